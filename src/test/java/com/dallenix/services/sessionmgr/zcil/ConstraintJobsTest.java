/*
 * Checks how constraints match hardware, configs and code: through ZCILSwitchboard for assets,
 * servers and code descs, and directly through ConstraintResolver using the type and context
 * schemas stored in PrefStore. Further tests load ConstraintTable files and store, change and
 * delete named constraints. asset is shared with other test classes; it builds one management
 * subnet on first use and keeps it in a static field. matches turns a ConstraintException into
 * false, so match outcomes read as booleans, while other failures still propagate.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData;
import com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK;
import com.dallenix.services.constraintmgr.resolver.ConstraintResolver;
import com.dallenix.services.constraintmgr.resolver.ConstraintTable;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.test.LabServer;
import com.dallenix.util.constraint2.ConstraintException;
import com.dallenix.zcil.elements.*;

/** Constraints that match hardware to configs and code, and the rules of the matching. */
public class ConstraintJobsTest
{
    /**
     * Created by the first asset call and reused by every later one in this JVM, including calls
     * from other test classes.
     */
    private static SubnetPK pool;

    /**
     * JUnit builds a new instance per test, so each test gets its own context.
     */
    private final ActivityContext cx = new ActivityContext();

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /** A manageable server asset (type 2) on a management subnet of its own, owned by no account. */
    static synchronized MachineAssetPK asset(String serial, String arch) throws Exception
    {
        ActivityContext cx = new ActivityContext();
        // Checked inside the synchronized method so concurrent callers create the subnet only
        // once; the flatlan subnet asset it needs is created inline as an argument.
        if (pool == null)
            pool = ZCILSwitchboard.zcilCreateSubnet(cx, new SubnetData(new SubnetPK(ZCILSwitchboard.managementLabPK, -1),
                "g10-pool", "172.29.60.0", "172.29.60.255", "255.255.255.0", false,
                ZCILSwitchboard.zcilCreateSubnetAsset(cx, new SubnetAssetData(new SubnetAssetPK("flatlan", "g10-pool"),
                    "lan g10-pool", 1, "")), null, true, "", "", 0L), new Hashtable());
        // no bootable manageable NIC: the asset is not counted against the product licence
        return ZCILSwitchboard.zcilCreateServerAsset(cx, new MachineAssetData(new MachineAssetPK(-1), 2, arch, null, "",
            serial, "desc " + serial, "*any*", "*any*", "", "", "", "", pool, "", "", "", null, "", "", "", "acme", "m1",
            0L, serial, true, true, 0L, "", "", new NICAssetData[0], new HDAssetData[0], "", new FirmwareData[0], "", "",
            "", ""));
    }

    private static void check(String data, Hashtable dataVars, String constraint, Hashtable constraintVars)
        throws Exception
    {
        // Type and context schemas come from PrefStore, so every check uses the server's current
        // settings; success returns normally, a mismatch throws ConstraintException.
        ConstraintResolver.checkConstraint(PrefStore.getValueOrNull("constraints.types"),
            PrefStore.getValueOrNull("constraints.contexts.all"), data, dataVars, constraint, constraintVars);
    }

    private static boolean matches(String data, String constraint) throws Exception
    {
        // Only ConstraintException becomes false; any other exception leaves matches and fails the
        // test.
        try {
            check(data, null, constraint, null);
            return true;
        } catch (ConstraintException e) {
            return false;
        }
    }

    @Test
    public void configsFitOnlyHardwareTheirConstraintsMatch() throws Exception
    {
        MachineAssetPK assetPK = asset("g10-box-1", "x86");
        // Set through the asset action directly, because the switchboard setter changes nothing
        // without the licence, as the next test shows.
        ZCILSession.createAssetAction().setConstraints(assetPK, "MBArch=x86");
        ZCILString hardware = ZCILSwitchboard.zcilGetServerAssetConstraints(cx, assetPK);
        assertEquals("MBArch=x86", hardware.getValue());

        LabPK ws = NetworkJobsTest.workspace("g10ws");
        // A server in the workspace, which the checks below pair with the hardware's constraints.
        MachinePK server = ZCILSwitchboard.zcilCreateServer(cx, new MachineData(new MachinePK(ws, -1), "g10-host", null,
            false, null, false, false, false, false, false, "", "", "info", "", "", "", 0L), new Hashtable());
        ImagePK sparc = ServerJobsTest.config(ws, "g10-sparc", "MBArch=sparc");
        ImagePK x86 = ServerJobsTest.config(ws, "g10-x86", "MBArch=x86");
        // verify-config-on-server-with-constraints: the hardware's constraints stand in for the server's
        assertEquals(201, AccountJobsTest.errorCode(() ->
            ZCILSwitchboard.zcilVerifyConfigOnServerWithConstraints(cx, sparc, server, hardware)));
        ZCILSwitchboard.zcilVerifyConfigOnServerWithConstraints(cx, x86, server, hardware);
    }

