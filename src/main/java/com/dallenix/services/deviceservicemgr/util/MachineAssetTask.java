package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.deviceservicemgr.core.DeviceServiceCore;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.MachineAssetPK;

/** This class updates the machine asset whose key is specified in its own thread. */
public class MachineAssetTask extends AgentTask 
{
   /** This primary key is the machine asset to update. */
   private MachineAssetPK machineAssetPK;
   
   /** The time out in millis. */
   private long timeoutMillis;
   
   /**
    * These three flags are passed unchanged to internalUpdateMachineAsset.
    */
   private boolean skipCheck;

   private boolean forceReboot;

   private boolean forceOff;
   
   /** This constructor takes the primary keys of the machine asset to update. */
   public MachineAssetTask( ActivityContext context, 
      MachineAssetPK machineAssetPK, long timeoutMillis, boolean skipCheck,
      boolean forceReboot, boolean forceOff ) throws ServiceException 
   {
      super( context );
      this.machineAssetPK = machineAssetPK;
      this.timeoutMillis = timeoutMillis;
      this.skipCheck = skipCheck;
      this.forceReboot = forceReboot;
      this.forceOff = forceOff;
   }
   
   /**
   * This method updates the machine asset and then returns.
   */
   public void run()
   {
      try
      {
         // The fourth argument is always false here; the other values come from the constructor.
         DeviceServiceCore.internalUpdateMachineAsset( this.context, this.machineAssetPK, 
            this.timeoutMillis, false, this.skipCheck, this.forceReboot, this.forceOff );
      }
      catch ( Exception e )
      {
         // Failures are logged and not rethrown, so the caller sees no outcome.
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

   public String describe()
   {
      return this.machineAssetPK.toString();
   }
}
