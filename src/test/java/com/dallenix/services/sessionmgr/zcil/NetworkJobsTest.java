/*
 * Exercises subnet, IP list and subnet asset operations of ZCILSwitchboard against a running lab
 * server, checking read-back values, asset status numbers and refusal codes. Helpers make a
 * workspace per test and register flatlan segments as subnet assets. For the asset and discovery
 * tests, they also start a separate flat LAN daemon under its own domain and find it through the
 * service registry. Subnets are sent with negative temporary IDs, which the switchboard maps to
 * real ones in the idMap. Asset status reads 1 free, 2 in use, 3 discovered and 4 blocked, as the
 * test messages name them.
 */
package com.dallenix.services.sessionmgr.zcil;

import static com.dallenix.services.sessionmgr.zcil.AccountJobsTest.errorCode;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.entry.Name;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.daemon.subnetdaemon.core.SubnetDaemonInterface;
import com.dallenix.daemon.subnetdaemon.flatlan.FlatLanSubnetDaemon;
import com.dallenix.services.subnetmgr.core.SubnetMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.test.LabServer;
import com.dallenix.util.lookup.ServiceRegistry;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.Error;
import com.dallenix.zcil.elements.IPAddrRange;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.Requests;
import com.dallenix.zcil.elements.SubnetAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.SubnetTreeNode;
import com.dallenix.zcil.elements.ZCILString;
import com.dallenix.zcil.elements.ZCILVector;

/**
 * Networks through ZCILSwitchboard, behind the licence check. Subnets are made on
 * LAN segments of the flat LAN subnet daemon that the driver manager starts (domain "flatlan");
 * the subnet asset and segment discovery tests start flat LAN daemons of their own that keep a
 * LAN table.
 */
