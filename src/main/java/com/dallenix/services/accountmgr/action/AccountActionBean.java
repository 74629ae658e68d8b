/*
 * Manages accounts through an entity home and records account and activity events as rows in an
 * events table, reading them back for reports and purging old ones. Public account methods find or
 * create the entity, change it, then report status changes through addStatusEvent, which like
 * every event writer funnels into storeEvent. storeEvent inserts the row under a random ID with
 * retries, optionally logs a readable description, signals every event daemon found in the service
 * registry, and for some kinds closes earlier open events. Reports combine events still open at
 * the period start with events that start inside it. Each database helper opens its own connection
 * from a data source named by a preference and closes it before returning.
 */
package com.dallenix.services.accountmgr.action;

import com.dallenix.daemon.eventdaemon.core.EventDaemonInterface;
import com.dallenix.services.accountmgr.account.Account;
import com.dallenix.services.accountmgr.account.AccountHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.util.InternalException;
import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.EnumDescData;
import com.dallenix.zcil.elements.EnumDescPK;
import com.dallenix.zcil.elements.EventData;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

import net.jini.core.lookup.ServiceTemplate;

/**
 * Keeps no per-instance state, so any pooled instance can serve any call; the only shared state is
 * the two lazily cached Class objects, which are static and shared by all instances.
 */
public class AccountActionBean implements SessionBean {
    /**
     * Account name excluded from the results of getAllAccountData and getEventAccountNames.
     */
    private static final String MANAGEMENT_ACCOUNT_NAME = "*management*";
    /**
     * Upper bound on insert attempts in storeEvent; after this many SQLExceptions in a row, the
     * last one is rethrown.
     */
    private static final int MAX_INSERT_ATTEMPTS = 100;
    /**
     * Written unchanged into the thirteenth value of every row that insertEvent adds.
     */
    private static final int DEFAULT_ORDER = 1000000;

    private static Driver driver;

    public AccountActionBean() {
    }

    /**
     * Records a type 1 event for the account itself, on resource 0. The account name goes into
     * both the account field and param1, and "status=<status string>" into the attributes. Because
     * endEvents matches on account, resource and type, each status event of a closing kind ends
     * the account's earlier open status events.
     */
    private void addStatusEvent(ActivityContext c, AccountData data, int kind, int message) throws ServiceException {
        String status = data.getStatusString();
        data.getPlanString();
        String args = "status=" + status;

        addEvent(c, data.getPK().getAccountName(), null, null, 0, 1,
                kind, message, data.getPK().getAccountName(), "", "", "", "", args, 0);
    }

    /**
     * An empty or null account name falls back to the caller's own account, and the workspace is
     * then blanked. The row is stored as type 22, kind 10 at the current time. Kind 10 is neither
     * an open nor a closing kind, so the row is stored already ended and closes nothing. The first
     * activity message ID kept on the context is cleared afterwards, pairing this call with
     * addActivityEvent.
     */
    public void addActivityDoneEvent(ActivityContext c, String accountName, String workSpaceName, String serialNumber, int message, String messageParam1, String messageParam2, String messageParam3, String messageParam4, String messageParam5) throws ServiceException {
        if ((accountName == null) || (accountName.length() == 0)) {
            accountName = c.getUserPK().getAccountName();
            workSpaceName = "";
        }

        storeEvent(c, accountName, workSpaceName, serialNumber, 0, System.currentTimeMillis(),
                22, 10, message, messageParam1, messageParam2, messageParam3, messageParam4, messageParam5, "", 0);
        c.clearFirstActivityMessageID();
    }

    /**
     * Same account fallback as addActivityDoneEvent, but stored as kind 9. The message ID is then
     * recorded on the context as its first activity message.
     */
    public void addActivityEvent(ActivityContext c, String accountName, String workSpaceName, String serialNumber, int message, String messageParam1, String messageParam2, String messageParam3, String messageParam4, String messageParam5) throws ServiceException {
        if ((accountName == null) || (accountName.length() == 0)) {
            accountName = c.getUserPK().getAccountName();
            workSpaceName = "";
        }

        storeEvent(c, accountName, workSpaceName, serialNumber, 0, System.currentTimeMillis(),
                22, 9, message, messageParam1, messageParam2, messageParam3, messageParam4, messageParam5, "", 0);
        c.setFirstActivityMessageID(message);
    }

    /**
     * Stores a type 22, kind 8 error event. A client-side message longer than 200 characters is
     * cut to its first 200, so a 250-character text keeps characters 0 to 199, and it is stored as
     * the attributes "message={...}". A null or empty message leaves the attributes empty.
     */
    public void addErrorEvent(ActivityContext c,
                              String accountName,
                              String workSpaceName,
                              String serialNumber,
                              int message,
                              String clientSideMessage,
                              String attr_param1,
                              String attr_param2,
                              String attr_param3,
                              String attr_param4,
                              String attr_param5,
                              long flags) throws ServiceException {
        long startTime = System.currentTimeMillis();
        if ((accountName == null) || (accountName.length() == 0)) {
            accountName = c.getUserPK().getAccountName();
            workSpaceName = "";
        }
        String args = "";
        if (clientSideMessage != null && clientSideMessage.length() > 0) {
            if (clientSideMessage.length() > 200) {
                clientSideMessage = clientSideMessage.substring(0, 200);
            }
            args = "message={" + clientSideMessage + "}";
        }

        storeEvent(c, accountName, workSpaceName, serialNumber, 0, startTime,
                22, 8, message, attr_param1, attr_param2, attr_param3, attr_param4, attr_param5, args, flags);
    }

