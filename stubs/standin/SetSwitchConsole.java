/*
 * Imitates a set-style switch console for tests. After the password, each line is one command,
 * handled under the console's lock. set and clear commands reach change only once enabled, and
 * each reply is written followed by the prompt.
 */
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for a managed Ethernet switch with a "set"-style command line (the dialect
 * daemon/subnetdaemon/c1vlan drives), reached by telnet on a loopback port. A session logs in at
 * "Enter password: "; "enable" asks for the enable password. The prompt is "name> ", and
 * "name> (enable) " once enabled. The switch keeps its system name, its VTP domain and mode
 * ("server" at first), its VLANs (1 "default" always), and for each port (1/1 to 1/n) its VLAN,
 * whether it is enabled, whether fast start (portfast) is on, its trunk mode, type and VLANs, and
 * the MAC addresses it has seen on its ports. It answers "show system", "show vtp domain", "show
 * vlan", "show port" and "show cam dynamic" from them; "set" and "clear" change them once enabled.
 * Output lines end with CR LF; prompts have no line end.
 */
public class SetSwitchConsole extends LoopbackServer
{
    private static final List TRUNK_MODES = Arrays.asList(new String[] {"on", "off", "desirable", "auto", "nonegotiate"});
    private static final List TRUNK_TYPES = Arrays.asList(new String[] {"isl", "dot1q", "dot10", "lane", "negotiate"});

    private final String password, enablePassword;
    private String name, vtpDomain, vtpMode = "server";
    private final TreeMap vlans = new TreeMap();
    private final Map ports = new LinkedHashMap();
    private final TreeMap macs = new TreeMap();

    private static class Port
    {
        int vlan = 1;
        boolean enabled = true, fastStart;
        String trunkMode = "auto", trunkType = "negotiate";
        BitSet trunkVlans = vlanList("1-1005");
    }

    public SetSwitchConsole(String name, String vtpDomain, String password, String enablePassword, int portCount)
        throws IOException
    {
        this.name = name;
        this.vtpDomain = vtpDomain;
        this.password = password;
        this.enablePassword = enablePassword;
        vlans.put(new Integer(1), "default");
        for (int i = 1; i <= portCount; i++)
            ports.put("1/" + i, new Port());
        listen("set-style switch console");
    }

    /** The VLAN's name, or null when the switch has no such VLAN. */
    public synchronized String vlanName(int id)
    {
        return (String) vlans.get(new Integer(id));
    }

    /** The VLAN of the port. */
    public synchronized int portVlan(String port)
    {
        return ((Port) ports.get(port)).vlan;
    }

    public synchronized boolean portEnabled(String port)
    {
        return ((Port) ports.get(port)).enabled;
    }

    public synchronized boolean portFastStart(String port)
    {
        return ((Port) ports.get(port)).fastStart;
    }

    /** The switch sees traffic from the MAC address (aa:bb:cc:dd:ee:ff) on the port. */
    public synchronized void learn(String mac, String port)
    {
        String hex = mac.replaceAll("[:.-]", "").toLowerCase();
        StringBuffer b = new StringBuffer(hex.substring(0, 2));
        for (int i = 2; i < 12; i += 2)
            b.append('-').append(hex.substring(i, i + 2));
        macs.put(b.toString(), port);
    }

