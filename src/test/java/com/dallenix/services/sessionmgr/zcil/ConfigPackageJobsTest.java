/*
 * Runs config and package operations of ZCILSwitchboard against one LabServer, then sends framed
 * requests to the upload and download servlets and to the upload socket. startServer must run
 * first: it waits for the startup log line and creates the directory where zip writes archives
 * that the server reads by path and where downloads land. Helpers build a workspace per account
 * name, default config records, empty packages and request bodies. Results are checked through
 * error codes, package status and, for the download refusal, server log lines.
 */
package com.dallenix.services.sessionmgr.zcil;

import static com.dallenix.services.sessionmgr.zcil.AccountJobsTest.errorCode;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.sessionmgr.userticket.UserTicketHome;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.test.LabServer;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.ZCILInteger;
import com.dallenix.zcil.elements.ZCILString;
import com.dallenix.zcil.elements.ZCILVector;

/**
 * Configs, packages and package transfer through ZCILSwitchboard and the servlets.
 * No licence ships: the transfer servlets and the upload socket answer error 86 to a valid ticket.
 */
public class ConfigPackageJobsTest
{
    private static File dir;

    @BeforeClass
    public static void startServer() throws Exception
    {
        // awaitLog gives the server up to 60000 ms to log its startup line; a timeout fails the
        // setup instead of every test.
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        // A uniquely named directory per run, so archive and download names never meet files left
        // from earlier runs, where an existing destination would be refused with 173.
        dir = Files.createTempDirectory(new File("target").toPath(), "cfgpkg").toFile();
    }

    private static LabPK workspace(String account) throws Exception
    {
        // Creates the account with status 3, then a workspace named ws in it; the account is
        // created, not looked up, so each test passes a name of its own.
        ActivityContext cx = new ActivityContext();
        ZCILSwitchboard.zcilCreateAccount(cx, new AccountData(new AccountPK(account), 3));
        return ZCILSwitchboard.zcilCreateWorkspace(cx, new LabData(new LabPK(account, "ws"), "", 0, 0));
    }

    private static ImageData config(LabPK lab, String name)
    {
        // The image id -1 is sent and the real key comes back from zcilCreateConfig; configRules
        // sets scope 1 on the returned object before creating.
        return new ImageData(new ImagePK(lab, -1), name, 2, "x86", new BaseOSPK("none"), false, true, 2, "", null,
            new ActivityContext().getUserPK(), System.currentTimeMillis(), "", "", 0, "first", "", 0, 0, "", "");
    }

    private static PackagePK newPackage() throws Exception
    {
        // A new package reports status 0 until a load fills it, which the upload tests use to show
        // that a refused upload stored nothing.
        return ZCILSwitchboard.zcilCreatePackage(new ActivityContext(),
            new PackageData(new PackagePK(0), new AllocStoragePK(0), "", 0, 0, 1));
    }

