/*
 * Exercises server creation, NICs, asset assignment, status changes, abort and scrub through
 * ZCILSwitchboard, all without a licence. startServer creates one workspace and two subnets once.
 * sjnet, in the workspace, holds server NICs. sj-pool, in the management lab, is where each asset
 * gets its NIC. The helpers build servers with one NIC on sjnet and assets whose MAC comes from a
 * shared counter. Where a test needs a state that a running task would record, it sets that state
 * directly through MachineOperations, using the context's activity id, and then calls the
 * switchboard. Each test uses its own host names and serials, so tests share only the fixed
 * subnets.
 */
package com.dallenix.services.sessionmgr.zcil;

import static com.dallenix.services.sessionmgr.zcil.AccountJobsTest.errorCode;
import static com.dallenix.services.sessionmgr.zcil.NetworkJobsTest.lan;
import static com.dallenix.services.sessionmgr.zcil.NetworkJobsTest.workspace;

import static org.junit.Assert.*;

import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.deviceservicemgr.core.MachineOperations;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.FirmwareData;
import com.dallenix.zcil.elements.HDAssetData;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.ZCILLong;
import com.dallenix.zcil.elements.ZCILString;
import com.dallenix.zcil.elements.ZCILVector;

/**
 * Servers through ZCILSwitchboard, behind the licence check. No licence ships, so its
 * limit of provisions is 0: a server with a config (boot image) is refused, and the jobs that
 * drive a config onto hardware (start-up, shut-down, save, terminal) are tested up to that
 * point. Hardware assets here have no bootable NIC, so they don't count against the licence's
 * limit of server assets.
 */
