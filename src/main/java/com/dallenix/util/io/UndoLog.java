/*
 * Adds to Log the step that ends an operation. undo collects the in-memory "UpdateFile " entries
 * and passes them as one text to SafeFileEditor.replayLog. It then releases every LockFile still
 * registered with this journal and finally discards the journal file. log and record both simply
 * append an entry. The file is deleted only in undo, so an operation that never reaches undo
 * leaves its journal for Log.replay at the next start.
 */
package com.dallenix.util.io;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A journal for one protected operation. Entries are recorded while the
 * operation runs; {@link #undo()} is called when it ends, successful or not:
 * it restores a file swap of a {@link SafeFileEditor} that did not complete,
 * releases the locks still held under this journal, and deletes the journal.
 * A journal left behind by a crash is replayed at the next start.
 */
public class UndoLog extends Log {

    /**
     * Starts a journal in the default log directory.
     *
     * @param name name of the journal
     */
    public UndoLog(String name) {
        super(name, null);
    }

    /**
     * Starts a journal in the given log directory.
     *
     * @param name name of the journal
     * @param logDir directory for the journal file
     */
    public UndoLog(String name, String logDir) {
        super(name, logDir);
    }

    /**
     * Records one entry; same as {@link #append2(String)}.
     */
    public void log(String entry) throws IOException {
        append2(entry);
    }

    /**
     * Records one entry; same as {@link #append2(String)}.
     */
    public void record(String entry) throws IOException {
        append2(entry);
    }

    /**
     * Ends the operation: recovers an incomplete file swap recorded here,
     * releases every lock still held under this journal and deletes the journal.
     */
    public void undo() {
        StringBuffer fileEntries = new StringBuffer();
        // The entries are scanned under the journal's monitor, which append2 also holds, so the
        // list does not change during the scan; the replay itself runs outside it.
        synchronized (this) {
            Enumeration e = entries.elements();
            while (e.hasMoreElements()) {
                String entry = (String) e.nextElement();
                if (entry.startsWith("UpdateFile ")) {
                    fileEntries.append(entry).append('\n');
                }
            }
        }
        // Replay happens only when there are file entries, with index 0 as for a single replayed
        // journal.
        if (fileEntries.length() > 0) {
            SafeFileEditor.replayLog(0, fileEntries.toString());
        }
        // The locks are copied to an array first, because release calls lockReleased, which
        // removes entries from heldLocks.
        Object[] locks = heldLocks.toArray();
        for (int i = 0; i < locks.length; i++) {
            ((LockFile) locks[i]).release();
        }
        // The journal is discarded last, so it survives until the swap is restored and the locks
        // are released; a crash before this point leaves it for replay.
        discard();
    }

    /**
     * Same as {@link #undo()}.
     */
    public void close() {
        undo();
    }
}
