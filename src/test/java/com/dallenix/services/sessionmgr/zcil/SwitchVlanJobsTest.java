/*
 * Checks end to end that a subnet daemon started by the driver manager finds a NIC's switch port
 * by MAC address and moves that port into the VLAN of a subnet asset, all through ZCILSwitchboard.
 * A SetSwitchConsole listens locally, and its port reaches the driver through a system property
 * named with the driver's instance id. DriverMgrTest.initWith installs a driver list holding that
 * instance, with telnet access arguments and the console's passwords. The finally block removes
 * the node's drivers.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.SetSwitchConsole;

import com.dallenix.services.drivermgr.core.DriverMgr;
import com.dallenix.services.drivermgr.core.DriverMgrTest;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.SubnetAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.ZCILString;

/**
 * Through ZCILSwitchboard, behind the licence check: the VLAN subnet daemon for switches
 * with a "set"-style command line, listed in a driver list and started by the driver manager,
 * finds a NIC's switch port by its MAC and puts the port into the VLAN of a subnet asset (stand-in
 * switch on loopback, reached by telnet).
 */
public class SwitchVlanJobsTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    @Test
    public void aNicFoundByItsMacIsPutIntoTheVlanOfItsSubnetAsset() throws Exception
    {
        // The nanoTime suffix makes the switch name unique, and the daemon reports that name back
        // in the port answer.
        String name = "c1sw" + System.nanoTime();
        SetSwitchConsole sw = new SetSwitchConsole(name, "c1vtp", "sw-pw", "sw-en", 6);
        // The property name ends in 731, matching the instance id in the driver entry below, so
        // that instance gets this console's port.
        System.setProperty("driver.subnetd.device.port.731", String.valueOf(sw.getPort()));
        try {
            DriverMgrTest.initWith("<driver><instance-id>731</instance-id><class-name>"
                + "com.dallenix.daemon.subnetdaemon.c1vlan.C1vlanSubnetDaemon</class-name><node-id>" + DriverMgrTest.NODE
                + "</node-id><arguments>-access telnet -host 127.0.0.1 -passwd sw-pw -enable sw-en</arguments></driver>");
            ActivityContext cx = new ActivityContext();
            String mac = "00:16:3E:00:0C:03";
            // The console learns the MAC on port 1/3 before the query, and the answer comes back
            // as a switchname=...;port=... string.
            sw.learn(mac, "1/3");
            assertEquals("switchname=" + name + ";port=1/3",
                ZCILSwitchboard.zcilGetSwitchPortByMacAddr(cx, new ZCILString("nic-mac", mac)).getValue());

            SubnetAssetPK vlan = ZCILSwitchboard.zcilCreateSubnetAsset(cx,
                new SubnetAssetData(new SubnetAssetPK("c1vtp", "105"), "lab vlan", 1, ""));
            NICAssetData nic = new NICAssetData("eth", 100, 1, false, mac, "1/3", name, false, true, "", 0L, "", "");
            ZCILSwitchboard.zcilConnectNicAssetToSubnetAsset(cx, vlan, nic);
            // The asserts show the mapping: the asset description "lab vlan" becomes the VLAN name
            // with its space turned into an underscore. The asset key's 105 becomes the VLAN
            // number, and the port is enabled in it.
            assertEquals("lab_vlan", sw.vlanName(105));
            assertEquals(105, sw.portVlan("1/3"));
            assertTrue(sw.portEnabled("1/3"));

            // Disconnecting the NIC asset disables the port on the switch.
            ZCILSwitchboard.zcilDisconnectNicAsset(cx, nic);
            assertFalse(sw.portEnabled("1/3"));
        } finally {
            // the daemon can't be stopped, so its switch stays up for the tests that ask every daemon
            DriverMgr.removeAllDrivers(DriverMgrTest.NODE);
        }
    }
}
