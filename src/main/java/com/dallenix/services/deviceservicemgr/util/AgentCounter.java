package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;

/*
*
* This class is a counter that keeps track of the number of agent tasks
* (threads) that are currently running.
*
*/

public abstract class AgentCounter
{
   /**
    * Cached class object of AgentCounter, filled on first use. The static synchronized methods
    * lock this same object, so wait and notify are called on it.
    */
   static Class class$com$dallenix$services$deviceservicemgr$util$AgentCounter;
   /** This is the number of agents that are running. */
   private static int count = 0;

   /**
   * 
   * This method decrements the count of agents by one and wakes up one
   * waiting thread.
   *
   */
   public static synchronized void decrementCounter()
   {
      count = count - 1;
      // A decrement with no matching increment leaves the count at 0 instead of going negative.
      if( count < 0 )
      {
         count = 0;
      }
      if (class$com$dallenix$services$deviceservicemgr$util$AgentCounter == null)
         class$com$dallenix$services$deviceservicemgr$util$AgentCounter = 
         class$("com.dallenix.services.deviceservicemgr.util.AgentCounter");
      // This call is legal only because the caller holds this monitor. One freed slot wakes one
      // waiter.
      class$com$dallenix$services$deviceservicemgr$util$AgentCounter.notify();
      return;
   }

   /**
   * 
   * This method returns the maximum number of agents in the system based on
   * the preferences value <b>server.thread.max</b>. By default, the maximum
   * number of agents in the system is 10; it is never less than 1.
   *
   */
   private static int getMaxAgents()
   {
      int maxAgents = 10;
      try
      {
         // The preference is read again on every check, so a change applies to the next check. A
         // missing value makes parseInt throw; the exception is logged and the limit stays 10.
         maxAgents = Integer.parseInt( 
            PrefStore.getValueOrNull( "server.thread.max" ) );
      }
      catch( Exception e )
      {
         LoggingMgr.log( 2, null, 1, e, null );
      }
      // "0" or "-3" becomes 1, so at least one agent can always run.
      if( maxAgents < 1 )
      {
         maxAgents = 1;
      }
      return maxAgents;
   }

   /**
   * 
   * This method increments the count of agents by one.
   *
   */
   public static synchronized void incrementCounter()
   {
      count += 1;
      return;
   }

   /**
   *  
   * This method indicates whether another agent thread can be started
   * without exceeding the maximum number of agents.
   *
   */
   public static synchronized boolean canStartAgent()
   {
      // With the default limit of 10, a count of 9 allows a start and a count of 10 does not.
      return( count < AgentCounter.getMaxAgents() );
   }

   /**
   * 
   * This method will wait for an agent be released; it will block until
   * an agent can be started.
   *
   */
   public static synchronized void waitForAvailableAgents()
   {
      // Returning here does not reserve a slot, so callers still need tryAllocateAgent. An
      // interrupt does not end the wait; the condition is checked again.
      while (!AgentCounter.canStartAgent())
      {
         try
         {
            if (class$com$dallenix$services$deviceservicemgr$util$AgentCounter == null)
               class$com$dallenix$services$deviceservicemgr$util$AgentCounter = 
               class$("com.dallenix.services.deviceservicemgr.util.AgentCounter");
            class$com$dallenix$services$deviceservicemgr$util$AgentCounter.wait();
         }
         catch (InterruptedException interruptedexception){ }
      } 
   }
   
   /**
   * 
   * This method increments the count of agents if they have not reached
   * the maximum limit.
   *
   */
   public static synchronized boolean tryAllocateAgent()
   {
      // The check and the increment happen under one lock, so two threads cannot both take the
      // last free slot.
      if( AgentCounter.canStartAgent() )
      {
         AgentCounter.incrementCounter();
         return true;
      }
      return false;
   }
   
   static Class class$(String s)
   {
      Class class1;
      try
      {
         class1 = Class.forName(s);
      }
      catch (ClassNotFoundException classnotfoundexception)
      {
         // A missing class becomes an unchecked error, so callers need not declare
         // ClassNotFoundException.
         throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
      return class1;
   }

}