    protected void session(Socket s) throws IOException
    {
        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
        OutputStream out = s.getOutputStream();
        write(out, "\r\nEnter password: ");
        String pw = in.readLine();
        if (pw == null || !pw.trim().equals(password)) {
            write(out, "Sorry password incorrect.\r\n");
            return;
        }
        boolean enabled = false;
        write(out, "\r\n" + prompt(enabled));
        String line;
        while ((line = in.readLine()) != null) {
            String cmd = line.trim();
            String[] w = cmd.split("\\s+");
            StringBuffer reply = new StringBuffer();
            synchronized (this) {
                if (cmd.length() == 0) {
                    reply.append("\r\n");
                } else if (cmd.equals("exit") || cmd.equals("quit") || cmd.equals("logout")) {
                    return;
                } else if (cmd.equals("enable")) {
                    write(out, "\r\nEnter password: ");
                    String en = in.readLine();
                    if (en != null && en.trim().equals(enablePassword))
                        enabled = true;
                    else
                        reply.append("Sorry password incorrect.\r\n");
                } else if (cmd.equals("disable")) {
                    enabled = false;
                } else if (cmd.equals("set length 0") || cmd.equals("set logging session disable")) {
                } else if (cmd.equals("show system")) {
                    // Lists only the system name, where a real switch's show system also reports
                    // status fields such as uptime.
                    reply.append(pad("System Name", 33)).append("\r\n").append(pad("", 32).replace(' ', '-'))
                        .append("\r\n").append(name).append("\r\n");
                } else if (cmd.equals("show vtp domain")) {
                    reply.append(pad("Domain Name", 33)).append("Domain Index VTP Version Local Mode\r\n")
                        .append(pad("", 32).replace(' ', '-')).append(" ------------ ----------- ----------\r\n")
                        .append(pad(vtpDomain, 33)).append(pad("1", 13)).append(pad("2", 12)).append(vtpMode)
                        .append("\r\n\r\n");
                } else if (cmd.equals("show vlan")) {
                    showVlan(reply);
                } else if (cmd.equals("show port")) {
                    reply.append("Port  Name               Status     Vlan\r\n----- ------------------ ---------- ----\r\n");
                    for (Iterator i = ports.entrySet().iterator(); i.hasNext();) {
                        Map.Entry e = (Map.Entry) i.next();
                        Port p = (Port) e.getValue();
                        // Every enabled port reads as connected, even with no link, where a real
                        // switch reports a port without a link as not connected.
                        reply.append(pad((String) e.getKey(), 25)).append(pad(p.enabled ? "connected" : "disabled", 11))
                            .append(p.vlan).append("\r\n");
                    }
                    reply.append("\r\nLast-Time-Cleared\r\n");
                } else if (cmd.equals("show cam dynamic")) {
                    reply.append("VLAN  Dest MAC/Route Des    Destination Ports or VCs\r\n")
                        .append("----  ------------------    ------------------------\r\n");
                    for (Iterator i = macs.entrySet().iterator(); i.hasNext();) {
                        Map.Entry e = (Map.Entry) i.next();
                        reply.append(pad(String.valueOf(((Port) ports.get(e.getValue())).vlan), 6))
                            .append(pad((String) e.getKey(), 22)).append(e.getValue()).append("\r\n");
                    }
                    reply.append("Total Matching CAM Entries Displayed = ").append(macs.size()).append("\r\n");
                } else if (!enabled || !(w[0].equals("set") || w[0].equals("clear")) || !change(w, in, out, reply)) {
                    reply.append("Unknown command \"").append(cmd).append("\".\r\n");
                }
            }
            write(out, reply.append(prompt(enabled)).toString());
        }
    }

    /** Carries out a set or clear command; false when it is not one the switch knows. */
    private boolean change(String[] w, BufferedReader in, OutputStream out, StringBuffer reply) throws IOException
    {
        boolean set = w[0].equals("set");
        if (w.length < 3)
            return false;
        if (w[1].equals("vlan")) {
            Integer id;
            try {
                id = Integer.valueOf(w[2]);
            } catch (NumberFormatException e) {
                return false;
            }
            if (set && w.length == 5 && w[3].equals("state") && w[4].equals("active")) {
                if (!vlans.containsKey(id))
                    vlans.put(id, "VLAN" + id);
                reply.append("Vlan ").append(id).append(" configuration successful\r\n");
            } else if (set && w.length == 5 && w[3].equals("name")) {
                vlans.put(id, w[4]);
                reply.append("Vlan ").append(id).append(" configuration successful\r\n");
            } else if (set && w.length == 4 && ports.containsKey(w[3])) {
                if (!vlans.containsKey(id)) {
                    reply.append("Vlan ").append(id).append(" does not exist.\r\n");
                } else {
                    ((Port) ports.get(w[3])).vlan = id.intValue();
                    reply.append("VLAN ").append(id).append(" modified.\r\n");
                }
            } else if (!set && w.length == 3) {
                if (id.intValue() == 1 || !vlans.containsKey(id)) {
                    reply.append("Vlan ").append(id).append(" may not be cleared.\r\n");
                } else {
                    write(out, "Do you want to continue(y/n) [n]?");
                    String answer = in.readLine();
                    if (answer != null && answer.trim().equals("y")) {
                        vlans.remove(id);
                        reply.append("Vlan ").append(id).append(" deleted\r\n");
                    }
                }
            } else {
                return false;
            }
            return true;
        }
        if (set && w.length == 4 && w[1].equals("system") && w[2].equals("name")) {
            name = w[3];
            reply.append("System name set.\r\n");
            return true;
        }
        if (set && w.length == 4 && w[1].equals("vtp") && (w[2].equals("domain") || w[2].equals("mode"))) {
            if (w[2].equals("domain"))
                vtpDomain = w[3];
            else
                vtpMode = w[3];
            reply.append("VTP domain ").append(vtpDomain).append(" modified\r\n");
            return true;
        }
        Port port = (Port) ports.get(w[2]);
        if (w[1].equals("trunk") && port != null) {
            BitSet list = (w.length == 4) ? vlanList(w[3]) : null;
            if (set && w.length == 4 && TRUNK_MODES.contains(w[3])) {
                port.trunkMode = w[3];
            } else if (set && w.length == 4 && TRUNK_TYPES.contains(w[3])) {
                port.trunkType = w[3];
            } else if (list != null) {
                if (set)
                    port.trunkVlans.or(list);
                else
                    port.trunkVlans.andNot(list);
            } else if (!set && w.length == 3) {
                port.trunkMode = "off";
            } else {
                return false;
            }
            reply.append("Port ").append(w[2]).append(" trunk mode ").append(port.trunkMode).append(", type ")
                .append(port.trunkType).append(", allowed vlans ").append(ranges(port.trunkVlans)).append(".\r\n");
            return true;
        }
        if (!set || w.length < 4)
            return false;
        port = (Port) ports.get(w[3]);
        if (port == null)
            return false;
        if (w[1].equals("port") && w.length == 4 && (w[2].equals("enable") || w[2].equals("disable"))) {
            port.enabled = w[2].equals("enable");
            reply.append("Port ").append(w[3]).append(" ").append(w[2]).append("d.\r\n");
        } else if (w[1].equals("port") && w.length == 5 && (w[2].equals("speed") || w[2].equals("duplex"))) {
            // Speed and duplex are only echoed and the port keeps no such setting, unlike a real
            // switch, which applies them.
            reply.append("Port ").append(w[3]).append(" ").append(w[2]).append(" set to ").append(w[4]).append(".\r\n");
        } else if (w[1].equals("spantree") && w[2].equals("portfast") && w.length == 5
                   && (w[4].equals("enable") || w[4].equals("disable"))) {
            port.fastStart = w[4].equals("enable");
            reply.append("Spantree port ").append(w[3]).append(" fast start ").append(w[4]).append("d.\r\n");
        } else {
            return false;
        }
        return true;
    }

