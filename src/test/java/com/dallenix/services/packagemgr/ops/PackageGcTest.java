/*
 * Tests the package garbage collector, which clears packages left half loaded or busy for too
 * long. Class setup finds the collector's start time in the log and sleeps until its first,
 * age-blind pass is over. packageIn creates a package and writes its status, busy count and status
 * time directly. awaitStatus calls PackageGc.requestStop() first and then polls the package status
 * every 250 ms for up to 30 s. Each test waits on one package, and a sentinel shows when a pass
 * has covered the rest.
 */
package com.dallenix.services.packagemgr.ops;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ConnectionFactory;
import com.dallenix.services.util.ServiceException;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;

/** The package garbage collector started at startup clears packages left half loaded or busy for over 3 hours. */
public class PackageGcTest
{
    /**
     * Four hours is past the collector's 3-hour limit.
     */
    private static final long HOURS_4 = 4 * 3600 * 1000L;

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        // The collector's first pass (30 s after it starts) scrubs every package whatever its age; let it go by.
        Matcher m = Pattern.compile("\\[(\\d+)@[^\\]]*\\] \\(Info:1\\) Starting service: Package garbage collector")
            .matcher(LabServer.log());
        // The regex captures the digits between "[" and "@" on the start line; the next step uses
        // them as a millisecond time. If the line is missing, setup fails.
        assertTrue(m.find());
        // 35000 ms is the 30 s until the first pass plus a 5 s margin. For example, if the start
        // was logged 10000 ms ago, the wait is 25000 ms; if 35 s have already passed, no sleep
        // happens.
        long wait = Long.parseLong(m.group(1)) + 35000 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
    }

    /** A package without allocated storage, left in the given status (and busy count) since the given time. */
    private static PackagePK packageIn(int status, int busy, long since) throws Exception
    {
        // A new package is created through PackageOps; its key is then used to set the chosen
        // state.
        PackagePK pk = PackageOps.createPackage(new ActivityContext(),
            new PackageData(new PackagePK(0L), null, "", 0L, 0L, 1L));
        try (Connection c = ConnectionFactory.getConnection2();
             PreparedStatement ps = c.prepareStatement(
                 "update packages set status = ?, busycount = ?, statustime = ? where packageid = ?")) {
            ps.setInt(1, status);
            ps.setInt(2, busy);
            ps.setLong(3, since);
            ps.setLong(4, pk.getID());
            // Exactly one row must match the new package's id.
            assertEquals(1, ps.executeUpdate());
        }
        return pk;
    }

    private static int busyCount(PackagePK pk) throws Exception
    {
        try (Connection c = ConnectionFactory.getConnection2();
             PreparedStatement ps = c.prepareStatement("select busycount from packages where packageid = ?")) {
            ps.setLong(1, pk.getID());
            try (ResultSet rs = ps.executeQuery()) {
                // The package was just created, so the row is there to read.
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    private static boolean awaitStatus(PackagePK pk, int status) throws Exception
    {
        PackageGc.requestStop();
        long end = System.currentTimeMillis() + 30000;
        while (PackageOps.getPackageStatus(pk).getStatus() != status) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(250);
        }
        return true;
    }

    @Test
    public void packageLeftLoadingIsUnloadedAndItsFilesDeleted() throws Exception
    {
        PackagePK pk = packageIn(1, 0, System.currentTimeMillis() - HOURS_4);
        // The file directory sits under the no-storage local path and is named by the package's
        // sloc. mkdirs must create it anew, so its absence later shows the collector deleted it.
        File files = new File(PackageOps.getNoStorageLocalPath(), PackageOps.getPackageData(pk).getSloc());
        assertTrue(files.mkdirs());
        Files.write(new File(files, "part.bin").toPath(), new byte[] {1, 2, 3});

        // A package in status 1 for four hours ends at 0.
        assertTrue("the stale loading package ends at status 0", awaitStatus(pk, 0));
        assertFalse("its partial files are deleted", files.exists());
    }

    @Test
    public void staleBusyCountsAreDrainedRecentPackagesLeft() throws Exception
    {
        long now = System.currentTimeMillis();
        // A busy package in status 5 with count 3, four hours old, and a recent package in status
        // 1.
        PackagePK busy = packageIn(5, 3, now - HOURS_4);
        PackagePK recent = packageIn(1, 0, now);
        assertTrue("a stale busy package is made ready", awaitStatus(busy, 2));
        // The busy count is drained to 0 along with the status change.
        assertEquals(0, busyCount(busy));
        // One more full pass, so the recent package has been looked at too.
        PackagePK sentinel = packageIn(3, 0, now - HOURS_4);
        // Once the sentinel reaches 0, a pass has run after the recent package was created.
        assertTrue(awaitStatus(sentinel, 0));
        assertEquals("a package loading for less than 3 hours is left", 1, PackageOps.getPackageStatus(recent).getStatus());
    }

    @Test
    public void forcedRemovalTakesAPackageStillLoading() throws Exception
    {
        // as the remove-package-on-error cleanup of a failed upload does
        PackagePK pk = packageIn(1, 0, System.currentTimeMillis());
        // Passing true forces removal even though the package is still loading.
        PackageOps.deletePackageWithFiles(new ActivityContext(), pk, true);
        try {
            PackageOps.getPackageData(pk);
            fail("a forced removal left the loading package");
        } catch (ServiceException e) {
            // The lookup must fail with code 118, not some other ServiceException.
            assertEquals(118, e.getCode());
        }
    }
}
