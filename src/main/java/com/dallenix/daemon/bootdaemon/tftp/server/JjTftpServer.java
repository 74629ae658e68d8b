/*
 * Starts the JJ-TFTP listener on its own thread, configured from daemon properties. start() runs
 * run() on a new thread. run() reads the options flag, verbosity, socket timeout and retransmit
 * count through the daemon's per-instance property lookup. It then builds a TftpListener for
 * baseDir on the standard TFTP port 69, bound to the default interface's address when one is
 * known, logs the start and hands control to the listener's run(). A failure during setup or
 * inside the listener is logged once as a skipped startup.
 */
package com.dallenix.daemon.bootdaemon.tftp.server;

import com.dallenix.daemon.bootdaemon.tftp.TftpServer;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.net.NetInterfaceInfo;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.StringUtils;

public class JjTftpServer extends TftpServer implements Runnable
{
   private final String		baseDir;
   private final NetInterfaceInfo defaults;
   private final String       bootFileName;
   
   private TftpListener		server;
   private final Platform              	ipConfig;
   private final DaemonBase		daemon;
   
   private static final int DEFAULT_SOCKET_TIMEOUT_MILLIS = 5000;
   private static final int DEFAULT_RETRANSMIT_COUNT = 32;
   
   public JjTftpServer(String baseDir, NetInterfaceInfo defaults, 
		   String bootFileName, Platform ipConfig, DaemonBase daemon)
   {
      this.baseDir					= baseDir;
      server								= null;
      this.defaults						= defaults;
      this.bootFileName				= bootFileName;
      this.ipConfig					= ipConfig;
      this.daemon							= daemon;
   }

   /**
    * Options stay on unless driver.bootd.tftp.options holds a value that StringUtils treats as
    * false; an absent key or any other value enables them.
    */
   private boolean isOptionsEnabled()
   {
      String param = daemon.getProperty("driver.bootd.tftp.options");
      if (param == null)
      {
	 return true;
      }
      else
      {
	 if (StringUtils.isFalseString(param))
	 {
	    return false;
	 }
	 return true;
      }
   }
   
   /**
    * A missing or non-numeric driver.bootd.tftp.retransmitcount falls back to 32; for example "10"
    * gives 10 and "ten" gives 32.
    */
   private int getRetransmitCount()
   {
      int result = DEFAULT_RETRANSMIT_COUNT;
      try
      {
	 String prop = daemon.getProperty("driver.bootd.tftp.retransmitcount");
	 if (prop != null)
	 {
	    result = Integer.parseInt(prop);
	 }
      }
      catch (Exception e)
      {
	 result = DEFAULT_RETRANSMIT_COUNT;
      }

      return result;
   }
   
   /**
    * Same pattern for driver.bootd.tftp.socktimeoutmillis, with a 5000 ms fallback.
    */
   private int getSocketTimeoutMillis()
   {
      int result = DEFAULT_SOCKET_TIMEOUT_MILLIS;
      try
      {
	 String prop = daemon.getProperty("driver.bootd.tftp.socktimeoutmillis");
	 if (prop != null)
	 {
	    result = Integer.parseInt(prop);
	 }
      }
      catch (Exception e)
      {
	 result = DEFAULT_SOCKET_TIMEOUT_MILLIS;
      }

      return result;
   }
   
   /**
    * Verbose only when driver.bootd.tftp.verboselevel parses to a number above zero; text that
    * doesn't parse counts as quiet.
    */
   private boolean isVerbose()
   {
	   String vprop = daemon.getProperty("driver.bootd.tftp.verboselevel");
	   if (vprop != null)
      {
	 try
	 {
	    if (Integer.parseInt(vprop) > 0)
	    {
	       return true;
	    }
	 }
	 catch (Exception e)
	 {
	 }
      }

      return false;
   }
   
   public void run()
   {
      boolean ok = false;
      try
      {
	     boolean enableOptions = isOptionsEnabled();
	     String sbf = null;
	     // The default interface's IP address, if known, is passed as the bind address.
	     if (sbf == null && defaults != null)
	        sbf = defaults.ipAddress;
	 
	     server = new TftpListener(baseDir, 69, enableOptions, new DaemonTftpLog(daemon),
	        isVerbose(), sbf, getSocketTimeoutMillis(), getRetransmitCount());
	
	     ok = true;

	     if (enableOptions)
	     {
                daemon.log(3, 1, 0, "Starting JJ-TFTP server ...");
	     }
	     else
	     {
                daemon.log(3, 1, 0, "Starting JJ-TFTP server (options disabled) ...");
	     }
	
	     // run (internal)
	     server.run();
      }
      catch (Exception e)
      {
         // ok is set true once the listener is built, so an exception from server.run() also lands
         // here, clears ok and produces the failure log.
         ok = false;
      }

      if (!ok)
      {
         daemon.log(5, 1, 0,
		    "Failed to locate and start the JJ-TFTP server. Skipping TFTP startup.");
      }
   }
   
   public void start()
   {
      new Thread(this).start();
   }

}
