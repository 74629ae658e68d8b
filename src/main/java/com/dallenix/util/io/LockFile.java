/*
 * Implements a reentrant lock whose hold is the existence of a lock file made by
 * File.createNewFile. A waiting caller polls every 100 ms until the file can be created or the
 * time runs out. The hold count lives in the instance, so reentry works only through the same
 * LockFile object; a second instance for the same path and name waits like any other holder. When
 * a journal is given, the first hold writes a "LockFile Define" entry and registers itself with
 * the journal. The last unlock or release deregisters it, which lets UndoLog.undo release locks
 * that are still held.
 */
package com.dallenix.util.io;

import java.io.File;
import java.io.IOException;

/**
 * A named lock on a file, held by creating a lock file beside it (or inside
 * it, for a directory). The lock file is created atomically, so the lock
 * excludes every other holder on the host. A lock may be taken several times
 * by its holder and is released when each hold has been unlocked.<br>
 * The lock file is recorded as "LockFile Define &lt;path&gt;" in the journal,
 * so that it is removed when a crashed operation is replayed.
 */
public class LockFile {
    /**
     * Time {@link #lock()} waits for the lock, in milliseconds.
     */
    private static final long DEFAULT_TIMEOUT = 60000L;
    /**
     * Interval between attempts to take the lock, in milliseconds.
     */
    private static final long RETRY_INTERVAL = 100L;

    /**
     * For path "/data/a.txt" and name "Writer" this is "/data/a.txt.Writer.lock"; for a directory
     * "/data" it is "/data/Writer.lock".
     */
    private final File lockFile;
    /**
     * Journal the lock is recorded in (may be null).
     */
    private final Log journal;
    /**
     * Number of holds; the lock file exists while it is positive.
     */
    private int holdCount;

    /**
     * Defines a lock; it is not taken yet.
     *
     * @param lockName name of the lock, e.g. "Writer"
     * @param path the file (or directory) the lock is on
     * @param journal journal to record the lock in (may be null)
     */
    public LockFile(String lockName, String path, Log journal) {
        File target = new File(path);
        if (target.isDirectory()) {
            lockFile = new File(target, lockName + ".lock");
        } else {
            lockFile = new File(path + "." + lockName + ".lock");
        }
        this.journal = journal;
    }

    /**
     * Takes the lock, waiting up to the default timeout.
     *
     * @throws LockException if the lock is not obtained in time
     */
    public void lock() throws LockException {
        lockWithTimeout(DEFAULT_TIMEOUT);
    }

    /**
     * Takes the lock, waiting up to the given time.
     *
     * @param millis longest wait in milliseconds
     * @throws LockException if the lock is not obtained in time
     */
    public synchronized void lockWithTimeout(long millis) throws LockException {
        // A reentry only counts up; it neither touches the file nor writes to the journal, so only
        // the first hold is recorded.
        if (holdCount > 0) {
            holdCount++;
            return;
        }
        // Even with a timeout of 0, one create attempt is made before the lock times out.
        long deadline = System.currentTimeMillis() + millis;
        try {
            // createNewFile returns false while the file exists, so this loop waits for the
            // current holder to delete it.
            while (!lockFile.createNewFile()) {
                if (System.currentTimeMillis() >= deadline) {
                    throw new LockException("Lock " + lockFile + " timed out");
                }
                Thread.sleep(RETRY_INTERVAL);
            }
        } catch (IOException ex) {
            throw new LockException("Lock " + lockFile + " cannot be created: " + ex);
        } catch (InterruptedException ex) {
            throw new LockException("Lock " + lockFile + " interrupted");
        }
        // holdCount is set before journaling so that the failure path below can reset it.
        holdCount = 1;
        if (journal != null) {
            try {
                journal.append2("LockFile Define " + lockFile.getAbsolutePath());
            } catch (IOException ex) {
                // If the journal entry cannot be written, the lock is given up again, so a taken
                // lock always has its entry.
                holdCount = 0;
                lockFile.delete();
                throw new LockException("Lock " + lockFile + " cannot be recorded: " + ex);
            }
            journal.lockAcquired(this);
        }
    }

    /**
     * Releases one hold of the lock; the last one removes the lock file.
     *
     * @throws LockException if the lock is not held
     */
    public synchronized void unlock() throws LockException {
        // Unlocking a lock that is not held is reported instead of driving the count below zero.
        if (holdCount <= 0) {
            throw new LockException("Lock " + lockFile + " is not held");
        }
        holdCount--;
        // Only the last hold removes the file and deregisters the lock from the journal.
        if (holdCount == 0) {
            lockFile.delete();
            if (journal != null) {
                journal.lockReleased(this);
            }
        }
    }

    /**
     * @return true iff the lock is held
     */
    public synchronized boolean isLocked() {
        return holdCount > 0;
    }

    /**
     * Releases every hold of the lock.
     */
    synchronized void release() {
        // Drops every hold at once, whatever the count; UndoLog.undo uses this. When the lock is
        // not held it does nothing, so repeated calls are harmless.
        if (holdCount > 0) {
            holdCount = 0;
            lockFile.delete();
            if (journal != null) {
                journal.lockReleased(this);
            }
        }
    }

    public String toString() {
        return "LockFile=\"" + lockFile + "\"";
    }
}
