/*
 * Runs user operations through ZCILSwitchboard and checks results and the codes returned by
 * AccountJobsTest.errorCode. createUser first creates the account, ignoring only a
 * ServiceException with code 11, so repeated calls for one account go on to create the user. It
 * then creates the user with a password. Tests cover creation, listing, changes and removal, then
 * own-password versus other-user password changes. They also cover preferences keyed by user,
 * application and name, and the codes for duplicate and missing users.
 */
package com.dallenix.services.sessionmgr.zcil;

import static com.dallenix.services.sessionmgr.zcil.AccountJobsTest.errorCode;
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;
import com.dallenix.zcil.elements.ZCILString;

/** Users, passwords and user preferences as the switchboard runs them. */
public class UserJobsTest
{
    /**
     * A context built with no user key. The password test shows it may set another user's password
     * but may not use set-my-user-password for that user.
     */
    private final ActivityContext system = new ActivityContext();

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
    }

    /**
     * Any ServiceException code other than 11 from account creation is rethrown, and errors from
     * user creation always propagate. This is how the duplicate test sees code 13.
     */
    private UserPK createUser(String account, String login, String password) throws Exception
    {
        try {
            ZCILSwitchboard.zcilCreateAccount(system, new AccountData(new AccountPK(account), 3));
        } catch (com.dallenix.services.util.ServiceException e) {
            if (e.getCode() != 11) throw e;
        }
        return ZCILSwitchboard.zcilCreateUser(system,
            new UserData(new UserPK(account, login), login + " name", login + "@lab.example", "Org", "Tester",
                "1", "2", "3", "4", "5", 0, 0),
            new ZCILString("password", password));
    }

    /**
     * A linear scan comparing primary keys with equals; every element is cast to UserData.
     */
    private static boolean listed(Vector users, UserPK pk)
    {
        for (Object o : users) {
            if (((UserData) o).getPK().equals(pk)) return true;
        }
        return false;
    }

    private static ZCILString pw(String s)
    {
        return new ZCILString("password", s);
    }

    /**
     * After removal, reading the user gives code 14 and the account's user list no longer holds
     * it.
     */
    @Test
    public void userIsCreatedListedChangedAndRemoved() throws Exception
    {
        UserPK pk = createUser("c2acct", "carl", "secret");
        UserData data = ZCILSwitchboard.zcilGetUserData(system, pk);
        assertEquals("carl@lab.example", data.getEmail());
        assertTrue(listed(ZCILSwitchboard.zcilGetAccountsUsersData(system, pk.getAccountPK()), pk));
        assertTrue(listed(ZCILSwitchboard.zcilGetAllUsersData(system), pk));

        ZCILSwitchboard.zcilSetUserData(system, new UserData(pk, "Carl C", "carl@other.example", "Org2",
            "Boss", "", "", "", "", "", 0, 0));
        data = ZCILSwitchboard.zcilGetUserData(system, pk);
        assertEquals("Carl C", data.getUserName());
        assertEquals("carl@other.example", data.getEmail());

        ZCILSwitchboard.zcilRemoveUser(system, pk);
        assertEquals(14, errorCode(() -> ZCILSwitchboard.zcilGetUserData(system, pk)));
        assertFalse(listed(ZCILSwitchboard.zcilGetAccountsUsersData(system, pk.getAccountPK()), pk));
    }

    /**
     * The sequence: a wrong old password gives 33, first to second succeeds, and first then gives
     * 33. The system context sets third, and the user changes third to fourth. Each context may
     * use only its own form of the request; crossing them gives 10.
     */
    @Test
    public void passwordsAreCheckedAndChanged() throws Exception
    {
        UserPK pk = createUser("c2acct", "pam", "first");
        // A context built from the user's key acts as that user.
        ActivityContext pam = new ActivityContext(pk);

        assertEquals("wrong old password", 33,
            errorCode(() -> ZCILSwitchboard.zcilSetMyUserPassword(pam, pk, pw("wrong"), pw("second"))));
        ZCILSwitchboard.zcilSetMyUserPassword(pam, pk, pw("first"), pw("second"));
        assertEquals("the old password no longer holds", 33,
            errorCode(() -> ZCILSwitchboard.zcilSetMyUserPassword(pam, pk, pw("first"), pw("x"))));

        ZCILSwitchboard.zcilSetOtherUserPassword(system, pk, pw("third"));
        ZCILSwitchboard.zcilSetMyUserPassword(pam, pk, pw("third"), pw("fourth"));

        assertEquals("own password through set-other-user-password", 10,
            errorCode(() -> ZCILSwitchboard.zcilSetOtherUserPassword(pam, pk, pw("y"))));
        assertEquals("someone else's password through set-my-user-password", 10,
            errorCode(() -> ZCILSwitchboard.zcilSetMyUserPassword(system, pk, pw("fourth"), pw("z"))));
    }

    @Test
    public void userPrefsAreStoredPerApplicationAndRemovedWithTheUser() throws Exception
    {
        UserPK pk = createUser("c2acct", "una", "pw");
        UserPrefsPK prefs = new UserPrefsPK(pk, "console", "columns");
        // A preference that was never set reads as an empty string, not an error.
        assertEquals("no prefs yet", "", ZCILSwitchboard.zcilGetUserPrefsData(system, prefs).getPrefs());

        ZCILSwitchboard.zcilSetUserPrefsData(system, new UserPrefsData(prefs, "a,b", 1));
        // Setting the same key twice keeps only the last value, and a different name under the
        // same application still reads empty.
        ZCILSwitchboard.zcilSetUserPrefsData(system, new UserPrefsData(prefs, "a,b,c", 2));
        assertEquals("a,b,c", ZCILSwitchboard.zcilGetUserPrefsData(system, prefs).getPrefs());
        assertEquals("", ZCILSwitchboard.zcilGetUserPrefsData(system,
            new UserPrefsPK(pk, "console", "other")).getPrefs());

        ZCILSwitchboard.zcilRemoveUser(system, pk);
        // Recreating the user with the same key after removal shows the preferences were deleted
        // with the user rather than reattached.
        createUser("c2acct", "una", "pw");
        assertEquals("prefs go with the user", "", ZCILSwitchboard.zcilGetUserPrefsData(system, prefs).getPrefs());
    }

    @Test
    public void refusedUserRequestsAnswerTheirErrorCodes() throws Exception
    {
        UserPK pk = createUser("c2acct", "dup", "pw");
        // The account already exists here, so the code comes from the second creation of the same
        // user.
        assertEquals("duplicate", 13, errorCode(() -> createUser("c2acct", "dup", "pw")));

        UserPK missing = new UserPK("c2acct", "nobody");
        assertEquals("missing", 14, errorCode(() -> ZCILSwitchboard.zcilGetUserData(system, missing)));
        assertEquals("set missing", 14, errorCode(() -> ZCILSwitchboard.zcilSetUserData(system,
            new UserData(missing, "", "", "", "", "", "", "", "", "", 0, 0))));
        assertEquals("password of missing", 14,
            errorCode(() -> ZCILSwitchboard.zcilSetOtherUserPassword(system, missing, pw("p"))));
        ZCILSwitchboard.zcilRemoveUser(system, missing); // removing what is gone is no error
        // The refused calls above left the existing user readable.
        assertNotNull(ZCILSwitchboard.zcilGetUserData(system, pk));
    }
}
