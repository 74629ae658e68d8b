/*
 * Admits machines by IP address, registers each with a DHCP tool and hands them out to stages. A
 * machine's life runs addMachine, then getUnallocMachine and allocMachine, then unallocMachine,
 * and finally removeMachine. Every step keeps the free list, the admission table and the
 * administration table in line, taking the admission table's lock before the free list's. The
 * admission table is persisted, and at start-up the free list is rebuilt from the entries not
 * marked Alloc=true. Messages from agents reach the daemon through the device driver's callbacks,
 * such as handleBeat.
 */
package com.dallenix.daemon.bootdaemon.dhcp;

import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.admin.remoteconsole.server.RemoteConsoleServer;
import com.dallenix.daemon.bootdaemon.base.GenDevBootDaemon;
import com.dallenix.daemon.bootdaemon.console.BootDaemonConsole;
import com.dallenix.daemon.bootdaemon.core.AdmissionTable;
import com.dallenix.daemon.bootdaemon.core.BootDaemonCallbackInterface;
import com.dallenix.daemon.bootdaemon.core.StateRegistry;
import com.dallenix.daemon.bootdaemon.device.api.DeviceException2;
import com.dallenix.daemon.bootdaemon.device.bctp.BctpDevice;
import com.dallenix.daemon.bootdaemon.device.core.DeviceDriver;
import com.dallenix.daemon.bootdaemon.fault.AllocationException;
import com.dallenix.daemon.bootdaemon.fault.BootDaemonException;
import com.dallenix.daemon.bootdaemon.fault.MachineUnavailableException;
import com.dallenix.daemon.bootdaemon.r1rarp.dhcpext.ExternalDhcpDaemon;
import com.dallenix.daemon.bootdaemon.tftp.TftpServer;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.constraint2.HardwareInfo;
import com.dallenix.util.net.NetInterfaceInfo;
import com.dallenix.util.net2.LinuxPlatform;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.net2.SolarisPlatform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The network-boot (PXE) daemon. Machines are admitted with their hardware and IP address; each
 * gets a DHCP entry through the chosen DHCP tool, and boot files are served by the TFTP server.
 * The booted machines run an agent that is driven through a device driver (BCTP by default); the
 * stages run as in GenDevBootDaemon. The daemon keeps the console tables: the free list of
 * machine descriptors, the administration table of allocated machines (by IP address), the
 * admission table and the stage status table.
 */
public class DhcpBootDaemon extends GenDevBootDaemon implements BootDaemonCallbackInterface {

    /**
     * Written as Driver= into every descriptor, and matched by hasMachine and both bidMachine
     * methods.
     */
    private static final String driverName = "dhcp";
    private static final String admissionFileName = "admission.conf";
    private static final String defaultDhcpServer = "jjdhcp";
    private static final String defaultTftpServer = "jjtftp";

    protected DhcpEntryManager dhcptool;
    /**
     * Holds the descriptor strings of admitted, unallocated machines. Lookups and removals compare
     * whole strings, so it holds exactly the MDesc text stored in the admission table.
     */
    protected final Vector freeList = new Vector();
    /**
     * Keyed by IP address; holds the BootAdmin values of allocated machines and their maintenance
     * state.
     */
    protected final StateRegistry administrationTable = new StateRegistry();
    protected final AdmissionTable admissionTable;
    protected final NetInterfaceInfo netIface;
    private final DeviceDriver driver;
    private final int maxServers;
    /**
     * -1 when not given; ListenerServer then falls back to the property or the default port.
     */
    private final int listenPort;

