/*
 * Checks how often the storage garbage collector deletes pools that no allocated storage refers
 * to. A Daemon is a dynamic proxy implementing StorageDaemonInterface, published through
 * ServiceProxy; its svols set is what the collector lists, and its deleted list records every
 * deleteSvol call in order. Tests create allocated storage through the AllocStorageHome looked up
 * in JNDI, keyed by one pool, run collectGarbage, and compare the deleted list. In finally each
 * test removes its allocation and releases the registration, so no later pass or test sees these
 * pools.
 */
package com.dallenix.services.storageservicemgr.gc;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.naming.InitialContext;

import net.jini.core.entry.Entry;
import net.jini.lookup.entry.Name;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.daemon.storagedaemon.core.StorageDaemonInterface;
import com.dallenix.services.storageservicemgr.allocstorage.AllocStorage;
import com.dallenix.services.storageservicemgr.allocstorage.AllocStorageHome;
import com.dallenix.test.LabServer;
import com.dallenix.util.lookup.ServiceProxy;
import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.FreeStoragePK;

/**
 * The storage garbage collector deletes storage pools that no allocated storage refers to. The
 * test registers a storage daemon of its own (an in-process object answering the calls the storage
 * manager makes) whose pools it can watch.
 */
public class StorageGarbageCollectorTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /** A registered storage daemon holding pools (svols). */
    private static class Daemon
    {
        /**
         * The nanoTime suffix keeps each Daemon's svol names and lookup Name distinct across
         * tests.
         */
        final String sig = "test-i4-" + System.nanoTime();
        /**
         * Both collections are synchronized wrappers because the collector's calls and the test's
         * reads may come from different threads. LinkedHashSet makes listSvols return pools in the
         * order they were added.
         */
        final Set<String> svols = Collections.synchronizedSet(new LinkedHashSet<String>());
        final List<String> deleted = Collections.synchronizedList(new ArrayList<String>());
        final ServiceProxy registration;

        Daemon() throws Exception
        {
            Object daemon = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {StorageDaemonInterface.class},
                (proxy, method, args) -> {
                    // Dispatch is by method name alone. Object methods also reach this handler,
                    // which is why hashCode, equals and toString are answered here, and any other
                    // call throws RemoteException so an unexpected call shows up as a failure.
                    switch (method.getName()) {
                        case "listSvols": return svols.toArray(new String[0]);
                        case "deleteSvol":
                            // A deleted pool also leaves the listing, so the next pass no longer
                            // sees it.
                            svols.remove(args[0]);
                            deleted.add((String) args[0]);
                            return null;
                        case "isAlive": return Boolean.TRUE;
                        case "getAccessPriority": return 0L;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "toString": return "test storage daemon " + sig;
                        default: throw new RemoteException(method.getName() + " is not offered by this storage daemon");
                    }
                });
            // Registered under the shared "StorageDaemon::test" name and under sig, which is
            // unique to this daemon.
            registration = new ServiceProxy(daemon, new Entry[] {new Name("StorageDaemon::test"), new Name(sig)}, null, null);
        }

        String svol(String name)
        {
            // With sig "test-i4-123" and name "orphan", this gives
            // "StorageID=test-i4-123;Vol=orphan".
            String svol = "StorageID=" + sig + ";Vol=" + name;
            svols.add(svol);
            return svol;
        }

        /** The storage manager's key of a pool, as listPools gives it and allocated storage keeps it. */
        static String poolKey(String svol)
        {
            // The svol from the example above becomes
            // "Type=SPOOL;Svol={StorageID=test-i4-123;Vol=orphan}".
            return "Type=SPOOL;Svol={" + svol + "}";
        }
    }

    /** Allocated storage whose storage key is the pool. */
    private static AllocStorage allocate(String poolKey) throws Exception
    {
        AllocStorageHome home = (AllocStorageHome) new InitialContext().lookup("storageservicemgr.AllocStorageHome");
        // The unsigned shift keeps the nanoTime-based id non-negative. The pool key passed as the
        // second argument is what links this allocation to the pool.
        return home.create(new AllocStorageData(new AllocStoragePK(System.nanoTime() >>> 1), 1, "", "i4 storage", "", "", "",
            0L, "i4acct", "i4ws", new FreeStoragePK("i4skey", "i4item")), poolKey, 0L);
    }

    @Test
    public void firstPassDeletesUnreferencedPoolsAtOnce() throws Exception
    {
        Daemon d = new Daemon();
        String orphan = d.svol("orphan");
        String used = d.svol("used");
        AllocStorage alloc = allocate(Daemon.poolKey(used));
        try {
            // A pass with true deletes every unreferenced pool in one go.
            new StorageGarbageCollector().collectGarbage(true);
            assertEquals(Arrays.asList(orphan), d.deleted);
            assertTrue("pools of allocated storage stay", d.svols.contains(used));
        } finally {
            alloc.remove();
            d.registration.release();
        }
    }

    @Test
    public void laterPassesDeleteOnlyPoolsUnreferencedTwiceInARow() throws Exception
    {
        Daemon d = new Daemon();
        String old = d.svol("old");
        String used = d.svol("used");
        AllocStorage alloc = allocate(Daemon.poolKey(used));
        try {
            StorageGarbageCollector gc = new StorageGarbageCollector();
            // Trace: pass 1 only notes "old", because "used" is referenced. "fresh" is added next.
            // Pass 2 deletes "old", seen unreferenced twice, and notes "fresh". Pass 3 deletes
            // "fresh", so deleted becomes [old, fresh].
            gc.collectGarbage(false);
            assertTrue("the first unsynchronised pass only notes the pool", d.deleted.isEmpty());
            String fresh = d.svol("fresh");
            gc.collectGarbage(false);
            assertEquals(Arrays.asList(old), d.deleted);
            gc.collectGarbage(false);
            assertEquals(Arrays.asList(old, fresh), d.deleted);
            assertTrue(d.svols.contains(used));
        } finally {
            alloc.remove();
            d.registration.release();
        }
    }
}
