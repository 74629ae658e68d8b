/*
 * Runs one device command for a machine on a worker thread while counting it against a shared
 * BoundedCounter. The constructor only stores its arguments. run raises the counter, passes every
 * stored value to DeviceDriver.sendCommandExtended through runDevice, and then lowers the counter
 * again. Tasks built with the same limiter object all synchronize on it.
 */
package com.dallenix.daemon.bootdaemon.core;

import com.dallenix.daemon.bootdaemon.device.core.DeviceCredentials;
import com.dallenix.daemon.bootdaemon.device.core.DeviceDriver;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;
import com.dallenix.util.counter.BoundedCounter;

public class BootCodeTask implements Runnable {

    private final DeviceDriver device ;
    private final RemoteMount sourceHandler ;
    private final RemoteMount targetHandler ;
    private StatusDescriptorTable context ;
    private DeviceCredentials settings ;
    private String bootCode ;
    private BoundedCounter limiter ;
    private String machine ;
    private String stage ;
    private String user ;
    private boolean done ;


    public BootCodeTask(DeviceDriver device,
                        RemoteMount sourceHandler,
                        RemoteMount targetHandler,
                        String machine,
                        String stage,
                        StatusDescriptorTable context,
                        String signature,
                        DeviceCredentials settings,
                        BoundedCounter limiter,
                        String user) {

        this.device = device ;
        this.sourceHandler = sourceHandler ;
        this.targetHandler = targetHandler ;
        this.context = context ;
        // The constructor's signature argument is kept as bootCode and goes to the driver
        // unchanged.
        this.bootCode = signature ;
        this.settings = settings ;
        this.limiter = limiter ;
        this.user = user ;
        this.machine = machine ;
        this.stage = stage ;
        done = false ;
    }


    private void runDevice() {

        device.sendCommandExtended(stage,
                                   sourceHandler,
                                   targetHandler,
                                   machine,
                                   context,
                                   bootCode,
                                   settings,
                                   user) ;
    }


    public boolean isDone() {

        return done ;
    }


    public void run() {

        boolean alloc ;

        // If increment throws, alloc is false and the device command still runs; the flag only
        // records whether a matching decrement is owed.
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

            // The decrement sits in finally, so the count is released even when the driver call
            // throws. It runs only when this task's own increment succeeded. Exceptions from
            // decrementing are swallowed, so any exception from runDevice is the one that
            // propagates.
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
