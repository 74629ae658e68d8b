/*
 * Runs a single stage command against one machine through DeviceDriver.sendCommand and counts it
 * in a shared BoundedCounter while it runs. run increments the counter under the counter's own
 * lock, calls runDevice, and in a finally block decrements it only if the increment succeeded. A
 * failed increment does not stop the command.
 */
package com.dallenix.daemon.bootdaemon.core;

import com.dallenix.daemon.bootdaemon.device.core.DeviceCredentials;
import com.dallenix.daemon.bootdaemon.device.core.DeviceDriver;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;
import com.dallenix.util.counter.BoundedCounter;

public class ModifyTask implements Runnable {

    private final DeviceDriver device ;
    private StatusDescriptorTable context ;
    private DeviceCredentials settings ;
    private String target ;
    private String machine ;
    private BoundedCounter limiter ;
    private String options ;
    private String stage ;
    private final RemoteMount handler ;
    private boolean done ;


    /**
     * No argument is checked, so a null, for example in machineName, is stored as is and reaches
     * the driver unchanged.
     */
    public ModifyTask(DeviceDriver device,
                      String stage,
                      RemoteMount handler,
                      StatusDescriptorTable context,
                      String machineName,
                      DeviceCredentials settings,
                      BoundedCounter limiter,
                      String options) {

        this.device = device ;
        this.stage = stage ;
        this.handler = handler ;
        this.context = context ;
        this.settings = settings ;
        this.machine = machineName ;
        this.limiter = limiter ;
        this.options = options ;
        done = false ;
    }


    private void runDevice() {

	device.sendCommand(stage,
                           handler,
                           context,
                           machine,
                           settings,
                           options) ;
    }


    public boolean isDone() {

        return done ;
    }


    public void run() {

        boolean alloc ;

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

            // Guarded by alloc, so only a count this task added is removed. Any exception while
            // decrementing is dropped, so an exception from the driver still propagates.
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