    @Test
    public void constraintsAreSetOnlyWithTheCapabilityTheLicenceGrants() throws Exception
    {
        // no licence: the system user's capabilities lack "set constraints" (0x1000000)
        MachineAssetPK assetPK = asset("g10-box-2", "x86");
        ZCILSession.createAssetAction().setConstraints(assetPK, "MBArch=x86");
        // No exception, yet the value stays x86: the call is silently ignored.
        ZCILSwitchboard.zcilSetServerAssetConstraints(cx, assetPK, new ZCILString("server-asset-constraints", "MBArch=arm"));
        assertEquals("MBArch=x86", ZCILSwitchboard.zcilGetServerAssetConstraints(cx, assetPK).getValue());

        // a new code desc then gets the default constraints of its type, whatever it asked for
        CodeDescData asked = CodeDescJobsTest.code(CodeDescJobsTest.loadedPackage(cx, "g10-defaults", null), "g10-defaults", 2);
        asked.setConstraints("MBArch=arm");
        CodeDescPK code = ZCILSwitchboard.zcilCreateCodeDesc(cx, asked);
        // The default for DmExec is the value of the server.constraints.dmexec.default preference,
        // and the new code desc got it instead of arm.
        String dmDefault = ZCILSwitchboard.zcilGetCodeConstraintsDefault(cx, new ZCILString("x", "DmExec")).getValue();
        assertEquals(PrefStore.getValueOrNull("server.constraints.dmexec.default"), dmDefault);
        assertEquals(dmDefault, ZCILSwitchboard.zcilGetCodeConstraints(cx, code).getValue());
        // A later set is ignored the same way.
        ZCILSwitchboard.zcilSetCodeConstraints(cx, code, new ZCILString("code-desc-constraints", "MBArch=arm"));
        assertEquals(dmDefault, ZCILSwitchboard.zcilGetCodeConstraints(cx, code).getValue());
        try {
            // An unknown code type is refused with ServiceException code 32.
            ZCILSwitchboard.zcilGetCodeConstraintsDefault(cx, new ZCILString("x", "NoSuchType"));
            fail("defaults of an unknown code type");
        } catch (ServiceException e) {
            assertEquals(32, e.getCode());
        }
        ZCILSwitchboard.zcilRemoveCodeDesc(cx, code);
    }

    @Test
    public void valuesNumbersVectorsAndWildcardsMatchByTheirOperators() throws Exception
    {
        // Numbers compare by value: 256 meets >=128 but not >=512; 2 meets <=2 but not >2.
        assertTrue(matches("MBArch=i686&MBmem=256", "MBArch=i686&MBmem>=128"));
        assertFalse(matches("MBArch=i686&MBmem=256", "MBmem>=512"));
        // Strings compare for equality; != is met by any other value.
        assertFalse(matches("MBArch=i686", "MBArch=x86"));
        assertTrue(matches("MBArch=i686", "MBArch!=x86"));
        // A != on the data side doesn't satisfy an equality constraint.
        assertFalse(matches("MBArch!=i686", "MBArch=i686"));
        assertTrue(matches("MBcpuCount=2", "MBcpuCount<=2"));
        assertFalse(matches("MBcpuCount=2", "MBcpuCount>2"));
        // ordered vectors compare element by element
        assertTrue(matches("HDsize={10,20,30}", "HDsize<{15,25,35}"));
        // The middle pair, 20 < 20, fails, which fails the whole vector comparison.
        assertFalse(matches("HDsize={10,20,30}", "HDsize<{15,20,35}"));
        // %*% stands for any value, on either side
        assertTrue(matches("MBArch=%*%", "MBArch=x86"));
        assertTrue(matches("MBArch=x86", "MBArch=%*%"));
        // an empty side has no constraint
        assertTrue(matches("", "MBArch=x86"));

        Hashtable vars = new Hashtable();
        vars.put("MBArch", "i686");
        vars.put("MBmem", "256");
        // %MBArch% and %MBmem% are filled from dataVars first, so the data compared is
        // MBArch=i686&MBmem=256, which meets MBmem<300.
        check("MBArch=%MBArch%&MBmem=%MBmem%", vars, "MBArch=i686&MBmem<300", null);
        try {
            // After substitution the data reads MBArch=i686, which x86 doesn't match.
            check("MBArch=%MBArch%", vars, "MBArch=x86", null);
            fail("variable value not compared");
        } catch (ConstraintException expected) {
        }
    }

