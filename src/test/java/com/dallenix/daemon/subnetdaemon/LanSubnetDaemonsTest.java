/*
 * Finds subnet daemons in the lookup service by their interface, version name and part signature,
 * the way the subnet manager does. The flat LAN daemon is started both through a driver descriptor
 * in the driver manager and directly. Its LAN table is kept in a file under target/ and must hand
 * out each ID once, give IDs back when freed, and refuse duplicates, unknown IDs and trunks. The
 * manual LAN daemon does no switching itself and only logs an "[Action]" line for the operator for
 * each request.
 */
package com.dallenix.daemon.subnetdaemon;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.entry.Name;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.daemon.subnetdaemon.core.SubnetDaemonInterface;
import com.dallenix.daemon.subnetdaemon.error.SubnetException;
import com.dallenix.daemon.subnetdaemon.flatlan.FlatLanSubnetDaemon;
import com.dallenix.daemon.subnetdaemon.manuallan.ManualLanSubnetDaemon;
import com.dallenix.services.drivermgr.core.DriverMgr;
import com.dallenix.services.drivermgr.driverdesc.DriverDescData;
import com.dallenix.services.drivermgr.driverdesc.DriverDescPK;
import com.dallenix.test.LabServer;
import com.dallenix.util.lookup.ServiceRegistry;

