/*
 * Sends hand-built XML request batches to the ZCIL servlet over HTTP and checks the error types it
 * returns for ticket login, logout and get-user-ticket when no login has been made. The class
 * setup starts the lab server once and waits for its startup log line, so every test can post.
 * post wraps request elements in a message envelope, sends them and returns the raw reply text.
 * The tests search that text with substring checks and count its response elements.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.sessionmgr.userticket.UserTicketHome;
import com.dallenix.services.sessionmgr.userticket.UserTicketPK;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ZCILString;

/** The session requests handled inside ZCILSession (ticket login, logout, get-user-ticket) as the servlet runs them. */
public class SessionJobsTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        // Every test posts to the servlet, so the server must have logged its startup before any
        // test runs.
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /**
     * The request elements are placed between the requests tags exactly as given, with no
     * escaping, so callers must pass well-formed XML. Each call opens a new connection and sets no
     * session or cookie header itself.
     */
    static String post(String requests) throws Exception
    {
        String body = "<?xml version=\"1.0\"?>"
            + "<jxml:message xmlns:jxml=\"http://www.vendor.example/jxml\"><jxml:version>2.1.0</jxml:version>"
            + "<jxml:requests>" + requests + "</jxml:requests></jxml:message>";
        HttpURLConnection c = (HttpURLConnection) new URL(LabServer.url("ZCILServlet")).openConnection();
        // Enabling output makes HttpURLConnection send the written body, which turns the request
        // into a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml");
        try (OutputStream out = c.getOutputStream()) {
            // The body is encoded as UTF-8, and the reply is decoded the same way below.
            out.write(body.getBytes("UTF-8"));
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        // getInputStream throws on an HTTP error status, so these tests depend on errors being
        // reported inside a normal reply body.
        try (InputStream in = c.getInputStream()) {
            in.transferTo(reply);
        }
        return reply.toString("UTF-8");
    }

    /**
     * Counts matches including overlapping ones, because each new search starts one character
     * after the last match: for text "aaa" and part "aa" the result is 2.
     */
    private static int count(String text, String part)
    {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }

    /**
     * An account and a user are created directly through the switchboard, and a random ticket is
     * stored for that user with the account's resource ID. The ticket is therefore valid when it
     * reaches the servlet.
     */
    @Test
    public void ticketLoginWithAValidTicketStaysBehindTheLicence() throws Exception
    {
        ActivityContext system = new ActivityContext();
        ZCILSwitchboard.zcilCreateAccount(system, new AccountData(new AccountPK("b1acct"), 3));
        UserPK user = new UserPK("b1acct", "b1user");
        ZCILSwitchboard.zcilCreateUser(system, new UserData(user, "B One", "", "", "", "", "", "", "", "", -1L, 0L),
            new ZCILString("password", "pw"));

        UserTicketHome home = ZCILSession.getUserTicketHome();
        long ticket = new SecureRandom().nextLong();
        home.create(ticket, user, ZCILSession.getUniqueResourceID("b1acct"));

        // A capabilities request follows the ticket login in the same message, so the test can see
        // whether processing goes on after the login is refused.
        String reply = post("<jxml:request name=\"t\"><jxml:user-ticket-login><jxml:user-ticket>" + ticket
            + "</jxml:user-ticket></jxml:user-ticket-login></jxml:request>"
            + "<jxml:request name=\"caps\"><jxml:get-global-capabilities/></jxml:request>");
        assertTrue(reply, reply.contains("<jxml:error-type>86</jxml:error-type>"));
        // Exactly one response element shows that the capabilities request after the refused login
        // was never answered.
        assertEquals("processing stops at the first error: " + reply, 1, count(reply, "<jxml:response name="));
        // Finding the ticket again by its key, still holding the same user, shows that the refused
        // login neither consumed nor deleted it.
        assertEquals("the refused ticket is left alone", user, home.findByPrimaryKey(new UserTicketPK(ticket)).getUserPK());
    }

    /**
     * Each request is posted on its own with no login before it. All three must answer error type
     * 10, including get-all-accounts-data, which is outside the session requests.
     */
    @Test
    public void logoutAndTicketRequestNeedALogin() throws Exception
    {
        String logout = post("<jxml:request name=\"out\"><jxml:user-logout/></jxml:request>");
        assertTrue(logout, logout.contains("<jxml:error-type>10</jxml:error-type>"));
        String ticket = post("<jxml:request name=\"t\"><jxml:get-user-ticket/></jxml:request>");
        assertTrue(ticket, ticket.contains("<jxml:error-type>10</jxml:error-type>"));
        String unknown = post("<jxml:request name=\"x\"><jxml:get-all-accounts-data/></jxml:request>");
        assertTrue("requests that need capabilities are refused without a login: " + unknown,
            unknown.contains("<jxml:error-type>10</jxml:error-type>"));
    }
}
