/*
 * Imitates a switch's telnet console for tests. Each session checks the login, then reads one
 * command per line and changes the switch state under the console's lock. It writes the reply
 * followed by the prompt of the current mode.
 */
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for a managed Ethernet switch with a "configure terminal" command line (the dialect
 * daemon/subnetdaemon/ciosvlan drives), reached by telnet on a loopback port. A session logs in
 * with username and password, "enable" asks for the enable password; the switch keeps its host
 * name, its VTP domain and mode, its VLANs (1 "default" always), and of each port the access VLAN,
 * whether it is shut down, whether portfast is on, and its switchport mode, multi-VLAN list and
 * trunk settings, and answers "show vlan" (a port in multi mode under each VLAN of its list), "show
 * vtp status", "show configuration", "show interfaces" and "show mac-address-table dynamic" (the
 * MAC addresses it has seen on its ports). VLANs and the VTP domain and mode are set in "vlan
 * database"; ports are set in "configure terminal" / "interface". Output lines end with CR LF;
 * prompts have no line end.
 */
public class IosSwitchConsole extends LoopbackServer
{
    private final String login, password, enablePassword;
    private String hostname;
    private String vtpDomain, vtpMode = "Server";
    private final TreeMap vlans = new TreeMap();
    private final TreeMap ports = new TreeMap();
    private final TreeMap settings = new TreeMap();
    private final TreeSet shut = new TreeSet();
    private final TreeSet portfast = new TreeSet();
    private final TreeMap macs = new TreeMap();

    public IosSwitchConsole(String hostname, String vtpDomain, String login, String password, String enablePassword,
                            int portCount) throws IOException
    {
        this.hostname = hostname;
        this.vtpDomain = vtpDomain;
        this.login = login;
        this.password = password;
        this.enablePassword = enablePassword;
        vlans.put(new Integer(1), "default");
        for (int i = 1; i <= portCount; i++) {
            ports.put("Fa0/" + i, new Integer(1));
            settings.put("Fa0/" + i, new TreeMap());
        }
        listen("switch console");
    }

    /** The VLAN's name, or null when the switch has no such VLAN. */
    public synchronized String vlanName(int id)
    {
        return (String) vlans.get(new Integer(id));
    }

    /** The switch sees traffic from the MAC address (aa:bb:cc:dd:ee:ff) on the port. */
    public synchronized void learn(String mac, String port)
    {
        String hex = mac.replaceAll("[:-]", "").toLowerCase();
        macs.put(hex.substring(0, 4) + "." + hex.substring(4, 8) + "." + hex.substring(8, 12), port);
    }

    /** The access VLAN of the port. */
    public synchronized int accessVlan(String port)
    {
        return ((Integer) ports.get(port)).intValue();
    }

    public synchronized boolean portfast(String port)
    {
        return portfast.contains(port);
    }

