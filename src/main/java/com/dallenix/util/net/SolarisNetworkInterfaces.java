package com.dallenix.util.net;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Get network interface information on Solaris.
 */


public class SolarisNetworkInterfaces implements InterfaceReader {
    private final static String IFCONFIG_PATH = "/usr/sbin/ifconfig";
    private final static String NETSTAT_PATH = "/usr/bin/netstat";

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

            // -n keeps addresses numeric. The default route shows "default" in the destination
            // column.
            p = r.exec(NETSTAT_PATH + " -rn");
            BufferedReader bis = new BufferedReader(
                new InputStreamReader(p.getInputStream()));

            /* Human friendly.  Format:
             *
             *   Destination       Gateway           Flags Ref     Use     Interface
             *   -------------------- -------------------- ----- ----- ------ ---------
             *   default              10.201.66.1       UG        1    6871678 hme0
             *   10.10.0.0            10.201.68.10      UG        1      74347 hme0
             *   127.0.0.1            127.0.0.1         UH        1    2652476 lo0
             *   10.9.0.0             10.10.0.30        UG        0    2976227 hme0
             *   10.10.0.0            10.10.68.146      U         1     185399 hme0
             *   10.10.10.0           10.10.68.10       UH        1          0 nascbb0
             *   10.201.66.0          10.201.68.221     U         1          0 hme0:1
             *   10.201.66.0          10.201.68.10      UG        0          0 hme0
             *
             * Or a simpler form:
             *   Destination       Gateway           Flags  Ref   Use   Interface
             *   -------------------- -------------------- ----- ----- ------ ---------
             *   224.0.0.1            10.33.48.110         U         3    3271 qe0
             *   default              10.33.48.251         UG        1 3916632
             *   127.0.0.1            127.0.0.1            U        88 3536646 lo0
             *   10.33.48.0           10.33.48.110         U         3   74509 qe0
             *   10.33.48.0           10.33.48.110         U         2    3913 qe2
             */

            // Parse default gateways.
            String s = bis.readLine();

            while (s != null) {
                StringTokenizer st = new StringTokenizer(s);

                // The columns are Destination, Gateway and Flags. Three tokens are enough, so the
                // shorter form without an interface is still read. The header and dashed rows have
                // no "UG" in the third column.
                if (st.countTokens() >= 3) {
                    String destination = st.nextToken();
                    String gateway = st.nextToken();
                    String flags = st.nextToken();

                    if (flags.equals("UG") && destination.equals("default")) a.add(gateway);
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
     * @param interfaceName The name of the interface (i.e. &quot;hme0&quot;) to
     * get information for.
     *
     * @returns Information for the specified interface.
     *
     * @exception IOException if an error occurred or the interface
     *   could not be found.
     */
    public NetInterfaceInfo getInterface(String interfaceName) throws IOException {
        // Loopback is included here, so a named loopback such as lo0 can be fetched. Only the
        // first match is returned.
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
        final int MODE_DELIMETER_LINE = 1;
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

            /* Interface lines start at the beginning of the line with
             * "<name>:"; detail lines start with "\t" and hold "inet",
             * "netmask" (hexadecimal) and "broadcast" values.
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
                        /* Interface name starts at the beginning of the
                         * line.
                         */
                        if (!s.startsWith("\t")) {
                            // The header line is not consumed; the delimiter case parses the same
                            // line.
                            mode = MODE_DELIMETER_LINE;
                            readNextLine = true;
                        }

                        break;

                        case MODE_DELIMETER_LINE:
                        StringTokenizer st = new StringTokenizer(s);

                        // A blank or one-token line carries no interface name. It is consumed, and
                        // the scan goes back to looking for a header line.
                        if (st.countTokens() <= 1) {
                            mode = MODE_INTERFACE_LINE;
                        }

                        else {
                            n.name = st.nextToken();
                            // Header names end with a colon, so dropping the last character turns
                            // "hme0:" into "hme0" and "hme0:1:" into "hme0:1".
                            n.name = n.name.substring(0, n.name.length() - 1);
                            mode = MODE_DETAILS_LINES;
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
                                /* Details start with "\t".
                                 */
                                if (s.startsWith("\t")) {
                                    st = new StringTokenizer(s);

                                    while (st.hasMoreTokens()) {
                                        String t = st.nextToken();

                                        // Each keyword's value is the next token. It is consumed
                                        // here so that it is never itself tested as a keyword.
                                        if (t.startsWith("inet"))
                                            n.ipAddress = st.nextToken();
                                        else if (t.startsWith("broadcast"))
                                            n.broadcast = st.nextToken();
                                        else if (t.startsWith("netmask"))
                                            n.netmask = toDottedNetmask(st.nextToken());
                                    }
                                }

                                /* New interface. */
                                else {
                                    // A non-indented line starts the next interface. It is kept
                                    // and reparsed in delimiter mode after finally has stored the
                                    // current one.
                                    mode = MODE_DELIMETER_LINE;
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
            // This also catches a NumberFormatException from a non-hex netmask, so that too
            // reaches the caller as an IOException with only the toString text.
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
     * Convert a hex netmask to the standard dotted decimal notation.
     */
    private String toDottedNetmask(String s) {
        // ff000000 becomes 255.0.0.0

        // The input string is a hexa-decimal number.
        long n = Long.parseLong(s, 16);
        // Built right to left: each pass prepends the lowest remaining byte.
        String ret = "";

        for (int i = 0; i < 4; i++) {
            if (i != 0) ret = '.' + ret;
            ret = String.valueOf(n & 0xff) + ret;
            n = n >> 8;
        }

        return(ret);
    }


    /**
     * Main method.
     */
    public static void main(String[] arg) {
        try {
            InterfaceReader n = new SolarisNetworkInterfaces();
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

            NetInterfaceInfo m = n.getInterface("hme0");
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
