/*
 * Accepts agent connections on the TCP port and serves each on a new thread, reading directives
 * until Done, a timeout or the end of the stream. File requests and uploads go to BctpProtocol.
 * The remaining directives are parsed in handleDirective, which DatagramListenerServer shares, and
 * each is answered with Ack or an Error directive. The port and encoding come from static helpers
 * so both listeners agree on them.
 */
package com.dallenix.daemon.bootdaemon.device.bctp;

import com.dallenix.daemon.bootdaemon.device.api.DeviceException2;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCallbackInterface;
import com.dallenix.daemon.bootdaemon.dhcp.DhcpBootDaemon;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.core.DaemonPorts;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The daemon side of the connections that agents open (BCTP over TCP). Each connection is served
 * on its own thread and may carry several directives:
 * "--- Version &lt;v&gt;", "--- Beat &lt;n&gt; [Init]", "--- Reset", "--- Status &lt;n&gt; &lt;location&gt; &lt;body...&gt;",
 * "--- ReqFile &lt;path&gt;", "--- FileEx ..." and "--- Done". The agent is named to the callback by its
 * IP address.
 */
public class ListenerServer implements Runnable {

    private final DeviceCallbackInterface callback;
    private final int timeout;
    private final DaemonBase daemon;
    private final ServerSocket serverSocket;

    public ListenerServer(DeviceCallbackInterface callback, int timeoutMs, DaemonBase daemon)
        throws IOException {
        this.callback = callback;
        this.timeout = timeoutMs;
        this.daemon = daemon;
        serverSocket = new ServerSocket(getListenPort(callback, daemon));
    }

    /**
     * The -listenPort of a DHCP boot daemon, else driver.bootd.device.port, else
     * DaemonPorts.SERVER_PORT.
     */
    static int getListenPort(DeviceCallbackInterface callback, DaemonBase daemon) {
        // The DHCP boot daemon's own port wins when it is positive. Its -1 default falls through
        // to the property, so " 9000 " gives 9000 and an unparsable value gives
        // DaemonPorts.SERVER_PORT.
        if (callback instanceof DhcpBootDaemon) {
            int port = ((DhcpBootDaemon) callback).getListenPort();
            if (port > 0) {
                return port;
            }
        }
        String port = daemon.getProperty("driver.bootd.device.port");
        if (port != null) {
            try {
                return Integer.parseInt(port.trim());
            } catch (NumberFormatException e) {
            }
        }
        return DaemonPorts.SERVER_PORT;
    }

    static String getEncoding(DaemonBase daemon) {
        String v = daemon.getProperty("driver.bootd.device.bctp.encoding");
        if (v != null) {
            return v;
        }
        // Null from both properties means the platform default charset in BctpProtocol.
        return daemon.getProperty("server.internal.encoding");
    }

    public void run() {
        daemon.log(3, 3, 0, "BCTP: Listening for agents on TCP port " + serverSocket.getLocalPort());
        while (true) {
            try {
                final Socket s = serverSocket.accept();
                // One thread per connection, so a slow agent holds only its own thread.
                new Thread(new Runnable() {
                    public void run() {
                        serve(s);
                    }
                }).start();
            } catch (IOException e) {
                daemon.log(5, 3, e, "BCTP: Failed to accept an agent connection");
                // Only a closed server socket ends the loop; other accept failures are logged and
                // accepting goes on.
                if (serverSocket.isClosed()) {
                    return;
                }
            }
        }
    }

    private void serve(Socket s) {
        String host = s.getInetAddress().getHostAddress();
        String encoding = getEncoding(daemon);
        try {
            try {
                // Every read blocks at most timeout ms, and a timeout of 0 waits forever. A silent
                // agent gets a SocketTimeoutException, which ends the connection like any
                // IOException.
                s.setSoTimeout(timeout);
                InputStream in = s.getInputStream();
                OutputStream out = s.getOutputStream();
                while (true) {
                    // Tokens outside a directive are skipped; this is also where the arguments of
                    // an unknown directive end up, since handleDirective doesn't read them.
                    if (!BctpProtocol.readToken(in).equals("---")) {
                        continue;
                    }
                    String directive = BctpProtocol.readToken(in);
                    if (directive.equals("Done")) {
                        // The finally below closes the socket on this return as well.
                        return;
                    } else if (directive.equals("ReqFile")) {
                        BctpProtocol.sendFile(s, out, host, BctpProtocol.readToken(in), daemon, callback, encoding);
                    } else if (directive.equals("FileEx")) {
                        BctpProtocol.receiveFiles(in, out, s, host, daemon, callback, encoding);
                    } else {
                        String reply = "--- Ack\n";
                        try {
                            if (!handleDirective(directive, in, callback, host)) {
                                reply = "--- Error 1 UNKNOWN\n";
                            }
                        } catch (DeviceException2 e) {
                            daemon.log(5, 3, e, "BCTP: " + directive + " from " + host + " failed");
                            reply = "--- Error 1 FAILED\n";
                        }
                        out.write(reply.getBytes());
                        out.flush();
                    }
                }
            } finally {
                s.close();
            }
        } catch (IOException e) {
            // The agent closed the connection or went silent.
        }
    }

    /**
     * Handles the directives that need no file transfer; returns false for an unknown one.
     */
    static boolean handleDirective(String directive, InputStream in,
                                   DeviceCallbackInterface callback, String host)
        throws IOException, DeviceException2 {
        if (directive.equals("Version")) {
            // Reads and ignores the version token.
            BctpProtocol.readToken(in);
        } else if (directive.equals("Beat")) {
            String[] fields = readFields(in);
            // Init is recognized in any case and only as the first field; any further fields are
            // read and dropped.
            callback.handleBeat(host, (fields.length > 0) && fields[0].equalsIgnoreCase("Init"));
        } else if (directive.equals("Reset")) {
            callback.handleReset(host);
        } else if (directive.equals("Status")) {
            String[] fields = readFields(in);
            StringBuffer body = new StringBuffer();
            // Field 0 is the location, and the rest are joined by single spaces: "--- Status 3
            // disk1 ok done" gives location "disk1" and body "ok done", and a count of 0 gives an
            // empty location and body.
            for (int i = 1; i < fields.length; i++) {
                if (i > 1) {
                    body.append(" ");
                }
                body.append(fields[i]);
            }
            callback.handleStatus(host, (fields.length > 0) ? fields[0] : "", body.toString());
        } else {
            return false;
        }
        return true;
    }

    private static String[] readFields(InputStream in) throws IOException {
        int count;
        try {
            count = Integer.parseInt(BctpProtocol.readToken(in));
        } catch (NumberFormatException e) {
            throw new IOException("BCTP: bad field count " + e.getMessage());
        }
        // Zero fields is allowed and gives an empty array; a negative count is a protocol error.
        if (count < 0) {
            throw new IOException("BCTP: bad field count " + count);
        }
        List<String> fields = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            // Each field is one token, so a field can't contain whitespace.
            fields.add(BctpProtocol.readToken(in));
        }
        return fields.toArray(new String[fields.size()]);
    }
}
