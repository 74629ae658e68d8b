/*
 * Line-based administration console that runs over a socket or a pair of streams. handleSession
 * prints a banner and the help text, then reads one line per command, splits it with StringUtils
 * and dispatches on the first word, ignoring case. The handlers act on the device, package and
 * ticket collectors, read and write preferences, reload properties, list registered services,
 * adjust logging or shut the JVM down. Each handler catches its own errors and prints them as
 * ERROR lines, so a bad command leaves the session open. Only end of input, quit or an I/O failure
 * ends the session, which is then closed.
 */
package com.dallenix.services.startupenv.console;

import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.services.deviceservicemgr.core.DeviceScrubber;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.packagemgr.ops.PackageGc;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.sessionmgr.scrubber.TicketScrubber;
import com.dallenix.util.config.ZCProperties;
import com.dallenix.util.lookup.ServiceRegistry;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Vector;

import net.jini.core.lookup.ServiceTemplate;

public class RemoteConsoleSession extends RemoteConsole {
	private BufferedReader reader;
	/**
	 * Every line written ends in CRLF, as telnet clients expect.
	 */
	private static final String lineEnding = "\r\n";
        /**
         * Null for stream-based sessions. handleSession checks it to decide whether to log the
         * connect and disconnect.
         */
        private final Socket clientSocket;

	public RemoteConsoleSession(InputStream input, OutputStream output) {
		super(input, output);
		reader = new BufferedReader(new InputStreamReader(input));
                this.clientSocket = null; // not connected over a socket
	}

	public RemoteConsoleSession(Socket socket) throws IOException {
		super(socket);
		// Wraps the input stream the superclass derived from the socket.
		reader = new BufferedReader(new InputStreamReader(this.input));
                this.clientSocket = socket;
	}

	/**
	 * Returns args[index] when the command line has that many entries. Otherwise it prompts,
	 * showing def in brackets when there is one, and a blank answer yields def. For example, args
	 * {"loglevel"} with index 1 prompts "Logging level: [0] ", and a blank reply gives "0". When
	 * def is null, a blank reply returns null, which callers treat as no value.
	 */
	private String readArgument(String[] args, int index, String prompt, String def) throws IOException {
		String arg;
	
		// Take the argument from the command line or ask for it.
		if (args.length > index) {
			arg = args[index];		// get arg from command line
		} else {
			if (def != null) {			// get arg from user
				arg = prompt(prompt + ": [" + def + "] ");
			} else {
				arg = prompt(prompt + ": ");
			}
			
			if (arg.trim().equals("")) {
				arg = def;		// empty entry takes the default
			}
		}	
		return arg;
	}


	/**
	 * Print one preference or list all preferences.
	 */
	 private void getPreference(String[] args) throws Exception {
		// Get args.
		String arg = null;
		// Only the second entry is used; any further words are ignored.
		if (args.length > 1) {
			arg = args[1];
		}
		
		try {
			// List all preferences if no argument is given.
			if (arg == null) {
				// List all preferences.
			        PrefDescData[] prefs = PrefStore.getAllPrefs(false, PrefStore.loadKeyMaterial());
				for (int i = 0; i < prefs.length; i++) {
					String value = prefs[i].getValue();
					
					print(prefs[i].getPK().getProperty() + "=");
					// A null value prints with nothing after the equals sign, for example name=.
					if (value != null) {
					    print(value);
					}
					print(lineEnding);
				}
			} else {
				// Get one preference.
				String value = PrefStore.lookupValue(arg, true, PrefStore.loadKeyMaterial());
				print(arg + "=");
				if (value != null) {
				    print(value);
				}
				print(lineEnding);
			}
		} catch (Exception e) {
			// Errors are printed rather than thrown, so the session keeps running.
			print("ERROR: " + e.toString() + lineEnding);
		}
	}

	private void runDeviceGc(String[] args) throws Exception {
		try {
			//start device GC
			DeviceScrubber.runNow();
		} catch (Exception e) {
			print("ERROR: " + e.toString() + lineEnding);
		}
	}

	private void runPackageGc(String[] args) throws Exception {
		try {
			//start package GC
			PackageGc.requestStop();
		} catch (Exception e) {
			print("ERROR: " + e.toString() + lineEnding);
		}
	}

	/**
	 * Only sets the scrubber's wake flag, so the ticket scan starts within one of its sleep steps
	 * rather than at once.
	 */
	private void runTicketGc(String[] args) throws Exception {
		try {
			//start ticket GC
			TicketScrubber.wakeScrubber();
		} catch (Exception e) {
			print("ERROR: " + e.toString() + lineEnding);
		}
	}

