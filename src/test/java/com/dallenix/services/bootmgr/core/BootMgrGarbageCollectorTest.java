/*
 * Tests the boot manager's machine garbage collector against real DHCP boot daemons, each started
 * in a fresh boot domain. Class setup starts the lab server and waits for startup. It then writes
 * an empty dhcpd configuration section and points the daemon options property at it, before any
 * daemon starts. start() sets the per-domain config directory, starts the daemon through its
 * driver entry point and looks it up. admit() adds a machine and returns its descriptor, which
 * tests compare with listMachines and with the collector's log lines and boot keys.
 */
package com.dallenix.services.bootmgr.core;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.daemon.DaemonTests;
import com.dallenix.daemon.bootdaemon.core.BootDaemonInterface;
import com.dallenix.daemon.bootdaemon.dhcp.DhcpBootDaemon;
import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.test.LabServer;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;
import com.dallenix.zcil.elements.FirmwareData;
import com.dallenix.zcil.elements.HDAssetData;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.NICAssetData;

/**
 * The boot manager garbage collector deletes boot entries that no server asset accounts for, and
 * resets an asset whose boot entry the boot manager doesn't list. The boot daemon is the network-boot
 * daemon, started as the driver manager starts it, in a boot domain of its own.
 */
public class BootMgrGarbageCollectorTest
{
    /**
     * Boot options passed for every admitted machine. The reset test's default OS uses the same
     * inner string as its boot options.
     */
    private static final String OS = "OS={btype=dhcp;default={console=ttyS0}}";

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        // If the startup line does not appear within 60 s, the assertion fails the whole class
        // setup.
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        // The daemons keep their DHCP entries in a dhcpd configuration file, which the options
        // setting points to, with "true" as the command that makes dhcpd reread it.
        File dhcpdConf = new File("target/test-boot/i3-dhcpd-" + System.nanoTime() + ".conf");
        dhcpdConf.getParentFile().mkdirs();
        // The file starts with only the two DhcpBootDaemon marker lines and nothing between them.
        Files.write(dhcpdConf.toPath(), "##### DhcpBootDaemon Start\n##### DhcpBootDaemon End\n".getBytes("UTF-8"));
        // This is set in class setup so it is in place before any test starts a daemon.
        System.setProperty("com.dallenix.daemon.bootdaemon.dhcp.options", "DhcpFile=" + dhcpdConf.getPath() + ";DhcpRestartCmd=true");
    }

    /** A network-boot daemon (its tables under target/) in a new boot domain, serving through dhcpd. */
    private static BootDaemonInterface start(String bootDomain) throws Exception
    {
        // The config directory property is keyed by boot domain and set before driverStart, giving
        // each daemon its own tables under target/test-boot.
        System.setProperty("driver.bootd.confdir." + bootDomain, new File("target/test-boot/" + bootDomain).getPath());
        // The domain name serves as both instance id and boot domain. A fresh free port each time
        // keeps daemons from different tests from clashing on their listening port.
        DhcpBootDaemon.driverStart(null, new String[] {"-consoleserver=no", "-instanceId", bootDomain, "-bdom", bootDomain,
                                                       "-dhcpServer", "dhcpd", "-serverIface", "lo", "-tftpServer", "none",
                                                       "-listenPort", String.valueOf(DaemonTests.freePort()), "-maxservers", "2"});
        // The daemon started above is found again by its class and boot domain.
        return DaemonTests.findBootDaemon(DhcpBootDaemon.class, bootDomain);
    }

    private static String admit(BootDaemonInterface daemon, String mac, String ip) throws Exception
    {
        // Only MAC, IP, netmask and OS options are supplied; the rest are -1 or null. The returned
        // descriptor string is what listMachines later reports.
        return daemon.addMachine(mac, ip, -1, "255.255.255.0", null, null, null, null, OS, null);
    }

    @Test
    public void firstPassDeletesEntriesNoAssetUses() throws Exception
    {
        // The nanoTime domain means each test's daemon starts empty, so entries from other tests
        // never count.
        BootDaemonInterface d = start("i3-first" + System.nanoTime());
        String a = admit(d, "02:13:00:00:00:01", "10.13.0.1");
        admit(d, "02:13:00:00:00:02", "10.13.0.2");
        // A forced pass deletes both unused entries at once, with no earlier pass needed.
        new BootMgrGarbageCollector().collectMachines(true);
        assertEquals(0, d.listMachines(null).length);
        // The log line must name this daemon's signature and the exact descriptor admit returned,
        // and must appear within 10 s.
        assertTrue(LabServer.awaitLog("Boot GC: Synchronized Type=BootMach;Bdi=" + d.getSignature() + ";BdiMdesc={" + a + "} (BDGC2)", 10000));
    }

    @Test
    public void laterPassesDeleteOnlyEntriesUnusedTwiceInARow() throws Exception
    {
        BootDaemonInterface d = start("i3-later" + System.nanoTime());
        admit(d, "02:13:00:00:00:03", "10.13.0.3");
        BootMgrGarbageCollector gc = new BootMgrGarbageCollector();
        // Unforced passes share state through the same collector instance, so one gc object is
        // used for all three passes.
        gc.collectMachines(false);
        assertEquals("the first unforced pass only notes the entry", 1, d.listMachines(null).length);
        // This entry is added after the first pass. The second pass deletes only the first entry
        // (unused in two passes), and the third pass deletes this one.
        String later = admit(d, "02:13:00:00:00:04", "10.13.0.4");
        gc.collectMachines(false);
        assertEquals("unused in two passes, seen once so far", Arrays.asList(later), Arrays.asList(d.listMachines(null)));
        gc.collectMachines(false);
        assertEquals(0, d.listMachines(null).length);
    }

    /**
     * The daemon doesn't hold the machine of the asset's boot key: the asset is reset and admitted
     * again. The asset is a chassis (no licence counts it; without a subnet it has no IP address).
     */
    @Test
    public void anAssetWhoseEntryIsNotListedIsResetIntoTheDaemon() throws Exception
    {
        // The same domain is used as the boot domain, the default OS key and the asset's domain
        // fields, so the asset belongs to this daemon.
        String domain = "i3-reset" + System.nanoTime();
        BootDaemonInterface d = start(domain);
        ActivityContext cx = new ActivityContext();
        AssetAction assets = ((AssetActionHome) EjbHomeLocator.getHome("action.AssetActionHome", AssetActionHome.class)).create();
        DefaultOSPK os = assets.createDefaultOS(cx, new DefaultOSData(new DefaultOSPK(domain), "", "x86", "btype=dhcp;default={console=ttyS0}", 0, 0, 0, "", "", 0));
        // This MAC is the HwAddr the stale boot key names.
        NICAssetData nic = new NICAssetData("eth", 0, 0, false, "02:13:00:00:00:05", "", "none", true, true, "", 0L, "", "");
        MachineAssetPK pk = assets.createMachineAsset(cx, new MachineAssetData(new MachineAssetPK(0), 3, "x86", os, "", domain,
            "", "*any*", "*any*", "", "", "", "", null, "", "", "", null, "", "", "", "acme", "c1", 0L,
            domain, true, true, 0L, "", "", new NICAssetData[] {nic}, new HDAssetData[0], "", new FirmwareData[0], "", "", "",
            domain), 0).getPK();
        // The stale key names this daemon but a descriptor the daemon never held, so listMachines
        // cannot show it.
        String stale = "Type=BootMach;Bdi=" + d.getSignature() + ";BdiMdesc={Type=MDesc;HwAddr=02:13:00:00:00:05;IpAddr=10.13.0.5;Driver=dhcp}";
        assets.setBootKey(pk, stale);

        new BootMgrGarbageCollector().collectMachines(true);
        String[] held = d.listMachines(null);
        assertEquals(1, held.length);
        // Only the HwAddr prefix is fixed. The rest of the descriptor comes from the daemon when
        // it admits the reset asset again.
        assertTrue(held[0], held[0].startsWith("Type=MDesc;HwAddr=02:13:00:00:00:05;"));
        // The boot key is rewritten to wrap exactly the descriptor the daemon now lists, under the
        // same daemon signature.
        assertEquals("Type=BootMach;Bdi=" + d.getSignature() + ";BdiMdesc={" + held[0] + "}", assets.getBootKey(pk));
    }
}
