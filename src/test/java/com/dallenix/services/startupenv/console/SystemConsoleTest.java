package com.dallenix.services.startupenv.console;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.admin.remoteconsole.server.RemoteConsoleServer;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

/** The system telnet console, started as startup step 11 starts it, answering operator commands. */
public class SystemConsoleTest
{
    /**
     * Stays 0 when no log line matches, and the assertion in startConsole catches that case.
     */
    private static int port;

    @BeforeClass
    public static void startConsole() throws Exception
    {
        LabServer.start();
        // The console and the preference store are only used after the server has reported that
        // startup is complete, waiting at most 60 seconds.
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        RemoteConsoleFactory rcf = new RemoteConsoleFactory();
        // The same factory object is passed as both constructor arguments. The thread is a daemon
        // so it does not keep the JVM alive once the tests end.
        Thread t = new Thread(new RemoteConsoleServer(rcf, rcf), "Remote Console Server");
        t.setDaemon(true);
        t.start();
        Matcher m = Pattern.compile("System console service: telnet://[^:/]+:(\\d+)/").matcher(LabServer.log());
        // Every match overwrites port, so if the address was printed more than once, the last one
        // wins.
        while (m.find()) {
            port = Integer.parseInt(m.group(1));
        }
        assertTrue("the console logs its address", port > 0);
    }

    /** Sends the lines, then reads everything the console writes until it closes the session. */
    private static String session(String... lines) throws Exception
    {
        // The 15 second read timeout makes a console that never closes the session fail the test
        // with a timeout rather than hang it.
        try (Socket s = new Socket("127.0.0.1", port)) {
            s.setSoTimeout(15000);
            StringBuilder in = new StringBuilder();
            // Lines end with CRLF, the telnet line ending, and all of them go out in one write
            // before anything is read.
            for (String line : lines) {
                in.append(line).append("\r\n");
            }
            // ISO-8859-1 maps each character to exactly one byte, and readAll decodes with the
            // same charset.
            s.getOutputStream().write(in.toString().getBytes("ISO-8859-1"));
            s.getOutputStream().flush();
            return readAll(s.getInputStream());
        }
    }

    private static String readAll(InputStream in) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // transferTo returns only at end of stream, so it blocks until the console closes the
        // connection or the socket timeout fires.
        in.transferTo(out);
        return out.toString("ISO-8859-1");
    }

    @Test
    public void operatorSetsReadsPreferencesAndListsDrivers() throws Exception
    {
        String out = session("setp test.a4.name v1", "getp test.a4.name", "listdrivers", "quit");
        assertTrue(out, out.contains("test.a4.name=v1"));
        // Reading the store directly shows that setp persisted the value and did not only echo it.
        assertEquals("v1", PrefStore.getValueOrNull("test.a4.name"));
        assertTrue(out, out.contains("Drivers:"));
        assertTrue("the daemons started by the driver manager are listed: " + out,
            out.contains("Driver: com.dallenix.daemon.eventdaemon.print.PrintEventDaemon"));
    }

    @Test
    public void protectedValuesUnknownCommandsAndShutdownRefusal() throws Exception
    {
        // Saved together with the store's key material; the assertions below treat this entry as a
        // protected value.
        PrefStore.savePref(new PrefDescData(new PrefDescPK("test.a4.locked"), "hidden", 0, 1L), true,
            PrefStore.loadKeyMaterial(), false);
        // A bare getp produces the listing, "no" answers the shutdown confirmation, and "q" ends
        // the session so that readAll can return.
        String out = session("getp test.a4.locked", "getp", "frobnicate", "shutdown", "no", "q");
        assertTrue("getp <name> shows protected values: " + out, out.contains("test.a4.locked=hidden"));
        // The first and last index are equal only when "test.a4.locked=" appears exactly once,
        // from the named getp, so the full listing left it out.
        assertEquals("the listing leaves protected values out", out.indexOf("test.a4.locked="),
            out.lastIndexOf("test.a4.locked="));
        assertTrue(out, out.contains("ERROR: Unknown command \"frobnicate\""));
        assertTrue(out, out.contains("Doing nothing."));
    }

    @Test
    public void atMostFourSessionsAtOnce() throws Exception
    {
        List<Socket> open = new ArrayList<Socket>();
        try {
            // The four sockets stay open to hold four sessions. A positive read of up to 8 banner
            // bytes shows that each one is being served.
            for (int i = 0; i < 4; i++) {
                Socket s = new Socket("127.0.0.1", port);
                s.setSoTimeout(15000);
                open.add(s);
                byte[] banner = new byte[8];
                assertTrue("session " + i + " is served", s.getInputStream().read(banner) > 0);
            }
            try (Socket fifth = new Socket("127.0.0.1", port)) {
                fifth.setSoTimeout(15000);
                // An empty result means the console closed the fifth connection without writing
                // anything at all.
                assertEquals("the fifth session is turned away", "", readAll(fifth.getInputStream()));
            }
        } finally {
            // Closing the held sockets frees the four session slots.
            for (Socket s : open) {
                s.close();
            }
        }
        // Gives the console 300 ms to notice the closed sessions before the next connection is
        // made.
        Thread.sleep(300);
        // Seeing the prompt shows that a whole session was served again after the slots were
        // freed.
        assertTrue("a freed slot serves again", session("quit").contains("(? for help)>"));
    }
}
