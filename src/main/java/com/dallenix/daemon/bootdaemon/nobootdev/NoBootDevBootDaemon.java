package com.dallenix.daemon.bootdaemon.nobootdev;

import com.dallenix.admin.remoteconsole.server.RemoteConsoleServer;
import com.dallenix.daemon.bootdaemon.base.GenDevBootDaemon;
import com.dallenix.daemon.bootdaemon.core.BootConsole;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
* The <code>NoBootDevBootDaemon</code> class implements a boot daemon
* that is started from the command line, with an optional local console
* and an optional console server.
*/
public class NoBootDevBootDaemon
			extends GenDevBootDaemon
			{

	/**
	 * The default maximum number of stages.
	 */
	protected static final int	defaultMaxStageCount	= 0x7FFFFFFF;	  // Largest +ve number

	/**
	 * Constructor to build an instance of this object
	 * using the specfied boot domain and server architecture.
	 *
	 * @param bdom The boot domain to attach this dev boot daemon to.
	 * @param arch The architecture type of the server this boot daemon resides on.
	 * @param instanceID The service instance ID.
	 * @param name The service name.
	 * @param maxStageCount the initial value of the maximum number of stages
	 */
	public NoBootDevBootDaemon( String bdom, String arch, String instanceID, String name, int maxStageCount ) throws RemoteException, Exception {

		// Call the base class constructor

		super( bdom, name, instanceID, maxStageCount, arch );
		// A null cryptoProvider after the base constructor is reported as an unknown server
		// architecture and ends the process with status 1.
		if (cryptoProvider == null) {
			log( 6,
					1, 0,
					"server: NoBootDevBootDaemon.NoBootDevBootDaemon(): Unknown server architecture.");
			DaemonBase.errorExit(null, 1);
			// The throw keeps the constructor from completing normally should errorExit return.
			throw new Exception();
			}
		}

	/**
	 * Main routine for starting this server.
	 *
	 * @param instanceID The default instance ID.
	 * @param args The command line arguments.
	 */

	public static void driverStart(String instanceID, String[] args)
	{
		// Parsing stops at the first unrecognised argument, which leads to the usage text and exit
		// status 1. Options taking a value consume the next argument. A later repeat of an option
		// overrides an earlier one.
		boolean			coptions		= false;		/* No command errors */
		boolean			startConsole	= false;		/* Default is bypass console */
		boolean			csopt			= false;		/* Console server option set? */
		boolean			startCS			= false;		/* Default is bypass console server */
		String			bdomName		= null;			/* Default is null until selected */
		String			archName		= null;			/* Default is null until selected */
		String			instName		= instanceID;	/* Instance name & ID */
		String			daemonName		= null;			/* Daemon name */
		int				maxStageCount	= defaultMaxStageCount;	/* Max stages for this boot daemon */

		/* Decode the command line parameters */
		for (int x=0; x<args.length && !coptions; x++) {

			/* If we have an option or invalid command, then process this */
			if (args[x].equals("-bdom"))
				bdomName = args[++x];
				else if (args[x].equals("-arch"))
					archName = args[++x];
					else if (args[x].equals("-instanceId"))
						instName = args[++x];
						else if (args[x].equals("-name"))
							daemonName = args[++x];
							else if (args[x].equals("-maxstages"))
								maxStageCount = Integer.parseInt(args[++x]);
								else if (args[x].equals("-console"))
									startConsole = true;
									else if (args[x].equals("-consoleserver")) {
										// csopt records that the command line settled the console
										// server question, so the configured default is not
										// consulted.
										startCS	= csopt = true;
										}
										else if (args[x].equals("-consoleserver=no")) {
											// -consoleserver=no still sets csopt, which forces the
											// server off whatever the configuration says.
											startCS	= false;
											csopt	= true;
											}
											else
												coptions = true;
			}

		/* If we have an option or invalid command, then process this */
		if (coptions) {

			/* Print usage and exit with failure */
			printUsage();
			DaemonBase.errorExit(null, 1);
			return;
			}

		/* Define an NoBootDevBootDaemon object */
		try {

			/* Create a DevBootDaemon object */
			NoBootDevBootDaemon	startIt		=
					new NoBootDevBootDaemon( bdomName, archName, instName, daemonName, maxStageCount );

			/* If the console server option is off, get the config value */
			if (csopt == false)
				startCS = startIt.doStartConsoleServers();

			/* Predefine the thread objects */
			Thread	remoteThread = null;

			/* Predefine the remote console server object */
			RemoteConsoleServer				remoteConsoleServer = null;

			/* Start up the remote console server */
			if (startCS == true) {
				// The console server runs on its own thread so this thread can go on to the local
				// console or return.
				remoteConsoleServer = new RemoteConsoleServer(startIt, startIt);
				remoteThread = new Thread( remoteConsoleServer );
				remoteThread.start();
				}

			/* Start the local console if requested */
			if (startConsole == true) {

				/* Define and start the local console operations */
				while(true) {
					// A fresh BootConsole is built each time run() returns. The loop has no exit,
					// so with -console this method never returns normally.
					BootConsole bcn = new BootConsole( System.in, System.out, startIt );

					/* Run the console code */
					bcn.run();

					/* If we get here then something really bad went wrong, restart the console */
					startIt.log( 3, 1, 0,
								"server: NoBootDevBootDaemon.main(): Restarting console.");
					}
				}

			}

		/* What if something goes very wrong */
		catch(Exception e) {
			/* This is not where exceptions should happen! */
			DaemonBase.logS( 6, 
							NoBootDevBootDaemon.class, 1, e,
							"server: NoBootDevBootDaemon.main(): Exception " +
							e);
			// Any failure while building or starting the daemon is logged at level 6 and ends the
			// process with status 1.
			DaemonBase.errorExit(null, 1);
			}

		}

	/**
	 * The main route that will spawn this daemon service.
	 */
	public static void main(String[] args)
		{
		// With a null instance ID, instName stays null unless -instanceId is given.
		driverStart(null, args);
		} 

	/**
	 * printUsage() - Print the usage syntax.
	 */
	private static void printUsage ()
		{
		System.err.println ("NoBootDevBootDaemon (c) 2000, 2001 Example Software Corp.");
		System.err.println ("");
		System.err.println ("  Syntax: java NoBootDevBootDaemon [-bdom BootDomain]");
		System.err.println ("                [-instanceId InstanceID | -name Daemon-name]");
		System.err.println ("                [-console] [-consoleserver]");
		System.err.println ("");
		System.err.println ("  Where:  BootDomain ...... The named boot domain to join.");
		System.err.println ("          InstanceID ...... The instance ID used to form a unique name.");
		System.err.println ("          Daemon-name ..... A unique name for this daemon.");
		System.err.println ("          -console ........ Start a local console.");
		System.err.println ("          -consoleserver .. Start a console server.");
		System.err.println ("");
		}

	/**
	 * Routine to test the modification interfaces.<p>
	 *
	 * This routine adds, allocates and modifies a test machine,
	 * printing the progress to standard output.
	 *
	 * @param args Unused.
	 * @param startIt The boot daemon to run the test against.
	 */
	protected static void testmodify(String[] args, NoBootDevBootDaemon startIt)
		{
		/* Declare the parameters to the addMachine operation */
		String	machine_name					= "";
		// Fixed network values for the test machine.
		String	machine_primaryIP				= "192.168.1.119";
		String	machine_subnet					= "255.255.240.0";
		String	machine_gateway					= "192.168.1.254";
		String	boot_domain_for_this_machine	= "";
		String	username_used_to_log_into		= "root";
		String	password_used_to_log_into		= "<password>";

		/* Predefine the descriptor strings */
		String mDesc			= null;
		String aDesc			= null;
		String stageKey			= null;
		String stageStatus		= null;

		/* Predefine the stage sequence */
		final String stageSequence	= "subhwdetect";

		/* Catch all exceptions */
		try {

			/* Build a reader for the console */
			BufferedReader			inputs	=
					new BufferedReader (new InputStreamReader (System.in));

			System.out.println("Press ENTER to add machine ...");
			inputs.readLine();

			/* Create a machine to modify */
			mDesc =
					startIt.addMachine(
							machine_name,
							machine_primaryIP,
							-1,
							machine_subnet,
							machine_gateway,
							boot_domain_for_this_machine,
							username_used_to_log_into,
							password_used_to_log_into,
							"OS={btype=devboot;hwtype=hpchassis1;autod=hwdetect;subautod=subhwdetect}",
							null);
			System.out.println ("mDesc = " + mDesc);

			System.out.println("Press ENTER to add machine ...");
			inputs.readLine();

			/* Allocate the machine for modification */
			try {
				// The nested finally blocks clean up in reverse order. unallocMachine runs only if
				// allocMachine returned. removeMachine runs whenever addMachine returned.
				aDesc = startIt.allocMachine(mDesc);
				try {
					System.out.println ("allocDesc = " + aDesc);

					System.out.println("Press ENTER to add machine ...");
					inputs.readLine();

					/* Build a hash table for modifications */
					Hashtable<String, String>	mparams	= new Hashtable<String, String> ();
					// The modification parameters travel as one string produced by
					// StringUtils.encodeHashtable.
					mparams.put( "SYserialNo", "US02090825" );

					/* Start a stage */
					stageKey	=
							startIt.modifyStageAsync(
									null,			/* theUser */
									aDesc,			/* allocString */
									stageSequence,	/* useStageSequence */
									StringUtils.encodeHashtable(mparams),	/* modparms */
									null);

					System.out.println ("StageKey = " + stageKey);

					/* Wait for the status to become Complete */
					boolean		done		= false;
					boolean		failed		= false;
					int			statloops	= 0;
					while(!done) {

						/* Get the stage status */
						stageStatus	=
								startIt.getModifyStageStatus(
										stageKey);							/* The stage */
						System.out.println ("StageStatus = " + stageStatus);

						/* If the stageStatus is one of an error condition, we are done */
						if (stageStatus.startsWith("Error ")) {
							done	= true;
							failed	= true;
							}

							/* If the modify is done, stop */
							else if (stageStatus.startsWith("StatusComplete"))
								done	= true;

								/* If not done, wait a bit */
								else {

									/* Wait around for doovers */
									try {
										// An interrupted sleep is printed and polling carries on.
										Thread.sleep(5 * 1000);	/* 5 second sleep */
										} catch(Exception e) {
										System.out.println(e);
										}
									}
						}

					/* Indicate we are finalizing */
					System.out.println ("Finalizing.");
					// finalizeModifyStage runs whether the stage ended in an error or completed.
					startIt.finalizeModifyStage(stageKey);

					/* Just say we are done */
					System.out.println ("Done.");
					} finally {
					/* Unallocate the machine */
					try {
						// Cleanup failures are ignored so they do not replace the outcome of the
						// steps above.
						startIt.unallocMachine(aDesc);
						} catch(Exception ex) {
						}
					}
				} finally {
				/* Remove the machine entry */
				try {
					startIt.removeMachine(mDesc, false, false);
					} catch(Exception ex) {
					}
				}
			} catch (Exception e) {
			// Failures are only printed; this method never rethrows.
			System.err.println ("Error: " + e);
			}
		}
}
