/*
 * Starts the lab server and checks two things over it. Startup must reach its completion line with
 * no logged startup failure. A login posted as raw XML to the ZCILServlet must answer error type
 * 86, since no licence is installed. The login goes over HTTP rather than through the switchboard,
 * so it also covers parsing the message and writing the reply.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.test.LabServer;

/** The server starts as the program joins itself; login stays behind the licence check. */
public class ServerStartTest
{
    /**
     * This setup does not wait for startup. everyStartupStepRuns waits instead, so a slow or
     * failed start shows up as that test's own failure.
     */
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
    }

    @Test
    public void everyStartupStepRuns() throws Exception
    {
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        // The whole log is the failure message, so a failing step shows up in the test report.
        assertFalse(LabServer.log(), LabServer.log().contains("Failed to startup"));
    }

    @Test
    public void userLoginWithoutLicenceAnswersError86() throws Exception
    {
        String request = "<?xml version=\"1.0\"?>"
            + "<jxml:message xmlns:jxml=\"http://www.vendor.example/jxml\"><jxml:version>2.1.0</jxml:version>"
            + "<jxml:requests><jxml:request name=\"login\"><jxml:user-login>"
            + "<jxml:user-pk><jxml:account-name>system</jxml:account-name><jxml:user-id>system</jxml:user-id></jxml:user-pk>"
            + "<jxml:password>system</jxml:password></jxml:user-login></jxml:request></jxml:requests></jxml:message>";
        // setDoOutput(true) followed by writing the body makes HttpURLConnection send a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(LabServer.url("ZCILServlet")).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml");
        try (OutputStream out = c.getOutputStream()) {
            out.write(request.getBytes("UTF-8"));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // getInputStream throws on an HTTP error status, so the error-86 answer has to arrive as
        // an ordinary response body.
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        // The check is a plain text match on the error-type element, not a parse of the reply.
        assertTrue(body.toString("UTF-8"), body.toString("UTF-8").contains("<jxml:error-type>86</jxml:error-type>"));
    }
}
