/*
 * Reports a metadevice's initialization progress by running metastat for its name on every
 * getStatus call and scanning the output with a small state machine. isDone changes only as a side
 * effect of getStatus, so callers must poll getStatus to see completion.
 */
package com.dallenix.util.io.filesystem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SolarisMetaStatusOperation implements PendingOperation {
	private boolean done		= false;
	private String name;

	/**
	 * Matched with its four leading spaces, so only indented lines under a device block can match.
	 */
	private static final String STATE_PREFIX		= "    State: ";
	private static final String INITIALIZING_STATE	= "Initializing";
	private static final String OKAY_STATE			= "Okay";
	private static final String INIT_PROGRESS_PREFIX= "    Initialization in progress: ";
	private static final String METASTAT_PATH		= "/usr/opt/SUNWmd/sbin/metastat";

	public SolarisMetaStatusOperation(String mdResourceName) {
		name = mdResourceName;
	}

	public Object release() {
		return null;
	}

	public String getStatus() throws Exception {
		String result = "";
		BufferedReader reader;

		// Execute the metastat command...
		Process process = Runtime.getRuntime().exec(new StringBuffer(METASTAT_PATH).append(" ").append(name).toString());
		InputStream inputStream = process.getInputStream();
		reader = new BufferedReader(new InputStreamReader(inputStream));

		// Read the response a line at a time...
		String line = reader.readLine();
		int state = 0;
		boolean found = false;
		while (line != null) {
			// Starting a new meta device?
			if (line.startsWith(" ") == false) {
				// Any unindented line starts a new device block and returns the scan to state 0.
				state = 0;
			}

			switch (state) {
				case 0:
					// Waiting for the correct meta device to appear...
					if ((line.startsWith(new StringBuffer(String.valueOf(name)).append(":").toString()) == true) && (found == false)) {
						state = 1;
						found = true;
					}
					break;

				case 1:
					// Waiting to find the state line...
					if (line.startsWith(STATE_PREFIX) == true) {
						String state1 = line.substring(STATE_PREFIX.length()).trim();

						if (state1.equals(INITIALIZING_STATE) == true) {
							state = 2;
						} else if (state1.equals(OKAY_STATE) == true) {
							state = 2;
							result = "Done";
							done = true;
						} else {
							// Any state other than Initializing is also treated as finished.
							state = 2;
							result = "Done";
							done = true;
						}
					}
					break;

				case 2:
					// Waiting to see the progress...
					if (line.startsWith(INIT_PROGRESS_PREFIX) == true) {
						String progress = line.substring(INIT_PROGRESS_PREFIX.length()).trim();
						// The result is Initializing followed by the trimmed text after the
						// prefix.
						result = new StringBuffer("Initializing ").append(progress).toString();
					}
					break;
			}

			line = reader.readLine();
		}

		// Did the process succeed?
		process.waitFor();
		if (process.exitValue() != 0) {
			throw new IOException(new StringBuffer("Unable to get the status of the resource \"").append(name).append("\" because a non-zero error code (").append(process.exitValue()).append(") was returned.").toString());
		}

		// Empty when the device block is not found, or when it is initializing and has no progress
		// line.
		return result;
	}

	public boolean isDone() {
		return done;
	}
}
