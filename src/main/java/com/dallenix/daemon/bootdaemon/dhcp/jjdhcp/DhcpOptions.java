/*
 * Holds an ordered list of DHCP options, either parsed from a packet's options area or built up
 * for a reply. It writes them back behind the four-byte magic cookie, closed by a 0xFF byte, and
 * getOption returns the first option with a given opcode.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

import java.util.Enumeration;
import java.util.Vector;

class DhcpOptions {

	private Vector options;

	private static final byte[] magicCookie = new byte[] { (byte)99, (byte)130, (byte)83, (byte)99 };	
	
	//
	// Constructors
	//

	public DhcpOptions() {
		options = new Vector();
	}

	public DhcpOptions(byte[] data, int offset, int length) {
		options = new Vector();
		parseOptions(data, offset, length);
	}

	//
	// Public instance methods
	//

	public void addOption(DhcpOption option) {
		options.add(option);
	}

	public DhcpOption getOption(byte opcode) {
		Enumeration elements = options.elements();
		while (elements.hasMoreElements()) {
			DhcpOption option = (DhcpOption) elements.nextElement();
			if (option.getOpcode() == opcode) {
				return option;
			}
		}
		return null;
	}

	public Vector getOptions() {
		return options;
	}

	//
	// Private instance methods
	//

	private void parseOptions(byte[] data, int offset, int length) {
		// The cookie bytes are skipped, not checked; length is an end index into data, not a count
		// from offset.
		int ptr = offset + magicCookie.length;
		boolean done = false;
		while (!done && ptr < length) {
			// Read opcode.
			byte opcode = data[ptr];
			ptr++;
			if (opcode == (byte)0xFF) {
				// End option: we are finished.
				done = true;
			} else if (opcode == (byte)0x00) {
				// Pad option: a single byte with no length, nothing to add.
			} else if (ptr < length) {
				// Read length.
				byte l = data[ptr];
				// Masking reads the length as unsigned, so byte -56 gives 200.
				int optionLength = l & 0xFF;
				ptr++;
				// An option whose data would run past length is not added.
				if (ptr + optionLength <= length) {
					DhcpOption option = DhcpOption.parse(opcode, l, data, ptr);
					options.add(option);
					ptr += optionLength;
				}
			}
		}
	}

	//
	// Public instance methods
	//

	public String toString() {
		String result = "[";
		boolean first = true;
		Enumeration elements = options.elements();
		while (elements.hasMoreElements()) {
			DhcpOption option = (DhcpOption) elements.nextElement();
			if (!first) {
				result = result + ",";
			}
			result = result + "[" + option.toString() + "]";
			first = false;
		}
		result = result + "]";
		return result;
	}

	public int writeOptions(byte[] data, int offset, int length) {
		int ptr = offset;
		// The last byte before length is held back for the 0xFF terminator. An option that does
		// not fit leaves ptr where it was, so later shorter options can still be written.
		int end = length - 1;
		//
		// Insert magic cookie.
		//
		if (ptr + magicCookie.length <= end) {
			for (int i = 0; i < magicCookie.length; i++) {
				data[ptr] = magicCookie[i];
				ptr++;
			}
		}
		//
		// Insert options.
		//
		Enumeration elements = options.elements();
		while (elements.hasMoreElements()) {
			DhcpOption option = (DhcpOption) elements.nextElement();
			//
			// Only add if we have room.
			//
			if (ptr < end) {
				ptr = option.writeTo(data, ptr, end);
			}
		}
		//
		// Insert terminator.
		//
		data[ptr] = (byte)0xFF;
		ptr++;
		//
		return ptr;
	}

}
