package com.dallenix.util.io;

/**
 * Callback informed of the number of bytes moved by a copy or read.
 */
public interface ProgressListener {
    /**
     * Receives the number of bytes moved since the last call.
     *
     * @param bytes the byte count of this step
     */
    public void onProgress(long bytes);
}
