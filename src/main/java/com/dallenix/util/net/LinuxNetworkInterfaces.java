package com.dallenix.util.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Get network interface information on Linux.
 */


public class LinuxNetworkInterfaces implements InterfaceReader {
    private final static String IFCONFIG_PATH = "/sbin/ifconfig";
    private final static String NETSTAT_PATH = "/bin/netstat";

    /**
     * Get the network gateways.
     *
     * @returns A string array of gateways, or null if no gateways
     *   could be found.
     *
     * @exception IOException if an error occurred.
     */
    public String[] getDefaultGateways() throws IOException {
        ArrayList a = new ArrayList();

        try {
            Runtime r = Runtime.getRuntime();
            Process p;

            // -n keeps addresses numeric, so the gateway column can be collected as it stands.
            p = r.exec(NETSTAT_PATH + " -rn");
            BufferedReader bis = new BufferedReader(
                new InputStreamReader(p.getInputStream()));

            /* Human friendly.  Format:
             *
             *   Kernel IP routing table
             *   Destination   Gateway         Genmask      Flags   MSS Window  irtt Iface
             *   0.0.0.0       10.201.66.1     0.0.0.0      UG        0 0          0 eth0
             *   10.10.10.0    0.0.0.0         255.255.0.0  UH        0 0          0 cbb -
             *   10.201.66.0   0.0.0.0         255.255.255.0  U       0 0          0 eth0
             *   10.10.0.0     0.0.0.0         255.255.0.0  U         0 0          0 eth0
             *   10.9.0.0      10.10.0.30      255.255.0.0  UG        0 0          0 eth0
             *   169.254.0.0   0.0.0.0         255.255.0.0  U         0 0          0 eth0
             *   127.0.0.0     0.0.0.0         255.0.0.0    U         0 0          0 lo
             *   0.0.0.0       0.0.0.0         0.0.0.0      U         0 0          0 lo
             */

            // Parse default gateways.
            String s = bis.readLine();

            while (s != null) {
                StringTokenizer st = new StringTokenizer(s);

                // The columns are Destination, Gateway, Genmask and Flags. Shorter lines are
                // skipped. Header lines pass through because their fourth token is "table" or
                // "Flags", never "UG".
                if (st.countTokens() >= 4) {
                    String destination = st.nextToken();
                    String gateway = st.nextToken();
                    st.nextToken();
                    String flags = st.nextToken();

                    if (flags.equals("UG") && destination.equals("0.0.0.0")) a.add(gateway);
                }

                s = bis.readLine();
            }

            // Output is read to the end before waiting, so the child cannot stall on a full pipe.
            p.waitFor();

            if (p.exitValue() != 0) {
                throw(new Exception("An error (" + p.exitValue() +
                    ") occurred while detecting" + " default routes."));
            }

            // An empty result is returned as null, never as a zero-length array.
            if (a.isEmpty()) return(null);
            else return((String[]) a.toArray(new String[1]));
        }
        catch (Exception e) {
            // Every failure, including a nonzero exit status, reaches the caller as an IOException
            // holding only the original toString text.
            throw(new IOException(e.toString()));
        }
    }


    /**
     * Get the information for the specified network interface.
     *
     * @param interfaceName The name of the interface (i.e. &quot;eth0&quot;) to
     * get information for.
     *
     * @returns Information for the specified interface.
     *
     * @exception IOException if an error occurred or the interface
     *   could not be found.
     */
    public NetInterfaceInfo getInterface(String interfaceName) throws IOException {
        // Loopback is included here, so a named loopback such as lo can be fetched. Only the first
        // match is returned.
        NetInterfaceInfo[] n = listInterfaces(interfaceName, true);

        if (n == null || n.length < 1) {
            throw(new IOException(
                "No interfaces named " + "\"" + interfaceName + "\" " + "detected."));
        }

        return(n[0]);
    }


