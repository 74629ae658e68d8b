/*
 * Keeps an append-only journal of text entries, one per line. The file is created in the log
 * directory on the first append2 and flushed after every entry, so what was written survives a
 * crash. The same entries are kept in memory, and the LockFile objects that report through
 * lockAcquired and lockReleased are tracked, for subclasses to use when an operation ends. discard
 * closes and deletes the file. The static replay reads every ".log" file left in a directory,
 * oldest first, hands its text to a listener and deletes it. It also sets the default directory
 * for journals later made with a null directory.
 */
package com.dallenix.util.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Vector;

/**
 * A journal of the steps of an operation, kept as a file in a log directory
 * so that a crashed operation can be recovered at the next start.<br>
 * Each entry is one line. The journal file is created with the first entry;
 * {@link #replay(String, CommandListener)} hands every journal still left in
 * a log directory to a listener.
 */
public class Log {
    /**
     * Suffix of journal files in a log directory.
     */
    private static final String LOG_SUFFIX = ".log";
    /**
     * The encoding of journal files.
     */
    private static final String ENCODING = "UTF8";
    /**
     * Log directory used when none is given: the one last replayed, else the temp directory.
     */
    private static String defaultDir = System.getProperty("java.io.tmpdir");
    /**
     * Name of the journal, the prefix of its file name.
     */
    private final String name;
    /**
     * Directory of the journal file.
     */
    private final String logDir;
    /**
     * The journal file, or null until the first entry is written.
     */
    private File file;
    /**
     * This is null before the first entry and after discard; append2 uses that to decide whether
     * to create a new file.
     */
    private Writer output;
    /**
     * The entries written since the journal was started.
     */
    protected final Vector entries = new Vector();
    /**
     * Locks currently held under this journal.
     */
    protected final Vector heldLocks = new Vector();

    /**
     * Starts a journal; the file is created with the first entry.
     *
     * @param name name of the journal
     * @param logDir directory for the journal file (the default directory if null)
     */
    protected Log(String name, String logDir) {
        this.name = name;
        // The directory is fixed at construction, so a later replay that changes the default does
        // not move journals that already exist.
        this.logDir = (logDir != null) ? logDir : defaultDir;
    }

    /**
     * Appends one entry to the journal and writes it through to the file.
     *
     * @param entry the entry text
     * @throws IOException if the journal file cannot be written
     */
    public synchronized void append2(String entry) throws IOException {
        if (output == null) {
            File dir = new File(logDir);
            // If the directory still cannot be made, createTempFile throws an IOException, which
            // reaches the caller.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // createTempFile gives each journal a unique name of the form name, "-journal-", a
            // generated part and ".log". Several journals can therefore share one directory, and
            // replay finds them by the suffix.
            file = File.createTempFile(name + "-journal-", LOG_SUFFIX, dir);
            output = new OutputStreamWriter(new FileOutputStream(file), ENCODING);
        }
        entries.add(entry);
        output.write(entry);
        output.write('\n');
        // Flushing each entry puts it in the file before append2 returns, so a crash after the
        // call leaves the entry for replay.
        output.flush();
    }

    /**
     * Flushes the journal file.
     *
     * @throws IOException if the journal file cannot be written
     */
    public synchronized void flush() throws IOException {
        if (output != null) {
            output.flush();
        }
    }

    /**
     * Closes and deletes the journal file; entries written later start a new file.
     */
    protected synchronized void discard() {
        if (output != null) {
            try {
                output.close();
            } catch (IOException ex) {}
            output = null;
            // Deleting the file ends the journal, and replay will not see it. The next append2
            // starts a fresh file.
            file.delete();
            file = null;
        }
        entries.clear();
    }

    /**
     * This is not synchronized itself; Vector's own synchronized methods guard the list when
     * LockFile calls in.
     */
    void lockAcquired(LockFile lock) {
        heldLocks.add(lock);
    }

    void lockReleased(LockFile lock) {
        heldLocks.remove(lock);
    }

    public String toString() {
        return "Log=\"" + name + "\"";
    }

    /**
     * Hands each journal left in the log directory (by an earlier run) to the listener,
     * oldest first, and deletes it. The directory also becomes the default log directory.
     *
     * @param logDir the log directory
     * @param listener receives the contents of each journal with its index
     */
    public static void replay(String logDir, CommandListener listener) {
        if (logDir == null) {
            return;
        }
        // The default changes even when the directory cannot be listed or holds no journals.
        defaultDir = logDir;
        File[] logs = new File(logDir).listFiles();
        // listFiles gives null when the path is not a readable directory.
        if (logs == null) {
            return;
        }
        // Sorting by modification time hands over journals in the order they were last written.
        Arrays.sort(logs, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        // Only files handed to the listener take an index, counting from 0; other files are
        // skipped without one.
        long index = 0;
        for (int i = 0; i < logs.length; i++) {
            File log = logs[i];
            if (!log.isFile() || !log.getName().endsWith(LOG_SUFFIX)) {
                continue;
            }
            try {
                byte[] data;
                FileInputStream in = new FileInputStream(log);
                try {
                    data = in.readAllBytes();
                } finally {
                    in.close();
                }
                // index++ is evaluated before the call, so a journal whose listener throws still
                // uses up its index.
                listener.onCommand(index++, new String(data, ENCODING));
            } catch (Exception ex) {
                // an unreadable journal cannot be recovered; it is dropped below
            }
            // The file is deleted whether the listener succeeded or not, so each journal is handed
            // over at most once.
            log.delete();
        }
    }
}
