/*
 * Reads a file one line at a time while holding a LockFile named "ReaderOpen" for that path. The
 * constructor takes the lock before it opens the stream. If the open fails, it releases the lock
 * again, so a reader that was built always holds the lock. readLine takes decoded characters one
 * at a time up to the next line feed, and close shuts the stream before dropping the lock. A
 * reader that is never closed leaves its lock file on disk, and later readers of the same path
 * wait for it.
 */
package com.dallenix.util.io;

import com.dallenix.util.net2.Platform;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Reads a file line by line while holding its reader lock, so that a
 * {@link SafeFileEditor} cannot swap the file while it is read. This is the
 * read side of SafeFileEditor: lines come back the same way as from
 * {@link SafeFileEditor#readLine()}.
 */
public class LineReader {
    /**
     * The encoding used for reading lines, the same as SafeFileEditor's default.
     */
    private static final String ENCODING = "UTF8";
    /**
     * Each instance takes this lock once, in the constructor, and close gives it up once.
     */
    private final LockFile readerLock;
    /**
     * close sets this to null, so a second close does nothing.
     */
    private Reader input;

    /**
     * Takes the reader lock of the file and opens it.
     *
     * @param path path of the file
     * @param journal journal the lock is recorded in (may be null)
     * @param platform platform of the host (not used)
     * @throws IOException if the lock cannot be taken or the file cannot be opened
     */
    public LineReader(String path, Log journal, Platform platform) throws IOException {
        readerLock = new LockFile("ReaderOpen", path, journal);
        try {
            readerLock.lock();
        } catch (LockException ex) {
            // The LockException is not passed on; callers only see an IOException with this fixed
            // text.
            throw new IOException("File lock timed out (R1)");
        }
        try {
            input = new InputStreamReader(new FileInputStream(path), ENCODING);
        } catch (IOException ex) {
            // The lock file is removed before the open failure is rethrown. A failed unlock here
            // is ignored so that the original exception reaches the caller.
            try {
                readerLock.unlock();
            } catch (LockException ex2) {}
            throw ex;
        }
    }

    /**
     * Reads the next line, including its trailing line feed.
     *
     * @return the line, or an empty string at the end of the file
     * @throws IOException if the file cannot be read
     */
    public String readLine() throws IOException {
        StringBuffer line = new StringBuffer();
        int c;
        // Each read gives one UTF-16 char, and a line ends just after its '\n', so "ab\r\n" comes
        // back whole. A last line without a feed comes back without one. Every line has at least
        // one char, so the empty string appears only at end of file.
        while ((c = input.read()) != -1) {
            line.append((char) c);
            if (c == '\n') {
                break;
            }
        }
        return line.toString();
    }

    /**
     * Closes the file and releases its reader lock.
     *
     * @throws IOException if the file cannot be closed
     */
    public void close() throws IOException {
        if (input != null) {
            try {
                input.close();
            } finally {
                input = null;
                try {
                    readerLock.unlock();
                } catch (LockException ex) {}
            }
        }
    }
}
