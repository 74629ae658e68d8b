/*
 * Interactive text console for a VLAN subnet daemon: handleSession prints the daemon's signatures,
 * then loops showing a numbered menu, reading a line, splitting it into tokens and dispatching on
 * the first one. Each handler takes its parameters from the remaining tokens and prompts for any
 * that are missing. It then either calls the daemon (VLAN creation and removal, port assignment,
 * port lookup, listing) or drives the switch directly through SwitchCommands over a connection
 * opened on the shared ConsoleSession. Switch handlers hold that session's monitor from opening
 * the connection until it is closed, and put each command between runSession and waitForPrompt.
 * Failures inside a handler's call block are rethrown as plain Exceptions that the loop prints
 * before showing the menu again; an IOException reaching the loop ends the session and closes the
 * console.
 */
package com.dallenix.daemon.subnetdaemon.c1vlan;

import com.dallenix.daemon.subnetdaemon.core.SubnetConsole;
import com.dallenix.daemon.subnetdaemon.core.SubnetDaemonInterface;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class C1vlanConsole extends SubnetConsole
{
    /**
     * Every switch-command handler here synchronizes on this object, so among code locking the
     * same session only one at a time opens, uses and closes a connection through it.
     */
    private final ConsoleSession connections;
    /**
     * The daemon given to the constructor, cast so VLAN, port and trunk calls are available;
     * passing any other SubnetDaemonInterface makes the constructor throw ClassCastException.
     */
    private final C1vlanSubnetDaemon daemon4;

    /**
     * CRLF line ending appended to every line this console writes.
     */
    private static final String NEWLINE2 = "\r\n";

    /**
     * Stream-based variant: the superclass is built from the two streams, then the daemon and the
     * shared session are stored.
     */
    public C1vlanConsole(InputStream ins, OutputStream outs, SubnetDaemonInterface sdi,
        ConsoleSession cs) throws IOException
    {
        super(ins, outs, sdi);
        daemon4 = (C1vlanSubnetDaemon) sdi;
        connections = cs;
    }

    /**
     * Socket-based variant; apart from how the superclass is built it stores the same two fields
     * as the stream constructor.
     */
    public C1vlanConsole(Socket socket, SubnetDaemonInterface sdi, ConsoleSession cs)
            throws IOException
    {
        super(socket, sdi);
        this.daemon4 = (C1vlanSubnetDaemon)sdi;
        this.connections = cs;
    }

    /**
     * Creates a VLAN: args[1] is the VLAN id and args[2] its description, each prompted for when
     * absent. An empty id prints a message and creates nothing, while an empty description is
     * passed on as it is.
     */
    private void addVlan(String args[]) throws Exception
    {
        String ssid = null;
        String description = null;

        // Gather arguments
        if(args.length>1)   ssid = args[1];
        else                ssid = prompt("Vlan: ").trim();
        if(args.length>2)   description = args[2];
        else                description = prompt("Description: ").trim();

        // Lets go
        if(ssid.equals("") == true)
            writeText("Invalid arguments. Doing nothing." + NEWLINE2);
        else
        {
            // The failure is rethrown as a plain Exception carrying only the original's toString
            // text, so even an IOException here is printed by the menu loop instead of ending the
            // session.
            try { daemon4.createSubnetPart(ssid, description, null); }
            catch (Exception e)
            { throw new Exception(e.toString()); }
        }
    }

    /**
     * Disconnects a port from all subnet parts; the port comes from args[1] or a prompt, and an
     * empty one only prints a message.
     */
    private void disablePort(String args[]) throws Exception
    {
        String port = null;

        // Gather arguments
        if(args.length>1)   port = args[1];
        else                port = prompt("Port: ").trim();

        // Lets go
        if(port.equals("") == true)
            writeText("Invalid arguments. Doing nothing." + NEWLINE2);

        else
        {
            try
            {
                // Pairs this daemon's signature with the port, e.g. port 2/1 gives SNsig=<daemon
                // signature>;SNport=2/1, the same key=value form setPortVlan builds.
                String sig = "SNsig="+daemon4.getSignature() + ";" +
                             "SNport="+port;
                daemon4.disconnectFromAllSubnetParts(sig, null);
            }
            catch (Exception e)
            { throw new Exception(e.toString()); }
        }
    }

    /**
     * Finds the port where a hardware address was seen, calling getPortByMAC with true first and
     * false only if that returns null, and labels the output Port or Uplink-port by which call
     * answered.
     */
    private void locatePort(String args[]) throws Exception
    {
        String macaddr = null;
        String port = null;

        // Gather arguments
        if(args.length>1)   macaddr = args[1];
        else                macaddr = prompt("HW address: ").trim();

        // Lets go
        if(macaddr.equals("") == true)
            writeText("Invalid arguments. Doing nothing." + NEWLINE2);
        else
        {
            try
            {
                // Check the main ports
                port = daemon4.getPortByMAC(macaddr, true, null);
                if(port == null)
                {
                    // Fall back to the uplink ports
                    port = daemon4.getPortByMAC(macaddr, false, null);
                    if(port == null)
                        writeText("No matching port found." + NEWLINE2);
                    else
                        writeText("Uplink-port: " + port + "  HW-Address: " + macaddr + NEWLINE2);
                }
                else
                {
                    // Only main port
                    writeText("Port: " + port + "  HW-Address: " + macaddr + NEWLINE2);
                }
            }
            catch (Exception e)
            { throw new Exception(e.toString()); }
        }
    }

    /**
     * Reads the switch's system name over a connection opened just for this call; finally closes
     * it whether or not the query succeeds.
     */
    private void showSwitchName(String args[]) throws Exception
    {
        // Holding the session's monitor keeps other handlers that lock it from sending their
        // commands to the switch until this connection is closed.
        synchronized(connections)
        {
            BaseReader con = connections.openConnection();

            try
            {
                SwitchCommands sw = new SwitchCommands(connections, con);
                String newname = null;

                // The query runs only after runSession for the unprivileged session name and is
                // followed by waitForPrompt for that same name before anything is printed.
                connections.runSession(con, "Console-Unpriv");
                newname = sw.getSystemName();
                connections.waitForPrompt(con, "Console-Unpriv");

                // A null name from the switch is shown as <Unknown>.
                writeText("Switch Name: " + (newname!=null ? newname : "<Unknown>") + NEWLINE2);
            }
            catch (Exception e)
            { throw new Exception(e.toString());  }
            finally
            { connections.closeConnection(con); }
        }
    }

    /**
     * Same open, runSession, query, waitForPrompt, close sequence as showSwitchName, reading the
     * VTP domain name.
     */
    private void showVtpDomain(String args[]) throws Exception
    {
        synchronized (connections)
        {
            BaseReader con = connections.openConnection();

            try
            {
                SwitchCommands sw = new SwitchCommands(connections, con);
                String newname = null;

                connections.runSession(con, "Console-Unpriv");
                newname = sw.getVtpDomain();
                connections.waitForPrompt(con, "Console-Unpriv");

                writeText("VTP Domain: " + (newname!=null ? newname : "<Unknown>") + NEWLINE2);
            }
            catch (Exception e)
            { throw new Exception(e.toString());  }
            finally
            { connections.closeConnection(con); }
        }
    }

    /**
     * Same sequence as showSwitchName; the VTP Mode line shows whatever getVtpDomainDetail
     * returns, or <Unknown> for null.
     */
    private void showVtpMode(String args[]) throws Exception
    {
        synchronized (connections)
        {
            BaseReader con = connections.openConnection();

            try
            {
                SwitchCommands sw = new SwitchCommands(connections, con);
                String newname = null;

                connections.runSession(con, "Console-Unpriv");
                newname = sw.getVtpDomainDetail();
                connections.waitForPrompt(con, "Console-Unpriv");

                writeText("VTP Mode: " + (newname!=null ? newname : "<Unknown>") + NEWLINE2);
            }
            catch (Exception e)
            { throw new Exception(e.toString());  }
            finally
            { connections.closeConnection(con); }
        }
    }

    /**
     * Prints the daemon's port list under a Ports: header, one port per line indented by two
     * spaces.
     */
    private void listPorts(String args[]) throws Exception
    {
        try
          {
            String[] portlist = daemon4.getPortList(null);
            writeText("Ports:" + NEWLINE2);

            for (int i = 0; i < portlist.length; i++)
                writeText("  " + portlist[i] + NEWLINE2);
        }
        catch (Exception e)
          { throw new Exception(e.toString()); }
    }

    /**
     * Prints one VLAN: line per id. all=true uses listUsedSubnetIDs and false uses
     * listAllSubnetIDs; handleSession only passes true (menu 14). A null result prints nothing.
     */
    private void listVlans(String args[], boolean all) throws Exception
    {
        try
          {
            String[] vlans;
            if (all)
                vlans = daemon4.listUsedSubnetIDs(null);
            else
                vlans = daemon4.listAllSubnetIDs(null);
            if (vlans != null)
            {
                for (int i = 0; i < vlans.length; i++)
                    writeText("VLAN: " + vlans[i] + NEWLINE2);
                }
        }
        catch (Exception e)
          { throw new Exception(e.toString()); }
    }

    /**
     * Deletes an owned VLAN identified by args[1] or a prompt; an empty id only prints a message.
     */
    private void removeVlan(String args[]) throws Exception
    {
        String ssid = null;

        // Gather arguments
        if(args.length>1)   ssid = args[1];
        else                ssid = prompt("Vlan: ").trim();

        // Lets go
        if(ssid.equals("") == true)
            writeText("Invalid arguments. Doing nothing." + NEWLINE2);
        else
        {
            try
            {
                // VLAN 20 gives ID=20;Own=true, the same per-VLAN entry setPortVlan builds for
                // each listed id.
                String signature = "ID=" + ssid + ";" +
                                   "Own=true";
                daemon4.deleteSubnetPart(signature, "1");
            }
            catch (Exception e)
              { throw new Exception(e.toString()); }
        }
    }

    /**
     * Assigns a port to VLANs, or to a trunk when istrunk is true. Parameters by position are
     * port, VLAN list, bandwidth, duplex and portfast, plus trunk type and trunk mode for trunks.
     * Each missing one is prompted for in that order, and only after all are gathered are port and
     * VLAN list checked for emptiness.
     */
    private void setPortVlan(String args[], boolean istrunk) throws Exception
    {
        String devport = null;
        String ssid = null;
        String bandwidth = null;
        String mode = null;
        String portfast = null;
        String trunkType = null;
        String trunkMode = null;

        // Gather arguments
        if(args.length>1)   devport = args[1];
        else                devport = prompt("Port: ").trim();
        if(args.length>2)   ssid = args[2];
        else                ssid = prompt("Vlan [0-999,* (all),list]: ").trim();
        if(args.length>3)   bandwidth = args[3];
        else
        {   bandwidth = prompt("Bandwidth [0 (auto)/10/100/1000]: ").trim();
            // Defaults apply only to prompted answers: an empty bandwidth becomes "0" here and an
            // empty duplex becomes "auto" below, while values typed on the command line are passed
            // unchanged.
            if (bandwidth.equals("") ||
                bandwidth.equals("0"))
                bandwidth = "0";
        }
        if(args.length>4)   mode = args[4];
        else
        {   mode = prompt("Duplex [auto/half/full]: ").trim();
            if (mode.equals(""))
                mode = "auto";
        }
        // Portfast has no default; an answer StringUtils treats as neither true nor false adds no
        // isPortfast field to the signature.
        if(args.length>5)   portfast = args[5];
        else                portfast = prompt("Portfast [same/1/0]: ").trim();
        if (istrunk)
        {
            if(args.length>6)   trunkType = args[6];
            else
            {
                // The trunk prompts list the daemon's supported types and modes joined by commas,
                // but the answers are not checked against those lists here.
                String[] supported = daemon4.getSupportedTrunkTypes();
                trunkType = prompt("Trunk type [" + StringUtils.array2string(supported, ',') + "]: ").trim();
            }
            if(args.length>7)   trunkMode = args[7];
            else
            {
                String[] supported = daemon4.getSupportedTrunkModes();
                trunkMode = prompt("Trunk mode [" + StringUtils.array2string(supported, ',') + "]: ").trim();
            }
        }

        // Lets go
        if((devport.equals("") == true) ||
           (ssid.equals("") == true))
            writeText("Invalid arguments. Doing nothing." + NEWLINE2);
        else
        {
            try
            {
                ArrayList tmp = new ArrayList();
                // Splits the VLAN list on commas and spaces, e.g. "10,20 30" yields
                // ID=10;Own=true, ID=20;Own=true and ID=30;Own=true; a lone * yields
                // ID=*;Own=true.
                StringTokenizer st = new StringTokenizer(ssid, ", ");
                String buffer;

                // Get each token
                while(st.hasMoreTokens() == true)
                {
                    buffer = st.nextToken();
                    tmp.add("ID=" + buffer + ";" +
                            "Own=true");
                }
                String[] vlans = (String[])tmp.toArray(new String[0]);

                // Generate signature
                String sig = "SNsig=" + daemon4.getSignature() + ";" +
                             "SNport=" + devport + ";" +
                             "CNbw=" + bandwidth + ";" +
                             "duplex=" + mode;

                // portfast
                if(StringUtils.isTrueString(portfast))
                    sig += ";isPortfast=1";
                if(StringUtils.isFalseString(portfast))
                    sig += ";isPortfast=0";

                // For port 3/5, bandwidth 100, duplex full and a portfast value StringUtils treats
                // as true, the signature is now SNsig=<daemon
                // signature>;SNport=3/5;CNbw=100;duplex=full;isPortfast=1.
                if (istrunk)
                {
                    // Set each requested vlan by number to trunk
                    if(ssid.equals("*") == true)
                        vlans = null;
                    // For trunks a VLAN list of exactly * is passed as null instead of the
                    // per-VLAN array; without the trunk flag * still goes through as
                    // ID=*;Own=true.
                    daemon4.connectToTrunk(vlans, sig, null, trunkType, trunkMode, null);
                }
                else
                {
                    // Set each requested vlan by number
                    daemon4.connectToSubnetPart(vlans, sig, null, null);
                }
            }
            catch (Exception e)
              { throw new Exception(e.toString()); }
        }
    }

    /**
     * Renames the switch through the privileged session name, then calls daemon4.publish(); an
     * empty or blank name, typed or prompted, prints a message and leaves the switch alone.
     */
    private void setSwitchName(String args[]) throws Exception
    {
        String newname = null;

        // Gather arguments
        if(args.length>1)   newname = args[1];
        else                newname = prompt("New name: ").trim();

        // Lets go
        if(newname.trim().equals("") == true)
            writeText("No name was provided. Doing nothing." + NEWLINE2);
        else
        {
            synchronized (connections)
            {
                BaseReader con = connections.openConnection();

                try
                {
                    SwitchCommands sw = new SwitchCommands(connections, con);

                    // Changes use the Console-Priv session name, where the show handlers use
                    // Console-Unpriv.
                    connections.runSession(con, "Console-Priv");
                    sw.setSystemName(newname);
                    connections.waitForPrompt(con, "Console-Priv");

                    // publish runs only if setSystemName and waitForPrompt completed without
                    // throwing; an exception from either skips it, and finally still closes the
                    // connection.
                    daemon4.publish();

                    writeText("Switch Name: " + (newname!=null ? newname : "<Unknown>") + NEWLINE2);
                }
                catch (Exception e)
                { throw new Exception(e.toString());  }
                finally
                { connections.closeConnection(con); }
            }
        }
    }

    /**
     * Same privileged sequence as setSwitchName, including the publish call, applied to the VTP
     * domain name.
     */
    private void setVtpDomain(String args[]) throws Exception
    {
        String newname = null;

        // Gather arguments
        if(args.length>1)   newname = args[1];
        else                newname = prompt("New name: ").trim();

        // Lets go
        if(newname.trim().equals("") == true)
            writeText("No name was provided. Doing nothing." + NEWLINE2);
        else
        {
            synchronized (connections)
            {
                BaseReader con = connections.openConnection();

                try
                {
                    SwitchCommands sw = new SwitchCommands(connections, con);

                    connections.runSession(con, "Console-Priv");
                    sw.setVtpDomain(newname);
                    connections.waitForPrompt(con, "Console-Priv");

                    daemon4.publish();

                    writeText("VTP Domain: " + (newname!=null ? newname : "<Unknown>") + NEWLINE2);
                }
                catch (Exception e)
                { throw new Exception(e.toString());  }
                finally
                { connections.closeConnection(con); }
            }
        }
    }

    /**
     * Same privileged sequence as setVtpDomain, but no publish call follows setVtpMode.
     */
    private void setVtpMode(String args[]) throws Exception
    {
        String newname = null;

        // Gather arguments
        if(args.length>1)   newname = args[1];
        else                newname = prompt("New mode: ").trim();

        // Lets go
        if(newname.trim().equals("") == true)
            writeText("No mode was provided. Doing nothing." + NEWLINE2);
        else
        {
            synchronized (connections)
            {
                BaseReader con = connections.openConnection();

                try
                {
                    SwitchCommands sw = new SwitchCommands(connections, con);

                    connections.runSession(con, "Console-Priv");
                    sw.setVtpMode(newname);
                    connections.waitForPrompt(con, "Console-Priv");

                    writeText("VTP Mode: " + (newname!=null ? newname : "<Unknown>") + NEWLINE2);
                }
                catch (Exception e)
                { throw new Exception(e.toString());  }
                finally
                { connections.closeConnection(con); }
            }
        }
    }

    /**
     * <P>This method handles a console session until the user quits or the
     * connection fails; the connection is closed afterwards.</P>
     */
    protected void handleSession()
    {
        // Only the Q command sets quit; end of input leaves through the break instead.
        boolean quit = false;
        String choice = null;
        String[] args = null;
        String cmd = null;

        // Any IOException escaping the loop ends the session silently here, and finally closes the
        // console on every exit path.
        try
        {
            // Print welcome
            writeText("Cisco Vlan SubnetDaemon Console " +
                      "(c) 2000, 2001 Sample Corp." + NEWLINE2);

            // Print some information about the DaemonInfo
            try
            {
                // Each signature line has its own try, so a failing getter drops only that line
                // and the rest are still printed.
                writeText("Subnet Daemon Signature: " + daemon.getSignature() + NEWLINE2);
            }
            catch (Exception e3) { }   // Ignore

            try
            {
                writeText("Subnet Daemon Local Group Signature: " + daemon.getSubnetLocalGroupSig() + NEWLINE2);
            }
            catch (Exception e3) { }   // Ignore

            try
            {
                writeText("Subnet Daemon Global Group Signature: " + daemon.getSubnetGlobalGroupSig() + NEWLINE2);
            }
            catch (Exception e3) { }   // Ignore

            try
            {
                writeText("Subnet Daemon Domain Signature: " + daemon.getSubnetDomainSig() + NEWLINE2);
            }
            catch (Exception e3) { }   // Ignore

            // Main loop
            while(quit==false)
            {
                // The menu is printed again before every prompt, including after an error or an
                // empty line.
                try
                {
                    // Options listing
                    writeText(NEWLINE2);
                    writeText("-----------------------" + NEWLINE2);
                    writeText("Enter a selection:" + NEWLINE2);
                    writeText(NEWLINE2);
                    writeText("\t1.  Get the name of the switch" + NEWLINE2);
                    writeText("\t2.  Get the name of the VTP domain" + NEWLINE2);
                    writeText("\t3.  Get the VTP domain mode" + NEWLINE2);
                    writeText(NEWLINE2);
                    writeText("\t4.  Set the name of the switch" + NEWLINE2);
                    writeText("\t5.  Set the name of the VTP domain" + NEWLINE2);
                    writeText("\t6.  Set the VTP domain mode" + NEWLINE2);
                    writeText(NEWLINE2);
                    writeText("\t7.  Create a VLAN" + NEWLINE2);
                    writeText("\t8.  Remove a VLAN" + NEWLINE2);
                    writeText("\t9.  Set port to a VLAN" + NEWLINE2);
                    writeText("\t10. Set port to a VLAN trunk" + NEWLINE2);
                    writeText("\t11. List all of the ports" + NEWLINE2);
                    writeText("\t12. Locate a port connected to a HW (MAC) address" + NEWLINE2);
                    writeText("\t13. Disable a port" + NEWLINE2);
                    writeText("\t14. List all used VLANs" + NEWLINE2);
                    writeText(NEWLINE2);
                    writeText("\tK.  Kill the Daemon" + NEWLINE2);
                    writeText("\tQ.  Quit" + NEWLINE2);
                    writeText(NEWLINE2);

                    // Just a prompt
                    choice = prompt("> ");
                    // End of input: leave, the finally block closes the console.
                    if(choice == null)
                        break;
                    // An empty line skips dispatch and falls through to the next menu.
                    if(choice.equals("") == false)
                    {
                        // args[0] is the command; the whole array goes to the handler, which reads
                        // its parameters from index 1 on and prompts for any not typed.
                        args = StringUtils.string2array(choice);
                        cmd = args[0];

                        // Commands are compared in lower case, so K and k, Q and q are both
                        // accepted; 9 and 10 both call setPortVlan, differing only in the trunk
                        // flag.
                        if(cmd.toLowerCase().equals("1"))
                            showSwitchName(args);
                        else if(cmd.toLowerCase().equals("2"))
                            showVtpDomain(args);
                        else if(cmd.toLowerCase().equals("3"))
                            showVtpMode(args);
                        else if(cmd.toLowerCase().equals("4"))
                            setSwitchName(args);
                        else if(cmd.toLowerCase().equals("5"))
                            setVtpDomain(args);
                        else if(cmd.toLowerCase().equals("6"))
                            setVtpMode(args);
                        else if(cmd.toLowerCase().equals("7"))
                            addVlan(args);
                        else if(cmd.toLowerCase().equals("8"))
                            removeVlan(args);
                        else if(cmd.toLowerCase().equals("9"))
                            setPortVlan(args, false);
                        else if(cmd.toLowerCase().equals("10"))
                            setPortVlan(args, true);
                        else if(cmd.toLowerCase().equals("11"))
                            listPorts(args);
                        else if(cmd.toLowerCase().equals("12"))
                            locatePort(args);
                        else if(cmd.toLowerCase().equals("13"))
                            disablePort(args);
                        else if(cmd.toLowerCase().equals("14"))
                            listVlans(args, true);
                        else if(cmd.toLowerCase().equals("k"))
                            confirmKill();
                        else if(cmd.toLowerCase().equals("q"))
                            quit = true;
                        else // Unknown
                            writeText("ERROR: Unknown command \"" + choice + "\"" +
                                      NEWLINE2);
                    }
                }

                // Close the socket exceptions (Socket died, EOF, etc)
                catch(IOException ioe)  {   throw ioe;  }

                // Any problems doing this?
                catch(Exception e)
                {
                    // Any other handler failure, including rewrapped ones, is printed and the loop
                    // continues; if printing it fails with IOException, that error is dropped
                    // here.
                    try { writeText("SubnetDaemonConsole(): Exception " + e + NEWLINE2); }
                    catch (IOException ioe) { }
                }
            }
        }

        // Oh, something went wrong
        catch(IOException ioe)  { }
        finally
        {
            // An IOException from close is swallowed because the session is over either way.
            try { close(); }
            catch (IOException ex) {}
        }
    }
}
