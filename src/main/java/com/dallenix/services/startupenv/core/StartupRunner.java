/*
 * Brings up the server's background services after the application server starts. startup runs on
 * the caller's thread: it starts the logger and then starts this object as a daemon thread. That
 * thread's run calls startServices, which starts preferences, subnets, listeners, garbage
 * collectors, the optional remote console, the service registry, drivers and the database scrubber
 * in a fixed order. Most steps sit in their own try block and only log a failure, so one broken
 * service does not stop the ones after it. shutdown only resets the service registry.
 */
package com.dallenix.services.startupenv.core;

import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.codemgr.codedescops.CodeDescHelper;
import com.dallenix.services.constraintmgr.resolver.ConstraintResolver;
import com.dallenix.services.deviceservicemgr.core.DeviceScrubber;
import com.dallenix.services.drivermgr.core.DriverMgr;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.packagemgr.transfer.UploadServer;
import com.dallenix.services.packagemgr.ops.PackageGc;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.sessionmgr.scrubber.TicketScrubber;
import com.dallenix.services.startupenv.console.RemoteConsoleFactory;
import com.dallenix.services.storageservicemgr.gc.StorageGarbageCollector;
import com.dallenix.services.subnetmgr.core.SubnetMgr;
import com.dallenix.services.bootmgr.core.BootMgrGarbageCollector;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.admin.remoteconsole.server.RemoteConsoleServer;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.lookup.ServiceRegistry;
import com.dallenix.util.string.StringUtils;
import com.dallenix.util.weblogic.JiniEnvironment;

/**
 * Handle initializing dallenix startup methods
 */
public class StartupRunner extends Thread
{
	
	/**
	 * Records a system event through the account action EJB, passing the numeric arguments through
	 * unchanged. A failure to look up or create the EJB is logged and swallowed, so startup goes
	 * on.
	 */
	private void addSystemInfoEvent( int descriptor, String param1,
		String param2, String param3, String param4, String param5 )
	{
		try
		{
			AccountActionHome ah =
				(AccountActionHome)
					EjbHomeLocator.getHome( 
						"action.AccountActionHome",
						AccountActionHome.class);

			ah.create().addEvent(
				new ActivityContext(), 
				null, 
				null, 
				null, 
				0L, 
				30, 
				7, 
				descriptor, 
				param1,
				param2, 
				param3,
				param4,
				param5,
				"",
				0L );
		}
		catch ( Exception exp )
		{
			LoggingMgr.log(
				5, 
				null, 
				1, 
				exp, 
				"Unable to add a system info event");
		}
	}

	/**
	 * A missing preference means the console is disabled; otherwise StringUtils.isTrueString
	 * decides.
	 */
	private boolean isConsoleEnabled()
	{
		String value = PrefStore.getValueOrNull("server.consoles");

		if ( null == value )
		{
			return false;
		}

		if ( StringUtils.isTrueString(value) )
		{
			return true;
		}

		return false;
	}

	public void run()
	{
		
		startServices();
				
	}
	
	/**
	 * Threads started by startServices are not stopped here; only the service registry is reset.
	 */
	public void shutdown()
	{
		LoggingMgr.log(2, null, 1, 0,
			"Shutting down: Driver manager");

		ServiceRegistry.reset();
	}
	

