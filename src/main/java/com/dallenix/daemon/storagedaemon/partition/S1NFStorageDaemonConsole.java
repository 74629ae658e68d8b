/*
 * Serves an interactive text menu, over a stream pair or a socket, for managing a storage daemon's
 * partitions. handleSession prints a banner, then loops: it shows the menu, reads a line through
 * prompt and dispatches on its first token to list, add or remove partitions, schedule a clean,
 * confirm a kill or quit. Failures of daemon calls are sent to the client as ERROR lines and the
 * session carries on. An IOException ends the loop, and the finally block closes the console.
 */
package com.dallenix.daemon.storagedaemon.partition;

import com.dallenix.daemon.storagedaemon.core.StorageDaemonConsole;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Enumeration;

public class S1NFStorageDaemonConsole extends StorageDaemonConsole {
    /**
     * The same object passed to the superclass, held as S1NFStorageDaemon so that the partition
     * calls are available here.
     */
    private final S1NFStorageDaemon daemon3;

    private static final String LINE_END = "\r\n";

    public S1NFStorageDaemonConsole(InputStream in, OutputStream out, S1NFStorageDaemon daemon) throws IOException {
	super(in, out, daemon);
	this.daemon3 = daemon;
    }

    public S1NFStorageDaemonConsole(Socket socket, S1NFStorageDaemon daemon) throws IOException {
	super(socket, daemon);
	this.daemon3 = daemon;
    }

    /**
     * Fields come by position from args (args[0] is the menu selection), and each missing one is
     * prompted for. A blank typed type becomes fixedpartition and a blank description becomes
     * null. After all four are gathered, an empty type, device or raw device cancels the
     * operation. Values taken from args are not trimmed.
     */
    private void addPartition(String[] args) throws IOException {
	String defaultType = "fixedpartition";
	String type;

	if (args.length > 1)
	    type = args[1];

	else {
	    type = prompt("Partition type [" + defaultType + "]: ").trim();

	    if (type.equals(""))
		type = defaultType;
	}

	String description;

	if (args.length > 2)
	    description = args[2];

	else {
	    description = prompt("Partition description [random]: ").trim();

	    if (description.equals(""))
		description = null;
	}

	String device;

	if (args.length > 3)
	    device = args[3];

	else
	    device = prompt("Partition device: ").trim();

	String rawDevice;

	if (args.length > 4)
	    rawDevice = args[4];

	else
	    rawDevice = prompt("Partition raw device: ").trim();

	if (type.equals("") || device.equals("") || rawDevice.equals(""))
	    send("WARNING: Invalid input. Operation canceled." + LINE_END);

	else {
	    // Failures are reported and swallowed so the menu keeps running. republishDevices runs
	    // only after addDevice returns normally.
	    try {
		daemon3.addDevice(type, description, device, rawDevice);
		daemon3.republishDevices();

	    } catch (Exception e) {
		send("ERROR: Exception while adding the device: " + e.toString() + LINE_END);
	    }
	}
    }

    private void listPartitions(String[] args) throws IOException {
	try {
	    // Sends one line per device using PartDesc.toString. An exception stops the listing after
	    // whatever lines were already sent.
	    for (Enumeration denum = daemon3.getDevices().elements(); denum.hasMoreElements();) {
		PartDesc dinfo = (PartDesc) denum.nextElement();

		send(dinfo.toString() + LINE_END);
	    }

	} catch (Exception e) {
	    send("ERROR: Exception while listing a device: " + e.toString() + LINE_END);
	}
    }

    private void removePartition(String[] args) throws IOException {
	String description;

	if (args.length > 1)
	    description = args[1];

	else
	    description = prompt("Partition description: ").trim();

	if (description.equals("")) {
	    send("WARNING: Invalid input. Operation canceled." + LINE_END);
	    return;
	}

	try {
	    daemon3.removeDevice(description);
	    daemon3.republishDevices();

	} catch (Exception e) {
	    send("ERROR: Exception while removing the device: " + e.toString() + LINE_END);
	}
    }

    private void scheduleClean(String[] args) throws IOException {
	daemon3.clean();
	send("Clean scheduled within the next few minutes." + LINE_END);
    }

    protected void handleSession() {
	try {
	    BufferedReader br = new BufferedReader(new InputStreamReader(input));
	    boolean quit = false;

	    send("S1NFStorageDaemon Console (c) 2000, 2001 Example Systems, Inc." + LINE_END);

	    // Signature and name are fetched in separate try blocks, so either can fail without hiding
	    // the other or the menu.
	    try {
		send("Storage Daemon Signature   : " + daemon3.getSignature() + LINE_END);

	    } catch (Exception e) {
	    }

	    try {
		send("Storage Daemon Description : " + daemon3.getName() + LINE_END);

	    } catch (Exception e) {
	    }

	    // K and Q match in either case, while 1 to 4 must match exactly. An empty line just
	    // redraws the menu, and an unknown selection echoes the whole line back.
	    while (!quit) {
		try {
		    send(LINE_END);
		    send("-----------------------" + LINE_END);
		    send("Enter a selection:" + LINE_END);
		    send(LINE_END);
		    send("\t1. List the managed partitions" + LINE_END);
		    send("\t2. Add a managed partition" + LINE_END);
		    send("\t3. Remove a managed partition" + LINE_END);
		    send("\t4. Schedule a clean" + LINE_END);
		    send(LINE_END);
		    send("\tK. Kill the Daemon" + LINE_END);
		    send("\tQ. Quit" + LINE_END);
		    send(LINE_END);

		    String line = prompt("> ");
		    // End of input: leave, the finally block closes the console.
		    if (line == null)
			break;

		    if (!line.equals("")) {
			String[] args = StringUtils.string2array(line);
			String command = args[0];

			if (command.equals("1"))
			    listPartitions(args);

			else if (command.equals("2"))
			    addPartition(args);

			else if (command.equals("3"))
			    removePartition(args);

			else if (command.equals("4"))
			    scheduleClean(args);

			else if (command.toLowerCase().equals("k"))
			    confirmKill();

			else if (command.toLowerCase().equals("q"))
			    quit = true;

			else
			    send("ERROR: Unknown command \"" + line + "\"" + LINE_END);
		    }

		} catch (IOException e1) {
		    // I/O failures are rethrown to the outer catch, which ends the session rather than
		    // reporting over the same stream.
		    throw e1;

		} catch (Exception e2) {
		    // Any other failure, such as one raised by a menu action, is reported, and the loop
		    // goes on to the next menu.
		    try {
			send("S1NFStorageDaemonConsole(): Exception " + e2 + LINE_END);

		    } catch (IOException e3) {
		    }
		}
	    }

	} catch (IOException e) {

	} finally {
	    try {
		close();

	    } catch (IOException e) {
	    }
	}
    }
}
