/*
 * Runs a TFTP server whose class is named at run time: start() spawns a thread that executes
 * run(), which loads the class by name, looks up its static main(String[]) and calls it with the
 * one stored argument. A missing class, a missing main or an exception from the call is not thrown
 * but logged once at the end.
 */
package com.dallenix.daemon.bootdaemon.tftp.gentftp;

import com.dallenix.daemon.bootdaemon.tftp.TftpServer;
import com.dallenix.daemon.core.DaemonBase;

import java.lang.reflect.Method;

public class GenTftpTool extends TftpServer implements Runnable
{
   private final String className;
   private final String mainArgument;

   public GenTftpTool(String className, String mainArg)
   {
      this.className = className;
      this.mainArgument = mainArg;
   }
   
   public void run()
   {
      boolean ok = true;
      Class tftpToolClass = null;
      try
      {
         tftpToolClass = Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
	 tftpToolClass = null;
      }

      if (tftpToolClass != null)
      {
         String [] str = new String [] {};
         // getMethod needs the parameter types, and an empty String[] supplies the String[] class
         // that main(String[]) takes.
         Class[] arg = { str.getClass() };
         Method main = null;
	 try
	 {
	    main = tftpToolClass.getMethod("main", arg);
	 }
	 catch (NoSuchMethodException e)
	 {
	    main = null;
	 }

         if (main != null)
         {
	    String [] tftpArgs = new String [] { mainArgument };

	    Object argObj = tftpArgs;
	    // The argument array is wrapped in an Object[] so that invoke passes it as main's single
	    // parameter; the null target works because main is static.
	    Object [] argArray = new Object [] { argObj };
	    try
	    {
	       String msg = (String)main.invoke(null, argArray);
	    }
	    catch (Exception e)
	    {
	       e.printStackTrace();
	       ok = false;
	    }
         }
         else
         {
            ok = false;
         }
      }
      else
      {
         ok = false;
      }

      if (!ok)
      {
	 DaemonBase.logS(2, GenTftpTool.class,
						 1, 0, "Failed to locate and start the TFTP server " + className + ". Skipping TFTP startup.");
      }
   }
   
   public void start()
   {
      new Thread(this).start();
   }
}
