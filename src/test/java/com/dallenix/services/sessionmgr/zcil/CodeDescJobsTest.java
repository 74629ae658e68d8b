/*
 * Tests code descriptors, which tie a name, arguments and settings to a package holding the code,
 * and the auto-import that turns zips dropped into a watched directory into descriptors. zip
 * builds archives, loadedPackage uploads one into a new package, and code and createCode describe
 * it. A package.conf holding a descriptor starts with "Type=CodeDescPackageKey;" followed by
 * CodeDescData.getPackageConfData. The error codes checked are 128 for a missing descriptor, 118
 * for a missing package, 179 for a name in use, 167 for a package in use and 139 for a package
 * without package.conf. The watched directory, its zip and the auto-import properties are set up
 * before LabServer.start.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.codemgr.codedescops.CodeDescHelper;
import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.*;

/** Code descriptors and the auto-import of code from a watched directory. */
public class CodeDescJobsTest
{
    /**
     * The nanoTime suffix gives each run a new directory, so files left from earlier runs are
     * never picked up.
     */
    private static final File WATCHED = new File("target/g9-watched-" + System.nanoTime());

    private final ActivityContext cx = new ActivityContext();

    @BeforeClass
    public static void startServer() throws Exception
    {
        // A code package waits in the watched directory before the importer starts
        WATCHED.mkdirs();
        // A descriptor with no package and null owning account and lab, used only for its
        // package.conf text.
        CodeDescData conf = new CodeDescData(new CodeDescPK(0), "g9-dropped", "dropped in", "3", "auto", null,
            2, 0, "x86", "", "", "run.sh %ARGS%", 0, "", "", "", "", null, null, "");
        // The zip sits in a subdirectory, so finding it means the importer looks below the top of
        // the watched directory.
        zip(new File(WATCHED, "sub/g9-dropped.zip"), "Type=CodeDescPackageKey;" + conf.getPackageConfData());
        System.setProperty("server.mcode.autoimport.listenpath", WATCHED.getAbsolutePath());
        System.setProperty("server.mcode.autoimport.defaultowningaccount", "g9acme");
        System.setProperty("server.mcode.autoimport.defaultowningworkspace", "g9lab");
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /** A zip holding run.sh and, when given, a package.conf. */
    static File zip(File file, String packageConf) throws Exception
    {
        // Creates the parent directories so nested paths such as "sub/..." can be written.
        file.getParentFile().mkdirs();
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(file))) {
            z.putNextEntry(new ZipEntry("run.sh"));
            z.write("echo hello $1\n".getBytes());
            z.closeEntry();
            // With null no package.conf is written, giving a plain package that import refuses
            // with 139.
            if (packageConf != null) {
                z.putNextEntry(new ZipEntry(PackageOps.PACKAGE_CONF_FILE));
                z.write(packageConf.getBytes());
                z.closeEntry();
            }
        }
        return file;
    }

    /** A package without allocated storage, loaded from a zip file on the server host. */
    static PackagePK loadedPackage(ActivityContext cx, String name, String packageConf) throws Exception
    {
        // The package is created empty and then filled by uploading the zip from a path on the
        // server host; with is-remove-package-on-error set to 1, a failed upload removes it again.
        PackagePK pkg = ZCILSwitchboard.zcilCreatePackage(cx, new PackageData(new PackagePK(0), null, null, 0, 0, 1));
        // The nanoTime suffix keeps zips with the same name distinct, as when two descriptors are
        // called "g7-twin".
        File zip = zip(new File("target/" + name + "-" + System.nanoTime() + ".zip"), packageConf);
        ZCILSwitchboard.zcilUploadFileIntoPackage(cx, pkg, new ZCILString("file-name", zip.getAbsolutePath()),
            new ZCILInteger("is-remove-package-on-error", 1));
        return pkg;
    }

    static CodeDescData code(PackagePK pkg, String name, int type)
    {
        return new CodeDescData(new CodeDescPK(0), name, "test code", "1.0", "tools", pkg,
            type, 0, "x86", "", "", "run.sh %ARGS%", 0, "", "", "", "", "*any*", "*any*", "");
    }

    static CodeDescPK createCode(ActivityContext cx, String name, int type) throws Exception
    {
        // Each descriptor gets its own freshly loaded package with no package.conf.
        return ZCILSwitchboard.zcilCreateCodeDesc(cx, code(loadedPackage(cx, name, null), name, type));
    }

    private boolean listed(CodeDescPK pk) throws Exception
    {
        // Matches by key equality, not by name.
        for (Object o : ZCILSwitchboard.zcilGetAllCodeDescsData(cx))
            if (((CodeDescData) o).getPK().equals(pk))
                return true;
        return false;
    }

    @Test
    public void codeDescIsCreatedListedChangedAndRemovedWithItsPackage() throws Exception
    {
        CodeDescPK pk = createCode(cx, "g7-hello", 2);
        CodeDescData data = ZCILSwitchboard.zcilGetCodeDescData(cx, pk);
        assertEquals("g7-hello", data.getName());
        assertEquals("run.sh %ARGS%", data.getArguments());
        assertTrue(listed(pk));
        // the descriptor is written into its package, which is then ready
        String conf = PackageOps.readPackageConf(data.getPackagePK());
        assertTrue(conf, conf.startsWith("Type=CodeDescPackageKey;") && conf.contains("g7-hello"));
        assertEquals(2, PackageOps.getPackageStatus(data.getPackagePK()).getStatus());

        data.setDesc("says hello twice");
        ZCILSwitchboard.zcilSetCodeDescData(cx, data);
        assertEquals("says hello twice", ZCILSwitchboard.zcilGetCodeDescData(cx, pk).getDesc());
        // Changing the descriptor rewrites package.conf as well.
        assertTrue(PackageOps.readPackageConf(data.getPackagePK()).contains("says hello twice"));

        ZCILSwitchboard.zcilRemoveCodeDesc(cx, pk);
        try {
            ZCILSwitchboard.zcilGetCodeDescData(cx, pk);
            fail("removed code desc still read");
        } catch (ServiceException e) {
            assertEquals(128, e.getCode());
        }
        try {
            // Removing the descriptor also removes its package, so reading the package answers
            // 118.
            PackageOps.getPackageData(data.getPackagePK());
            fail("package of a removed code desc kept");
        } catch (ServiceException e) {
            assertEquals(118, e.getCode());
        }
        assertFalse(listed(pk));
        // removing it again is quiet
        ZCILSwitchboard.zcilRemoveCodeDesc(cx, pk);
    }

    @Test
    public void namesStayUniqueAndCodeInUseIsKept() throws Exception
    {
        CodeDescPK first = createCode(cx, "g7-twin", 2);
        CodeDescPK second = createCode(cx, "g7-twin", 2);
        // A second create with a name already taken gets " (2)" appended instead of being refused.
        assertEquals("g7-twin (2)", ZCILSwitchboard.zcilGetCodeDescData(cx, second).getName());

        CodeDescData renamed = ZCILSwitchboard.zcilGetCodeDescData(cx, second);
        renamed.setName("g7-twin");
        // Renaming onto a name in use is refused with 179, and the stored name is unchanged.
        try {
            ZCILSwitchboard.zcilSetCodeDescData(cx, renamed);
            fail("renamed onto a name in use");
        } catch (ServiceException e) {
            assertEquals(179, e.getCode());
        }
        assertEquals("g7-twin (2)", ZCILSwitchboard.zcilGetCodeDescData(cx, second).getName());

        PackagePK pkg = ZCILSwitchboard.zcilGetCodeDescData(cx, first).getPackagePK();
        // While the package is marked in use, removal answers 167. The finally block ends the use
        // even if the assertion fails, so the removal after it can succeed.
        PackageOps.beginPackageUse(pkg);
        try {
            ZCILSwitchboard.zcilRemoveCodeDesc(cx, first);
            fail("code in use removed");
        } catch (ServiceException e) {
            assertEquals(167, e.getCode());
        } finally {
            PackageOps.endPackageUse(pkg);
        }
        ZCILSwitchboard.zcilRemoveCodeDesc(cx, first);
        ZCILSwitchboard.zcilRemoveCodeDesc(cx, second);
    }

    @Test
    public void codeIsImportedFromAPackageThatDescribesIt() throws Exception
    {
        CodeDescData conf = code(null, "g7-imported", 2);
        PackagePK pkg = loadedPackage(cx, "g7-import", "Type=CodeDescPackageKey;" + conf.getPackageConfData());
        // The code-desc-name is empty, and the descriptor is later found under the name from
        // package.conf, while the given description "imported copy" replaces the one in the file.
        ZCILSwitchboard.zcilImportCodeDesc(cx, pkg, new ZCILString("account-name", "*any*"),
            new ZCILString("lab-name", "*any*"), new ZCILString("code-desc-name", ""),
            new ZCILString("code-desc-desc", "imported copy"), new ZCILString("x", ""));
        CodeDescData imported = null;
        for (Object o : ZCILSwitchboard.zcilGetAllCodeDescsData(cx))
            if (((CodeDescData) o).getName().equals("g7-imported"))
                imported = (CodeDescData) o;
        assertNotNull(imported);
        assertEquals("imported copy", imported.getDesc());
        assertEquals("run.sh %ARGS%", imported.getArguments());
        // The imported descriptor points at the uploaded package itself.
        assertEquals(pkg, imported.getPackagePK());
        ZCILSwitchboard.zcilRemoveCodeDesc(cx, imported.getPK());

        // a plain package is no code: refused, and removed when asked to
        PackagePK plain = loadedPackage(cx, "g7-plain", null);
        try {
            // This variant takes is-remove-package-on-error; with 1, the refused import also
            // removes the package, so reading it answers 118.
            ZCILSwitchboard.zcilImportCodeDesc_1(cx, plain, new ZCILString("a", "*any*"), new ZCILString("l", "*any*"),
                new ZCILString("n", "g7-plain"), new ZCILString("d", ""), new ZCILString("t", ""),
                new ZCILInteger("is-remove-package-on-error", 1));
            fail("package without package.conf imported");
        } catch (ServiceException e) {
            assertEquals(139, e.getCode());
        }
        try {
            PackageOps.getPackageData(plain);
            fail("package kept after a failed import");
        } catch (ServiceException e) {
            assertEquals(118, e.getCode());
        }
    }

    @Test
    public void codeDroppedIntoTheWatchedDirectoryIsImported() throws Exception
    {
        CodeDescHelper.ensureAutoImportStarted();
        CodeDescData found = null;
        // Polls every 200 ms for up to 30 s, with the sleep in the loop's update clause; found
        // stays null on timeout and the assertion reports it.
        for (long end = System.currentTimeMillis() + 30000; found == null && System.currentTimeMillis() < end; Thread.sleep(200))
            for (CodeDescData d : CodeDescHelper.getRunnableCodeDescData())
                if (d.getName().equals("g9-dropped"))
                    found = d;
        assertNotNull("dropped code not imported", found);
        assertEquals("dropped in", found.getDesc());
        // The dropped descriptor has no owning account or lab, so the defaults set in startServer
        // apply.
        assertEquals("g9acme", found.getOwningAccountName());
        assertEquals("g9lab", found.getOwningLabName());
        assertEquals(2, found.getType());
        // The importer removes the zip from the watched directory once it has been imported.
        assertFalse("imported file left in the watched directory", new File(WATCHED, "sub/g9-dropped.zip").exists());
        CodeDescHelper.deleteCodeDesc(cx, found.getPK());
    }
}
