/*
 * Collects written bytes up to bufferSize and emits each full buffer as one packet, a 4-byte
 * big-endian count followed by the bytes, through the DataOutputStream given. flush emits a partly
 * filled buffer as a packet, and close then writes a zero length as the end marker. Because a zero
 * length means the end, writePacket never emits an empty packet.
 */
package com.dallenix.util.io;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

/**
 * Writes data as packets to a stream that carries more after it (such as a
 * socket that then returns a reply): each packet is a 4-byte length followed
 * by that many bytes, and {@link #close()} ends the data with an empty packet.
 * Closing this stream does not close the underlying stream.
 * {@link PacketFilterInputStream} reads it back.
 */
public class PacketFilterOutputStream extends FilterOutputStream {
    /**
     * This is the same stream as the inherited out, kept with its DataOutputStream type for
     * writeInt.
     */
    private final DataOutputStream dataOut;
    /**
     * Bytes not yet written as a packet.
     */
    private final byte[] buffer;
    private int count;
    private boolean closed;

    /**
     * @param out the stream the packets are written to
     * @param bufferSize the largest number of data bytes in a packet
     */
    public PacketFilterOutputStream(DataOutputStream out, int bufferSize) {
        super(out);
        this.dataOut = out;
        // bufferSize must be at least 1: with 0, no byte ever fits and write never returns.
        this.buffer = new byte[bufferSize];
    }

    public void write(int b) throws IOException {
        // A full buffer is only emitted when the next byte arrives, or on flush or close.
        if (count == buffer.length) {
            writePacket();
        }
        buffer[count++] = (byte) b;
    }

    public void write(byte[] b, int off, int len) throws IOException {
        if (closed) {
            throw new IOException("Stream closed");
        }
        // With bufferSize 4, count 3 and len 6: 1 byte fills the buffer, the next pass emits a
        // 4-byte packet and copies 4, then another 4-byte packet is emitted and the last byte
        // stays buffered.
        while (len > 0) {
            if (count == buffer.length) {
                writePacket();
            }
            int n = Math.min(len, buffer.length - count);
            System.arraycopy(b, off, buffer, count, n);
            count += n;
            off += n;
            len -= n;
        }
    }

    /**
     * Writes the buffered bytes as a packet and flushes the underlying stream.
     */
    public void flush() throws IOException {
        writePacket();
        dataOut.flush();
    }

    /**
     * Writes the buffered bytes and the end marker and flushes; the underlying
     * stream stays open. Further calls do nothing.
     */
    public void close() throws IOException {
        if (!closed) {
            writePacket();
            // closed is set before the marker is written; after that, write(byte[], int, int)
            // throws and a repeated close does nothing.
            closed = true;
            dataOut.writeInt(0);
            dataOut.flush();
        }
    }

    private void writePacket() throws IOException {
        // Skipping an empty buffer matters, because a zero count would be read back as the end
        // marker.
        if (count > 0) {
            dataOut.writeInt(count);
            dataOut.write(buffer, 0, count);
            count = 0;
        }
    }
}
