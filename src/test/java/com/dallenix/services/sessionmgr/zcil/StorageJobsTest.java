/*
 * Tests storage handling through ZCILSwitchboard on a running lab server. It finds the storage
 * daemon's location, adds free storage to it through the daemon's text console, and allocates and
 * frees storage from that free storage. It also sets an allocation's user and password and checks
 * that bad free-storage parameters are refused. The class setup waits for the storage daemon's
 * start line, because every test needs the daemon listed as a location and registered for lookup.
 * Each test removes the free storage it added in a finally block, so later listings are not
 * disturbed.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.admin.remoteconsole.core.ConsoleFactory;
import com.dallenix.daemon.storagedaemon.console.E1EEStorageDaemon;
import com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface;
import com.dallenix.services.storageservicemgr.allocstorage.AllocStorage;
import com.dallenix.services.storageservicemgr.allocstorage.AllocStorageHome;
import com.dallenix.services.storageservicemgr.gc.StorageOps;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.test.LabServer;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.lookup.ServiceRegistry;
import com.dallenix.zcil.elements.*;

import net.jini.core.lookup.ServiceTemplate;

/**
 * Storage locations (the E1EE storage daemon of the default driver list), free storage on a
 * location and storage allocated from it. Shares here are unmanaged ("none") remote directories:
 * NFS and SMB mounts cannot be made on this machine.
 */