    /**
     * Unpacks the exception's code, message text and five parameters into the explicit overload,
     * so the code becomes the event's message ID.
     */
    public void addErrorEvent(ActivityContext c, String accountName, String workSpaceName, String serialNumber, ServiceException exception, long flags) throws ServiceException {
        addErrorEvent(
                c,
                accountName,
                workSpaceName,
                serialNumber,
                exception.getCode(),
                (((Throwable) exception).getMessage()),
                exception.getParam1(),
                exception.getParam2(),
                exception.getParam3(),
                exception.getParam4(),
                exception.getParam5(),
                flags);
    }


    /**
     * Stamps the event with the current time and passes every field through to storeEvent
     * unchanged.
     */
    public void addEvent(ActivityContext c, String accountName, String workSpaceName, String serialNumber, long resourceID, int type,
                         int kind, int message,
                         String attr_param1,
                         String attr_param2,
                         String attr_param3,
                         String attr_param4,
                         String attr_param5,
                         String attr, long flags) throws ServiceException {
        long startTime = System.currentTimeMillis();
        storeEvent(c, accountName, workSpaceName, serialNumber, resourceID, startTime, type,
                kind, message, attr_param1, attr_param2, attr_param3, attr_param4, attr_param5,
                attr, flags);
    }

    /**
     * Completes the event with the caller's account, login and activity ID from the context. Any
     * failure in inserting, describing or signalling is wrapped in InternalException "1-8".
     * Earlier open events are closed only after that block succeeds, so a failed insert never ends
     * other events.
     */
    private void storeEvent(ActivityContext c, String accountName, String workSpaceName, String serialNumber, long resourceID, long time, int type,
                            int kind, int message,
                            String attr_param1,
                            String attr_param2,
                            String attr_param3,
                            String attr_param4,
                            String attr_param5,
                            String attr, long flags) throws ServiceException {
        try {
            EventData data =
                    new EventData(accountName,
                            workSpaceName,
                            c.getUserPK().getAccountName(),
                            c.getUserPK().getLogin(),
                            serialNumber, resourceID, c.getActivityID(), time,
                            type, kind, message,
                            attr_param1,
                            attr_param2,
                            attr_param3,
                            attr_param4,
                            attr_param5,
                            attr,
                            flags);

            long endTime;
            // Kinds 1, 3 and 4 are stored with end time 0, meaning still open; these are the kinds
            // that endEvents, markContinueEvents and queryEventsBefore treat as open. Every other
            // kind ends at its own start time.
            if (kind == 1 ||
                    kind == 3 ||
                    kind == 4) {
                endTime = 0;
            } else {
                endTime = time;
            }

            // Random non-negative event ID; a failed insert is retried with a new ID.
            Random rand = new Random();
            long eventID;
            SQLException canIgnore = null;
            int i = 0;
            while (i < MAX_INSERT_ATTEMPTS) {
                // The unsigned shift clears the sign bit, so every ID lies between 0 and
                // Long.MAX_VALUE. A collision or any other insert failure simply moves on to a
                // fresh ID.
                eventID = rand.nextLong() >>> 1;
                try {
                    insertEvent(eventID, data, endTime);
                    break;
                } catch (SQLException sqlex) {
                    canIgnore = sqlex;
                }
                ++i;
            }
            // Reaching the limit means no attempt broke out of the loop, and each such attempt
            // stored its exception, so canIgnore holds the last failure. The outer catch then
            // wraps it as "1-8".
            if (i >= MAX_INSERT_ATTEMPTS && canIgnore != null)
                throw canIgnore;

            // The description is built only when the "event.print" preference is true, because
            // describeEvent performs three enum lookups.
            if (isEventPrintEnabled()) {
                LoggingMgr.log(3, null, 1, 0,
                        describeEvent(c, data));
            }

            // A daemon that cannot be signalled is logged, not thrown.

            EventDaemonInterface[] ds = lookupEventDaemons();
            // A null result means no daemon was found. Every daemon receives the same raw string,
            // and a failure to signal one is logged without stopping the rest or the call.
            if (ds != null) {
                String rawEvent = data.toRawString();
                for (int i1 = 0; i1 < ds.length; i1++) {
                    try {
                        ds[i1].handleEvent(rawEvent);
                    } catch (Exception ex) {
                        LoggingMgr.log(5,
                                null,
                                1,
                                ex,
                                new StringBuffer("Failed to signal ").
                                        append(ds[i1]).
                                        append(" with event ").
                                        append(describeEvent(c, data)).
                                        append(" because ").
                                        append(ex.toString()).
                                        toString());
                    }
                }
            }


        } catch (Exception ex) {
            throw new InternalException("1-8", ex);
        }

        // Kinds 2, 3 and 4 close older open events that share this account, resource and type. For
        // example, a kind 3 event at time 5000 is inserted open with start 5000, and endEvents
        // then sets end time 5000 only on matching rows that started before 5000. The new row
        // itself stays open, so kinds 3 and 4 both end the previous open event and start a new
        // one.
        if (kind == 3 ||
                kind == 4 ||
                kind == 2) {
            endEvents(accountName, resourceID, time, type);
        }
    }

    /**
     * Resolved on first use by lookupEventDaemons and then reused by every instance.
     */
    static Class eventDaemonInterfaceClass;

