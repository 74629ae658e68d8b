/*
 * Checks that the jxml.dump and jxml.message.timings system properties turn request tracing on and
 * off at runtime. The test counts marker lines in the lab server's log before and after posting a
 * batch. Only differences in the counts are compared, because the log keeps growing across tests.
 * Verbose logging stays on around the whole test. Both properties are set only for the second
 * post, and every switch is restored in finally.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.test.LabServer;

/** Request tracing: jxml.dump logs each batch and its response, jxml.message.timings the servlet's phase times. */
public class RequestTracingTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /**
     * Counts every occurrence of part in the log so far, restarting each search one character past
     * the last match.
     */
    private static int count(String part)
    {
        String log = LabServer.log();
        int n = 0;
        for (int i = log.indexOf(part); i >= 0; i = log.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }

    @Test
    public void dumpSwitchTracesRequestBatches() throws Exception
    {
        String batch = "<jxml:request name=\"caps\"><jxml:user-logout/></jxml:request>";
        // Verbose logging is on for both posts. So the lack of a trace after the first post shows
        // that jxml.dump, not the log level, controls the trace.
        LoggingMgr.setVerboseLogging(true);
        try {
            int before = count("Received JXML requests.");
            int timesBefore = count("JXML request times (mS):");
            SessionJobsTest.post(batch);
            // No marker is expected here, so there is nothing to poll for. The fixed pause gives
            // late log lines time to appear before the counts are compared.
            Thread.sleep(500);
            assertEquals("no trace while jxml.dump is off", before, count("Received JXML requests."));
            assertEquals(timesBefore, count("JXML request times (mS):"));

            System.setProperty("jxml.dump", "1");
            System.setProperty("jxml.message.timings", "true");
            try {
                int requests = count("Received JXML requests.");
                int responses = count("Received JXML response.");
                SessionJobsTest.post(batch);
                // The request and response markers are checked right after post returns, with no
                // wait. The timings line may come later, so it is polled below for up to 5000 ms.
                assertEquals(requests + 1, count("Received JXML requests."));
                assertEquals(responses + 1, count("Received JXML response."));
                long end = System.currentTimeMillis() + 5000;
                while (count("JXML request times (mS):") == timesBefore && System.currentTimeMillis() < end) {
                    Thread.sleep(50);
                }
                // Exactly one new timings line means the first post logged none, even though
                // nothing waited for it then.
                assertEquals("the servlet logs its phase times", timesBefore + 1, count("JXML request times (mS):"));
            } finally {
                System.clearProperty("jxml.dump");
                System.clearProperty("jxml.message.timings");
            }
        } finally {
            LoggingMgr.setVerboseLogging(false);
        }
    }
}
