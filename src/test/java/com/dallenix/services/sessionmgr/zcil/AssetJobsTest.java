/*
 * Tests server hardware assets, asset discovery, power control and the OS catalogue through
 * ZCILSwitchboard on a lab server that has no licence, so everything the licence counts or gates
 * is refused. Assets are built by asset() from a type code, serial and RPC data, optionally with
 * NICs from bootNic, and list answers are searched by serial with hasSerial or by name with names.
 * Discovered assets come either from an "autodisc" command dispatched through ManagerCommandPoller
 * and polled for in discover, or from a direct processDiscoveredAsset call. Tests that discover
 * first call defaultOses, which adds x86 and sun4u default OS entries. Error codes are read with
 * AccountJobsTest.errorCode.
 */
package com.dallenix.services.sessionmgr.zcil;

import static com.dallenix.services.sessionmgr.zcil.AccountJobsTest.errorCode;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.deviceservicemgr.core.MachineAssetService;
import com.dallenix.services.drivermgr.core.ManagerCommandPoller;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;
import com.dallenix.zcil.elements.FirmwareData;
import com.dallenix.zcil.elements.HDAssetData;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.Response;
import com.dallenix.zcil.elements.Responses;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.ZCILElement;
import com.dallenix.zcil.elements.ZCILInteger;
import com.dallenix.zcil.elements.ZCILString;
import com.dallenix.zcil.elements.ZCILVector;

/**
 * Hardware assets through ZCILSwitchboard, behind the licence check. No licence ships:
 * the licence's limit of server assets is 0 and its capability bits are clear.
 */
