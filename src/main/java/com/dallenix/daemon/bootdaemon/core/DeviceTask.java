/*
 * Runs one load stage on a thread. It raises the shared stage counter, has the driver send the
 * command with both shares and the machine's settings, then lowers the counter again. The counter
 * is shared by all tasks, and each task locks it while changing it.
 */
package com.dallenix.daemon.bootdaemon.core;

import com.dallenix.daemon.bootdaemon.device.core.DeviceCredentials;
import com.dallenix.daemon.bootdaemon.device.core.DeviceDriver;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;
import com.dallenix.util.counter.BoundedCounter;

// Runs a load stage: the device driver loads an image from the share onto the device.

public class DeviceTask implements Runnable {

    private final DeviceDriver device ;
    private final RemoteMount primary ;
    private final RemoteMount secondary ;
    private String command ;
    private StatusDescriptorTable context ;
    private String machine ;
    private DeviceCredentials settings ;
    private BoundedCounter limiter ;
    private String options ;


    public DeviceTask(DeviceDriver device,
                      RemoteMount primary,
                      RemoteMount secondary,
                      String command,
                      StatusDescriptorTable context,
                      String machineName,
                      DeviceCredentials settings,
                      BoundedCounter limiter,
                      String options) {

        this.device = device ;
        this.primary = primary ;
        this.secondary = secondary ;
        this.command = command ;
        this.context = context ;
        this.machine = machineName ;
        this.settings = settings ;
        this.limiter = limiter ;
        this.options = options ;
    }


    private void runDevice() {

        device.sendCommandTo(command,
                             primary,
                             secondary,
                             context,
                             machine,
                             settings,
                             options) ;
    }


    public void run() {

        // Records whether the increment succeeded, so the counter is lowered only for a slot this
        // task actually took and the count stays balanced.
        boolean alloc ;

        try {

            synchronized (limiter) {

                limiter.increment() ;
            }

            alloc = true ;

        } catch (Exception e) {

            // A failed increment does not stop the stage; the driver still runs, just without
            // holding a slot.
            alloc = false ;
        }

        try {

            runDevice() ;

        } finally {

            if (alloc) {

                try {

                    synchronized (limiter) {

                        // Runs in finally, so a driver call that throws still gives the slot back;
                        // errors here are ignored so they can't hide the driver's own exception.
                        limiter.decrementIfPositive() ;
                    }

                } catch (Exception e) {}
            }
        }
    }
}
