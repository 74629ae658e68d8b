/*
 * Drives account operations through the static ZCILSwitchboard methods, acting with a default
 * ActivityContext, against a lab server started once for the class. Each test creates accounts
 * under its own names. Refusals are read through errorCode: 11 for a duplicate, 12 for a missing
 * account, 14 for a missing user, 150 for a missing view layout, and 140 when the caller acts on
 * its own account. Setting status 1 is shown to remove the account's users and layouts while the
 * account itself stays with that status.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewDescPK;
import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;
import com.dallenix.zcil.elements.ZCILString;

/** Accounts (create, list, set, suspend, remove) as the switchboard runs them. */
public class AccountJobsTest
{
    /**
     * A context built with no arguments; its getUserPK is the acting user, whose own account the
     * last test shows cannot be suspended or removed.
     */
    private final ActivityContext system = new ActivityContext();

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
    }

    /**
     * Also used by AssetJobsTest through a static import. assertThrows fails the test when the
     * call returns normally or throws another type; otherwise the exception's code is returned.
     */
    static int errorCode(org.junit.function.ThrowingRunnable call)
    {
        return assertThrows(ServiceException.class, call).getCode();
    }

    /**
     * The Vector is raw, so each element is cast to AccountData; any other element type throws
     * ClassCastException.
     */
    private static boolean listed(Vector accounts, String name)
    {
        for (Object o : accounts) {
            if (((AccountData) o).getPK().getAccountName().equals(name)) return true;
        }
        return false;
    }

    @Test
    public void accountIsListedChangedAndRemoved() throws Exception
    {
        AccountPK pk = ZCILSwitchboard.zcilCreateAccount(system, new AccountData(new AccountPK("c1list"), 3));
        Vector all = ZCILSwitchboard.zcilGetAllAccountsData(system);
        assertTrue(listed(all, "c1list"));
        // The "*management*" account exists on the server but is never part of the list.
        assertFalse("the management account is left out", listed(all, "*management*"));

        ZCILSwitchboard.zcilSetAccountData(system, new AccountData(pk, 2));
        assertEquals(2, ZCILSwitchboard.zcilGetAccountData(system, pk).getStatus());

        ZCILSwitchboard.zcilRemoveAccount(system, pk);
        // Once removed, reading the account answers 12.
        assertEquals(12, errorCode(() -> ZCILSwitchboard.zcilGetAccountData(system, pk)));
        assertFalse(listed(ZCILSwitchboard.zcilGetAllAccountsData(system), "c1list"));
    }

    @Test
    public void suspendingAnAccountRemovesItsUsersAndLayouts() throws Exception
    {
        AccountPK pk = ZCILSwitchboard.zcilCreateAccount(system, new AccountData(new AccountPK("c1susp"), 3));
        // A user in the new account and a view layout owned by that user, so the effect of
        // suspension can be seen on both.
        UserPK user = ZCILSwitchboard.zcilCreateUser(system,
            new UserData(new UserPK("c1susp", "ann"), "Ann", "", "", "", "", "", "", "", "", 0, 0),
            new ZCILString("password", "pw"));
        ViewLayoutPK layout = ZCILSwitchboard.zcilCreateViewLayout(system, new ViewLayoutData(
            new ViewLayoutPK(user, new ViewDescPK(1), 7L), 0, 10,
            new ViewColumnLayoutData[] {new ViewColumnLayoutData(1001, true, 0, true, 0, "", 0)}));

        // Status 1 is the suspending value; the account was created with 3.
        ZCILSwitchboard.zcilSetAccountData(system, new AccountData(pk, 1));

        assertEquals(1, ZCILSwitchboard.zcilGetAccountData(system, pk).getStatus());
        assertEquals(14, errorCode(() -> ZCILSwitchboard.zcilGetUserData(system, user)));
        assertEquals(150, errorCode(() -> ZCILSwitchboard.zcilGetViewLayoutData(system, layout)));
    }

    @Test
    public void refusedAccountRequestsAnswerTheirErrorCodes() throws Exception
    {
        AccountPK pk = ZCILSwitchboard.zcilCreateAccount(system, new AccountData(new AccountPK("c1dup"), 3));
        assertEquals("duplicate", 11,
            errorCode(() -> ZCILSwitchboard.zcilCreateAccount(system, new AccountData(pk, 3))));

        AccountPK missing = new AccountPK("c1missing");
        assertEquals("missing", 12, errorCode(() -> ZCILSwitchboard.zcilGetAccountData(system, missing)));
        assertEquals("set missing", 12,
            errorCode(() -> ZCILSwitchboard.zcilSetAccountData(system, new AccountData(missing, 3))));
        // Removing an account that does not exist returns normally.
        ZCILSwitchboard.zcilRemoveAccount(system, missing); // removing what is gone is no error

        // The caller's own account: both refusals with 140 must leave it at status 3 and its user
        // readable.
        AccountPK own = system.getUserPK().getAccountPK();
        assertEquals("suspend own account", 140,
            errorCode(() -> ZCILSwitchboard.zcilSetAccountData(system, new AccountData(own, 1))));
        assertEquals("remove own account", 140, errorCode(() -> ZCILSwitchboard.zcilRemoveAccount(system, own)));
        assertEquals(3, ZCILSwitchboard.zcilGetAccountData(system, own).getStatus());
        assertNotNull(ZCILSwitchboard.zcilGetUserData(system, system.getUserPK()));
    }
}
