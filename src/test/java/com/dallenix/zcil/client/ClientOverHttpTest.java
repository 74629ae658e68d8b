/*
 * Runs the client library against the lab server over HTTP. The class setup copies the client
 * settings file with jxml.server.url appended and reloads ZCProperties, and the teardown restores
 * the first file. The tests send login and ticket requests through JxmlSession, SerialHTTPClient
 * and ZCILHTTPClient. They expect the server's refusals (86 with no licence, 10 without a login, 5
 * for an unparsable argument) either as the request's result or as a thrown ZCILException,
 * depending on the caller's flag.
 */
package com.dallenix.zcil.client;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.test.LabServer;
import com.dallenix.util.config.ZCProperties;
import com.dallenix.zcil.elements.Error;
import com.dallenix.zcil.elements.Requests;
import com.dallenix.zcil.elements.Responses;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ZCILString;
import com.dallenix.zcil.util.ZCILException;

/**
 * The client library and the SerialServlet, over real HTTP to the test server (the shipped settings
 * turn short-circuiting off): the client's zapcompute.properties points jxml.server.url at the server.
 */
public class ClientOverHttpTest
{
    /**
     * Path held by the zapcompute.properties system property before setup replaces it. The class
     * needs this property set, since setup reads that file and teardown puts the path back.
     */
    private static String originalProperties;

    @BeforeClass
    public static void pointClientAtServer() throws Exception
    {
        LabServer.start();
        originalProperties = System.getProperty("zapcompute.properties");
        // The copy goes under target, so the shipped settings file itself is never changed; mkdirs
        // creates the folder on a fresh build.
        File clientProperties = new File("target/client-over-http.properties");
        clientProperties.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(clientProperties)) {
            out.write(Files.readAllBytes(new File(originalProperties).toPath()));
            String base = LabServer.url("");
            // The leading newline keeps the appended key on its own line even when the original
            // lacks a final newline. The last character of LabServer.url("") is the trailing
            // slash, and it is dropped because the clients add "/" and the servlet name
            // themselves. ISO-8859-1 is the encoding Java properties files are read in.
            out.write(("\njxml.server.url=" + base.substring(0, base.length() - 1) + "\n").getBytes("ISO-8859-1"));
        }
        System.setProperty("zapcompute.properties", clientProperties.getAbsolutePath());
        // The property must be set before ZCProperties.load so the reload picks up the new file;
        // without the reload the clients would keep the old server URL.
        ZCProperties.load();
    }

    @AfterClass
    public static void restoreProperties() throws Exception
    {
        System.setProperty("zapcompute.properties", originalProperties);
        // Reloads after restoring, so tests run later in the same JVM see the shipped settings
        // again.
        ZCProperties.load();
    }

    /**
     * Builds a fresh batch on every call: log in as system/system, then ask for the user ticket.
     * The request names equal the commands, so results are looked up by "user-login".
     */
    private static Requests login() throws Exception
    {
        Requests requests = new Requests();
        requests.addRequest("user-login", "user-login", new UserPK("system", "system"), new ZCILString("password", "system"));
        requests.addRequest("get-user-ticket", "get-user-ticket");
        return requests;
    }

    @Test
    public void sessionLoginOverHttpIsRefusedWithoutLicence() throws Exception
    {
        JxmlSession session = new JxmlSession();
        try {
            // With no licence on the lab server, the login must fail with error 86, whose type
            // string is CoreLicenseIsExpired. Reaching fail means userLogin returned normally.
            session.userLogin(new UserPK("system", "system"), "system", new URL(LabServer.url("ZCILServlet")));
            fail("login succeeded without a licence");
        } catch (ZCILException e) {
            assertEquals(86, e.getError().getType());
            assertEquals("CoreLicenseIsExpired", e.getError().getTypeString());
        }
    }

    @Test
    public void serialServletAnswersTheSameRequestsAsJavaObjects() throws Exception
    {
        // jxml.server.url + "/SerialServlet"
        Responses serial = SerialHTTPClient.submitRequests(login(), false);
        // Both clients send the same batch with false, so the refusal comes back as the result of
        // the user-login request instead of being thrown. Its type and message must match across
        // the serial and XML paths.
        Responses xml = ZCILHTTPClient.submitRequests(login(), false);
        Error serialError = (Error) serial.getResponseResult("user-login");
        Error xmlError = (Error) xml.getResponseResult("user-login");
        assertEquals(86, serialError.getType());
        assertEquals(xmlError.getType(), serialError.getType());
        assertEquals(xmlError.getMessage(), serialError.getMessage());
        try {
            // With true, the same refusal is thrown as a ZCILException carrying the error.
            SerialHTTPClient.submitRequests(login(), true);
            fail("error reply not thrown");
        } catch (ZCILException e) {
            assertEquals(86, e.getError().getType());
        }
    }

    @Test
    public void requestsWithoutLoginComeBackAsErrors() throws Exception
    {
        // An error answer is the request's result, or is thrown when the caller asks for that.
        Requests requests = new Requests();
        requests.addRequest("get-user-ticket", "get-user-ticket");
        // Without a login, the ticket request is refused with type 10. The thrown form's message
        // starts with SecurityViolation and a colon, the same "type: message" form that
        // Error.toString gives.
        Error error = (Error) ZCILHTTPClient.submitRequests(requests, false).getResponseResult("get-user-ticket");
        assertEquals(10, error.getType());
        try {
            ZCILHTTPClient.submitRequests(requests, true);
            fail("error reply not thrown");
        } catch (ZCILException e) {
            assertEquals(10, e.getError().getType());
            assertTrue(e.getMessage(), e.getMessage().startsWith("SecurityViolation: "));
        }
    }

    @Test
    public void transportFailuresBecomeExceptions() throws Exception
    {
        // An argument the server cannot parse: the servlets answer with a plain-text page, the clients with code 5.
        Requests unparsable = new Requests();
        // The server's parser does not know this argument's element name, so it rejects the
        // request before any command runs. Both clients must turn the reply into a ZCILException
        // of type 5 whose message keeps the server's text.
        unparsable.addRequest("user-login", "user-login", new ZCILString("no-such-element", "x"));
        try {
            ZCILHTTPClient.submitRequests(unparsable, false);
            fail("plain-text reply accepted");
        } catch (ZCILException e) {
            assertEquals(5, e.getError().getType());
            assertTrue(e.getMessage(), e.getMessage().contains("Unrecognized ZCIL element: no-such-element"));
        }
        try {
            SerialHTTPClient.submitRequests(unparsable, false);
            fail("plain-text reply accepted");
        } catch (ZCILException e) {
            assertEquals(5, e.getError().getType());
            assertTrue(e.getMessage(), e.getMessage().contains("Unrecognized ZCIL element: no-such-element"));
        }
        // No servlet at the address.
        try {
            // The overload with an explicit URL bypasses jxml.server.url. A path with no servlet
            // behind it must raise an IOException rather than yield a response.
            ZCILHTTPClient.submitRequests(new URL(LabServer.url("NoSuchServlet")), login(), false);
            fail("missing servlet not reported");
        } catch (IOException expected) {
        }
    }
}
