/*
 * Exercises preference reads, writes and listing through ZCILSwitchboard against a lab server
 * started once per class. Each test seeds its rows directly with PrefStore.savePref. It then
 * checks what the switchboard shows, refuses or keeps for those rows. Failures are judged by the
 * numeric type of the ServiceException they raise, which errorOf extracts. Each test uses its own
 * test.a2.* names, so no test depends on rows another test wrote.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;
import com.dallenix.zcil.elements.ZCILVector;

/** Server preferences read and changed through the switchboard (get/set/get-all-pref-desc(s)-data). */
public class PreferenceJobsTest
{
    /**
     * All tests in the class share this server. awaitLog waits up to 60000 ms for the startup
     * line, so the switchboard is ready before any test runs, and a timeout fails the whole class.
     */
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    /**
     * Writes a preference row straight into PrefStore with the given encryption type and flag
     * bits, using the store's own key material. The boolean arguments are passed as the store
     * takes them and are not interpreted here.
     */
    private static void store(String name, String value, int encryptType, long flags) throws Exception
    {
        PrefStore.savePref(new PrefDescData(new PrefDescPK(name), value, encryptType, flags), true,
            PrefStore.loadKeyMaterial(), false);
    }

    /**
     * An unexpected exception class fails the assertion, with its text as the message, instead of
     * raising a ClassCastException. Otherwise the exception's type code is returned for the caller
     * to compare.
     */
    private static int errorOf(Exception e)
    {
        assertTrue(e.toString(), e instanceof ServiceException);
        return ((ServiceException) e).getType();
    }

    @Test
    public void preferenceIsReadChangedAndListed() throws Exception
    {
        ActivityContext system = new ActivityContext();
        // The row must exist before the switchboard is used: unknown names are refused with type
        // 154, as the next test shows.
        store("test.a2.colour", "red", 0, 0L);

        PrefDescData read = ZCILSwitchboard.zcilGetPrefDescData(system, new PrefDescPK("test.a2.colour"));
        assertEquals("red", read.getValue());

        // The request carries flags 0. The same set with flag 4 is refused in the next test.
        ZCILSwitchboard.zcilSetPrefDescData(system, new PrefDescData(new PrefDescPK("test.a2.colour"), "blue", 0, 0L));
        assertEquals("blue", ZCILSwitchboard.zcilGetPrefDescData(system, new PrefDescPK("test.a2.colour")).getValue());

        ZCILVector all = ZCILSwitchboard.zcilGetAllPrefDescsData(system);
        boolean listed = false;
        // The list may hold any number of other preferences, so the loop ORs over every entry.
        // listed is true only if one entry has both this name and the new value "blue".
        for (Object o : all) {
            PrefDescData d = (PrefDescData) o;
            listed |= d.getPK().getProperty().equals("test.a2.colour") && "blue".equals(d.getValue());
        }
        assertTrue("the changed preference is in the full list", listed);
    }

    @Test
    public void unknownNameFlag4AndValuesFromPropertiesFile() throws Exception
    {
        ActivityContext system = new ActivityContext();
        try {
            // No test ever stores this name, so both the read and the set must fail with the same
            // type, 154.
            ZCILSwitchboard.zcilGetPrefDescData(system, new PrefDescPK("test.a2.nosuchname"));
            fail("unknown preference read");
        } catch (Exception e) {
            assertEquals(154, errorOf(e));
        }
        try {
            ZCILSwitchboard.zcilSetPrefDescData(system, new PrefDescData(new PrefDescPK("test.a2.nosuchname"), "x", 0, 0L));
            fail("unknown preference set");
        } catch (Exception e) {
            assertEquals(154, errorOf(e));
        }

        // The row is stored with flags 0, and the set below asks for flag 4. The request is
        // refused with 155.
        store("test.a2.flagged", "one", 0, 0L);
        try {
            ZCILSwitchboard.zcilSetPrefDescData(system, new PrefDescData(new PrefDescPK("test.a2.flagged"), "two", 0, 4L));
            fail("flag 4 (system property) accepted");
        } catch (Exception e) {
            assertEquals(155, errorOf(e));
        }
        // A refused set must leave the stored value as it was.
        assertEquals("one", ZCILSwitchboard.zcilGetPrefDescData(system, new PrefDescPK("test.a2.flagged")).getValue());

        // A name only in zapcompute.properties is read from there (flag 0); a -D property gets flag 4.
        PrefDescData fromFile = ZCILSwitchboard.zcilGetPrefDescData(system, new PrefDescPK("server.upload.socket"));
        // The name has no stored row, so the value comes from the properties file and the flags
        // are 0.
        assertEquals("5544", fromFile.getValue());
        assertEquals(0L, fromFile.getFlags());
        // The switchboard is called in this JVM, so a system property set here is visible to it.
        System.setProperty("test.a2.sysprop", "fromjvm");
        try {
            PrefDescData fromJvm = ZCILSwitchboard.zcilGetPrefDescData(system, new PrefDescPK("test.a2.sysprop"));
            assertEquals("fromjvm", fromJvm.getValue());
            assertEquals(4L, fromJvm.getFlags());
        } finally {
            // Cleared in finally so that a failed assertion doesn't leave the property behind for
            // later tests in the same JVM.
            System.clearProperty("test.a2.sysprop");
        }
    }

    @Test
    public void protectedAndEncryptedRowsKeepTheirRules() throws Exception
    {
        ActivityContext system = new ActivityContext();
        // With flag bit 1 the row is hidden from requests: a set answers 154, as for an unknown
        // name, and the full list leaves the row out.
        store("test.a2.locked", "keep", 0, 1L);
        try {
            ZCILSwitchboard.zcilSetPrefDescData(system, new PrefDescData(new PrefDescPK("test.a2.locked"), "changed", 0, 0L));
            fail("a protected row was offered for change");
        } catch (Exception e) {
            assertEquals("a protected row is unknown to requests", 154, errorOf(e));
        }
        // Read through PrefStore directly, because the switchboard doesn't show this row.
        assertEquals("a protected row is left as stored", "keep", PrefStore.getValueOrNull("test.a2.locked"));
        for (Object o : ZCILSwitchboard.zcilGetAllPrefDescsData(system)) {
            assertFalse("protected rows are not listed",
                ((PrefDescData) o).getPK().getProperty().equals("test.a2.locked"));
        }

        // Stored with encryption type 1 and flags 2. The set sends 0 for both, yet the re-read
        // still reports flags 2, so a set changes only the value.
        store("test.a2.secret", "s3cret", 1, 2L);
        ZCILSwitchboard.zcilSetPrefDescData(system, new PrefDescData(new PrefDescPK("test.a2.secret"), "n3w", 0, 0L));
        PrefDescData secret = ZCILSwitchboard.zcilGetPrefDescData(system, new PrefDescPK("test.a2.secret"));
        assertEquals("n3w", secret.getValue());
        assertEquals("the stored encryption and flags are kept", 2L, secret.getFlags());
    }
}
