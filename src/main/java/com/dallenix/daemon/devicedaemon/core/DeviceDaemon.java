package com.dallenix.daemon.devicedaemon.core;

import com.dallenix.admin.remoteconsole.core.ConsoleServiceCallback;
import com.dallenix.admin.remoteconsole.core.RemoteConsoleService;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.devicedaemon.util.DeviceException;
import com.dallenix.daemon.devicedaemon.util.DeviceFaultException;
import com.dallenix.daemon.devicedaemon.util.DeviceStateException;
import com.dallenix.util.lookup.ServiceProxy;
import net.jini.lease.LeaseRenewalManager;
import net.jini.lookup.ServiceIDListener;

import java.net.InetAddress;
import java.rmi.RemoteException;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceID;
import net.jini.lookup.entry.Name;

/*
 Description: Abstract class for Device Daemon implementations.
 */

public abstract class DeviceDaemon extends DaemonBase
        implements DeviceDaemonInterface, ServiceIDListener, RemoteConsoleService, ConsoleServiceCallback {
    // Version
    private static final String VERSION = "DeviceDaemon::1.0";

    /**
     * ServiceID for the Device Daemon
     */
    private ServiceID serviceID;

    /**
     * JoinManager for the Jini registration
     */
    private ServiceProxy joinManager = null;

    private boolean consoleStarted;
    private InetAddress consoleAddress;
    private int consolePort;

    /**
     * Constructs a new device daemon
     *
     * @param name the daemon name
     */
    public DeviceDaemon(String name) throws RemoteException {
        super(name);
    }

    public abstract void addDevice(String devCfgURL) throws DeviceException, RemoteException;

    public abstract void addTopo(String osDistroName)
            throws DeviceStateException, DeviceException, RemoteException;

    /**
     * Engages the Jini registration of the device daemon
     *
     * @param daemonName a label for the service
     */
    private void startRegistration(String daemonName) {
        // Registration is best effort: any failure here, including a RemoteException from
        // getSignature, is only logged and leaves the daemon without a new registration.
        try {
            Entry[] attributes;
            int sign = 0;
            // A non-null signature adds the daemon label as a second Name entry. Without one, only
            // the version is advertised and daemonName is not used.
            if (getSignature() != null)
                sign = 1;
            String ver = getVersion();
            if (sign == 1) {
                attributes = new Entry[2];
                attributes[0] = new Name(ver);
                attributes[1] = new Name(daemonName);
            } else {
                attributes = new Entry[1];
                attributes[0] = new Name(ver);
            }

            // Cleared before re-registering so an ID from an earlier registration is not kept.
            // serviceIDNotify sets it again when an ID arrives.
            serviceID = null; // Clean up the service ID first
            boolean first = true;

            // Calling this method again releases the previous registration first, so at most one
            // ServiceProxy is held. The "Started" message is then logged only on the first call.
            if (joinManager != null) {
                joinManager.release(); // Terminate the JoinManager
                joinManager = null;
                first = false;
            }

            // This daemon is both the registered service and the object passed where a
            // ServiceIDListener fits, which is how serviceIDNotify can be reached.
            joinManager = new ServiceProxy(this,
                    attributes,
                    this, new LeaseRenewalManager());

            if (first) {
                log(3, 1, 0, "Started: " + toString());
            }
        } catch (Exception e) {
            log(5, 1, e, "server: DeviceDaemon.DeviceDaemon(): " + e);
        }
    }

    /**
     * Called once the remote console is listening. It records where it can be reached.
     */
    public void consoleServiceCallback(InetAddress address, int port) {
        consoleAddress = address;
        consolePort = port;
        // Set after the address and port so that the started flag, which the getters check, covers
        // both values.
        consoleStarted = true;
        log(3, 1, 0,
                "Remote console service started" + " on telnet://" + consoleAddress.getHostAddress() + ":" +
                        consolePort + "/");
    }

    public abstract void freeLaunchKey(String launchKey) throws RemoteException;

    public abstract String[] getCodeOutput(String launchKey,
                                           long startIdx,
                                           long endIdx,
                                           long timeout)
            throws DeviceStateException, DeviceException, RemoteException;

    /**
     * Returns null until the console service has started.
     */
    public InetAddress getConsoleServiceInetAddress() {
        if (consoleStarted)
            return consoleAddress;
        else
            return null;
    }

    /**
     * Returns 0 until the console service has started.
     */
    public int getConsoleServicePort() {
        if (consoleStarted)
            return consolePort;
        else
            return 0;
    }

    /**
     * Gets an array of all available devices.
     *
     * @return int[] array of device Ids
     */
    public abstract int[] getDeviceIDs() throws RemoteException;

    public abstract String getDeviceStatus(int deviceID, boolean detailed)
            throws DeviceStateException, RemoteException;

    public abstract String getDeviceVNCAddr(int deviceID, String protocol, String vncProtoVersion)
            throws DeviceStateException, DeviceException, RemoteException;

    /**
     * Gets the Host IP address. Note: the name of the host would be:,
     * java.net.InetAddress.getLocalHost().getHostName()
     *
     * @return the host IP Address
     */
    protected static String getHostIPAddress() {
        String hostName;

        // Any lookup failure falls back to the loopback address, so callers always get a usable
        // string.
        try {
            hostName = (InetAddress.getLocalHost()).getHostAddress();
        } catch (Exception e) {
            hostName = "127.0.0.1";
        }
        return hostName;
    }

    public abstract String[] getLaunchCodeProtos() throws RemoteException;

    public abstract String getLaunchCodeStatus(String launchKey)
            throws DeviceStateException, DeviceException, RemoteException;

    public abstract String getOsHooksInfo(int deviceID) throws DeviceStateException, RemoteException;

    /**
     * Gets the DeviceManger signature string
     *
     * @return the signature string
     */
    public abstract String getSignature() throws RemoteException;

    /**
     * Gets an array of all stale devices. A stale device is one whose status has not been
     * checked for a time period longer than threshold.
     *
     * @return int[] array of stale device Ids
     */
    public abstract int[] getStaleDevices() throws RemoteException;

    /**
     * Gets the version string
     *
     * @return the version string
     */
    public String getVersion() {
        return VERSION;
    }

    /**
     * Subclasses call this to register the daemon under the given label.
     */
    protected void init(String label) {
        startRegistration(label);
    }

    /**
     * A caller that gets any answer knows the daemon is reachable, so this always returns true.
     */
    public boolean isAlive() {
        return true;
    }

    public boolean isConsoleServiceStarted() {
        return consoleStarted;
    }

    public abstract boolean isDeviceExist(int deviceID) throws RemoteException;

    public abstract boolean isDeviceExist(int[] devIDs) throws RemoteException;

    public abstract String launchCodes(int deviceID, boolean doQuery, String browserForm,
                                       String[] codes)
            throws DeviceStateException, DeviceException, RemoteException;

    public abstract String launchCodes(int deviceID, String[] codes, String testID, boolean doQuery,
                                       String browserForm, String ldapAttr)
            throws DeviceFaultException, DeviceStateException, DeviceException, RemoteException;

    public abstract void rebootDevice(int deviceID, boolean newDevice)
            throws DeviceStateException, DeviceException, RemoteException;

    public abstract void removeDevice(String devCfgURL) throws DeviceException, RemoteException;

    public abstract void removeTopo(String osDistroName)
            throws DeviceStateException, DeviceException, RemoteException;

    /**
     * Sets the service ID for the device daemon
     *
     * @param sid the service id
     */
    public void serviceIDNotify(ServiceID sid) {
        // Invoked with the ID assigned to this registration. It replaces the null set in
        // startRegistration.
        serviceID = sid;
        log(2, 1, 0, "server: received ServiceID = " + sid);
    }

    public abstract boolean syncState(String[] sList) throws DeviceStateException, DeviceException, RemoteException;
}
