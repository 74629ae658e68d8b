/*
 * Buffers an underlying stream and passes the byte count of each array read to an optional
 * listener, so callers can follow reading progress.
 */
package com.dallenix.util.io;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CountingInputStream extends BufferedInputStream {
    private ProgressListener callback;

    CountingInputStream(InputStream in, int size) {
        this(in, size, null);
    }

    CountingInputStream(InputStream in, int size, ProgressListener callback) {
        super(in, size);
        this.callback = callback;
    }

    public int read(byte[] buf, int offset, int length) throws IOException {
        int count = super.read(buf, offset, length);

        // End of stream (-1) and zero-byte reads are not reported, and a null listener from the
        // two-argument constructor turns reporting off.
        if ((count > 0) && (callback != null)) {
            callback.onProgress(count);
        }

        return count;
    }
}