    /**
     * @param bdomain      the boot domain to join
     * @param arch         the server architecture (a Platform name), or null to detect it
     * @param instanceID   the service instance ID
     * @param name         the daemon's name
     * @param maxservers   the maximum number of machines to admit
     * @param maxstages    the maximum number of stages run at once
     * @param maxbootcodes not used; this daemon has no boot codes
     * @param tftpdir      the TFTP directory
     * @param dhcpServer   the DHCP tool: jjdhcp, jjdhcpext or dhcpd
     * @param iface        the server interface the machines boot from
     * @param driver       the device driver of the agents, or null for BCTP
     * @param port         the port the agents' messages come in on, or -1
     * @param tftpServer   the TFTP server type (see TftpServer.create)
     * @param discovery    the callback told of machines the DHCP server discovers, or null for
     *                     this daemon
     */
    public DhcpBootDaemon(String bdomain, String arch, String instanceID, String name,
                          int maxservers, int maxstages, int maxbootcodes,
                          String tftpdir, String dhcpServer, String iface,
                          DeviceDriver driver, int port, String tftpServer,
                          BootDaemonCallbackInterface discovery)
        throws RemoteException, Exception {
        super(bdomain, name, instanceID, maxstages, arch);
        // cryptoProvider is passed on as the platform to getNetIface and TftpServer.create, so a
        // null one stops start-up here.
        if (cryptoProvider == null) {
            throw new BootDaemonException("Unknown server architecture.");
        }
        this.maxServers = maxservers;
        this.listenPort = port;
        // Set before determineDHCPTool runs, because that method hands it to the jjdhcp manager as
        // the receiver of discovered machines.
        this.discovery = (discovery != null) ? discovery : this;
        this.netIface = getNetIface(iface, cryptoProvider);

        admissionTable = new AdmissionTable(StringUtils.fconcat(getProperty("driver.bootd.confdir"),
                                                                admissionFileName));
        // Loaded before anything reads the table; a missing file leaves it empty.
        admissionTable.load();
        synchronized (admissionTable) {
            Enumeration e = admissionTable.getEntries().elements();
            while (e.hasMoreElements()) {
                String entry = (String) e.nextElement();
                // Entries with no Alloc value or with Alloc=false go back on the free list, so an
                // allocation survives a restart and its machine stays off the list.
                if (!"true".equals(PropertyStrings.findValue(entry, "Alloc"))) {
                    freeList.add(PropertyStrings.findValue(entry, "MDesc"));
                }
            }
        }

        dhcptool = determineDHCPTool((dhcpServer == null) ? defaultDhcpServer : dhcpServer, iface, arch);

        // The default BCTP driver is given this daemon in both arguments; setCallback then makes
        // this daemon the callback for any driver.
        if (driver == null) {
            driver = new BctpDevice(this, this);
        }
        this.driver = driver;
        driver.setCallback(this);
        deviceRegistry.register(driver);

        TftpServer tftp = TftpServer.create((tftpServer == null) ? defaultTftpServer : tftpServer,
                                            tftpdir, netIface, null, cryptoProvider, this);
        // TftpServer.create can return null, which leaves no TFTP server running.
        if (tftp != null) {
            tftp.start();
        }
    }

    /**
     * Receives the machines the jjdhcp server discovers; it is this daemon unless another callback
     * was given.
     */
    private final BootDaemonCallbackInterface discovery;

    public int getListenPort() {
        return listenPort;
    }

    public static Platform createArch(String arch) {
        return Platform.forName(arch);
    }

