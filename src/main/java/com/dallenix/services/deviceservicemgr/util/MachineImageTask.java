package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.deviceservicemgr.core.DeviceServiceCore;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.MachineAssetPK;

/** This class performs an image operation on a machine asset in its own thread. */
public class MachineImageTask extends AgentTask
{
   /** Data for the image operation. */
   private MachineAssetPK machineAssetKey;
   /**
    * These two are passed unchanged to captureAssetImage along with the asset key.
    */
   private ImageData imageData;
   private AllocStoragePK allocStorageKey;

   /**
   * This constructor takes the image data and the machine asset key instance.
   */
   public MachineImageTask( ActivityContext context, 
      MachineAssetPK machineAssetKey, ImageData imageData, 
      AllocStoragePK allocStorageKey )
      throws ServiceException
   {
      super( context );
      this.machineAssetKey = machineAssetKey;
      this.imageData = imageData;
      this.allocStorageKey = allocStorageKey;
   }

   /**
   * This method performs the image operation and then returns.
   */
   public void run()
   {
      try
      {
         // Failures are logged and not rethrown, and no result is kept, so the caller cannot learn
         // the outcome from this object.
         DeviceServiceCore.captureAssetImage( this.context, this.machineAssetKey, this.imageData,
            this.allocStorageKey );
      }
      catch ( Exception e ) 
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
    * Needs a non-null asset key.
    */
   public String describe()
   {
      return( this.machineAssetKey.toString() );
   }

}
