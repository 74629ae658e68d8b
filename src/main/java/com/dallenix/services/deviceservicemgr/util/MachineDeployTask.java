package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.deviceservicemgr.core.DeviceServiceCore;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.MachinePK;

/**
 * This class performs an image operation on a machine in its own thread.
 */
public class MachineDeployTask extends AgentTask
{
    /** Data for the image operation. */
    private MachinePK machinePK;
    /**
     * These two are passed unchanged to captureMachineImage along with the machine key.
     */
    private ImageData imageData;
    private AllocStoragePK allocStoragePK;

    /** This constructor takes the image data and the machine instance. */
    public MachineDeployTask(
        ActivityContext context, MachinePK machinePK, ImageData imageData, AllocStoragePK allocStoragePK )
        throws ServiceException
    {
        super(context);
        this.machinePK = machinePK;
        this.imageData = imageData;
        this.allocStoragePK = allocStoragePK;
    }

    /** This method performs the image operation and then returns. */
    public void run()
    {
        try
        {
            // Failures are logged and not rethrown, so the caller cannot learn the outcome from
            // this task.
            DeviceServiceCore.captureMachineImage( this.context, this.machinePK, this.imageData, this.allocStoragePK );
        }
        catch( Exception e )
        {
            LoggingMgr.log( 2, null, 1, e, null );
        }
        finally
        {
            // The slot is released on every path, but only when started is set.
            if( this.started )
            {
                AgentCounter.decrementCounter();
            }
        }
    }

    /**
     * The machine key's text identifies the task.
     */
    public String describe()
    {
        return this.machinePK.toString();
    }
}