public class ServerJobsTest
{
    /**
     * Set once in startServer and read by the helpers, so every test depends on the class setup
     * having run.
     */
    private static LabPK ws;
    private static SubnetPK net;
    private static SubnetPK pool;
    /**
     * Counter behind the asset MAC addresses. Each asset takes the next value, so no two assets
     * created in this JVM share a MAC.
     */
    private static int macs;

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        ActivityContext cx = new ActivityContext();
        ws = workspace("sj");
        net = ZCILSwitchboard.zcilCreateSubnet(cx, new SubnetData(new SubnetPK(ws, -1), "sjnet", "172.31.20.0",
            "172.31.20.255", "255.255.255.0", false, lan("sj-net"), null, false, "", "", 0L), new Hashtable());
        // Differs from sjnet by its management lab and by the true flag argument. Assets place
        // their NIC here.
        pool = ZCILSwitchboard.zcilCreateSubnet(cx, new SubnetData(new SubnetPK(ZCILSwitchboard.managementLabPK, -1),
            "sj-pool", "172.30.20.0", "172.30.20.255", "255.255.255.0", false, lan("sj-pool"), null, true, "", "", 0L),
            new Hashtable());
    }

    /**
     * Every other MachineData field is fixed. A null config means a server with no boot image,
     * which is what keeps creation clear of the licence refusal seen in serverCreationRules.
     */
    private static MachineData machine(MachinePK pk, String host, ImagePK config, boolean dedicated, String constraints)
    {
        return new MachineData(pk, host, config, false, null, false, false, dedicated, false, false, "", "", "info",
            constraints, "", "", 0L);
    }

    private static MachineNICData nic(long machineID, String ip)
    {
        // An empty ip leaves the address to the server, which hands out the first free one, as
        // serverAndNicLifecycle shows.
        return new MachineNICData(new MachineNICPK(ws, machineID, -2), net, ip, true, 0, false, "", false, "", "", "");
    }

    /** A server with one NIC on sjnet, using NIC 0 of its asset. */
    private static MachinePK server(String host, boolean dedicated, String constraints) throws Exception
    {
        ZCILVector nics = new ZCILVector("server-nic-data-set");
        nics.addElement(nic(-1, ""));
        return ZCILSwitchboard.zcilCreateServerWithNics(new ActivityContext(),
            machine(new MachinePK(ws, -1), host, null, dedicated, constraints), nics, new Hashtable());
    }

    /** A server asset on the management subnet sj-pool with one NIC that isn't bootable. */
    private static MachineAssetPK asset(String serial, String owner, boolean switchedNic) throws Exception
    {
        // n >> 8 and n & 255 become the last two MAC bytes. For example, n = 300 gives
        // 00:0E:00:00:01:2C. Values stay distinct up to 65535.
        int n = ++macs;
        // switchedNic sets the asset NIC's switched flag. Assignment requires it, and
        // assignmentRules expects error 101 without it.
        NICAssetData[] nics = {new NICAssetData("eth", 100, 1, false, String.format("00:0E:00:00:%02X:%02X", n >> 8, n & 255),
            "", "flatlan", false, switchedNic, "", 0L, "", "")};
        // The owner fills two fields. Assignment accepts "*any*" but refuses "sj-elsewhere" as
        // another account's asset, with error 10.
        return ZCILSwitchboard.zcilCreateServerAsset(new ActivityContext(), new MachineAssetData(new MachineAssetPK(-1), 2,
            "x86", null, "", serial, "", owner, owner, "", "", "", "", pool, "", "", "", null, "", "", "", "acme", "m1", 0L,
            serial, true, true, 0L, "", "", nics, new HDAssetData[0], "", new FirmwareData[0], "", "", "", ""));
    }

    /** A config (boot image) in the workspace with no disk image behind it, on a base OS of its own. */
    static ImagePK config(LabPK ws, String name, String constraints) throws Exception
    {
        ActivityContext cx = new ActivityContext();
        BaseOSPK os = ZCILSwitchboard.zcilCreateBaseOs(cx, new BaseOSData(new BaseOSPK(name), "os " + name, "eth", "save",
            "storage", "nfs", "hooks", "vnc", false, "", 0L, 0L, "linux", "acme", 2, 6, "", "", 2, 6, "0"));
        // The constraints go into the config, and configFitsServer compares them with the server's
        // own.
        return ZCILSwitchboard.zcilCreateConfig(cx, new ImageData(new ImagePK(ws, -1), name, 2, "x86", os, false, false,
            2, "", null, cx.getUserPK(), 0L, "", "", 0L, "", constraints, 0L, 0L, "", ""), new Hashtable());
    }

    private static MachineStatus status(MachinePK pk) throws Exception
    {
        return ZCILSwitchboard.zcilGetServerFullStatus(new ActivityContext(), pk);
    }

    private static MachineAssetData assetData(MachineAssetPK pk) throws Exception
    {
        // Reads asset data through an asset action from ZCILSession rather than the switchboard.
        return ZCILSession.createAssetAction().getMachineAssetData(pk);
    }

    private static int saveStatus(MachineAssetPK pk) throws Exception
    {
        return ZCILSession.createAssetAction().getMachineAssetStatus(pk).getSaveStatus();
    }

    private static boolean hasHost(ZCILVector servers, String host)
    {
        for (Object o : servers)
            if (host.equals(((MachineData) o).getHostName())) return true;
        return false;
    }

    // A server is made, gets a NIC (by its temporary id) with an address, is read, changed and removed.
    @Test
    public void serverAndNicLifecycle() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        SubnetPK own = ZCILSwitchboard.zcilCreateSubnet(cx, new SubnetData(new SubnetPK(ws, -1), "sj-e1", "172.31.21.0",
            "172.31.21.255", "255.255.255.0", false, lan("sj-e1"), null, false, "", "", 0L), new Hashtable());
        Hashtable idMap = new Hashtable();
        // The server and its NIC both use the temporary machine id -5. The shared idMap lets
        // zcilCreateNic map it to the real id, as the next assertion checks.
        MachinePK m = ZCILSwitchboard.zcilCreateServer(cx, machine(new MachinePK(ws, -5), "sj-e1", null, true, ""), idMap);
        MachineNICPK nicPK = ZCILSwitchboard.zcilCreateNic(cx,
            new MachineNICData(new MachineNICPK(ws, -5, -6), own, "", true, 0, false, "", false, "", "", ""), idMap);
        assertEquals(m.getID(), nicPK.getMachineID());
        assertEquals("first free address", "172.31.21.1", ZCILSwitchboard.zcilGetNicData(cx, nicPK).getIPAddr());

        MachineData read = ZCILSwitchboard.zcilGetServerData(cx, m);
        assertEquals("sj-e1", read.getHostName());
        // A new server with no asset stays in status 4.
        assertEquals("down", 4, status(m).getStatus());
        assertTrue(hasHost(ZCILSwitchboard.zcilGetWorkspacesServersData(cx, ws), "sj-e1"));
        assertEquals(1, ZCILSwitchboard.zcilGetServersNicsData(cx, m).size());

        read.setInfo("changed");
        ZCILSwitchboard.zcilSetServerData(cx, read);
        assertEquals("changed", ZCILSwitchboard.zcilGetServerData(cx, m).getInfo());

        ZCILSwitchboard.zcilRemoveNic(cx, nicPK);
        assertEquals(0, ZCILSwitchboard.zcilGetServersNicsData(cx, m).size());
        ZCILSwitchboard.zcilRemoveServer(cx, m);
        // Once the server is removed, reading it gives error 20.
        assertEquals(20, errorCode(() -> ZCILSwitchboard.zcilGetServerData(cx, m)));
    }

    // A taken address undoes the new server; a used host name gets a suffix; a config needs a provision.
    @Test
    public void serverCreationRules() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        ZCILVector nics = new ZCILVector("server-nic-data-set");
        // The first server takes .200, so the second creation below fails with 74, and the server
        // record made before its NIC is removed.
        nics.addElement(nic(-1, "172.31.20.200"));
        ZCILSwitchboard.zcilCreateServerWithNics(cx, machine(new MachinePK(ws, -1), "sj-e1r", null, true, ""), nics,
            new Hashtable());
        ZCILVector again = new ZCILVector("server-nic-data-set");
        again.addElement(nic(-1, "172.31.20.200"));
        assertEquals("address taken", 74, errorCode(() -> ZCILSwitchboard.zcilCreateServerWithNics(cx,
            machine(new MachinePK(ws, -1), "sj-e1r-b", null, true, ""), again, new Hashtable())));
        assertFalse("the half-made server is removed", hasHost(ZCILSwitchboard.zcilGetWorkspacesServersData(cx, ws), "sj-e1r-b"));

        // Reuses the host name sj-e1r. Creation still succeeds, but the name gets a dash and a
        // suffix.
        MachinePK twin = ZCILSwitchboard.zcilCreateServer(cx, machine(new MachinePK(ws, -1), "sj-e1r", null, true, ""),
            new Hashtable());
        String host = ZCILSwitchboard.zcilGetServerData(cx, twin).getHostName();
        assertTrue(host, host.startsWith("sj-e1r-"));

        ImagePK cfg = config(ws, "sj-e1r-cfg", "");
        // A server with a config needs a provision. The licence allows none, so creation fails
        // with 189 and leaves no server behind.
        assertEquals("licence allows no provision", 189, errorCode(() -> ZCILSwitchboard.zcilCreateServer(cx,
            machine(new MachinePK(ws, -1), "sj-e1r-cfg", cfg, true, ""), new Hashtable())));
        assertFalse(hasHost(ZCILSwitchboard.zcilGetWorkspacesServersData(cx, ws), "sj-e1r-cfg"));
    }

    // An asset is assigned to a server, which comes up on it, and is released when the server is down.
    @Test
    public void assignAndReleaseAsset() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        MachinePK m = server("sj-e2", true, "");
        MachineAssetPK a = asset("sj-e2", "*any*", true);
        // Assigning an asset brings the server up (status 1) and records the server on the asset.
        ZCILSwitchboard.zcilAssignAssetToServer(cx, m, a, new Hashtable());
        assertEquals("up", 1, status(m).getStatus());
        assertEquals(m, assetData(a).getMachinePK());

        // Unassigning is refused with 34 while the server is up.
        assertEquals("not while up", 34, errorCode(() -> ZCILSwitchboard.zcilUnassignAssetToServer(cx, m)));
        // the server halted, as the shut-down task records it
        MachineOperations.setMachineStatus(cx, new MachineStatus(m, 4, 0, "", "", "", "", "", "", 0L, cx.getActivityID()));
        // Once the server is down, unassigning clears the asset's machine id to -1 and leaves the
        // server down.
        ZCILSwitchboard.zcilUnassignAssetToServer(cx, m);
        assertEquals(-1L, assetData(a).getMachinePK().getID());
        assertEquals(4, status(m).getStatus());
    }

    // An asset of another account, one held by another server, or one whose NIC isn't switched is refused.
    @Test
    public void assignmentRules() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        MachinePK m = server("sj-e2r", true, "");
        MachinePK other = server("sj-e2r-b", true, "");
        assertEquals("another account's asset", 10, errorCode(() ->
            ZCILSwitchboard.zcilAssignAssetToServer(cx, m, asset("sj-e2r-1", "sj-elsewhere", true), new Hashtable())));
        MachineAssetPK held = asset("sj-e2r-2", "*any*", true);
        // Taking this asset for other first is what makes the assignment to m below fail with 95.
        ZCILSwitchboard.zcilAssignAssetToServer(cx, other, held, new Hashtable());
        assertEquals("held by another server", 95, errorCode(() ->
            ZCILSwitchboard.zcilAssignAssetToServer(cx, m, held, new Hashtable())));
        MachineAssetPK unswitched = asset("sj-e2r-3", "*any*", false);
        assertEquals("the server's NIC needs a switched asset NIC", 101, errorCode(() ->
            ZCILSwitchboard.zcilAssignAssetToServer(cx, m, unswitched, new Hashtable())));
        // After a refused assignment the asset is still free and the server still down, so the
        // check ran before anything changed.
        assertEquals(-1L, assetData(unswitched).getMachinePK().getID());
        assertEquals(4, status(m).getStatus());
    }

    // Start-up needs a config on the server; load-config (synchronous) needs a dedicated asset first.
    @Test
    public void startUpNeedsAConfig() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        MachinePK m = server("sj-e3", true, "");
        // With no config, start-up is refused with 137. The shared server, created with dedicated
        // false, is refused load-config with 203.
        assertEquals(137, errorCode(() -> ZCILSwitchboard.zcilStartUpServer(cx, m, new ZCILLong("server-start-up-flags", 0L))));
        MachinePK shared = server("sj-e3-b", false, "");
        assertEquals(203, errorCode(() -> ZCILSwitchboard.zcilLoadConfig(cx, shared, new ZCILLong("server-start-up-flags", 0L))));
        assertEquals(4, status(m).getStatus());
    }

    // Shut-down and reboot need a config on the server.
    @Test
    public void shutDownNeedsAConfig() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        MachinePK m = server("sj-e4", true, "");
        assertEquals(137, errorCode(() -> ZCILSwitchboard.zcilShutDownServer(cx, m)));
        assertEquals(137, errorCode(() -> ZCILSwitchboard.zcilRebootServer(cx, m)));
    }

    // A save needs a config on the server, or an asset with a default OS.
    @Test
    public void saveNeedsAConfigOrAnImagableAsset() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        MachinePK m = server("sj-e5", true, "");
        ImageData save = new ImageData(new ImagePK(ws, -1), "sj-e5-save", 2, "x86", null, false, true, 2, "", null,
            cx.getUserPK(), 0L, "", "", 0L, "", "", 0L, 0L, "", "");
        // The save has no config to copy, so it fails with 137.
        assertEquals(137, errorCode(() -> ZCILSwitchboard.zcilSaveConfig(cx, m, save, null)));
        MachineAssetPK a = asset("sj-e5", "*any*", true);
        // The asset was made with no default OS, so a save from it fails with 187.
        assertEquals(187, errorCode(() -> ZCILSwitchboard.zcilSaveConfigFromServerAsset(cx, a, save, null)));
    }

    // Abort stops a stuck start: the server is marked down and aborted, its asset's operation too,
    // and the aborted operation can't write its progress any more.
    @Test
    public void abortStuckServer() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        MachinePK m = server("sj-e6", true, "");
        MachineAssetPK a = asset("sj-e6", "*any*", true);
        ZCILSwitchboard.zcilAssignAssetToServer(cx, m, a, new Hashtable());
        // a start that got stuck: the server beginning start-up, its asset updating
        MachineOperations.setMachineStatus(cx, new MachineStatus(m, 2, 2001, "", "", "", "", "", "", 0L, cx.getActivityID()));
        // Status 3040 marks the asset as updating, so the abort finds operations on both the
        // server and the asset.
        MachineOperations.setAssetSaveStatus(cx, a, 3040, "", "", "", "", "", "");

        // The abort sets the server to status 4, sub-status 2147 and parameter "system", and the
        // asset to save status 3135.
        ZCILSwitchboard.zcilAbortServer(cx, m);
        MachineStatus s = status(m);
        assertEquals(4, s.getStatus());
        assertEquals(2147, s.getSubStatus());
        assertEquals("system", s.getStatusParam1());
        assertEquals(3135, saveStatus(a));

        // After the abort, both writes carrying the same activity id fail with -7, so the aborted
        // operation can record no more progress.
        assertEquals(-7, errorCode(() -> MachineOperations.setMachineStatus(cx,
            new MachineStatus(m, 2, 2007, "", "", "", "", "", "", 0L, cx.getActivityID()))));
        assertEquals(-7, errorCode(() -> MachineOperations.setAssetSaveStatus(cx, a, 3003, "", "", "", "", "", "")));
    }

    // An image copy and a config save can't be aborted; a scrub leaves an operation that isn't overdue.
    @Test
    public void abortAndScrubRules() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        MachinePK m = server("sj-e6r", true, "");
        MachineAssetPK a = asset("sj-e6r", "*any*", true);
        ZCILSwitchboard.zcilAssignAssetToServer(cx, m, a, new Hashtable());
        // Sub-status 2006 is the image copy from the comment above, and aborting it is refused
        // with 195.
        MachineOperations.setMachineStatus(cx, new MachineStatus(m, 2, 2006, "", "", "", "", "", "", 0L, cx.getActivityID()));
        assertEquals("copying an image", 195, errorCode(() -> ZCILSwitchboard.zcilAbortServer(cx, m)));
        // Save status 3002 is the config save, and aborting the asset is refused with 196.
        MachineOperations.setAssetSaveStatus(cx, a, 3002, "", "", "", "", "", "");
        assertEquals("saving a config", 196, errorCode(() -> ZCILSwitchboard.zcilAbortServerAsset(cx, a)));

        // Both scrubs succeed but leave the sub-status and the save status as they were, because
        // neither operation is overdue.
        ZCILSwitchboard.zcilScrubServer(cx, m);
        ZCILSwitchboard.zcilScrubServerAsset(cx, a);
        assertEquals(2006, status(m).getSubStatus());
        assertEquals(3002, saveStatus(a));
    }

    // A remote terminal needs a config running on the server.
    @Test
    public void openTerminalNeedsAConfig() throws Exception
    {
        MachinePK m = server("sj-e7", true, "");
        // Like start-up, opening a terminal without a config is refused with 137.
        assertEquals(137, errorCode(() -> ZCILSwitchboard.zcilOpenTerminal(new ActivityContext(), m)));
    }

    // A config fits a server when their constraints unify (given constraints: ConstraintJobsTest).
    @Test
    public void configFitsServer() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        // The server's constraint is MBArch=x86. The sparc config is refused with 201, and the x86
        // config passes without an exception.
        MachinePK x86 = server("sj-e8", true, "MBArch=x86");
        ImagePK sparc = config(ws, "sj-e8-sparc", "MBArch=sparc");
        ImagePK fits = config(ws, "sj-e8-x86", "MBArch=x86");
        assertEquals(201, errorCode(() -> ZCILSwitchboard.zcilVerifyConfigOnServer(cx, sparc, x86)));
        ZCILSwitchboard.zcilVerifyConfigOnServer(cx, fits, x86);

        // without the licence's capability to set constraints, they stay
        ZCILSwitchboard.zcilSetConfigConstraints(cx, sparc, new ZCILString("config-constraints", "MBArch=x86"));
        // The set call above returned without error, yet the stored constraints are unchanged.
        assertEquals("MBArch=sparc", ZCILSwitchboard.zcilGetConfigConstraints(cx, sparc).getValue());
    }
}