/** The flat LAN and manual LAN subnet daemons, found in the registry as the subnet manager finds them. */
public class LanSubnetDaemonsTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    static SubnetDaemonInterface find(String signature) throws Exception
    {
        // Both Name entries have to match, so a daemon of the right version but with another
        // signature is not returned.
        Vector found = ServiceRegistry.lookup(new ServiceTemplate(null, new Class[] {SubnetDaemonInterface.class},
            new Entry[] {new Name("SubnetDaemon::0.1"), new Name("SubnetPartSig=" + signature)}));
        assertFalse("no subnet daemon with signature " + signature, found.isEmpty());
        return (SubnetDaemonInterface) found.get(0);
    }

    /** A flat LAN listed with a LAN table, started by the driver manager: a part takes a free LAN and gives it back. */
    @Test
    public void theFlatLanStartedByTheDriverManagerCreatesAndDeletesSubnetParts() throws Exception
    {
        // The instance number comes from 4000 plus the nanoTime remainder modulo 1000, so repeated
        // runs are likely to use a different instance and signature.
        int instance = 4000 + (int) (System.nanoTime() % 1000);
        String sig = "j4dm" + instance;
        // The table directory property is keyed by instance number and must be set before the
        // driver starts, because the daemon reads it at startup.
        System.setProperty("driver.subnetd.flatlan.confdir." + instance, new File("target/test-lanmap/" + sig).getPath());
        DriverDescPK driver = DriverMgr.createDriverDesc(new DriverDescData(new DriverDescPK(0L), instance,
            FlatLanSubnetDaemon.class.getName(), -1, "-sig " + sig + " -filemanagement 1 -autoadd j4lan", 1L, 100));
        DriverMgr.startDriver(driver);
        SubnetDaemonInterface flatlan = find(sig);

        // A null ID lets the daemon pick a free one. With j4lan as the only ID, the used list must
        // then be exactly id=j4lan.
        String part = flatlan.createSubnetPart(null, "j4principal", "Exist=*");
        assertEquals(Arrays.asList("id=j4lan"), Arrays.asList(flatlan.listUsedSubnetIDs(null)));
        assertTrue(flatlan.hasSubnetPart(part));
        // The part is freed with the same principal that created it, after which j4lan is free
        // again and the part is gone.
        flatlan.deleteSubnetPart(part, "j4principal");
        assertEquals(0, flatlan.listUsedSubnetIDs(null).length);
        assertFalse(flatlan.hasSubnetPart(part));
    }

    @Test
    public void theManualLanAsksTheOperatorForEachAction() throws Exception
    {
        String sig = "manual" + System.nanoTime();
        // No switching happens here. Each request should only produce an "[Action]" line in the
        // server log, checked below within 5 seconds.
        ManualLanSubnetDaemon.driverStart(null, new String[] {"-consoleserver=no", "-sig", sig});
        SubnetDaemonInterface manual = find(sig);
        String part = manual.createSubnetPart("j4manual", "a manual subnet", "Exist=*");
        // The ID in the returned part string is the name given by the caller, not one chosen by
        // the daemon.
        assertEquals("Type=SubnetPart;Subtype=ManualLan;ID=j4manual", part);
        assertTrue(LabServer.awaitLog("[Action]: Setup \"j4manual\" for accepting connections.", 5000));
        manual.connectToTrunk(new String[] {part}, "00:11:22:33:44:55", "7", "Trunk Type 1", "Trunk Mode 1", null);
        assertTrue(LabServer.awaitLog("[Action]: Connect \"00:11:22:33:44:55\" to \"j4manual\" as a trunk", 5000));
    }

    /** The flat LAN's LAN table with file management on: allocation, refusal, free, and the kept file. */
    @Test
    public void theLanTableAllocatesEachFreeIdOnceAndKeepsItInItsFile() throws Exception
    {
        String id = "j4" + System.nanoTime();
        File dir = new File("target/test-lanmap/" + id);
        System.setProperty("driver.subnetd.flatlan.confdir." + id, dir.getPath());
        // Two -autoadd options give the table the two free IDs lanA and lanB.
        FlatLanSubnetDaemon.driverStart(null, new String[] {"-consoleserver=no", "-instanceId", id, "-sig", id,
                                                            "-filemanagement", "1", "-autoadd", "lanA", "-autoadd", "lanB"});
        SubnetDaemonInterface lan = find(id);
        // With file management on, the table file is named after the instance ID inside the
        // configured directory.
        assertTrue(new File(dir, "landesc." + id + ".conf").isFile());

        String[] all = lan.listAllSubnetIDs(null);
        // Sorted because the daemon's list order is not relied on.
        Arrays.sort(all);
        assertEquals(Arrays.asList("id=lanA", "id=lanB"), Arrays.asList(all));
        assertEquals(0, lan.listUsedSubnetIDs(null).length);

        // a named free ID is allocated once; a second request for it is refused
        String partA = lan.createSubnetPart("lanA", "", "Exist=*");
        // A named request returns the part with that ID, and the ID moves to the used list.
        assertEquals("Type=SubnetPart;Subtype=FlatLan;ID=lanA", partA);
        assertTrue(lan.hasSubnetPart(partA));
        assertEquals(Arrays.asList("id=lanA"), Arrays.asList(lan.listUsedSubnetIDs(null)));
        try {
            lan.createSubnetPart("lanA", "", "Exist=*");
            fail("allocated lanA twice");
        } catch (SubnetException expected) {
        }
        // an unknown ID, and a table with no free ID left, are refused
        try {
            lan.createSubnetPart("lanZ", "", "Exist=*");
            fail("allocated an unknown ID");
        } catch (SubnetException expected) {
        }
        // Once lanB is also taken, no ID is free, so the null request below has nothing to pick.
        lan.createSubnetPart("lanB", "", "Exist=*");
        try {
            lan.createSubnetPart(null, "", "Exist=*");
            fail("allocated from a table with no free ID");
        } catch (SubnetException expected) {
        }
        // a free gives the ID back
        lan.deleteSubnetPart(partA, "");
        assertFalse(lan.hasSubnetPart(partA));
        assertEquals(Arrays.asList("id=lanB"), Arrays.asList(lan.listUsedSubnetIDs(null)));
        // Freeing lanA made it the only free ID, so a null request must return lanA again.
        assertEquals("Type=SubnetPart;Subtype=FlatLan;ID=lanA", lan.createSubnetPart(null, "", "Exist=*"));

        // adding an ID that is there is refused; a removed ID is gone
        try {
            lan.addSubnetID("lanB", "");
            fail("added lanB twice");
        } catch (SubnetException expected) {
        }
        lan.addSubnetID("lanC", "");
        lan.deleteSubnetID("lanC", "");
        // lanC was added and then deleted, which leaves only lanA and lanB.
        assertEquals(2, lan.listAllSubnetIDs(null).length);

        // unknown IDs and trunks are refused
        try {
            // A part string naming an ID that is not in the table is refused rather than reported
            // as empty.
            lan.isSubnetPartEmpty("Type=SubnetPart;Subtype=FlatLan;ID=lanQ");
            fail("accepted an unknown subnet ID");
        } catch (SubnetException expected) {
        }
        try {
            // The flat LAN refuses trunk connections even for a part it holds.
            lan.connectToTrunk(new String[] {partA}, "", "t", "m", null, null);
            fail("accepted a trunk connection");
        } catch (SubnetException expected) {
        }
    }
}
