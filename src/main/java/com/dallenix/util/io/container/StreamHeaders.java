/*
 * Encodes and decodes the container format used by ChunkedInputStream and ChunkedOutputStream: a
 * 32-byte header, blocks made of magic, a little-endian length and the data, and a 24-byte trailer
 * that holds the checksum. Readers route each byte through the PushbackBuffer when one is given,
 * which is how the bytes that checkMagic unreads reach readHeader. Parse failures throw
 * StreamException, mostly with the byte offset inside the header, block or trailer as the
 * parameter. The write helpers build byte arrays sized exactly to their contents.
 */
package com.dallenix.util.io.container;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

class StreamHeaders
{
    /**
     * Four-byte markers, one for each structure, which matchBytes compares against the input.
     */
    private static byte[] HEADER_MAGIC       = new byte[] { 127, 'e', 'P', 'k' };
    private static byte[] TRAILER_HEAD_MAGIC = new byte[] { 127, 'e', 'f', 'k' };
    private static byte[] TRAILER_TAIL_MAGIC = new byte[] { 127, 'e', 'f', 'g' };
    private static byte[] BLOCK_MAGIC        = new byte[] { 127, 'e', 'B', 'l' };

    private static final int FORMAT_VERSION = 1;

    private static final int CHECKSUM_TYPE_SUM = 1;

    private static final int BLOCK_TYPE_RAW = 1;

    private static final int CONTAINER_TYPE_DEFAULT = 1;

    // Initial allocation for a block; the array grows as its bytes arrive.
    private static final int BLOCK_READ_CHUNK = 8192;

    // Checks for the header magic and pushes the bytes read back into the buffer.
    public static void checkMagic(InputStream in, PushbackBuffer pushback)
        throws IOException
    {
        int offset = 0;
        byte[] bytes = new byte[HEADER_MAGIC.length];
        // The bytes are always unread, matched or not, so a failed probe leaves them available to
        // the passthrough reader; the offset reported is always 0.
        int matched = matchBytes(in, HEADER_MAGIC, pushback, true);
        if (matched != HEADER_MAGIC.length)
            throw new StreamException(StreamException.ERROR_MAGIC, String.valueOf(offset));
        offset += matched;
    }

    /**
     * Reads until the first mismatch or end of stream and returns how many leading bytes matched.
     * With unread set, every byte read, including a mismatching one, goes back into pushback from
     * last to first, so pushback must then be non-null. Example: when expecting four bytes and the
     * third differs, it reads three, returns 2 and unreads all three.
     */
    private static int matchBytes(InputStream in, byte[] expected, PushbackBuffer pushback, boolean unread)
        throws IOException
    {
        boolean error = false;
        int pos = 0;
        byte[] read = new byte[expected.length];
        int readCount = 0;

        for (int i = 0; i < expected.length && !error; ++i) {
            int b = pushback == null ? in.read() : pushback.readByte(in);
            if (b == -1) {
                error = true;
            } else {
                read[pos] = (byte) b;
                readCount++;
                if (expected[i] != (byte) b)
                    error = true;
                else
                    pos++;
            }
        }
        if (unread) {
            int x = readCount;
            while (x-- > 0)
                pushback.unread(read[x]);

        }
        return pos;
    }

    /**
     * Adds bytes as signed values into a long, so 0xFF counts as -1 and a block of 0xFF, 0x01
     * leaves the sum unchanged. A null header, which is what the writer passes, selects the sum
     * type; an unknown type from a parsed header throws ERROR_VERSION with that type as the
     * parameter.
     */
    public static long checksum(Header header, long current, byte[] block, int len)
        throws StreamException
    {
        int type = CHECKSUM_TYPE_SUM;
        if (header != null)
            type = header.checksumType;
        switch (type) {
        case CHECKSUM_TYPE_SUM:
            for (int i = 0; i < len; ++i)
                current += block[i];

            return current;
        }
        throw new StreamException(StreamException.ERROR_VERSION, String.valueOf(type));
    }

    /**
     * Eight bytes: the block magic followed by the length as a little-endian int.
     */
    public static byte[] writeBlockHeader(int size)
    {
        byte[] header = new byte[BLOCK_MAGIC.length + 4];
        int pos = 0;
        pos += writeBytes(header, pos, BLOCK_MAGIC);
        pos += writeInt(header, pos, size);
        return header;
    }

    /**
     * Layout: head magic, four zero bytes, the checksum as a little-endian long, tail magic and
     * four zero bytes, 24 bytes in all; readTrailer skips the zero fields without checking them.
     */
    public static byte[] writeTrailer(long checksum)
    {
        byte[] trailer = new byte[TRAILER_HEAD_MAGIC.length + 4 + 8 + TRAILER_TAIL_MAGIC.length + 4];
        int pos = 0;
        pos += writeBytes(trailer, pos, TRAILER_HEAD_MAGIC);
        pos += writeInt(trailer, pos, 0);
        pos += writeLong(trailer, pos, checksum);
        pos += writeBytes(trailer, pos, TRAILER_TAIL_MAGIC);
        pos += writeInt(trailer, pos, 0);
        return trailer;
    }

