package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.deviceservicemgr.core.DeviceServiceCore;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.MachinePK;

/** This class starts up a machine in its own thread. */
public class MachineCheckTask extends AgentTask 
{
   /** This primary key is the machine to start up. */
   private MachinePK machinePK;
   
   /** The time out in millis. */
   private long timeoutMillis;

   /** Force flag. */
   private boolean force;
   
   /**
   * This constructor takes the key of the machine to start up.
   */
   public MachineCheckTask( ActivityContext context, MachinePK machinePK, 
      long timeoutMillis, boolean force ) throws ServiceException  
   {
      super( context );
      this.machinePK = machinePK;
      this.timeoutMillis = timeoutMillis;
      this.force = force;
   }
   
   /**
   * This method starts up the machine and then returns.
   */
   public void run()
   {
      try
      {
         // The return below still runs the finally block, so the slot is released on success as
         // well.
         DeviceServiceCore.startUpMachine( this.context, this.machinePK, this.timeoutMillis, 
            this.force );
         return;
      }
      catch ( Exception e )
      {
         // Failures are logged at level 2 and not rethrown, so the caller gets no outcome from
         // this task.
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
