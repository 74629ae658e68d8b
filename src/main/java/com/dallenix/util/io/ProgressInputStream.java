/*
 * Buffers an input stream and passes the byte count of every positive result of the three-argument
 * read to an optional listener. With a null listener it behaves as a plain buffered stream.
 */
package com.dallenix.util.io;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Buffered input stream that reports the number of bytes read to a listener.
 */
public class ProgressInputStream extends BufferedInputStream {
    private ProgressListener progressListener;
    public ProgressInputStream(InputStream in, int size) {
        this(in, size, null);
    }

    public ProgressInputStream(InputStream in, int size, ProgressListener progressListener) {
        super(in, size);
        this.progressListener = progressListener;
    }

    public int read(byte [] bytes, int offset, int length) throws IOException {
        int bytesRead;
        bytesRead = super.read(bytes, offset, length);
        // Zero and end-of-stream (-1) results are not reported, and the single-byte read is not
        // overridden.
        if (bytesRead > 0 && progressListener != null) {
            progressListener.onProgress(bytesRead);
        }
        return bytesRead;
    }
}
