package com.dallenix.daemon.remotepower;

import static org.junit.Assert.*;

import java.util.Vector;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.entry.Name;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.PowerStripTerminalServer;

import com.dallenix.services.remotepowermgr.core.RemotePowerMgr;
import com.dallenix.services.remotepowermgr.core.RemotePowerMgrHome;
import com.dallenix.test.LabServer;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.lookup.ServiceRegistry;

/**
 * The remote power daemon, started by the driver manager from the default driver list, switches
 * outlets of a power strip behind a terminal server (stand-in on loopback) for the remote power
 * manager.
 */
public class RemotePowerDaemonTest
{
    /**
     * Shared by all tests and created once. Tests must use distinct module, port and outlet
     * triples, or an outlet switched by one test could satisfy another.
     */
    private static PowerStripTerminalServer strip;

    @BeforeClass
    public static void start() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        // Created only after the server is up. The password given here is the one every command
        // below sends as its password.
        strip = new PowerStripTerminalServer("pdu-pw");
    }

    private static boolean awaitOutlet(int module, int port, int outlet, boolean power) throws Exception
    {
        // Polls every 200 ms for up to 60 seconds. The last read decides the result, so an outlet
        // that reaches the state just as time runs out still passes.
        long end = System.currentTimeMillis() + 60000;
        while (strip.isOn(module, port, outlet) != power && System.currentTimeMillis() < end)
            Thread.sleep(200);
        return strip.isOn(module, port, outlet) == power;
    }

    @Test
    public void aPowerRequestSwitchesTheOutlet() throws Exception
    {
        RemotePowerMgrHome home = (RemotePowerMgrHome) EjbHomeLocator.getHome("core.RemotePowerMgrHome", RemotePowerMgrHome.class);
        RemotePowerMgr mgr = home.create();
        mgr.rpmPowerOnRpcOutlet("RPCConnections=1;Connection0={IP=127.0.0.1;Port=" + strip.getPort()
                                + ";User=admin;Password=pdu-pw;Module=3;MPort=2;Outlet=5}");
        assertTrue("outlet 5 on module 3 port 2 was not switched on", awaitOutlet(3, 2, 5, true));
    }

    /** A fake port switches nothing; a command that fails does not stop the queue behind it. */
    @Test
    public void aFailedCommandDoesNotStopTheCommandsQueuedAfterIt() throws Exception
    {
        Vector found = ServiceRegistry.lookup(new ServiceTemplate(null, new Class[] {RemotePowerInterface.class},
                                                                  new Entry[] {new Name("RemotePowerDaemon")}));
        assertFalse("no remote power daemon registered", found.isEmpty());
        RemotePowerInterface daemon = (RemotePowerInterface) found.get(0);
        // The arguments are host, port, user, password, module, port, outlet and action, as the
        // mapping of the third call to awaitOutlet(9, 4, 7) shows. "fake" is not a number, so this
        // command cannot reach the strip.
        daemon.outletCommand("127.0.0.1", "fake", "admin", "pdu-pw", "4", "1", "3", "on");
        daemon.outletCommand("127.0.0.1", String.valueOf(strip.getPort()), "admin", "pdu-pw", "1", "1", "7", "on");
        daemon.outletCommand("127.0.0.1", String.valueOf(strip.getPort()), "admin", "pdu-pw", "9", "4", "7", "on");
        // Only the last command is awaited. Its success shows that the queue went on past the
        // failed first command.
        assertTrue("the command after the failed one was not carried out", awaitOutlet(9, 4, 7, true));
        // The failed command's outlet, module 4 port 1 outlet 3, must still be off.
        assertFalse(strip.isOn(4, 1, 3));
    }
}
