/*
 * Runs an interactive, numbered-menu console on a stream pair or a socket for a switch subnet
 * daemon. handleSession prints the daemon's signatures, then loops: it shows the menu, reads a
 * line, splits it into words and dispatches on the first word. Any further words are taken as the
 * action's arguments in order, and each missing one is prompted for. VLAN, port and lookup actions
 * go through the daemon. Name and VTP actions lock the shared ConsoleSession, open a connection,
 * enter privileged mode, use CiosVlanConfig, leave privileged mode and close the connection in
 * finally. Errors other than IOException are printed and the menu continues; an IOException ends
 * the session and closes the console.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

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

public class CiosVlanConsole extends SubnetConsole {
  private final ConsoleSession session;
  /**
   * The same daemon as the superclass holds, cast once so its switch-specific calls can be used; a
   * daemon of another type fails the cast in the constructor.
   */
  private final CiosVlanSubnetDaemon daemon5;
  private static final String LINE_END = "\r\n";

  public CiosVlanConsole(InputStream in, OutputStream out, SubnetDaemonInterface daemon, ConsoleSession session) throws IOException {
    super(in, out, daemon);
    daemon5 = (CiosVlanSubnetDaemon) daemon;
    this.session = session;
  }

  public CiosVlanConsole(Socket socket, SubnetDaemonInterface daemon, ConsoleSession session) throws IOException {
    super(socket, daemon);
    daemon5 = (CiosVlanSubnetDaemon) daemon;
    this.session = session;
  }

  /**
   * args[0] is the menu number, so the VLAN id is args[1] and the description args[2]; only an
   * empty id is rejected, and the description may be empty.
   */
  private void createVlan(String[] args) throws Exception {
    String vlan = null;
    String desc = null;

    // Sanity checks.
    if (args.length > 1)
      vlan = args[1];
    else
      vlan = this.prompt("Vlan: ").trim();

    if (args.length > 2)
      desc = args[2];
    else
      desc = this.prompt("Description: ").trim();

    if ((vlan.equals("")) ) {
      this.writeText("Invalid arguments. Doing nothing.\r\n");
      return;
    }

    try {
      this.daemon5.createSubnetPart(vlan, desc, null);
    }
    catch (Exception e1) {
      // Rewraps every failure as a plain Exception carrying the original's text, which
      // handleSession prints to the user; the menu actions below do the same.
      throw new Exception(e1.toString());
    }
  }

  private void disablePort(String[] args) throws Exception {
    String port = null;

    // Sanity checks.
    if (args.length > 1)
      port = args[1];
    else
      port = this.prompt("Port: ").trim();

    if ((port.equals("")) ) {
      this.writeText("Invalid arguments. Doing nothing.\r\n");
      return;
    }

    try {
      String args2 = null;
      // The port is passed as an attribute string, for example "SNsig=<signature>;SNport=Fa0/3",
      // and removed from every VLAN it belongs to.
      args2 = new StringBuffer("SNsig=").append(this.daemon5.getSignature()).append(";").append("SNport=").append(port).toString();
      this.daemon5.disconnectFromAllSubnetParts(args2, null);
    }
    catch (Exception e1) {
      throw new Exception(e1.toString());
    }
  }

  private void locatePort(String[] args) throws Exception {
    String hwAddress = null;

    // Sanity checks.
    if (args.length > 1)
      hwAddress = args[1];
    else
      hwAddress = this.prompt("HW address (colon separated): ").trim();

    if (hwAddress.equals("")) {
      this.writeText("Invalid arguments. Doing nothing.\r\n");
      return;
    }

    try {
      // Looks up the regular ports first with true; only when that finds nothing is the same
      // address retried with false and reported as an uplink port.
      String port = this.daemon5.getPortByMAC(hwAddress, true, null);
      if (port == null) {
        // No regular port matched, so look at the uplink ports.
        String uplinkPort = this.daemon5.getPortByMAC(hwAddress, false, null);
        if (uplinkPort == null)
          this.writeText("No matching port found.\r\n");
        else
          this.writeText(new StringBuffer("Uplink-port: ").append(uplinkPort).append("  HW-Address: ").append(hwAddress).append("\r\n").toString());
      }
      else
        this.writeText(new StringBuffer("Port: ").append(port).append("  HW-Address: ").append(hwAddress).append("\r\n").toString());
    }
    catch (Exception e1) {
      throw new Exception(e1.toString());
    }
  }

  private void listPorts(String[] args) throws Exception {
    try {
      // Prints a "Ports:" header and then one line per port, indented by two spaces.
      String[] ports = this.daemon5.getPortList(null);

      this.writeText("Ports:\r\n");
      for (int i = 0; i < ports.length; i++)
        this.writeText(new StringBuffer("  ").append(ports[i]).append("\r\n").toString());
    }
    catch (Exception e1) {
      throw new Exception(e1.toString());
    }
  }

  /**
   * onlyUsed picks between the used and the full id lists; the menu passes only true. A null list
   * prints nothing.
   */
  private void listVlans(String[] args, boolean onlyUsed) throws Exception {
    try {
      String[] vlans = null;

      if (onlyUsed)
        vlans = this.daemon5.listUsedSubnetIDs(null);
      else
        vlans = this.daemon5.listAllSubnetIDs(null);
      
      if (vlans != null) {
        for (int i = 0; i < vlans.length; i++)
          this.writeText(new StringBuffer("VLAN: ").append(vlans[i]).append("\r\n").toString());
      }
    }
    catch (Exception e1) {
      throw new Exception(e1.toString());
    }
  }

  private void removeVlan(String[] args) throws Exception {
    String vlan = null;

    // Sanity checks.
    if (args.length > 1)
      vlan = args[1];
    else
      vlan = this.prompt("Vlan: ").trim();

    if (vlan.equals("")) {
      this.writeText("Invalid arguments. Doing nothing.\r\n");
      return;
    }

    try {
      // For vlan "20" the daemon receives "ID=20;Own=true".
      String args2 = new StringBuffer("ID=").append(vlan).append(";").append("Own=true").toString();
      this.daemon5.deleteSubnetPart(args2, "1");
    }
    catch (Exception e1) {
      throw new Exception(e1.toString());
    }
  }

  /**
   * The argument positions are port, VLANs, bandwidth, duplex and portfast, followed by trunk type
   * and trunk mode when trunk is true. Every missing value is prompted for before the empty-port
   * and empty-VLAN check, so the user answers all the prompts even when the input will be
   * rejected.
   */
  private void setPortVlan(String[] args, boolean trunk) throws Exception {
    String port = null;
    String subnets = null;
    String bandwidth = null;
    String duplex = null;
    String portfast = null;
    String encapType = null;
    String encapMethod = null;

    // Sanity checks.
    if (args.length > 1)
      port = args[1];
    else
      port = this.prompt("Port: ").trim();

    if (args.length > 2)
      subnets = args[2];
    else
      subnets = this.prompt("Vlan [0-999,* (all),list]: ").trim();

    if (args.length > 3)
      bandwidth = args[3];
    else {
      bandwidth = this.prompt("Bandwidth [0 (auto)/10/100/1000]: ").trim();
      // An empty answer is mapped to "0", the auto value in the prompt; a value given on the
      // command line is used as typed.
      if (bandwidth.equals("") || bandwidth.equals("0"))
        bandwidth = "0";
    }

    if (args.length > 4)
      duplex = args[4];
    else {
      duplex = this.prompt("Duplex [auto/half/full]: ").trim();
      if (duplex.equals(""))
        duplex = "auto";
    }

    if (args.length > 5)
      portfast = args[5];
    else
      portfast = this.prompt("Portfast [same/1/0]: ").trim();
    
    if (trunk) {
      if (args.length > 6)
        encapType = args[6];
      else {
        // The trunk prompts list the daemon's supported types and modes, joined with commas.
        String[] types = this.daemon5.getSupportedTrunkTypes();
        encapType = this.prompt(
            new StringBuffer("Trunk type [").append(StringUtils.array2string(types, ',')).append("]: ").toString()).trim();
      }

      if (args.length > 7)
        encapMethod = args[7];
      else {
        String[] methods = this.daemon5.getSupportedTrunkModes();
        encapMethod = this.prompt(
            new StringBuffer("Trunk mode [").append(StringUtils.array2string(methods, ',')).append("]: ").toString()).trim();
      }
    }

    if ((port.equals("")) || (subnets.equals(""))) {
      this.writeText("Invalid arguments. Doing nothing.\r\n");
      return;
    }

    try {
      // Convert the string of VLANs to an array of subnets.
      ArrayList array = new ArrayList();
      // Splits on commas and spaces, so "10, 20 30" becomes "ID=10;Own=true", "ID=20;Own=true" and
      // "ID=30;Own=true".
      StringTokenizer st = new StringTokenizer(subnets, ", ");
      String tmp = null;
      while (st.hasMoreTokens()) {
        tmp = st.nextToken();
        array.add(new StringBuffer("ID=").append(tmp).append(";").append("Own=true").toString()); 
      }

      String[] sns = (String[]) array.toArray(new String[0]);
      String args2 = null;

      // For port "Fa0/1", bandwidth 100 and duplex full this gives
      // "SNsig=<sig>;SNport=Fa0/1;CNbw=100;duplex=full".
      args2 = new StringBuffer("SNsig=").append(this.daemon5.getSignature()).append(";").append("SNport=")
          .append(port).append(";").append("CNbw=").append(bandwidth).append(";").append("duplex=").append(duplex).toString();

      // A true-like portfast value appends ";isPortfast=1" and a false-like one appends
      // ";isPortfast=0"; "same", or an empty answer, appends nothing.
      if (StringUtils.isTrueString(portfast))
        args2 = new StringBuffer(String.valueOf(args2)).append(";isPortfast=1").toString();
      if (StringUtils.isFalseString(portfast))
        args2 = new StringBuffer(String.valueOf(args2)).append(";isPortfast=0").toString();

      if (trunk) {
        // On a trunk, "*" is passed as a null VLAN array. On an access port, "*" is sent as the
        // single entry "ID=*;Own=true".
        if (subnets.equals("*")) sns = null;
        this.daemon5.connectToTrunk(sns, args2, null, encapType, encapMethod, null);
      } else {
        this.daemon5.connectToSubnetPart(sns, args2, null, null);
      }
    }
    catch (Exception e1) {
      throw new Exception(e1.toString());
    }
  }

  /**
   * Empty or all-blank names are rejected before any switch access.
   */
  private void setSwitchName(String[] args) throws Exception {
    String hostname = null;

    if (args.length > 1)
      hostname = args[1];
    else
      hostname = this.prompt("New name: ").trim();

    if (hostname.trim().equals(""))
    {
      this.writeText("No name was provided. Doing nothing.\r\n");
      return;
    }

    // Locking the session lets only one console action at a time run its open, command and close
    // sequence on the shared switch session.
    synchronized(session) {
      BaseReader connection = session.open();
      try
      {
        CiosVlanConfig config = new CiosVlanConfig(session, connection);

        session.sendCommand(connection, "Console-Priv");

        // setHostname writes its commands and also updates the session's expected prompt, which is
        // why the wait that follows uses the same "Console-Priv" step as the entry into privileged
        // mode.
        config.setHostname(hostname);

        session.sendAndWait(connection, "Console-Priv", 10000L);

        // Publish changes.
        this.daemon5.publish();

        this.writeText(new StringBuffer("Switch Name: ").append((hostname == null) ? "<Unknown>" : hostname).append("\r\n").toString());
      }
      catch (Exception e)
      {
        throw new Exception(e.toString());
      }
      finally
      {
        // Closing in finally releases the connection even when a command or the publish fails.
        session.close(connection);
      }
    }
  }

  private void setVtpDomain(String[] args) throws Exception {
    String vtpDomain = null;

    if (args.length > 1)
      vtpDomain = args[1];
    else
      vtpDomain = this.prompt("New name: ").trim();

    if (vtpDomain.trim().equals(""))
    {
      this.writeText("No name was provided. Doing nothing.\r\n");
      return;
    }

    synchronized(session) {
      BaseReader connection = session.open();
      try
      {
        CiosVlanConfig config = new CiosVlanConfig(session, connection);

        session.sendCommand(connection, "Console-Priv");
        config.setVtpDomain(vtpDomain);
        // Returns the connection from privileged mode after the VLAN-database commands, then
        // publishes as a rename does.
        session.sendConsoleCommand(connection, "Console-Priv");

        // Publish changes.
        this.daemon5.publish();

        this.writeText(new StringBuffer("VTP Domain: ").append((vtpDomain == null) ? "<Unknown>" : vtpDomain).append("\r\n").toString());
      }
      catch (Exception e)
      {
        throw new Exception(e.toString());
      }
      finally
      {
        session.close(connection);
      }
    }
  }

  private void setVtpMode(String[] args) throws Exception {
    String vtpMode = null;

    if (args.length > 1)
      vtpMode = args[1];
    else
      vtpMode = this.prompt("New mode: ").trim();

    if (vtpMode.trim().equals(""))
    {
      this.writeText("No mode was provided. Doing nothing.\r\n");
      return;
    }

    synchronized(session) {
      BaseReader connection = session.open();
      try
      {
        CiosVlanConfig config = new CiosVlanConfig(session, connection);

        session.sendCommand(connection, "Console-Priv");
        config.setVtpMode(vtpMode);
        // Unlike the name and domain changes, no publish follows a mode change.
        session.sendConsoleCommand(connection, "Console-Priv");

        this.writeText(new StringBuffer("VTP Mode: ").append((vtpMode == null) ? "<Unknown>" : vtpMode).append("\r\n").toString());
      }
      catch (Exception e)
      {
        throw new Exception(e.toString());
      }
      finally
      {
        session.close(connection);
      }
    }
  }

  private void showSwitchName(String[] args) throws Exception {
    // Try to run the requested command.
    synchronized(session)
    {
      // The show actions share one shape: lock, open, enter privileged mode, read one value, leave
      // privileged mode, print, and close.
      BaseReader connection = session.open();
      try
      {
        CiosVlanConfig config = new CiosVlanConfig(this.session, connection);
        String table = null;

        // Run the proper show command.
        this.session.sendCommand(connection, "Console-Priv");
        table = config.getHostname();
        this.session.sendConsoleCommand(connection, "Console-Priv");

        // Print the switch name.
        this.writeText(new StringBuffer("Switch Name: ").append((table == null) ? "<Unknown>" : table).append("\r\n").toString());
      }
      catch (Exception e)
      {
        throw new Exception(e.toString());
      }
      finally
      {
        // Make sure this is gone whatever happens before we exit.
        session.close(connection);
      }
    }
  }
  
  private void showVtpDomain(String[] args) throws Exception {
    // Try to run the requested command.
    synchronized(session)
    {
      BaseReader connection = session.open();
      try
      {
        CiosVlanConfig config = new CiosVlanConfig(this.session, connection);
        String table = null;

        // Run the proper show command.
        this.session.sendCommand(connection, "Console-Priv");
        // Scans the "show vtp status" output for the domain line.
        table = config.getVtpDomain();
        this.session.sendConsoleCommand(connection, "Console-Priv");

        // Print the VTP domain.
        this.writeText(new StringBuffer("VTP Domain: ").append((table == null) ? "<Unknown>" : table).append("\r\n").toString());
      }
      catch (Exception e)
      {
        throw new Exception(e.toString());
      }
      finally
      {
        // Make sure this is gone whatever happens before we exit.
        session.close(connection);
      }
    }
  }

  private void showVtpMode(String[] args) throws Exception {
    // Try to run the requested command.
    synchronized(session)
    {
      BaseReader connection = session.open();
      try
      {
        CiosVlanConfig config = new CiosVlanConfig(this.session, connection);
        String table = null;

        // Run the proper show command.
        this.session.sendCommand(connection, "Console-Priv");
        // Uses the same "show vtp status" scan, but for the operating-mode line.
        table = config.getVtpMode();
        this.session.sendConsoleCommand(connection, "Console-Priv");

        // Print the VTP mode.
        this.writeText(new StringBuffer("VTP Mode: ").append((table == null) ? "<Unknown>" : table).append("\r\n").toString());
      }
      catch (Exception e)
      {
        throw new Exception(e.toString());
      }
      finally
      {
        // Make sure this is gone whatever happens before we exit.
        session.close(connection);
      }
    }
  }

  /**
   * The header is written first, and the menu loop runs until "q", end of input or an IOException;
   * in every case finally closes the console.
   */
  protected void handleSession() {
    try {
      String[] strArgs;
      String strInput = null;
      String strCommand = null;
      boolean finished = false;

      this.writeText("Cisco Vlan SubnetDaemon Console (c) 2000, 2001 Example Software, Inc.\r\n");

      // Each signature line has its own try, so a failing getter drops only that line and the
      // others are still shown.
      try { this.writeText(new StringBuffer("Subnet Daemon Signature: ").append(this.daemon.getSignature()).append("\r\n").toString()); } catch (Exception e) {}
      try { this.writeText(new StringBuffer("Subnet Daemon Local Group Signature: ").append(this.daemon.getSubnetLocalGroupSig()).append("\r\n").toString()); } catch (Exception e) {}
      try { this.writeText(new StringBuffer("Subnet Daemon Global Group Signature: ").append(this.daemon.getSubnetGlobalGroupSig()).append("\r\n").toString()); } catch (Exception e) {}
      try { this.writeText(new StringBuffer("Subnet Daemon Domain Signature: ").append(this.daemon.getSubnetDomainSig()).append("\r\n").toString()); } catch (Exception e) {}

      while (!finished)
      {
        try
        {
          // Display the menu.
          this.writeText("\r\n");
          this.writeText("-----------------------\r\n");
          this.writeText("Enter a selection:\r\n");
          this.writeText("\r\n");

          this.writeText("\t1.  Get the name of the switch\r\n");
          this.writeText("\t2.  Get the name of the VTP domain\r\n");
          this.writeText("\t3.  Get the VTP domain mode\r\n");

          this.writeText("\r\n");

          this.writeText("\t4.  Set the name of the switch\r\n");
          this.writeText("\t5.  Set the name of the VTP domain\r\n");
          this.writeText("\t6.  Set the VTP domain mode\r\n");

          this.writeText("\r\n");

          this.writeText("\t7.  Create a VLAN\r\n");
          this.writeText("\t8.  Remove a VLAN\r\n");
          this.writeText("\t9.  Set port to a VLAN\r\n");
          this.writeText("\t10. Set port to a VLAN trunk\r\n");
          this.writeText("\t11. List all of the ports\r\n");
          this.writeText("\t12. Locate a port connected to a HW (MAC) address\r\n");
          this.writeText("\t13. Disable a port\r\n");
          this.writeText("\t14. List all used VLANs\r\n");

          this.writeText("\r\n");

          this.writeText("\tK. Kill the Daemon\r\n");
          this.writeText("\tQ. Quit\r\n");
          this.writeText("\r\n");

          // Get the user's input and tokenize it.
          strInput = this.prompt("> ");

          // End of input: leave, the finally block closes the console.
          if (strInput == null)
          break;

          // An empty line just shows the menu again.
          if (strInput.equals(""))
          continue;

          // Splits the input into words, so "9 Fa0/1 10" runs option 9 with the port and VLAN
          // already given and no prompts for them.
          strArgs = StringUtils.string2array(strInput);

          // See what they really want here.
          strCommand = strArgs[0];
          // The command is lowercased before comparing, so "K" and "Q" act like "k" and "q".
          if (strCommand.toLowerCase().equals("1")) {
            this.showSwitchName(strArgs);
          }
          else if (strCommand.toLowerCase().equals("2")) {
            this.showVtpDomain(strArgs);
          }
          else if (strCommand.toLowerCase().equals("3")) {
            this.showVtpMode(strArgs);
          }
          else if (strCommand.toLowerCase().equals("4")) {
            this.setSwitchName(strArgs);
          }
          else if (strCommand.toLowerCase().equals("5")) {
            this.setVtpDomain(strArgs);
          }
          else if (strCommand.toLowerCase().equals("6")) {
            this.setVtpMode(strArgs);
          }
          else if (strCommand.toLowerCase().equals("7")) {
            this.createVlan(strArgs);
          }
          else if (strCommand.toLowerCase().equals("8")) {
            this.removeVlan(strArgs);
          }
          else if (strCommand.toLowerCase().equals("9")) {
            this.setPortVlan(strArgs, false);
          }
          else if (strCommand.toLowerCase().equals("10")) {
            this.setPortVlan(strArgs, true);
          }
          else if (strCommand.toLowerCase().equals("11")) {
            this.listPorts(strArgs);
          }
          else if (strCommand.toLowerCase().equals("12")) {
            this.locatePort(strArgs);
          }
          else if (strCommand.toLowerCase().equals("13")) {
            this.disablePort(strArgs);
          }
          else if (strCommand.toLowerCase().equals("14")) {
            this.listVlans(strArgs, true);
          }
          else if (strCommand.toLowerCase().equals("k")) {
            this.confirmKill();
          }
          else if (strCommand.toLowerCase().equals("q")) {
            finished = true;
          }
          else {
            // The whole input line is echoed back, not just the first word.
            this.writeText(new StringBuffer("ERROR: Unknown command \"").append(strInput).append("\"").append("\r\n").toString());
          }
        }
        catch (IOException e1)
        {
          // I/O errors are rethrown so the outer catch ends the session, since the console can no
          // longer talk to the user.
          throw e1;
        }
        // If any other exception occurs, just write it to the user and continue.
        catch (Exception e2)
        {
          try {
            this.writeText(new StringBuffer("SubnetDaemonConsole(): Exception ").append(e2).append("\r\n").toString());
          }
          // Ignore this if we get it.
          catch (IOException e3)
          {
          }
        }
      }
    }
    catch (IOException e)
    {
    }
    finally
    {
      try {
        close();
      }
      catch (IOException e)
      {
      }
    }
  }
}
