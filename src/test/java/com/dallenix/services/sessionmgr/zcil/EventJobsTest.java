/*
 * Checks reading and purging of events through ZCILSwitchboard: creating an account logs events,
 * which are read per account or for all accounts over a time window, and purges remove events up
 * to a time and leave a note behind. tick marks window edges a few milliseconds away from any
 * event, and messages keeps only the named account's message numbers, so events from other tests
 * in the same window don't disturb the assertions.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.EventData;
import com.dallenix.zcil.elements.ZCILLong;
import com.dallenix.zcil.elements.ZCILString;

/**
 * Reading and purging events. Their forwarding to the event daemons (the same store path)
 * is covered by com.dallenix.daemon.eventdaemon.PrintEventDaemonTest.
 */
public class EventJobsTest
{
    private final ActivityContext system = new ActivityContext();

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
    }

    private static long tick() throws InterruptedException
    {
        // Sleeping 5 ms on both sides of the clock read keeps any event logged just before or
        // after off the returned millisecond.
        Thread.sleep(5);
        long now = System.currentTimeMillis();
        Thread.sleep(5);
        return now;
    }

    private AccountPK account(String name, int status) throws Exception
    {
        return ZCILSwitchboard.zcilCreateAccount(system, new AccountData(new AccountPK(name), status));
    }

    private Vector accountEvents(String account, long from, long to) throws Exception
    {
        // Events of one account between from and to; the third test shows that from is included
        // and to excluded.
        return ZCILSwitchboard.zcilGetAllAccountEventsData(system, new ZCILString("account-name", account),
            new ZCILLong("from-time", from), new ZCILLong("to-time", to));
    }

    private static List<Integer> messages(Vector events, String account)
    {
        List<Integer> list = new ArrayList<>();
        // Message numbers keep the order of the vector; other accounts' events are skipped.
        for (Object o : events) {
            EventData e = (EventData) o;
            if (e.getAccountName().equals(account)) list.add(e.getMessage());
        }
        return list;
    }

    @Test
    public void accountEventsAreReadAndPurged() throws Exception
    {
        long start = tick();
        account("c4read", 3);
        account("c4keep", 3);
        long end = tick();

        List<Integer> read = messages(accountEvents("c4read", start, end), "c4read");
        assertTrue(read.toString(), read.contains(6002) && read.contains(4003));
        assertTrue(messages(ZCILSwitchboard.zcilGetAllEventsData(system, new ZCILLong("from-time", start),
            new ZCILLong("to-time", end)), "c4keep").contains(4003));
        List<String> names = new ArrayList<>();
        for (Object o : ZCILSwitchboard.zcilGetEventAccountNames(system)) names.add(((ZCILString) o).getValue());
        assertTrue(names.toString(), names.contains("c4read"));

        // Purges c4read up to end; afterwards only the 4007 note remains for that account, read
        // over all time.
        ZCILSwitchboard.zcilRemoveAccountEventsUpTo(system, new ZCILString("account-name", "c4read"),
            new ZCILLong("time", end));
        assertEquals("only the purge note is left", List.of(4007),
            messages(accountEvents("c4read", 0, System.currentTimeMillis() + 1), "c4read"));
        assertTrue("other accounts keep their events",
            messages(accountEvents("c4keep", start, end), "c4keep").contains(4003));
    }

    @Test
    public void purgingAllEventsLeavesOnlyLaterOnes() throws Exception
    {
        account("c4all", 3);
        long cut = tick();
        account("c4later", 3);

        // Purges every account up to cut: c4all, created before it, loses all events, c4later
        // keeps its 4003, and a 4006 event notes the purge.
        ZCILSwitchboard.zcilRemoveEventsUpTo(system, new ZCILLong("time", cut));

        long now = System.currentTimeMillis() + 1;
        assertEquals(List.of(), messages(accountEvents("c4all", 0, now), "c4all"));
        assertTrue(messages(accountEvents("c4later", 0, now), "c4later").contains(4003));
        boolean noted = false;
        for (Object o : ZCILSwitchboard.zcilGetAllEventsData(system, new ZCILLong("from-time", cut),
            new ZCILLong("to-time", now))) {
            noted |= ((EventData) o).getMessage() == 4006;
        }
        assertTrue("the purge of all accounts is noted", noted);
    }

    @Test
    public void periodsAreHalfOpenAndOpenEventsRunIntoThemUntilClosed() throws Exception
    {
        long start = tick();
        AccountPK pk = account("c4open", 3);
        long later = tick();
        long created = -1;
        for (Object o : accountEvents("c4open", start, later)) {
            if (((EventData) o).getMessage() == 6002) created = ((EventData) o).getTime();
        }
        // A window ending at the event's time excludes it and one starting there includes it:
        // [from, to).
        assertFalse(messages(accountEvents("c4open", start, created), "c4open").contains(6002));
        assertTrue(messages(accountEvents("c4open", created, created + 1), "c4open").contains(6002));

        long laterEnd = tick();
        // The status event is still open, so a window after it returns it as kind 4 with its time
        // set to the window start, later.
        Vector carried = accountEvents("c4open", later, laterEnd);
        assertEquals(List.of(4003), messages(carried, "c4open"));
        EventData status = (EventData) carried.get(0);
        assertEquals("carried in as a continue event", 4, status.getKind());
        assertEquals(later, status.getTime());

        ZCILSwitchboard.zcilSetAccountData(system, new AccountData(pk, 1)); // closes the open status event
        long closed = tick();
        // Once closed by the status change, the open event no longer runs into later windows.
        assertEquals(List.of(), messages(accountEvents("c4open", closed, tick()), "c4open"));
    }

    @Test
    public void tooManyEventsForAReportAreRefused() throws Exception
    {
        long start = tick();
        account("c4many", 3);
        long end = tick();
        // The test relies on the service reading this limit from the JVM's system properties; two
        // events exceed a limit of 1 and are refused with type=84.
        System.setProperty("report.events.max", "1");
        try {
            String refusal = assertThrows(ServiceException.class, () -> accountEvents("c4many", start, end)).getMessage();
            assertTrue(refusal, refusal.contains("type=84"));
        } finally {
            System.clearProperty("report.events.max");
        }
        assertEquals(2, accountEvents("c4many", start, end).size());
    }
}