    /**
     * Returns the settings of the named interface, or null when there is no such interface.
     */
    public static NetInterfaceInfo getNetIface(String iface, Platform platform) {
        if ((iface == null) || (platform == null)) {
            return null;
        }
        try {
            // A failure of the platform lookup also gives null, so callers can't tell an unknown
            // interface from an error.
            return platform.createTableHelper().getInterface(iface);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The boot code directory set for the interface (driver.bootd.dhcp.bootcodedir.&lt;iface&gt;),
     * else driver.bootd.dhcp.bootcodedir.
     */
    public static String getDefaultTftpbootDir(String iface) {
        return DaemonBase.getPropertyS("driver.bootd.dhcp.bootcodedir", null, iface);
    }

    /**
     * The TFTP server type set for the interface (driver.bootd.tftp.server.&lt;iface&gt;), else
     * driver.bootd.tftp.server, else jjtftp.
     */
    public static String getDefaultTftpServerType(String iface) {
        return DaemonBase.getPropertyS("driver.bootd.tftp.server", defaultTftpServer, iface);
    }

    /**
     * Creates the DHCP tool: "jjdhcp" runs the built-in DHCP server on the interface,
     * "jjdhcpext" writes the entries for a built-in server run elsewhere, and "dhcpd" edits the
     * system's DHCP server configuration.
     */
    protected DhcpEntryManager determineDHCPTool(String dhcpServer, String serverIface, String arch)
        throws Exception {
        Platform platform = createArch(arch);
        NetInterfaceInfo info = getNetIface(serverIface, platform);
        // dhcpd needs no interface and is supported only on Linux and Solaris platforms; the two
        // built-in tools need a known interface, which is checked after the type name.
        if (dhcpServer.equals("dhcpd")) {
            if (platform instanceof LinuxPlatform) {
                return new LinuxDhcpEntryManager(platform, getProperty("driver.loggingdir"), this);
            }
            if (platform instanceof SolarisPlatform) {
                return new SolarisDhcpEntryManager(platform, getProperty("driver.loggingdir"), this);
            }
            throw new BootDaemonException("No dhcpd support for the server architecture " + platform);
        }
        if (!dhcpServer.equals("jjdhcp") && !dhcpServer.equals("jjdhcpext")) {
            throw new BootDaemonException("Unknown DHCP server type " + dhcpServer + ".");
        }
        if (info == null) {
            throw new BootDaemonException("A server interface must be specified for the " + dhcpServer
                                          + " DHCP server, or the interface is unknown.");
        }
        if (dhcpServer.equals("jjdhcp")) {
            return new JjdhcpDhcpEntryManager(info, info, null, platform, discovery, this);
        }
        // The external variant needs only the interface's broadcast address and netmask.
        return new ExternalDhcpDaemon(info.broadcast, info.netmask, platform, this);
    }

    public RemoteConsole createConsole(InputStream in, OutputStream out) throws IOException {
        // The console is handed the live tables themselves, which it shares with this daemon.
        return new BootDaemonConsole(in, out, this, freeList, administrationTable,
                                     admissionTable, statusStore);
    }

    public RemoteConsole createConsole(Socket sock) throws IOException {
        return new BootDaemonConsole(sock, this, freeList, administrationTable,
                                     admissionTable, statusStore);
    }

    public long bidMachine(String hwAddress, String bootHandler) {
        // Bids 1 for a boot handler starting with "dhcp", for example "dhcp-pxe", and 0 otherwise,
        // including for null.
        return ((bootHandler != null) && bootHandler.startsWith(driverName)) ? 1L : 0L;
    }

    public long bidMachine(String hwAddress, String hwInfo, String platform) {
        // Bids on the btype value of the OS section of the hardware info; only "dhcp" gives 1.
        String btype = PropertyStrings.findValue(new HardwareInfo(hwInfo).getOsSection(), "btype");
        return driverName.equals(btype) ? 1L : 0L;
    }

    public boolean hasMachine(String mdesc) throws BootDaemonException {
        // A descriptor without a Driver value gives false.
        return driverName.equals(PropertyStrings.findValue(mdesc, "Driver"));
    }

    /**
     * Admits a machine: gives it a DHCP entry, enters it in the admission table and puts it on
     * the free list. Returns its machine descriptor.
     */
    public String addMachine(String hwAddr, String ipAddr, int port, String mask, String router,
                             String nextServer, String login, String password, String hwInfo,
                             String bootArgs)
        throws BootDaemonException {
        if ((hwAddr == null) || (ipAddr == null)) {
            throw new BootDaemonException("A hardware and an IP address are needed.");
        }
        // The duplicate check, the capacity check and the new entry all run under one lock, so two
        // admissions of the same IP address can't both pass.
        synchronized (admissionTable) {
            if (admissionTable.get(ipAddr) != null) {
                throw new BootDaemonException(ipAddr + " is already admitted.");
            }
            // The count includes allocated machines: with maxServers 2 and two machines admitted,
            // a third is refused whatever their state.
            if (admissionTable.getEntries().size() >= maxServers) {
                throw new BootDaemonException(toString() + " manages the maximum number of machines ("
                                              + maxServers + ").");
            }
            String mdesc = "Type=MDesc;" + "HwAddr=" + hwAddr + ";" + "IpAddr=" + ipAddr + ";"
                + ((port == -1) ? "" : "Port=" + port + ";")
                + ((mask == null) ? "" : "Mask=" + mask + ";")
                + ((router == null) ? "" : "Router=" + router + ";")
                + ((nextServer == null) ? "" : "NsIP=" + nextServer + ";")
                + "DevType=" + driver.getDeviceType() + ";"
                + ((login == null) ? "" : "Login=" + login + ";")
                + ((password == null) ? "" : "Pwd=" + encryptPassword(password) + ";")
                + "Driver=" + driverName;
            try {
                String server = nextServer;
                // The DHCP entry falls back to the interface address as next server, but the
                // descriptor keeps only a NsIP that was given.
                if ((server == null) && (netIface != null)) {
                    server = netIface.ipAddress;
                }
                // The DHCP entry is made before the admission entry, so a DHCP failure leaves the
                // machine unadmitted.
                if (dhcptool != null) {
                    dhcptool.addDHCPEntryDef(hwAddr, ipAddr, mask, router, server, bootArgs,
                                             new HardwareInfo(hwInfo).getOsSection());
                }
                // Braces keep the descriptor's own semicolons inside the MDesc value.
                String entry = "MDesc={" + mdesc + "}";
                if (hwInfo != null) {
                    entry = PropertyStrings.setValue(entry, "HwInfo", hwInfo);
                }
                admissionTable.put(ipAddr, entry);
            } catch (Exception e) {
                // Any DHCP or file error is reported as a BootDaemonException carrying the
                // original's text.
                throw new BootDaemonException(e.toString());
            }
            synchronized (freeList) {
                // The free list gets the same string that is returned and stored in MDesc, so
                // later equals comparisons match.
                freeList.add(mdesc);
            }
            log(3, 1, 0, "Admitted " + ipAddr + " (" + hwAddr + ")");
            return mdesc;
        }
    }

    /**
     * Removes the machine's DHCP entry and its entries in all tables. A machine the daemon
     * doesn't hold leaves nothing to do.
     */
    public void removeMachine(String mdesc, boolean delFromBootDomain, boolean freeStorage)
        throws BootDaemonException {
        String ipAddr = PropertyStrings.findValue(mdesc, "IpAddr");
        String hwAddr = PropertyStrings.findValue(mdesc, "HwAddr");
        synchronized (admissionTable) {
            // An IP address that isn't admitted returns quietly, so removing a machine twice does
            // nothing.
            if ((ipAddr == null) || (admissionTable.get(ipAddr) == null)) {
                return;
            }
            try {
                if ((dhcptool != null) && (hwAddr != null)) {
                    // The DHCP entry goes first; if removing it fails, the machine stays admitted.
                    dhcptool.removeDHCPEntry(hwAddr);
                }
                admissionTable.remove(ipAddr);
            } catch (Exception e) {
                throw new BootDaemonException(e.toString());
            }
            synchronized (freeList) {
                // Removal from the free list matches the exact descriptor string; a machine that
                // is allocated isn't on the list.
                freeList.remove(mdesc);
            }
            // Clears the machine's allocation or maintenance entry, if it has one.
            administrationTable.removeValue(ipAddr);
        }
        log(3, 1, 0, "Removed " + ipAddr + " (" + hwAddr + ")");
    }

    public String[] listMachines(String info) throws BootDaemonException {
        synchronized (admissionTable) {
            // Collects the MDesc of every admitted machine, allocated or not, in the Hashtable's
            // unspecified order.
            Vector mdescs = new Vector();
            Enumeration e = admissionTable.getEntries().elements();
            while (e.hasMoreElements()) {
                mdescs.add(PropertyStrings.findValue((String) e.nextElement(), "MDesc"));
            }
            return (String[]) mdescs.toArray(new String[0]);
        }
    }

    public Vector getFreeList() {
        synchronized (freeList) {
            // A copy, so the caller can walk it without holding the lock.
            return (Vector) freeList.clone();
        }
    }

    public String getHwInfo(String mdesc) throws BootDaemonException {
        // No outer lock is taken, since AdmissionTable.get locks the map itself; an entry without
        // HwInfo gives null.
        String entry = admissionTable.get(PropertyStrings.findValue(mdesc, "IpAddr"));
        if (entry == null) {
            throw new BootDaemonException("Unknown machine " + mdesc);
        }
        return PropertyStrings.findValue(entry, "HwInfo");
    }

    public void setHwInfo(String mdesc, String hwInfo) throws BootDaemonException {
        String ipAddr = PropertyStrings.findValue(mdesc, "IpAddr");
        // The entry is read and rewritten under the table lock that setAllocated also takes, so
        // neither overwrites the other's change.
        synchronized (admissionTable) {
            String entry = admissionTable.get(ipAddr);
            if (entry == null) {
                throw new BootDaemonException("Unknown machine " + mdesc);
            }
            try {
                admissionTable.put(ipAddr, PropertyStrings.setValue(entry, "HwInfo", hwInfo));
            } catch (IOException e) {
                throw new BootDaemonException(e.toString());
            }
        }
    }

    private void setAllocated(String ipAddr, boolean allocated) throws IOException {
        synchronized (admissionTable) {
            String entry = admissionTable.get(ipAddr);
            if (entry != null) {
                // Alloc is persisted with each change and read back by the constructor to rebuild
                // the free list; an IP address that isn't admitted is ignored.
                admissionTable.put(ipAddr, PropertyStrings.setValue(entry, "Alloc", String.valueOf(allocated)));
            }
        }
    }

    public String getUnallocMachine() throws MachineUnavailableException {
        return getUnallocMachine(null, null, null);
    }

    public String getUnallocMachine(String prefix) throws MachineUnavailableException {
        return getUnallocMachine(prefix, null, null);
    }

    public String getUnallocMachine(String prefix, String[] excluded) throws MachineUnavailableException {
        return getUnallocMachine(prefix, excluded, null);
    }

    /**
     * Returns the first machine descriptor on the free list that starts with prefix and is not
     * excluded. A signature other than this daemon's gives no machine.
     */
    public String getUnallocMachine(String prefix, String[] excluded, String signature)
        throws MachineUnavailableException {
        // A null signature is accepted; only a different one is refused.
        if ((signature != null) && !signature.equals(getSignature())) {
            throw new MachineUnavailableException("No machines for the signature " + signature + ".");
        }
        synchronized (freeList) {
            Enumeration e = freeList.elements();
            while (e.hasMoreElements()) {
                String mdesc = (String) e.nextElement();
                // The prefix is matched against the whole descriptor string, which begins with
                // "Type=MDesc;HwAddr=".
                if ((prefix != null) && !mdesc.startsWith(prefix)) {
                    continue;
                }
                boolean skip = false;
                for (int i = 0; (excluded != null) && (i < excluded.length) && !skip; i++) {
                    skip = mdesc.equals(excluded[i]);
                }
                if (!skip) {
                    // The machine stays on the free list until allocMachine runs, so two callers
                    // can get the same descriptor; the second allocMachine then fails.
                    return mdesc;
                }
            }
        }
        throw new MachineUnavailableException("Unable to get any machines.");
    }

    /**
     * Takes the machine off the free list and enters it in the administration table.
     */
    public String allocMachine(String mdesc) throws AllocationException {
        String ipAddr = PropertyStrings.findValue(mdesc, "IpAddr");
        // Locks admissionTable, then freeList, as every method taking both does; keeping this
        // order keeps two threads from each waiting on the other's lock.
        synchronized (admissionTable) {
            synchronized (freeList) {
                // Removing from the free list is the claim: only one caller can succeed for a
                // given descriptor.
                if (!freeList.remove(mdesc)) {
                    throw new AllocationException(ipAddr + " is not free.");
                }
            }
            administrationTable.putValue(ipAddr, "Type=BootAdmin;Subtype=Alloc");
            try {
                setAllocated(ipAddr, true);
            } catch (IOException e) {
                // A failed write is only logged; the allocation still stands in memory.
                log(5, 1, e, "Failed to record the allocation of " + ipAddr);
            }
        }
        // The superclass call runs outside both locks.
        return super.allocMachine(mdesc);
    }

    /**
     * Puts the machine of the allocation descriptor back on the free list.
     */
    public void unallocMachine(String allocDesc) throws BootDaemonException {
        String mdesc = PropertyStrings.findValue(allocDesc, "MDesc");
        String ipAddr = PropertyStrings.findValue(mdesc, "IpAddr");
        synchronized (admissionTable) {
            String entry = admissionTable.get(ipAddr);
            if (entry == null) {
                throw new BootDaemonException("Unknown machine " + mdesc);
            }
            // The descriptor is taken from the admission entry, not from the caller, so the free
            // list gets the exact stored string.
            mdesc = PropertyStrings.findValue(entry, "MDesc");
            synchronized (freeList) {
                // The contains check keeps a machine from being listed twice when it is released
                // again.
                if (!freeList.contains(mdesc)) {
                    freeList.add(mdesc);
                }
            }
            administrationTable.removeValue(ipAddr);
            try {
                setAllocated(ipAddr, false);
            } catch (IOException e) {
                throw new BootDaemonException(e.toString());
            }
        }
    }

    public String enterMaintenance(String mdesc) throws BootDaemonException {
        // Marks the IP address in the administration table before the superclass does its part.
        administrationTable.enterMaintenance(PropertyStrings.findValue(mdesc, "IpAddr"));
        return super.enterMaintenance(mdesc);
    }

    public void exitMaintenance(String mdesc) throws BootDaemonException {
        administrationTable.removeIfMaintenance(PropertyStrings.findValue(mdesc, "IpAddr"));
    }

    public void handleBeat(String ip, boolean initBeat) throws DeviceException2 {
        // Heartbeats are only logged, at level 2.
        log(2, 3, 0, (initBeat ? "Initial heartbeat" : "Heartbeat") + " from " + ip);
    }

    /**
     * Parses the command line and starts the daemon.
     */
    public static void driverStart(String iid, String[] args) {
        String instanceID = iid;
        String bootDomain = null;
        String arch = null;
        String daemonName = null;
        boolean usageError = false;
        boolean enableConsole = false;
        // csopt records whether either console server option was given; without one,
        // doStartConsoleServers decides.
        boolean csopt = false;
        boolean enableConsoleServer = false;
        int listenPort = -1;
        // Integer.MAX_VALUE means no limit when an option is absent.
        int maxservers = Integer.MAX_VALUE;
        int maxstages = Integer.MAX_VALUE;
        int maxbootcodes = Integer.MAX_VALUE;
        String tftpdir = null;
        String dhcpServer = null;
        String serverIface = null;
        String tftpServer = null;

        for (int index = 0; (index < args.length) && !usageError; ++index) {
            if (args[index].equals("-bdom")) {
                // Each value option takes the next argument, and ++index keeps the loop from
                // reading it as an option.
                bootDomain = args[++index];
            } else if (args[index].equals("-arch")) {
                arch = args[++index];
            } else if (args[index].equals("-listenPort")) {
                listenPort = Integer.parseInt(args[++index]);
            } else if (args[index].equals("-instanceId")) {
                instanceID = args[++index];
            } else if (args[index].equals("-name")) {
                daemonName = args[++index];
            } else if (args[index].equals("-maxservers")) {
                maxservers = Integer.parseInt(args[++index]);
            } else if (args[index].equals("-maxstages")) {
                maxstages = Integer.parseInt(args[++index]);
            } else if (args[index].equals("-maxbootcodes")) {
                maxbootcodes = Integer.parseInt(args[++index]);
            } else if (args[index].equals("-tftpdir")) {
                tftpdir = args[++index];
            } else if (args[index].equals("-dhcpServer")) {
                dhcpServer = args[++index];
            } else if (args[index].equals("-serverIface")) {
                serverIface = args[++index];
            } else if (args[index].equals("-tftpServer")) {
                tftpServer = args[++index];
            } else if (args[index].equals("-console")) {
                enableConsole = true;
            } else if (args[index].equals("-consoleserver")) {
                enableConsoleServer = csopt = true;
            } else if (args[index].equals("-consoleserver=no")) {
                enableConsoleServer = false;
                csopt = true;
            } else {
                // Any unknown option stops parsing and leads to the usage text.
                usageError = true;
            }
        }

        if (usageError) {
            printUsage();
            DaemonBase.errorExit(null, 1);
            // Reached only if errorExit returns.
            return;
        }
        // Settings not on the command line come from the configuration, as MagicLampServices
        // passes only the name and the console flag.
        if (serverIface == null) {
            // The interface and the DHCP server type are looked up by instance ID, while the TFTP
            // directory and server type are looked up by the interface just found.
            serverIface = DaemonBase.getPropertyS("driver.bootd.dhcp.iface", null, instanceID);
        }
        if (dhcpServer == null) {
            dhcpServer = DaemonBase.getPropertyS("driver.bootd.dhcp.server", defaultDhcpServer, instanceID);
        }
        if (tftpdir == null) {
            tftpdir = getDefaultTftpbootDir(serverIface);
        }
        if (tftpServer == null) {
            tftpServer = getDefaultTftpServerType(serverIface);
        }

        try {
            // A null driver and a null discovery callback give the BCTP driver and this daemon.
            DhcpBootDaemon daemon = new DhcpBootDaemon(bootDomain, arch, instanceID, daemonName,
                                                       maxservers, maxstages, maxbootcodes,
                                                       tftpdir, dhcpServer, serverIface, null,
                                                       listenPort, tftpServer, null);
            if (!csopt) {
                enableConsoleServer = daemon.doStartConsoleServers();
            }
            if (enableConsoleServer) {
                new Thread(new RemoteConsoleServer(daemon, daemon)).start();
            }
            if (enableConsole) {
                // The local console is restarted each time it ends, so with -console this method
                // never returns.
                while (true) {
                    daemon.createConsole(System.in, System.out).run();
                    daemon.log(3, 1, 0, "server: DhcpBootDaemon.main(): Restarting console.");
                }
            }
        } catch (Exception e) {
            // Any start-up failure, including the constructor's checks, is logged and passed to
            // errorExit with 1.
            DaemonBase.logS(6, DhcpBootDaemon.class, 1, e, "server: DhcpBootDaemon.main(): Exception " + e);
            DaemonBase.errorExit(null, 1);
        }
    }

    public static void main(String[] args) {
        driverStart(null, args);
    }

    private static void printUsage() {
        System.err.println("DhcpBootDaemon");
        System.err.println("");
        System.err.println("  Syntax: java DhcpBootDaemon [-bdom BootDomain] [-arch Arch]");
        System.err.println("                [-listenPort ListenPort]");
        System.err.println("                [-instanceId InstanceID | -name Daemon-name]");
        System.err.println("                [-maxservers MaxServers] [-maxstages MaxStages]");
        System.err.println("                [-tftpdir TFTP-Directory]");
        System.err.println("                [-dhcpServer Dhcpd-type] [-serverIface Dhcpd-iface]");
        System.err.println("                [-tftpServer Tftpd-type]");
        System.err.println("                [-console] [-consoleserver | -consoleserver=no]");
        System.err.println("");
        System.err.println("  Where:  Dhcpd-type ...... jjdhcp (default), jjdhcpext or dhcpd.");
        System.err.println("          Tftpd-type ...... jjtftp, gnumtftp or none.");
        System.err.println("          ListenPort ...... The port to listen for incoming boot messages.");
        System.err.println("");
    }
}