	/**
	 * Only the word yes, in any case and after trimming, reaches System.exit(0), which ends the
	 * whole server process and not just this session. An answer of no does nothing, and any other
	 * answer prints a warning and returns to the command prompt.
	 */
	private void confirmShutdown(String traceStr) throws IOException{
		String outputBuf;
        
		outputBuf = prompt("Are you sure to wish to kill the server (yes/no): ").trim();
		if (outputBuf.toLowerCase().equals("yes")) {
			print("Shutting down." + lineEnding);
            // traceStr is null for stream sessions, so only socket shutdowns are logged, together
            // with the client's host and port.
            if (traceStr != null) {
                LoggingMgr.log(3, null, 1, 0,
                        "System console service: System shutdown by " + traceStr);
            }
			System.exit(0);

		} else if (outputBuf.toLowerCase().equals("no")) {
			print("Doing nothing." + lineEnding);

		} else {
			print("WARNING: " + "Unrecognized command. Please enter \"yes\" or \"no\"." +
				lineEnding);
		}
	}

	private void listDrivers(String[] args) throws Exception {
		try {
			// In Jini a template whose fields are all null matches any service, so every
			// registered entry is listed. A null result prints only the heading.
			Vector drivers = ServiceRegistry.lookup(new ServiceTemplate(null, null, null)) ;
			print("Drivers:" + lineEnding);
			if (drivers != null) {
				Enumeration e = drivers.elements();
				Object driver;
				while (e.hasMoreElements()) {
					driver = e.nextElement();
					print("Driver: " + driver + lineEnding);
				}
			}
		} catch (Exception e) {
			print("ERROR: " + e.toString() + lineEnding);
		}
	}

	/**
	 * Writes the prompt without a line end and flushes, so the user sees it before readLine
	 * blocks. Returns null once the input stream has ended.
	 */
	private String prompt(String prompt) throws IOException {
		if (prompt != null) {
			output.write(prompt.getBytes());
			output.flush();
		}
		return reader.readLine();
	}
	private void loadProperties(String[] args) throws Exception {
		try {
			// A reload failure is printed, and the session continues.
			ZCProperties.load();
		} catch (Exception e) {
			print("ERROR: " + e.toString() + lineEnding);
		}
	}

	private void setLogLevel(String[] args) throws Exception {
	  try {
		  String levelStr;
		  int level;

		  // The default of 0 applies when the level is neither given nor typed. A non-numeric
		  // entry makes parseInt throw, which prints an ERROR line and leaves the level unchanged.
		  levelStr = readArgument(args, 1, "Logging level", "0");
		  if (levelStr != null) {
		      level = Integer.parseInt(levelStr);
		      LoggingMgr.setLoggingLevel(level);
		  }
	  } catch (Exception e) {
		print("ERROR: " + e.toString() + lineEnding);
	  }
    }
 	
	/**
	 * Set a preference.
	 */
	 private void setPreference(String[] args) throws Exception {
		String key, def;
		
	  try {
		// Get the key.
                key = readArgument(args, 1, "Enter preference name", null);

                // The value defaults to the empty string, so a command that gives only a name
                // stores an empty value.
                def = readArgument(args, 2, "Enter value", "");
		
		// Do the deed.
		if (key != null) {
			PrefStore.savePref(new PrefDescData(new PrefDescPK(key), def, 0, 0L), true, PrefStore.loadKeyMaterial(), true);
		}
	  } catch (Exception e) {
			print("ERROR: " + e.toString() + lineEnding);
	  }
	}

	private void printBanner() throws IOException {
		print(lineEnding);
		print("OpForce Console (c) 2000, 2001 Acme Systems, Inc." + lineEnding);
	}

	private void printHelp() throws IOException {
		print(lineEnding);
		print("Command              Description" + lineEnding);
		print("-------              -----------" + lineEnding);
		print("dgc                  Initiate Device GC" + lineEnding);
		print("pgc                  Initiate Package GC" + lineEnding);
		print("tgc                  Initiate Ticket GC" + lineEnding);
		print(lineEnding);
		print("loadp                Reload properties file" + lineEnding);
		print("setp <pref> <value>  Set a preference" + lineEnding);
		print("getp [<pref>]        Print a preference or list all preferences" + lineEnding);
		print(lineEnding);
		print("listdrivers          Show a list of drivers" + lineEnding);
		print(lineEnding);
		print("vex                  Set verbose errors" + lineEnding);
		print("novex                Clear verbose errors" + lineEnding);
		print("vlog                 Set verbose logging" + lineEnding);
		print("novlog               Clear verbose logging" + lineEnding);
		print("loglevel <level>     Set the logging level" + lineEnding);
		print(lineEnding);
		print("quit                 Quit" + lineEnding);
		print("shutdown             Shutdown the server" + lineEnding);
		print(lineEnding);
	}


