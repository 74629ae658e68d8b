/*
 * Reads BCTP directives from UDP datagrams on the same port number the TCP listener uses and
 * passes them to ListenerServer.handleDirective, which calls the callback with the sender's IP
 * address. Nothing is sent back, so an unknown directive or a callback failure shows up only in
 * the log.
 */
package com.dallenix.daemon.bootdaemon.device.bctp;

import com.dallenix.daemon.bootdaemon.device.core.DeviceCallbackInterface;
import com.dallenix.daemon.core.DaemonBase;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

/**
 * Receives the datagrams that agents send (BCTP over UDP, on the port of the TCP listener). A
 * datagram holds one directive without a reply: "--- Beat &lt;n&gt; [Init]", "--- Reset" or
 * "--- Status &lt;n&gt; ...".
 */
public class DatagramListenerServer implements Runnable {

    /**
     * Bytes of a datagram past this length are dropped by the receive call, so a longer directive
     * arrives cut short.
     */
    private static final int MAX_DATAGRAM = 1500;

    private final DeviceCallbackInterface callback;
    private final DaemonBase daemon;
    private final DatagramSocket socket;

    public DatagramListenerServer(DeviceCallbackInterface callback, int timeoutMs, DaemonBase daemon)
        throws IOException {
        this.callback = callback;
        this.daemon = daemon;
        socket = new DatagramSocket(ListenerServer.getListenPort(callback, daemon));
    }

    public void run() {
        daemon.log(3, 3, 0, "BCTP: Listening for agents on UDP port " + socket.getLocalPort());
        byte[] buffer = new byte[MAX_DATAGRAM];
        while (true) {
            // A new packet each round restores the full buffer length, which the previous receive
            // shrank to that datagram's size.
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            String host = null;
            try {
                socket.receive(packet);
                host = packet.getAddress().getHostAddress();
                ByteArrayInputStream in = new ByteArrayInputStream(packet.getData(), 0, packet.getLength());
                // A datagram whose first token isn't "---" is ignored without a log line.
                if (BctpProtocol.readToken(in).equals("---")) {
                    String directive = BctpProtocol.readToken(in);
                    if (!ListenerServer.handleDirective(directive, in, callback, host)) {
                        daemon.log(3, 3, 0, "BCTP: Unknown datagram directive " + directive + " from " + host);
                    }
                }
            } catch (Exception e) {
                // Closing the socket makes receive throw; that is the only way out of the loop.
                if (socket.isClosed()) {
                    return;
                }
                daemon.log(5, 3, e, "BCTP: Bad datagram" + ((host != null) ? " from " + host : ""));
            }
        }
    }
}
