/*
 * Exercises user ticket expiry on a running lab server. Tickets are created through the
 * UserTicketHome found by JNDI and aged by writing lastusetime in usertickets directly, so no real
 * waiting is needed. The first test wakes the scrubber, polls until the aged ticket is gone, and
 * checks that a fresh ticket survives and one event with message 4061 is recorded for the user.
 * The second test brackets the 3600 s timeout with ages of 3590 s and 3610 s through hasExpired,
 * then shows that resetClock starts a new idle period and remove deletes the ticket.
 */
package com.dallenix.services.sessionmgr.scrubber;

import static org.junit.Assert.*;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.sessionmgr.userticket.UserTicket;
import com.dallenix.services.sessionmgr.userticket.UserTicketHome;
import com.dallenix.services.sessionmgr.userticket.UserTicketPK;
import com.dallenix.services.util.ConnectionFactory;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.UserPK;

/** The ticket scrubber started at startup removes tickets idle longer than session.timeout. */
public class TicketScrubberTest
{
    /**
     * Set once in startServer and used by every helper; it stays null until that has run.
     */
    private static UserTicketHome home;

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        home = (UserTicketHome) new InitialContext().lookup("userticket.UserTicketHome");
    }

    /**
     * A random 64-bit ticket number; the third argument to create is that number shifted right
     * unsigned by one, so it is never negative.
     */
    private static long newTicket(UserPK user) throws Exception
    {
        long ticket = new SecureRandom().nextLong();
        home.create(ticket, user, ticket >>> 1);
        return ticket;
    }

    /** Makes the ticket look unused for the given time, as after an idle session. */
    private static void idle(long ticket, long millis) throws Exception
    {
        try (Connection c = ConnectionFactory.getConnection2();
             PreparedStatement ps = c.prepareStatement("update usertickets set lastusetime = ? where ticket = ?")) {
            // Last use is set to now minus millis, so millis is the ticket's idle age at the
            // moment of the update. Exactly one row must change, so a missing ticket fails here.
            ps.setLong(1, System.currentTimeMillis() - millis);
            ps.setLong(2, ticket);
            assertEquals(1, ps.executeUpdate());
        }
    }

    private static boolean exists(long ticket) throws Exception
    {
        // Only ObjectNotFoundException counts as absence; any other exception propagates and fails
        // the test.
        try {
            home.findByPrimaryKey(new UserTicketPK(ticket));
            return true;
        } catch (ObjectNotFoundException e) {
            return false;
        }
    }

    @Test
    public void idleTicketIsScrubbedActiveTicketKept() throws Exception
    {
        UserPK user = new UserPK("b2acct", "b2user");
        long stale = newTicket(user);
        long active = newTicket(user);
        // Two hours idle is twice the one-hour timeout, so the scrubber has to remove this ticket
        // on its next pass.
        idle(stale, 2 * 3600 * 1000L); // session.timeout is 3600 s
        TicketScrubber.wakeScrubber();
        // Polls every 250 ms for up to 30 s; the assertions below report a timeout.
        long end = System.currentTimeMillis() + 30000;
        while (exists(stale) && System.currentTimeMillis() < end) {
            Thread.sleep(250);
        }
        assertFalse("the idle ticket is removed", exists(stale));
        assertTrue("the active ticket stays", exists(active));
        // Counts events with message 4061 for this account and user name; exactly one must exist,
        // even though the user held two tickets.
        try (Connection c = ConnectionFactory.getConnection2();
             PreparedStatement ps = c.prepareStatement(
                 "select count(*) from events where message = 4061 and accountname = ? and messageparam2 = ?")) {
            ps.setString(1, "b2acct");
            ps.setString(2, "b2user");
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                assertEquals("one expiry event is recorded", 1, rs.getInt(1));
            }
        }
    }

    @Test
    public void expiryCountsIdleTimeAndResetClockRestartsIt() throws Exception
    {
        UserPK user = new UserPK("b2acct", "b2other");
        long ticket = newTicket(user);
        UserTicket t = home.findByPrimaryKey(new UserTicketPK(ticket));
        assertFalse(t.hasExpired());
        // Ten seconds short of the 3600 s timeout.
        idle(ticket, 3590 * 1000L);
        assertFalse("not yet past the timeout", t.hasExpired());
        // Ten seconds past it.
        idle(ticket, 3610 * 1000L);
        assertTrue("past the timeout", t.hasExpired());
        t.resetClock();
        assertFalse("a used ticket starts a new idle period", t.hasExpired());
        assertEquals(user, t.getUserPK());
        t.remove();
        assertFalse(exists(ticket));
    }
}
