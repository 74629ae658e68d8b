/*
 * Each test builds what a stopped run leaves behind: an UndoLog journal of a SafeFileEditor edit,
 * copied into a fresh log directory. It then replays that directory through replay and checks the
 * edited file, its backup, its lock and the journal. An interrupted edit has to be rolled back to
 * its original contents, while a committed one keeps its new contents; in both cases the replayed
 * journal is deleted. Each test works under its own nanoTime-named directory and undoes its own
 * journal afterwards.
 */
package com.dallenix.services.startupenv.core;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.test.LabServer;
import com.dallenix.util.io.SafeFileEditor;
import com.dallenix.util.io.UndoLog;

/** At start the local command log (server.driver.loggingdir) is replayed: interrupted file edits are undone. */
public class LocalLogReplayTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    private static String read(File f) throws Exception
    {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    /** Replays the directory as startup step 2 does, then points the journals back at the configured directory. */
    private static void replay(File logDir)
    {
        System.setProperty("server.driver.loggingdir", logDir.getPath());
        try {
            LocalLogDaemon.startLocalLogging(true);
        } finally {
            // Clearing the property and starting again run in finally, so a failing replay still
            // leaves later journals going to the configured directory rather than the test's.
            System.clearProperty("server.driver.loggingdir");
            LocalLogDaemon.startLocalLogging(true);
        }
    }

    private static File journalIn(File dir)
    {
        // Each run directory should hold exactly one journal ending in .log; any other count fails
        // the test here.
        File[] logs = dir.listFiles((d, n) -> n.endsWith(".log"));
        assertEquals(1, logs.length);
        return logs[0];
    }

    @Test
    public void interruptedEditIsUndoneAtStart() throws Exception
    {
        undoesAnInterruptedEditOf("exports");
    }

    @Test
    public void interruptedEditOfNameWithBackspaceIsUndoneAtStart() throws Exception
    {
        // \b puts a backspace character in the file name, so the name has to survive the journal
        // and the replay with a control character in it.
        undoesAnInterruptedEditOf("ex\bports");
    }

    /** A file of this name is edited, the run stops inside commit, and the next start replays its journal. */
    private static void undoesAnInterruptedEditOf(String name) throws Exception
    {
        File base = new File("target/test-locallog-" + System.nanoTime());
        File logDir = new File(base, "locallog");
        assertTrue(logDir.mkdirs());
        File crashedRun = new File(base, "crashed-run");
        File exports = new File(base, name);
        Files.write(exports.toPath(), "/srv old\n".getBytes("UTF-8"));

        // An edit that was interrupted inside commit, after the original was moved to the backup.
        UndoLog journal = new UndoLog("crashtest", crashedRun.getPath());
        SafeFileEditor editor = new SafeFileEditor(exports.getPath(), journal);
        editor.write("/srv new");
        File backup = new File(exports.getPath() + "~");
        // Moving the original aside by hand while the editor's lock still exists is the state a
        // run stopped inside commit leaves: the file under its own name is gone.
        assertTrue(exports.renameTo(backup));
        File writerLock = new File(exports.getPath() + ".Writer.lock");
        assertTrue(writerLock.exists());
        // What the crashed run left behind in the log directory.
        File left = new File(logDir, "earlier-run.log");
        Files.copy(journalIn(crashedRun).toPath(), left.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
        try {
            replay(logDir);

            assertTrue("the original is restored", exports.exists());
            assertEquals("/srv old\n", read(exports));
            assertFalse(backup.exists());
            assertFalse("the left-over lock is removed", writerLock.exists());
            assertFalse("the replayed journal is deleted", left.exists());
        } finally {
            // abort and undo close out the editor and journal this test opened, whether or not the
            // assertions passed.
            editor.abort();
            journal.undo();
        }
    }

    @Test
    public void finishedEditIsKeptAndOtherFilesAreLeft() throws Exception
    {
        File base = new File("target/test-locallog-" + System.nanoTime());
        File logDir = new File(base, "locallog");
        assertTrue(logDir.mkdirs());
        File finishedRun = new File(base, "finished-run");
        File table = new File(base, "lanmap");
        Files.write(table.toPath(), "a=1\n".getBytes("UTF-8"));

        UndoLog journal = new UndoLog("donetest", finishedRun.getPath());
        SafeFileEditor editor = new SafeFileEditor(table.getPath(), journal);
        editor.write("a=2\n");
        // Committed, so replay has to keep a=2, and the backup ending in ~ that commit leaves
        // stays in place.
        editor.commit();
        File left = new File(logDir, "earlier-run.log");
        Files.copy(journalIn(finishedRun).toPath(), left.toPath());
        File notes = new File(logDir, "README.txt");
        // A file without the .log ending in the log directory, which replay has to leave alone.
        Files.write(notes.toPath(), "not a journal".getBytes("UTF-8"));
        try {
            replay(logDir);

            assertEquals("the committed contents stay", "a=2\n", read(table));
            assertTrue(new File(table.getPath() + "~").exists());
            assertFalse(left.exists());
            assertTrue("files that are not journals are left", notes.exists());
        } finally {
            journal.undo();
        }
    }
}