public class AssetJobsTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /**
     * Fills the long constructor with fixed values so that only the type, serial, RPC data and
     * NICs vary. The serial also fills a second text field, and the boolean after it is true
     * exactly when NICs are given. The key 0 is never used afterwards; tests use the key that the
     * create call returns.
     */
    private static MachineAssetData asset(int type, String serial, String rpcData, NICAssetData... nics)
    {
        return new MachineAssetData(new MachineAssetPK(0), type, "x86", null, "", serial, "", "*any*", "*any*",
            "", "", "", "", null, "", "", "", null, "", "", "", "acme", "m1", 0L, serial, nics.length > 0, false,
            0L, "", "", nics, new HDAssetData[0], rpcData, new FirmwareData[0], "", "", "", "");
    }

    private static NICAssetData bootNic(String mac)
    {
        // A NIC with the given MAC, of the kind the licence tests below treat as bootable and
        // manageable.
        return new NICAssetData("eth", 0, 0, false, mac, "1", "flatlan", true, true, "", 0L, "", "");
    }

    /**
     * Linear scan that casts each element to MachineAssetData; a null serial on an asset simply
     * does not match.
     */
    private static boolean hasSerial(ZCILVector assets, String serial)
    {
        for (Object o : assets)
            if (serial.equals(((MachineAssetData) o).getSerialNumber())) return true;
        return false;
    }

    // An asset is created, read, changed, listed and removed.
    @Test
    public void serverAssetInventory() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        // A type 1 asset with no NIC is not counted, so creation succeeds even though the licence
        // limit is 0.
        MachineAssetPK pk = ZCILSwitchboard.zcilCreateServerAsset(cx, asset(1, "f1-inv-1", ""));
        MachineAssetData read = ZCILSwitchboard.zcilGetServerAssetData(cx, pk);
        assertEquals("f1-inv-1", read.getSerialNumber());
        read.setDescription("rack 7");
        ZCILSwitchboard.zcilSetServerAssetData(cx, read);
        assertEquals("rack 7", ZCILSwitchboard.zcilGetServerAssetData(cx, pk).getDescription());
        // Type 1 assets are found when listing the "Unmanaged" type.
        assertTrue(hasSerial(ZCILSwitchboard.zcilGetTypedServerAssetsData(cx, new ZCILString("t", "Unmanaged")), "f1-inv-1"));
        ZCILSwitchboard.zcilRemoveServerAsset(cx, pk, new ZCILInteger("d", 0));
        // Once removed, reading the asset answers 48.
        assertEquals(48, errorCode(() -> ZCILSwitchboard.zcilGetServerAssetData(cx, pk)));
    }

    // An asset that counts against the licence (type 2/5/6 with a bootable, manageable
    // NIC) is refused with 87 when no licence allows any; nothing is stored.
    @Test
    public void countedAssetIsRefusedWithoutLicence() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        // Type 5 with a boot NIC counts against a limit of 0, so the request answers 87.
        assertEquals(87, errorCode(() -> ZCILSwitchboard.zcilCreateServerAsset(cx,
            asset(5, "f1-lic-1", "", bootNic("02:F1:00:00:00:01")))));
        // The refusal leaves no asset with that serial behind.
        assertFalse(hasSerial(ZCILSwitchboard.zcilGetAllServerAssetsData(cx), "f1-lic-1"));
    }

    // Duplicate serial 153, managed server without free pool 156, missing asset 48,
    // disk index out of range 225; removing a missing asset is no error.
    @Test
    public void assetErrors() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        MachineAssetPK pk = ZCILSwitchboard.zcilCreateServerAsset(cx, asset(1, "f1-err-1", ""));
        // The second create reuses serial "f1-err-1", which the first create has just taken.
        assertEquals(153, errorCode(() -> ZCILSwitchboard.zcilCreateServerAsset(cx, asset(1, "f1-err-1", ""))));
        assertEquals(156, errorCode(() -> ZCILSwitchboard.zcilCreateServerAsset(cx,
            asset(2, "f1-err-2", "", bootNic("02:F1:00:00:00:02")))));
        // The asset was built with an empty disk array, so index 0 is already out of range.
        assertEquals(225, errorCode(() -> ZCILSwitchboard.zcilGetServerAssetHardDiskAssetData(cx, pk, new ZCILInteger("i", 0))));
        // A key near Long.MAX_VALUE that none of the tests creates.
        MachineAssetPK missing = new MachineAssetPK(Long.MAX_VALUE - 1);
        assertEquals(48, errorCode(() -> ZCILSwitchboard.zcilGetServerAssetData(cx, missing)));
        ZCILSwitchboard.zcilRemoveServerAsset(cx, missing, new ZCILInteger("d", 0));
    }

    private static MachineAssetData discover(String mac, String serial) throws Exception
    {
        // Fields in the order the autodisc command takes them: command name, MAC, an empty field,
        // IP address, architecture, the serial as "SYserialNo=...", and a final empty field.
        // processDiscoveredAsset below takes the same fields after the command name.
        ManagerCommandPoller.dispatchCommand(new String[] {"autodisc", mac, "", "127.0.0.1", "x86",
            "SYserialNo=" + serial, ""});
        // Registration is awaited by polling every 100 ms for up to 10 s. findAssetBySerialNum
        // throws ServiceException until the asset exists, and the method returns null on timeout
        // so that the caller's assertNotNull reports the failure.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            try {
                return MachineAssetService.findAssetBySerialNum(serial);
            } catch (ServiceException notYet) {
                Thread.sleep(100);
            }
        }
        return null;
    }

    /**
     * The prefix keeps the entry names distinct between the two tests that call this, since
     * creating an existing default OS name again answers 81.
     */
    private static void defaultOses(String prefix) throws Exception
    {
        ActivityContext cx = new ActivityContext();
        ZCILSwitchboard.zcilCreateDefaultOs(cx, new DefaultOSData(new DefaultOSPK(prefix + "-x86"), "", "x86", "", 0, 0, 0, "", "", 0));
        ZCILSwitchboard.zcilCreateDefaultOs(cx, new DefaultOSData(new DefaultOSPK(prefix + "-sun"), "", "sun4u", "", 0, 0, 0, "", "", 0));
    }

    // A boot daemon's "autodisc" command registers the machine as a discovered asset; the
    // operator rejects it.
    @Test
    public void discoveredAssetIsRegisteredAndRejected() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        defaultOses("f2-job");
        MachineAssetData found = discover("02:F2:00:00:00:01", "f2-disc-1");
        assertNotNull("discovered asset not registered", found);
        // Discovery registers the asset as type 4 with the reported MAC on its first NIC;
        // rejecting turns it into type 7.
        assertEquals(4, found.getType());
        assertEquals("02:F2:00:00:00:01", found.getNICData()[0].getMAC());
        ZCILSwitchboard.zcilRejectDiscoveredAsset(cx, found.getPK());
        assertEquals(7, ZCILSwitchboard.zcilGetServerAssetData(cx, found.getPK()).getType());
    }

    // Accepting counts against the licence (87, the asset stays discovered); only discovered
    // assets can be accepted or rejected (136); a MAC already known is not registered twice, and
    // discovery does nothing when switched off.
    @Test
    public void acceptAndDiscoveryRules() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        MachineAssetData discovered = asset(4, "f2-rule-1", "", bootNic("02:F2:00:00:00:02"));
        // Created directly as type 4 to stand for a discovered asset without running discovery.
        discovered.setSubnetPK(new SubnetPK("*management*", "*management*", 1));
        MachineAssetPK pk = ZCILSwitchboard.zcilCreateServerAsset(cx, discovered);
        // Accepting would count against the licence, so it answers 87 and the asset keeps type 4.
        assertEquals(87, errorCode(() -> ZCILSwitchboard.zcilAcceptDiscoveredAsset(cx, pk)));
        assertEquals(4, ZCILSwitchboard.zcilGetServerAssetData(cx, pk).getType());

        MachineAssetPK plain = ZCILSwitchboard.zcilCreateServerAsset(cx, asset(1, "f2-plain-1", ""));
        // A type 1 asset is not discovered, so both accept and reject answer 136.
        assertEquals(136, errorCode(() -> ZCILSwitchboard.zcilAcceptDiscoveredAsset(cx, plain)));
        assertEquals(136, errorCode(() -> ZCILSwitchboard.zcilRejectDiscoveredAsset(cx, plain)));

        defaultOses("f2-rule");
        // This MAC already belongs to the f2-rule-1 asset created above, so the serial f2-rule-4
        // is never registered.
        MachineAssetService.processDiscoveredAsset("02:F2:00:00:00:02", "", "127.0.0.1", "x86", "SYserialNo=f2-rule-4", "");
        assertEquals(48, errorCode(() -> MachineAssetService.findAssetBySerialNum("f2-rule-4")));
        // The value "0" switches discovery off. The finally block clears the property even if the
        // call throws, so later tests in the same JVM see discovery enabled again.
        System.setProperty("server.device.autodiscovery.enabled", "0");
        try {
            MachineAssetService.processDiscoveredAsset("02:F2:00:00:00:03", "", "127.0.0.1", "x86", "SYserialNo=f2-rule-3", "");
        } finally {
            System.clearProperty("server.device.autodiscovery.enabled");
        }
        assertEquals(48, errorCode(() -> MachineAssetService.findAssetBySerialNum("f2-rule-3")));
    }

    // Without a licence the power commands reach no power controller. The user may not set
    // RPC data (it is dropped), so a power request on an asset answers 100.
    @Test
    public void powerWithoutLicence() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        // One power connection entry pointing at the local host.
        String rpc = "RPCConnections=1;0={IP=127.0.0.1;Port=fake;User=u;Password=p;Module=2;MPort=1;Outlet=1}";
        MachineAssetPK pk = ZCILSwitchboard.zcilCreateServerAsset(cx, asset(1, "f3-pwr-1", rpc));
        // The user-supplied RPC data is dropped on create, so the stored value is empty.
        assertEquals("", ZCILSwitchboard.zcilGetServerAssetData(cx, pk).getRPCData());
        // With no RPC data stored, power-on answers 100.
        assertEquals(100, errorCode(() -> ZCILSwitchboard.zcilPowerOnServerAsset(cx, pk)));
    }

    // Base OS and default OS entries are created, read, changed, listed and removed.
    @Test
    public void osCatalogue() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        BaseOSPK base = ZCILSwitchboard.zcilCreateBaseOs(cx, baseOs("f4-linux", "linux"));
        assertEquals("linux", ZCILSwitchboard.zcilGetBaseOsData(cx, base).getOSFamily());
        // The name is the key, so creating an entry with the same name and a different family and
        // passing it to set changes the stored family.
        ZCILSwitchboard.zcilSetBaseOsData(cx, baseOs("f4-linux", "redhat"));
        assertEquals("redhat", ZCILSwitchboard.zcilGetBaseOsData(cx, base).getOSFamily());
        ZCILVector all = ZCILSwitchboard.zcilGetAllBaseOsesData(cx);
        assertTrue(names(all).contains("f4-linux"));
        // The answers are written as ZCILServlet writes them, the seeded base OS "none" among them.
        String written = written(all);
        assertTrue(written, written.contains("<jxml:base-os-description>None</jxml:base-os-description>"));
        // Reading the seeded "none" entry on its own prints the same description.
        written = written(ZCILSwitchboard.zcilGetBaseOsData(cx, new BaseOSPK("none")));
        assertTrue(written, written.contains("<jxml:base-os-description>None</jxml:base-os-description>"));
        ZCILSwitchboard.zcilRemoveBaseOs(cx, base);
        assertFalse(names(ZCILSwitchboard.zcilGetAllBaseOsesData(cx)).contains("f4-linux"));

        DefaultOSPK def = ZCILSwitchboard.zcilCreateDefaultOs(cx, new DefaultOSData(new DefaultOSPK("f4-def"), "d", "x86", "", 0, 0, 0, "", "", 0));
        assertEquals("d", ZCILSwitchboard.zcilGetDefaultOsData(cx, def).getDescription());
        ZCILSwitchboard.zcilSetDefaultOsData(cx, new DefaultOSData(def, "x86 servers", "x86", "", 0, 0, 0, "", "", 0));
        assertEquals("x86 servers", ZCILSwitchboard.zcilGetDefaultOsData(cx, def).getDescription());
        assertTrue(names(ZCILSwitchboard.zcilGetAllDefaultOsesData(cx)).contains("f4-def"));
        ZCILSwitchboard.zcilRemoveDefaultOs(cx, def);
        // Once removed, reading the default OS answers 82.
        assertEquals(82, errorCode(() -> ZCILSwitchboard.zcilGetDefaultOsData(cx, def)));
    }

    // Duplicates 79/81, missing 80/82 (removing a missing one is no error), and solaris base
    // OSes are hidden from the list without the licence's capability.
    @Test
    public void catalogueRules() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        ZCILSwitchboard.zcilCreateBaseOs(cx, baseOs("f4r-base", "linux"));
        assertEquals(79, errorCode(() -> ZCILSwitchboard.zcilCreateBaseOs(cx, baseOs("f4r-base", "linux"))));
        // A missing base OS answers 80 on both get and set, while removing it below returns
        // normally.
        assertEquals(80, errorCode(() -> ZCILSwitchboard.zcilGetBaseOsData(cx, new BaseOSPK("f4r-none"))));
        assertEquals(80, errorCode(() -> ZCILSwitchboard.zcilSetBaseOsData(cx, baseOs("f4r-none", "linux"))));
        ZCILSwitchboard.zcilRemoveBaseOs(cx, new BaseOSPK("f4r-none"));

        DefaultOSData def = new DefaultOSData(new DefaultOSPK("f4r-def"), "", "x86", "", 0, 0, 0, "", "", 0);
        ZCILSwitchboard.zcilCreateDefaultOs(cx, def);
        // Creating the same DefaultOSData a second time answers 81.
        assertEquals(81, errorCode(() -> ZCILSwitchboard.zcilCreateDefaultOs(cx, def)));
        ZCILSwitchboard.zcilRemoveDefaultOs(cx, new DefaultOSPK("f4r-none"));

        ZCILSwitchboard.zcilCreateBaseOs(cx, baseOs("f4r-solaris", "solaris"));
        assertNotNull(ZCILSwitchboard.zcilGetBaseOsData(cx, new BaseOSPK("f4r-solaris")));
        // The solaris entry can be read by its key but is left out of the list.
        assertFalse(names(ZCILSwitchboard.zcilGetAllBaseOsesData(cx)).contains("f4r-solaris"));
    }

    // A base OS keeps the constraints and score it was created with.
    @Test
    public void baseOsKeepsItsConstraints() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        // The constraints text "MBArch=x86" and the score 5 are the values read back below.
        BaseOSPK pk = ZCILSwitchboard.zcilCreateBaseOs(cx, new BaseOSData(new BaseOSPK("f4c-base"), "f4c-base", "eth", "save", "storage",
            "nfs", "hooks", "vnc", false, "MBArch=x86", 5, 0, "linux", "", 2, 4, "", "", 2, 4, "0"));
        BaseOSData read = ZCILSwitchboard.zcilGetBaseOsData(cx, pk);
        assertEquals("MBArch=x86", read.getConstraints());
        assertEquals(5, read.getConstraintsScore());
    }

    /**
     * A base OS with empty constraints and score 0; only the name, used both as the key and as the
     * next field, and the family vary.
     */
    private static BaseOSData baseOs(String name, String family)
    {
        return new BaseOSData(new BaseOSPK(name), name, "eth", "save", "storage", "nfs", "hooks", "vnc", false, "", 0, 0, family, "",
            2, 4, "", "", 2, 4, "0");
    }

    /**
     * Wraps the answer in a one-response Responses document and prints it with the "jxml.indent"
     * preference as the indent argument, which may be null when that preference is unset.
     */
    private static String written(ZCILElement answer) throws Exception
    {
        Responses responses = new Responses();
        responses.addResponse(new Response("r", answer));
        StringWriter text = new StringWriter();
        responses.printZCILDocument(new PrintWriter(text), PrefStore.getValueOrNull("jxml.indent"));
        return text.toString();
    }

    /**
     * Every element that is not a BaseOSData is cast to DefaultOSData, so a vector holding other
     * types throws ClassCastException.
     */
    private static java.util.Set<String> names(ZCILVector v)
    {
        java.util.Set<String> s = new java.util.HashSet<>();
        for (Object o : v)
            s.add(o instanceof BaseOSData ? ((BaseOSData) o).getPK().getName() : ((DefaultOSData) o).getPK().getName());
        return s;
    }
}
