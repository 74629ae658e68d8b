/*
 * Wraps an option whose bytes stay in the array it was parsed from, referenced by offset and
 * length, and can print them or copy them out.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

class RawOption extends DhcpOption {

	private byte[] data;
	private int offset;

	public RawOption(byte opcode, byte length, byte[] data, int offset) {
		super(opcode);
		setLength(length);
		this.data = data;
		this.offset = offset;
	}

	/**
	 * Letters, digits and a few punctuation marks print as quoted characters, other bytes as
	 * unsigned decimals; e.g. bytes 'P', 0x01, 0xC8 give "'P',1,200".
	 */
	public String toString() {
		String result = super.toString() + ";" + "type=raw";
		result = result + ";data=";
		for (int i = 0; i < length; i++) {
			if (i != 0) {
				result = result + ",";
			}
			char c = (char) data[offset + i];
			if ((c >= 'A' && c <= 'Z')
				|| (c >= 'a' && c <= 'z')
				|| (c >= '0' && c <= '9')
				|| (c == ' ')
				|| (c == '.')
				|| (c == '-')
				|| (c == ':')
				|| (c == '_')
				|| (c == '/')
				|| (c == '\\')
				|| (c == ';')
				|| (c == ',')
				|| (c == '<')
				|| (c == '>')
				|| (c == '?')) {
				result = result + "'" + c + "'";
			} else {
				result = result + (data[offset + i] & 0xFF);
			}
		}
		return result;
	}

	public int writeTo(byte[] data, int offset, int length) {
		int ptr = offset;
		if (ptr < length) {
			int tmp = writeHeader(data, ptr, length);
			// When the data would pass length, offset is returned, so the caller treats nothing as
			// written.
			if (tmp + this.length <= length) {
				for (int i = 0; i < this.length; i++) {
					data[tmp + i] = this.data[this.offset + i];
				}
				return tmp + this.length;
			}
		}
		return offset;
	}

}
