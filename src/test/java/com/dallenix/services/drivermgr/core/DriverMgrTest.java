/*
 * Tests driver-manager startup and its driver-list rules. initWith writes a driver list to a
 * temporary XML file and names it in server.driver.configfile. It then runs initDrivers for node
 * 77 and clears the property. RecordingDriver stands in for a driver class, and its shared list
 * records every driverStart call. find scans all driverdescs by node, instance and class, and the
 * tests read start statuses and flags from what it returns. Each test that loads a list removes
 * node 77's drivers in finally.
 */
package com.dallenix.services.drivermgr.core;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.drivermgr.driverdesc.DriverDescData;
import com.dallenix.services.drivermgr.driverdesc.DriverDescDataStatus;
import com.dallenix.services.drivermgr.driverdesc.DriverDescPK;
import com.dallenix.services.drivermgr.errors.DriverCommandException;
import com.dallenix.services.drivermgr.errors.DriverException;
import com.dallenix.services.drivermgr.errors.DriverLoadException;
import com.dallenix.test.LabServer;

/** The driver manager loads the driver list into driverdescs, starts the auto-start drivers and the command poller. */
public class DriverMgrTest
{
    /**
     * Lists are loaded for this node, and an entry for node 78 checks that other nodes' drivers
     * are skipped.
     */
    public static final int NODE = 77;

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /** A driver class as the driver list names them: records each driverStart call. */
    public static class RecordingDriver
    {
        /**
         * The list is shared static state, written under the class lock because driverStart is
         * synchronized. Tests clear it under the same lock.
         */
        static final List<String> calls = new ArrayList<String>();

        public static synchronized void driverStart(String instanceId, String[] argv)
        {
            calls.add(instanceId + " " + Arrays.asList(argv));
        }
    }

    private static final String RECORDING = RecordingDriver.class.getName();

    private static DriverDescDataStatus find(int node, int instanceId, String className) throws Exception
    {
        // A linear scan that returns the first match, or null if there is none. The entry listed
        // with instance-id "none" is looked up with -1.
        for (DriverDescDataStatus d : DriverMgr.getAllDriverDescsDataStatus()) {
            if (d.getData().getNodeId() == node && d.getData().getInstanceId() == instanceId
                && d.getData().getClassName().equals(className)) {
                return d;
            }
        }
        return null;
    }

