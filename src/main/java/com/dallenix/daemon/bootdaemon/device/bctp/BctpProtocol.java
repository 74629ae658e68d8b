/*
 * Implements the token and byte framing of BCTP on raw streams. readToken and readString are the
 * only readers; every parser here and in both listeners builds on them. Each leaves the stream
 * right after what it consumed, so the next call starts at the next token or at the file bytes.
 * sendFile and receiveFiles carry the ReqFile and FileEx exchanges, and the callback reads or
 * writes the file bytes themselves.
 */
package com.dallenix.daemon.bootdaemon.device.bctp;

import com.dallenix.daemon.bootdaemon.device.api.DeviceException2;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCallbackInterface;
import com.dallenix.daemon.core.DaemonBase;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * The wire format of BCTP, shared by the client (BctpDevice) and the listener servers. A message
 * is a sequence of whitespace-separated tokens; a directive starts with the token "---". A string
 * that may hold blanks is sent as its byte length, one space and the bytes, and an empty string as
 * "0". A file is sent as "--- FileEx 1 &lt;count&gt;" followed, for each file, by the path as such a
 * string, the size as a token, one space and the bytes; each file is answered with "--- Ack".
 */
public class BctpProtocol {

    /**
     * Sent after FileEx in every header; receiveFiles reads this token and ignores its value.
     */
    private static final int FORMAT_VERSION = 1;

    private BctpProtocol() {
    }

    /**
     * Encodes a string whose line ends must not reach the peer: CR and LF become spaces.
     */
    public static byte[] encode(String s, String encoding) throws IOException {
        return getBytes(s.replace('\r', ' ').replace('\n', ' '), encoding);
    }

    private static byte[] getBytes(String s, String encoding) throws IOException {
        // A null encoding falls back to the platform's default charset, both here and in
        // readString.
        return (encoding == null) ? s.getBytes() : s.getBytes(encoding);
    }

    /**
     * Reads the next whitespace-delimited token; the delimiter after it is consumed.
     */
    public static String readToken(InputStream in) throws IOException {
        int c;
        do {
            // Leading whitespace is skipped, and reaching the end of the stream before any token
            // byte is an EOFException.
            c = in.read();
            if (c == -1) {
                throw new EOFException("BCTP: connection closed");
            }
        } while (Character.isWhitespace((char) c));

        StringBuffer token = new StringBuffer();
        while ((c != -1) && !Character.isWhitespace((char) c)) {
            // Each byte becomes one char of the same value, so non-ASCII bytes in a token come out
            // as chars 128 to 255, undecoded; text in an encoding travels through readString.
            token.append((char) c);
            c = in.read();
        }
        // End of stream right after some token bytes still returns the token; only an empty read
        // throws.
        return token.toString();
    }

