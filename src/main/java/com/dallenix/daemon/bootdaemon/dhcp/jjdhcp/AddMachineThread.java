/*
 * Registers one discovered machine through the boot-daemon callback on a separate thread, and caps
 * how many of these threads run at once. A class-wide counter, changed under the class lock,
 * tracks threads inside run. start compares that counter with a limit read once from daemon
 * properties and refuses to start beyond it. Callback failures are logged, not rethrown.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

import com.dallenix.daemon.bootdaemon.core.BootDaemonCallbackInterface;
import com.dallenix.daemon.core.DaemonBase;

public class AddMachineThread extends java.lang.Thread {

    private final BootDaemonCallbackInterface callback;

    private final String hwAddr;
    private final String ipAddr;
    private final String hostName;
    private final String bootFile;
    private static final int THREAD_LIMIT;

    /**
     * Raised on entry to run and lowered in its finally block, so a failing callback still frees
     * its slot.
     */
    private static int runningThreads = 0;

    static {
        int l;
        try {
            // Integer.parseInt rejects null or non-numeric text, so a missing or malformed
            // property yields a limit of 10.
            l = Integer.parseInt(DaemonBase.getPropertyS("driver.bootd.auto.discovery.thread.limit", null, null));
        } catch (NumberFormatException ex) {
            l = 10;
        }
        THREAD_LIMIT = l;
    }

    private final DaemonBase daemon;

    public AddMachineThread(BootDaemonCallbackInterface callback,
                            String hwAddr, String ipAddr, String hostName, String bootFile,
                            DaemonBase daemon) {
        this.callback = callback;
        this.hwAddr = hwAddr;
        this.ipAddr = ipAddr;
        this.hostName = hostName;
        this.bootFile = bootFile;
        this.daemon = daemon;
    }

    public void run() {
        synchronized (AddMachineThread.class) {
            runningThreads++;
        }
        try {
            callback.addNewMachine(hwAddr, ipAddr, hostName, bootFile, "");
        } catch (Exception ex) {
            daemon.log(5, 1, ex, "jjDHCP" + (hostName != null ? " (" + hostName + ")" : "") + ": (Exception) " + ex);
        } finally {
            synchronized (AddMachineThread.class) {
                runningThreads--;
            }
        }
    }

    public void start() throws IllegalThreadStateException {
        if (runningThreads < THREAD_LIMIT) {
            super.start();
        } else {
            throw new IllegalThreadStateException("AddMachineThread.threadCount exceeded " + THREAD_LIMIT);
        }
    }
}
