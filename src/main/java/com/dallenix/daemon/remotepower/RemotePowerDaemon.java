/*
 * Accepts outlet switch requests over RMI and appends each one as a row to the RPDaemon request
 * queue; it does not switch anything itself. Startup registers the daemon with Jini lookup under
 * the name RemotePowerDaemon and starts RPAgentMonitor on its own thread to work through the
 * queue. The flush and retain settings are public static state, and currentQRetainCount is the
 * only one that can change.
 */
package com.dallenix.daemon.remotepower;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.lookup.ServiceProxy;
import com.dallenix.util.textdb.queue.RequestQueue;
import net.jini.lease.LeaseRenewalManager;

import java.rmi.RemoteException;

import net.jini.core.entry.Entry;
import net.jini.lookup.entry.Name;

/**
 * The remote power daemon. Outlet commands are queued in the "RPDaemon" request queue, and the
 * agent that RPAgentMonitor keeps running carries them out one after another. The queue settings
 * are shared with the agent through the static fields.
 */
public class RemotePowerDaemon extends DaemonBase implements RemotePowerInterface {

    public static final String versionStr = "RemotePowerDaemon::0.1";
    /**
     * The fixed answer of isAlive; getting it at all shows the daemon responds.
     */
    private static final String ALIVE = "alive";

    /**
     * The number of commands carried out between two flushes of the done list.
     */
    public static final long QFlushWaitInterval = 100;

    /**
     * The number of records one flush removes.
     */
    public static final long QRequestFlushCount = 100;

    /**
     * The number of flushed-record files kept (suffixes .1 to .QRetainCount).
     */
    public static final long QRetainCount = 3;

    /**
     * The suffix the next flush uses.
     */
    public static long currentQRetainCount = 1;

    /**
     * Rows use the column names and widths of RPAgentDS9, so the value order in outletCommand must
     * match QReqColNames.
     */
    private final RequestQueue queue;
    /**
     * Kept so the lookup registration stays referenced after announceSelf returns.
     */
    private ServiceProxy registration;

    public RemotePowerDaemon() throws Exception {
        super(null);
        queue = new RequestQueue(RPAgentDS9.QReqColNames, RPAgentDS9.QReqColWidth, "RPDaemon");
    }

    public String isAlive() {
        return ALIVE;
    }

    public String version() {
        return versionStr;
    }

    /**
     * Queues the command, in the column order of RPAgentDS9.QReqColNames.
     */
    public void outletCommand(String ip, String tPort, String user, String password,
                              String module, String port, String outlet, String cmd)
        throws RemoteException {
        try {
            // The stored order differs from the parameters: cmd first, then module, port, outlet,
            // ip, tPort, user and password.
            queue.enqueue(new String[] {cmd, module, port, outlet, ip, tPort, user, password});
        } catch (Exception e) {
            // A queue failure is both logged here and returned to the caller as a RemoteException
            // carrying the cause; success is logged only after the row is queued.
            log(5, 1, e, "Failed to queue the outlet command " + cmd + " for " + ip);
            throw new RemoteException("Failed to queue the outlet command " + cmd + " for " + ip, e);
        }
        log(2, 1, 0, "Queued outlet command " + cmd + " " + outlet + " for " + ip);
    }

    private void announceSelf() throws Exception {
        Entry[] entries = {new Name("RemotePowerDaemon")};
        // The LeaseRenewalManager keeps the lookup leases renewed for as long as the daemon runs.
        registration = new ServiceProxy(this, entries, new NotifyCatcher(), new LeaseRenewalManager());
    }

    /**
     * Registers the daemon and starts the agent monitor; returns once both are done. The daemon
     * takes no instance id and no arguments.
     */
    public static void driverStart(String instanceId, String[] args) {
        try {
            RemotePowerDaemon daemon = new RemotePowerDaemon();
            // The daemon is registered before the monitor starts; any exception is logged and
            // errorExit is called with code 1.
            daemon.announceSelf();
            new Thread(new RPAgentMonitor()).start();
            daemon.log(3, 1, 0, "Started: " + versionStr);
        } catch (Exception e) {
            DaemonBase.logS(6, RemotePowerDaemon.class, 1, e, "server: RemotePowerDaemon.main(): Exception " + e);
            DaemonBase.errorExit(null, 1);
        }
    }

    public static void main(String[] args) {
        driverStart(null, args);
    }
}
