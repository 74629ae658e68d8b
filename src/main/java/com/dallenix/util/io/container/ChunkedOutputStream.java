/*
 * Writes data in the container format: a header that carries the block size, a run of blocks that
 * each start with magic and a length, and a trailer holding a sum of all data bytes. Bytes collect
 * in buffer and go out as a full block as soon as count reaches bufferSize. close writes the
 * remainder as a final block shorter than bufferSize, possibly empty, which is how readers
 * recognise the last block.
 */
package com.dallenix.util.io.container;

import java.io.IOException;
import java.io.OutputStream;

public class ChunkedOutputStream extends OutputStream
{
    private static final int DEFAULT_BUFFER_SIZE = 16384;

    private final int bufferSize;

    private byte[] buffer;
    private int count;
    private long checksum;
    private final OutputStream out;
    private boolean closed = false;

    public ChunkedOutputStream(OutputStream out)
        throws IOException
    {
        this.out = out;
        bufferSize = 16384;
        buffer = new byte[bufferSize];
        resetBuffer();
        writeHeader();
    }

    public ChunkedOutputStream(OutputStream out, int size)
        throws IOException
    {
        this.out = out;
        // size must be at least 1, because write stores into buffer before checking whether it is
        // full.
        bufferSize = size;
        buffer = new byte[bufferSize];
        resetBuffer();
        writeHeader();
    }

    // Writes the buffered bytes as one block once the buffer is full or when forced.
    private void flushBlock(boolean forceWrite)
        throws IOException
    {
        if (count >= bufferSize || forceWrite) {
            // The block header is written even when count is 0; this is how close emits an empty
            // final block.
            byte[] header = StreamHeaders.writeBlockHeader(count);
            out.write(header, 0, header.length);
            if (count > 0) {
                // Summed with the default sum type, which is the checksum type that writeHeader
                // declares.
                checksum = StreamHeaders.checksum(null, checksum, buffer, count);
                out.write(buffer, 0, count);
                resetBuffer();
            }
        }
    }

    private void resetBuffer()
    {
        count = 0;
    }

    public void close()
        throws IOException
    {
        if (!closed) {
            closed = true;
            boolean error = false;
            try {
                // Example: with bufferSize 16384 and exactly 16384 bytes written, the full block
                // has already gone out, so this call writes a zero-length block before the
                // trailer.
                flushBlock(true);
                writeTrailer();
            }
            catch (IOException e) {
                // error keeps an out.close() failure from masking the exception that is already
                // being thrown.
                error = true;
                throw e;
            }
            finally
            {
                try {
                    out.close();
                }
                catch (IOException c) {
                    if (!error)
                        throw c;
                }
            }
        }
    }

    public void write(int b)
        throws IOException
    {
        buffer[count] = (byte) b;
        count++;
        flushBlock(false);
    }

    public void write(byte[] bytes)
        throws IOException
    {
        write(bytes, 0, bytes.length);
    }

    public void write(byte[] bytes, int srcOffset, int srcLen)
        throws IOException
    {
        // Bytes are copied one at a time so that a block is emitted exactly when the buffer fills,
        // even in the middle of the source array.
        for (int i = 0; i < srcLen; ++i) {
            buffer[count] = bytes[i + srcOffset];
            count++;
            flushBlock(false);
        }
    }

    private void writeTrailer()
        throws IOException
    {
        byte[] trailer = StreamHeaders.writeTrailer(checksum);
        out.write(trailer, 0, trailer.length);
    }

    private void writeHeader()
        throws IOException
    {
        // Called from the constructors, so the header always comes before any block.
        byte[] header = StreamHeaders.writeHeader(bufferSize);
        out.write(header, 0, header.length);
    }
}
