/*
 * Tests LoggingMgr's verbose-logging, threshold and verbose-exception switches by logging unique
 * marker messages and searching the server log for them. The tests call log with the level first
 * and the verbosity third. Every switch a test changes is put back in finally, so later tests see
 * the starting settings.
 */
package com.dallenix.services.loggingmgr.core;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.test.LabServer;

/** The verbose-logging, logging-level and verbose-exception switches (console vlog/loglevel/vex). */
public class LoggingSwitchesTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    private static boolean printed(String text)
    {
        // The whole log is searched, which is why every marker carries a nanoTime id that no
        // earlier run can have printed.
        return LabServer.log().contains(text);
    }

    @Test
    public void verboseLoggingShowsDebugLines() throws Exception
    {
        String id = "test-a5-vlog-" + System.nanoTime();
        // Level 2, verbosity 1.
        LoggingMgr.log(2, null, 1, 0, id + "-off");
        assertFalse("level 2 is off by default", printed(id + "-off"));
        LoggingMgr.setVerboseLogging(true);
        try {
            LoggingMgr.log(2, null, 1, 0, id + "-on");
            assertTrue(printed(id + "-on"));
            // Turning the switch on also writes this line to the log.
            assertTrue(printed("Verbose logging set"));
        } finally {
            LoggingMgr.setVerboseLogging(false);
        }
        LoggingMgr.log(2, null, 1, 0, id + "-offagain");
        assertFalse(printed(id + "-offagain"));
        // Level 3 appears with verbose logging off, so that switch governs level 2 only.
        LoggingMgr.log(3, null, 1, 0, id + "-info");
        assertTrue("level 3 is not switched by vlog", printed(id + "-info"));
    }

    @Test
    public void levelThresholdAndVerboseExceptions() throws Exception
    {
        String id = "test-a5-level-" + System.nanoTime();
        // The starting threshold is 1.
        LoggingMgr.log(3, null, 2, 0, id + "-v2-at1");
        assertFalse("verbosity 2 is above the start threshold 1", printed(id + "-v2-at1"));
        // At threshold 2, verbosity 2 is logged and verbosity 3 is not. A message passes when its
        // verbosity is at most the threshold, and threshold 0 passes every verbosity.
        LoggingMgr.setLoggingLevel(2);
        try {
            LoggingMgr.log(3, null, 2, 0, id + "-v2-at2");
            LoggingMgr.log(3, null, 3, 0, id + "-v3-at2");
            assertTrue(printed(id + "-v2-at2"));
            assertFalse(printed(id + "-v3-at2"));
            LoggingMgr.setLoggingLevel(0);
            LoggingMgr.log(3, null, 9, 0, id + "-v9-at0");
            assertTrue("threshold 0 logs every verbosity", printed(id + "-v9-at0"));
        } finally {
            // This restores 1, the starting threshold shown by the first check.
            LoggingMgr.setLoggingLevel(1);
        }

        PrintStream err = System.err;
        ByteArrayOutputStream traces = new ByteArrayOutputStream();
        // Stack traces are looked for on System.err, so it is captured while the two exceptions
        // are logged.
        System.setErr(new PrintStream(traces, true));
        try {
            // With verbose exceptions off, the message is logged but the exception's trace does
            // not reach stderr.
            LoggingMgr.log(5, null, 1, new Exception(id + "-quiet"), id + "-msg1");
            LoggingMgr.setVerboseExceptions(true);
            LoggingMgr.log(5, null, 1, new Exception(id + "-traced"), id + "-msg2");
        } finally {
            // Both settings are reset before the assertions, so a failed check leaves neither the
            // switch on nor stderr redirected.
            LoggingMgr.setVerboseExceptions(false);
            System.setErr(err);
        }
        assertTrue(printed(id + "-msg1"));
        assertTrue(printed(id + "-msg2"));
        assertFalse(traces.toString().contains(id + "-quiet"));
        assertTrue(traces.toString().contains(id + "-traced"));
    }
}
