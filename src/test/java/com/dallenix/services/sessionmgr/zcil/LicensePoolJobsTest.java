/*
 * Drives the licence pool operations of ZCILSwitchboard against a live lab server: creating,
 * counting, changing, listing and removing pooled licences, and the ServiceException code each
 * refusal carries. Each test makes its own uniquely named pools and removes them at the end.
 * Creating a pool under a name that already exists is refused with code 27. The last test drives
 * LicenseAction, which takes one count from every licence named in a semicolon-separated list and
 * gives them back.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.licensemgr.action.LicenseAction;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;
import com.dallenix.zcil.elements.ZCILInteger;
import com.dallenix.zcil.elements.ZCILString;

/** The software licence pool (the licenses table), not the product licence. */
public class LicensePoolJobsTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
    }

    private static LicensePK create(ActivityContext cx, String name, int max) throws Exception
    {
        // Only the name and maximum vary between pools; the tests later read back a count equal to
        // what they added, so a new pool counts from zero.
        return ZCILSwitchboard.zcilCreateLicense(cx, new LicenseData(new LicensePK(name), "pool " + name, 2, max, 0, "", false));
    }

    @Test
    public void licenceIsCreatedCountedChangedListedAndRemoved() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        LicensePK pk = create(cx, "g11-office", 5);
        // Adds to the count in use rather than setting it; the same call with a negative amount
        // releases, as near the end of this test.
        ZCILSwitchboard.zcilAddToNumLicenses(cx, pk, new ZCILInteger("num-licenses", 2));
        // The type is set by name and read back as a number: "Os" reads as 1 below, while an
        // unknown name is refused with code 32 in a later test.
        ZCILSwitchboard.zcilSetLicenseType(cx, pk, new ZCILString("license-type", "Os"));
        ZCILSwitchboard.zcilSetLicenseDescription(cx, pk, new ZCILString("description", "office suite"));
        // The string "yes" reads back as true through usableOnAnyMachine below.
        ZCILSwitchboard.zcilSetLicenseUsableOnAnyServer(cx, pk, new ZCILString("x", "yes"));
        ZCILSwitchboard.zcilSetLicenseExpirationDate(cx, pk, new ZCILString("x", "2030-01-01"));

        LicenseData data = ZCILSwitchboard.zcilGetLicenseData(cx, pk);
        assertEquals(2, data.getNumLicenses());
        assertEquals(5, data.getMaxNumLicenses());
        assertEquals(1, data.getType());
        assertEquals("office suite", data.getDescription());
        assertEquals("2030-01-01", data.getExpirationDate());
        assertTrue(data.usableOnAnyMachine());

        // Scans the whole list because other pools may exist; the match also checks the count, so
        // an entry with the right name but the wrong count does not pass.
        boolean listed = false;
        for (Object o : ZCILSwitchboard.zcilGetAllLicensesData(cx))
            listed |= ((LicenseData) o).getPK().getName().equals("g11-office") && ((LicenseData) o).getNumLicenses() == 2;
        assertTrue(listed);

        // The count is brought back to zero first, since the next test shows that removing a pool
        // still in use fails with code 39.
        ZCILSwitchboard.zcilAddToNumLicenses(cx, pk, new ZCILInteger("num-licenses", -2));
        ZCILSwitchboard.zcilRemoveLicense(cx, pk);
        try {
            ZCILSwitchboard.zcilGetLicenseData(cx, pk);
            fail("removed licence still read");
        } catch (ServiceException e) {
            // Code 28 marks a pool that does not exist; counting against a name that was never
            // made gives the same code.
            assertEquals(28, e.getCode());
        }
    }

    @Test
    public void countsStayWithinTheMaximumAndInUseLicencesAreKept() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        LicensePK pk = create(cx, "g11-cad", 3);
        ZCILSwitchboard.zcilAddToNumLicenses(cx, pk, new ZCILInteger("n", 2));
        try {
            // 2 in use plus 2 more would make 4, past the maximum of 3, so the add is refused with
            // 37 and the count stays 2, as checked below.
            ZCILSwitchboard.zcilAddToNumLicenses(cx, pk, new ZCILInteger("n", 2));
            fail("went past the maximum");
        } catch (ServiceException e) {
            assertEquals(37, e.getCode());
        }
        try {
            // Lowering the maximum to 1 while 2 are in use is refused with code 38.
            ZCILSwitchboard.zcilSetMaxNumLicenses(cx, pk, new ZCILInteger("n", 1));
            fail("maximum set below the count in use");
        } catch (ServiceException e) {
            assertEquals(38, e.getCode());
        }
        try {
            ZCILSwitchboard.zcilRemoveLicense(cx, pk);
            fail("licence in use removed");
        } catch (ServiceException e) {
            assertEquals(39, e.getCode());
        }
        LicenseData data = ZCILSwitchboard.zcilGetLicenseData(cx, pk);
        assertEquals(2, data.getNumLicenses());
        assertEquals(3, data.getMaxNumLicenses());

        // releasing more than is in use stops at zero; then it can go
        ZCILSwitchboard.zcilAddToNumLicenses(cx, pk, new ZCILInteger("n", -5));
        assertEquals(0, ZCILSwitchboard.zcilGetLicenseData(cx, pk).getNumLicenses());
        // Succeeds now that the count is 0, where the same call above was refused with 39 while 2
        // were in use.
        ZCILSwitchboard.zcilRemoveLicense(cx, pk);
    }

    @Test
    public void duplicateMissingAndBadValuesAreRefused() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        LicensePK pk = create(cx, "g11-dup", 1);
        try {
            // Same name with a different maximum is still a duplicate: only the key counts, giving
            // 27.
            create(cx, "g11-dup", 4);
            fail("duplicate created");
        } catch (ServiceException e) {
            assertEquals(27, e.getCode());
        }
        try {
            ZCILSwitchboard.zcilSetLicenseType(cx, pk, new ZCILString("license-type", "Database"));
            fail("unknown type accepted");
        } catch (ServiceException e) {
            assertEquals(32, e.getCode());
        }
        LicensePK missing = new LicensePK("g11-never-made");
        try {
            ZCILSwitchboard.zcilAddToNumLicenses(cx, missing, new ZCILInteger("n", 1));
            fail("missing licence counted");
        } catch (ServiceException e) {
            assertEquals(28, e.getCode());
        }
        // removing a licence that does not exist is quiet
        ZCILSwitchboard.zcilRemoveLicense(cx, missing);
        ZCILSwitchboard.zcilRemoveLicense(cx, pk);
    }

    @Test
    public void aConfigsLicenceListIsLockedAllOrNothingAndReleased() throws Exception
    {
        ActivityContext cx = new ActivityContext();
        LicensePK a = create(cx, "g11-lock-a", 2);
        LicensePK b = create(cx, "g11-lock-b", 1);
        // One LicenseAction serves every call in this test; the lists may have a space after the
        // semicolon or not, as the first call shows.
        LicenseAction action = ZCILSession.createLicenseAction();

        // Takes one from each named pool: a goes from 0 to 1 of its maximum 2, and b to 1 of its
        // maximum 1, which leaves b full.
        action.getLicenses(cx, "g11-lock-a; g11-lock-b");
        assertEquals(1, ZCILSwitchboard.zcilGetLicenseData(cx, a).getNumLicenses());
        assertEquals(1, ZCILSwitchboard.zcilGetLicenseData(cx, b).getNumLicenses());

        // b is full: the lock fails and a's count is given back
        try {
            action.getLicenses(cx, "g11-lock-a;g11-lock-b");
            fail("locked past the maximum");
        } catch (ServiceException e) {
            assertEquals(37, e.getCode());
        }
        // a would read 2 had the failed lock kept its share; it is back at 1.
        assertEquals(1, ZCILSwitchboard.zcilGetLicenseData(cx, a).getNumLicenses());

        // an unknown name stops a lock before anything changes, but is skipped on release
        try {
            action.getLicenses(cx, "g11-lock-a;g11-lock-gone");
            fail("locked an unknown licence");
        } catch (ServiceException e) {
            assertEquals(28, e.getCode());
        }
        assertEquals(1, ZCILSwitchboard.zcilGetLicenseData(cx, a).getNumLicenses());
        // Release walks the whole list, passing over the unknown name, and brings both pools back
        // to 0.
        action.releaseLicenses(cx, "g11-lock-a;g11-lock-gone;g11-lock-b");
        assertEquals(0, ZCILSwitchboard.zcilGetLicenseData(cx, a).getNumLicenses());
        assertEquals(0, ZCILSwitchboard.zcilGetLicenseData(cx, b).getNumLicenses());

        // Of the two names given, only the existing pool's name comes back; the unknown name is
        // left out rather than refused.
        assertEquals("g11-lock-b", action.getMachineLockedLicenses("g11-lock-b;g11-lock-gone"));
        ZCILSwitchboard.zcilRemoveLicense(cx, a);
        ZCILSwitchboard.zcilRemoveLicense(cx, b);
    }
}
