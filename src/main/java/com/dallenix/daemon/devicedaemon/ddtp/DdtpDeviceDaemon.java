/*
 * Keeps an in-memory table of devices, each with a security key and, once topology arrives, an
 * address and port, and answers the device daemon's remote calls from it. A launch builds one
 * NetworkTask per code against the shared BctpDevice agent and runs them on a background thread.
 * LaunchTable stores every status the tasks report both as the current status and as the next
 * output line, and getCodeOutput reads those lines back with a bounded blocking wait. Reachability
 * comes from plain TCP connects in probe, started by a status query or by the monitor thread once
 * per poll interval. The devices table is also the lock for every Device field, so field reads and
 * writes go through synchronized(devices) and slow network work runs outside it.
 */
package com.dallenix.daemon.devicedaemon.ddtp;

import com.dallenix.admin.remoteconsole.core.ConsoleFactory;
import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.admin.remoteconsole.server.RemoteConsoleServer;
import com.dallenix.daemon.bootdaemon.core.NetworkTask;
import com.dallenix.daemon.bootdaemon.core.RemoteMount;
import com.dallenix.daemon.bootdaemon.device.bctp.BctpDevice;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCallbackInterface;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCredentials;
import com.dallenix.daemon.bootdaemon.fault.DescriptorException;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.core.DaemonPorts;
import com.dallenix.daemon.devicedaemon.core.DeviceDaemon;
import com.dallenix.daemon.devicedaemon.util.DeviceException;
import com.dallenix.daemon.devicedaemon.util.DeviceFaultException;
import com.dallenix.daemon.devicedaemon.util.DeviceStateException;
import com.dallenix.util.counter.BoundedCounter;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Vector;

/**
 * The device daemon for machines that run a device agent. The devices (by device ID, which is the
 * asset ID) and their topology (the address the agent is reached at) are given by the device
 * manager and kept in memory; syncState replays them after a restart. Codes are launched through
 * the agent with the BCTP execute directive, and what the agent reports is kept as the launch's
 * output. A monitor thread checks that every device's agent can be reached; a device that has not
 * been reached for longer than the stale threshold is stale.
 */
public class DdtpDeviceDaemon extends DeviceDaemon implements ConsoleFactory, DeviceCallbackInterface {

    /**
     * Values that probe and removeTopo write to Device.status and that getDeviceStatus returns.
     */
    private static final String STATUS_UP = "up";
    private static final String STATUS_DOWN = "down";
    private static final String STATUS_QUEUED = "Status Queued";
    /**
     * Upper bound for one probe connect, so a probe of an unreachable agent ends after about five
     * seconds.
     */
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final String name;
    /**
     * Maps Integer device IDs to Device records. Hashtable methods lock on the table itself, the
     * same monitor the synchronized(devices) blocks use, so single calls such as containsKey need
     * no extra block.
     */
    private final Hashtable devices = new Hashtable();
    /**
     * Holds the status and output of every launch and of every getDeviceVNCAddr run, keyed by keys
     * from generateUniqueStatus.
     */
    private final LaunchTable launches = new LaunchTable();
    /**
     * One counter shared by every NetworkTask this daemon builds.
     */
    private final BoundedCounter launchCounter = new BoundedCounter();
    /**
     * The single agent client used for all launches, remote-access queries and reboots.
     */
    private final BctpDevice agent;
    /**
     * Poll interval and stale threshold in milliseconds, fixed at construction.
     */
    private final long pollMillis;
    private final long staleMillis;

    /** What the daemon knows of one device. */
    private static class Device {
        final int id;
        /**
         * Key given by addDevice and handed to the agent through getOsHooksInfo.
         */
        String skey;
        int parentId;
        /**
         * Null until addTopo and again after removeTopo; a null ip marks a device without
         * topology, which getReachableDevice rejects and getStaleDevices skips.
         */
        String ip;
        /**
         * A positive port from the topology, or DeviceCredentials.UNSET_PORT when the topology
         * gave none or was removed; probe falls back to DaemonPorts.SERVER_PORT whenever this is
         * not positive.
         */
        int port;
        String status = STATUS_DOWN;
        /**
         * Time of the last probe; starting at 0 makes the first passive status query probe.
         */
        long lastChecked;
        /**
         * Last time the agent answered or topology was set; it starts at creation, so a new device
         * gets a full stale threshold before it counts as stale.
         */
        long lastSeen;

