/*
 * Starts the lab server once for the class, then registers a Probe through ServiceProxy and
 * queries ServiceRegistry with Jini service templates. The test checks that a match needs the
 * service type and every given attribute, and that release removes the entry.
 */
package com.dallenix.util.lookup;

import static org.junit.Assert.*;

import java.util.Vector;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.entry.Name;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.daemon.bootdaemon.core.BootDaemonInterface;
import com.dallenix.test.LabServer;

/** The in-process daemon registrar started at startup: daemons register, managers find them. */
public class ServiceRegistryTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        // Waits up to 60 seconds for the startup log line, so lookups do not run before the
        // registrar is up; a timeout fails the class setup.
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    private static Vector find(Class type, Entry... attributes) throws Exception
    {
        // In a ServiceTemplate, null service types or null attribute templates match anything. So
        // find(null, x) matches by attributes alone, and find(Probe.class) matches every
        // registered Probe.
        return ServiceRegistry.lookup(new ServiceTemplate(null, type == null ? null : new Class[] {type},
            attributes.length == 0 ? null : attributes));
    }

    /** A service as a daemon registers itself. */
    public static class Probe implements java.io.Serializable
    {
    }

    @Test
    public void lookupMatchesTypeAndEveryAttributeAndReleaseUnregisters() throws Exception
    {
        Probe probe = new Probe();
        // The nanoTime suffix makes the Name unique to this run, so entries left by other tests
        // cannot satisfy the lookups below.
        String sig = "test-i8-" + System.nanoTime();
        ServiceProxy registration = new ServiceProxy(probe, new Entry[] {new Name("ProbeDaemon::1"), new Name(sig)},
            null, null);
        try {
            assertEquals(1, find(Probe.class, new Name(sig)).size());
            // The lookup must hand back the registered object itself, not a copy, as assertSame
            // requires.
            assertSame(probe, find(null, new Name(sig)).get(0));
            assertEquals("every template attribute must match", 1,
                find(Probe.class, new Name("ProbeDaemon::1"), new Name(sig)).size());
            assertTrue(find(Probe.class, new Name(sig), new Name("other")).isEmpty());
            assertTrue("a type the service does not have", find(BootDaemonInterface.class, new Name(sig)).isEmpty());
        } finally {
            // Released in finally, so a failed assertion does not leave the probe registered.
            registration.release();
        }
        // Looks up every Probe with no attribute filter, so this holds only while no other Probe
        // is registered.
        assertTrue("released services are gone", find(Probe.class).isEmpty());
    }
}