    /**
     * Asks the service registry for every service implementing the event daemon interface; with
     * null ID and attributes, the template matches on type alone. A RemoteException from the
     * registry counts as finding nothing, and null entries are dropped. Callers must handle the
     * null result, returned in place of an empty array when no daemon is found.
     */
    private EventDaemonInterface[] lookupEventDaemons() {

        Class[] allInterfaces = new Class[1];
        if (eventDaemonInterfaceClass != null) {
            allInterfaces[0] = eventDaemonInterfaceClass;
        } else {
            allInterfaces[0] = classForName("com.dallenix.daemon.eventdaemon.core.EventDaemonInterface");
            eventDaemonInterfaceClass = allInterfaces[0];
        }
        ServiceTemplate allTemplate = new ServiceTemplate(null, allInterfaces, null);
        Vector edInt = null;
        try {
            edInt = com.dallenix.util.lookup.ServiceRegistry.lookup(allTemplate);

        } catch (RemoteException e) {
            edInt = null;
        }
        ArrayList validEDI = new ArrayList();
        if (edInt != null) {
            Enumeration d = edInt.elements();
            EventDaemonInterface edi;
            while (d.hasMoreElements()) {
                edi = (EventDaemonInterface) d.nextElement();
                if (edi != null)
                    validEDI.add(edi);
            }
        }
        if (!validEDI.isEmpty())
            return (EventDaemonInterface[]) validEDI.toArray(new EventDaemonInterface[1]);

        return null;
    }