        Device(int id) {
            this.id = id;
            lastSeen = System.currentTimeMillis();
        }
    }

    /** The launch status table; it also keeps every status of a launch as its output. */
    private static class LaunchTable extends StatusDescriptorTable {
        /**
         * Output lines per launch key in arrival order; this table is also the monitor that
         * getOutput waits on.
         */
        private final Hashtable output = new Hashtable();

        public void register(String desc, String result) throws DescriptorException {
            // The base table is updated first, so a status is visible to lookup before it appears
            // as an output line.
            super.register(desc, result);
            // Lines are filed under the Key property of desc, the same lookup getOutput and
            // release use, so all three agree on which launch a line belongs to.
            String key = PropertyStrings.getValue(desc, "Key");
            synchronized (output) {
                Vector lines = (Vector) output.get(key);
                if (lines == null) {
                    lines = new Vector();
                    output.put(key, lines);
                }
                lines.add(result);
                // Wakes every getOutput caller waiting on any launch; each rechecks its own list
                // and waits again if it still has too few lines.
                output.notifyAll();
            }
        }

        public void release(String desc) {
            super.release(desc);
            synchronized (output) {
                // The lines of a released launch are dropped; a later getOutput finds no list and
                // returns an empty one once its wait ends.
                output.remove(PropertyStrings.getValue(desc, "Key"));
            }
        }

        /** Waits up to timeout ms for lines beyond from, then returns a copy of all lines. */
        Vector getOutput(String desc, long from, long timeout) {
            String key = PropertyStrings.getValue(desc, "Key");
            // The deadline is fixed up front, so wakeups for other launches shorten the remaining
            // wait instead of restarting it.
            long end = System.currentTimeMillis() + timeout;
            synchronized (output) {
                Vector lines = (Vector) output.get(key);
                long left = timeout;
                // Waits while the launch has no line at index from: with from 3, three lines keep
                // it waiting and four return at once. A timeout of zero or less never waits.
                while (((lines == null) || (lines.size() <= from)) && (left > 0)) {
                    try {
                        output.wait(left);
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait early and returns whatever lines exist.
                        break;
                    }
                    lines = (Vector) output.get(key);
                    left = end - System.currentTimeMillis();
                }
                // The copy lets the caller read the lines after the lock is released while
                // register keeps appending.
                return (lines == null) ? new Vector() : (Vector) lines.clone();
            }
        }
    }

    public DdtpDeviceDaemon(String instanceId, String name) throws RemoteException {
        super(instanceId);
        this.name = name;
        agent = new BctpDevice(this, this);
        // Both properties are in seconds; a missing or unparseable value uses the default.
        pollMillis = getSeconds("driver.deviced.ddtp.pollinterval", 60) * 1000L;
        // The stale default is three poll intervals: pollinterval 60 gives 180 s, stored as 180000
        // ms. pollMillis must already be set when this line runs.
        staleMillis = getSeconds("driver.deviced.ddtp.stalethreshold", 3 * pollMillis / 1000L) * 1000L;
    }

    private long getSeconds(String key, long defValue) {
        String value = getProperty(key);
        if (value != null) {
            try {
                // Surrounding spaces are trimmed; a non-numeric value is logged and defValue is
                // used instead.
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                log(5, 1, 0, "Ignoring " + key + "=" + value);
            }
        }
        return defValue;
    }