    // Layout: magic, version, checksum type, block size, 16 zero bytes.
    public static byte[] writeHeader(int blockSize)
    {
        // 4 + 4 + 4 + 4 + 8 + 8 gives 32 bytes, the same count readHeader consumes.
        byte[] header = new byte[HEADER_MAGIC.length + 4 + 4 + 4 + 8 + 8];
        int pos = 0;
        pos += writeBytes(header, pos, HEADER_MAGIC);
        pos += writeInt(header, pos, FORMAT_VERSION);
        pos += writeInt(header, pos, CHECKSUM_TYPE_SUM);
        pos += writeInt(header, pos, blockSize);
        pos += writeLong(header, pos, 0L);
        pos += writeLong(header, pos, 0L);
        return header;
    }

    /**
     * Returns an array whose length is exactly the block's size, which ChunkedInputStream relies
     * on to find the last block. dest is reused only when it already has that length; otherwise
     * allocation starts at no more than BLOCK_READ_CHUNK.
     */
    public static byte[] readBlock(InputStream in, byte[] dest, PushbackBuffer pushback)
        throws IOException
    {
        int offset = 0;
        // No unread here: a mismatch consumes the bytes and then fails.
        int matched = matchBytes(in, BLOCK_MAGIC, pushback, false);
        if (matched != BLOCK_MAGIC.length)
            throw new StreamException(StreamException.ERROR_CHECKSUM, String.valueOf(offset));
        offset += matched;
        // readInt's -1 for end of stream is also caught by the negative check.
        int blockSize = readInt(in, pushback);
        if (blockSize < 0)
            throw new StreamException(StreamException.ERROR_CHECKSUM, String.valueOf(offset));
        offset += 4;
        byte[] block;
        if (dest == null || dest.length != blockSize)
            block = new byte[Math.min(blockSize, BLOCK_READ_CHUNK)];
        else
            block = dest;
        int pos = 0;
        boolean eof = false;
        if (pushback != null) {
            // Bytes still held in pushback are taken one at a time before the bulk reads from in.
            while (pushback.hasBuffered() && pos < blockSize && !eof) {
                int b = pushback == null ? in.read() : pushback.readByte(in);
                if (b == -1) {
                    eof = true;
                } else {
                    if (pos == block.length)
                        block = growBlock(block, blockSize);
                    block[pos] = (byte) b;
                    pos++;
                }
            }
        }
        // Example: for blockSize 20000 the array starts at 8192, grows to 16384 and then to 20000;
        // because growth is capped at blockSize, pos reaches blockSize only when the array is
        // exactly full.
        while (pos < blockSize && !eof) {
            if (pos == block.length)
                block = growBlock(block, blockSize);
            // len is always positive here, because a full array is grown before the read.
            int len = in.read(block, pos, block.length - pos);
            if (len < 0)
                eof = true;
            else
                pos += len;
        }
        // The reported offset is 8 (magic plus length) plus the number of data bytes read, which
        // is where the stream ended.
        if (eof)
            throw new StreamException(StreamException.ERROR_CHECKSUM, String.valueOf(offset + pos));
        return block;
    }

    /**
     * Doubles the length, with a minimum of BLOCK_READ_CHUNK and a maximum of blockSize; the long
     * arithmetic keeps 2 * length from overflowing int before the cap is applied.
     */
    private static byte[] growBlock(byte[] block, int blockSize)
    {
        long grown = Math.max(2L * block.length, (long) BLOCK_READ_CHUNK);
        return Arrays.copyOf(block, (int) Math.min((long) blockSize, grown));
    }

    /**
     * Returns the checksum from a trailer laid out the way writeTrailer builds it.
     */
    public static long readTrailer(InputStream in, PushbackBuffer pushback)
        throws IOException
    {
        int offset = 0;
        int matched = matchBytes(in, TRAILER_HEAD_MAGIC, pushback, false);
        if (matched != TRAILER_HEAD_MAGIC.length)
            throw new StreamException(StreamException.ERROR_TRAILER, String.valueOf(offset));
        offset += matched;
        if (readUpTo(in, 4, pushback) != 4)
            throw new StreamException(StreamException.ERROR_TRAILER, String.valueOf(offset));
        offset += 4;
        // An end of stream here yields -1, which could also be a real sum; on an exhausted stream
        // the tail-magic match that follows then fails too.
        long checksum = readLong(in, pushback);
        offset += 8;
        matched = matchBytes(in, TRAILER_TAIL_MAGIC, pushback, false);
        if (matched != TRAILER_TAIL_MAGIC.length)
            throw new StreamException(StreamException.ERROR_TRAILER, String.valueOf(offset));
        offset += matched;
        if (readUpTo(in, 4, pushback) != 4)
            throw new StreamException(StreamException.ERROR_TRAILER, String.valueOf(offset));
        offset += 4;
        return checksum;
    }