    private String prompt(boolean enabled)
    {
        return enabled ? name + "> (enable) " : name + "> ";
    }

    private void showVlan(StringBuffer reply)
    {
        reply.append("VLAN Name                             Status    Mod/Ports, Vlans\r\n");
        reply.append("---- -------------------------------- --------- -------------------------------\r\n");
        for (Iterator i = vlans.entrySet().iterator(); i.hasNext();) {
            Map.Entry v = (Map.Entry) i.next();
            StringBuffer row = new StringBuffer(pad(v.getKey().toString(), 5) + pad((String) v.getValue(), 33) + pad("active", 10));
            int n = 0;
            for (Iterator p = ports.entrySet().iterator(); p.hasNext();) {
                Map.Entry e = (Map.Entry) p.next();
                if (((Port) e.getValue()).vlan != ((Integer) v.getKey()).intValue())
                    continue;
                if (n > 0 && n % 6 == 0) {
                    reply.append(row).append("\r\n");
                    row = new StringBuffer(pad("", 48));
                } else if (n > 0) {
                    row.append(",");
                }
                row.append(e.getKey());
                n++;
            }
            reply.append(row).append("\r\n");
        }
        reply.append("\r\nVLAN Type  SAID       MTU\r\n---- ----- ---------- -----\r\n");
        for (Iterator i = vlans.keySet().iterator(); i.hasNext();) {
            Integer id = (Integer) i.next();
            reply.append(pad(id.toString(), 5)).append("enet  ").append(pad(String.valueOf(100000 + id.intValue()), 11))
                .append("1500\r\n");
        }
    }

    /** The VLANs of a list such as "1-1005" or "100,105"; null when it is not one. */
    private static BitSet vlanList(String text)
    {
        BitSet set = new BitSet();
        String[] items = text.split(",");
        for (int i = 0; i < items.length; i++) {
            String[] ends = items[i].split("-");
            try {
                int from = Integer.parseInt(ends[0]);
                int to = (ends.length == 2) ? Integer.parseInt(ends[1]) : from;
                if (ends.length > 2 || from < 1 || to > 1005 || from > to)
                    return null;
                set.set(from, to + 1);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return set;
    }

    private static String ranges(BitSet set)
    {
        StringBuffer b = new StringBuffer();
        for (int from = set.nextSetBit(0); from >= 0; from = set.nextSetBit(from + 1)) {
            int to = set.nextClearBit(from) - 1;
            b.append(b.length() > 0 ? "," : "").append(from).append(to > from ? "-" + to : "");
            from = to;
        }
        return b.toString();
    }
}
