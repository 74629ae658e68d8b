/*
 * Reads view and enumeration descriptions, saves and edits view layouts, and fetches view rows
 * through ZCILSwitchboard. It checks counts, contents, visibility and the codes for bad layouts. A
 * layout is a view key plus column layouts, each giving a column id, a filter type and value and a
 * display type; the helpers take the owner from the system context. Rows come back as string
 * arrays with one cell per requested column, in request order. The tests depend on the server's
 * built-in descriptions: 12 views and 23 enumerations.
 */
package com.dallenix.services.sessionmgr.zcil;

import static com.dallenix.services.sessionmgr.zcil.AccountJobsTest.errorCode;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.EnumDescPK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ViewColumnDescData;
import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewData;
import com.dallenix.zcil.elements.ViewDescData;
import com.dallenix.zcil.elements.ViewDescPK;
import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;
import com.dallenix.zcil.elements.ZCILInteger;
import com.dallenix.zcil.elements.ZCILString;
import com.dallenix.zcil.elements.ZCILVector;

/** View and enumeration descriptions, saved layouts and view data. */
public class ViewJobsTest
{
    /**
     * View 1 has the title Accounts, which the first test checks. View 12 is used with its columns
     * 12001 and 12002 for user rows.
     */
    private static final ViewDescPK ACCOUNTS = new ViewDescPK(1);
    private static final ViewDescPK USERS = new ViewDescPK(12);

