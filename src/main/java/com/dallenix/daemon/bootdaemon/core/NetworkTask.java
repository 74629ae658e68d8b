/*
 * Sends a boot command to one machine, identified by hardware and IP address, through
 * DeviceDriver.sendCommandWithOptions, and holds a count in a shared BoundedCounter while it runs.
 * The constructor opens nothing despite its throws clause; all work happens in run. run increments
 * the counter under its lock, calls the driver, and releases the count in finally only if it was
 * taken.
 */
package com.dallenix.daemon.bootdaemon.core;

import com.dallenix.daemon.bootdaemon.device.core.DeviceCredentials;
import com.dallenix.daemon.bootdaemon.device.core.DeviceDriver;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;
import com.dallenix.util.counter.BoundedCounter;

import java.io.IOException;
import java.net.UnknownHostException;

public class NetworkTask implements Runnable {

    private final DeviceDriver device ;
    private StatusDescriptorTable context ;
    private DeviceCredentials settings ;
    private String bootCode ;
    private String hwAddress ;
    private String ipAddress ;
    private final RemoteMount handler ;
    private BoundedCounter limiter ;
    private boolean verbose ;
    private boolean secure ;
    private String signature ;


    private final static int MAX_RETRIES = 3 ;
    private final static int CONNECT_TIMEOUT = 10 * 1000 ; // 10 sec.
    private final static int READ_TIMEOUT = 15 * 1000 ; // 15 sec.


    public NetworkTask(DeviceDriver device,
                       String hwAddress,
                       String ipAddr,
                       RemoteMount handler,
                       StatusDescriptorTable context,
                       String signature,
                       DeviceCredentials settings,
                       BoundedCounter limiter,
                       boolean verbose,
                       boolean secure,
                       String identity) throws IOException, UnknownHostException {

        this.device = device ;
        this.handler = handler ;
        this.context = context ;
        this.settings = settings ;
        // The constructor's signature parameter becomes bootCode and its identity parameter
        // becomes the signature field. When tracing a call, the signature passed to the driver is
        // therefore the identity value.
        this.bootCode = signature ;
        this.hwAddress = hwAddress ;
        this.ipAddress = ipAddr ;
        this.limiter = limiter ;
        this.verbose = verbose ;
        this.secure = secure ;
        this.signature = identity ;
    }


    private void runDevice() {

        device.sendCommandWithOptions(hwAddress, ipAddress, handler, context, bootCode, settings, verbose, secure, signature) ;
    }


    public void run() {

        boolean alloc ;

        // A failed increment leaves alloc false; the driver is still called, but no decrement
        // follows.
        try {

            synchronized (limiter) {

                limiter.increment() ;
            }

            alloc = true ;

        } catch (Exception e) {

            alloc = false ;
        }

        try {

            runDevice() ;

        } finally {

            // Lowers only a count this task added, even when the driver call threw; errors while
            // decrementing are ignored.
            if (alloc) {

                try {

                    synchronized (limiter) {

                        limiter.decrementIfPositive() ;
                    }

                } catch (Exception e) {}
            }
        }
    }
}