    /**
     * List the network interfaces.
     *
     * @param interfaceName The name of the interface to look for.  A null
     * value indicates that all interfaces should be listed.
     *
     * @param loopbackIncluded Does the returned information include the
     * loopback interface.
     *
     * @returns An array of information for each interface, or null if no
     *   interfaces could be found.
     *
     * @exception IOException if an error has occurred.
     */
    private NetInterfaceInfo[] listInterfaces(
        String interfaceName, boolean loopbackIncluded)
        throws IOException {

        final int MODE_INTERFACE_LINE = 0;
        final int MODE_NETMASK_LINE = 1;
        final int MODE_DETAILS_LINES = 2;

        ArrayList a = new ArrayList();

        try {
            Runtime r = Runtime.getRuntime();
            Process p;

            if (interfaceName == null) {
                p = r.exec(IFCONFIG_PATH + " -a");
            }
            else {
                // The array form passes the name as a single argument, whatever characters it
                // holds.
                p = r.exec(new String[] {IFCONFIG_PATH, interfaceName});
            }

            BufferedReader bis = new BufferedReader(
                new InputStreamReader(p.getInputStream()));

            int mode = MODE_INTERFACE_LINE;
            int delimCount = 0;
            NetInterfaceInfo n = new NetInterfaceInfo();

            /* Interface lines start at the beginning of the line and
             * may hold "HWaddr <address>"; detail lines start with " "
             * and hold "addr:", "Bcast:" and "Mask:" tokens.  Newer
             * ifconfig ends the name with ":" and puts each value after
             * "inet", "netmask", "broadcast" or "ether" in the details.
             * A blank line ends an interface.
             */

            String s = bis.readLine();

            // The loop keeps running after end of input while in details mode, so the last
            // interface is still added. It ends once s is null and the mode has left details,
            // which also means s is never null in the other two modes.
            while (s != null || mode == MODE_DETAILS_LINES) {
                /* When set, the current line is handled again in the
                 * new mode instead of reading the next one.
                 */
                boolean readNextLine = false;

                try {
                    switch (mode) {
                        case MODE_INTERFACE_LINE:
                        /* Skip detail lines up to the next interface line. */

                        if (!s.startsWith(" ")) {
                            mode = MODE_NETMASK_LINE;
                            readNextLine = true;
                        }

                        break;

                        case MODE_NETMASK_LINE:
                        StringTokenizer st = new StringTokenizer(s);

                        // A blank or one-token line carries no interface name. It is consumed, and
                        // the scan goes back to looking for a header line.
                        if (st.countTokens() <= 1) {
                            mode = MODE_INTERFACE_LINE;
                        }
                        else {
                            n.name = st.nextToken();
                            if (n.name.endsWith(":")) n.name = n.name.substring(0, n.name.length() - 1);

                            mode = MODE_DETAILS_LINES;

                            while (st.hasMoreTokens()) {
                                String token = st.nextToken();

                                // Only the token after HWaddr is taken. An interface without one
                                // keeps the hwAddress of the fresh NetInterfaceInfo.
                                if (token.equals("HWaddr") && st.hasMoreTokens())
                                    n.hwAddress = st.nextToken();
                            }
                        }

                        break;

                        case MODE_DETAILS_LINES:
                        try {
                            if (s == null) {
                                // Last interface.
                                mode = MODE_INTERFACE_LINE;
                                // At end of input, the mode change alone makes the finally block
                                // add the interface. readNextLine stays true, so readLine is not
                                // called past the end.
                                readNextLine = true;
                            }

                            else if (s.trim().equals(""))
                                mode = MODE_INTERFACE_LINE;
                            else {
                                /* Details start with " ".
                                 */
                                if (s.startsWith(" ")) {
                                    st = new StringTokenizer(s);
                                    String key = "";

                                    while (st.hasMoreTokens()) {
                                        String t = st.nextToken();

                                        if (t.startsWith("addr:") && t.length() > 5) {
                                            n.ipAddress = t.substring(5); // "addr:"
                                        }

                                        else if (t.startsWith("Bcast:")) {
                                            n.broadcast = t.substring(6); // "Bcast:"
                                        }

                                        else if (t.startsWith("Mask:")) {
                                            n.netmask = t.substring(5); // "Mask:"
                                        }

                                        else if (key.equals("inet")) n.ipAddress = t;
                                        else if (key.equals("broadcast")) n.broadcast = t;
                                        else if (key.equals("netmask")) n.netmask = t;
                                        else if (key.equals("ether")) n.hwAddress = t;

                                        key = t;
                                    }
                                }

                                /* New interface. */
                                else {
                                    // A non-indented line starts the next interface. It is kept
                                    // and reparsed in netmask mode after finally has stored the
                                    // current one.
                                    mode = MODE_NETMASK_LINE;
                                    readNextLine = true;
                                }
                            }
                        }
                        finally {
                            // Any exit from details mode closes the current interface here: a
                            // blank line, a new header or end of input.
                            if (mode != MODE_DETAILS_LINES) {
                                /* New interface: Add current
                                 * interface to the list.
                                 */
                                boolean addInterface = true;

                                // The filter is a name prefix, so every interface whose name
                                // starts with "lo" is left out.
                                if (!loopbackIncluded && n.name.startsWith("lo"))
                                    addInterface = false;

                                if (addInterface) {
                                    a.add(n);
                                }

                                n = new NetInterfaceInfo();
                            }
                        }

                        break;

                        default:
                        throw(new Exception("Internal error: invalid mode."));
                    }
                }
                finally {
                    if (!readNextLine) s = bis.readLine();
                }
            }

            // All output has been read by now, so waiting cannot deadlock on the pipe.
            p.waitFor();

            if (p.exitValue() != 0) {
                if (interfaceName == null) {
                    throw(new Exception("An error (" + p.exitValue() +
                        ") occurred while detecting" + " network interfaces."));
                }

                else {
                    throw(new Exception("An error (" + p.exitValue() +
                        ") occurred while detecting" + " the network interface " + "\"" +
                        interfaceName + "\". The network interface may be " + "invalid."));
                }
            }

            // Null rather than an empty array; getInterface relies on this check.
            if (a.isEmpty()) return(null);
            else return((NetInterfaceInfo[]) a.toArray(new NetInterfaceInfo[1]));
        }
        catch (Exception e) {
            // Parse errors and a nonzero exit status both become an IOException carrying only the
            // toString text.
            throw(new IOException(e.toString()));
        }
    }


    /**
     * List the network interfaces.
     *
     * @param loopbackIncluded Return the loopback interface also?
     *
     * @returns An array of network interface, or null if no
     *   interfaces could be found.
     *
     * @exception IOException if an error occurred.
     */
    public NetInterfaceInfo[] getInterfaces(boolean loopbackIncluded) throws IOException {
        return(listInterfaces(null, loopbackIncluded));
    }


    /**
     * Main method.
     */
    public static void main(String[] arg) {
        try {
            InterfaceReader n = new LinuxNetworkInterfaces();
            NetInterfaceInfo[] o;

            o = n.getInterfaces(true);
            if (o != null) {
                System.out.println("All interfaces:");
                for (int i = 0; i < o.length; i++) {
                    System.out.println("\t" + o[i].toString());
                }
            }
            else
                System.out.println("No interfaces.");

            NetInterfaceInfo m = n.getInterface("eth0");
            if (m != null) {
                System.out.println("Interface:");
                System.out.println("\t" + m.toString());
            }
            else
                System.out.println("No interfaces.");
        }

        catch (Exception e) {
            System.err.println("Exception: " + e.toString());
        }
    }
}
