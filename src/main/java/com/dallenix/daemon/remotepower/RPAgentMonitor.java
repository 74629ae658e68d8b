/*
 * Keeps one RPAgentDS9 running by starting it on a new thread and waiting on the lock it shares
 * with that agent. When the agent notifies the lock on failure, the monitor joins the old thread
 * and starts a new one for the same agent instance.
 */
package com.dallenix.daemon.remotepower;

import com.dallenix.daemon.core.DaemonBase;

public class RPAgentMonitor implements Runnable {

Object Sync_obj = new Object();

    public RPAgentMonitor() {
        DaemonBase.logS(2, RPAgentDS9.class, 1, 0, "RPAgentMonitor(synchObject): Ctor");
    }

    public void run() {
    try {
    RPAgentDS9 AP = new RPAgentDS9(Sync_obj);
    while(true) {
        Thread t = new Thread(AP);
        // The thread starts while this lock is held, so the agent's notify cannot run until wait
        // releases the lock, and a quick failure is not missed.
        synchronized (Sync_obj) {
        try {
            DaemonBase.logS(1, RPAgentMonitor.class, 1, 0, "Starting DS9Agent...");
            t.start();
            DaemonBase.logS(1, RPAgentMonitor.class, 1, 0, "Started DS9Agent...");
        } catch (Exception e) {
            DaemonBase.logS(5, RPAgentMonitor.class, 1, e, "Exception caught while starting thread");
        }
            Sync_obj.wait(0);
        }
        // Waits for the old thread to finish before starting the next one.
        t.join();
        DaemonBase.logS(2, RPAgentMonitor.class, 1, 0, "DS9Agent has stopped...");
    }   
    } catch (Exception ee) { 
        DaemonBase.logS(5, RPAgentMonitor.class, 1, ee, "Exception Caught in RemoteAgentMonitor ");
    }
    }

}
