/*
 * Runs each tool's main inside the test JVM and checks what it prints or the files it writes.
 * Standard output is captured through printedBy, which copies every byte into a buffer while still
 * echoing it. The zip tests also call ZipUtils directly to check the archive contents, its
 * refusals and its totals. newDir gives each test a new directory under target/, and the
 * interface-lister test is skipped where /sbin/ifconfig cannot be executed.
 */
package com.dallenix.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Assume;
import org.junit.Test;

import com.dallenix.services.viewmgr.enumdesc.EnumDescMgr;
import com.dallenix.services.viewmgr.viewdesc.ViewDescMgr;
import com.dallenix.util.io.ZipUtils;
import com.dallenix.util.license.OpForceLicenseSet;
import com.dallenix.util.net.LinuxNetworkInterfaces;

/** The command-line tools with a useful main, run through their main. */
public class CommandLineToolsTest
{
    /**
     * Like Runnable but allowed to throw checked exceptions, so a main that declares them fits in
     * a lambda.
     */
    private interface Main
    {
        void run() throws Exception;
    }

    /** What the tool prints on standard output; the output still reaches the console too. */
    private static String printedBy(Main main) throws Exception
    {
        // The original stream is kept so every byte still reaches the console and can be put back
        // afterwards.
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            public void write(int b)
            {
                out.write(b);
                // Writes and the final read both lock the buffer, since threads the tool starts
                // may still be printing.
                synchronized (printed) {
                    printed.write(b);
                }
            }
        }, true));
        try {
            main.run();
        } finally {
            // Restored in finally, so a tool that throws does not leave System.out captured for
            // later tests.
            System.setOut(out);
        }
        synchronized (printed) {
            // The captured bytes are decoded as UTF-8.
            return printed.toString("UTF-8");
        }
    }

    private static File newDir(String name) throws IOException
    {
        // The nanoTime suffix makes the name new on each call; mkdirs returning false, for
        // instance when the directory already exists, becomes an IOException.
        File dir = new File("target/tools-" + name + "-" + System.nanoTime());
        if (!dir.mkdirs()) throw new IOException("cannot create " + dir);
        return dir;
    }

    @Test
    public void licenceReportPrintsTheAggregatedMasks() throws Exception
    {
        // No licence ships with the project: every total is zero.
        String text = printedBy(() -> OpForceLicenseSet.main(new String[0]));
        assertTrue(text, text.contains("Global Capabilities Mask:    0\n"));
        assertTrue(text, text.contains("User Capabilities Mask:      0\n"));
        assertTrue(text, text.contains("Workspace Capabilities Mask: 0\n"));
        assertTrue(text, text.contains("Max. Server Assets:          0\n"));
        assertTrue(text, text.contains("Max. Provisions:             0\n"));
    }

    @Test
    public void zipToolZipsADirectoryAndUnzipsItIntoAnother() throws Exception
    {
        File source = newDir("zipsrc");
        new File(source, "sub/deeper").mkdirs();
        Files.write(new File(source, "top.txt").toPath(), "top".getBytes("UTF-8"));
        Files.write(new File(source, "sub/deeper/leaf.bin").toPath(), new byte[] {0, 1, 2, (byte) 255});
        File archive = new File(source.getPath() + ".zip");
        File target = newDir("zipdst");

        // The archive is written next to source rather than inside it, so it is not zipped into
        // itself.
        assertTrue(printedBy(() -> ZipUtils.main(new String[] {"zip", archive.getPath(), source.getPath()})).contains("Zipped"));
        // 7 is the sum of the uncompressed entry sizes: 3 bytes of top.txt plus 4 of leaf.bin.
        assertEquals(7L, ZipUtils.totalSize(archive));
        assertTrue(printedBy(() -> ZipUtils.main(new String[] {"unzip", archive.getPath(), target.getPath()})).contains("Unzipped 7 bytes"));

        assertEquals("top", new String(Files.readAllBytes(new File(target, "top.txt").toPath()), "UTF-8"));
        assertArrayEquals(new byte[] {0, 1, 2, (byte) 255}, Files.readAllBytes(new File(target, "sub/deeper/leaf.bin").toPath()));
    }

    @Test
    public void zipStoresADirectoryReachedThroughALinkOnce() throws Exception
    {
        File source = newDir("ziplink");
        new File(source, "sub").mkdirs();
        Files.write(new File(source, "sub/a.txt").toPath(), "a".getBytes("UTF-8"));
        // The link target is the relative path sub, so again resolves to source/sub, a directory
        // already reached directly.
        Files.createSymbolicLink(new File(source, "again").toPath(), new File("sub").toPath());
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();

        ZipUtils.zip(source.getPath(), zipped);

        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(zipped.toByteArray()))) {
            // Only one entry, under its real path; the directory reached through again adds
            // nothing.
            assertEquals("sub/a.txt", in.getNextEntry().getName());
            assertNull(in.getNextEntry());
        }
    }

    @Test
    public void zipToolRefusals() throws Exception
    {
        File dir = newDir("zipbad");
        // An entry that would land outside the target directory.
        File evil = new File(dir, "evil.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(evil))) {
            // The name starts with ../, so extracting it into inside would write into inside's
            // parent; dir's name keeps that file name unique.
            zip.putNextEntry(new ZipEntry("../escaped-" + dir.getName() + ".txt"));
            zip.write("x".getBytes("UTF-8"));
            zip.closeEntry();
        }
        File inside = newDir("zipbadin");
        try {
            ZipUtils.unzip(evil, inside.getPath());
            fail("entry outside the directory extracted");
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Entry is outside of directory"));
        }
        // Nothing may have been written before the refusal.
        assertFalse(new File(inside.getParentFile(), "escaped-" + dir.getName() + ".txt").exists());
        // The target directory must exist; the tool creates no archive for a missing source directory.
        try {
            // A target directory that does not exist is refused with FileNotFoundException rather
            // than created.
            ZipUtils.unzip(evil, new File(dir, "missing").getPath());
            fail("missing directory accepted");
        } catch (FileNotFoundException expected) {
        }
        File archive = new File(dir, "none.zip");
        // main is called without printedBy because only the missing archive is checked.
        ZipUtils.main(new String[] {"zip", archive.getPath(), new File(dir, "missing").getPath()});
        assertFalse(archive.exists());
        // Not a zip file at all.
        assertEquals(0L, ZipUtils.totalSize(new File(dir, "missing")));
    }

    @Test
    public void viewCatalogueListsEveryViewWithItsColumns() throws Exception
    {
        String html = printedBy(() -> ViewDescMgr.main(new String[] {"-html"}));
        assertTrue(html, html.contains("<li><a href=\"#vd1\">View Desc: Accounts (ID = 1)</a>"));
        assertTrue(html, html.contains("<tr>\n<td>Account</td>\n<td>1001</td>\n<td>String</td>\n<td>None (0)</td>\n</tr>"));
        // One section per listed view, and every view the index names is listed.
        int listed = html.split("<li><a href=\"#vd").length - 1;
        assertEquals(listed, html.split("<h3><a name=\"vd").length - 1);
        assertEquals(12, listed);
        assertTrue(html, html.trim().endsWith("</html>"));
    }

    // The server assets view's type column has the server asset type subtype, 2019.
    @Test
    public void viewCatalogueNamesTheServerAssetTypeSubtype() throws Exception
    {
        String html = printedBy(() -> ViewDescMgr.main(new String[] {"-html"}));
        // The type column gives the subtype as name and number, EnumServerAssetType (2019).
        assertTrue(html, html.contains("<td>8004</td>\n<td>Enumeration</td>\n<td>EnumServerAssetType (2019)</td>"));
    }

    @Test
    public void enumCatalogueListsIdsTitlesAndLabels() throws Exception
    {
        String text = printedBy(() -> EnumDescMgr.main(new String[0]));
        assertTrue(text, text.contains("ID: '2016'\nTitle: 'Remote Power Status'\n"));
        assertTrue(text, text.contains("  1: 'Off'\n"));
    }

    @Test
    public void networkInterfaceListerListsTheLoopback() throws Exception
    {
        // Assume skips the test, rather than failing it, where /sbin/ifconfig is not executable.
        Assume.assumeTrue(new File("/sbin/ifconfig").canExecute());
        String text = printedBy(() -> LinuxNetworkInterfaces.main(new String[0]));
        assertTrue(text, text.contains("All interfaces:\n"));
        // Each interface is printed on a tab-indented line of name, address and mask.
        assertTrue(text, text.contains("\tname=lo;ipaddr=127.0.0.1;mask=255.0.0.0\n"));
    }
}
