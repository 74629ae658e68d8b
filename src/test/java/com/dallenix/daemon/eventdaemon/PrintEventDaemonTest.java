/*
 * Checks that the event daemon is registered in the lookup service, that an activity event stored
 * through the account action bean later shows up as an "EVENT [" line in the lab server's log, and
 * that the daemon refuses an event whose time is not numeric. The server is started once for the
 * class, and both tests reach the daemon through findDaemon. The print test polls the log because
 * the event reaches it some time after the bean call returns.
 */
package com.dallenix.daemon.eventdaemon;

import static org.junit.Assert.*;

import java.util.Vector;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.entry.Name;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.daemon.eventdaemon.core.EventDaemonInterface;
import com.dallenix.daemon.eventdaemon.exception.EventDaemonException;
import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.test.LabServer;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.lookup.ServiceRegistry;

/** The print event daemon, started by the driver manager, logs every event the program stores. */
public class PrintEventDaemonTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        // Waits up to 60 seconds for the startup line, so that no test runs against a server that
        // is still starting.
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    private static EventDaemonInterface findDaemon() throws Exception
    {
        // The template matches by interface and by the Name entry, so only a daemon registered
        // under exactly that name is found; if several match, the first one is used.
        Vector found = ServiceRegistry.lookup(new ServiceTemplate(null, new Class[] {EventDaemonInterface.class},
                                                                  new Entry[] {new Name("EventDaemon::0.1")}));
        assertFalse("no event daemon registered", found.isEmpty());
        return (EventDaemonInterface) found.get(0);
    }

    @Test
    public void anEventStoredByTheAccountBeanIsPrinted() throws Exception
    {
        // The result is dropped. The call only asserts that a daemon is registered before the
        // event is stored, so a missing daemon fails here rather than as a timeout at the end.
        findDaemon();
        AccountActionHome home = (AccountActionHome) EjbHomeLocator.getHome("action.AccountActionHome", AccountActionHome.class);
        AccountAction action = home.create();
        // The serial "evtserial-j9" and the marker "j9marker" are the two values that printed()
        // looks for on one log line.
        action.addActivityEvent(new ActivityContext(), "system", "", "evtserial-j9", 6085, "j9marker", "", "", "", "");
        // Polls every 100 ms for up to 10 seconds. The assert after the loop checks once more,
        // because the loop also ends when time runs out.
        long end = System.currentTimeMillis() + 10000;
        while (!printed("serialNumber={evtserial-j9}") && System.currentTimeMillis() < end)
            Thread.sleep(100);
        assertTrue("the event was not printed", printed("serialNumber={evtserial-j9}"));
    }

    private static boolean printed(String text)
    {
        String[] lines = LabServer.log().split("\n");
        for (int i = 0; i < lines.length; i++)
            if (lines[i].contains("EVENT [") && lines[i].contains(text) && lines[i].contains("messageParam1={j9marker}"))
                return true;
        return false;
    }

    @Test
    public void anEventWithoutANumericTimeIsRefused() throws Exception
    {
        EventDaemonInterface daemon = findDaemon();
        try {
            // Only EventDaemonException is caught; any other exception fails the test as an error.
            daemon.handleEvent("time=noon;accountName={system}");
            fail("accepted an event without a numeric time");
        } catch (EventDaemonException expected) {
        }
    }
}
