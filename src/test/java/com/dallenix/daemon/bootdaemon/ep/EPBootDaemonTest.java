/*
 * Exercises the EP boot daemon over EPTP, with the DHCP service and the personalisation service on
 * loopback. The class setup creates the lab data, reserves two free ports for the daemon's
 * listeners, and passes everything as system properties before driverStart. Tests send EPTP
 * requests into those listeners and check the replies, and they find events by scanning the lab
 * server log with awaitEvent.
 */
package com.dallenix.daemon.bootdaemon.ep;

import static org.junit.Assert.*;

import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.EptpDhcpService;
import standin.EptpPersonalizerService;

import com.dallenix.daemon.DaemonTests;
import com.dallenix.daemon.bootdaemon.ep.eptp.EptpMessage;
import com.dallenix.daemon.bootdaemon.ep.eptp.ErrorMessage;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.deviceservicemgr.core.MachineAssetService;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.test.LabServer;
import com.dallenix.util.config.ZCProperties;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;

/**
 * The EP boot daemon, started as the driver manager starts it in an EP-managed lab, talks EPTP
 * to the external DHCP service and the personalisation service (stand-ins on loopback). The lab's
 * OEM account, its "auto" base OS and its x86 and Sun default OSes are set up first, as an
 * administrator would. The product licence stays in force, so discovered machines are refused
 * with error 87 and the steps after asset creation (licence check with the DHCP service, agent
 * start-up) cannot run here.
 */
public class EPBootDaemonTest
{
    /**
     * Sends DHCP-side requests into the daemon's DHCP listener and holds the DHCP entries the
     * daemon syncs against.
     */
    private static EptpDhcpService dhcp;
    private static EptpPersonalizerService personalizer;
    /**
     * Unique per run. It is used as the account name, instance id and boot domain, and it is the
     * account name checked in recorded events.
     */
    private static String oem;
    private static int dhcpListenPort;
    private static int personalizerListenPort;

    @BeforeClass
    public static void start() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        // The XML namespace comes from the same configuration key the daemon uses, so messages on
        // both sides agree.
        String ns = ZCProperties.getProperty(ZCProperties.EPTP_XML_NAMESPACE, ZCProperties.EPTP_XML_NAMESPACE_DEFAULT);
        dhcp = new EptpDhcpService(ns);
        personalizer = new EptpPersonalizerService(ns);
        // Preloads an entry for a MAC the lab does not know. The first test waits for the daemon's
        // sync to delete it.
        dhcp.put("00:1E:4F:00:00:99", "STJ1GONE", "10.7.0.99");

        oem = "j1" + System.nanoTime();
        ((AccountActionHome) EjbHomeLocator.getHome("action.AccountActionHome", AccountActionHome.class)).create()
            .createAccount(new ActivityContext(), new AccountData(new AccountPK(oem), 3));
        AssetAction assets = ((AssetActionHome) EjbHomeLocator.getHome("action.AssetActionHome", AssetActionHome.class)).create();
        try {
            // The base OS and default OSes may already exist from an earlier run against the same
            // lab, so ServiceException is ignored.
            assets.createBaseOS(new ActivityContext(), new BaseOSData(new BaseOSPK("auto"), "Detected", "Auto", "none", "none", "none", "none", "none",
                                                                      false, "", 0, 0, "", "", 0, 0, "", "", 0, 0, ""));
        } catch (ServiceException alreadyDefined) {
        }
        String[][] defOses = {{"ep-x86", "i686"}, {"ep-sun", "sun4u"}};
        for (int i = 0; i < defOses.length; i++) {
            try {
                assets.createDefaultOS(new ActivityContext(), new DefaultOSData(new DefaultOSPK(defOses[i][0]), "", defOses[i][1],
                                                                                "", 0, 0L, 0L, "", "", 0L));
            } catch (ServiceException alreadyDefined) {
            }
        }