    /**
     * Consumes the whole 32-byte header, magic included.
     */
    public static Header readHeader(InputStream in, PushbackBuffer pushback)
        throws IOException
    {
        int offset = 0;
        int matched = matchBytes(in, HEADER_MAGIC, pushback, false);
        if (matched != HEADER_MAGIC.length)
            throw new StreamException(StreamException.ERROR_MAGIC, String.valueOf(offset));
        offset += matched;
        // A version field of -1 cannot be told apart from end of stream and is rejected as
        // ERROR_MAGIC, like a truncated field.
        int version = readInt(in, pushback);
        if (version == -1)
            throw new StreamException(StreamException.ERROR_MAGIC, String.valueOf(offset));
        switch (version) {
        case FORMAT_VERSION: 
            offset += 4;
            int checksumType = readInt(in, pushback);
            if (checksumType == -1)
                throw new StreamException(StreamException.ERROR_MAGIC, String.valueOf(offset));
            offset += 4;
            int blockSize = readInt(in, pushback);
            if (blockSize == -1)
                throw new StreamException(StreamException.ERROR_MAGIC, String.valueOf(offset));
            offset += 4;
            if (readUpTo(in, 16, pushback) != 16)
                throw new StreamException(StreamException.ERROR_MAGIC, String.valueOf(offset));
            offset += 16;
            return new Header(version, checksumType, blockSize);
        }
        // Any version other than FORMAT_VERSION ends up here with offset still 4, because offset
        // only advances inside the case; version 2, for example, gives ERROR_BLOCK_TYPE with
        // parameter "4".
        throw new StreamException(StreamException.ERROR_BLOCK_TYPE, String.valueOf(offset));
    }

    // Little-endian; -1 on end of stream.
    private static int readInt(InputStream in, PushbackBuffer pushback)
        throws IOException
    {
        boolean error = false;
        int result = 0;

            // Byte i lands at bits 8*i, so the bytes 0x10, 0x27, 0, 0 give 10000; a field that
            // holds 0xFFFFFFFF also returns -1.
            for (int i = 0; i < 4 && !error; ++i) {
                int b = pushback == null ? in.read() : pushback.readByte(in);
                if (b == -1)
                    error = true;
                else
                    result |= (b & 0xff) << 8 * i;
            }

        return !error ? result : -1;
    }

    private static long readLong(InputStream in, PushbackBuffer pushback)
        throws IOException
    {
        boolean error = false;
        long result = 0L;

            // The 0xffL mask makes this a long shift; with an int, shifts of 32 or more would wrap
            // modulo 32 and overwrite the lower bytes.
            for (int i = 0; i < 8 && !error; ++i) {
                int b = pushback == null ? in.read() : pushback.readByte(in);
                if (b == -1)
                    error = true;
                else
                    result |= (b & 0xffL) << 8 * i;
            }

        return !error ? result : -1L;
    }

    /**
     * Discards up to max bytes and returns how many were actually there, so callers compare the
     * result with max to detect truncation.
     */
    private static int readUpTo(InputStream in, int max, PushbackBuffer pushback)
        throws IOException
    {
        boolean eof = false;
        int read = 0;

            for (int i = 0; i < max && !eof; ++i) {
                int b = pushback == null ? in.read() : pushback.readByte(in);
                if (b == -1)
                    eof = true;
                else
                    read++;
            }

        return read;
    }

    /**
     * Copies bytes only if they fit and returns the count written, or 0 otherwise; every caller
     * sizes its array exactly, so every field fits.
     */
    private static int writeBytes(byte[] junk, int pos, byte[] bytes)
    {
        if (pos + bytes.length <= junk.length) {
            for (int i = 0; i < bytes.length; ++i)
                junk[pos + i] = bytes[i];

            return bytes.length;
        }
        return 0;
    }

    private static int writeInt(byte[] junk, int pos, int value)
    {
        if (pos + 4 <= junk.length) {
            for (int i = 0; i < 4; ++i) {
                // Low byte first, to match readInt; sign extension from the arithmetic shift only
                // affects bits beyond the four bytes written.
                junk[pos + i] = (byte)(value & 0xff);
                value >>= 8;
            }

            return 4;
        }
        return 0;
    }

    private static int writeLong(byte[] junk, int pos, long value)
    {
        if (pos + 8 <= junk.length) {
            for (int i = 0; i < 8; ++i) {
                // Low byte first, to match readLong.
                junk[pos + i] = (byte)(int)(value & 255L);
                value >>= 8;
            }

            return 8;
        }
        return 0;
    }
}