    /** Runs DriverMgr.initDrivers for the test node with the given driver list as server.driver.configfile. */
    public static void initWith(String drivers) throws Exception
    {
        File f = new File("target/test-drivers-" + System.nanoTime() + ".xml");
        // try-with-resources closes the file before initDrivers reads it.
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("<?xml version=\"1.0\"?><driver-config><drivers>" + drivers + "</drivers></driver-config>")
                .getBytes("UTF-8"));
        }
        System.setProperty("server.driver.configfile", f.getPath());
        try {
            DriverMgr.initDrivers(NODE);
        } finally {
            // Clearing in finally means a failing init leaves no config file property behind for
            // later tests.
            System.clearProperty("server.driver.configfile");
        }
    }

    @Test
    public void startupStartedTheListedDaemonsAndThePoller() throws Exception
    {
        // These come from the server's own driver list at startup, found under node and instance
        // -1.
        String[] daemons = {
            "com.dallenix.daemon.eventdaemon.print.PrintEventDaemon",
            "com.dallenix.daemon.subnetdaemon.flatlan.FlatLanSubnetDaemon",
            "com.dallenix.daemon.storagedaemon.console.E1EEStorageDaemon",
            "com.dallenix.daemon.bootdaemon.nobootdev.NoBootDevBootDaemon"};
        for (String daemon : daemons) {
            DriverDescDataStatus d = find(-1, -1, daemon);
            assertNotNull(daemon + " is in driverdescs", d);
            assertEquals(daemon + " is started", 3, d.getStatus().getStatus());
            // Flag bit 1 is set for these and clear for the driver listed with auto-start false
            // below.
            assertEquals(1L, d.getData().getFlags() & 1L);
        }
        boolean polling = false;
        // There is no handle to the poller, so every thread's stack is searched for a frame of its
        // class.
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement e : t.getValue()) {
                polling |= e.getClassName().equals(ManagerCommandPoller.class.getName());
            }
        }
        assertTrue("the manager-command poller runs", polling);
    }

    @Test
    public void driverListRulesStartStatusesAndRefusals() throws Exception
    {
        // Locking on the class matches driverStart, so the clear cannot interleave with a recorded
        // call.
        synchronized (RecordingDriver.class) {
            RecordingDriver.calls.clear();
        }
        // The entries are: an auto-start driver with arguments, an instance "none" with auto-start
        // off, a class with no driverStart, an instance "abc", and a driver for node 78.
        initWith("<driver><instance-id>5</instance-id><class-name>" + RECORDING + "</class-name><node-id>77</node-id>"
            + "<start-order>2</start-order><arguments>-x y</arguments></driver>"
            + "<driver><instance-id>none</instance-id><class-name>" + RECORDING + "</class-name><node-id>77</node-id>"
            + "<auto-start>false</auto-start></driver>"
            + "<driver><instance-id>6</instance-id><class-name>java.lang.String</class-name><node-id>77</node-id></driver>"
            + "<driver><instance-id>abc</instance-id><class-name>" + RECORDING + "</class-name><node-id>77</node-id></driver>"
            + "<driver><instance-id>9</instance-id><class-name>" + RECORDING + "</class-name><node-id>78</node-id></driver>");
        try {
            // The recorded call shows -consoleserver=no put before the listed arguments, which are
            // split on spaces into -x and y.
            assertEquals("only the auto-start driver of this node is started, console flag first",
                Arrays.asList("5 [-consoleserver=no, -x, y]"), RecordingDriver.calls);
            DriverDescDataStatus started = find(NODE, 5, RECORDING);
            assertEquals(3, started.getStatus().getStatus());
            DriverDescDataStatus manual = find(NODE, -1, RECORDING);
            assertEquals(0L, manual.getData().getFlags() & 1L);
            // The manual entry is loaded but never reaches the started status 3.
            assertNotEquals(3, manual.getStatus().getStatus());
            // Status 6 records a start that failed.
            assertEquals("a class without driverStart fails to start", 6, find(NODE, 6, "java.lang.String").getStatus().getStatus());
            assertNull("another node's driver is not loaded", find(78, 9, RECORDING));

            // A started driver: not started twice, not overwritten, not duplicated, and stop is not implemented.
            DriverMgr.startDriver(started.getPK());
            assertEquals(1, RecordingDriver.calls.size());
            DriverDescData changed = new DriverDescData(started.getPK(), 5, RECORDING, NODE, "-z", 1L, 2);
            try {
                // While the driver is active, setDriverDescData refuses to overwrite its entry.
                DriverMgr.setDriverDescData(changed, true);
                fail("an active driver was overwritten");
            } catch (DriverLoadException expected) {
            }
            try {
                // A new entry with the same node, instance and class is refused.
                DriverMgr.createDriverDesc(new DriverDescData(new DriverDescPK(0L), 5, RECORDING, NODE, "", 1L, 100));
                fail("a second driver with the same instance and class");
            } catch (DriverCommandException expected) {
            }
            try {
                DriverMgr.stopDriver(started.getPK(), true);
                fail("stop is not implemented");
            } catch (DriverException expected) {
            }
            // The forced stop fails, and status 5 is what records that failure.
            assertEquals("a forced stop that fails is recorded", 5, DriverMgr.getDriverDescStatus(started.getPK()).getStatus());

            // The next start resets the statuses, removes and replaces entries as the list says, and starts again.
            initWith("<driver><instance-id>5</instance-id><class-name>" + RECORDING + "</class-name><node-id>77</node-id>"
                + "<arguments>-z</arguments><action>replace</action></driver>"
                + "<driver><instance-id>none</instance-id><class-name>" + RECORDING + "</class-name><node-id>77</node-id>"
                + "<action>remove</action></driver>");
            // Call index 1 is the second recorded start: the replaced entry runs again with only
            // -z after the console flag.
            assertEquals("5 [-consoleserver=no, -z]", RecordingDriver.calls.get(1));
            assertEquals("-z", find(NODE, 5, RECORDING).getData().getArguments());
            assertNull("removed from driverdescs", find(NODE, -1, RECORDING));
        } finally {
            // Removing node 77's drivers in finally leaves nothing for later tests or loads. The
            // check after the try confirms the removal.
            DriverMgr.removeAllDrivers(NODE);
        }
        assertNull(find(NODE, 5, RECORDING));
    }

    @Test
    public void aDaemonListedWithABadArgumentIsRecordedAsAFailedStart() throws Exception
    {
        String flatLan = "com.dallenix.daemon.subnetdaemon.flatlan.FlatLanSubnetDaemon";
        // -bogus is an argument the daemon does not accept.
        initWith("<driver><instance-id>8</instance-id><class-name>" + flatLan + "</class-name><node-id>77</node-id>"
            + "<arguments>-bogus</arguments></driver>");
        try {
            // The daemon's start ends at its usage message, and the manager records this as status
            // 6.
            assertEquals("the usage ends the daemon's start", 6, find(NODE, 8, flatLan).getStatus().getStatus());
        } finally {
            DriverMgr.removeAllDrivers(NODE);
        }
    }
}