public class NetworkJobsTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /**
     * Creates an account and a workspace both named after the argument, so each test passing its
     * own name works in its own workspace.
     */
    static LabPK workspace(String name) throws Exception
    {
        ActivityContext cx = new ActivityContext();
        ZCILSwitchboard.zcilCreateAccount(cx, new AccountData(new AccountPK(name), 3));
        return ZCILSwitchboard.zcilCreateWorkspace(cx, new LabData(new LabPK(name, name), "", 0, 0));
    }

    /** A LAN segment of the flat LAN daemon, registered as a subnet asset. */
    static SubnetAssetPK lan(String id) throws Exception
    {
        // Registers the segment with priority 1 and the description "lan " plus the id;
        // subnetAssetIsRenamed and subnetAssetRules later compare against that description.
        return ZCILSwitchboard.zcilCreateSubnetAsset(new ActivityContext(),
            new SubnetAssetData(new SubnetAssetPK("flatlan", id), "lan " + id, 1, ""));
    }

    /**
     * A flat LAN daemon of its own domain with LAN segments lanA and lanB in a table under target/,
     * started as the driver manager starts one.
     */
    private static SubnetDaemonInterface lanDaemon(String dom) throws Exception
    {
        // Points this domain's LAN table directory at a path under target named after the domain,
        // so each daemon started by a test gets its own table.
        System.setProperty("driver.subnetd.flatlan.confdir." + dom, new File("target/test-lanmap/" + dom).getPath());
        // The domain is used as both instance id and signature, and -autoadd gives the daemon lanA
        // and lanB from the start.
        FlatLanSubnetDaemon.driverStart(null, new String[] {"-consoleserver=no", "-instanceId", dom, "-sig", dom,
                                                            "-filemanagement", "1", "-autoadd", "lanA", "-autoadd", "lanB"});
        // Looks the daemon up by its interface and two Name entries, one carrying this domain as
        // signature; exactly one match is required.
        Vector found = ServiceRegistry.lookup(new ServiceTemplate(null, new Class[] {SubnetDaemonInterface.class},
            new Entry[] {new Name("SubnetDaemon::0.1"), new Name("SubnetPartSig=" + dom)}));
        assertEquals(1, found.size());
        return (SubnetDaemonInterface) found.get(0);
    }

    private static SubnetData subnet(LabPK ws, long id, String name, String start, String end, String mask,
                                     SubnetAssetPK asset, SubnetPK owner, boolean shareable)
    {
        // A subnet on a segment takes an asset and no owner; an IP list takes no asset and, as
        // owner, the shareable subnet it borrows from.
        return new SubnetData(new SubnetPK(ws, id), name, start, end, mask, false, asset, owner, shareable, "", "", 0L);
    }

    private static int assetStatus(SubnetAssetPK pk) throws Exception
    {
        return ZCILSwitchboard.zcilGetSubnetAssetFullStatus(new ActivityContext(), pk).getStatus();
    }

    /**
     * Matches by key only, so changes to name or range do not affect the result.
     */
    private static boolean hasSubnet(Vector subnets, SubnetPK pk)
    {
        for (Object o : subnets)
            if (pk.equals(((SubnetData) o).getPK())) return true;
        return false;
    }

    private static boolean hasString(ZCILVector strings, String value)
    {
        for (Object o : strings)
            if (value.equals(((ZCILString) o).getValue())) return true;
        return false;
    }

    // A subnet is made on its LAN segment, read, listed, changed and removed; the segment is freed.
    @Test
    public void subnetLifecycle() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        LabPK ws = workspace("nj-d1");
        SubnetAssetPK seg = lan("nj-d1");
        Hashtable idMap = new Hashtable();
        // The subnet is sent with id -1; the switchboard stores the real id in idMap under -1,
        // which the next assert compares with the returned key.
        SubnetPK pk = ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -1, "d1net", "172.31.1.0", "172.31.1.255", "255.255.255.0", seg, null, false), idMap);
        assertEquals(Long.valueOf(pk.getID()), idMap.get(Long.valueOf(-1)));

        SubnetData read = ZCILSwitchboard.zcilGetSubnetData(cx, pk);
        assertEquals("d1net", read.getName());
        // Given a /24 range with last octets 0 to 255, the subnet reads back as 1 to 254.
        assertEquals("network and broadcast addresses stay out", "172.31.1.1", read.getStartIPAddr());
        assertEquals("172.31.1.254", read.getEndIPAddr());
        assertEquals(seg, read.getSubnetAssetPK());
        // Creating the subnet moved its segment from free (1) to in use (2); the removal at the
        // end puts it back to 1.
        assertEquals("segment in use", 2, assetStatus(seg));
        assertTrue(hasSubnet(ZCILSwitchboard.zcilGetWorkspacesSubnetsData(cx, ws), pk));
        assertTrue(hasSubnet(ZCILSwitchboard.zcilGetAllSubnetsData(cx), pk));
        // With one subnet and no IP lists in this workspace, the tree has a single root, the
        // subnet itself.
        ZCILVector trees = ZCILSwitchboard.zcilGetWorkspacesSubnetTrees(cx, ws);
        assertEquals(1, trees.size());
        assertEquals(pk, ((SubnetTreeNode) trees.elementAt(0)).getPK());

        // Changes go through a whole SubnetData: the object read above is edited and sent back as
        // it is.
        read.setDefaultGateway("172.31.1.1");
        ZCILSwitchboard.zcilSetSubnetData(cx, read);
        assertEquals("172.31.1.1", ZCILSwitchboard.zcilGetSubnetData(cx, pk).getDefaultGateway());

        ZCILSwitchboard.zcilRemoveSubnet(cx, pk);
        // Reading a removed subnet fails with 18.
        assertEquals(18, errorCode(() -> ZCILSwitchboard.zcilGetSubnetData(cx, pk)));
        assertEquals("segment free again", 1, assetStatus(seg));
    }

    // IP lists borrow addresses of a shareable subnet; by count they take the smallest free gap.
    @Test
    public void ipListsAreCarvedFromAShareableSubnet() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        LabPK ws = workspace("nj-ipl");
        SubnetAssetPK seg = lan("nj-ipl");
        Hashtable idMap = new Hashtable();
        // The owner is made shareable so IP lists may borrow from it; subnetCreationRules shows an
        // unshareable owner refused with 55.
        SubnetPK owner = ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -1, "ipl-owner", "172.31.2.0", "172.31.2.255", "255.255.255.0", seg, null, true), idMap);
        // An IP list has no segment and no mask of its own; it inherits both from the owner, and
        // its explicit range of last octets 10 to 19 is taken as given.
        SubnetPK a = ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -2, "ipl-a", "172.31.2.10", "172.31.2.19", "", null, owner, false), idMap);
        SubnetData readA = ZCILSwitchboard.zcilGetSubnetData(cx, a);
        assertEquals("takes the owner's mask", "255.255.255.0", readA.getIPAddrMask());
        assertEquals("shares the owner's segment", seg, readA.getSubnetAssetPK());

        // Empty start and end with "5" in the mask field asks for five addresses by count. The
        // free gaps are 1 to 9 and 20 to 254; the smaller one that fits is 1 to 9, so b gets 1 to
        // 5.
        SubnetPK b = ZCILSwitchboard.zcilCreateSubnet(cx, subnet(ws, -3, "ipl-b", "", "", "5", null, owner, false), idMap);
        SubnetData readB = ZCILSwitchboard.zcilGetSubnetData(cx, b);
        assertEquals("172.31.2.1", readB.getStartIPAddr());
        assertEquals("172.31.2.5", readB.getEndIPAddr());
        // a and b both borrow from the owner.
        assertEquals(2, ZCILSwitchboard.zcilGetAllSharingSubnetsData(cx, owner).size());

        // With b on 1 to 5 and a on 10 to 19, the free range between them is 6 to 9, marked by a
        // null subnet key on the owner's segment.
        boolean freeGapListed = false;
        for (Object o : ZCILSwitchboard.zcilGetAllIpAddrRangesData(cx)) {
            IPAddrRange r = (IPAddrRange) o;
            if (seg.equals(r.getSubnetAssetPK()) && r.getSubnetPK() == null && r.getStartIPAddr().equals("172.31.2.6"))
                freeGapListed = r.getEndIPAddr().equals("172.31.2.9");
        }
        assertTrue("free gap between the lists", freeGapListed);

        // 15 to 25 overlaps a's 10 to 19; this and a range outside the owner both give 71, as does
        // a range spanning two networks.
        assertEquals("overlaps ipl-a", 71, errorCode(() -> ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -4, "ipl-c", "172.31.2.15", "172.31.2.25", "", null, owner, false), new Hashtable())));
        assertEquals("outside the owner", 71, errorCode(() -> ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -4, "ipl-c", "172.31.3.1", "172.31.3.5", "", null, owner, false), new Hashtable())));
        // A /24 owner has at most 254 usable addresses, so no free gap can hold 300 and the
        // request by count fails with 186.
        assertEquals("no gap that big", 186, errorCode(() -> ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -4, "ipl-c", "", "", "300", null, owner, false), new Hashtable())));
        // The owner's removal is refused with 56 while a and b still borrow from it.
        assertEquals("a shared subnet stays", 56, errorCode(() -> ZCILSwitchboard.zcilRemoveSubnet(cx, owner)));
    }

    // Refusals of a new subnet: bad range, used name, segment in use or unknown, unshareable owner,
    // management overlap.
    @Test
    public void subnetCreationRules() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        LabPK ws = workspace("nj-rules");
        SubnetAssetPK seg1 = lan("nj-rules1");
        SubnetAssetPK seg2 = lan("nj-rules2");
        // Holds seg1 for the rest of the test, so any later subnet asking for seg1 meets it.
        SubnetPK rules = ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -1, "rules", "172.31.4.0", "172.31.4.255", "255.255.255.0", seg1, null, false), new Hashtable());

        // Start and end lie in two different networks under a /24 mask, so the create is refused
        // with 71.
        assertEquals("range spans two networks", 71, errorCode(() -> ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -2, "rules2", "172.31.5.0", "172.31.6.255", "255.255.255.0", seg2, null, false), new Hashtable())));
        // Names are checked per workspace: 78 even though the range and seg2 are free, and the
        // failed create leaves seg2 free, as the next line checks.
        assertEquals("name used in the workspace", 78, errorCode(() -> ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -2, "rules", "172.31.5.0", "172.31.5.255", "255.255.255.0", seg2, null, false), new Hashtable())));
        assertEquals("the refused subnet gave its segment back", 1, assetStatus(seg2));
        // seg1 is held by the "rules" subnet, so 53.
        assertEquals("segment in use", 53, errorCode(() -> ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -2, "rules2", "172.31.5.0", "172.31.5.255", "255.255.255.0", seg1, null, false), new Hashtable())));
        assertEquals("IP list of a subnet that isn't shareable", 55, errorCode(() -> ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -2, "rules-list", "172.31.4.10", "172.31.4.12", "", null, rules, false), new Hashtable())));
        // A segment that was never registered gives 46.
        assertEquals("unknown segment", 46, errorCode(() -> ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -2, "rules2", "172.31.5.0", "172.31.5.255", "255.255.255.0",
                new SubnetAssetPK("flatlan", "nj-none"), null, false), new Hashtable())));

        // This shareable pool takes seg2, which every refused create above left free; the two
        // refusals after it both overlap it and get 157.
        LabPK mgmt = ZCILSwitchboard.managementLabPK;
        ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(mgmt, -3, "nj-pool", "172.30.4.0", "172.30.4.255", "255.255.255.0", seg2, null, true), new Hashtable());
        // Starts inside nj-pool at octet 128 and runs into the next network under a /16 mask, so
        // it partly overlaps; the range after it lies wholly inside and is refused the same way.
        assertEquals("overlaps a management subnet", 157, errorCode(() -> ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(mgmt, -4, "nj-pool2", "172.30.4.128", "172.30.5.10", "255.255.0.0", null, null, true), new Hashtable())));
        assertEquals("inside a management subnet", 157, errorCode(() -> ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(mgmt, -4, "nj-pool3", "172.30.4.10", "172.30.4.20", "255.255.255.0", null, null, true), new Hashtable())));
    }

    // A subnet asset is created, read, changed, listed, blocked, accepted, linked to a NIC and removed.
    @Test
    public void subnetAssetLifecycle() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        // nanoTime makes the domain unique per run, so the signature lookup finds only this daemon
        // and its LAN table directory is new.
        String dom = "nj-d2-" + System.nanoTime();
        SubnetDaemonInterface daemon = lanDaemon(dom);
        SubnetAssetPK pk = new SubnetAssetPK(dom, "lanA");
        // The asset is for lanA, one of the two segments the daemon was told to add.
        ZCILSwitchboard.zcilCreateSubnetAsset(cx, new SubnetAssetData(pk, "first", 3, "note"));
        assertEquals("first", ZCILSwitchboard.zcilGetSubnetAssetData(cx, pk).getDescription());
        assertEquals("free", 1, assetStatus(pk));

        ZCILSwitchboard.zcilSetSubnetAssetData(cx, new SubnetAssetData(pk, "second", 4, "note 2"));
        SubnetAssetData read = ZCILSwitchboard.zcilGetSubnetAssetData(cx, pk);
        assertEquals("second", read.getDescription());
        assertEquals(4, read.getPriority());
        assertEquals("note 2", read.getUserComments());
        boolean listed = false;
        for (Object o : ZCILSwitchboard.zcilGetAllSubnetAssetsData(cx))
            listed |= pk.equals(((SubnetAssetData) o).getPK());
        assertTrue(listed);
        assertTrue(hasString(ZCILSwitchboard.zcilGetAllSubnetAssetDomainNames(cx), dom));
        // For this daemon the switch name is the domain twice, joined by a semicolon.
        assertTrue(hasString(ZCILSwitchboard.zcilGetAllSwitchNames(cx), dom + ";" + dom));

        // Blocking a free asset sets status 4, and accepting it sets 1 again.
        ZCILSwitchboard.zcilBlockSubnetAsset(cx, pk);
        assertEquals("blocked", 4, assetStatus(pk));
        ZCILSwitchboard.zcilAcceptSubnetAsset(cx, pk);
        assertEquals("free", 1, assetStatus(pk));

        // linking a NIC to the asset makes the daemon take the LAN segment into use
        NICAssetData nic = new NICAssetData("eth", 100, 1, false, "00:0D:02:00:00:01", "4", dom, false, true, "", 0L, "", "");
        // After connecting, the daemon lists lanA, keyed as id=lanA, as its only used segment.
        ZCILSwitchboard.zcilConnectNicAssetToSubnetAsset(cx, pk, nic);
        assertEquals(Arrays.asList("id=lanA"), Arrays.asList(daemon.listUsedSubnetIDs(null)));
        // The lookup by MAC below runs after this disconnect and still answers with a switch name.
        ZCILSwitchboard.zcilDisconnectNicAsset(cx, nic);
        // flat LANs know no ports: the answer names a switch and no port
        String port = ZCILSwitchboard.zcilGetSwitchPortByMacAddr(cx, new ZCILString("nic-mac", "00:0D:02:00:00:01")).getValue();
        assertTrue(port, port.startsWith("switchname=") && port.endsWith(";port="));

        // Removal drops the asset from the full list, checked by scanning every entry.
        ZCILSwitchboard.zcilRemoveSubnetAsset(cx, pk);
        for (Object o : ZCILSwitchboard.zcilGetAllSubnetAssetsData(cx))
            assertFalse(pk.equals(((SubnetAssetData) o).getPK()));
    }

    // Duplicates, unknown assets and assets in use are refused.
    @Test
    public void subnetAssetRules() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        SubnetAssetPK pk = lan("nj-d2rules");
        // Registering the same segment a second time gives 47.
        assertEquals("already there", 47, errorCode(() -> lan("nj-d2rules")));
        assertEquals("unknown", 46, errorCode(() -> ZCILSwitchboard.zcilSetSubnetAssetData(cx,
            new SubnetAssetData(new SubnetAssetPK("flatlan", "nj-none"), "x", 1, ""))));
        SubnetAssetPK taken = lan("nj-d2rules-taken");
        // Any exception passes here; the next assert is what checks that the existing asset kept
        // its own description.
        assertThrows(Exception.class, () -> ZCILSwitchboard.zcilSetSubnetAssetPK(cx, pk, taken));
        assertEquals("renaming onto an existing asset leaves that asset", "lan nj-d2rules-taken",
            ZCILSwitchboard.zcilGetSubnetAssetData(cx, taken).getDescription());

        LabPK ws = workspace("nj-d2rules");
        // A subnet on pk puts it in use (2), after which both removal and blocking are refused
        // with 53 and the status stays 2.
        ZCILSwitchboard.zcilCreateSubnet(cx,
            subnet(ws, -1, "inuse", "172.31.7.0", "172.31.7.255", "255.255.255.0", pk, null, false), new Hashtable());
        assertEquals("in use: not removed", 53, errorCode(() -> ZCILSwitchboard.zcilRemoveSubnetAsset(cx, pk)));
        assertEquals("in use: not blocked", 53, errorCode(() -> ZCILSwitchboard.zcilBlockSubnetAsset(cx, pk)));
        assertEquals(2, assetStatus(pk));
    }

    // A segment is renamed and the subnet on it follows. Sent without login, the request is
    // refused as every request behind login is (10), not as one the server cannot authorise (39-13).
    @Test
    public void subnetAssetIsRenamed() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        SubnetAssetPK old = lan("nj-d2ren");
        SubnetPK net = ZCILSwitchboard.zcilCreateSubnet(cx, subnet(workspace("nj-d2ren"), -1, "renamed",
            "172.31.8.0", "172.31.8.255", "255.255.255.0", old, null, false), new Hashtable());
        SubnetAssetPK renamed = new SubnetAssetPK("flatlan", "nj-d2ren-2");
        Requests requests = new Requests();
        requests.addRequest("rename", "set-subnet-asset-p-k", old, renamed);
        // The result is looked up by the id "rename" given to addRequest and comes back as an
        // Error element.
        assertEquals(10, ((Error) ZCILSession.performRequests(requests).getResponseResult("rename")).getType());

        // The direct call renames: the description moves to the new key, the subnet on it follows,
        // and the old key leaves the list.
        ZCILSwitchboard.zcilSetSubnetAssetPK(cx, old, renamed);
        assertEquals("lan nj-d2ren", ZCILSwitchboard.zcilGetSubnetAssetData(cx, renamed).getDescription());
        assertEquals(renamed, ZCILSwitchboard.zcilGetSubnetData(cx, net).getSubnetAssetPK());
        for (Object o : ZCILSwitchboard.zcilGetAllSubnetAssetsData(cx))
            assertFalse(old.equals(((SubnetAssetData) o).getPK()));
    }

    // LAN segments a subnet daemon uses are discovered; accepted ones stay, vanished ones go.
    @Test
    public void usedSegmentsAreDiscovered() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        String dom = "nj-d3-" + System.nanoTime();
        SubnetDaemonInterface daemon = lanDaemon(dom);
        // Creating a part on each segment puts both into use; only lanB's returned id is kept,
        // since only lanB's part is deleted later.
        daemon.createSubnetPart("lanA", "", "Exist=*");
        String partB = daemon.createSubnetPart("lanB", "", "Exist=*");
        assertTrue(hasString(ZCILSwitchboard.zcilGetAllSubnetAssetDomainNames(cx), dom));

        // the work of the subnet auto-discoverer's pass
        SubnetMgr.singleton.autodetectSubnetIDs();
        SubnetAssetPK a = new SubnetAssetPK(dom, "lanA");
        SubnetAssetPK b = new SubnetAssetPK(dom, "lanB");
        // Segments found by the pass get status 3 until accepted, which sets 1.
        assertEquals("discovered", 3, assetStatus(a));
        assertEquals("discovered", 3, assetStatus(b));
        ZCILSwitchboard.zcilAcceptSubnetAsset(cx, a);
        assertEquals("accepted", 1, assetStatus(a));

        // With lanB's part gone the daemon no longer uses it; the second pass keeps the accepted
        // lanA and drops lanB, which was still only discovered.
        daemon.deleteSubnetPart(partB, "");
        SubnetMgr.singleton.autodetectSubnetIDs();
        assertEquals("accepted stays", 1, assetStatus(a));
        boolean bListed = false;
        for (Object o : ZCILSwitchboard.zcilGetAllSubnetAssetsData(cx))
            bListed |= b.equals(((SubnetAssetData) o).getPK());
        assertFalse("no longer used: dropped", bListed);
    }
}
