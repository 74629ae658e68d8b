package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.bootmgr.core.BootMgr;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;

/** This class deletes the boot entry of a machine in its own thread. */
public class HaltMachineTask extends AgentTask
{
   /** The boot manager to call delete of entry. */
   private BootMgr bootMgr;

   /** The bootkey to send delete. */
   private String bootKey;

   /** The delete mode. */
   private int haltVal;

   /**
   * This constructor takes the boot manager, the boot key and the delete mode.
   */
   public HaltMachineTask( ActivityContext context,
      BootMgr bootMgr, String bootKey, int haltVal ) throws ServiceException
   {
      super( context );
      this.bootMgr = bootMgr;
      this.bootKey = bootKey;
      this.haltVal = haltVal;
   }

   /**
   * This method deletes the boot entry based on the mode
   * specified in haltVal.
   */
   public void run()
   {
      try
      {
         try
         {
            // The mode picks the two flags passed to deleteMachine: 1 gives (false, true) and 2
            // gives (true, false).
            switch( this.haltVal )
            {
               case 1:
                  this.bootMgr.deleteMachine(this.bootKey, false, true );
                  break;
               case 2:
                  this.bootMgr.deleteMachine(this.bootKey, true, false );
                  break;
               // Any other value still deletes, with both flags false, and then logs the unknown
               // mode at level 4.
               default:
                  this.bootMgr.deleteMachine(this.bootKey, false, false );
                  LoggingMgr.log( 4, null, 1, 0, 
                     "Unknown haltVal " + this.haltVal +
                     " received for " + this.bootKey );
                  break;
            }
         } 
         catch( Exception e )
         {
            // Delete failures are logged with the mode and key, not rethrown.
            LoggingMgr.log( 2, null, 1, e,
               "haltVal=" + this.haltVal + " bootKey=" + this.bootKey );
         }
      }
      catch ( Exception e ) 
      {
         // Reached only by exceptions that escape the inner handler, such as one from its logging
         // call.
         LoggingMgr.log( 2, null, 1, e, this.bootKey );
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
      return( this.bootKey );
   }

}
