package com.dallenix.services.bootmgr.core;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.jini.core.entry.Entry;
import net.jini.lookup.entry.Name;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.daemon.bootdaemon.core.BootDaemonInterface;
import com.dallenix.test.LabServer;
import com.dallenix.util.lookup.ServiceProxy;

/**
 * I3: the boot manager garbage collector deletes boot entries that no server asset accounts for. The
 * boot daemons the driver list starts here keep no machine entries, so the test registers a boot daemon
 * of its own (an in-process object answering the calls the collector and the boot manager make).
 */
public class BootMgrGarbageCollectorTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /** A registered boot daemon holding machine entries. */
    private static class Daemon
    {
        final String sig = "test-i3-" + System.nanoTime();
        final Set<String> machines = Collections.synchronizedSet(new LinkedHashSet<String>());
        final List<String> removed = Collections.synchronizedList(new ArrayList<String>());
        ServiceProxy registration;

        Daemon(String... entries) throws Exception
        {
            machines.addAll(Arrays.asList(entries));
            Object daemon = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {BootDaemonInterface.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getSignature": return sig;
                        case "listMachines": return machines.toArray(new String[0]);
                        case "removeMachine":
                            machines.remove(args[0]);
                            removed.add((String) args[0]);
                            return null;
                        case "isAlive": return Boolean.TRUE;
                        case "bidMachine":
                        case "adviseRemaining": return 0L;
                        case "getManagerCommands": return null;
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        case "toString": return "test boot daemon " + sig;
                        default: throw new RemoteException(method.getName() + " is not offered by this boot daemon");
                    }
                });
            registration = new ServiceProxy(daemon, new Entry[] {new Name("BootDaemon::test"), new Name("Bdomain=test"),
                new Name(sig)}, null, null);
        }
    }

    @Test
    public void firstPassDeletesEntriesNoAssetUses() throws Exception
    {
        Daemon d = new Daemon("i3-orphan-a", "i3-orphan-b");
        try {
            new BootMgrGarbageCollector().collectMachines(true);
            assertEquals(Arrays.asList("i3-orphan-a", "i3-orphan-b"), d.removed);
            assertTrue(LabServer.log().contains("Boot GC: Synchronized Type=BootMach;Bdi=" + d.sig + ";BdiMdesc={i3-orphan-a} (BDGC2)"));
        } finally {
            d.registration.release();
        }
    }

    @Test
    public void laterPassesDeleteOnlyEntriesUnusedTwiceInARow() throws Exception
    {
        Daemon d = new Daemon("i3-old");
        try {
            BootMgrGarbageCollector gc = new BootMgrGarbageCollector();
            gc.collectMachines(false);
            assertTrue("the first unforced pass only notes the entry", d.removed.isEmpty());
            d.machines.add("i3-new");
            gc.collectMachines(false);
            assertEquals("unused in two passes", Arrays.asList("i3-old"), d.removed);
            assertTrue("seen once so far", d.machines.contains("i3-new"));
            gc.collectMachines(false);
            assertEquals(Arrays.asList("i3-old", "i3-new"), d.removed);
        } finally {
            d.registration.release();
        }
    }
}
