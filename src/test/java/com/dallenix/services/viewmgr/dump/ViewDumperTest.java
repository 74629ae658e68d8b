/*
 * Runs ViewDumper.main against the lab server's ZCILServlet URL while recording every URI handed
 * to the default ProxySelector and capturing System.err. Both JVM-wide settings are restored in
 * finally. The test then requires exactly one connection, to that URL, an error text containing
 * "type=86", and no "View: " line printed during the run.
 */
package com.dallenix.services.viewmgr.dump;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.test.LabServer;

/**
 * The ViewDumper tool logs in first, so without a licence it stops at the login (error 86).
 * With the shipped settings it talks to the server at the URL it is given, over HTTP, also in the
 * server's JVM.
 */
public class ViewDumperTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
    }

    @Test
    public void dumpStopsAtTheLicensedLogin() throws Exception
    {
        // Only output printed after this offset is searched, so earlier tests' logs cannot satisfy
        // the last assertion.
        int before = LabServer.log().length();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream saved = System.err;
        // Every HTTP connection asks the default proxy selector for its URI: these are the URLs used.
        final List<URI> connected = new ArrayList<URI>();
        // The wrapper passes every call on to the previous selector, so the real proxy choice and
        // failure handling stay unchanged.
        final ProxySelector proxies = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri)
            {
                connected.add(uri);
                return proxies.select(uri);
            }

            public void connectFailed(URI uri, SocketAddress address, IOException e)
            {
                proxies.connectFailed(uri, address, e);
            }
        });
        // Autoflush makes every write reach the buffer before it is read.
        System.setErr(new PrintStream(err, true));
        try {
            ViewDumper.main(new String[] {LabServer.url("ZCILServlet"), "system", "system", "system"});
        } finally {
            System.setErr(saved);
            ProxySelector.setDefault(proxies);
        }
        // One recorded URI means the tool opened exactly one HTTP connection.
        assertEquals(1, connected.size());
        assertEquals(LabServer.url("ZCILServlet"), connected.get(0).toString());
        assertTrue(err.toString(), err.toString().contains("type=86"));
        assertFalse("no view is dumped", LabServer.log().substring(before).contains("View: "));
    }
}
