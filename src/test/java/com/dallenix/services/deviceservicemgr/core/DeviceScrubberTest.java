/*
 * Tests the device scrubber, which puts servers stuck in an operation back into a settled status.
 * Class setup waits for startup and for the scrubber's initial cleanup, then creates an account
 * and a workspace. server() creates a machine and writes its status and last status-change time
 * straight into the machines table, so each server looks as if it has been stuck for a chosen
 * time. Tests run a pass with runNow, then poll the status through the config action until it
 * changes or 40 s pass.
 */
package com.dallenix.services.deviceservicemgr.core;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ConnectionFactory;
import com.dallenix.test.LabServer;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

/** The device scrubber started at startup puts servers stuck in an operation back into a settled status. */
public class DeviceScrubberTest
{
    /**
     * Every server the tests create lives in this workspace.
     */
    private static LabPK ws;
    private static ConfigAction config;
    /**
     * Three hours is past the 7200 s operation time, so servers given this age count as stuck.
     */
    private static final long HOURS_3 = 3 * 3600 * 1000L; // server.max.operation.time is 7200 s

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        // The first pass, 30 s after start, treats every unsettled server as stuck; wait for it.
        assertTrue(LabServer.awaitLog("Initial cleanup done.", 60000));
        // The config action creates the workspace and reads machine status for all tests.
        config = ((ConfigActionHome) EjbHomeLocator.getHome("action.ConfigActionHome", ConfigActionHome.class)).create();
        ActivityContext cx = new ActivityContext();
        ((AccountActionHome) EjbHomeLocator.getHome("action.AccountActionHome", AccountActionHome.class)).create()
            .createAccount(cx, new AccountData(new AccountPK("i1acct"), 3));
        // The account is created first because the lab is keyed under it.
        ws = config.createLab(cx, new LabData(new LabPK("i1acct", "i1ws"), "", 0, 0), "");
    }

    /** A server of the test workspace, left in the given status since the given time (as a stalled operation leaves it). */
    private static MachinePK server(String host, int status, long since) throws Exception
    {
        // The returned key, not the one passed in, holds the id that the update below matches.
        MachinePK pk = DeviceServiceFacade.createMachineWithOptions(new ActivityContext(),
            new MachineData(new MachinePK(ws, -1), host, null, false, null, false, false, false, false, false,
                "", "", "", "", "", "", 0L), false, new Hashtable());
        // The status and time are written directly so the age of the stalled operation can be
        // chosen freely.
        try (Connection c = ConnectionFactory.getConnection2();
             PreparedStatement ps = c.prepareStatement(
                 "update machines set status = ?, laststatuschg = ? where accountname = ? and labname = ? and id = ?")) {
            ps.setInt(1, status);
            ps.setLong(2, since);
            ps.setString(3, pk.getAccountName());
            ps.setString(4, pk.getLabName());
            ps.setLong(5, pk.getID());
            // Exactly one row must match, or the server would not carry the intended status.
            assertEquals(1, ps.executeUpdate());
        }
        return pk;
    }

    private static MachineStatus status(MachinePK pk) throws Exception
    {
        return config.getMachineStatus(pk);
    }

    private static boolean awaitStatus(MachinePK pk, int status) throws Exception
    {
        // The deadline is 40 s, polling every 250 ms. On timeout it returns false instead of
        // throwing, so the caller's assertion message explains the failure.
        long end = System.currentTimeMillis() + 40000;
        while (status(pk).getStatus() != status) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(250);
        }
        return true;
    }

    @Test
    public void stuckServerIsSettledByTheNextPass() throws Exception
    {
        // Status 5, last changed 3 hours ago, is past the operation time.
        MachinePK stuck = server("i1stuck", 5, System.currentTimeMillis() - HOURS_3);
        DeviceScrubber.runNow();
        assertTrue("status 5 past the operation time goes back to 1", awaitStatus(stuck, 1));
        // Sub-status 2115 is what marks a server as scrubbed.
        assertEquals("scrubbed", 2115, status(stuck).getSubStatus());
    }

    @Test
    public void onlyUnsettledServersPastTheOperationTimeAreTouched() throws Exception
    {
        long now = System.currentTimeMillis();
        // The recent server is still within the operation time, the settled one has status 6, and
        // the booting one is stuck in status 2. The last two are old.
        MachinePK recent = server("i1recent", 5, now);
        MachinePK settled = server("i1settled", 6, now - HOURS_3);
        MachinePK booting = server("i1booting", 2, now - HOURS_3);
        DeviceScrubber.runNow();
        assertTrue("other stuck statuses go to 4 (after a power cycle try)", awaitStatus(booting, 4));
        // One more full pass, so both servers below have been looked at.
        MachinePK sentinel = server("i1sentinel", 9, now - HOURS_3);
        DeviceScrubber.runNow();
        // When the sentinel reaches 1, the second pass has run over every server in the workspace.
        assertTrue(awaitStatus(sentinel, 1));
        assertEquals("an operation still within its time is left", 5, status(recent).getStatus());
        assertEquals(6, status(settled).getStatus());
        // An unchanged status time shows the settled server was not rewritten at all.
        assertEquals("a settled status is left", now - HOURS_3, status(settled).getStatusTime());
    }
}
