/*
 * Extends DatagramSocket so that, given an interface name, datagrams are received through a native
 * socket made for that interface and port. Without a name it behaves as a plain DatagramSocket,
 * and the Java socket is bound to the port in every case.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

import com.dallenix.daemon.core.DaemonBase;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public class jjDatagramSocket extends DatagramSocket {

	/**
	 * Native socket handle; -1 means receive uses the inherited DatagramSocket.
	 */
	private int handle;

	static {
		// The native library is loaded once, when the class is first initialised.
		System.loadLibrary("DhcpBootDaemon");
	}	
	
	public jjDatagramSocket(int port) throws SocketException {
		super(port);
		handle = -1;
	}

	public jjDatagramSocket(int port, String interfaceName) throws SocketException {
		super(port);
		if (interfaceName == null) {
			handle = -1;
		} else {
			handle = createSocketNative(interfaceName, port);
		}
	}

	public jjDatagramSocket(int port, InetAddress bindAddr) throws SocketException {
		super(port, bindAddr);
		handle = -1;
	}

	public jjDatagramSocket(int port, InetAddress bindAddr, String interfaceName)
		throws SocketException {
		super(port, bindAddr);
		if (interfaceName == null) {
			handle = -1;
		} else {
			handle = createSocketNative(interfaceName, port);
		}
	}

	/**
	 * The inherited socket is always closed; the native one only if it was created.
	 */
	public void close() {
		super.close();
		if (handle != -1) {
			closeNative(handle);
		}
	}

	private static native void closeNative(int handle);

	private static native int createSocketNative(String interfaceName, int port);

	private static native int readNative(int handle, byte[] buffer, int offset, int length);

	public void receive(DatagramPacket p) throws IOException {
		if (handle == -1) {
			super.receive(p);
		} else {
			byte[] buffer = p.getData();
			int offset = p.getOffset();
			int length = p.getLength();
			int result = readNative(handle, buffer, offset, length);
			// A negative native result is logged and treated as an empty datagram, so callers see
			// length 0 rather than an exception.
			if (result < 0) {
				//
				// Log the failed read and treat it as an empty packet.
				//
				DaemonBase.logS(
					3,
					jjDatagramSocket.class,
					1,
					0,
					"readNative returned:" + result);
				result = 0;
			}
			p.setLength(result);
		}
	}
	
}