    private static int getInt(String params, String key) throws DeviceException {
        // A missing key yields a null value whose trim fails, so absent and malformed values both
        // end as a DeviceException naming the whole parameter string.
        String value = PropertyStrings.findValue(params, key);
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            throw new DeviceException("Bad or missing " + key + " in " + params);
        }
    }

    /**
     * Looks up a known device or throws DeviceStateException; the returned record is shared, so
     * callers change its fields only under synchronized(devices).
     */
    private Device getDevice(int deviceID) throws DeviceStateException {
        synchronized (devices) {
            Device device = (Device) devices.get(new Integer(deviceID));
            if (device == null) {
                throw new DeviceStateException("Unknown device " + deviceID);
            }
            return device;
        }
    }

    /**
     * Adds the topology check to getDevice, because launches, remote-access queries and reboots
     * need the address that only addTopo sets.
     */
    private Device getReachableDevice(int deviceID) throws DeviceStateException {
        Device device = getDevice(deviceID);
        if (device.ip == null) {
            throw new DeviceStateException("Device " + deviceID + " has no topology");
        }
        return device;
    }

    /**
     * The agent reaches the device by address and port only; the other three credential fields are
     * null.
     */
    private DeviceCredentials credentials(Device device) {
        return new DeviceCredentials(device.ip, device.port, null, null, null);
    }

    /** Adds a device: "Type=adddev;id=N;skey=K". An existing device gets the new key. */
    public void addDevice(String devCfgURL) throws DeviceException {
        // The id is parsed before locking, so a bad id throws without touching the table.
        int id = getInt(devCfgURL, "id");
        synchronized (devices) {
            Device device = (Device) devices.get(new Integer(id));
            if (device == null) {
                device = new Device(id);
                devices.put(new Integer(id), device);
            }
            device.skey = PropertyStrings.findValue(devCfgURL, "skey");
        }
        log(2, 1, 0, "Added device " + id);
    }

    /** Removes a device: "doFlush=...;id=N". */
    public void removeDevice(String devCfgURL) throws DeviceException {
        int id = getInt(devCfgURL, "id");
        synchronized (devices) {
            // Hashtable.remove returns null for an absent key, which is how an unknown ID is
            // detected.
            if (devices.remove(new Integer(id)) == null) {
                throw new DeviceStateException("Unknown device " + id);
            }
        }
        log(2, 1, 0, "Removed device " + id);
    }

    /** Sets where a device is reached: "Type=topo;parentID=P;childID=N;childIP=A;childPort=T". */
    public void addTopo(String osDistroName) throws DeviceStateException, DeviceException {
        // The device must already exist; a topology for an unknown childID throws
        // DeviceStateException.
        Device device = getDevice(getInt(osDistroName, "childID"));
        String ip = PropertyStrings.findValue(osDistroName, "childIP");
        if (ip == null) {
            throw new DeviceException("No childIP in " + osDistroName);
        }
        int port = getInt(osDistroName, "childPort");
        synchronized (devices) {
            // parentID is parsed first inside the lock, so a bad value throws before ip or port
            // change.
            device.parentId = getInt(osDistroName, "parentID");
            device.ip = ip;
            // A port of zero or less is stored as UNSET_PORT.
            device.port = (port > 0) ? port : DeviceCredentials.UNSET_PORT;
            // Setting topology counts as seeing the device and restarts its stale clock.
            device.lastSeen = System.currentTimeMillis();
        }
    }

    public void removeTopo(String osDistroName) throws DeviceStateException, DeviceException {
        Device device = getDevice(getInt(osDistroName, "childID"));
        synchronized (devices) {
            // Clearing ip takes the device out of launches and stale checks; the status is set to
            // down without probing.
            device.ip = null;
            device.port = DeviceCredentials.UNSET_PORT;
            device.parentId = 0;
            device.status = STATUS_DOWN;
        }
    }

    /** Applies "op=addDevice;..." and "op=addTopo;..." (or the remove ones) in order. */
    public boolean syncState(String[] sList) throws DeviceStateException, DeviceException {
        try {
            // Entries are applied in order and never rolled back: if entry 3 fails, entries 0 to 2
            // stay applied.
            for (int i = 0; i < sList.length; i++) {
                String op = PropertyStrings.findValue(sList[i], "op");
                if ("addDevice".equals(op)) {
                    addDevice(sList[i]);
                } else if ("addTopo".equals(op)) {
                    addTopo(sList[i]);
                } else if ("removeDevice".equals(op)) {
                    removeDevice(sList[i]);
                } else if ("removeTopo".equals(op)) {
                    removeTopo(sList[i]);
                } else {
                    throw new DeviceException("Unknown operation " + sList[i]);
                }
            }
            return true;
        } catch (DeviceStateException e) {
            // A DeviceStateException, such as an unknown device, is logged and ends the sync with
            // false instead of propagating.
            log(3, 1, 0, "Sync failed: " + e);
            return false;
        }
    }

    public int[] getDeviceIDs() {
        synchronized (devices) {
            // The array is sized and filled under one lock, so a concurrent add cannot overrun it;
            // the order follows the Hashtable enumeration and is unspecified.
            int[] ids = new int[devices.size()];
            int i = 0;
            for (Enumeration e = devices.keys(); e.hasMoreElements(); ) {
                ids[i++] = ((Integer) e.nextElement()).intValue();
            }
            return ids;
        }
    }

    public boolean isDeviceExist(int deviceID) {
        return devices.containsKey(new Integer(deviceID));
    }

    /** True when every device of the list is known. */
    public boolean isDeviceExist(int[] devIDs) {
        // An empty list yields true.
        for (int i = 0; i < devIDs.length; i++) {
            if (!isDeviceExist(devIDs[i])) {
                return false;
            }
        }
        return true;
    }

    /** Connects to the device's agent and records whether it answered. */
    private String probe(Device device) {
        String ip;
        int port;
        // Address and port are copied under the lock and the connect runs outside it, so a probe
        // waiting up to CONNECT_TIMEOUT_MS does not block other device calls.
        synchronized (devices) {
            ip = device.ip;
            port = (device.port > 0) ? device.port : DaemonPorts.SERVER_PORT;
        }
        String status = STATUS_DOWN;
        // A device without topology is recorded as down without any connect.
        if (ip != null) {
            Socket s = new Socket();
            try {
                s.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT_MS);
                // A completed TCP connect is all that counts as up; nothing is sent over it.
                status = STATUS_UP;
            } catch (IOException e) {
                status = STATUS_DOWN;
            } finally {
                try {
                    s.close();
                } catch (IOException e) {
                }
            }
        }
        // If the device was removed meanwhile, the results land on the detached record and are not
        // seen again.
        synchronized (devices) {
            long now = System.currentTimeMillis();
            device.status = status;
            device.lastChecked = now;
            if (status.equals(STATUS_UP)) {
                // Only an answer moves lastSeen, so repeated down probes let the device age toward
                // stale.
                device.lastSeen = now;
            }
        }
        return status;
    }

    /**
     * Returns "up" or "down". An active query checks the agent now; otherwise the last check
     * is used while it is younger than the poll interval.
     */
    public String getDeviceStatus(int deviceID, boolean active) throws DeviceStateException {
        Device device = getDevice(deviceID);
        synchronized (devices) {
            // Example with a 60 s poll interval: a passive query 20 s after the last probe returns
            // the stored status, and one 70 s after it probes again. The lock is released before
            // probing.
            if (!active && (System.currentTimeMillis() - device.lastChecked < pollMillis)) {
                return device.status;
            }
        }
        return probe(device);
    }

    public int[] getStaleDevices() {
        long now = System.currentTimeMillis();
        Vector stale = new Vector();
        synchronized (devices) {
            for (Enumeration e = devices.elements(); e.hasMoreElements(); ) {
                Device device = (Device) e.nextElement();
                // A device is stale when it has topology and has not been seen for more than
                // staleMillis; with 180000 ms, one last seen 181 s ago is listed and one seen 179
                // s ago is not.
                if ((device.ip != null) && (now - device.lastSeen > staleMillis)) {
                    stale.add(new Integer(device.id));
                }
            }
        }
        // The IDs are collected under the lock and copied to the array after it is released.
        int[] ids = new int[stale.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((Integer) stale.elementAt(i)).intValue();
        }
        return ids;
    }

    /** The boot parameters that tell the device's agent its identity. */
    public String getOsHooksInfo(int deviceID) throws DeviceStateException {
        Device device = getDevice(deviceID);
        // Example: device 7 with key K gives "ddtpdevid=7 ddtpdevskey=K"; a device with no key
        // prints null as its key.
        return "ddtpdevid=" + device.id + " ddtpdevskey=" + device.skey;
    }

    /**
     * Runs the base OS's restart-remote-access script (vncProtoVersion) on the device with the
     * access code (protocol) as its argument, and answers the address of the remote-access
     * listener that the script reports last: "ip=A;port=P;id=N".
     */
    public String getDeviceVNCAddr(int deviceID, String protocol, String vncProtoVersion)
        throws DeviceStateException, DeviceException {
        Device device = getReachableDevice(deviceID);
        // A fresh key keeps this query's status lines apart from those of any launch.
        String statusKey = launches.generateUniqueStatus();
        try {
            // The task runs on the calling thread, so all of its status lines are stored before
            // run returns.
            new NetworkTask(agent, vncProtoVersion + " " + protocol, null, null, launches, statusKey,
                            credentials(device), launchCounter, false, false, null).run();
        } catch (IOException e) {
            launches.release(statusKey);
            throw new DeviceFaultException(e.toString());
        }
        // Timeout 0 reads the lines at once without waiting, since the task has already finished.
        Vector lines = launches.getOutput(statusKey, 0, 0);
        // The key is released before scanning, so the lines are not kept after this call.
        launches.release(statusKey);
        // Scanning from the end picks the latest address: a line "Status ip=A;port=P;id=N" yields
        // "ip=A;port=P;id=N".
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (((String) lines.elementAt(i)).startsWith("Status ip=")) {
                return ((String) lines.elementAt(i)).substring("Status ".length());
            }
        }
        throw new DeviceFaultException("No remote access address from device " + deviceID + ": " + lines);
    }

    /** The share protocols the packages of a launch can be mounted with. */
    public String[] getLaunchCodeProtos() throws RemoteException {
        try {
            // Any failure of platform detection or of the helper becomes a RemoteException that
            // keeps the cause.
            return Platform.detect().createDirectoryHelper().getSupportedTypes();
        } catch (Exception e) {
            throw new RemoteException("Cannot list the share protocols", e);
        }
    }

    private String startLaunch(Device device, String[] codes, String execFile, RemoteMount mount,
                               boolean sendFiles) throws DeviceException {
        final String statusKey = launches.generateUniqueStatus();
        try {
            launches.register(statusKey, STATUS_QUEUED);
        } catch (DescriptorException e) {
            throw new DeviceException(e.toString());
        }
        final Runnable[] tasks = new Runnable[codes.length];
        // All tasks are built before the thread starts, so a construction failure releases the key
        // and reaches the caller instead of the background thread.
        try {
            for (int i = 0; i < codes.length; i++) {
                tasks[i] = new NetworkTask(agent, codes[i], execFile, mount, launches, statusKey,
                                           credentials(device), launchCounter, false, sendFiles, null);
            }
        } catch (IOException e) {
            launches.release(statusKey);
            throw new DeviceFaultException(e.toString());
        }
        // The codes run in order on one new thread, and after each one a status starting with
        // Error stops the rest: with codes a, b and c where b fails, c never runs.
        new Thread(new Runnable() {
            public void run() {
                for (int i = 0; i < tasks.length; i++) {
                    tasks[i].run();
                    String status = launches.lookup(statusKey);
                    if ((status != null) && status.startsWith("Error")) {
                        break;
                    }
                }
            }
        }).start();
        // The caller keeps this launch key; the status, output and free calls read its key
        // property.
        return "id=" + device.id + ";key={" + statusKey + "}";
    }

    /**
     * Runs the codes one after another on the device; a code that fails ends the launch. The
     * agent gets the codes only, so doQuery and browserForm are not passed on.
     */
    public String launchCodes(int deviceID, boolean doQuery, String browserForm, String[] codes)
        throws DeviceStateException, DeviceException {
        return startLaunch(getReachableDevice(deviceID), codes, null, null, false);
    }

    /**
     * Runs cmdLine on the device in the package execFile, which the agent mounts from the share
     * described by mount (the DeviceMgrResInfo array); without a share the package is sent over
     * the connection. The detach flag and the protocol only matter to the caller.
     */
    public String launchCodes(int deviceID, String[] mount, String execFile, boolean detach,
                              String cmdLine, String protocol)
        throws DeviceFaultException, DeviceStateException, DeviceException {
        Device device = getReachableDevice(deviceID);
        // Without a mount array there is no share, and sendFiles is set so the package is sent
        // over the connection.
        RemoteMount share = (mount == null) ? null : new RemoteMount(mount);
        return startLaunch(device, new String[] {cmdLine}, execFile, share, share == null);
    }

    public String getLaunchCodeStatus(String launchKey) throws DeviceStateException {
        // The launch key from startLaunch is parsed back to its key property to look up the
        // current status.
        String status = launches.lookup(PropertyStrings.findValue(launchKey, "key"));
        if (status == null) {
            throw new DeviceStateException("Unknown launch " + launchKey);
        }
        return status;
    }

    /**
     * Returns {startIdx, the number of lines so far, the lines from startIdx up to endIdx}, waiting
     * up to timeout ms for lines beyond startIdx.
     */
    public String[] getCodeOutput(String launchKey, long startIdx, long endIdx, long timeout)
        throws DeviceStateException {
        String statusKey = PropertyStrings.findValue(launchKey, "key");
        // An unknown or released launch throws instead of waiting.
        if (launches.lookup(statusKey) == null) {
            throw new DeviceStateException("Unknown launch " + launchKey);
        }
        // Waits up to timeout ms for a line at index startIdx.
        Vector lines = launches.getOutput(statusKey, startIdx, timeout);
        StringBuffer text = new StringBuffer();
        long last = Math.min(endIdx, lines.size());
        for (long i = Math.max(startIdx, 0); i < last; i++) {
            text.append(lines.elementAt((int) i)).append("\n");
        }
        return new String[] {String.valueOf(startIdx), String.valueOf(lines.size()), text.toString()};
    }

    public void freeLaunchKey(String launchKey) {
        // Releasing drops both the launch's status and its stored output lines.
        launches.release(PropertyStrings.findValue(launchKey, "key"));
    }

    public void rebootDevice(int deviceID, boolean newDevice) throws DeviceStateException, DeviceException {
        Device device = getReachableDevice(deviceID);
        try {
            // Any failure from the agent, checked or unchecked, becomes a DeviceFaultException
            // naming the device.
            agent.restartDevice(credentials(device), false);
        } catch (Exception e) {
            throw new DeviceFaultException("Failed to reboot device " + deviceID + ": " + e);
        }
    }

    /** Writes a file of a launch's package (srcRoot joined with locPath) as the agent is sent it. */
    public void handleRequestFile(String srcRoot, String locPath, OutputStream out) throws IOException {
        // The path is srcRoot and locPath joined by fconcat; a missing file makes Files.copy throw
        // an IOException.
        Files.copy(new File(StringUtils.fconcat(srcRoot, locPath)).toPath(), out);
    }

    public long handleRequestFileSize(String serial, String propertyData) {
        return 0L;
    }

    public void addNewMachine(String serialNo, String macAddress, String ipAddress, String userName, String password) {
    }

    public boolean checkAdmit(String path) {
        return false;
    }

    public void cleanupCommands(LinkedList cmdList, RemoteMount cmdPath) {
    }

    public void handleBeat(String serial, boolean isLive) {
    }

    public void handleReset(String serial) {
    }

    public void handleStatus(String serial, String location, String body) {
    }

    public void handleWriteFile(String serial, String location, InputStream inStream, long fileSize) {
    }

    public String getSignature() {
        // Without a -name option the host IP address identifies the daemon; driverStart passes
        // this string to init.
        return "DdtpDeviceDaemon::" + ((name != null) ? name : getHostIPAddress());
    }

    public RemoteConsole createConsole(Socket socket) throws IOException {
        return new DdtpConsole(socket, this);
    }

    public RemoteConsole createConsole(InputStream in, OutputStream out) throws IOException {
        return new DdtpConsole(in, out, this);
    }

    /** Checks every device's agent once per poll interval. */
    private void startMonitor() {
        Thread monitor = new Thread(new Runnable() {
            public void run() {
                while (true) {
                    try {
                        // Sleeping first means the first round of probes runs one poll interval
                        // after start; an interrupt ends the thread.
                        Thread.sleep(pollMillis);
                    } catch (InterruptedException e) {
                        return;
                    }
                    Vector all;
                    synchronized (devices) {
                        // Devices are copied under the lock and probed outside it, so adds and
                        // removes are not blocked during a round; a device added mid-round waits
                        // for the next one.
                        all = new Vector(devices.values());
                    }
                    for (int i = 0; i < all.size(); i++) {
                        probe((Device) all.elementAt(i));
                    }
                }
            }
        });
        // As a daemon thread it does not keep the JVM running.
        monitor.setDaemon(true);
        monitor.start();
    }

    /**
     * Parses the command line, registers the daemon and starts its threads; returns unless a
     * local console is run.
     */
    public static void driverStart(String instanceID, String[] args) {
        String daemonName = null;
        boolean usageError = false;
        boolean enableConsole = false;
        // csopt records that the console server was chosen on the command line either way, so the
        // daemon's own default is asked only when neither option is given.
        boolean csopt = false;
        boolean enableConsoleServer = false;

        for (int i = 0; (i < args.length) && !usageError; i++) {
            if (args[i].equals("-name")) {
                daemonName = args[++i];
            } else if (args[i].equals("-instanceId")) {
                // -instanceId overrides the instance ID passed in, which is null when started from
                // main.
                instanceID = args[++i];
            } else if (args[i].equals("-console")) {
                enableConsole = true;
            } else if (args[i].equals("-consoleserver")) {
                enableConsoleServer = csopt = true;
            } else if (args[i].equals("-consoleserver=no")) {
                enableConsoleServer = false;
                csopt = true;
            } else {
                // Any other argument stops parsing and prints the usage.
                usageError = true;
            }
        }
        if (usageError) {
            System.err.println("  Syntax: java DdtpDeviceDaemon [-instanceId InstanceID | -name Daemon-name]");
            System.err.println("                [-console] [-consoleserver | -consoleserver=no]");
            DaemonBase.errorExit(null, 1);
            return;
        }

        try {
            DdtpDeviceDaemon daemon = new DdtpDeviceDaemon(instanceID, daemonName);
            // Startup order: init with the signature, then the monitor, then the console server,
            // then an optional local console on this thread.
            daemon.init(daemon.getSignature());
            daemon.startMonitor();
            if (!csopt) {
                enableConsoleServer = daemon.doStartConsoleServers();
            }
            if (enableConsoleServer) {
                new Thread(new RemoteConsoleServer(daemon, daemon)).start();
            }
            if (enableConsole) {
                // The local console runs on the calling thread and is restarted each time it
                // returns, so driverStart never returns once -console is given.
                while (true) {
                    daemon.createConsole(System.in, System.out).run();
                    daemon.log(3, 1, 0, "server: DdtpDeviceDaemon.main(): Restarting console.");
                }
            }
        } catch (Exception e) {
            // A startup failure is logged and handed to DaemonBase.errorExit with code 1.
            DaemonBase.logS(6, DdtpDeviceDaemon.class, 1, e, "server: DdtpDeviceDaemon.main(): Exception " + e);
            DaemonBase.errorExit(null, 1);
        }
    }

    public static void main(String[] args) {
        driverStart(null, args);
    }
}