    protected void session(Socket s) throws IOException
    {
        session(new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1")), s.getOutputStream());
    }

    private static final int USER = 0, PRIV = 1, CONFIG = 2, INTERFACE = 3, VLAN_DB = 4;

    private void session(BufferedReader in, OutputStream out) throws IOException
    {
        write(out, "\r\nUser Access Verification\r\n\r\nUsername: ");
        String user = in.readLine();
        write(out, "Password: ");
        String pw = in.readLine();
        if (user == null || pw == null || !user.trim().equals(login) || !pw.trim().equals(password)) {
            write(out, "% Login invalid\r\n");
            return;
        }
        int mode = USER;
        String iface = null;
        write(out, prompt(mode));
        String line;
        while ((line = in.readLine()) != null) {
            String cmd = line.trim();
            StringBuffer reply = new StringBuffer();
            synchronized (this) {
                if (cmd.length() == 0) {
                    reply.append("\r\n");
                } else if (mode == USER || mode == PRIV) {
                    if (cmd.equals("exit") || cmd.equals("logout")) {
                        return;
                    } else if (cmd.equals("terminal length 0")) {
                    } else if (cmd.equals("enable")) {
                        write(out, "Password: ");
                        String en = in.readLine();
                        if (en != null && en.trim().equals(enablePassword))
                            mode = PRIV;
                        else
                            reply.append("% Access denied\r\n");
                    } else if (cmd.equals("disable")) {
                        mode = USER;
                    } else if (cmd.equals("show vlan")) {
                        showVlan(reply);
                    } else if (cmd.equals("show mac-address-table dynamic")) {
                        reply.append("Non-static Address Table:\r\n")
                            .append("Destination Address  Address Type  VLAN  Destination Port\r\n")
                            .append("-------------------  ------------  ----  --------------------\r\n");
                        for (Iterator i = macs.entrySet().iterator(); i.hasNext();) {
                            Map.Entry e = (Map.Entry) i.next();
                            reply.append(pad((String) e.getKey(), 24)).append(pad("Dynamic", 14))
                                .append(pad(ports.get(e.getValue()).toString(), 6))
                                .append("FastEthernet").append(((String) e.getValue()).substring(2)).append("\r\n");
                        }
                    } else if (cmd.equals("show interfaces")) {
                        for (Iterator i = ports.keySet().iterator(); i.hasNext();) {
                            String port = (String) i.next();
                            reply.append("FastEthernet").append(port.substring(2)).append(shut.contains(port)
                                ? " is administratively down, line protocol is down\r\n" : " is up, line protocol is up\r\n");
                        }
                    } else if (cmd.equals("show vtp status")) {
                        // VTP version 2 and configuration revision 1 are fixed text here, while a
                        // real VTP server raises its revision with each VLAN change.
                        reply.append("VTP Version                     : 2\r\nConfiguration Revision          : 1\r\n")
                            .append("Number of existing VLANs        : ").append(vlans.size()).append("\r\n")
                            .append("VTP Operating Mode              : ").append(vtpMode).append("\r\n")
                            .append("VTP Domain Name                 : ").append(vtpDomain).append("\r\n");
                    } else if (mode == PRIV && cmd.equals("show configuration")) {
                        showConfiguration(reply);
                    } else if (mode == PRIV && cmd.equals("configure terminal")) {
                        reply.append("Enter configuration commands, one per line.  End with CNTL/Z.\r\n");
                        mode = CONFIG;
                    } else if (mode == PRIV && cmd.equals("vlan database")) {
                        mode = VLAN_DB;
                    } else if (mode == PRIV && cmd.equals("write memory")) {
                        // Nothing is stored: the stub only prints the lines a real switch gives
                        // after saving its running configuration.
                        reply.append("Building configuration...\r\n[OK]\r\n");
                    } else {
                        // Printed without the caret marker that a real switch places under the
                        // point where the input went wrong.
                        reply.append("% Invalid input detected\r\n");
                    }
                } else if (mode == CONFIG || mode == INTERFACE) {
                    if (cmd.equals("end")) {
                        mode = PRIV;
                    } else if (cmd.equals("exit")) {
                        mode = (mode == INTERFACE) ? CONFIG : PRIV;
                    } else if (cmd.startsWith("hostname ")) {
                        hostname = cmd.substring(9).trim();
                    } else if (cmd.startsWith("interface ")) {
                        iface = cmd.substring(10).trim();
                        if (ports.containsKey(iface))
                            mode = INTERFACE;
                        else
                            reply.append("% Invalid interface " + iface + "\r\n");
                    } else if (mode == INTERFACE && cmd.startsWith("switchport access vlan ")) {
                        Integer id = Integer.valueOf(cmd.substring(23).trim());
                        if (!vlans.containsKey(id)) {
                            reply.append("% Access VLAN does not exist. Creating vlan " + id + "\r\n");
                            vlans.put(id, "VLAN" + id);
                        }
                        ports.put(iface, id);
                    } else if (mode == INTERFACE && cmd.equals("shutdown")) {
                        shut.add(iface);
                    } else if (mode == INTERFACE && cmd.equals("no shutdown")) {
                        shut.remove(iface);
                    } else if (mode == INTERFACE && (cmd.startsWith("switchport mode ") || cmd.startsWith("switchport multi vlan ")
                               || cmd.startsWith("switchport trunk encapsulation ")
                               || cmd.startsWith("switchport trunk native vlan ") || cmd.equals("switchport trunk pruning vlan none"))) {
                        int last = cmd.lastIndexOf(' ');
                        ((TreeMap) settings.get(iface)).put(cmd.substring(11, last), cmd.substring(last + 1));
                    } else if (mode == INTERFACE && cmd.equals("no switchport trunk encapsulation")) {
                        ((TreeMap) settings.get(iface)).remove("trunk encapsulation");
                    } else if (mode == INTERFACE && cmd.startsWith("switchport trunk pruning vlan add ")) {
                        TreeMap set = (TreeMap) settings.get(iface);
                        String was = (String) set.get("trunk pruning vlan");
                        set.put("trunk pruning vlan", (was == null || was.equals("none") ? "" : was + ",") + cmd.substring(34).trim());
                    } else if (mode == INTERFACE && cmd.equals("spanning-tree portfast")) {
                        portfast.add(iface);
                    } else if (mode == INTERFACE && cmd.equals("no spanning-tree portfast")) {
                        portfast.remove(iface);
                    } else if (cmd.equals("logging console errors") || (mode == INTERFACE
                               && (cmd.startsWith("speed ") || cmd.startsWith("duplex ")))) {
                    } else {
                        reply.append("% Invalid input detected\r\n");
                    }
                } else if (mode == VLAN_DB) {
                    String[] w = cmd.split("\\s+");
                    if (cmd.equals("exit")) {
                        reply.append("APPLY completed.\r\nExiting....\r\n");
                        mode = PRIV;
                    } else if (w[0].equals("vlan") && w.length == 2) {
                        Integer id = Integer.valueOf(w[1]);
                        if (!vlans.containsKey(id))
                            vlans.put(id, "VLAN" + w[1]);
                        reply.append("VLAN " + id + " added:\r\n    Name: " + vlans.get(id) + "\r\n");
                    } else if (w[0].equals("vlan") && w.length == 4 && w[2].equals("name")) {
                        vlans.put(Integer.valueOf(w[1]), w[3]);
                        reply.append("VLAN " + w[1] + " modified:\r\n    Name: " + w[3] + "\r\n");
                    } else if (w[0].equals("vtp") && w.length == 3 && w[1].equals("domain")) {
                        reply.append("Changing VTP domain name from " + vtpDomain + " to " + w[2] + "\r\n");
                        vtpDomain = w[2];
                    } else if (w[0].equals("vtp") && w.length == 2 && (w[1].equals("server") || w[1].equals("client")
                               || w[1].equals("transparent"))) {
                        reply.append("Setting device to VTP " + w[1].toUpperCase() + " mode.\r\n");
                        vtpMode = Character.toUpperCase(w[1].charAt(0)) + w[1].substring(1);
                    } else if (w[0].equals("no") && w.length == 3 && w[1].equals("vlan")) {
                        Integer id = Integer.valueOf(w[2]);
                        if (id.intValue() == 1 || vlans.remove(id) == null)
                            reply.append("% Deletion of VLAN " + id + " refused\r\n");
                        else
                            reply.append("Deleting VLAN " + id + "...\r\n");
                    } else {
                        reply.append("% Invalid input detected\r\n");
                    }
                }
            }
            write(out, reply.append(prompt(mode)).toString());
        }
    }

    private String prompt(int mode)
    {
        switch (mode) {
        case USER:
            return hostname + ">";
        case CONFIG:
            return hostname + "(config)#";
        case INTERFACE:
            return hostname + "(config-if)#";
        case VLAN_DB:
            return hostname + "(vlan)#";
        default:
            return hostname + "#";
        }
    }

    private void showConfiguration(StringBuffer reply)
    {
        // The bytes-used line and the software version are fixed text, not measured from the
        // configuration as on a real switch.
        reply.append("Using 1024 out of 32768 bytes\r\n!\r\nversion 12.1\r\n!\r\nhostname ").append(hostname).append("\r\n!\r\n");
        for (Iterator i = ports.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            reply.append("interface FastEthernet").append(((String) e.getKey()).substring(2)).append("\r\n")
                .append(" switchport access vlan ").append(e.getValue()).append("\r\n");
            for (Iterator s = ((TreeMap) settings.get(e.getKey())).entrySet().iterator(); s.hasNext();) {
                Map.Entry set = (Map.Entry) s.next();
                reply.append(" switchport ").append(set.getKey()).append(" ").append(set.getValue()).append("\r\n");
            }
            reply.append(shut.contains(e.getKey()) ? " shutdown\r\n!\r\n" : "!\r\n");
        }
        reply.append("end\r\n");
    }

    private void showVlan(StringBuffer reply)
    {
        reply.append("VLAN Name                             Status    Ports\r\n");
        reply.append("---- -------------------------------- --------- -------------------------------\r\n");
        for (Iterator i = vlans.entrySet().iterator(); i.hasNext();) {
            Map.Entry v = (Map.Entry) i.next();
            StringBuffer row = new StringBuffer(pad(v.getKey().toString(), 5) + pad((String) v.getValue(), 33) + pad("active", 10));
            int n = 0;
            for (Iterator p = ports.entrySet().iterator(); p.hasNext();) {
                Map.Entry e = (Map.Entry) p.next();
                TreeMap set = (TreeMap) settings.get(e.getKey());
                String multi = "multi".equals(set.get("mode")) ? (String) set.get("multi vlan") : null;
                if (multi == null ? !e.getValue().equals(v.getKey()) : ("," + multi + ",").indexOf("," + v.getKey() + ",") < 0)
                    continue;
                if (n > 0 && n % 4 == 0) {
                    reply.append(row).append("\r\n");
                    row = new StringBuffer(pad("", 48));
                } else if (n > 0) {
                    row.append(", ");
                }
                row.append(e.getKey());
                n++;
            }
            reply.append(row).append("\r\n");
        }
        reply.append("\r\nVLAN Type  SAID       MTU   Parent RingNo BridgeNo Stp  BrdgMode Trans1 Trans2\r\n");
        reply.append("---- ----- ---------- ----- ------ ------ -------- ---- -------- ------ ------\r\n");
        for (Iterator i = vlans.keySet().iterator(); i.hasNext();) {
            Integer id = (Integer) i.next();
            reply.append(pad(id.toString(), 5)).append("enet  ").append(pad(String.valueOf(100000 + id.intValue()), 11))
                .append("1500  -      -      -        -    -        0      0\r\n");
        }
    }
}