    /**
     * Ends open events of kinds 1, 3 and 4 for one account, resource and type. It touches only
     * rows that started strictly before time and are open (end time 0) or end at or after time,
     * and it sets their end time to time. A SQL failure is logged with the statement text and
     * rethrown as InternalException "1-13".
     */
    private void endEvents(String accountName, long resourceID, long time, int type) throws ServiceException {
        String sql =
                "update events " +
                        "set endtime = ? " +
                        "where accountname = ? " +
                        "and resourceid = ? " +
                        "and type = ? " +
                        "and (kind = 1 " +
                        "or kind = 3 " +
                        "or kind = 4) " +
                        "and starttime < ? " +
                        "and (endtime = 0 or endtime >= ?)";

        Connection con = null;
        PreparedStatement pstmt = null;
        try {
            con = openConnection();

            pstmt = con.prepareStatement(sql);
            pstmt.setLong(1, time);
            pstmt.setString(2, accountName);
            pstmt.setLong(3, resourceID);
            pstmt.setInt(4, type);
            pstmt.setLong(5, time);
            pstmt.setLong(6, time);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            LoggingMgr.log(5, null, 1, ex, sql);
            throw new InternalException("1-13", ex);
        } finally {
            // The statement and the connection are closed in separate try blocks, so a failure
            // closing one still closes the other. Close errors are ignored, so they cannot hide
            // the method's own result or exception.
            try {
                if (pstmt != null) {
                    pstmt.close();
                    pstmt = null;
                }
            } catch (Exception ex) {
            }
            try {
                if (con != null) {
                    con.close();
                    con = null;
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Returns all account rows, or those matching a clause appended verbatim after the table name.
     * Null account names become empty strings, so getAllAccountData can compare names without a
     * null check. A SQL failure is logged and rethrown as InternalException "1-12".
     */
    private static ArrayList queryAccounts(String whereClause) throws ServiceException {
        String sql = "select accountname, status, plan, nextplan, sharedstoragesize, creationtime from accounts";
        if (whereClause != null)
            sql += " " + whereClause;

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            con = openConnection();

            pstmt = con.prepareStatement(sql);
            pstmt.executeQuery();
            rs = pstmt.getResultSet();

            ArrayList alist = new ArrayList();
            while (rs.next()) {
                AccountPK pk = new AccountPK(nullToEmpty(rs.getString("accountname")));
                alist.add(new AccountData(pk,
                        rs.getInt("status"),
                        rs.getInt("plan"),
                        rs.getInt("nextplan"),
                        rs.getLong("sharedstoragesize"),
                        rs.getLong("creationtime")));
            }
            return alist;
        } catch (SQLException ex) {
            LoggingMgr.log(5, null, 1, ex, sql);
            throw new InternalException("1-12", ex);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
            } catch (Exception ex) {
            }
            try {
                if (pstmt != null) {
                    pstmt.close();
                    pstmt = null;
                }
            } catch (Exception ex) {
            }
            try {
                if (con != null) {
                    con.close();
                    con = null;
                }
            } catch (Exception ex) {
            }
        }
    }

    // A non-null accountName is bound to the clause's single placeholder.
    private static ArrayList queryEvents(String whereClause, String accountName) throws ServiceException {
        // Selects the fields EventData needs and maps each row through createEventData, after null
        // strings are turned into empty ones. A SQL failure is logged with the statement text and
        // becomes InternalException "1-16".
        String sql = "select accountname, labname, useraccountname, login, serialnumber, resourceid, activityid, starttime, type, kind, " +
                "message, messageparam1, messageparam2, messageparam3, messageparam4, messageparam5, " +
                "attributes, flags from events";
        if (whereClause != null)
            sql += " " + whereClause;

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            con = openConnection();

            pstmt = con.prepareStatement(sql);
            // Callers must pass a clause with exactly one placeholder when accountName is non-null
            // and none when it is null; queryEventsBefore and queryEventsInPeriod build their
            // clauses to match.
            if (accountName != null) {
                pstmt.setString(1, accountName);
            }
            pstmt.executeQuery();
            rs = pstmt.getResultSet();

            ArrayList alist = new ArrayList();
            while (rs.next()) {
                EventData ed = createEventData(nullToEmpty(rs.getString("accountname")),
                        nullToEmpty(rs.getString("labname")),
                        nullToEmpty(rs.getString("useraccountname")),
                        nullToEmpty(rs.getString("login")),
                        nullToEmpty(rs.getString("serialNumber")),
                        rs.getLong("resourceid"),
                        rs.getLong("activityid"),
                        rs.getLong("starttime"),
                        rs.getInt("type"),
                        rs.getInt("kind"),
                        rs.getInt("message"),
                        nullToEmpty(rs.getString("messageparam1")),
                        nullToEmpty(rs.getString("messageparam2")),
                        nullToEmpty(rs.getString("messageparam3")),
                        nullToEmpty(rs.getString("messageparam4")),
                        nullToEmpty(rs.getString("messageparam5")),
                        nullToEmpty(rs.getString("attributes")),
                        rs.getLong("flags"));
                alist.add(ed);
            }

            return alist;
        } catch (SQLException ex) {
            LoggingMgr.log(5, null, 1, ex, sql);
            throw new InternalException("1-16", ex);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
            } catch (Exception ex) {
            }
            try {
                if (pstmt != null) {
                    pstmt.close();
                    pstmt = null;
                }
            } catch (Exception ex) {
            }
            try {
                if (con != null) {
                    con.close();
                    con = null;
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * A new naming context is created on each call, and the data source is looked up under the
     * name held in the "jdbc.datasource.name" preference. Any lookup or connection failure is
     * rethrown as an SQLException carrying only the message, so callers handle lookup failures
     * along with database errors. Callers own the returned connection and close it in their
     * finally blocks.
     */
    private static Connection openConnection() throws SQLException {
        try {
            InitialContext ic = new InitialContext();
            DataSource ds = (DataSource) ic.lookup(com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("jdbc.datasource.name"));
            return ds.getConnection();
        } catch (Exception ex) {
            throw new SQLException(ex.getMessage());
        }
    }


    private static String nullToEmpty(String s) {
        if (s == null)
            return "";
        return s;
    }

    /**
     * The checked ClassNotFoundException is turned into NoClassDefFoundError. That is an Error, so
     * catch (Exception) blocks such as the one in storeEvent do not catch it.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Rewrites every event still open at time, meaning kinds 1, 3 and 4 that started before time
     * and have end time 0 or not earlier than time, into kind 4 starting at time; the end time is
     * left as it was. A null account name drops the account filter and affects all accounts. For
     * example, a kind 1 row started at 100 with end 0 and time 500 becomes kind 4 starting at 500,
     * so deleteEvents, which removes rows starting before 500, keeps it.
     */
    private void markContinueEvents(String accountName, long time) throws ServiceException {
        String sql =
                "update events " +
                        "set kind = 4, " +
                        "starttime = ? " +
                        "where (kind = 1 " +
                        "or kind = 3 " +
                        "or kind = 4) " +
                        "and starttime < ? " +
                        "and (endtime = 0 or endtime >= ?) " +
                        (accountName != null ? "and accountname = ?" : "");

        Connection con = null;
        PreparedStatement pstmt = null;
        try {
            con = openConnection();

            pstmt = con.prepareStatement(sql);
            pstmt.setLong(1, time);
            pstmt.setLong(2, time);
            pstmt.setLong(3, time);
            if (accountName != null) {
                pstmt.setString(4, accountName);
            }
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            LoggingMgr.log(5, null, 1, ex, sql);
            throw new InternalException("1-14", ex);
        } finally {
            try {
                if (pstmt != null) {
                    pstmt.close();
                    pstmt = null;
                }
            } catch (Exception ex) {
            }
            try {
                if (con != null) {
                    con.close();
                    con = null;
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * A duplicate key becomes ServiceException 11 naming the account, and any other creation
     * failure becomes InternalException "1-1". A status event of kind 1, which opens an event, is
     * recorded only when the new status is not 1, the only status removeAccount accepts.
     */
    public AccountPK createAccount(ActivityContext c, AccountData acdata)
            throws ServiceException {

        try {

            AccountHome home = getAccountHome();
            home.create(acdata);
        } catch (DuplicateKeyException de) {
            throw new ServiceException(11, acdata.getPK().getAccountName(), "", "", "", "");
        } catch (Exception ex) {
            throw new InternalException("1-1", ex);
        }

        if (acdata.getStatus() != 1)
            addStatusEvent(c, acdata, 1, 4003);
        return acdata.getPK();
    }

    /**
     * Writes one event row and lets SQLException escape unwrapped, so storeEvent can retry with a
     * new ID. Each of the five message parameters is cut to 512 characters and the attributes to
     * 1000 characters, so a 600-character param1 keeps its first 512.
     */
    private static void insertEvent(long eventID, EventData data, long endTime) throws SQLException {
        String sql = "insert into events values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        Connection con = null;
        PreparedStatement pstmt = null;
        try {

            con = openConnection();
            pstmt = con.prepareStatement(sql);

            String mp1 = data.getMessageParam1();
            String mp2 = data.getMessageParam2();
            String mp3 = data.getMessageParam3();
            String mp4 = data.getMessageParam4();
            String mp5 = data.getMessageParam5();
            String attr = data.getAttributes();
            if (mp1 != null && mp1.length() > 512) {
                mp1 = mp1.substring(0, 512);
            }
            if (mp2 != null && mp2.length() > 512) {
                mp2 = mp2.substring(0, 512);
            }
            if (mp3 != null && mp3.length() > 512) {
                mp3 = mp3.substring(0, 512);
            }
            if (mp4 != null && mp4.length() > 512) {
                mp4 = mp4.substring(0, 512);
            }
            if (mp5 != null && mp5.length() > 512) {
                mp5 = mp5.substring(0, 512);
            }
            if (attr != null && attr.length() > 1000) {
                attr = attr.substring(0, 1000);
            }

            // The insert names no columns, so these 21 values must follow the table's column order
            // exactly. Adding or reordering a column means changing this sequence.
            int i = 1;
            pstmt.setLong(i++, eventID);
            pstmt.setLong(i++, data.getTime());
            pstmt.setString(i++, data.getAccountName());
            pstmt.setString(i++, data.getLabName());
            pstmt.setString(i++, data.getLogin());
            pstmt.setString(i++, data.getSerialNumber());
            pstmt.setLong(i++, data.getResourceID());
            pstmt.setInt(i++, data.getType());
            pstmt.setInt(i++, data.getKind());
            pstmt.setInt(i++, data.getMessage());
            pstmt.setString(i++, attr);
            pstmt.setLong(i++, endTime);
            pstmt.setLong(i++, DEFAULT_ORDER);
            pstmt.setString(i++, data.getUserAccountName());
            pstmt.setLong(i++, data.getActivityID());
            pstmt.setString(i++, mp1);
            pstmt.setString(i++, mp2);
            pstmt.setString(i++, mp3);
            pstmt.setString(i++, mp4);
            pstmt.setString(i++, mp5);
            pstmt.setLong(i++, data.getFlags());

            pstmt.executeUpdate();
        } finally {
            try {
                if (pstmt != null) {
                    pstmt.close();
                    pstmt = null;
                }
            } catch (Exception ex) {
            }
            try {
                if (con != null) {
                    con.close();
                    con = null;
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The lifecycle callbacks are empty because the bean holds no instance resources; connections
     * and naming contexts are opened and closed within each call.
     */
    public void ejbActivate() {
    }

    public void ejbCreate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * A null account name means all accounts, while an empty one is replaced by "*" and bound as
     * the filter, so rows stored under "*" are found. The result starts with events still open at
     * startTime, each passed through changeToContinueEvent(startTime), followed by events starting
     * in the period. When the "report.events.statistics" preference is true, the count and timings
     * are logged.
     */
    public EventData[] findAccountEventsDuringPeriod(String accountName, long startTime, long endTime) throws ServiceException {
        EventData data[];
        boolean logTimings = StringUtils.isTrueString(com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("report.events.statistics"));
        long startProcessingTimestamp = System.currentTimeMillis();
        if (accountName != null && accountName.length() == 0)
            accountName = "*";
        try {
            // Retrieve all continue events
            data = queryEventsBefore(accountName, startTime);
            for (int i = 0; i < data.length; i++) {
                data[i].changeToContinueEvent(startTime);
            }

            if (logTimings) {
                DateFormat df = new SimpleDateFormat("MM-dd-yyyy");   //$NON-NLS-1$
                LoggingMgr.log(2, null, 1, 0,
                        new StringBuffer("findAccountEventsDuringPeriod: ").  //$NON-NLS-1$
                        append(accountName).
                        append(", ").  //$NON-NLS-1$
                        append(df.format(new Date(startTime))).
                        append(" to ").  //$NON-NLS-1$
                        append(df.format(new Date(endTime))).
                        toString());
                long stopContinueTimestamp = System.currentTimeMillis() - startProcessingTimestamp;
                LoggingMgr.log(2, null, 1, 0,
                        new StringBuffer("Spent ").  //$NON-NLS-1$
                        append(stopContinueTimestamp).
                        append("ms creating ").  //$NON-NLS-1$
                        append(data.length).
                        append(" continue events.").  //$NON-NLS-1$
                        toString());
            }

            // Raw events that happened between start and end
            EventData rdata[] = queryEventsInPeriod(accountName, startTime, endTime);

            // The array is sized from both queries before the limit check, so the limit applies to
            // the combined count.
            EventData alldata[] = new EventData[data.length + rdata.length];

            // "report.events.max" is the maximum number of events that can be returned for Reporting.
            // If there are more events - that is an error situation.

            int maxReportingEvents = Integer.parseInt(com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("report.events.max"));
            if (logTimings) {
                LoggingMgr.log(2, null, 1, 0,
                        new StringBuffer("Retrieved ").  //$NON-NLS-1$
                        append(alldata.length).  //$NON-NLS-1$
                        append(" total events (max events is ").  //$NON-NLS-1$
                        append(maxReportingEvents).
                        append(")").  //$NON-NLS-1$
                        toString());
            }

            // Both a total above "report.events.max" and a missing or non-numeric preference,
            // which makes parseInt fail, are thrown inside this try. Like every other failure
            // here, they reach the caller wrapped in InternalException "1-9".
            if (alldata.length > maxReportingEvents) {
                throw new ServiceException(84, Integer.toString(alldata.length), "", "", "", "");
            }

            // Events open at the start come first and in-period events after them, each group in
            // database order since neither query sorts.
            System.arraycopy(data, 0, alldata, 0, data.length);
            System.arraycopy(rdata, 0, alldata, data.length, rdata.length);
            if (logTimings) {
                long totalProcessingTimestamp = System.currentTimeMillis() - startProcessingTimestamp;
                LoggingMgr.log(2, null, 1, 0,
                        new StringBuffer("Spent ").  //$NON-NLS-1$
                        append(totalProcessingTimestamp).
                        append(" ms total finding ").  //$NON-NLS-1$
                        append("all events.").  //$NON-NLS-1$
                        toString());
            }


            return alldata;
        } catch (Exception ex) {
            throw new InternalException("1-9", ex);
        }
    }

    /**
     * Maps a stored "*" to the empty string in the account, workspace, login and attributes fields
     * only; every other field is copied unchanged.
     */
    private static EventData createEventData(String accountName,
                                             String labName,
                                             String userAccountName,
                                             String login,
                                             String serialNumber,
                                             long resourceId,
                                             long activityId,
                                             long time,
                                             int type,
                                             int kind,
                                             int message,
                                             String messageParam1,
                                             String messageParam2,
                                             String messageParam3,
                                             String messageParam4,
                                             String messageParam5,
                                             String attributes,
                                             long flags) {
        return new EventData(((accountName != null && accountName.equals("*")) ? "" : accountName),
                ((labName != null && labName.equals("*")) ? "" : labName),
                userAccountName,
                ((login != null && login.equals("*")) ? "" : login),
                serialNumber,
                resourceId,
                activityId,
                time,
                type,
                kind,
                message,
                messageParam1,
                messageParam2,
                messageParam3,
                messageParam4,
                messageParam5,
                ((attributes != null && attributes.equals("*")) ? "" : attributes),
                flags);
    }

    /**
     * Builds a one-line readable form of the event for logging, using enum descriptions 2006, 2005
     * and 2021 to label the type, kind and message. A value with no label is shown as its number
     * in brackets; type 22 without a label, for instance, shows as "[22]". Empty parameters are
     * left out. If any lookup or formatting step throws, the failure is logged and only "EVENT" is
     * returned.
     */
    private String describeEvent(ActivityContext c, EventData data) {
        try {
            EnumDescData ed_type = com.dallenix.services.viewmgr.query.ViewDataFacade.getEnumDesc(c, new EnumDescPK(2006L));
            EnumDescData ed_kind = com.dallenix.services.viewmgr.query.ViewDataFacade.getEnumDesc(c, new EnumDescPK(2005L));
            EnumDescData ed_message = com.dallenix.services.viewmgr.query.ViewDataFacade.getEnumDesc(c, new EnumDescPK(2021L));

            String accountName = data.getAccountName();
            String labName = data.getLabName();
            String userAccountName = data.getUserAccountName();
            String login = data.getLogin();
            String serialNumber = data.getSerialNumber();
            String type = ed_type.getLabel(data.getType());
            String kind = ed_kind.getLabel(data.getKind());
            String message = ed_message.getLabel(data.getMessage());
            String messageParam1 = data.getMessageParam1();
            String messageParam2 = data.getMessageParam2();
            String messageParam3 = data.getMessageParam3();
            String messageParam4 = data.getMessageParam4();
            String messageParam5 = data.getMessageParam5();
            String attr = data.getAttributes();

            if (accountName == null)
                accountName = "";
            if (labName == null)
                labName = "";
            if (userAccountName == null)
                userAccountName = "";
            if (login == null)
                login = "";
            if (serialNumber == null)
                serialNumber = "";
            if (type == null)
                type = "[" + data.getType() + "]";
            if (kind == null)
                kind = "[" + data.getKind() + "]";
            if (messageParam1 == null)
                messageParam1 = "";
            if (messageParam2 == null)
                messageParam2 = "";
            if (messageParam3 == null)
                messageParam3 = "";
            if (messageParam4 == null)
                messageParam4 = "";
            if (messageParam5 == null)
                messageParam5 = "";
            if (attr == null)
                attr = "";
            // The message label is used as a MessageFormat pattern with the five parameters as {0}
            // to {4}. For example, message 7 with pattern "{0} changed" and param1 "a1" becomes
            // "[7] a1 changed".
            if (message == null)
                message = "[" + data.getMessage() + "]";
            else
                message = "[" + data.getMessage() + "] " + MessageFormat.format(message, new Object[]{messageParam1, messageParam2, messageParam3, messageParam4, messageParam5});

            return new StringBuffer("EVENT: message={").
                    append(message).
                    append("};accountName={").append(accountName).
                    append("};workSpaceName={").append(labName).
                    append("};userAccountName={").append(userAccountName).
                    append("};userId={").append(login).
                    append("};serialNumber={").append(serialNumber).
                    append("};resourceId={").append(data.getResourceID()).
                    append("};activityId={").append(data.getActivityID()).
                    append("};type={").append(type).
                    append("};kind={").append(kind).
                    append((messageParam1.length() > 0 ? "};param1={" + messageParam1 : "")).
                    append((messageParam2.length() > 0 ? "};param2={" + messageParam2 : "")).
                    append((messageParam3.length() > 0 ? "};param3={" + messageParam3 : "")).
                    append((messageParam4.length() > 0 ? "};param4={" + messageParam4 : "")).
                    append((messageParam5.length() > 0 ? "};param5={" + messageParam5 : "")).
                    append("};attributes={").append(attr).
                    append("}").toString();

        } catch (Exception ex) {
            LoggingMgr.log(5,
                    null,
                    1,
                    ex,
                    new StringBuffer("Failed to generate message for event: ").
                            append(data.toString()).
                            toString());
        }
        return "EVENT";
    }

    /**
     * Passes a null account name, so no account filter applies and events of all accounts are
     * returned.
     */
    public EventData[] findEventsDuringPeriod(long startTime, long endTime) throws ServiceException {
        return findAccountEventsDuringPeriod(null, startTime, endTime);
    }

    /**
     * Not found becomes ServiceException 12 naming the account, which removeAccount checks for.
     * Any other lookup failure becomes InternalException "1-10".
     */
    private Account findAccount(AccountPK pk) throws ServiceException {

        Account user = null;
        try {
            AccountHome home = getAccountHome();
            user = home.findByPrimaryKey(pk);
        } catch (ObjectNotFoundException ex) {
            throw new ServiceException(12, pk.getAccountName(), "", "", "", "");
        } catch (Exception ex) {
            throw new InternalException("1-10", ex);
        }

        return user;
    }

    /**
     * findAccount reports a missing account; a failure while reading its data becomes
     * InternalException "1-3".
     */
    public AccountData getAccountData(AccountPK pk)
            throws ServiceException {
        Account account = findAccount(pk);
        try {
            return account.getData();
        } catch (Exception ex) {
            throw new InternalException("1-3", ex);
        }
    }

    /**
     * Resolved on the first getAccountHome call and then reused by every instance.
     */
    static Class accountHomeClass;

    /**
     * A new naming context is created on each call. The home bound at "account.AccountHome" is
     * narrowed to the home interface, as remote lookups through PortableRemoteObject require, and
     * naming and cast failures go to the caller.
     */
    private AccountHome getAccountHome()
            throws NamingException, ClassCastException {

        InitialContext initialContext = new InitialContext();
        if (accountHomeClass != null) {
            return (AccountHome) PortableRemoteObject.narrow(
                    initialContext.lookup("account.AccountHome"), accountHomeClass);
        } else {
            accountHomeClass = classForName("com.dallenix.services.accountmgr.account.AccountHome");
            return (AccountHome) PortableRemoteObject.narrow(
                    initialContext.lookup("account.AccountHome"), accountHomeClass);
        }
    }

    /**
     * Loads every account row, then drops the management account, so the array can be shorter than
     * the table.
     */
    public AccountData[] getAllAccountData()
            throws ServiceException {
        ArrayList adata = queryAccounts(null);
        ArrayList filtered = new ArrayList();

        for (Iterator iter = adata.iterator(); iter.hasNext();) {
            AccountData d = (AccountData) iter.next();
            if (!d.getPK().getAccountName().equals(MANAGEMENT_ACCOUNT_NAME)) {
                filtered.add(d);
            }
        }

        AccountData[] all = new AccountData[filtered.size()];
        filtered.toArray(all);

        return all;
    }

    /**
     * Finds events still open at time: kinds 1, 3 and 4 that started strictly before time and have
     * end time 0 or not earlier than time. With time 1000, a row starting at 900 with end 0
     * matches, one ending at 950 does not, and one starting at 1000 is left to
     * queryEventsInPeriod. The numbers are written into the SQL text, and only the account name is
     * bound.
     */
    private EventData[] queryEventsBefore(String accountName, long time) throws ServiceException {
        String whereClause;
        if (accountName != null) {
            whereClause = "where accountname = ?" +
                    " and (kind = 1 " +
                    "or kind = 3 " +
                    "or kind = 4) " +
                    "and starttime < " + time +
                    " and (endtime = 0" +
                    " or endtime >= " + time + ")";
        } else {
            whereClause = "where (kind = 1 " +
                    "or kind = 3 " +
                    "or kind = 4) " +
                    "and starttime < " + time +
                    " and (endtime = 0" +
                    " or endtime >= " + time + ")";
        }
        ArrayList alist = queryEvents(whereClause, accountName);
        EventData[] data = new EventData[alist.size()];
        alist.toArray(data);
        return data;
    }

    /**
     * The "event.print" preference is read again on every call, so changing it takes effect
     * without a restart.
     */
    private boolean isEventPrintEnabled() {
        return StringUtils.isTrueString(com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("event.print"));
    }

    /**
     * Lists the distinct account names found in events, with null and "*" shown as the empty
     * string and the management account left out. Because null, "*" and "" are distinct in the
     * database, the empty string can appear more than once. A SQL failure becomes
     * InternalException "1-11" without being logged.
     */
    public String[] getEventAccountNames() throws ServiceException {

        Connection con = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            String sql = "select distinct accountname from events";
            con = openConnection();
            pstmt = con.prepareStatement(sql);
            pstmt.executeQuery();
            rs = pstmt.getResultSet();
            Vector allnames = new Vector();
            while (rs.next()) {
                String name = nullToEmpty(rs.getString(1));
                if (name.equals("*")) {
                    name = "";
                }
                if (!name.equals(MANAGEMENT_ACCOUNT_NAME)) {
                    allnames.addElement(name);
                }
            }

            String[] allsy = new String[allnames.size()];
            allnames.copyInto(allsy);
            return allsy;
        } catch (SQLException ex) {
            throw new InternalException("1-11", ex);
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                    rs = null;
                }
            } catch (Exception ex) {
            }
            try {
                if (pstmt != null) {
                    pstmt.close();
                    pstmt = null;
                }
            } catch (Exception ex) {
            }
            try {
                if (con != null) {
                    con.close();
                    con = null;
                }
            } catch (Exception ex) {
            }
        }

    }

    /**
     * Selects events whose start lies in the half-open range from startTime up to endTime. With
     * 1000 and 2000, a start at 1000 is included and one at 2000 is not, so consecutive periods
     * never return the same event twice.
     */
    private EventData[] queryEventsInPeriod(String accountName, long startTime, long endTime) throws ServiceException {
        String whereClause;
        if (accountName != null) {
            whereClause = "where accountname = ?" +
                    " and starttime >= " + startTime +
                    " and starttime < " + endTime;
        } else {
            whereClause = "where starttime >= " + startTime +
                    " and starttime < " + endTime;
        }
        ArrayList alist = queryEvents(whereClause, accountName);
        EventData[] data = new EventData[alist.size()];
        alist.toArray(data);
        return data;
    }

    /**
     * Delegates to the account entity; a missing account surfaces as ServiceException 12 through
     * findAccount, and any failure in the entity call becomes InternalException "1-7".
     */
    public long getUniqueResourceID(AccountPK pk) throws ServiceException {
        Account account = findAccount(pk);
        try {
            return account.getUniqueResourceID();
        } catch (Exception ex) {
            throw new InternalException("1-7", ex);
        }
    }

    public void removeAccount(ActivityContext c, AccountPK pk) throws ServiceException {


        Account account = null;
        try {
            account = findAccount(pk);
        } catch (ServiceException ex) {
            // findAccount builds its not-found ServiceException with 12. An exception whose getCode() is
            // 12 makes removal a silent no-op, and any other is rethrown.
            if (ex.getCode() == 12) {
                return;
            } else {
                throw ex;
            }
        }

        // Only accounts with status 1 can be removed. The RemoveException is thrown inside this
        // try, so like a failed remove it reaches the caller as InternalException "1-2".
        try {
            AccountData acdata = account.getData();
            if (acdata.getStatus() != 1) {
                throw new RemoveException("Account does not have a closed status.");
            }
            account.remove();
        } catch (Exception ex) {
            throw new InternalException("1-2", ex);
        }

    }

    /**
     * Purges events that started before time, for one account or, with a null name, for all. When
     * "server.events.generatecontinue" is true, open events are first moved to start at time so
     * the delete keeps them; doing these steps in the other order would delete them. A type 15,
     * kind 5 event then records the purge.
     */
    public void removeAccountEventsUpTo(ActivityContext c, String accountName, long time) throws ServiceException {

        if (StringUtils.isTrueString(com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("server.events.generatecontinue"))) {
            //Change start times of pending start/end events to "time"
            markContinueEvents(accountName, time);
            LoggingMgr.log(1, null, 1, 0, "Events deleted for Account, continue events generated");
        } else {
            LoggingMgr.log(1, null, 1, 0, "Events deleted for Account, no continue events generated");
        }
        deleteEvents(accountName, time);

        // The purge time is also stored as medium date and time text in the configured locale,
        // both as param2 and in the attributes.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, DallenixLocale.getLocale());
        String dts = df.format(new Date(time));
        int msgID;
        // Message 4007 is used when one account was purged and 4006 when all accounts were.
        if (accountName != null)
            msgID = 4007;
        else
            msgID = 4006;

        // Kind 5 is neither open nor closing, so this record is stored already ended and ends no
        // other event. With a null account name it is stored under a null account.
        addEvent(c, accountName, null, null, 0, 15,
                5, msgID,
                Long.toString(time),
                dts,
                accountName,
                "",
                "",
                new StringBuffer("time=").
                        append(time).
                        append(";timestr=").
                        append(dts).
                        toString(),
                0);
    }

    /**
     * Deletes rows starting strictly before time, limited to one account when a name is given. A
     * SQL failure is logged and becomes InternalException "1-15".
     */
    private void deleteEvents(String accountName, long time) throws ServiceException {
        String sql = "delete from events " +
                "where starttime < ? " +
                (accountName != null ? "and accountname = ?" : "");

        Connection con = null;
        PreparedStatement pstmt = null;
        try {
            con = openConnection();

            pstmt = con.prepareStatement(sql);
            pstmt.setLong(1, time);
            if (accountName != null) {
                pstmt.setString(2, accountName);
            }
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            LoggingMgr.log(5, null, 1, ex, sql);
            throw new InternalException("1-15", ex);
        } finally {
            try {
                if (pstmt != null) {
                    pstmt.close();
                    pstmt = null;
                }
            } catch (Exception ex) {
            }
            try {
                if (con != null) {
                    con.close();
                    con = null;
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Purges events of all accounts by passing a null account name.
     */
    public void removeEventsUpTo(ActivityContext c, long time) throws ServiceException {
        removeAccountEventsUpTo(c, null, time);
    }

    /**
     * Reads the old data before writing so the status change can be classified. Going from 1 to 2
     * records kind 1, message 4003, and from 2 to 1 records kind 2, message 4004, which closes
     * open status events. Between two statuses other than 1, such as 2 to 3, nothing is recorded.
     * An unchanged status other than 1 records kind 3, message 4005, and an unchanged status 1
     * records nothing.
     */
    public void setAccountData(ActivityContext c, AccountData acdata, boolean changeStatus)
            throws ServiceException {

        Account account = findAccount(acdata.getPK());
        AccountData old = null;
        try {
            old = account.getData();
            account.setData(acdata, changeStatus);
        } catch (Exception ex) {
            throw new InternalException("1-4", ex);
        }

        int oldStatus = old.getStatus();
        int newStatus = acdata.getStatus();

        if (oldStatus != newStatus) {
            if (oldStatus == 1) {
                addStatusEvent(c, acdata, 1, 4003);
            } else if (newStatus == 1)
                addStatusEvent(c, acdata, 2, 4004);
        } else {
            if (newStatus != 1)
                addStatusEvent(c, acdata, 3, 4005);
        }
    }

    /**
     * The entity reports whether the plan actually changed; only then is a kind 3, message 4005
     * status event recorded. Failures in the entity calls become InternalException "1-5".
     */
    public void setAccountPlan(ActivityContext c, AccountPK pk, int planType)
            throws ServiceException {
        Account account = findAccount(pk);
        boolean changed;
        AccountData acdata;
        try {
            changed = account.setPlan(planType);
            acdata = account.getData();
        } catch (Exception ex) {
            throw new InternalException("1-5", ex);
        }
        if (changed) {
            addStatusEvent(c, acdata, 3, 4005);
        }
    }

    /**
     * The context is not kept, since no method here uses it.
     */
    public void setSessionContext(SessionContext sessionContext) {
    }

    private boolean retainMuEvents() {
        return "1".equals(com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("server.events.retain.muevents"));
    }

    /**
     * Only RemoteException is caught and wrapped as "1-6"; any other checked exception the entity
     * could throw is not caught here. A kind 3, message 4005 status event is recorded only when
     * the entity reports a change.
     */
    public void switchServicePlans(ActivityContext c, AccountPK pk) throws ServiceException {
        Account account = findAccount(pk);
        boolean changed;
        AccountData acdata;
        try {
            changed = account.switchServicePlans();
            acdata = account.getData();
        } catch (RemoteException ex) {
            throw new InternalException("1-6", ex);
        }
        if (changed) {
            addStatusEvent(c, acdata, 3, 4005);
        }
    }

}
