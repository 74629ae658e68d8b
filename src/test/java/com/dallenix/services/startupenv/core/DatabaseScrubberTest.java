/*
 * Checks, against the shared lab server, that the configured scrub statement runs and that a
 * failing statement does not stop later runs. withStatement points the "zapcompute.properties"
 * system property at a fresh copy of the configuration with a server.dbscrub.stmt line appended,
 * reloads ZCProperties, then calls DatabaseScrubber.requestStop. Results are seen by polling the
 * prefdescs table for a marker row. Every withStatement call is paired with restore in a finally
 * block, because the property and the loaded configuration are shared by the whole JVM.
 */
package com.dallenix.services.startupenv.core;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ConnectionFactory;
import com.dallenix.test.LabServer;
import com.dallenix.util.config.ZCProperties;
import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

/** The database scrubber started at startup runs the statement in server.dbscrub.stmt (zapcompute.properties). */
public class DatabaseScrubberTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    private static void mark(String name, String value) throws Exception
    {
        // Creates the marker row in prefdescs before any statement runs, so the UPDATE has a row
        // to change.
        PrefStore.savePref(new PrefDescData(new PrefDescPK(name), value, 0, 0L), true, PrefStore.loadKeyMaterial(), false);
    }

    private static String stored(String name) throws Exception
    {
        // Reads the row over JDBC, outside PrefStore, so the value seen is exactly what is in the
        // table; it returns null when the row is missing.
        try (Connection c = ConnectionFactory.getConnection2();
             PreparedStatement ps = c.prepareStatement("select value from prefdescs where property = ?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /** Reloads zapcompute.properties (as console loadp does) from a copy holding the statement, and wakes the scrubber. */
    private static String withStatement(String stmt) throws Exception
    {
        // Requires the property to be set, since new File(null) throws NullPointerException; the
        // path is returned so restore can put it back.
        String original = System.getProperty("zapcompute.properties");
        // The nanoTime suffix gives every copy its own file, so repeated calls never overwrite
        // each other.
        File copy = new File("target/test-zapcompute-" + System.nanoTime() + ".properties");
        try (FileOutputStream out = new FileOutputStream(copy)) {
            out.write(Files.readAllBytes(new File(original).toPath()));
            // The leading newline makes the appended key start on its own line even when the
            // original file lacks a trailing newline.
            out.write(("\nserver.dbscrub.stmt=" + stmt + "\n").getBytes("ISO-8859-1"));
        }
        System.setProperty("zapcompute.properties", copy.getPath());
        ZCProperties.load();
        // Called after the reload, so the run it triggers already has the new statement loaded.
        DatabaseScrubber.requestStop();
        return original;
    }

    private static void restore(String original) throws Exception
    {
        System.setProperty("zapcompute.properties", original);
        ZCProperties.load();
    }

    private static boolean await(String name, String value) throws Exception
    {
        // Polls every 250 ms for up to 45 seconds. value.equals(...) also copes with a missing
        // row, which comes back as null.
        long end = System.currentTimeMillis() + 45000;
        while (!value.equals(stored(name))) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(250);
        }
        return true;
    }

    @Test
    public void configuredStatementIsRun() throws Exception
    {
        mark("test.i5.mark", "before");
        String original = withStatement("UPDATE prefdescs SET value = 'after' WHERE property = 'test.i5.mark'");
        try {
            assertTrue("the scrub statement ran", await("test.i5.mark", "after"));
        } finally {
            restore(original);
        }
    }

    @Test
    public void failingStatementIsLoggedAndTheScrubberKeepsRunning() throws Exception
    {
        mark("test.i5.again", "before");
        // The statement names a table that does not exist, so running it fails.
        String original = withStatement("UPDATE test_i5_no_such_table SET x = 1");
        try {
            // Waiting for the "DS2-" line that carries the statement text shows that the failure
            // was logged.
            assertTrue(LabServer.awaitLog("DS2-UPDATE test_i5_no_such_table", 45000));
        } finally {
            // Restoring before the next withStatement means the second copy is built from the real
            // configuration, not from the copy that holds the failing line.
            restore(original);
        }
        original = withStatement("UPDATE prefdescs SET value = 'after' WHERE property = 'test.i5.again'");
        try {
            // The row only changes if the scrubber went on running after the failure.
            assertTrue("the next run works", await("test.i5.again", "after"));
        } finally {
            restore(original);
        }
    }
}
