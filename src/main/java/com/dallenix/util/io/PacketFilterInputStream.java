/*
 * Turns the framing written by PacketFilterOutputStream back into a plain byte stream. The inner
 * PacketReader counts how many bytes of the current packet are left, and the BufferedInputStream
 * on top batches its reads. A zero length marks the end; after it reads return -1 and nothing more
 * is taken from the underlying stream. Closing this stream closes the PacketReader, which drains
 * the packets up to the end marker. That leaves the underlying stream, still open, positioned at
 * whatever follows.
 */
package com.dallenix.util.io;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the data written by {@link PacketFilterOutputStream}: packets of a
 * 4-byte length followed by that many bytes, up to the empty packet that ends
 * the data. The end of the data is the end of this stream, while the
 * underlying stream can still be used for what follows.
 */
public class PacketFilterInputStream extends BufferedInputStream {

    /**
     * @param in the stream the packets are read from
     * @param size buffer size
     */
    public PacketFilterInputStream(DataInputStream in, int size) {
        // PacketReader never reads past the end marker, so even a full buffer fill leaves the
        // bytes after the data in the underlying stream.
        super(new PacketReader(in), size);
    }

    /**
     * Removes the packet framing.
     */
    private static class PacketReader extends InputStream {
        private final DataInputStream in;
        /**
         * Bytes left in the current packet.
         */
        private int remaining;
        /**
         * The zero-length marker sets this once, and nothing clears it.
         */
        private boolean ended;

        PacketReader(DataInputStream in) {
            this.in = in;
        }

        /**
         * @return false at the end marker
         */
        private boolean nextPacket() throws IOException {
            // A new length is read only when the current packet is used up. For the bytes 00 00 00
            // 03 'a' 'b' 'c' 00 00 00 00, reads give 'a', 'b', 'c' and then -1.
            while (!ended && remaining == 0) {
                int length = in.readInt();
                if (length < 0) {
                    throw new IOException("Bad packet length " + length);
                }
                if (length == 0) {
                    ended = true;
                }
                remaining = length;
            }
            return !ended;
        }

        public int read() throws IOException {
            if (!nextPacket()) {
                return -1;
            }
            int b = in.read();
            if (b < 0) {
                throw new IOException("Unexpected end of packet data");
            }
            remaining--;
            return b;
        }

        public int read(byte[] b, int off, int len) throws IOException {
            if (len == 0) {
                return 0;
            }
            if (!nextPacket()) {
                return -1;
            }
            // Capping at remaining keeps one call from running into the next length field: with
            // len 512 and 3 bytes left, at most 3 are read.
            int n = in.read(b, off, Math.min(len, remaining));
            if (n < 0) {
                throw new IOException("Unexpected end of packet data");
            }
            remaining -= n;
            return n;
        }

        public void close() throws IOException {
            byte[] skip = new byte[512];
            // Reads until -1; an error while draining reaches the caller of close.
            while (read(skip, 0, skip.length) >= 0) {
                // consume the rest of the data up to the end marker
            }
        }
    }
}