    private final ActivityContext system = new ActivityContext();

    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
    }

    /**
     * Only the column id, filter type, filter value and display type vary; the other arguments are
     * always true, 0 and true.
     */
    private static ViewColumnLayoutData column(long id, int filterType, String filter, int displayType)
    {
        return new ViewColumnLayoutData(id, true, 0, true, filterType, filter, displayType);
    }

    /**
     * The third constructor argument is the window size, 10 here; the change test reads 5 back
     * after setting it.
     */
    private ViewLayoutData layout(ViewDescPK view, long id, ViewColumnLayoutData... columns)
    {
        return new ViewLayoutData(new ViewLayoutPK(system.getUserPK(), view, id), 1, 10, columns);
    }

    /** Column 1001 (account name) and 1002 (status) of the accounts view. */
    private ViewLayoutData accountsLayout(long id, int filterType, String filter)
    {
        // The status column has no filter, so only the first column's filter ever narrows the
        // rows.
        return layout(ACCOUNTS, id, column(1001, filterType, filter, 0), column(1002, 0, "", 0));
    }

    @Test
    public void descriptionsAndEnumerationsAreRead() throws Exception
    {
        assertEquals(12, ZCILSwitchboard.zcilGetAllViewDescsData(system).size());
        ViewDescData accounts = ZCILSwitchboard.zcilGetViewDescData(system, ACCOUNTS);
        assertEquals("Accounts", accounts.getTitle());
        assertEquals("Account", accounts.getColumn(1001).getTitle());

        assertEquals(23, ZCILSwitchboard.zcilGetAllEnumDescsData(system).size());
        // Enumeration 2001 label 3 reads Active, the status shown for the system account in the
        // row test.
        assertEquals("Active", ZCILSwitchboard.zcilGetEnumDescData(system, new EnumDescPK(2001)).getLabel(3));
    }

    @Test
    public void layoutIsSavedReadChangedAndRemoved() throws Exception
    {
        // An id of -1 leaves the layout id to the server, and the returned key carries the id the
        // server chose.
        ViewLayoutPK pk = ZCILSwitchboard.zcilCreateViewLayout(system, accountsLayout(-1, 0, ""));
        assertTrue("a new layout id is drawn", pk.getLayoutID() >= 0);
        ViewLayoutData saved = ZCILSwitchboard.zcilGetViewLayoutData(system, pk);
        assertEquals(2, saved.getColumns().length);
        assertEquals(1002, saved.getColumns()[1].getColumnID());

        // Setting replaces the whole column list: two columns become one, now with a type 1 filter
        // on the account name.
        ZCILSwitchboard.zcilSetViewLayoutData(system, new ViewLayoutData(pk, 1, 5,
            new ViewColumnLayoutData[] {column(1001, 1, "system", 0)}));
        saved = ZCILSwitchboard.zcilGetViewLayoutData(system, pk);
        assertEquals(5, saved.getWindowSize());
        assertEquals(1, saved.getColumns().length);
        assertEquals("system", saved.getColumns()[0].getFilterValue());

        // The saved filter applies when rows are fetched for the stored layout, so only the system
        // account row remains.
        ViewData data = ZCILSwitchboard.zcilGetViewDataForSavedLayout(system, pk, new ZCILInteger("window-position", 1));
        assertEquals(1, data.getRows().length);
        assertEquals("system", data.getRows()[0][0]);

        ZCILSwitchboard.zcilRemoveViewLayout(system, pk);
        // Once removed, the layout reads as code 150.
        assertEquals(150, errorCode(() -> ZCILSwitchboard.zcilGetViewLayoutData(system, pk)));
    }

    @Test
    public void everyViewAnswersForAllItsColumns() throws Exception
    {
        // rows of the caller's own account: a workspace it is a member of, a subnet in it and a server with a NIC on it
        LabPK ws = ZCILSwitchboard.zcilCreateWorkspace(system, new LabData(new LabPK("system", "h1ws"), "", 0, 0));
        ZCILSwitchboard.zcilCreateWorkspaceUser(system, new LabUserData(new LabUserPK(ws, "system"), 1));
        SubnetPK net = ZCILSwitchboard.zcilCreateSubnet(system, new SubnetData(new SubnetPK(ws, -1), "h1net", "172.31.40.0",
            "172.31.40.255", "255.255.255.0", false, NetworkJobsTest.lan("h1-net"), null, false, "", "", 0L), new Hashtable());
        ZCILVector nics = new ZCILVector("server-nic-data-set");
        nics.addElement(new MachineNICData(new MachineNICPK(ws, -1, -2), net, "", true, 0, false, "", false, "", "", ""));
        ZCILSwitchboard.zcilCreateServerWithNics(system, new MachineData(new MachinePK(ws, -1), "h1-host", null, false, null,
            false, false, false, false, false, "", "", "info", "", "", "", 0L), nics, new Hashtable());

        // For every view, a layout is built from all its described columns with no filter and
        // display type 0, so each row must have exactly one cell per column. Views that return any
        // row are collected by title.
        Set<String> withRows = new HashSet<String>();
        for (Object o : ZCILSwitchboard.zcilGetAllViewDescsData(system)) {
            ViewDescData desc = (ViewDescData) o;
            ViewColumnDescData[] descColumns = desc.getColumns();
            ViewColumnLayoutData[] columns = new ViewColumnLayoutData[descColumns.length];
            for (int i = 0; i < columns.length; i++) columns[i] = column(descColumns[i].getID(), 0, "", 0);
            ViewData data = ZCILSwitchboard.zcilGetViewDataForLayout(system, layout(desc.getPK(), 0, columns));
            for (String[] row : data.getRows()) assertEquals(desc.getTitle(), columns.length, row.length);
            if (data.getRows().length > 0) withRows.add(desc.getTitle());
        }
        // Each listed view must have returned rows, which the account, user, workspace, subnet,
        // server and NIC above provide.
        assertTrue(withRows.toString(), withRows.containsAll(
            Arrays.asList("Accounts", "Users", "Workspaces", "Subnets", "Servers", "Server NICs")));
        // Asking view 10 for rows on a subnet in a workspace that does not exist gives an empty
        // result, not an error.
        ViewDescPK servers = new ViewDescPK(10);
        ViewColumnDescData first = ZCILSwitchboard.zcilGetViewDescData(system, servers).getColumns()[0];
        ViewData onSubnet = ZCILSwitchboard.zcilGetSubnetsViewDataForLayout(system,
            layout(servers, 0, column(first.getID(), 0, "", 0)), new SubnetPK("system", "nows", 99));
        assertEquals(0, onSubnet.getRows().length);
    }

    @Test
    public void rowsAreLimitedToWhatTheCallerMaySeeAndToTheFilter() throws Exception
    {
        // A second account with a user gives the accounts and users views rows that the system
        // context must not see.
        ZCILSwitchboard.zcilCreateAccount(system, new AccountData(new AccountPK("h1other"), 3));
        ZCILSwitchboard.zcilCreateUser(system, new UserData(new UserPK("h1other", "olga"), "Olga", "", "", "", "",
            "", "", "", "", 0, 0), new ZCILString("password", "pw"));

        String[][] accounts = ZCILSwitchboard.zcilGetViewDataForLayout(system, accountsLayout(0, 0, "")).getRows();
        // Only the system account row shows, as name then status, in the order the layout asks.
        assertEquals("another account's row is hidden", "[[system, Active]]", Arrays.deepToString(accounts));
        String[][] users = ZCILSwitchboard.zcilGetViewDataForLayout(system,
            layout(USERS, 0, column(12001, 0, "", 0), column(12002, 0, "", 0))).getRows();
        assertEquals("only the caller's own user", "[[system, system]]", Arrays.deepToString(users));

        // A type 1 filter whose value matches no account name returns no rows.
        assertEquals(0, ZCILSwitchboard.zcilGetViewDataForLayout(system, accountsLayout(0, 1, "nosuch")).getRows().length);
    }

    @Test
    public void badLayoutsAnswerTheirErrorCodes() throws Exception
    {
        // Each bad request is refused with its own code before any data is returned.
        assertEquals("unknown view", 145, errorCode(() -> ZCILSwitchboard.zcilGetViewDescData(system, new ViewDescPK(999))));
        assertEquals("unknown enumeration", 143,
            errorCode(() -> ZCILSwitchboard.zcilGetEnumDescData(system, new EnumDescPK(9999))));
        assertEquals("unknown column", 144, errorCode(() -> ZCILSwitchboard.zcilGetViewDataForLayout(system,
            layout(ACCOUNTS, 0, column(9999, 0, "", 0)))));
        assertEquals("display type that does not fit the column", 146, errorCode(() ->
            ZCILSwitchboard.zcilGetViewDataForLayout(system, layout(ACCOUNTS, 0, column(1001, 0, "", 1)))));
        assertEquals("range filter on a text column", 147, errorCode(() ->
            ZCILSwitchboard.zcilGetViewDataForLayout(system, layout(ACCOUNTS, 0, column(1001, 2, "1:2", 0)))));
        assertEquals("text in a number filter", 148, errorCode(() ->
            ZCILSwitchboard.zcilGetViewDataForLayout(system, layout(ACCOUNTS, 0, column(1003, 1, "abc", 0)))));

        // A layout saved with the explicit id 4242 makes a second create with that id fail. An
        // update to it with a text value in a number filter fails, and the stored first column
        // stays 1001.
        ViewLayoutPK pk = ZCILSwitchboard.zcilCreateViewLayout(system, accountsLayout(4242, 0, ""));
        assertEquals("duplicate layout id", 149,
            errorCode(() -> ZCILSwitchboard.zcilCreateViewLayout(system, accountsLayout(4242, 0, ""))));
        assertEquals("bad layouts are not saved", 148, errorCode(() ->
            ZCILSwitchboard.zcilSetViewLayoutData(system, layout(ACCOUNTS, 4242, column(1003, 1, "abc", 0)))));
        assertEquals(1001, ZCILSwitchboard.zcilGetViewLayoutData(system, pk).getColumns()[0].getColumnID());
    }
}
