/*
 * Tests workspaces, carried in LabData and LabPK, and their members, carried in LabUserData and
 * LabUserPK, through ZCILSwitchboard with a system context. Helpers create an account, a workspace
 * in it with a domain name built from its name, and a user with a fixed password. Lists are
 * searched by primary key. Tests cover the workspace life cycle, members seen from four lists,
 * setting a member's capability value, removal that takes memberships with it, and the codes for
 * refused requests.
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
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ZCILString;

/** Workspaces and their members as the switchboard runs them. */
public class WorkspaceJobsTest
{
    private final ActivityContext system = new ActivityContext();

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
    }

    /**
     * Each test passes its own account name, so this helper is never asked for the same account
     * twice.
     */
    private AccountPK account(String name) throws Exception
    {
        return ZCILSwitchboard.zcilCreateAccount(system, new AccountData(new AccountPK(name), 3));
    }

    /**
     * The domain name is the workspace name plus a fixed suffix, which the first test reads back.
     */
    private LabPK workspace(AccountPK account, String name) throws Exception
    {
        return ZCILSwitchboard.zcilCreateWorkspace(system,
            new LabData(new LabPK(account.getAccountName(), name), name + ".lab.example", 0, 0));
    }

    /**
     * The user's display name is its login, with the other fields empty and the password fixed.
     */
    private UserPK user(AccountPK account, String login) throws Exception
    {
        return ZCILSwitchboard.zcilCreateUser(system,
            new UserData(new UserPK(account, login), login, "", "", "", "", "", "", "", "", 0, 0),
            new ZCILString("password", "pw"));
    }

    /**
     * A linear scan comparing primary keys with equals; every element is cast to LabData.
     */
    private static boolean hasWorkspace(Vector workspaces, LabPK pk)
    {
        for (Object o : workspaces) {
            if (((LabData) o).getPK().equals(pk)) return true;
        }
        return false;
    }

    /**
     * The same scan for members; every element is cast to LabUserData.
     */
    private static boolean hasMember(Vector members, LabUserPK pk)
    {
        for (Object o : members) {
            if (((LabUserData) o).getPK().equals(pk)) return true;
        }
        return false;
    }

    @Test
    public void workspaceIsCreatedListedChangedAndRemoved() throws Exception
    {
        LabPK ws = workspace(account("c3ws"), "alpha");
        assertEquals("alpha.lab.example", ZCILSwitchboard.zcilGetWorkspaceData(system, ws).getDomainName());
        assertTrue(hasWorkspace(ZCILSwitchboard.zcilGetAllWorkspacesData(system), ws));

        ZCILSwitchboard.zcilSetWorkspaceData(system, new LabData(ws, "renamed.lab.example", 0, 0));
        assertEquals("renamed.lab.example", ZCILSwitchboard.zcilGetWorkspaceData(system, ws).getDomainName());

        ZCILSwitchboard.zcilRemoveWorkspace(system, ws);
        // Once removed, the workspace reads as code 16 and is gone from the full list.
        assertEquals(16, errorCode(() -> ZCILSwitchboard.zcilGetWorkspaceData(system, ws)));
        assertFalse(hasWorkspace(ZCILSwitchboard.zcilGetAllWorkspacesData(system), ws));
    }

    @Test
    public void membersAreAddedListedAndRemoved() throws Exception
    {
        AccountPK acct = account("c3mem");
        LabPK ws = workspace(acct, "beta");
        UserPK bob = user(acct, "bob");
        LabUserPK member = new LabUserPK(ws, "bob");

        // A member with capability value 1 then appears in the workspace's list, the user's list,
        // the account's list and the full list, and reads back by its key.
        ZCILSwitchboard.zcilCreateWorkspaceUser(system, new LabUserData(member, 1));
        assertTrue(hasMember(ZCILSwitchboard.zcilGetWorkspacesWorkspaceUsersData(system, ws), member));
        assertTrue(hasMember(ZCILSwitchboard.zcilGetUsersWorkspaceUsersData(system, bob), member));
        assertTrue(hasMember(ZCILSwitchboard.zcilGetAccountsWorkspaceUsersData(system, acct), member));
        assertTrue(hasMember(ZCILSwitchboard.zcilGetAllWorkspaceUsersData(system), member));
        assertEquals(member, ZCILSwitchboard.zcilGetWorkspaceUserData(system, member).getPK());

        // Set is used both to drop and to restore the same member, so the final remove acts on the
        // restored row.
        ZCILSwitchboard.zcilSetWorkspaceUserData(system, new LabUserData(member, 0));
        assertFalse("capability bit 1 clear removes the member",
            hasMember(ZCILSwitchboard.zcilGetWorkspacesWorkspaceUsersData(system, ws), member));
        ZCILSwitchboard.zcilSetWorkspaceUserData(system, new LabUserData(member, 1));
        assertTrue("setting a missing member creates it",
            hasMember(ZCILSwitchboard.zcilGetWorkspacesWorkspaceUsersData(system, ws), member));

        ZCILSwitchboard.zcilRemoveWorkspaceUser(system, member);
        assertFalse(hasMember(ZCILSwitchboard.zcilGetUsersWorkspaceUsersData(system, bob), member));
    }

    @Test
    public void membershipsGoWithTheirWorkspaceOrUser() throws Exception
    {
        AccountPK acct = account("c3gone");
        LabPK ws = workspace(acct, "gamma");
        LabPK other = workspace(acct, "delta");
        UserPK amy = user(acct, "amy");
        UserPK ben = user(acct, "ben");
        ZCILSwitchboard.zcilCreateWorkspaceUser(system, new LabUserData(new LabUserPK(ws, "amy"), 1));
        ZCILSwitchboard.zcilCreateWorkspaceUser(system, new LabUserData(new LabUserPK(other, "ben"), 1));

        // Removing the first workspace leaves its member user with no memberships, and removing
        // the second user empties the other workspace's member list.
        ZCILSwitchboard.zcilRemoveWorkspace(system, ws);
        assertEquals(0, ZCILSwitchboard.zcilGetUsersWorkspaceUsersData(system, amy).size());

        ZCILSwitchboard.zcilRemoveUser(system, ben);
        assertEquals(0, ZCILSwitchboard.zcilGetWorkspacesWorkspaceUsersData(system, other).size());
    }

    @Test
    public void refusedWorkspaceRequestsAnswerTheirErrorCodes() throws Exception
    {
        AccountPK acct = account("c3err");
        LabPK ws = workspace(acct, "eps");
        user(acct, "eve");
        // The codes: duplicate workspace 15, missing account 12, missing workspace 16 for both get
        // and set, and duplicate member 25.
        assertEquals("duplicate workspace", 15, errorCode(() -> workspace(acct, "eps")));
        assertEquals("workspace in a missing account", 12,
            errorCode(() -> workspace(new AccountPK("c3nosuch"), "eps")));

        LabPK missing = new LabPK("c3err", "nosuch");
        assertEquals("missing", 16, errorCode(() -> ZCILSwitchboard.zcilGetWorkspaceData(system, missing)));
        assertEquals("set missing", 16,
            errorCode(() -> ZCILSwitchboard.zcilSetWorkspaceData(system, new LabData(missing, "x.example", 0, 0))));
        ZCILSwitchboard.zcilRemoveWorkspace(system, missing); // removing what is gone is no error

        LabUserPK member = new LabUserPK(ws, "eve");
        ZCILSwitchboard.zcilCreateWorkspaceUser(system, new LabUserData(member, 1));
        assertEquals("duplicate member", 25,
            errorCode(() -> ZCILSwitchboard.zcilCreateWorkspaceUser(system, new LabUserData(member, 1))));
        ZCILSwitchboard.zcilRemoveWorkspaceUser(system, new LabUserPK(ws, "nobody")); // no error either
        // The workspace itself survives the refused and no-op calls above.
        assertNotNull(ZCILSwitchboard.zcilGetWorkspaceData(system, ws));
    }
}