	/**
	 * Call this only once. A second call reaches Thread.start again, which throws
	 * IllegalThreadStateException, and that exception is caught and logged.
	 */
	public void startup()
	{
		try
		{
			// The logger is started before the thread so that later LoggingMgr.log calls have a
			// logger. Its own failures go to standard output because logging may not be available
			// yet.
			startLocalLogging();
		}
		catch (Exception exp)
		{
			System.out.println("StartupEnv : " + exp.toString());
		}

		try
		{
			LoggingMgr.log(2, null, 1, 0,
				"Started asyncronous startup");

			// Daemon status must be set before start, or setDaemon throws. It also means the JVM
			// can exit without waiting for this thread.
			this.setDaemon(true);
			
			this.start();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"StartupEnv : " + exp.toString());
		}
	}


	private void startServices()
	{
		//---------------------------------------------------------
		LoggingMgr.log(3, null, 1, 0,
			"Waiting for system to initialize");

		//---------------------------------------------------------
		
		try
		{
			// An unavailable preference store is only logged, and every later step still runs.
			if (!PrefStore.isHomeAvailable())
			{
				LoggingMgr.log(5, this, 1, 0, "System failed to initialize (PM)");
			}
		}
		catch (Exception exp)
		{
		}
		
		// This call is not inside a try, so an exception here ends startServices before any later
		// service starts.
		LocalLogDaemon.startLocalLogging(true);
		

		
		
		//---------------------------------------------------------
		try
		{
			// Failures here are ignored without being logged.
			PrefStore.ensureKeys();
		}
		catch (Exception exp)
		{
		}



		//---------------------------------------------------------
		try
		{
			//start subnet manager
			SubnetMgr.initialize();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (SERV): " + exp.toString());
		}

		//---------------------------------------------------------
		try
		{
			//do an import file if necessary
			String importFile = PrefStore.lookupValue("server.prefs.importfile", false,
					PrefStore.loadKeyMaterial());

			// A null value means no import file is configured. The file is loaded in the
			// background, so startup does not wait for it.
			if (importFile != null)
			{
				LoggingMgr.log(3, null, 1, 0, "Starting service: Import of preference file \"" + importFile + "\"");
				PrefStore.loadInBackground(importFile);
			}
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (IMPR): " + exp.toString());
		}
		//---------------------------------------------------------
		try
		{
			ConstraintResolver.startListener();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (CTF): " + exp.toString());

		}

		//---------------------------------------------------------
		try
		{
			LoggingMgr.log(3, null, 1, 0,
				"Starting service: Ticket garbage collector");
			
			// Only the constructor is called, and the instance is not kept; the same holds for the
			// scrubbers and the upload server below.
			new TicketScrubber();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (TS): " + exp.toString());

		}

		//---------------------------------------------------------
		try
		{
			LoggingMgr.log(3, null, 1, 0,
				"Starting service: Device garbage collector");
			new DeviceScrubber();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (DS): " + exp.toString());

		}

		//---------------------------------------------------------
		try
		{
			LoggingMgr.log(3, null, 1, 0,
				"Starting service: Package garbage collector");

			new PackageGc();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (PS): " + exp.toString());
		}
		//---------------------------------------------------------
		try
		{
			LoggingMgr.log(3, null, 1, 0,
				"Starting service: Upload Server");

			new UploadServer();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (US): " + exp.toString());
		}

		//---------------------------------------------------------
		if (isConsoleEnabled())
		{
			try
			{
				// The same factory object is passed as both arguments of RemoteConsoleServer,
				// which then runs on its own named thread.
				RemoteConsoleFactory rcf = new RemoteConsoleFactory();

				LoggingMgr.log(3, null, 1, 0,
					"Starting service: System console service");

				new Thread(
					new RemoteConsoleServer(rcf, rcf), 
					"Remote Console Server"
				).start();
			}
			catch (Exception exp)
			{
				LoggingMgr.log(5, null, 1, exp,
					"Failed to startup (CO): " + exp.toString());
			}
		}

		//---------------------------------------------------------
		try
		{
			LoggingMgr.log(3, null, 1, 0,
				"Starting service: Daemon registrar");

			//start lookup services
			ServiceRegistry.initialize(
				new JiniEnvironment(),
				LoggingMgr.getLogger()
			);
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (DR): " + exp.toString());

		}

		//---------------------------------------------------------
		addSystemInfoEvent(
			4108, "", "", "", "", "" );

		// Drivers are initialized only after the service registry has been set up and the system
		// info event has been added.
		try
		{
			LoggingMgr.log(3, null, 1, 0,
				"Starting service: Driver manager");

			DriverMgr.initDrivers();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (DM): " + exp.toString());
		}

		//---------------------------------------------------------
		try
		{
			LoggingMgr.log(3, null, 1, 0,
				"Starting service: Boot GC");

			// The boot and storage collectors are Runnables, each given its own named thread here.
			new Thread(new BootMgrGarbageCollector(),"Boot Scrubber").start();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (BGC): " + exp.toString());

		}
		
		//---------------------------------------------------------
		try
		{
			LoggingMgr.log(3, null, 1, 0,
					"Starting service: Storage GC");

			new Thread(new StorageGarbageCollector(), "Storage Service Scrubber").start();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (SGC): " + exp.toString());

		}

		//---------------------------------------------------------
		//Start the subnet asset listener
		try
		{
			LoggingMgr.log(3, null, 1, 0,
				"Starting service: Subnet asset listener");

			SubnetMgr.singleton.startListener();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (SAL): " + exp.toString());

		}
		
		//---------------------------------------------------------
		//Start the automatic code importer if needed.
		
		try
		{
			LoggingMgr.log(3, null, 1, 0,
				"Starting service: Auto code import listener");

			CodeDescHelper.ensureAutoImportStarted();
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (CIL): " + exp.toString());

		}

		//---------------------------------------------------------
		//Database scrubber
		try
		{
			// DatabaseScrubber starts its own daemon thread and waits 30 seconds before its first
			// run, so this step returns at once.
			LoggingMgr.log(3, null, 1, 0,
				"Starting service: Database Scrubber");

			//start database scrubber service
			new DatabaseScrubber();
			
		}
		catch (Exception exp)
		{
			LoggingMgr.log(5, null, 1, exp,
				"Failed to startup (DS): " + exp.toString());

		}

		//---------------------------------------------------------
		LoggingMgr.log(3, null, 1, 0, "Startup complete");
			
	}

	private void startLocalLogging()
	{
		try
		{
			System.out.println("Starting service: Local Logging");
			LoggingMgr.startLogger();
		}
		catch (Exception exp)
		{
			System.out.println("Failed to startup (LM): " + exp.toString());
		}
	}
}