public class StorageJobsTest
{
    /**
     * A context built with no user key, shared by every switchboard call in one test instance.
     */
    private final ActivityContext cx = new ActivityContext();

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Started: com.dallenix.daemon.storagedaemon.console.E1EEStorageDaemon", 60000));
    }

    /**
     * Returns the first listed location whose name has the storage daemon's prefix. fail throws,
     * so the trailing return only satisfies the compiler.
     */
    private static StorageLocationData location(ActivityContext cx) throws Exception
    {
        for (Object o : ZCILSwitchboard.zcilGetAllStorageLocationsData(cx))
            if (((StorageLocationData) o).getName().startsWith("StorageDaemon::0.1::"))
                return (StorageLocationData) o;
        fail("the storage daemon's location is not listed");
        return null;
    }

    /**
     * Adds an unmanaged remote directory with a fixed size through the storage daemon's own
     * console (command 2, "Add a managed remote resource"), as an administrator does, and returns
     * the free storage the server then lists for it.
     */
    private FreeStorageData addResource(String name, long size, int maxRefs) throws Exception
    {
        // The nanoTime suffix gives each call a directory path not listed before. This matters
        // because the new free storage is found again by that path.
        File dir = new File("target/" + name + "-" + System.nanoTime());
        ConsoleFactory daemon = null;
        // Of the services registered under StorageDaemonInterface, the E1EEStorageDaemon one is
        // kept and cast to ConsoleFactory so its console can be opened.
        for (Object o : ServiceRegistry.lookup(new ServiceTemplate(null, new Class[] {StorageDaemonInterface.class}, null)))
            if (o instanceof E1EEStorageDaemon)
                daemon = (ConsoleFactory) o;
        // The console reads this script line by line. It gives command 2 with host:path,
        // management type none, the size, the reference limit and a trailing 1.0. Then come two
        // empty answers, no and yes for the prompts that follow, and q to leave the console.
        String script = "2 127.0.0.1:" + dir.getAbsolutePath() + " none " + size + " " + maxRefs + " 1.0\n\n\nno\nyes\nq\n";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // run is called directly, so the console finishes in this thread before its output is
        // checked for ERROR.
        daemon.createConsole(new ByteArrayInputStream(script.getBytes()), out).run();
        assertFalse(out.toString(), out.toString().contains("ERROR"));
        // The new free storage is found by its resource description ending with the absolute
        // directory path.
        for (Object o : ZCILSwitchboard.zcilGetAllFreeStorageData(cx))
            if (((FreeStorageData) o).getResourceDesc().endsWith(dir.getAbsolutePath()))
                return (FreeStorageData) o;
        fail("added resource not listed as free storage");
        return null;
    }

    /**
     * The key inside the data is 0 and most text fields are empty. The tests use only the key the
     * switchboard returns.
     */
    private AllocStoragePK allocate(FreeStoragePK free, String desc, long size) throws Exception
    {
        return ZCILSwitchboard.zcilAllocateStorage(cx, free,
            new AllocStorageData(new AllocStoragePK(0), 0, "", desc, "", "", "", size, "*any*", "*any*", free));
    }

    /**
     * Builds the parameter vector for creating free storage, with one string per parameter in
     * order; the daemon's location declares four parameters.
     */
    private static ZCILVector params(String... values)
    {
        ZCILVector v = new ZCILVector("free-storage-param-value-set");
        for (String s : values)
            v.add(new ZCILString("free-storage-param-value", s));
        return v;
    }

    /**
     * Traces the sizes: 100000 are added, a 1000 allocation leaves 99000 available, and freeing it
     * brings availability back to 100000.
     */
    @Test
    public void storageIsAllocatedFromFreeStorageOfALocationAndFreed() throws Exception
    {
        StorageLocationData loc = location(cx);
        FreeStorageAddParam[] p = loc.getFreeStorageParams();
        assertEquals(4, p.length);
        assertEquals("Resource", p[0].getDescription());
        assertEquals("Protocol", p[1].getDescription());

        FreeStorageData free = addResource("g6-job", 100000, 0);
        try {
            assertEquals(loc.getPK().getStorsKey(), free.getPK().getStorsKey());
            assertEquals(100000, free.getTotalSize());
            // The second stored parameter is the protocol, the slot whose description is Protocol,
            // and it holds the none given to the console.
            assertEquals("none", ((ZCILString) ZCILSwitchboard.zcilGetFreeStorageParams(cx, free.getPK()).get(1)).getValue());

            // The allocation takes its resource description from the free storage and its system
            // location from the location's name.
            AllocStoragePK alloc = allocate(free.getPK(), "g6 job share", 1000);
            AllocStorageData data = ZCILSwitchboard.zcilGetAllocStorageData(cx, alloc);
            assertEquals(free.getResourceDesc(), data.getResourceDesc());
            assertEquals(loc.getName(), data.getSystemLocation());
            assertEquals(1000, data.getAllocedSize());
            assertEquals(99000, ZCILSwitchboard.zcilGetFreeStorageData(cx, free.getPK()).getAvailSize());

            // After freeing, reading the allocation must fail with code 114. After removal,
            // reading the free storage fails with code 113.
            ZCILSwitchboard.zcilFreeStorage(cx, alloc);
            assertEquals(100000, ZCILSwitchboard.zcilGetFreeStorageData(cx, free.getPK()).getAvailSize());
            try {
                ZCILSwitchboard.zcilGetAllocStorageData(cx, alloc);
                fail("freed storage still read");
            } catch (ServiceException e) {
                assertEquals(114, e.getCode());
            }

            ZCILSwitchboard.zcilRemoveFreeStorage(cx, free.getPK());
            try {
                ZCILSwitchboard.zcilGetFreeStorageData(cx, free.getPK());
                fail("removed free storage still read");
            } catch (ServiceException e) {
                assertEquals(113, e.getCode());
            }
        } finally {
            // removing it again is not an error
            ZCILSwitchboard.zcilRemoveFreeStorage(cx, free.getPK());
        }
    }

    /**
     * The user and password are set after allocation. The password reads back in clear through
     * StorageOps, but the value held by the AllocStorage entity must not contain the clear text.
     */
    @Test
    public void allocatedStorageKeepsItsUserAndItsPasswordEncrypted() throws Exception
    {
        // A 10000 resource with a 10 allocation, freed before the free storage is removed in the
        // finally block.
        FreeStorageData free = addResource("g6-user", 10000, 0);
        try {
            AllocStoragePK alloc = allocate(free.getPK(), "g6 user share", 10);
            ZCILSwitchboard.zcilSetAllocStorageUser(cx, alloc, new ZCILString("storage-user", "g6joe"));
            ZCILSwitchboard.zcilSetAllocStoragePasswd(cx, alloc, new ZCILString("storage-passwd", "s3cret"));
            assertEquals("g6joe", ZCILSwitchboard.zcilGetAllocStorageData(cx, alloc).getStorageUser());
            assertEquals("s3cret", StorageOps.getStoragePassword(alloc));
            AllocStorage stored = ((AllocStorageHome) EjbHomeLocator.getHome("storageservicemgr.AllocStorageHome",
                AllocStorageHome.class)).findByPrimaryKey(alloc);
            assertFalse(stored.getStoragePasswd().contains("s3cret"));
            ZCILSwitchboard.zcilFreeStorage(cx, alloc);
        } finally {
            ZCILSwitchboard.zcilRemoveFreeStorage(cx, free.getPK());
        }
    }

    /**
     * Two values for four declared parameters must fail with 117. Four values with empty size
     * fields must fail with 115. Neither attempt may change the number of listed free storages.
     */
    @Test
    public void freeStorageParametersAreCheckedAndAFailedAddLeavesNothing() throws Exception
    {
        StorageLocationData loc = location(cx);
        int before = ZCILSwitchboard.zcilGetAllFreeStorageData(cx).size();
        try {
            ZCILSwitchboard.zcilCreateFreeStorage(cx, loc.getPK(), params("127.0.0.1:/tmp/g6-x", "none"));
            fail("two parameters accepted for four");
        } catch (ServiceException e) {
            assertEquals(117, e.getCode());
        }
        // an unmanaged remote reports no size, so it cannot be added with an autodetected size
        try {
            ZCILSwitchboard.zcilCreateFreeStorage(cx, loc.getPK(), params("127.0.0.1:/tmp/g6-auto", "none", "", ""));
            fail("unmanaged remote added without a size");
        } catch (ServiceException e) {
            assertEquals(115, e.getCode());
        }
        assertEquals(before, ZCILSwitchboard.zcilGetAllFreeStorageData(cx).size());

        try {
            // Key 4242 is one no allocation in this test holds; reading it gives the same 114 as
            // reading freed storage.
            ZCILSwitchboard.zcilGetAllocStorageData(cx, new AllocStoragePK(4242L));
            fail("unknown alloc storage read");
        } catch (ServiceException e) {
            assertEquals(114, e.getCode());
        }
    }
}