    @Test
    public void contextsLimitWhichAttributesAreCompared() throws Exception
    {
        // the image manager's context compares architecture, chipset and disk count only
        assertTrue(matches("[imageMgr]MBArch=i686&MBmem=64", "MBArch=i686&MBmem>=128"));
        assertFalse(matches("[imageMgr]MBArch=i686&MBmem=64", "MBArch=x86&MBmem>=128"));
        // attributes outside the schema's contexts take no part
        assertTrue(matches("MBArch=i686&Foo=bar", "Foo=baz"));
        try {
            // An unknown context name is refused, and the message names it.
            check("[nosuch]MBArch=i686", null, "MBArch=i686", null);
            fail("unknown context accepted");
        } catch (ConstraintException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("nosuch"));
        }
        // a malformed constraint is refused when it is applied
        try {
            // No schemas are passed here; a non-number for MBcpuCount gives ServiceException 176,
            // not a ConstraintException.
            ConstraintResolver.applyConstraint(null, null, "MBcpuCount=many", new Hashtable());
            fail("non-number accepted for a number attribute");
        } catch (ServiceException e) {
            assertEquals(176, e.getCode());
        }
    }

    @Test
    public void theConstraintFileNamesConstraintsAndIsRefusedWithAnUnknownVersion() throws Exception
    {
        // nanoTime in the name gives each run a new file under target.
        File file = new File("target/g10-constraints-" + System.nanoTime() + ".conf");
        // The lone backslash line joins "MBmem>=" and "1024" into one value; # starts a comment;
        // _version and _default are the file's own keys.
        Files.write(file.toPath(), ("# lab constraints\n_version=1.0\n_default=MBArch=x86\n"
            + "big.mem=MBmem>=\n\\\n1024\nsmall=MBmem<=64\n").getBytes());
        // the default file type is the program's own format, not Java properties
        ConstraintTable table = new ConstraintTable(file.getPath(), true, "MBArch=%*%", "", "", "");
        // MBArch=%*% from the constructor is the table's own default, used for keys when the file
        // gives none.
        table.load();
        assertEquals("MBmem>=1024", table.getValue("big.mem"));
        assertEquals("MBmem<=64", table.getValue("small"));
        // An unnamed key falls back to the file's _default.
        assertEquals("MBArch=x86", table.getValue("not.named"));

        // Version 2.0 replaces the file, and the same table is loaded again.
        Files.write(file.toPath(), "_version=2.0\nbig.mem=MBmem>=1\n".getBytes());
        try {
            table.load();
            fail("unknown file version loaded");
        } catch (ServiceException e) {
            assertTrue(e.toString(), e.toString().contains("20-1"));
        }
        // the refused file leaves the table as it was built: its own default, no named constraints
        assertEquals("MBArch=%*%", table.getValue("_default"));
        // Even big.mem and small, set by the earlier successful load, now fall back like an
        // unnamed key.
        assertEquals(table.getValue("not.named"), table.getValue("big.mem"));
        assertEquals(table.getValue("not.named"), table.getValue("small"));
    }

    @Test
    public void withoutADefaultInTheFileTheTableDefaultIsUsed() throws Exception
    {
        File file = new File("target/g10-nodefault-" + System.nanoTime() + ".conf");
        Files.write(file.toPath(), "_version=1.0\nsmall=MBmem<=64\n".getBytes());
        ConstraintTable table = new ConstraintTable(file.getPath(), true, "MBArch=%*%", "", "", "");
        table.load();
        // With no _default line, an unnamed key gets the constructor's MBArch=%*%.
        assertEquals("MBArch=%*%", table.getValue("not.named"));
    }

    @Test
    public void anEmptyValueOnTheLastLineStaysEmpty() throws Exception
    {
        File file = new File("target/g10-empty-" + System.nanoTime() + ".conf");
        // The value line ends in a backslash with nothing after it, and getValue gives the empty
        // string.
        Files.write(file.toPath(), "_version=1.0\nempty=\\\n".getBytes());
        ConstraintTable table = new ConstraintTable(file.getPath(), true, "MBArch=%*%", "", "", "");
        table.load();
        assertEquals("", table.getValue("empty"));
    }

    @Test
    public void indirectConstraintsAreLookedUpByNameWithVariables() throws Exception
    {
        // Stores the named constraint g10-arch.i686; adding the same name again is refused with
        // -4.
        ConstraintDescPK pk = ConstraintResolver.addConstraint(cx,
            new ConstraintDescData(new ConstraintDescPK("g10-arch.i686"), "MBArch=i686&MBmem>=128", 0L));
        try {
            ConstraintResolver.addConstraint(cx, new ConstraintDescData(new ConstraintDescPK("g10-arch.i686"), "x", 0L));
            fail("duplicate constraint name");
        } catch (ServiceException e) {
            assertEquals(-4, e.getCode());
        }
        Hashtable vars = new Hashtable();
        vars.put("MBArch", "i686");
        // "*name" is replaced by the stored constraint, after %var% in the name is filled in
        check("MBArch=i686&MBmem=256", null, "*g10-arch.%MBArch%", vars);
        // After the update the stored constraint needs 512, so the same check fails: the lookup
        // reads the current stored value each time.
        ConstraintResolver.updateConstraint(cx, new ConstraintDescData(pk, "MBArch=i686&MBmem>=512", 0L));
        try {
            check("MBArch=i686&MBmem=256", null, "*g10-arch.%MBArch%", vars);
            fail("changed constraint not used");
        } catch (ConstraintException expected) {
        }
        assertEquals("MBArch=i686&MBmem>=512", ConstraintResolver.getConstraintData(pk).getConstraintVal());

        // After deletion a read gives -5.
        ConstraintResolver.deleteConstraint(cx, pk);
        try {
            ConstraintResolver.getConstraintData(pk);
            fail("deleted constraint read");
        } catch (ServiceException e) {
            assertEquals(-5, e.getCode());
        }
    }
}
