/*
 * Drives a switch's command line over a shared connection: each method writes one command, then
 * reads reply lines with session.readLine or waits for a confirmation through
 * session.expectThenReply. The three table getters run the same small state machine: scan for a
 * header line, require a dashed separator on the next line, then take a value from the first row
 * after it, with a blank line ending the search with null. Calls must not overlap, since every
 * method reads from the same connection, and each getter stops reading once it has what it needs.
 */
package com.dallenix.daemon.subnetdaemon.c1vlan;

import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.util.io.reader.BaseReader;

import java.io.IOException;
import java.util.StringTokenizer;

public class SwitchCommands {
    private final ConsoleSession session;
    private final BaseReader connection;

    public SwitchCommands(ConsoleSession session, BaseReader connection) {
	this.session = session;
	this.connection = connection;
    }

    // get the version
    public String getVersion() throws IOException, SubnetException {
	// Only the first reply line is used: it is returned trimmed if it has any non-whitespace, so a
	// line of only spaces gives null.
	String version = null;

	connection.write("show version" + session.getNewline());

	String line = session.readLine(connection);
	StringTokenizer tokenizer = new StringTokenizer(line);

	if (tokenizer.countTokens() >= 1)
	    version = line.trim();

	return version;
    }

    // get the system name
    public String getSystemName() throws IOException, SubnetException {
	String systemName = null;

	final int STATE1 = 0;
	final int STATE2 = 1;
	final int STATE10 = 10;
	final int STATE_EXIT = 30;

	boolean done = false;
	int state = STATE1;
	boolean getNextLine = true;
	String line = null;

	connection.write("show system" + session.getNewline());

	// Find
	while (!done) {
	    // getNextLine is cleared when a state hands the same line to the next state. A line that
	    // fails the separator check is then re-examined as a possible header, and a move to
	    // STATE_EXIT ends the loop without reading another line.
	    if (getNextLine)
		line = session.readLine(connection);

	    // Reset Getting Next Line
	    getNextLine = true;

	    // State 1:
	    if (state == STATE1) {
		StringTokenizer tokenizer = new StringTokenizer(line);

		// Unlike in getVtpDomain, a blank line does not end this search; only a line starting with
		// "System Name " advances.
		if (line.startsWith("System Name ")) {
		    // move to next state
		    state = STATE2;
		}
	    }

	    // State 2:
	    else if (state == STATE2) {
		StringTokenizer tokenizer = new StringTokenizer(line);

		if (line.startsWith("-----------")) {
		    // move to next state
		    state = STATE10;
		} else if (tokenizer.countTokens() == 0) {
		    // End
		    state = STATE_EXIT;
		    getNextLine = false;
		} else {
		    // keep searching
		    state = STATE1;
		    getNextLine = false;
		}
	    }

	    else if (state == STATE10) {
		// Try to grab the system name
		StringTokenizer tokenizer = new StringTokenizer(line);

		// Example: after "System Name ..." and "-----------", the row "lab-sw1 extra" yields
		// "lab-sw1", while a blank row yields null.
		if (tokenizer.countTokens() >= 1) {
		    systemName = tokenizer.nextToken();

		    // End
		    state = STATE_EXIT;
		    getNextLine = false;
		} else if (tokenizer.countTokens() == 0) {
		    // End
		    state = STATE_EXIT;
		    getNextLine = false;
		}
	    }

	    else if (state == STATE_EXIT) {
		done = true;
	    }
	}

	return systemName;
    }

