/*
 * Runs one daemon.addTarget call per thread, tracking live runs in a static counter guarded by the
 * class monitor.
 */
package com.dallenix.daemon.bootdaemon.ep;

import com.dallenix.services.loggingmgr.core.LoggingMgr;

public class AddTargetThread implements Runnable {

    private final EPBootDaemon daemon;
    private final DhcpClientInfo target;
    // Number of running add threads; waiters on the class monitor are notified when one ends.
    public static int threadCount = 0;

    public AddTargetThread(EPBootDaemon daemon, DhcpClientInfo r) {
        this.daemon = daemon;
        target = r;
    }

    public void run() {
        synchronized (AddTargetThread.class) {
            threadCount++;
        }

        try {
            daemon.addTarget(target);
        } catch (Exception e) {
            // Failures are logged with the target's MAC address, not rethrown.
            LoggingMgr.log(5, AddTargetThread.class, 1, e, "Add Failed " + target.getMacAddr());
        } finally {
            // In finally so even a failed add decrements the count and wakes waiters; notifyAll
            // needs this monitor held.
            synchronized (AddTargetThread.class) {
                threadCount--;
                AddTargetThread.class.notifyAll();
            }
        }
    }
}
