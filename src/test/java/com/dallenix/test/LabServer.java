/*
 * start is synchronized and runs its setup only while server is null. That setup copies everything
 * written to System.out into the log buffer, sets db.url to a new H2 path under target/ and
 * http.port to 0, then starts weblogic.Server. awaitLog and log read the buffer, and url builds a
 * loopback address from the running server's port, calling start first.
 */
package com.dallenix.test;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Test helper: starts the server stand-in (weblogic.Server) once for the test JVM, over a fresh H2
 * database under target/, on a free port, and keeps a copy of everything the program prints.
 */
public final class LabServer
{
    /**
     * Stays null until the first start call, and is never reset afterwards.
     */
    private static weblogic.Server server;
    /**
     * A StringBuffer because threads printing through System.out append to it while tests read it.
     */
    private static final StringBuffer log = new StringBuffer();

    private LabServer()
    {
    }

    public static synchronized weblogic.Server start() throws Exception
    {
        if (server == null) {
            final PrintStream out = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                public void write(int b)
                {
                    out.write(b);
                    log.append((char) b);
                }
            }, true));
            // The millisecond timestamp gives every test JVM its own database file.
            File db = new File("target/test-db/labserver-" + System.currentTimeMillis());
            System.setProperty("db.url", "jdbc:h2:" + db.getAbsolutePath());
            // 0 leaves the port choice open; url reads the actual port from getPort.
            System.setProperty("http.port", "0");
            server = weblogic.Server.start();
        }
        return server;
    }

    /** Waits until the program has printed the text; false when it hasn't within the time. */
    public static boolean awaitLog(String text, long millis) throws InterruptedException
    {
        long end = System.currentTimeMillis() + millis;
        // Polls every 100 ms and searches the whole log, so text printed before the call also
        // counts.
        while (log.indexOf(text) < 0) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(100);
        }
        return true;
    }

    public static String log()
    {
        return log.toString();
    }

    public static String url(String servlet) throws Exception
    {
        // Calling start here lets url work even when no server has been started yet.
        return "http://127.0.0.1:" + start().getPort() + "/" + servlet;
    }
}