    /**
     * Reads a length-prefixed string.
     */
    public static String readString(InputStream in, String encoding) throws IOException {
        int len;
        try {
            len = Integer.parseInt(readToken(in));
        } catch (NumberFormatException e) {
            throw new IOException("BCTP: bad string length " + e.getMessage());
        }
        // Zero or a negative length both give an empty string, with no bytes read after the length
        // token.
        if (len <= 0) {
            return "";
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[Math.min(len, 8192)];
        // Reads exactly len bytes, in chunks of at most 8192, so bytes after the string stay in
        // the stream: for "5 hello world", readToken takes "5" and its space and this loop takes
        // "hello".
        while (b.size() < len) {
            int n = in.read(buf, 0, Math.min(buf.length, len - b.size()));
            if (n == -1) {
                throw new EOFException("BCTP: connection closed");
            }
            b.write(buf, 0, n);
        }
        byte[] bytes = b.toByteArray();
        return (encoding == null) ? new String(bytes) : new String(bytes, encoding);
    }

    /**
     * Formats an agent address for log text, for example "10.1.1.5:10000".
     */
    public static String buildAddress(String host, int port) {
        return (new StringBuffer()).append(host).append(":").append(port).toString();
    }

    /**
     * Returns the protocol of the agent's list that matches <code>protocol</code> (case is
     * ignored), or null when there is none.
     */
    public static String matchOne(String[] agentProtocols, String protocol) {
        if ((agentProtocols == null) || (protocol == null)) {
            return null;
        }
        for (int i = 0; i < agentProtocols.length; i++) {
            if (protocol.equalsIgnoreCase(agentProtocols[i])) {
                return agentProtocols[i];
            }
        }
        return null;
    }

    private static void writeString(ByteArrayOutputStream b, String s, String encoding)
        throws IOException {
        byte[] bytes = getBytes((s == null) ? "" : s, encoding);
        // An empty string is the single token "0" with no trailing space, so the next write must
        // start with whitespace, as the size in sendFile does.
        if (bytes.length == 0) {
            b.write(getBytes("0", encoding));
        } else {
            // The length counts encoded bytes, not chars, matching how readString reads them back;
            // "a b" is written as "3 a b".
            b.write(getBytes(bytes.length + " ", encoding));
            b.write(bytes);
        }
    }

    /**
     * Answers a "ReqFile &lt;path&gt;" of the agent at <code>host</code>: sends the file that the
     * callback supplies, or an Error directive when it cannot.
     */
    public static void sendFile(Socket s,
                                OutputStream out,
                                String host,
                                String path,
                                DaemonBase daemon,
                                DeviceCallbackInterface callback,
                                String encoding)
        throws IOException {
        long size;
        try {
            // The size is asked for first, so a missing file can be refused with an Error
            // directive before any header is sent; that return leaves the connection usable.
            size = callback.handleRequestFileSize(host, path);
        } catch (DeviceException2 e) {
            daemon.log(5, 3, e, "BCTP: Cannot send " + path + " to " + host);
            out.write(getBytes("--- Error 1 NOFILE\n", encoding));
            out.flush();
            return;
        }

        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // For path "/boot/x" of 10 bytes the header is "--- FileEx 1 1 7 /boot/x 10 ", and the
        // callback then writes the 10 bytes right after it.
        b.write(getBytes("--- FileEx " + FORMAT_VERSION + " 1 ", encoding));
        writeString(b, path, encoding);
        b.write(getBytes(" " + size + " ", encoding));
        out.write(b.toByteArray());
        try {
            callback.handleRequestFile(host, path, out);
        } catch (DeviceException2 e) {
            // Once the header is out, a failure can't be reported in-band, so it becomes an
            // IOException for the caller.
            throw new IOException("BCTP: Failed to send " + path + " to " + host + ": " + e.getMessage());
        }
        out.flush();
    }

    /**
     * Reads the files of a "FileEx" directive (the token "FileEx" already read) and hands each to
     * the callback, acknowledging each one.
     */
    public static void receiveFiles(InputStream in,
                                    OutputStream out,
                                    Socket s,
                                    String host,
                                    DaemonBase daemon,
                                    DeviceCallbackInterface callback,
                                    String encoding)
        throws IOException {
        // Discards the format version.
        readToken(in);
        int count;
        long size;
        try {
            count = Integer.parseInt(readToken(in));
        } catch (NumberFormatException e) {
            throw new IOException("BCTP: bad file count " + e.getMessage());
        }
        // A count of zero or less reads nothing and sends no Ack.
        for (int i = 0; i < count; i++) {
            String path = readString(in, encoding);
            try {
                size = Long.parseLong(readToken(in));
            } catch (NumberFormatException e) {
                throw new IOException("BCTP: bad file size " + e.getMessage());
            }
            try {
                // The file bytes follow the size token's delimiter; the callback reads them from
                // in, and the next file's path is read from where it stops.
                callback.handleWriteFile(host, path, in, size);
            } catch (DeviceException2 e) {
                throw new IOException("BCTP: Failed to write " + path + " from " + host + ": " + e.getMessage());
            }
            daemon.log(2, 3, 0, "BCTP: Received " + path + " (" + size + " bytes) from " + host);
            // One Ack per file, sent only after the callback has returned.
            out.write(getBytes("--- Ack\n", encoding));
            out.flush();
        }
    }
}
