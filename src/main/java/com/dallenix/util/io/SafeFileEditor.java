package com.dallenix.util.io;

import com.dallenix.util.string.tokenizer.BaseTokenizer;
import com.dallenix.util.string.tokenizer.SeparatorTokenizer;
import com.dallenix.util.string.tokenizer.StringEscaper;
import com.dallenix.util.string.tokenizer.TokenizerException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Modifies a file in place by writing its new contents into a temp file.<br>
 * Lines are read from the original file with {@link #readLine()} and written
 * to the temp file with {@link #write(String)}.<br>
 * On {@link #commit()} the original file is renamed to a backup file and the
 * temp file is renamed to the original name; {@link #abort()} leaves the
 * original file untouched.<br>
 * <br>The class fulfills the following main tasks:<br>
 * <ul>
 *   <li>keeps the original file intact until the new contents are complete
 *     <br>(by the use of swapping files);
 *   <li>holds a writer lock on the file while it is being edited, and a reader
 *     lock while the files are swapped;
 *   <li>logs the creation, file swapping and locking steps
 *     <br>(if the file is accessed with an associated Log);
 *   <li>allows restoring the original file after a failure by replaying that
 *     log with {@link #replayLog(long, String)}.
 * </ul>
 */
public class SafeFileEditor {
    /**
     * True iff the file is currently open for reading and writing.
     */
    private boolean open;
    /**
     * Read buffer size in bytes (4096); lines longer than this are assembled over several reads.
     */
    private static final int BUFFER_SIZE = 0x1000;
    /**
     * An optional log to record the files actions. (may be null).
     */
    private Log logger;
    /**
     * The encoding used for reading and writing lines.
     */
    private String encoding;
    /**
     * The default encoding to use, if no encoding scheme is explicitly provided.
     */
    private static final String DEFAULT_ENCODING = "UTF8";
    /**
     * Read buffer used for reading lines of the original file.
     */
    private byte[] buffer;
    /**
     * Byte count of the last read into buffer, or -1 once the original file has ended; readLine
     * refills when bufferPos reaches it.
     */
    private int bytesInBuffer;
    /**
     * Index of the next unread byte in buffer.
     */
    private int bufferPos;
    /**
     * The original file, its backup (path + "~") and the temp file (path + "#") holding the new
     * contents.
     */
    private File target;
    private File backup;
    private File temp;
    private FileInputStream input;
    private FileOutputStream output;
    /**
     * Locks on the original file: the writer lock is held while the file is
     * being edited, the reader lock while the files are swapped on commit.
     */
    private LockFile writerLock;
    /**
     * Taken only around the two renames in commit, so the file is not swapped while the reader
     * lock is held elsewhere.
     */
    private LockFile readerLock;

    /**
     * Initializes the SafeFileEditor and lock the file for later
     * commitment via {@link #commit()} or {@link #abort()}
     *
     * @param path Path of the file to use
     * @throws IOException If an I/O error occurs
     * @throws FileNotFoundException If the file cannot be opened
     */
    public SafeFileEditor(String path) throws FileNotFoundException, IOException {
        open(path, null, DEFAULT_ENCODING);
    }

    /**
     * Initializes the SafeFileEditor and lock the file for later
     * commitment via {@link #commit()} or {@link #abort()},
     * and logs the operations performed on the file for later
     * replay.  See {@link #replayLog(long, String) replayLog} for
     * details.
     *
     * @param path Path of the file to use
     * @param logger Log to record the operations to (may be null)
     * @throws IOException If an I/O error occurs
     * @throws FileNotFoundException If the file cannot be opened
     */
    public SafeFileEditor(String path, Log logger) throws FileNotFoundException, IOException {
        open(path, logger, DEFAULT_ENCODING);
    }

    /**
     * Initializes the SafeFileEditor and lock the file for later
     * commitment via {@link #commit()} or {@link #abort()},
     * logging the operations performed on the file for later
     * replay, and using the given encoding for its input and output.
     * See {@link #replayLog(long, String) replayLog} for
     * details.
     *
     * @param path Path of the file to use
     * @param logger Log to record the operations to (may be null)
     * @param encoding The encoding to use for the file
     * @throws IOException If an I/O error occurs
     * @throws FileNotFoundException If the file cannot be opened
     */
    public SafeFileEditor(String path, Log logger, String encoding)
            throws FileNotFoundException, IOException {
        open(path, logger, encoding);
    }

    /**
     * Replays a log written by SafeFileEditor instances.<br>
     * <br>
     * For each "UpdateFile Create" entry whose target file is missing while
     * its backup file exists, the backup file is renamed back to the target.
     * For each "LockFile Define" entry, the named lock file is deleted.
     * The log is parsed until it ends or cannot be tokenized any further.
     *
     * @param position Position in the log (not used)
     * @param contents In-memory string representation of the logfile.
     */
    public static void replayLog(long position, String contents) {
        // Log entries are separator-separated tokens; quoted paths written by open come back as
        // single tokens.
        BaseTokenizer tokenizer = new SeparatorTokenizer(contents, true, new char[] {'"'}, " \t\n\r\f");
        String tok;
        String arg1, arg2;
        try {
            tok = tokenizer.nextToken();
            while (tok != null) {
                if (tok.equals("UpdateFile")) {
                    arg1 = tokenizer.nextToken();
                    if (arg1!=null && arg1.equals("Create")) {
                        // Create entries list target, backup and temp in that order, so arg1 is
                        // the target path and arg2 the backup path.
                        arg1 = tokenizer.nextToken();
                        arg2 = tokenizer.nextToken();
                        // skip the temp file name
                        tokenizer.nextToken();
                        if (arg1!=null && arg2!=null) {
                            File source, target;
                            source = new File(arg1);
                            target = new File(arg2);
                            try {
                                // Restores only when the target is gone and the backup exists, as
                                // after commit renamed target to backup but not yet temp to
                                // target.
                                if (source.exists()) {
                                    // Target file still present: nothing to restore
                                } else if (target.exists()) {
                                    // Only the backup file exists - rename it back to the target
                                    target.renameTo(source);
                                }
                            } catch (Exception ex) {}
                        }
                    }
                } else if (tok.equals("LockFile")) {
                    arg1 = tokenizer.nextToken();
                    if (arg1!=null && arg1.equals("Define")) {
                        arg1 = tokenizer.nextToken();
                        if (arg1!=null) {
                            File source;
                            source = new File(arg1);
                            try {
                                // Lock files named in Define entries are left over from the
                                // crashed run, so they are removed to free the file.
                                source.delete();
                            } catch (Exception ex) {}
                        }
                    }
                }
                // Tokens that match neither keyword are skipped one by one, so unknown entries do
                // not stop the replay.
                tok = tokenizer.nextToken();
            }
        } catch (TokenizerException ex) {
            // Malformed log: stop replaying
            return;
        }
    }

    /**
     * The target file is swapped with the temp file.<br>
     * <br>
     * The commit closes both files, acquires the reader lock, renames the
     * target file to the backup file and the temp file to the target file.
     * If a logger has been provided, both renames are recorded in the log.
     *
     * @throws IOException If file access fails
     */
    public void commit() throws IOException {
        if (open) {
            try {
                // Cleared first, so a repeated commit or abort, or the later finalize, does
                // nothing even if closing fails below.
                open = false;
                input.close();
                // Both streams are closed before the renames, so the temp file is complete when it
                // becomes the target.
                output.close();

                // Acquire reader lock
                try {
                    readerLock.lock();
                } catch (LockException ex) {
                    // Cannot ensure atomic update, give up
                    throw new IOException("File lock timed out (W2)");
                }
                try {
                    // Exchange files
                    target.renameTo(backup);
                    if (logger!=null) {
                        // Logged after the first rename; between this entry and SwapDone only the
                        // backup exists, which replayLog restores.
                        logger.append2("UpdateFile SwapRem "+toString());
                    }
                    temp.renameTo(target);
                    if (logger!=null) {
                        logger.append2("UpdateFile SwapDone "+toString());
                    }
                } finally {
                    try {
                        readerLock.unlock();
                    } catch (LockException ex) {}
                }
            } finally {
                try {
                    // The writer lock is released on every path out of commit, including a failed
                    // reader lock.
                    writerLock.unlock();
                } catch (LockException ex) {}
            }
        }
    }

    /**
     * Closes both files and releases the writer lock without swapping them;
     * the original file is left unchanged.
     *
     * @throws IOException If file access fails
     */
    public void abort() throws IOException {
        if (open) {
            try {
                open = false;
                input.close();
                output.close();
            } finally {
                try {
                    writerLock.unlock();
                } catch (LockException ex) {}
            }
        }
    }

    /**
     * An editor dropped while still open is committed, not aborted, when it is garbage collected;
     * errors are ignored.
     */
    protected void finalize() throws Throwable {
        try {
            commit();
        } catch (IOException ex) {}
        super.finalize();
    }

    /**
     * Returns the specified encoding scheme for this file.
     *
     * @return the encoding scheme
     */
    public String getEncoding() {
        return encoding;
    }

    private void open(String path, Log logger, String encoding)
                throws FileNotFoundException, IOException {

        this.encoding = encoding;

        // Original, new and backup file names
        String ofName = path;
        // Example: "data.txt" uses "data.txt#" for the new contents and "data.txt~" for the
        // backup.
        String nfName = path+"#";
        String bfName = path+"~";

        // Enter the new file statement into the log
        this.logger = logger;
        if (this.logger!=null) {
            // Logged before any lock is taken, so a replay sees every editor that started, even
            // one that then failed.
            this.logger.append2("UpdateFile Define "+toString());
        }

        // Enter a writer lock for the target file
        writerLock = new LockFile("Writer", ofName, this.logger);
        try {
            // Writer lock must be held before any file is touched; if it cannot be taken nothing
            // is opened.
            writerLock.lock();
        } catch (LockException ex) {
            // An atomic update cannot be assured
            throw new IOException("File lock timed out (W1)");
        }
        try {
            // Reader lock on the original file, taken during commit
            readerLock = new LockFile("ReaderOpen", ofName, this.logger);

            target = new File(ofName);
            // Opened before the old backup and temp are deleted, so a missing original fails here
            // without deleting them.
            input = new FileInputStream(target);
            backup = new File(bfName);
            // A leftover backup or temp file from an earlier run is removed so the renames in
            // commit do not meet an existing file.
            if (backup.exists()) {
                backup.delete();
            }
            this.temp = new File(nfName);
            if (temp.exists()) {
                temp.delete();
            }
            this.output = new FileOutputStream(temp);
            if (this.logger!=null) {
                // Paths are absolute and escaped so replayLog can use them from any working
                // directory.
                this.logger.append2("UpdateFile Create \""+
                    StringEscaper.escape(target.getAbsolutePath(), null, true)+
                    "\" \""+
                    StringEscaper.escape(backup.getAbsolutePath(), null, true)+
                    "\" \""+
                    StringEscaper.escape(temp.getAbsolutePath(), null, true)+
                    "\" "+toString());
                this.logger.flush();
            }

            this.buffer = new byte[BUFFER_SIZE];
            this.bytesInBuffer = 0;
            this.bufferPos = 0;
            // Set last; any failure above leaves the editor closed and releases the writer lock.
            this.open = true;
        } catch (IOException ex) {
            try {
                writerLock.unlock();
            } catch (LockException ex2) {}
            throw ex;
        } catch (Exception ex) {
            try {
                writerLock.unlock();
            } catch (LockException ex2) {}
            // Non-I/O failures are wrapped so callers only see IOException.
            throw new IOException(ex.toString());
        }
    }

    // For testing only
    static void main(String[] args) {
        try {
            String line;
            UndoLog undolog = new UndoLog("rf");
            SafeFileEditor sfe = new SafeFileEditor("test.txt", undolog);
            try {
                line = sfe.readLine();
                // readLine returns "" only at end of file, which ends the loop.
                while (!line.equals("")) {
                    System.out.println("Read: "+line);
                    String written = "+"+line;
                    sfe.write(written);
                    System.out.println("Write: "+written);
                    line = sfe.readLine();
                }
            } catch (IOException ex) {
            } finally {
                undolog.undo();
                sfe.commit();
            }
        } catch (IOException ex) {
        }
    }

    /**
     * Reads a line of bytes from the original file, decodes it with the
     * file's encoding and returns it, including the trailing line feed.
     *
     * @return The read line, or an empty string at the end of the file.
     */
    public String readLine() throws IOException {
        boolean lineRead = false;
        String expression = "";
        do {
            // Refill only when the buffer is used up; at end of file bytesInBuffer is -1 and
            // nothing is appended.
            if (bufferPos >= bytesInBuffer) {
                bytesInBuffer = input.read(buffer);
                bufferPos = 0;
            }
            if (bytesInBuffer >= 0) {
                int offset = bufferPos;
                while (bufferPos < bytesInBuffer && !lineRead) {
                    // Compares single bytes with the line feed, so the line ends on the first 0x0A
                    // byte.
                    lineRead = ((char) buffer[bufferPos++] == '\n');
                }
                // The part of this buffer up to and including the line feed is decoded and
                // appended; a line split over buffers is joined here.
                expression = expression + new String(buffer, offset, bufferPos-offset, getEncoding());
            }
        } while (!lineRead && (bytesInBuffer != -1));
        return expression;
    }

    /**
     * Write the given line encoded with the file's encoding to the temp file.
     *
     * @param line the line to write.
     */
    public void write(String line) throws IOException {
        // No line terminator is added; lines from readLine already end in a line feed, so writing
        // them back keeps the layout.
        output.write(line.getBytes(getEncoding()));
    }
}
