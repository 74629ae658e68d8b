/*
 * Runs package scrubbing on a daemon thread that starts itself when constructed. After a 30-second
 * delay it scrubs once with a flag derived from the clustering preference, then calls
 * scrubPackages(false) about every 15 minutes. The static stopRequested flag is shared by all
 * instances and lets requestStop cut the current wait short, so the next scrub runs at once.
 */
package com.dallenix.services.packagemgr.ops;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;

import java.util.Date;

public class PackageGc extends Thread {
    private static final long POLL_INTERVAL_MS = 5000L;
    /**
     * The wait is split into 5000 ms sleeps so that a stop request ends it within one interval
     * instead of after the full 900 s.
     */
    private static final long MAX_POLLS = 180L; // 15 min (180 * 5000ms)
    private static final long INITIAL_DELAY_MS = 30000L; // 30 sec
    
    private static volatile boolean stopRequested = false;
    
    public PackageGc() {
        try {
            // Daemon status must be set before start, and it keeps this endless thread from
            // holding the JVM open.
            this.setDaemon(true);
            this.start();
        } catch(Exception e) {
            LoggingMgr.log(5, null, 1, e, new StringBuffer().append("Package GC (PM1): ").append(e.toString()).toString());
        }
    }
    
    public void run() {
        boolean clusteringIsEnabled = false;
        
        // Initial delay before the first run.
        try {
            Thread.sleep(INITIAL_DELAY_MS);
        } catch(Exception e) {
        }
        
        try {
            // Check whether clustering is enabled.
            String value = PrefStore.getValueOrNull("server.clustering.enabled");
            // Any non-empty value other than "0" counts as enabled, so "1" or "true" enable
            // clustering. A missing or empty value, or a failed lookup, leaves it false.
            clusteringIsEnabled = ((value != null) && (value.length() > 0) && ! value.equals("0"));
        } catch(Exception e) {
        }
        try {
            PackageOps.scrubPackages(! clusteringIsEnabled);
        } catch(Exception e) {
        }

        while(true) {
            try {
                // The flag is cleared at the top of each cycle, so a stop request only ends the
                // current wait. A request that arrives during the scrub makes the following wait
                // be skipped entirely.
                stopRequested = false;
        
                LoggingMgr.log(3, null, 2, 0, new StringBuffer().append("Package GC executing on ").append(new Date()).toString());

                PackageOps.scrubPackages(false);

                // Sleep until the next run or until the wait is cut short.
                for (int tries = 0; (tries < MAX_POLLS) && ! stopRequested; ++ tries) {
                    try {
                        Thread.sleep(POLL_INTERVAL_MS);
                    } catch(Exception e) {
                    }
                }
            } catch(Exception e) {
                LoggingMgr.log(5, null, 1, e, new StringBuffer().append("Package GC (PM2): ").append(e.toString()).toString());
            }
        }
    }
    
    public static void requestStop() {
        stopRequested = true;
    }
}