        // Two listen ports are reserved for the daemon's DHCP and personalisation listeners, which
        // the tests connect to.
        dhcpListenPort = DaemonTests.freePort();
        personalizerListenPort = DaemonTests.freePort();
        // All of these properties must be set before driverStart, because the daemon is started
        // with them in place.
        System.setProperty("oem.default.account.name", oem);
        System.setProperty("oem.default.workspace.name", "oem");
        System.setProperty("ep.dhcpd.ip", "127.0.0.1");
        System.setProperty("ep.dhcpd.port", String.valueOf(dhcp.getPort()));
        System.setProperty("ep.dhcp.proxy.listen.port", String.valueOf(dhcpListenPort));
        System.setProperty("ep.personal.server.ip", "127.0.0.1");
        System.setProperty("ep.personal.server.port", String.valueOf(personalizer.getPort()));
        System.setProperty("ep.personalizer.proxy.listen.port", String.valueOf(personalizerListenPort));
        EPBootDaemon.driverStart(null, new String[] {"-consoleserver=no", "-instanceId", oem, "-bdom", oem, "-serverIface", "lo",
                                                     "-tftpServer", "none", "-listenPort", String.valueOf(DaemonTests.freePort())});
        // Fails the class setup if the daemon did not register under its domain.
        DaemonTests.findBootDaemon(EPBootDaemon.class, oem);
    }

    /**
     * True when one line of the whole server log contains EVENT [ and every part. With no parts,
     * any event line matches.
     */
    private static boolean printedEvent(String... parts)
    {
        String[] lines = LabServer.log().split("\n");
        for (int i = 0; i < lines.length; i++) {
            boolean all = lines[i].contains("EVENT [");
            for (int j = 0; all && j < parts.length; j++)
                all = lines[i].contains(parts[j]);
            if (all)
                return true;
        }
        return false;
    }

    private static boolean awaitEvent(String... parts) throws Exception
    {
        // Polls every 200 ms for up to 45 s. The final check after the loop makes a timeout return
        // false.
        long end = System.currentTimeMillis() + 45000;
        while (!printedEvent(parts) && System.currentTimeMillis() < end)
            Thread.sleep(200);
        return printedEvent(parts);
    }

    @Test
    public void theDhcpServiceAddsAFreepoolAndATargetItReportsMeetsTheLicenceCheck() throws Exception
    {
        String pool = "fp" + oem;
        // Parameters are given as a flat array of alternating names and values.
        EptpMessage reply = dhcp.send(dhcpListenPort, "addfreepool", new String[] {"name", pool, "startipaddr", "10.7.0.10",
            "endipaddr", "10.7.0.200", "netmask", "255.255.255.0", "defaultrouter", "10.7.0.1"});
        assertEquals("done_addfreepool", reply.getMsgName());
        reply = dhcp.send(dhcpListenPort, "getfreepool", new String[] {"name", pool});
        assertEquals("done_getfreepool", reply.getMsgName());
        // The pool text is the assertion message, so a failure shows what was returned.
        assertTrue((String) reply.getParam("freepool"), ((String) reply.getParam("freepool")).contains("<endipaddr>10.7.0.200</endipaddr>"));

        reply = dhcp.send(dhcpListenPort, "target_alive", new String[] {"servicetag", "STJ1A", "macaddr", "00:1e:4f:00:00:01",
                                                                        "dhcpinterface", "10.7.0.2", "dhcppacket", "10.7.0.1"});
        assertEquals("done_alive", reply.getMsgName());
        // The licence refusal is recorded as event message 87 for the discovered serial number.
        assertTrue("the licence check did not refuse the discovered machine",
                   awaitEvent("serialNumber={STJ1A}", "message=87;"));
        try {
            // With no licence, no asset exists for the serial, so the lookup throws
            // ServiceException.
            MachineAssetService.findAssetBySerialNum("STJ1A");
            fail("an asset was made without a licence");
        } catch (ServiceException expected) {
        }

        // the daemon's sync removes a DHCP entry of a machine the lab does not know
        long end = System.currentTimeMillis() + 10000;
        // Polls every 200 ms for up to 10 s until the daemon's sync has deleted the unknown
        // machine's entry.
        while (dhcp.entry("00:1E:4F:00:00:99") != null && System.currentTimeMillis() < end)
            Thread.sleep(200);
        assertNull(dhcp.entry("00:1E:4F:00:00:99"));
    }

    /** The listeners' answers to changed, unknown and failing requests, and events sent by the personalisation service. */
    @Test
    public void theListenersAnswerErrorsAndRecordEvents() throws Exception
    {
        String pool = "fpr" + oem;
        dhcp.send(dhcpListenPort, "addfreepool", new String[] {"name", pool, "startipaddr", "10.8.0.10", "endipaddr", "10.8.0.20",
                                                               "netmask", "255.255.255.0", "defaultrouter", "10.8.0.1"});
        // Only endipaddr is sent. The next check shows that startipaddr keeps its old value.
        EptpMessage reply = dhcp.send(dhcpListenPort, "updatefreepool", new String[] {"name", pool, "endipaddr", "10.8.0.30"});
        assertEquals("done_updatefreepool", reply.getMsgName());
        String updated = (String) dhcp.send(dhcpListenPort, "getfreepool", new String[] {"name", pool}).getParam("freepool");
        assertTrue("a parameter left out is left unchanged: " + updated, updated.contains("<startipaddr>10.8.0.10</startipaddr>"));
        assertTrue(updated, updated.contains("<endipaddr>10.8.0.30</endipaddr>"));
        reply = dhcp.send(dhcpListenPort, "getallfreepools", new String[0]);
        assertEquals("done_getallfreepools", reply.getMsgName());
        assertTrue(reply.getParamIterator("freepool").hasNext());
        reply = dhcp.send(dhcpListenPort, "deletefreepool", new String[] {"name", pool});
        assertEquals("done_deletefreepool", reply.getMsgName());
        reply = dhcp.send(dhcpListenPort, "getfreepool", new String[] {"name", pool});
        assertTrue(reply instanceof ErrorMessage);
        // A pool that was deleted is answered with an ErrorMessage whose error code is 2001:not
        // found. Deleting it again is also an error.
        assertEquals("2001:not found", reply.getParam("error-code"));
        assertTrue(dhcp.send(dhcpListenPort, "deletefreepool", new String[] {"name", pool}) instanceof ErrorMessage);
        // A reboot_all request with no parameters is answered with an ErrorMessage.
        assertTrue(dhcp.send(dhcpListenPort, "reboot_all", new String[0]) instanceof ErrorMessage);

        reply = personalizer.send(personalizerListenPort, "getclob", new String[] {"servicetag", "STJ1UNKNOWN"});
        assertTrue(reply instanceof ErrorMessage);
        // Asking for the agent data of an unknown service tag gives an error whose text is the
        // error code.
        assertEquals("Device agent clob could not be obtained.", reply.getParam("error-code"));
        reply = personalizer.send(personalizerListenPort, "addevent", new String[] {"servicetag", "STJ1EVT", "messageid", "6085",
            "messagekind", "Info", "paramvalue1", "kickstart done"});
        assertEquals("done_addevent", reply.getMsgName());
        // An addevent request is recorded as a server event tagged with the lab's account, the
        // serial number, the message id and the first parameter.
        assertTrue(awaitEvent("accountName={" + oem + "}", "serialNumber={STJ1EVT}", "message=6085;", "messageParam1={kickstart done}"));
        // A non-numeric messageid makes addevent fail with an ErrorMessage.
        assertTrue(personalizer.send(personalizerListenPort, "addevent", new String[] {"servicetag", "STJ1EVT", "messageid", "x",
            "messagekind", "Info"}) instanceof ErrorMessage);
        reply = personalizer.send(personalizerListenPort, "updatemachine_sync", new String[] {"servicetag", "STJ1UNKNOWN",
            "hostname", "h1"});
        assertTrue(reply instanceof ErrorMessage);
        assertEquals("updatemachine_sync failed.", reply.getParam("error-code"));
    }

    /** A client that connects and hangs up without sending a message does not stop the listener. */
    @Test
    public void aConnectionClosedBeforeAnyMessageLeavesTheListenerServing() throws Exception
    {
        // Connects and hangs up at once. The request that follows only gets its normal answer if
        // the listener is still serving.
        new Socket("127.0.0.1", dhcpListenPort).close();
        EptpMessage reply = dhcp.send(dhcpListenPort, "getfreepool", new String[] {"name", "nosuch" + oem});
        assertEquals("2001:not found", reply.getParam("error-code"));
    }
}
