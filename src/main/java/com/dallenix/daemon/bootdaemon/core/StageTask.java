/*
 * Carries out one named stage for a user on a machine through DeviceDriver.sendCommandWithTarget
 * and counts itself in a shared BoundedCounter while the driver call runs. Construction only
 * records the arguments. run takes the count under the counter's monitor, calls the driver, and
 * gives the count back in a finally block only if taking it succeeded.
 */
package com.dallenix.daemon.bootdaemon.core;

import com.dallenix.daemon.bootdaemon.device.core.DeviceCredentials;
import com.dallenix.daemon.bootdaemon.device.core.DeviceDriver;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;
import com.dallenix.util.counter.BoundedCounter;

import java.io.IOException;
import java.net.UnknownHostException;

public class StageTask implements Runnable {

    private final DeviceDriver device ;
    private StatusDescriptorTable context ;
    private DeviceCredentials settings ;
    private String options ;
    private String machine ;
    private String stage ;
    private String user ;
    private final RemoteMount handler ;
    private BoundedCounter limiter ;


    private final static int MAX_RETRIES = 3 ;
    private final static int CONNECT_TIMEOUT = 10 * 1000 ; // 10 sec.
    private final static int READ_TIMEOUT = 15 * 1000 ; // 15 sec.


    public StageTask(DeviceDriver device,
                     String stage,
                     String user,
                     RemoteMount handler,
                     StatusDescriptorTable context,
                     String machineName,
                     DeviceCredentials settings,
                     BoundedCounter limiter,
                     String options) throws IOException, UnknownHostException {

        this.device = device ;
        this.handler = handler ;
        this.context = context ;
        this.settings = settings ;
        this.machine = machineName ;
        this.user = user ;
        this.stage = stage ;
        this.limiter = limiter ;
        this.options = options ;
    }


    private void runDevice() {

	// All seven stored values pass through unchanged. The task never reads options or stage
	// itself, so the driver decides what they mean.
	device.sendCommandWithTarget(stage,
                                 user,
                                 handler,
                                 context,
                                 machine,
                                 settings,
                                 options) ;
    }


    public void run() {

        boolean alloc ;

        // Synchronizing on the limiter object means every task sharing this counter, of any task
        // class, serializes its increments and decrements on one monitor.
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

            // Skipped when the increment failed, so this task never lowers a count it did not add.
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
