/*
 * Tests code launches on a server asset through ZCILSwitchboard up to each refusal, and tests
 * CodeDescHelper's rules for a launch key and a status string. Code descriptions come from
 * CodeDescJobsTest helpers and assets from ConstraintJobsTest. Each test removes the code
 * descriptions it creates, once every check before the removal has passed. The launch keys are
 * semicolon-separated Type, Subtype, detach, flags and id fields, some with a nested oppend part
 * in braces.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.codemgr.codedescops.CodeDescHelper;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.*;

/**
 * Run code on a server asset and read its output. Device code runs only on an asset serving a
 * running server, and a server with a config cannot be made without a product licence, so the
 * launch is tested up to that refusal; the rules that judge a finished run are tested on their own.
 */
public class RunCodeJobsTest
{
    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh context.
     */
    private final ActivityContext cx = new ActivityContext();

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /**
     * Returns getCode of the ServiceException a launch raises. Reaching fail means the launch was
     * accepted, and the final return is only there to satisfy the compiler. Other exception types
     * are not caught, so they error the test.
     */
    private int runError(String codeName, MachineAssetPK asset, String action) throws Exception
    {
        try {
            ZCILSwitchboard.zcilExecuteCodeOnServerAsset(cx, new ZCILString("code-desc-name", codeName), asset,
                new ZCILString("args", "hello"), new ZCILString("detach", "no"), new ZCILString("post-action", action),
                new ZCILString("post-action-arg", ""));
        } catch (ServiceException e) {
            return e.getCode();
        }
        fail("code ran");
        return 0;
    }

    @Test
    public void deviceCodeIsRefusedOnAnAssetThatServesNoRunningServer() throws Exception
    {
        MachineAssetPK asset = ConstraintJobsTest.asset("g8-box-1", "x86");
        CodeDescPK code = CodeDescJobsTest.createCode(cx, "g8-echo", 2);
        // Three refusals on the same asset: 44 for a known code, 128 for a code name that doesn't
        // exist, and 32 for the post-action "Explode".
        assertEquals(44, runError("g8-echo", asset, "None"));
        assertEquals(128, runError("g8-no-such-code", asset, "None"));
        assertEquals(32, runError("g8-echo", asset, "Explode"));
        // nothing was left running or locked on the asset
        assertEquals(0, ZCILSwitchboard.zcilGetServerAssetFullStatus(cx, asset).getSaveStatus());
        // Removing the code description frees its name for later runs.
        ZCILSwitchboard.zcilRemoveCodeDesc(cx, code);
    }

    @Test
    public void returnValuesDecideWhetherAFinishedRunSucceeded() throws Exception
    {
        CodeDescData data = CodeDescJobsTest.code(CodeDescJobsTest.loadedPackage(cx, "g8-rv", null), "g8-rv", 2);
        // Copies the loaded code's fields but sets the last argument, the return-value list, to
        // "0,3..5". The checks below treat exit 0 and 4 as success and exit 2 and 6 as failure, so
        // the list means 0, or 3 through 5.
        CodeDescData withValues = new CodeDescData(data.getPK(), data.getName(), data.getDesc(), data.getVersion(),
            data.getCategory(), data.getPackagePK(), 2, 0, "x86", "", "", "run.sh", 0, "", "", "", "", "*any*", "*any*",
            "0,3..5");
        CodeDescPK pk = ZCILSwitchboard.zcilCreateCodeDesc(cx, withValues);
        // The key gives the new code description's id, which is how matchesReturnValues finds the
        // return-value list.
        String key = "Type=Mcode;Subtype=2;detach=false;flags=0;id=" + pk.getCodeId();
        assertTrue(CodeDescHelper.matchesReturnValues(key, "StatusComplete 0"));
        assertTrue(CodeDescHelper.matchesReturnValues(key, "StatusComplete 4"));
        assertFalse(CodeDescHelper.matchesReturnValues(key, "StatusComplete 2"));
        assertFalse(CodeDescHelper.matchesReturnValues(key, "StatusComplete 6"));
        // An Error status is a failure whatever the list holds.
        assertFalse(CodeDescHelper.matchesReturnValues(key, "Error IOERR SERVER refused"));
        // no exit value to compare, or a detached run: nothing to check
        assertTrue(CodeDescHelper.matchesReturnValues(key, "StatusComplete"));
        // With detach=true, even exit 6, which is outside the list, counts as success.
        assertTrue(CodeDescHelper.matchesReturnValues(key.replace("detach=false", "detach=true"), "StatusComplete 6"));

        CodeDescData bad = ZCILSwitchboard.zcilGetCodeDescData(cx, pk);
        // Replaces the list with "zero", which isn't a number list. Matching then throws a
        // ServiceException whose text contains 17-16, instead of answering true or false.
        ZCILSwitchboard.zcilSetCodeDescData(cx, new CodeDescData(pk, bad.getName(), bad.getDesc(), bad.getVersion(),
            bad.getCategory(), bad.getPackagePK(), 2, 0, "x86", "", bad.getConstraints(), "run.sh", 0, "", "", "", "",
            "*any*", "*any*", "zero"));
        try {
            CodeDescHelper.matchesReturnValues(key, "StatusComplete 0");
            fail("unreadable return values accepted");
        } catch (ServiceException e) {
            assertTrue(e.toString(), e.toString().contains("17-16"));
        }
        ZCILSwitchboard.zcilRemoveCodeDesc(cx, pk);
    }

    @Test
    public void outputIsReadOnlyForDeviceLaunchesOnAServer() throws Exception
    {
        // code without a device launch behind it reports no output rather than failing
        String bootKey = "Type=Mcode;Subtype=1;detach=false;flags=0;id=7;oppend={Type=BMPending}";
        // A Subtype 1 key with a BMPending operation answers size -1 and empty content instead of
        // throwing.
        CodeOutputStatus out = ZCILSwitchboard.zcilGetCodeOutputStatus(cx, new CodeOutputPK(bootKey),
            new ZCILString("code-output-type", "stdout"), new ZCILLong("offset", 0), new ZCILLong("extent", 100));
        assertEquals(-1, out.getSize());
        assertEquals("", out.getContent());
        // a device launch key naming an asset that serves no server gives nothing either
        MachineAssetPK asset = ConstraintJobsTest.asset("g8-box-2", "x86");
        // The id inside ddilaunchkey is the new asset's, and that asset serves no server, so the
        // read again answers size -1.
        String deviceKey = "Type=Mcode;Subtype=2;detach=false;flags=0;id=7;oppend={Type=DMPending;ddilaunchkey={id="
            + asset.getID() + ";key={k}};machine={x}}";
        out = ZCILSwitchboard.zcilGetCodeOutputStatus(cx, new CodeOutputPK(deviceKey),
            new ZCILString("code-output-type", "stdout"), new ZCILLong("offset", 0), new ZCILLong("extent", 100));
        assertEquals(-1, out.getSize());
        // code that needs no launch is complete at once
        assertEquals("StatusComplete", CodeDescHelper.getCodeDescStatus("Type=Mcode;Subtype=0;detach=false;flags=0;id=7"));
    }
}
