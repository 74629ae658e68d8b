/*
 * Carries a one-byte DHCP option, with its length fixed at 1, and writes its header and byte into
 * a buffer. writeTo returns the next position, or the unchanged offset when they would run past
 * length.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

class ByteOption extends DhcpOption {

	private byte value;

	public ByteOption(byte opCode, byte value) {
		super(opCode);
		setLength((byte) 1);
		this.value = value;
	}

	public byte getValue() {
		return value;
	}

	public String toString() {
		return super.toString() + ";" + "type=byte;" + "value=" + value;
	}

	public int writeTo(byte[] data, int offset, int length) {
		int ptr = offset;
		if (ptr < length) {
			int tmp = writeHeader(data, ptr, length);
			if (tmp + this.length <= length) {
				ByteUtils.writeByte(data, tmp, value);
				return tmp + this.length;
			}
		}
		return offset;
	}

}
