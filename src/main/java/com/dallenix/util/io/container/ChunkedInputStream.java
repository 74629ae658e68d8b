/*
 * Reads back the container that ChunkedOutputStream writes, or returns the input unchanged when it
 * does not begin with the header magic. The constructor probes for the magic, which StreamHeaders
 * leaves in pushback, and then either parses the header or switches to a BufferedInputStream
 * passthrough. In container mode, reads take one block at a time through loadBlock, which adds
 * each block to a running checksum. close then reads the trailer and compares its checksum with
 * that sum, so the input must already be past the last block when close is called.
 */
package com.dallenix.util.io.container;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ChunkedInputStream extends InputStream
{
    /**
     * Running sum over every block loaded so far, using the checksum type from the header; close
     * compares it with the trailer's value.
     */
    private long checksum;
    private Header header;
    private final InputStream in;
    private final PushbackBuffer pushback;
    /**
     * Non-null only in passthrough mode, and every read method checks it first.
     */
    private BufferedInputStream bufferedIn;
    private boolean closed;
    /**
     * Holds the current block as readBlock returns it, so its length is the block's size; a length
     * below header.blockSize marks the last block.
     */
    private byte[] block;
    private int blockPos;

    public ChunkedInputStream(InputStream in)
        throws IOException
    {
        this(in, null);
    }

    public ChunkedInputStream(InputStream in, byte[] spare)
        throws IOException
    {
        closed = false;
        this.in = in;
        block = null;
        blockPos = 0;
        checksum = 0L;
        pushback = new PushbackBuffer(spare);
        bufferedIn = null;
        try {
            StreamHeaders.checkMagic(in, pushback);
        }
        catch (StreamException streamException) {
            // Only a missing magic selects passthrough; any other StreamException is rethrown.
            if (streamException.getCode() != StreamException.ERROR_MAGIC)
                throw streamException;
            // No header magic: the input is read through unchanged.
            bufferedIn = new BufferedInputStream(in);
        }
        // readHeader reads the magic again, because checkMagic left those bytes in pushback.
        if (bufferedIn == null)
            header = StreamHeaders.readHeader(in, pushback);
        else
            header = null;
    }

    public int available()
        throws IOException
    {
        if (bufferedIn != null)
            return bufferedIn.available();
        // Counts only what is left in the current block, never bytes of blocks not yet loaded.
        if (block == null)
            return 0;
        else
            return block.length - blockPos;
    }

    public void close()
        throws IOException
    {
        if (closed)
            return;
        closed = true;
        if (bufferedIn != null) {
            bufferedIn.close();
        } else {
            // error keeps a failure from in.close() from replacing an exception that is already
            // being thrown.
            boolean error = false;
            try {
                long expectedChecksum = StreamHeaders.readTrailer(in, pushback);
                // On a mismatch, the trailer's sum is the first parameter and the computed sum is
                // the second.
                if (checksum != expectedChecksum) {
                    error = true;
                    throw new StreamException(StreamException.ERROR_LENGTH_MISMATCH, String.valueOf(expectedChecksum), String.valueOf(checksum));
                }
            }
            catch (StreamException e) {
                error = true;
                throw e;
            }
            finally {
                try {
                    in.close();
                }
                catch (IOException e) {
                    if (!error)
                        throw e;
                }
            }
        }
    }

    public int read()
        throws IOException
    {
        if (bufferedIn != null)
            return pushback.readByte(bufferedIn);
        // An exhausted block triggers loadBlock; the data ends when there is no further block or
        // the final block is empty, as the writer produces when the data length is a multiple of
        // the block size.
        if ((block == null || blockPos == block.length) && (!loadBlock() || block.length == 0))
            return -1;
        // The mask yields 0..255, so a 0xFF byte is not confused with -1.
        int result = block[blockPos] & 0xff;
        blockPos++;
        return result;
    }

    public int read(byte[] dest)
        throws IOException
    {
        return read(dest, 0, dest.length);
    }

    public int read(byte[] dest, int offset, int len)
        throws IOException
    {
        if (bufferedIn != null) {
            int read = 0;
            // Bytes left in pushback by the magic probe are copied first, and the rest is read
            // directly from bufferedIn.
            while (len > 0 && pushback.hasBuffered()) {
                int b = pushback.readByte(bufferedIn);
                dest[offset++] = (byte) b;
                len--;
                read++;
            }
            int count = 0;
            if (len > 0)
                count = bufferedIn.read(dest, offset, len);
            // If bufferedIn is at its end but pushback bytes were copied, those bytes are returned
            // instead of -1.
            if (count == -1)
                return read > 0 ? read : count;
            else
                return count + read;
        }
        int count = 0;
        boolean noMore = false;
        int i = 0;
        // Each pass copies from at most one block, and i advances by blockSize, so a call can
        // return fewer than len bytes while data remains; for example, with blockSize 16384, len
        // 100 and blockPos 16380, one pass copies 4 bytes and returns 4.
        for (; i < len && !noMore; i += header.blockSize) {
            if (block == null || blockPos == block.length)
                if (!loadBlock())
                    noMore = true;
            // When loadBlock fails, block is still the exhausted last block, so actual is 0 and
            // nothing is copied.
            int actual = block.length - blockPos;
            int toCopy = len - count >= actual ? actual : len - count;
            if (!noMore) {
                for (int j = 0; j < toCopy; ++j)
                    dest[offset + count + j] = block[blockPos + j];

                count += toCopy;
                blockPos += toCopy;
            }
        }
        if (count == 0 && noMore)
            return -1;
        else
            return count;
    }

    // A block shorter than the block size is the last one.
    private boolean loadBlock()
        throws IOException
    {
        // Example: with blockSize 16384, once a 5-byte block has been loaded, every later call
        // returns false without reading from the stream.
        if (block != null && block.length != header.blockSize)
            return false;
        // Passing the old block lets readBlock reuse the array when the next block has the same
        // length.
        block = StreamHeaders.readBlock(in, block, pushback);
        blockPos = 0;
        // The whole block is summed as soon as it loads, whether or not the caller reads all of
        // its bytes.
        checksum = StreamHeaders.checksum(header, checksum, block, block.length);
        return true;
    }
}