	/**
	 * Runs until quit, end of input or an I/O error. The finally block always closes the session
	 * and, for socket clients, logs the disconnect.
	 */
	protected void handleSession() {
		boolean done = false;
                String traceString = null;

                try   {
                        if (this.clientSocket != null)    {
                                // Built only for socket sessions, as host:port. It is reused in
                                // the shutdown and disconnect log lines.
                                traceString = this.clientSocket.getInetAddress().getHostAddress() + ":" + this.clientSocket.getPort() ;
                                LoggingMgr.log(3, null,
                                    1, 0,
                                    "System console service: Accepted connection from " + traceString) ;
                        }

                        printBanner();
                        printHelp();
                        // done is set by the quit commands or by end of input. The loop can also
                        // end through shutdown, which exits the JVM.
                        for (done=false; !done; ) {
                          String[] args;
                          String inputBuf;
                          String command;

                          try {
                            inputBuf = prompt("(? for help)> ");
                            if (inputBuf == null) {
                              // end of input: the client has gone away
                              done = true;
                            } else if (inputBuf.equals("")) {
                              // do nothing
                            } else {
                              // convert line to array
                              args = StringUtils.string2array(inputBuf);

                              // process command
                              command = args[0];
                              // Matching ignores case and uses only the first word; the remaining
                              // words reach the handler through args.
                              if (command.equalsIgnoreCase("dgc")) {
                                runDeviceGc(args);

                              } else if (command.equalsIgnoreCase("pgc")) {
                                runPackageGc(args) ;

                              } else if (command.equalsIgnoreCase("tgc")) {
                                runTicketGc(args) ;

                              } else if (command.equalsIgnoreCase("loadp")) {
                                loadProperties(args) ;

                              } else if (command.equalsIgnoreCase("setp")) {
                                setPreference(args);

                              } else if (command.equalsIgnoreCase("getp")) {
                                getPreference(args);

                              } else if (command.equalsIgnoreCase("listdrivers")) {
                                listDrivers(args);

                              } else if (command.equalsIgnoreCase("vex")) {
                                setVerboseExceptions(true);

				} else if (command.equalsIgnoreCase("novex")) {
                                        setVerboseExceptions(false);

				} else if (command.equalsIgnoreCase("vlog")) {
                                        setVerboseLogging(true);

				} else if (command.equalsIgnoreCase("novlog")) {
                                        setVerboseLogging(false);

				} else if (command.equalsIgnoreCase("loglevel")) {
					setLogLevel(args);

                              } else if (command.equalsIgnoreCase("exit") ||
                                         command.equalsIgnoreCase("q") ||
                                         command.equalsIgnoreCase("quit")) {
                                // exit, q and quit all leave the loop, and the session is then
                                // closed in the finally block.
                                done = true;

                              } else if (command.equalsIgnoreCase("shutdown")) {
                                confirmShutdown(traceString);

                              } else if (command.equalsIgnoreCase("menu") ||
                                   command.equalsIgnoreCase("m") ||
                                   command.equalsIgnoreCase("?") ||
                                   command.equalsIgnoreCase("h") ||
                                   command.equalsIgnoreCase("help")) {
                                printHelp();

                              } else {
                                // Echoes the whole input line, not just the command word.
                                print("ERROR: " + "Unknown command " + "\"" +
                                  inputBuf + "\"" +
                                  lineEnding);
                              }
			    }

                          } catch (IOException ioe) {
                            // I/O errors are rethrown to the outer catch, which ends the session.
                            throw ioe;

                          } catch (Exception e) {
                            try {
                              // Other errors are reported, and the loop continues. A failure while
                              // reporting is ignored.
                              print("ERROR: " + e.toString() + lineEnding);
                            } catch (Exception ignore) {
                            }
                          }
			}

		} catch (IOException ioe) {
			// Returning here still runs the finally block, which closes the session.
			return;
		} finally {
			try {
			  // An IOException from close is ignored so that the disconnect can still be logged.
			  close();
			} catch (IOException e) {
			}
                        // Mirrors the connect log, so only sessions that logged a connection also
                        // log a disconnect.
                        if (this.clientSocket != null && traceString != null) {
                                LoggingMgr.log(3, null,
                                    1, 0,
                                    "System console service: Disconnected from " + traceString);
                        }
		}
    }

	private void setVerboseExceptions(boolean onOff) throws Exception {
		try {
			// Calls a static LoggingMgr setter, so the change is not limited to this session.
			LoggingMgr.setVerboseExceptions(onOff);
		} catch (Exception e) {
			print("ERROR: " + e.toString() + lineEnding);
		}
	}

	private void setVerboseLogging(boolean onOff) throws Exception {
		try {
			LoggingMgr.setVerboseLogging(onOff);
		} catch (Exception e) {
			print("ERROR: " + e.toString() + lineEnding);
		}
	}

	/**
	 * Does not flush; prompt flushes before each read, which pushes out everything printed since
	 * the last prompt.
	 */
	private void print(String s) throws IOException {
		output.write(s.getBytes());
	}
}
