package com.dallenix.services.viewmgr.dump;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.test.LabServer;

/** Job H2: the ViewDumper tool logs in first, so without a licence it stops at the login (error 86). */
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
        int before = LabServer.log().length();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream saved = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            ViewDumper.main(new String[] {LabServer.url("ZCILServlet"), "system", "system", "system"});
        } finally {
            System.setErr(saved);
        }
        assertTrue(err.toString(), err.toString().contains("type=86"));
        assertFalse("no view is dumped", LabServer.log().substring(before).contains("View: "));
    }
}
