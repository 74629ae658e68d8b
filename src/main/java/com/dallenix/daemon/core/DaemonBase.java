/*
 * Base for daemons, supplying per-instance property lookup and logging. A property is read first
 * from the preference store and then from the driver property file, and the instance-specific key
 * is tried before the plain one. Log messages go to one logger shared by all daemons, fetched on
 * first use; calls made through an instance get the instance id as a prefix.
 */
package com.dallenix.daemon.core;

import com.dallenix.admin.logging.core.ExceptionLoggerItem;
import com.dallenix.admin.logging.core.Logger;
import com.dallenix.admin.logging.core.MessageLoggerItem;
import com.dallenix.services.drivermgr.core.ManagerCommandPoller;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.util.string.StringUtils;

import java.util.Vector;

public class DaemonBase
{
   /**
    * May be null, which turns off both the per-instance property key and the log prefix.
    */
   protected final String instanceId;
   
   protected DaemonBase(String instanceId)
   {
      this.instanceId = instanceId;
   }
   
   protected void addManagerCommand(String [] command)
   {
      ManagerCommandPoller.dispatchCommand(command);
   }
   
   /**
    * Console servers start only when driver.consoles is set to a value StringUtils treats as true;
    * unset means no.
    */
   protected boolean doStartConsoleServers()
   {
      String startConServ = getProperty("driver.consoles");
      if (startConServ != null)
	 {
	    return StringUtils.isTrueString(startConServ);
	 }
      else
	 {
	    return false;
	 }
   }
   
   /**
    * Ends the daemon. Run from a daemon's own main, the JVM exits with status i. In the server the
    * Error ends the start or the thread that called instead (the daemons' catch (Exception) blocks
    * pass it on), and the driver manager records such a start as failed, status 6.
    */
   public static void errorExit(String string, int i)
   {
      // The bottom stack frame is where the current thread began, so the JVM exits only when that
      // frame is a main method of a class under com.dallenix.daemon.
      StackTraceElement[] stack = new Throwable().getStackTrace();
      StackTraceElement first = stack[stack.length - 1];
      if (first.getMethodName().equals("main") && first.getClassName().startsWith("com.dallenix.daemon."))
	 System.exit(i);
      throw new Error(string != null ? string : "Daemon exit, status " + i);
   }
   
   public static void flushProperties()
   {
      DaemonProperties.clearProperties();
   }
   
   protected Vector getCommandList()
   {
      return null;
   }
   
   public String getProperty(String key)
   {
      return getProperty(key, null);
   }
   
   public String getProperty(String key, String defValue)
   {
      return getPropertyS(key, defValue, instanceId);
   }
   
   /**
    * Tries "key.instanceId" first, then key; with key "driver.consoles" and instance "a1" it tries
    * "driver.consoles.a1". defValue is returned only when neither key is set.
    */
   public static String getPropertyS(String key, String defValue, String instanceId2)
   {
      String result = null;
      
      if (instanceId2 != null)
	 {
	    String instIdKey = new StringBuffer(String.valueOf(key)).append(".")
	       .append(instanceId2).toString();
	    result = lookupProperty(instIdKey, null);
	 }
      
      if (result == null)
	 {
	    result = lookupProperty(key, defValue);
	 }
      
      return result;
   }
   
   private static String lookupProperty(String key, String defValue)
   {
      // The preference store wins over the property file, and defValue is used only when neither
      // has the key.
      String prop = PrefStore.getValueOrNull(key);
      if (prop != null)
	 return prop;
      
      prop = DaemonProperties.getProperty(key);
      if (prop != null)
	 return prop;
      else
	 return defValue;
   }
   /**
    * Checked without the lock by each log method; startLogger checks it again under the class lock
    * so the logger is fetched only once.
    */
   private static boolean loggerInitialized = false;
   private static Logger logger;
   
   /**
    * Prefixes the instance id and logs under the subclass's class; instance "a1" with message "up"
    * logs "a1: up".
    */
   public void log(int severity, int flags, int errorNo, String message)
   {
      if (!loggerInitialized)
	 startLogger();
      String msg = message;
      if (instanceId != null)
	 msg = new StringBuffer(String.valueOf(instanceId)).append(": ").append(msg)
	    .toString();
      logger.log(getClass(), new MessageLoggerItem(severity, flags, msg,
						   errorNo));
   }
   
   public void log(int severity, int flags, Exception e, String msg)
   {
      if (!loggerInitialized)
	 startLogger();
      String message = msg;
      if (instanceId != null)
	 message = new StringBuffer(String.valueOf(instanceId)).append(": ").append(message)
	    .toString();
      logger.log(getClass(), new ExceptionLoggerItem(severity, flags, e, message));
   }
   
   /**
    * Static form for code without an instance: there is no prefix, and the entry is logged under
    * the given class.
    */
   public static void logS(int severity, Class c, int flags, int errorNo,
			   String message)
   {
      if (!loggerInitialized)
	 startLogger();
      logger.log(c,
		 new MessageLoggerItem(severity, flags, message, errorNo));
   }
   
   public static void logS(int severity, Class c, int flags, Exception e,
			   String message)
   {
      if (!loggerInitialized)
	 startLogger();
      logger.log(c, new ExceptionLoggerItem(severity, flags, e, message));
   }
   
   /**
    * Starts the shared logger first if needed, then sets its threshold.
    */
   public static void setLoggerLevel(int loggerLevel)
   {
      if (!loggerInitialized)
	 startLogger();
      logger.setThreshold(loggerLevel);
   }
   
   /**
    * Also clears the loaded properties, so the next lookup reads the new file.
    */
   public static void setPropertiesFilename(String driver_props)
   {
      DaemonProperties.setOverrideFileName(driver_props);
   }
   
   public static void startLogger() {
      synchronized (DaemonBase.class) {
	 if (!loggerInitialized) {
	    logger = LoggingMgr.getLogger();
	    loggerInitialized = true;
	 }
      }
   }
}
