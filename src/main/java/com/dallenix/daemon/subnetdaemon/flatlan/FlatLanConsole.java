/*
 * Presents a text menu on a daemon console for listing, adding and removing LAN segment
 * descriptors held in a LanDescTable. handleSession prints the daemon's signatures and then loops,
 * reading one command line at a time and dispatching to the private list, add and remove helpers.
 * Those helpers treat a null registry as an unsupported feature, which happens when the daemon was
 * started without file management. Errors from a command are reported to the console and the loop
 * continues, while an IOException or end of input ends the session and closes the console.
 */
package com.dallenix.daemon.subnetdaemon.flatlan;

import com.dallenix.daemon.subnetdaemon.core.SubnetConsole;
import com.dallenix.daemon.subnetdaemon.core.SubnetDaemonInterface;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class FlatLanConsole extends SubnetConsole {
	private final FlatLanSubnetDaemon daemon6;

	private final LanDescTable registry;

	private static final String NEWLINE3 = "\r\n";

	/**
	* Constructor.
	**/
	public FlatLanConsole(InputStream cin, OutputStream cout, SubnetDaemonInterface sd, LanDescTable registry) throws IOException {
		super(cin, cout, sd);
		// The cast makes the constructor throw ClassCastException for any daemon that is not a
		// FlatLanSubnetDaemon.
		daemon6 = (FlatLanSubnetDaemon) sd;

		// May be null; each menu helper checks for that before touching it.
		this.registry = registry;
	}

	public FlatLanConsole(Socket s, SubnetDaemonInterface sd, LanDescTable registry) throws IOException {
		super(s, sd);
		daemon6 = (FlatLanSubnetDaemon) sd;

		this.registry = registry;
	}

	private void addSubnetId(String[] args) throws Exception {
		String addDesc;
		try {
			// A descriptor typed on the command line (e.g. "2 segA") is used directly; otherwise
			// the user is prompted for one.
			if (args.length > 1) {
				addDesc = args[1];
			} else {
				// If prompt returns null, trim throws a NullPointerException, which the catch
				// below reports as bad arguments.
				addDesc = prompt("Unique descriptor [random]: ").trim();
				if (addDesc.equals("")) {
					// A blank answer is passed to addLanDesc as null rather than as an empty
					// string.
					addDesc = null;
				}
			}
		} catch (Exception e2) {
			writeText("ERROR: Bad arguments. Nothing added: " + e2.toString() + NEWLINE3);
			return;
		}

		// Failures from the registry are reported in a separate catch so that argument errors and
		// storage errors give different messages.
		try {
			if (registry != null) {
				registry.addLanDesc(addDesc);
			} else {
				writeText("Feature is not supported." + NEWLINE3);
			}
		} catch (Exception ex) {
			writeText("ERROR: Exception while adding the resource: " + ex.toString() + NEWLINE3);
		}
	}

	private void listSubnetIds(String[] args) throws IOException {
		try {
			if (registry != null) {
				// Each descriptor is printed with its own toString, one per line.
				com.dallenix.daemon.subnetdaemon.flatlan.LanDesc[] set = registry.getAllDescs();
				for (int count = 0; count < set.length; count++) {
					LanDesc set1 = set[count];
					writeText(set1.toString() + NEWLINE3);
				}
			} else {
				writeText("Feature is not supported." + NEWLINE3);
			}
		} catch (Exception ex) {
			writeText("ERROR: Exception while listing a resource: " + ex.toString() + NEWLINE3);
		}
	}

	private void removeSubnetId(String[] args) throws Exception {
		String removeDesc;
		try {
			if (args.length > 1) {
				removeDesc = args[1];
			} else {
				removeDesc = prompt("Unique descriptor: ").trim();
				if (removeDesc.equals("")) {
					// Unlike add, remove has no default, so an empty answer is rejected before the
					// registry is called.
					throw new Exception("No descriptor");
				}
			}
		} catch (Exception e2) {
			writeText("ERROR: Bad arguments. Nothing removed: " + e2.toString() + NEWLINE3);
			return;
		}

		try {
			if (registry != null) {
				registry.removeLanDesc(removeDesc);
			} else {
				writeText("Feature is not supported." + NEWLINE3);
			}
		} catch (Exception ex) {
			writeText("ERROR: Exception while removing the resource: " + ex.toString() + NEWLINE3);
		}
	}

	/**
	* Handle a complete session. When this session is complete, this method will return.
	**/
	protected void handleSession() {
		try {
			boolean done = false;

			writeText("Flat Lan SubnetDaemon Console (c) 2000, 2001 Acme Software Co." + NEWLINE3);

			// Each signature line has its own try block, so a failure in one getter skips only
			// that line.
			try {
				writeText("Subnet Daemon Signature: " + daemon.getSignature() + NEWLINE3);
			} catch (Exception aex) {
			}

			try {
				writeText("Subnet Daemon Local Group Signature: " + daemon.getSubnetLocalGroupSig() + NEWLINE3);
			} catch (Exception aex) {
			}

			try {
				writeText("Subnet Daemon Global Group Signature: " + daemon.getSubnetGlobalGroupSig() + NEWLINE3);
			} catch (Exception aex) {
			}

			try {
				writeText("Subnet Daemon Domain Signature: " + daemon.getSubnetDomainSig() + NEWLINE3);
			} catch (Exception aex) {
			}

			// Main Menu
			while (!done) { try {
			writeText(NEWLINE3);
			writeText("-----------------------" + NEWLINE3);
			writeText("Enter a selection:" + NEWLINE3);
			writeText(NEWLINE3);
			writeText("\t1. List Lan segments" + NEWLINE3);
			writeText("\t2. Add Lan segment" + NEWLINE3);
			writeText("\t3. Remove Lan segment" + NEWLINE3);
			writeText(NEWLINE3);
			writeText("\tK. Kill the Daemon" + NEWLINE3);
			writeText("\tQ. Quit" + NEWLINE3);
			writeText(NEWLINE3);

			String input = prompt("> ");
			// End of input: leave, the finally block closes the console.
			if (input == null) break;
			if (!input.equals("")) {
				// The input is split into words; the first word selects the command and the rest
				// go to the helper as args.
				String[] args = StringUtils.string2array(input);

				String command = args[0];
				if (command.equals("1")) {
					listSubnetIds(args);
				} else if (command.equals("2")) {
					addSubnetId(args);
				} else if (command.equals("3")) {
					removeSubnetId(args);
				} else if (command.toLowerCase().equals("k")) {
					confirmKill();
				} else if (command.toLowerCase().equals("q")) {
					done = true;
				} else {
					writeText("ERROR: Unknown command \"" + input + "\"" + NEWLINE3);
				}
			}
			} catch (IOException ioe2) {
			// An I/O error is rethrown out of the loop, because the connection is assumed unusable
			// and the outer catch ends the session.
			throw ioe2;
			} catch (Exception e2) {
			// Any other exception is shown to the user and the menu is redrawn.
			try { writeText("SubnetDaemonConsole(): Exception " + e2 + NEWLINE3); } catch (IOException ioe2) { }
			}
			}
		} catch (IOException e) {
		// Do nothing. Just require that the session be terminated.
		} finally { try { close(); } catch (IOException ioe2) { } }
	}
}//// End of class ////