    // get the VTP domain name
    public String getVtpDomain() throws IOException, SubnetException {
	String domainName = null;

	final int STATE1 = 0;
	final int STATE2 = 1;
	final int STATE10 = 10;
	final int STATE_EXIT = 30;

	boolean done = false;
	int state = STATE1;
	boolean getNextLine = true;
	String line = null;

	connection.write("show vtp domain" + session.getNewline());

	// Find
	while (!done) {
	    // Here the blank-line and found-value exits leave getNextLine true, so one more reply line
	    // is read before the loop sees STATE_EXIT.
	    if (getNextLine)
		line = session.readLine(connection);

	    // Reset Getting Next Line
	    getNextLine = true;

	    // State 1:
	    if (state == STATE1) {
		StringTokenizer tokenizer = new StringTokenizer(line);

		if (line.startsWith("Domain Name ")) {
		    // move to next state
		    state = STATE2;
		}

		else if (tokenizer.countTokens() == 0) {
		    // End
		    state = STATE_EXIT;
		}
	    } else if (state == STATE2) {
		StringTokenizer tokenizer = new StringTokenizer(line);

		if (line.startsWith("-----------")) {
		    // move to next state
		    state = STATE10;
		} else if (tokenizer.countTokens() == 0) {
		    // End
		    state = STATE_EXIT;
		} else {
		    // keep searching
		    state = STATE1;
		    getNextLine = false;
		}
	    } else if (state == STATE10) {
		// Try to grab the domain name
		StringTokenizer tokenizer = new StringTokenizer(line);

		if (tokenizer.countTokens() >= 1) {
		    domainName = tokenizer.nextToken();

		    // End
		    state = STATE_EXIT;
		} else if (tokenizer.countTokens() == 0) {
		    // End
		    state = STATE_EXIT;
		}
	    } else if (state == STATE_EXIT) {
		done = true;
	    }
	}

	return domainName;
    }

    // get the fourth column of the VTP domain table
    public String getVtpDomainDetail() throws IOException, SubnetException {
	String result = null;

	final int STATE1 = 0;
	final int STATE2 = 1;
	final int STATE10 = 10;
	final int STATE_EXIT = 30;

	boolean done = false;
	int state = STATE1;
	boolean getNextLine = true;
	String line = null;

	connection.write("show vtp domain" + session.getNewline());

	// Find
	while (!done) {
	    if (getNextLine)
		line = session.readLine(connection);

	    // Reset Getting Next Line
	    getNextLine = true;

	    // State 1:
	    if (state == STATE1) {
		StringTokenizer tokenizer = new StringTokenizer(line);

		if (line.startsWith("Domain Name ")) {
		    // move to next state
		    state = STATE2;
		}

		else if (tokenizer.countTokens() == 0) {
		    // End
		    state = STATE_EXIT;
		}
	    } else if (state == STATE2) {
		StringTokenizer tokenizer = new StringTokenizer(line);

		if (line.startsWith("-----------")) {
		    // move to next state
		    state = STATE10;
		} else if (tokenizer.countTokens() == 0) {
		    // End
		    state = STATE_EXIT;
		} else {
		    // keep searching
		    state = STATE1;
		    getNextLine = false;
		}
	    } else if (state == STATE10) {
		// Try to grab the fourth column
		StringTokenizer tokenizer = new StringTokenizer(line);

		// Rows with one to three tokens neither match nor end the search, so the loop keeps
		// reading rows. For example, "eng 1 2 server" yields "server", and "a b" is skipped.
		if (tokenizer.countTokens() >= 4) {
		    tokenizer.nextToken();
		    tokenizer.nextToken();
		    tokenizer.nextToken();
		    result = tokenizer.nextToken();

		    // End
		    state = STATE_EXIT;
		} else if (tokenizer.countTokens() == 0) {
		    // End
		    state = STATE_EXIT;
		}
	    } else if (state == STATE_EXIT) {
		done = true;
	    }
	}

	return result;
    }

    // set the system name
    public boolean setSystemName(String name) throws IOException, SubnetException {
	// The session's host name is updated only after expectThenReply returns, so a failure there
	// leaves it unchanged. True is returned whenever no exception is thrown.
	connection.write("set system name " + name + session.getNewline());

	String managementHostUp = "System name set.";

	session.expectThenReply(connection, managementHostUp, null);

	session.setHostName(name);

	return true;
    }

    // set the VTP domain
    public boolean setVtpDomain(String domain) throws IOException, SubnetException {
	// No reply is read or checked, so true is returned whatever the switch answers.
	connection.write("set vtp domain " + domain + session.getNewline());

	return true;
    }

    // set the VTP mode
    public boolean setVtpMode(String mode) throws IOException, SubnetException {
	// Get the VTP domain
	String domainName = getVtpDomain();

	// The domain is fetched first, with its own show command and reply, because the expected
	// confirmation names it. Domain eng gives "VTP domain eng modified", and a null domain gives
	// "VTP domain null modified".
	connection.write("set vtp mode " + mode + session.getNewline());

	String managementHostUp = "VTP domain " + domainName + " modified";

	session.expectThenReply(connection, managementHostUp, null);

	return true;
    }

}
