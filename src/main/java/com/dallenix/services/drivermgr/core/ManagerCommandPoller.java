package com.dallenix.services.drivermgr.core;

import com.dallenix.services.bootmgr.core.BootMgr;
import com.dallenix.services.bootmgr.core.BootMgrHome;
import com.dallenix.services.drivermgr.errors.DriverCommandTask;
import com.dallenix.services.drivermgr.errors.DriverException;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;

import java.util.Vector;

/**
 * Polls the boot manager for manager commands and dispatches them.
 */
public class ManagerCommandPoller implements Runnable {
  /**
   * The poller sleeps this long before every poll, including the first, so nothing is fetched in
   * the first 4 seconds.
   */
  public static final long POLL_INTERVAL_MS = 4000;
  /**
   * One flag is shared by every poller thread. stopPoller ends each loop at its next check, after
   * the current sleep and dispatch.
   */
  private static volatile boolean running = false;

  /**
   * Advanced by stopPoller; a poller thread ends once this no longer matches its start value.
   */
  private static volatile int generation = 0;

  /**
   * The generation in effect when this poller was started.
   */
  private int startGeneration;

  /**
   * Instances are created only through startPoller.
   */
  private ManagerCommandPoller() {
  }

  static Class bootMgrHomeClass;

  /**
   * A transparent conversion of ClassNotFoundException to NoClassDefFoundError.
   * @param className The class name.
   * @return A class value
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (
       ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  
  /**
   * Each command gets a fresh ActivityContext. args[0] appears only in the failure message.
   */
  public static void dispatchCommand(String[] args) {
    ActivityContext context = new ActivityContext();
    try {
      new DriverCommandTask(context, args).execute(true);
    } catch (ServiceException ex) {
      LoggingMgr.log(5,null,1,ex,"DriverCommandProcessorAgent failed for " + args[0]);
    }
  }

  /**
   * Get bootmgr.
   * @return A boot mgr
   * @exception DriverException
   */
  private static BootMgr getBootMgr() throws DriverException {
    // A new BootMgr bean is created on every poll cycle.
    try {
      return
        ( (BootMgrHome) EjbHomeLocator.getHome
         ("core.BootMgrHome", bootMgrHomeClass != null ? bootMgrHomeClass :
          (bootMgrHomeClass =
           classForName("com.dallenix.services.bootmgr.core.BootMgrHome")))).create();
    } catch (Exception ex) {
      throw new DriverException(ex.toString());

    }
  }

  @Override
  public void run() {
    running = true;

    while (running && startGeneration == generation) {
      try {

        // An interrupt during the sleep lands in the outer catch and is logged. The loop keeps
        // running while the flag is set.
        Thread.sleep(POLL_INTERVAL_MS);

        // get the commands vector.
        Vector commands = getBootMgr().getManagerCommands();

        // determine size, log only if we have work
        int size = commands.size();
        if (size > 0) {
          LoggingMgr.log(2,null,1,0,"Size of commands vector=" + size);
        }

        // dispatch requests
        for (int i = 0; i < size; i++) {
          try {
            // Each entry must be a String[]. A wrong type or failed dispatch is logged with its
            // index, and the remaining commands still run.
            dispatchCommand( (String[]) commands.get(i));
          } catch (Exception dex) {
            LoggingMgr.log(5,null,1,dex,"Could not dispatch for " + i);
          }
        }
      } catch (Exception ex) {
        // Failures while fetching commands are logged, and polling resumes on the next cycle.
        LoggingMgr.log(5,null,1,ex,ex.toString());
      }
    }

    LoggingMgr.log(3,null,1,0,"Exiting the polling thread");
  }

  /**
   * Start a new polling thread.
   */
  public static void startPoller() {
    ManagerCommandPoller poller = new ManagerCommandPoller();
    poller.startGeneration = generation;
    Thread s = new Thread(poller);
    s.start();
  }

  /**
   * Stop the polling thread.
   */
  public static void stopPoller() {
    generation++;
    running = false;
  }
}
