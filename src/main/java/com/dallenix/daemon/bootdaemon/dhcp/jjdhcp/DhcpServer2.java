/*
 * Runs a DHCP responder on port 67 that answers only clients whose hardware address is in the boot
 * table or, failing that, the fallback table. processPacket classifies each received DISCOVER or
 * REQUEST, buildReply fills in an OFFER or ACK with the entry's address, boot file and network
 * options, and serve sends it. A DISCOVER from an unknown client with a PXE vendor class is
 * instead handed to the callback on a new thread. One socket, one buffer and one pair of packet
 * objects serve all traffic on the calling thread.
 */
package com.dallenix.daemon.bootdaemon.dhcp.jjdhcp;

import com.dallenix.daemon.bootdaemon.core.BootDaemonCallbackInterface;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.net.NetInterfaceInfo;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class DhcpServer2 implements Runnable {

	private final String bindAddress;
	/**
	 * Address put in replies as server identifier and default siaddr; null falls back to
	 * bindAddress.
	 */
	private final String serverAddress;
	private final boolean verbose;
	private final DhcpBootTable bootTable;
	private final DhcpBootTable fallbackTable;
	private final BootDaemonCallbackInterface callback;
	private final DaemonBase daemon;
	/**
	 * When set, serve opens a jjDatagramSocket tied to this interface instead of a plain
	 * DatagramSocket.
	 */
	private String interfaceName;

	private static final int bufferSize = 2000;

	public DhcpServer2(
		boolean verbose,
		NetInterfaceInfo interfaceInfo,
		DhcpBootTable bootTable,
		DhcpBootTable fallbackTable,
		BootDaemonCallbackInterface callback,
		DaemonBase daemon)
		throws IOException {

		// Binds to and advertises the interface's own IP address.
		this(
			verbose,
			interfaceInfo.ipAddress,
			interfaceInfo.ipAddress,
			bootTable,
			fallbackTable,
			callback,
			daemon);
		this.interfaceName = interfaceInfo.name;
	}

	public DhcpServer2(
		boolean verbose,
		String bindAddress,
		String serverAddress,
		DhcpBootTable bootTable,
		DhcpBootTable fallbackTable,
		BootDaemonCallbackInterface callback,
		DaemonBase daemon
	)
	throws IOException {

		this.bindAddress = bindAddress;
		if (serverAddress == null) {
			this.serverAddress = bindAddress;
		} else {
			this.serverAddress = serverAddress;
		}
		this.verbose = verbose;
		this.bootTable = bootTable;
		this.fallbackTable = fallbackTable;
		this.callback = callback;
		this.daemon = daemon;
		interfaceName = null;

	}

	//
	// Trys to build, but does not send, a reply packet.
	// Returns true if the reply packet could successfully
	// be constructed. Returns false if the request should
	// be ignored.
	//
	private boolean buildReply(boolean isRequest, DhcpPacket request, DhcpOptions options, DhcpPacket reply, int ourIp) {

		// A DISCOVER from a known client always gets an offer. A REQUEST is answered only when its
		// option 50 equals the entry's ipAddr; otherwise it stays silent and false is returned.
		boolean result = false;
		boolean silent = false;

		String mac = request.getChaddr();
		// fallbackTable must be non-null, and is consulted only when bootTable has no entry.
		DhcpEntry entry = bootTable.getEntry(mac);
		if (entry == null) {
			entry = fallbackTable.getEntry(mac);
		}
		if (entry != null) {
			if (isRequest) {
				//
				// REQUEST.
				// Check that this is the IP address we have selected (option 50).
				//
				silent = true;
				DhcpOption option = options.getOption((byte) 50);
				if (option != null && ((IntOption) option).getValue() == entry.ipAddr) {
					silent = false;
				}
			}
			if (!silent) {
				//
				// Yes, we want to deal with this.
				//			
				int giaddr = request.getGiaddr();
				// A nonzero giaddr sends the reply to the relay on port 67. Otherwise a nonzero
				// ciaddr sends it to the client on the port serve preset, and otherwise the
				// broadcast address serve preset is kept. A failed address lookup also keeps the
				// preset.
				if (giaddr != 0) {
					//
					// Send to relay agent.
					//
					try {
						InetAddress address = InetAddress.getByName(StringUtils.intIpAddr2strIpAddr(giaddr));
						reply.getPacket().setAddress(address);
						reply.getPacket().setPort(67);
					} catch (Exception e2) {
					}
				} else {
					int ciaddr = request.getCiaddr();
					if (ciaddr != 0) {
						//
						// Send to client.
						//
						try {
							InetAddress address = InetAddress.getByName(StringUtils.intIpAddr2strIpAddr(ciaddr));
							reply.getPacket().setAddress(address);
						} catch (Exception e2) {
						}
					}
				}

				//
				// Set up reply packet (BOOTREPLY, Ethernet, 6-byte hardware address).
				//
				reply.setOp((byte) 2);
				reply.setHtype((byte) 1);
				reply.setHlen((byte) 6);
				reply.setHops((byte) 0x00);
				reply.setXid(request.getXid());
				reply.setSecs((short) 0x0000);
				reply.setFlags((short) 0x0000);
				reply.setCiaddr(0);
				reply.setYiaddr(entry.ipAddr);
				// An ACK names entry.nextServerIp as next server when it is nonzero, and this
				// server otherwise; an OFFER always names this server.
				if (isRequest) {
					//
					// Use nextServerIp if we have one.
					//
					if (entry.nextServerIp != 0) {
						reply.setSiaddr(entry.nextServerIp);
					} else {
						reply.setSiaddr(ourIp);
					}
				} else {
					//
					// Use "ourIP" if this is DISCOVER.
					//
					reply.setSiaddr(ourIp);
				}
				reply.setGiaddr(request.getGiaddr());
				reply.copyChaddr(request);
				reply.setSname(StringUtils.intIpAddr2strIpAddr(entry.ipAddr).replace('.', '-'));
				reply.setFile(entry.bootFile);

				DhcpOptions replyOptions = new DhcpOptions();

				// An ACK carries lease time -1, which as an unsigned 32-bit value is 0xFFFFFFFF,
				// the infinite lease. Opcode (byte) -121 is option 135, since 256 - 121 = 135. An
				// OFFER carries only the message type, and both end with the server identifier.
				if (isRequest) {
					// DHCPMESSAGETYPE: DHCPACK
					replyOptions.addOption(new ByteOption((byte) 53, (byte) 5));
					// IPLEASETIME
					replyOptions.addOption(new IntOption((byte) 51, -1));
					// SUBNETMASK
					replyOptions.addOption(new IntOption((byte) 1, entry.subnetMask));
					// ROUTER
					replyOptions.addOption(new IntOption((byte) 3, entry.defaultRouter));
					// BROADCASTADDRESS
					replyOptions.addOption(new IntOption((byte) 28, entry.bcastAddr));
					//
					// Option 135.
					//
					replyOptions.addOption(new StringOption((byte) -121, entry.opt135));
				} else {
					// DHCPMESSAGETYPE: DHCPOFFER
					replyOptions.addOption(new ByteOption((byte) 53, (byte) 2));
				}
				// SERVERIDENTIFIER
				replyOptions.addOption(new IntOption((byte) 54, ourIp));

				// writeOptions returns the end of the written data, which becomes the datagram
				// length so only those bytes are sent.
				int length = reply.writeOptions(replyOptions);
				reply.getPacket().setLength(length);

				result = true;
			}
		}

		return result;
	}

	/**
	 * Returns PACKET_SEND when a reply was built and PACKET_SENDCALLBACK for a DISCOVER from an
	 * unknown client. Everything else gets PACKET_DISCARD: invalid packets, packets without option
	 * 53, other message types and unmatched REQUESTs.
	 */
	private int processPacket(DhcpPacket request, DhcpPacket reply, int ourIp) throws Exception {

		boolean result = false;
		boolean isRequest = false;
		boolean isDiscover = false;

		if (request.isValidRequest()) {
			DhcpOptions options = request.getOptions();
			// DHCPMESSAGETYPE
			DhcpOption option = options.getOption((byte) 53);
			if (option != null) {
				byte reqType = ((ByteOption) option).getValue();
				switch (reqType) {
					// DHCPDISCOVER
					case 1 :
						isRequest = false;
						break;
					// DHCPREQUEST
					case 3 :
						isRequest = true;
						break;
					default :
						//
						// We just want to ignore DHCP packets
						// that are not DHCPDISCOVER or DHCPREQUEST
						//					
						return result ? PACKET_SEND : (isDiscover ? PACKET_SENDCALLBACK : PACKET_DISCARD);
				}
				isDiscover = !isRequest;
				result = buildReply(isRequest, request, options, reply, ourIp);
			}
		}

		return result ? PACKET_SEND : (isDiscover ? PACKET_SENDCALLBACK : PACKET_DISCARD);
	}

	public void run() {
		serve();
	}

	private static final byte PACKET_SEND = (byte) 0;
	private static final byte PACKET_SENDCALLBACK = (byte) 1;
	private static final byte PACKET_DISCARD = (byte) 2;

	private void serve() {

		try {

			DatagramSocket socket;
			// Binding to bindAddress restricts the socket to that local address; without it the
			// socket takes port 67 on every local address.
			if (bindAddress != null) {
				InetAddress inetAddr = InetAddress.getByName(bindAddress);
				if (interfaceName == null) {
					socket = new DatagramSocket(67, inetAddr);
				} else {
					socket = new jjDatagramSocket(67, inetAddr, interfaceName);
				}
			} else {
				if (interfaceName == null) {
					socket = new DatagramSocket(67);
				} else {
					socket = new jjDatagramSocket(67, interfaceName);
				}
			}

			// A failure before the loop, such as the port already being in use, ends serve() and
			// the thread. It is always logged.
			int ourIp = (int) StringUtils.strIpAddr2intIpAddr(serverAddress);

			daemon.log(
				3,
				1,
				0,
				"JJ-DHCP server started"
					+ (this.bindAddress != null ? (" (" + this.bindAddress + ")") : "")
					+ " on port "
					+ socket.getLocalPort()
					+ (this.interfaceName != null ? " interface:" + interfaceName : ""));
			byte[] buffer = new byte[bufferSize];

			// Request and reply are constructed over the same buffer array and reused for every
			// datagram.
			DhcpPacket request = new DhcpPacket(buffer, bufferSize);
			DhcpPacket reply = new DhcpPacket(buffer, bufferSize);

			while (true) {

				try {
					// receive shrinks the packet length to the datagram size and buildReply sets
					// the reply length, so both are reset to the full buffer before each receive.
					// The reply destination is likewise reset to broadcast on port 68.
					request.getPacket().setLength(bufferSize);
					reply.getPacket().setLength(bufferSize);

					reply.getPacket().setPort(68);
					reply.getPacket().setAddress(DhcpServer.BROADCAST_ADDRESS);

					if (verbose) {
						daemon.log(
							2,
							2,
							0,
							"jjDHCP"
								+ (this.bindAddress != null ? (" (" + this.bindAddress + ")") : "")
								+ ": Listening ...");
					}

					socket.receive(request.getPacket());

					if (verbose) {
						daemon.log(
							3,
							2,
							0,
							"jjDHCP"
								+ (this.bindAddress != null ? (" (" + this.bindAddress + ")") : "")
								+ ": Received DHCP packet from "
								+ request.toSummary());
						daemon.log(
							2,
							3,
							0,
							"jjDHCP"
								+ (this.bindAddress != null ? (" (" + this.bindAddress + ")") : "")
								+ ": Received: "
								+ request.toString());
					}

					int packetAction = processPacket(request, reply, ourIp);

					switch (packetAction) {
						case PACKET_SEND :
							//
							// Reply contains a reply packet that we should send.
							//
							if (verbose) {
								daemon.log(
									3,
									1,
									0,
									"jjDHCP"
										+ (this.bindAddress != null ? (" (" + this.bindAddress + ")") : "")
										+ ": Sending DHCP packet to "
										+ reply.toSummary());
								daemon.log(
									2,
									3,
									0,
									"jjDHCP"
										+ (this.bindAddress != null ? (" (" + this.bindAddress + ")") : "")
										+ ": Sending: "
										+ reply.toString());
							}
							socket.send(reply.getPacket());
							break;
						case PACKET_SENDCALLBACK :
							// Without a callback, a DISCOVER from an unknown client is just
							// dropped.
							if (callback != null) {
								// VENDORCLASSID
								DhcpOption option = request.getOptions().getOption((byte) 60);
								if (option != null && option instanceof StringOption) {
									String vendor = ((StringOption) option).getValue();
									//
									// Detect PXE and inform the system that there's a possible new device.
									//
									if (vendor.startsWith("PXEClient:Arch:")) {
										// The arch is the five characters after the 15-character
										// prefix, e.g. "PXEClient:Arch:00007:UNDI:003016" gives
										// "00007". A shorter string throws here and is caught by
										// the loop's handler.
										String arch = ((StringOption) option).getValue().substring(15, 20);
										String mac = request.getChaddr();
										String giaddr = StringUtils.intIpAddr2strIpAddr(request.getGiaddr());
										//
										// Start a thread so we don't halt the DHCP mechanism.
										//
										daemon.log(
											3,
											3,
											0,
											"jjDHCP"
												+ (this.bindAddress != null ? (" (" + this.bindAddress + ")") : "")
												+ ": Informing system of "
												+ "possible new server "
												+ mac);
										// The callback runs on its own thread and gets the MAC,
										// the relay address as text, the address this server is
										// reached on and the arch.
										new AddMachineThread(
											callback,
											mac,
											giaddr,
											bindAddress == null ? serverAddress : bindAddress,
											arch,
											daemon)
											.start();
									}
								}
							}
					}

				} catch (Exception e) {
					// Per-packet errors are logged only in verbose mode and never stop the loop.
					if (verbose) {
						daemon.log(
							5,
							1,
							e,
							"jjDHCP"
								+ (this.bindAddress != null ? (" (" + this.bindAddress + ")") : "")
								+ ": (Exception) "
								+ e);
					}
				}
			}
		} catch (Exception e2) {
			daemon.log(
				5,
				1,
				e2,
				"jjDHCP"
					+ (this.bindAddress != null ? (" (" + this.bindAddress + ")") : "")
					+ ": (Exception) "
					+ e2);
		}

	}

}
