/*
 * Parses the switch's show vlan table, reporting each VLAN row to an EntryListener and each port
 * to an IndexedValueListener; either listener may be null. parse finds the header holding a
 * Mod/Ports column and notes its token index, then requires a dashed separator. It then reads rows
 * whose first token is a numeric VLAN id, and passes port text from each row and its indented
 * continuation lines to addPorts. A blank line ends parsing.
 */
package com.dallenix.daemon.subnetdaemon.c1vlan;

import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.io.reader.BaseReader;

import java.io.IOException;
import java.util.StringTokenizer;

public class VlanParser {
    private final ConsoleSession session;
    private final BaseReader connection;

    private final EntryListener vlanListener;
    private final IndexedValueListener portListener;

    // Parse States
    private static final int INITIAL_STATE = 0;

    private static final String PORTS_HEADER = "Mod/Ports";

    public VlanParser(ConsoleSession session, BaseReader connection, EntryListener vlanListener,
	    IndexedValueListener portListener) {
	this.session = session;
	this.connection = connection;
	this.vlanListener = vlanListener;
	this.portListener = portListener;
    }

    /**
     * Expands comma-separated module/port entries, where the port part is one number or an
     * inclusive range; for example, "3/1-3,4/7" gives 3/1, 3/2, 3/3 and 4/7. Entries without
     * exactly one slash, with more than one dash or with a non-numeric bound are skipped. A range
     * whose end is below its start adds nothing.
     */
    private void addPorts(int vid, String str) {
	for (StringTokenizer tokenizer = new StringTokenizer(str, ","); tokenizer.hasMoreTokens();) {
	    String next = tokenizer.nextToken().trim();
	    StringTokenizer ntokenizer = new StringTokenizer(next, "/");

	    if (ntokenizer.countTokens() == 2) {
		String module = ntokenizer.nextToken();
		String ports = ntokenizer.nextToken();
		ntokenizer = new StringTokenizer(ports, "-");

		int count = ntokenizer.countTokens();

		if (count <= 2) {
		    int start = -1;
		    int end = -1;

		    try {
			start = Integer.parseInt(ntokenizer.nextToken());

			end = start;

			if (count > 1)
			    end = Integer.parseInt(ntokenizer.nextToken());

		    } catch (Exception e) {
			start = -1;
		    }

		    // Make Sure We Have Proper Ports
		    if (start >= 0) {
			// Add Each Port
			for (int ii = start; ii <= end; ii++) {
			    if (portListener != null)
				portListener.onIndexedValue(vid, module + "/" + ii);
			}
		    }
		}
	    }
	}
    }

    public void parse() throws IOException, SubnetException {
	boolean done = false;

	final int STATE1 = 0;
	final int STATE2 = 1;
	final int STATE10 = 10;
	final int STATE20 = 20;
	final int STATE21 = 21;
	final int STATE_EXIT = 30;

	// INITIAL_STATE equals STATE1, so parsing starts by searching for the header.
	int state = INITIAL_STATE;
	boolean getNextLine = true;
	String line = null;

	int currentVid = -1;
	// Counts the header tokens before the one starting with Mod/Ports, and data rows skip that
	// many tokens. This assumes each earlier column is a single token; for example, the header
	// "VLAN Name Status IfIndex Mod/Ports" gives 4.
	int psociatedPortsTokPosition = 0;

	connection.write("show vlan" + session.getNewline());

	// Find
	while (!done) {
	    if (getNextLine)
		line = session.readLine(connection);

	    // Reset Getting Next Line
	    getNextLine = true;

	    // State 1:
	    if (state == STATE1) {
		StringTokenizer tokenizer = new StringTokenizer(line);

		// Find the "VLAN" header.
		if (line.startsWith("VLAN ")) {
		    // Parse the headers
		    boolean foundDesiredColumn = false;

		    psociatedPortsTokPosition = 0;

		    while (foundDesiredColumn == false && tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();

			if (token.startsWith(PORTS_HEADER)) {
			    foundDesiredColumn = true;
			}

			else
			    psociatedPortsTokPosition++;
		    }

		    if (foundDesiredColumn) {
			// Move to next state 2
			state = STATE2;
		    }
		}

		else if (tokenizer.countTokens() == 0) {
		    // End of Vlan Output
		    state = STATE_EXIT;
		}
	    }

	    // State 2:
	    else if (state == STATE2) {
		StringTokenizer tokenizer = new StringTokenizer(line);

		// Find Lines Starting With "----"
		if (line.startsWith("---- ")) {
		    state = STATE10;
		}

		else if (tokenizer.countTokens() == 0) {
		    // End of Vlan Output
		    state = STATE_EXIT;
		}

		else {
		    // Keep Searching
		    state = STATE1;
		    getNextLine = false;
		}
	    }

	    // State 10:
	    else if (state == STATE10) {
		StringTokenizer tokenizer = new StringTokenizer(line);

		// Found the lines within the table
		int tokenCount = tokenizer.countTokens();

		if (tokenCount >= 1) {
		    try {
			String vid = null;
			String vname = null;
			String type = null;

			vid = tokenizer.nextToken();
			// A non-numeric first token, or a listener exception, is swallowed and leaves the
			// state at STATE10, so the line is skipped. After a successful entry, the same line is
			// re-read in STATE20 for its port column.
			currentVid = Integer.parseInt(vid);

			if (tokenCount >= 2)
			    vname = tokenizer.nextToken();

			if (tokenCount >= 3) {
			    type = tokenizer.nextToken();
			}

			try {
			    if (vlanListener != null) {
				vlanListener.onEntry(currentVid, vname, type);
			    }

			    state = STATE20;
			    getNextLine = false;

			} catch (Exception e) {
			}

		    } catch (Exception e) {
		    }
		} else if (tokenizer.countTokens() == 0) {
		    // End
		    state = STATE_EXIT;
		}
	    }

	    // State 20 or 21
	    else if (state == STATE20 || state == STATE21) {
		try {

		    StringTokenizer tokenizer = new StringTokenizer(line);
		    String ports = "";

		    // Try to get ports from the table
		    if (tokenizer.countTokens() > psociatedPortsTokPosition && state == STATE20) {
			for (int ii = 0; ii < psociatedPortsTokPosition; ii++)
			    tokenizer.nextToken();

			while (tokenizer.hasMoreTokens())
			    ports += tokenizer.nextToken();

			// Add The Ports
			addPorts(currentVid, ports);
		    }

		    // Try to grab the extra lines
		    else if ((line.startsWith(" ") || line.startsWith("\t")) && state == STATE21) {
			while (tokenizer.hasMoreTokens())
			    ports += tokenizer.nextToken();

			// Add The Ports
			addPorts(currentVid, ports);
		    }

		    else if (tokenizer.countTokens() == 0) {
			// End of Vlan Output
			state = STATE_EXIT;
		    }

		    else if (state == STATE21) {
			// A non-indented, non-blank line after a row is treated as the next VLAN row and
			// re-examined in STATE10 without reading a new line.
			state = STATE10;
			getNextLine = false;
		    }
		}

		finally {
		    // STATE20 lasts for exactly one line, the row itself. The finally block moves on to
		    // continuation handling even when that row has no port column.
		    if (state == STATE20)
			state = STATE21;
		}
	    }

	    else if (state == STATE_EXIT) {
		done = true;
	    }
	}

    }

}
