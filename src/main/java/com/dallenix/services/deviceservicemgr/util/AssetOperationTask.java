package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.deviceservicemgr.core.DeviceServiceCore;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.MachineAssetPK;

/** This 'thread' will do an asset operation and track completion of the operation. */
public class AssetOperationTask extends AgentTask 
{
   /** The asset on which to operate. */
   private final MachineAssetPK assetKey;
   
   /** True if the completion status has been determined. */
   private volatile boolean finished;
   
   /** True if the operation has been attempted completed with a successful result. */
   private volatile boolean result;
   
   /** This is the hostname on which to operate on the asset. */
   private final String hostName;
   
   /**
    * Passed unchanged to runMobileCodeGuarded.
    */
   private final boolean forceFlag;
   
   /** This is the operation to perform. */
   private final String argument;
   
   /** This is the number of retries to allow. */
   private final int retryCount;
   
   /** This is the label to use. */
   private final String label;
   
   /**
   * This constructor takes the asset and the parameters of the operation.
   */
   public AssetOperationTask( ActivityContext context, MachineAssetPK assetKey,
      String hostName, boolean forceFlag, String argument, int retryCount,
      String label ) throws ServiceException  
   {
      super( context );
      this.assetKey = assetKey;
      this.hostName = hostName;
      this.forceFlag = forceFlag;
      this.argument = argument;
      this.retryCount = retryCount;
      this.label = label;
      this.finished = false;
      this.result = false;
   }
   
   /**
   * This is the implementation of the running thread.
   * It ensures that the count is decremented once the agent is no longer
   * running.
   */
   public void run()
   {
      try
      {
         // The return below still runs the finally block, so finished is set and the slot is
         // released on success as well.
         this.result = DeviceServiceCore.runMobileCodeGuarded( this.context,
            this.assetKey, this.hostName, this.forceFlag,
            this.argument, true, this.retryCount, this.label );
         return;
      }
      catch ( Exception e )
      {
         // On failure result keeps its initial false, so a failed run reads the same as an
         // unsuccessful one.
         LoggingMgr.log( 2, null, 1, e, null );
      }
      finally
      {
         // Set on every path, so getResult stops throwing once run has ended, whatever the
         // outcome.
         this.finished = true;
         // The counter is released only when started is set; a run without it leaves the count
         // unchanged.
         if( this.started )
         {
            AgentCounter.decrementCounter();
         }
      }
      return;
   }
   
   /**
   * This method returns the result of the operation; it throws if the
   * operation has not finished yet.
   */
   public boolean getResult() throws ServiceException
   {
      // Until run ends this throws InternalException "35-1" rather than returning a default.
      if( ! this.finished )
      {
         throw new InternalException( "35-1", 
            "Result requested when none available from " + toString() );
      }
      else
      {
         return this.result;
      }
   }

   /**
    * The asset key's text identifies the task.
    */
   public String describe()
   {
      return this.assetKey.toString();
   }


}