    /** A zip file holding the given name/content pairs. */
    private static File zip(String name, String... entries) throws Exception
    {
        // Entries alternate name and content, so their count must be even: zip("a.zip", "x.txt",
        // "hi") writes one entry x.txt. Closing the stream writes the zip directory before the
        // file is returned.
        File f = new File(dir, name);
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            for (int i = 0; i < entries.length; i += 2) {
                z.putNextEntry(new ZipEntry(entries[i]));
                z.write(entries[i + 1].getBytes("UTF-8"));
                z.closeEntry();
            }
        }
        return f;
    }

    private static String entry(File zipFile, String name) throws Exception
    {
        // readAllBytes on a ZipInputStream stops at the end of the current entry, so only the
        // first entry with the name is decoded; null when none has it.
        try (ZipInputStream z = new ZipInputStream(new FileInputStream(zipFile))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null;)
                if (e.getName().equals(name)) return new String(z.readAllBytes(), "UTF-8");
        }
        return null;
    }

    private static ImageData findConfig(LabPK lab, String name) throws Exception
    {
        // Null for no match is what lets the upload test poll until the config shows up.
        ZCILVector v = ZCILSwitchboard.zcilGetWorkspacesConfigsData(new ActivityContext(), lab);
        for (Object o : v)
            if (name.equals(((ImageData) o).getImageName())) return (ImageData) o;
        return null;
    }

    // A config is created in a workspace, read, changed and removed.
    @Test
    public void configLifecycle() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        LabPK lab = workspace("g1acct");
        ImagePK pk = ZCILSwitchboard.zcilCreateConfig(cx, config(lab, "g1-img"), new Hashtable());
        ImageData read = ZCILSwitchboard.zcilGetConfigData(cx, pk);
        assertEquals("g1-img", read.getImageName());
        // The read copy is changed and written back; the fresh read below proves the change was
        // stored, not only made locally.
        read.setComment("second");
        ZCILSwitchboard.zcilSetConfigData(cx, read);
        assertEquals("second", ZCILSwitchboard.zcilGetConfigData(cx, pk).getComment());
        ZCILSwitchboard.zcilRemoveConfig(cx, pk);
        // The key that read fine before removal now gives 24, the missing-config code.
        assertEquals(24, errorCode(() -> ZCILSwitchboard.zcilGetConfigData(cx, pk)));
    }

    // A config name is unique in its workspace (36); a missing config is 24; a config of
    // server scope is in use by its server and can't be removed (42).
    @Test
    public void configRules() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        LabPK lab = workspace("g1racct");
        ZCILSwitchboard.zcilCreateConfig(cx, config(lab, "g1r-img"), new Hashtable());
        assertEquals(36, errorCode(() -> ZCILSwitchboard.zcilCreateConfig(cx, config(lab, "g1r-img"), new Hashtable())));
        assertEquals(24, errorCode(() -> ZCILSwitchboard.zcilGetConfigData(cx, new ImagePK(lab, 999999))));
        ImageData serverScoped = config(lab, "g1r-server");
        serverScoped.setScope(1);
        ImagePK pk = ZCILSwitchboard.zcilCreateConfig(cx, serverScoped, new Hashtable());
        assertEquals(42, errorCode(() -> ZCILSwitchboard.zcilRemoveConfig(cx, pk)));
    }

    // An uploaded image file (a zip with its package.conf) becomes a listed config that
    // takes its settings from the package.conf.
    @Test
    public void uploadedFileBecomesConfig() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        LabPK lab = workspace("g2acct");
        // Registers g2-linux first because the package.conf below names it in BaseOs.
        ZCILSwitchboard.zcilCreateBaseOs(cx, new BaseOSData(new BaseOSPK("g2-linux"), "g2", "eth", "save", "storage", "nfs", "hooks", "vnc",
            false, "", 0, 0, "linux", "", 2, 4, "", "", 2, 4, "0"));
        File image = zip("g2.zip",
            "package.conf", "Type=ImagePackageKey;ImageName=g2;HwType=2;Arch=x86;BaseOs=g2-linux;ModelNumber=0;",
            "disk0.img", "image bytes");
        PackagePK pkg = newPackage();
        // Asynchronous: the call returns before the config exists. The config is listed under the
        // name passed here, g2-img, not the ImageName in package.conf.
        ZCILSwitchboard.zcilUploadFileAsImageAsync(cx, lab, pkg, new ZCILString("n", "g2-img"), new ZCILString("c", "uploaded"),
            new ZCILString("s", "WorkSpace"), new ZCILString("f", image.getPath()), new ZCILInteger("r", 1));
        long end = System.currentTimeMillis() + 20000;
        ImageData config = findConfig(lab, "g2-img");
        // Keeps polling while the config is missing or its base OS isn't yet g2-linux, so a config
        // listed before package.conf is applied doesn't end the wait; after 20 seconds the
        // assertions below fail instead.
        while ((config == null || !"g2-linux".equals(config.getBaseOSPK().getName())) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            config = findConfig(lab, "g2-img");
        }
        assertNotNull(config);
        assertEquals("g2-linux", config.getBaseOSPK().getName());
        assertEquals(pkg, ZCILSwitchboard.zcilGetConfigData(cx, config.getPK()).getPackagePK());
    }

    // A package is created, filled from a file on the server host, written back to another
    // file, and removed.
    @Test
    public void packageLifecycle() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        PackagePK pkg = newPackage();
        File in = zip("g3-in.zip", "readme.txt", "hello package");
        // This load is synchronous, so the status can be checked at once; 2 marks a filled
        // package.
        ZCILSwitchboard.zcilUploadFileIntoPackage(cx, pkg, new ZCILString("f", in.getPath()), new ZCILInteger("r", 0));
        assertEquals(2, ZCILSwitchboard.zcilGetPackageFullStatus(cx, pkg).getStatus());
        File out = new File(dir, "g3-out.zip");
        ZCILSwitchboard.zcilDownloadFilesFromPackage(cx, pkg, new ZCILString("f", out.getPath()));
        assertEquals("hello package", entry(out, "readme.txt"));
        ZCILSwitchboard.zcilRemovePackage(cx, pkg);
        assertEquals(118, errorCode(() -> ZCILSwitchboard.zcilGetPackageData(cx, pkg)));
    }

    // A missing source file is 151, a filled package refuses a second load (125), an existing
    // destination file is 173.
    @Test
    public void packageRules() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        PackagePK pkg = newPackage();
        String missing = new File(dir, "g3r-missing.zip").getPath();
        // The next load into the same package still succeeds, so a failed load leaves the package
        // unfilled.
        assertEquals(151, errorCode(() -> ZCILSwitchboard.zcilUploadFileIntoPackage(cx, pkg, new ZCILString("f", missing), new ZCILInteger("r", 0))));
        File in = zip("g3r-in.zip", "a.txt", "a");
        ZCILSwitchboard.zcilUploadFileIntoPackage(cx, pkg, new ZCILString("f", in.getPath()), new ZCILInteger("r", 0));
        // The package is filled now, so a second load, even of the same file, is 125.
        assertEquals(125, errorCode(() -> ZCILSwitchboard.zcilUploadFileIntoPackage(cx, pkg, new ZCILString("f", in.getPath()), new ZCILInteger("r", 0))));
        // The input archive exists, so its path as a download destination is 173.
        assertEquals(173, errorCode(() -> ZCILSwitchboard.zcilDownloadFilesFromPackage(cx, pkg, new ZCILString("f", in.getPath()))));
    }

    /** A ticket of the system user, as a login would store it. */
    private static long ticket() throws Exception
    {
        UserTicketHome home = (UserTicketHome) EjbHomeLocator.getHome("userticket.UserTicketHome", UserTicketHome.class);
        // A random 64-bit id stored for the system user at the current time; it is the first long
        // of every servlet and socket request.
        long id = new java.security.SecureRandom().nextLong();
        home.create(id, new ActivityContext().getUserPK(), System.currentTimeMillis());
        return id;
    }

    private static HttpURLConnection post(String servlet, byte[] body) throws Exception
    {
        HttpURLConnection c = (HttpURLConnection) new URL(LabServer.url(servlet)).openConnection();
        // setDoOutput allows getOutputStream and makes the request a POST; the response is fetched
        // later through the returned connection.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/octet-stream");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        return c;
    }

    private static byte[] uploadBody(long ticket, PackagePK pkg, byte[] data) throws Exception
    {
        // Layout: 8-byte ticket, 8-byte package id, an empty UTF string (a 2-byte zero length),
        // the int 1, then the data; for "data" that is 8 + 8 + 2 + 4 + 4 = 26 bytes.
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        d.writeLong(ticket);
        d.writeLong(pkg.getID());
        d.writeUTF("");
        d.writeInt(1);
        d.write(data);
        return b.toByteArray();
    }

    private static int uploadAnswer(HttpURLConnection c) throws Exception
    {
        // The answer is the first int of the body; getInputStream throws on an HTTP error status,
        // so this needs the servlet to answer with a success status.
        try (DataInputStream in = new DataInputStream(c.getInputStream())) {
            return in.readInt();
        }
    }

    // An upload over HTTP with a valid ticket stays behind the licence check (86), and the
    // package stays empty; an unknown ticket is 30.
    @Test
    public void uploadServletWithoutLicence() throws Exception
    {
        PackagePK pkg = newPackage();
        assertEquals(86, uploadAnswer(post("UploadServlet", uploadBody(ticket(), pkg, "data".getBytes()))));
        assertEquals(0, ZCILSwitchboard.zcilGetPackageFullStatus(new ActivityContext(), pkg).getStatus());
        // 12345L was never stored as a ticket.
        assertEquals(30, uploadAnswer(post("UploadServlet", uploadBody(12345L, pkg, "data".getBytes()))));
    }

    // The upload socket answers the same way.
    @Test
    public void uploadSocketWithoutLicence() throws Exception
    {
        // A logged failure to open port 5544 means the socket below would reach another process,
        // so the test stops with a rerun hint.
        assertFalse("port 5544 is held by another process: rerun", LabServer.log().contains("Canot open socket to 5544"));
        PackagePK pkg = newPackage();
        long ticket = ticket();
        try (Socket s = new Socket("127.0.0.1", 5544)) {
            // Same first four fields as uploadBody, then a long and an int; no data bytes follow,
            // since the answer is read right after these.
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            out.writeLong(ticket);
            out.writeLong(pkg.getID());
            out.writeUTF("");
            out.writeInt(1);
            out.writeLong(4);
            out.writeInt(16384);
            // Flushed before the blocking readInt so the header reaches the server.
            out.flush();
            assertEquals(86, new DataInputStream(s.getInputStream()).readInt());
        }
        assertEquals(0, ZCILSwitchboard.zcilGetPackageFullStatus(new ActivityContext(), pkg).getStatus());
    }

    // A download with a valid ticket is refused by the licence check: HTTP 500, and the
    // server reports error 86.
    @Test
    public void downloadServletWithoutLicence() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        PackagePK pkg = newPackage();
        File in = zip("g5-in.zip", "a.txt", "a");
        // Filled first, so the download can only be refused for the licence, not for an empty
        // package.
        ZCILSwitchboard.zcilUploadFileIntoPackage(cx, pkg, new ZCILString("f", in.getPath()), new ZCILInteger("r", 0));
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        d.writeLong(ticket());
        d.writeLong(pkg.getID());
        // Refusals from earlier tests are already in the shared log, so the count before the
        // request is the baseline for exactly one more.
        int refusals = count(LabServer.log(), "type=86}] Download file error.");
        assertEquals(500, post("DownloadServlet", b.toByteArray()).getResponseCode());
        assertEquals(refusals + 1, count(LabServer.log(), "type=86}] Download file error."));
    }

    private static int count(String text, String part)
    {
        // Each search restarts one character past the last match, so overlapping matches count:
        // count("aaa", "aa") is 2.
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1))
            n++;
        return n;
    }
}
