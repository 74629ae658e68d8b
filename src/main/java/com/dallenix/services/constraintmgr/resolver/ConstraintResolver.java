package com.dallenix.services.constraintmgr.resolver;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.constraintmgr.constraintdesc.ConstraintDesc;
import com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData;
import com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescHome;
import com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.constraint2.ConstraintException;
import com.dallenix.util.constraint2.ConstraintUnifier;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * ConstraintResolver is used to add, delete, modify and find<BR>
 * constraints. Constraints are  name-value pairs<BR>
 * Each constraint has a unique name, and a value which is 
 * a string. 
 * Constraint values prefixed with "*" are indirect: the remainder
 * names a constraint whose value is looked up, first in the EJB store
 * and then in the constraint table loaded from the constraint file.<BR>
 * Throughout the description, dynamic and indirect mean the same thing.<BR><BR>
 * 
 * The persistent information in the ConstraintManager is stored
 * in an EJB.<BR><BR>
 * 
 * Constraints are exposed using a ConstraintDescData object<BR><BR>
 *
 * @see <code>ConstraintDesc</code>
 */
public class ConstraintResolver {

    private static final int CHUNK_SIZE = 1024 * 64;

    // Persistence
    //
    static Class classAccountActionHome;
    static Class classConstraintDescHome;

    /**
     * Adds a new constraint from the passed constraint data.
     *
     * @param context The activity context
     * @param data The data of the new constraint
     * @return The primary key of the new constraint entity
     * @exception ServiceException Thrown if a constraint of the
     *     given primary key already exists, see error code
     */
    public static ConstraintDescPK addConstraint(
            ActivityContext context,
            ConstraintDescData data) throws ServiceException {

        // Create a new constraint and return it's primary key
        //
        return createConstraint(data);
    }

    // Convenience method for logging events to the account manager.
    //
    private static void logEvent(
            ActivityContext context,
            String eventType, String eventKey, String eventDetail,
            long creationTime, int errorCode, int eventSeverity,
            int eventClass, String commandName,
            String objectName, String referenceInformation,
            String subscriberIdentity, String deviceId,
            String esn, long serverTime) throws ServiceException {

        AccountAction accountAction = getAccountAction();

        // Lookup failures have already surfaced as "18-1"; only the remote addEvent call is
        // wrapped as "18-6".
        try {
            accountAction.addEvent(
                    context,
                    eventType, eventKey, eventDetail,
                    creationTime, errorCode, eventSeverity,
                    eventClass, commandName,
                    objectName, referenceInformation,
                    subscriberIdentity, deviceId,
                    esn, serverTime);
        } catch (RemoteException e) {
            throw new InternalException("18-6", e);
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError. That is an Error, so callers need no
     * checked handler; the names passed in are of classes this file already imports.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // Should never happen
            //
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * A new AccountAction bean is created on every call. Any failure, from the home lookup through
     * create(), is wrapped as "18-1".
     */
    private static AccountAction getAccountAction() throws ServiceException {

        try {
            // The Class for the home interface is resolved once and kept in
            // classAccountActionHome; later calls reuse it.
            AccountActionHome accountActionHome = (AccountActionHome)
                    EjbHomeLocator.getHome("action.AccountActionHome",
                            classAccountActionHome != null ? classAccountActionHome : (classAccountActionHome =
                                    classForName("com.dallenix.services.accountmgr.action.AccountActionHome")));

            return accountActionHome.create();
        } catch (Exception e) {
            throw new InternalException("18-1", e);
        }
    }

    // Internal implementation for adding a constraint
    //
    private static ConstraintDescPK createConstraint(ConstraintDescData data) throws ServiceException {
        try {
            // Create a new constraint and return it's primary key
            //
            getHome().create(data);
            // The key returned is the one carried by the passed data, not a value read back from
            // the created bean.
            return data.getPK();

        } catch (DuplicateKeyException e) {

            // An existing key maps to error -4 with the constraint name; every other failure,
            // including the home lookup, becomes "18-2".
            throw new ServiceException(-4,
                    data.getPK().getName(), "", "", "", "");

        } catch (Exception e) {
            throw new InternalException("18-2", e);
        }
    }

    /**
     * Deletes the constraint with the passed primary key.
     * Errors while deleting are ignored.
     *
     * @param context The activity context
     * @param pk The primary key to delete
     */
    public static void deleteConstraint(ActivityContext context, ConstraintDescPK pk)
            throws ServiceException {

        // Remove the constraint
        //
        removeConstraint(pk);
    }

    /**
     * Every failure, including the home lookup, is wrapped as "18-5". An empty store gives an
     * empty array, never null.
     */
    private static ConstraintDesc[] findAllConstraints() throws ServiceException {

        try {
            // Returns all matching constraintDescs
            //
            Enumeration enumeration = getHome().findAll();
            ArrayList list = new ArrayList();

            // Gather up the enumerated elements
            //
            while (enumeration.hasMoreElements()) {
                list.add((ConstraintDesc) enumeration.nextElement());
            }

            // Return the list as an array
            //
            return (ConstraintDesc[]) list.toArray(new ConstraintDesc[0]);

        } catch (Exception e) {
            throw new InternalException("18-5", e);
        }
    }

    /**
     * Returns  all constraint data in an array.
     *
     * @return An array of constraintDescData
     * @exception ServiceException Thrown, see error code
     */
    public static ConstraintDescData[] getAllData() throws
            ServiceException {

        ConstraintDesc[] cd = findAllConstraints();

        try {
            ArrayList list = new ArrayList(cd.length);

            for (int i = 0; i < cd.length; i++) {
                try {
                    // A bean removed between the find and this call throws NoSuchObjectException
                    // and is skipped, so the result can be shorter than the found set. This catch
                    // must stay inside the outer RemoteException handler, since
                    // NoSuchObjectException is a RemoteException.
                    list.add(cd[i].getData());
                } catch (NoSuchObjectException e) {
                    // The bean must have went away, ignore this one
                    //
                }
            }

            return (ConstraintDescData[]) list.toArray(new ConstraintDescData[0]);

        } catch (RemoteException e) {
            throw new InternalException("18-9", e);
        }
    }

    /**
     * A missing key maps to error -5 carrying the name, so callers can tell absence from other
     * failures, which become "18-3".
     */
    private static ConstraintDesc findConstraintDesc(ConstraintDescPK pk) throws ServiceException {
        try {
            return getHome().findByPrimaryKey(pk);
        } catch (ObjectNotFoundException e) {
            throw new ServiceException(-5,
                    pk.getName(), "", "", "", "");
        } catch (Exception e) {
            throw new InternalException("18-3", e);
        }
    }

    /**
     * Returns data for the constraint with the passed primary key.
     *
     * @param pk The primary key of the constraint
     * @exception ServiceException Thrown if a constraint of the
     *     given primary key does not exist, see error code
     */
    public static ConstraintDescData getConstraintData(ConstraintDescPK pk) throws ServiceException {

        ConstraintDesc cd = findConstraintDesc(pk);

        try {
            return cd.getData();
        } catch (RemoteException e) {
            throw new InternalException("18-7", e);
        }
    }

    /**
     * Allow retrieval of the ConstraintDescHome.
     *
     * @return The ConstraintDescHome for the ConstraintManager and related<BR>
     *     classes.
     */
    private static ConstraintDescHome getHome() throws NamingException {
        // Same one-time Class caching as the account home. A NamingException propagates, and each
        // caller wraps it with its own code.
        return (ConstraintDescHome)
                EjbHomeLocator.getHome("constraintdesc.ConstraintDescHome",
                        classConstraintDescHome != null ? classConstraintDescHome : (classConstraintDescHome =
                                classForName("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescHome")));
    }

    /**
     * Return the default value for resolving constraints for the server.
     */
    private static String getServerDefault() throws ServiceException {
        // Each default may be null; ConstraintTable stores a null default as an empty string.
        return PrefStore.getValueOrNull("server.constraints.table.server.default");
    }

    /**
     * Return the default value for resolving constraints for the image.
     */
    private static String getImageDefault() throws ServiceException {
        return PrefStore.getValueOrNull("server.constraints.table.image.default");
    }

    /**
     * Return the default value for resolving constraints for the mcode.
     */
    private static String getMcodeDefault() throws ServiceException {
        return PrefStore.getValueOrNull("server.constraints.table.mcode.default");
    }

    /**
     * Return the default value for resolving constraints for the vserver.
     */
    private static String getVserverDefault() throws ServiceException {
        return PrefStore.getValueOrNull("server.constraints.table.vserver.default");
    }

    /**
     * Return the pref store value for the constraint file being used.
     */
    private static String getFilename() throws ServiceException {
        // A null file name leaves the table on its constructor defaults: load() does nothing and
        // startListener starts no watcher.
        return PrefStore.getValueOrNull("server.constraints.table.filename");
    }

    /**
     * Same gathering as findAllConstraints; failures are wrapped as "18-4".
     */
    private static ConstraintDesc[] findConstraintsByName(String name) throws ServiceException {

        try {
            // Returns all matching constraintDescs
            //
            Enumeration enumeration = getHome().findByName(name);
            ArrayList list = new ArrayList();

            // Gather up the enumerated elements
            //
            while (enumeration.hasMoreElements()) {
                list.add((ConstraintDesc) enumeration.nextElement());
            }

            // Return the list as an array
            //
            return (ConstraintDesc[]) list.toArray(new ConstraintDesc[0]);

        } catch (Exception e) {
            throw new InternalException("18-4", e);
        }
    }

    /**
     * Returns constraint data for all constraints matching the given name.
     *
     * @param name The name of the constraints to find
     */
    public static ConstraintDescData[] findConstraintDataByName(
            String name) throws ServiceException {

        ConstraintDesc[] cd = findConstraintsByName(name);

        try {
            ArrayList list = new ArrayList(cd.length);

            for (int i = 0; i < cd.length; i++) {
                try {
                    // Same skip rule as getAllData; other remote failures become "18-8".
                    list.add(cd[i].getData());
                } catch (NoSuchObjectException e) {
                    // The bean must have went away, ignore this one
                    //
                }
            }

            return (ConstraintDescData[]) list.toArray(new ConstraintDescData[0]);
        } catch (RemoteException e) {
            throw new InternalException("18-8", e);
        }
    }

    // Lazily creates the constraint table from the preferences
    //
    private static synchronized void ensureTable() throws ServiceException {
        // Synchronized so that concurrent first callers build only one table. Preferences are read
        // only here, so later changes to the file name, type or defaults do not reach this table.
        if (table == null) {
            table = new ConstraintTable(
                    getFilename(), isXmlFileType(),
                    getServerDefault(), getVserverDefault(),
                    getImageDefault(), getMcodeDefault());
        }
    }

    private static boolean isXmlFileType() {
        try {
            String filetype = PrefStore.getValueOrNull("server.constraints.filetype");

            // Only the exact value "javaproperties" selects plain Properties parsing. Any other
            // value, a missing one, or a failed lookup selects ConstraintFileParser.
            if (filetype != null && filetype.equals("javaproperties")) {
                return false;
            }
        } catch (Exception e) {
            // Fall back to the default file type
        }

        return true;
    }

    public static void main(String[] args) {
    }

    /**
     * Reload the constraints defined in the constraint file into the table.
     */
    public static void reloadTable() throws ServiceException, IOException {
        // A failed load propagates after the table has reset itself to its constructor defaults.
        if (table == null) {
            ensureTable();
        }

        table.load();
    }

    // These constraints are defined in the file
    //
    private static ConstraintTable table;

    // Constraints  specified in the form *<name>
    // where name is the constraint name
    //
    private static final String INDIRECT_PREFIX = "*";

    // Delete a constraint directly by primary key by finding it
    //
    private static void removeConstraint(ConstraintDescPK pk) {
        // Every failure is swallowed, including error -5 for a missing key, so deleting an absent
        // constraint does nothing.
        try {
            ConstraintDesc cd = findConstraintDesc(pk);

            ((EJBObject) cd).remove();
        } catch (Exception e) {
            // Ignore exceptions when deleting
        }
    }

    /**
     * Resolves the given string if the constraint name is a dynamic value,
     *
     * @param value The constraint value, indirect if it starts with the prefix
     * @param replacements Values substituted for %key% tokens in the constraint name
     * @return The resolved value for the constraint, or the original value
     *     if it is not indirect or can't be resolved
     * @exception ServiceException Thrown if the constraint table can't be created
     */
    private static String resolveIndirect(
            String value, Hashtable replacements) throws ServiceException {

        // Resolve constraints prefixed with INDIRECT_PREFIX as
        // the real constraint name and get the value
        //
        if (value != null && value.startsWith(INDIRECT_PREFIX)) {
            // Get constraints name ignoring the * prefix
            //
            String constraintName = value.substring(1, value.length());

            // The table is built here as well as in the public checks, because applyConstraint
            // reaches this method without building it first. A value of just "*" gives an empty
            // constraint name.
            if (table == null) {
                ensureTable();
            }

            // Remap all replacement values 
            //
            Enumeration enumeration = replacements.keys();
            // replacements must be non-null for an indirect value, since keys() is called on it.
            // Tokens are replaced in Hashtable enumeration order, so a replacement that itself
            // contains %other% is expanded only if that key comes later. Example: "*arch.%MBArch%"
            // with MBArch=abc looks up "arch.abc".
            String key, replacement;

            // Remap all replacements into constraints
            //
            while (enumeration.hasMoreElements()) {
                key = (String) enumeration.nextElement();
                replacement = (String) replacements.get(key);

                if (replacement != null) {
                    constraintName = StringUtils.replaceStr(constraintName, "%" + key + "%", replacement);
                }
            }

            // The substituted name is looked up in the EJB store first, so a stored constraint
            // wins over a file entry of the same name.
            ConstraintDescPK pk = new ConstraintDescPK(constraintName);

            // Attempt to fetch the constraint from the server
            //
            try {
                ConstraintDesc cd = findConstraintDesc(pk);
                String dynamicValue = cd.getData().getConstraintVal();

                LoggingMgr.log(
                        2, null,
                        1, 0,
                        "Resolved in table the constraint \""
                        + value + "\" to \"" + dynamicValue + "\"");

                return dynamicValue;

            } catch (Exception e) {
                // No directly defined constraint, maybe one in the file?
                //
                try {
                    // Any failure above falls through to the file table: a missing key (-5) as
                    // well as a remote or naming error.
                    String dynamicValue = table.getValue(constraintName);

                    // A null from the table, or any exception from it, leads to the warning below.
                    // The unresolved "*..." value is then returned unchanged, and it is still
                    // non-empty for the callers.
                    if (dynamicValue != null) {
                        LoggingMgr.log(
                                2, null,
                                1, 0,
                                "Resolved in soft table the constraint \""
                                + value + "\" to \"" + dynamicValue + "\"");

                        return dynamicValue;
                    }
                } catch (Exception ce) {
                }
                // Log this and fall back to the original value
                //
                LoggingMgr.log(4, null,
                        1, 0,
                        "Failed to resolve the indirected constraint \""
                        + value + "\". This is probably caused by an earlier "
                        + "failure to load the constraint file.");

                // Just return original
                return value;
            }
        }

        // Values without the prefix, and null, pass through untouched.
        return value;
    }

    /**
     * Run a self test, just check a set of information
     */
    public static void runSelfTest() {

        // Results are written to standard output, and exceptions are printed rather than thrown.
        try {
            Hashtable parameters = new Hashtable();
            parameters.put("MBArch", "abc");

            // Each pair prints true when checkConstraint returns, false on ConstraintException and
            // exception otherwise. The indirect cases depend on whether a constraint named "name"
            // exists in the store or the file.
            testConstraint("MBArch=%MBArch%", parameters, "MBArch=%MBArch%", parameters);
            testConstraint("MBArch=%MBArch%", parameters, "MBArch=*name", parameters);
            testConstraint("*name", parameters, "MBArch=%MBArch%", parameters);
            testConstraint("*name", parameters, "MBArch=nomatch", parameters);
            testConstraint("*name", parameters, "*name", parameters);
        } catch (Exception e) {
            System.out.println("Exception: " + e);
        }
    }

    /**
     * Modify the data of a constraint.
     *
     * @param context The activity context
     * @param cdd The new data, whose primary key names the constraint to modify
     * @exception ServiceException Thrown if the constraint can't be set
     */
    public static void updateConstraint(
            ActivityContext context,
            ConstraintDescData cdd)
            throws ServiceException {

        // Locate the desired constraint
        //
        ConstraintDesc cd = findConstraintDesc(cdd.getPK());

        // A missing constraint has already raised -5 from the lookup, before any data is written;
        // only the remote set is wrapped as "18-10".
        try {
            // Set the value of the constraint
            //
            cd.setData(cdd);
        } catch (RemoteException e) {
            throw new InternalException("18-10", e);
        }
    }

    /**
     * Starts the constraint file listener for on-line reloading.
     */
    public static void startListener() throws ServiceException, IOException {
        if (table == null) {
            ensureTable();
        }

        // whether reloading is enabled or not is controlled by a preference
        //
        String filename = getFilename();

        // Each call with a file name starts a further watcher thread on the same table.
        if (filename != null) {
            // The watcher receives the shared table, so its reloads are seen by all later lookups.
            ConstraintFileWatcher watcher = new ConstraintFileWatcher(filename, table);

            LoggingMgr.log(
                    2, null,
                    1, 0,
                    "Starting constraint listener");

            new Thread(watcher).start();
        }
    }

    private static void testConstraint(
            String firstConstraint, Hashtable firstParams, String secondConstraint, Hashtable secondParams)
            throws Exception {

        // The contexts preference is passed as the comparisons argument of checkConstraint.
        String types = PrefStore.getValueOrNull("constraints.types");
        String contexts = PrefStore.getValueOrNull("constraints.contexts.all");

        System.out.print("testing: " + firstConstraint + " x " + secondConstraint + " = ");

        try {
            checkConstraint(types, contexts, firstConstraint, firstParams, secondConstraint, secondParams);
            System.out.println("true");
        } catch (ConstraintException e) {
            System.out.println("false");
        } catch (Exception e) {
            System.out.println("exception");
        }
    }

    /**
     * Verify that two constraint values match with context
     */
    public static void checkConstraintWithContext(
            String types, String comparisons, String firstConstraint, Hashtable firstParams,
            String firstContext, String secondConstraint, Hashtable secondParams, String context)
            throws ServiceException, ConstraintException {

        // First ensure the table is loaded here
        //
        if (table == null) {
            ensureTable();
        }

        // ConstraintException and ServiceException are rethrown unchanged, so callers can tell a
        // mismatch from a fault; only other exceptions are wrapped as "18-13".
        try {
            ConstraintUnifier unify = new ConstraintUnifier(types, comparisons);
            String constraint1 = resolveIndirect(firstConstraint, firstParams);
            String constraint2 = resolveIndirect(secondConstraint, secondParams);

            // A null or empty side after resolution counts as no constraint, so the check passes
            // without unifying.
            if ((constraint1 == null) || constraint1.equals("")
                    || (constraint2 == null) || constraint2.equals("")) {
                return;
            }

            unify.unifyWithTablesAndContext(
                    constraint1, firstParams, firstContext,
                    constraint2, secondParams, context);
        } catch (ConstraintException e) {
            // Do not rethrow as a general constraint for proper handling
            //
            throw e;
        } catch (ServiceException e) {
            // Do not rethrow as a general constraint for proper handling
            //
            throw e;
        } catch (Exception e) {
            throw new InternalException("18-13", e);
        }
    }

    /**
     * Verify that two constraint values match.
     */
    public static void checkConstraint(
            String types, String comparisons, String firstConstraint, Hashtable firstParams,
            String secondConstraint, Hashtable secondParams) throws ServiceException, ConstraintException {

        // First ensure the table is loaded here
        //
        if (table == null) {
            ensureTable();
        }

        // Same rethrow rule as checkConstraintWithContext; other exceptions are wrapped as
        // "18-11".
        try {
            ConstraintUnifier unify = new ConstraintUnifier(types, comparisons);
            String constraint1 = resolveIndirect(firstConstraint, firstParams);
            String constraint2 = resolveIndirect(secondConstraint, secondParams);

            // A null or empty side after resolution passes without unifying.
            if ((constraint1 == null) || constraint1.equals("")
                    || (constraint2 == null) || constraint2.equals("")) {
                return;
            }

            unify.unifyWithTables(constraint1, firstParams, constraint2, secondParams);
        } catch (ConstraintException e) {
            // Do not rethrow as a general constraint for proper handling
            //
            throw e;
        } catch (ServiceException e) {
            // Do not rethrow as a general constraint for proper handling
            //
            throw e;
        } catch (Exception e) {
            throw new InternalException("18-11", e);
        }
    }

    /**
     * Verify that a constraint value is valid with a translation table
     * which can perform dynamic constraint value lookups.
     */
    public static void applyConstraint(String types,
            String comparisons, String constraint, Hashtable xlationTable)
            throws ServiceException {

        // Unlike the checks, null or empty values are not skipped here. Every failure that is not
        // a ServiceException is reported as error 176, including a ConstraintException from
        // validate.
        try {
            ConstraintUnifier unify = new ConstraintUnifier(types, comparisons);
            String constraint1 = resolveIndirect(constraint, xlationTable);

            unify.validate(constraint1, xlationTable);
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // The detail is the constraint, a slash, then the encoded table. If encoding fails,
            // the part after the slash is empty; the cause's message is passed along as well.
            String params = "";

            try {
                params = StringUtils.encodeHashtable(xlationTable);
            } catch (Exception he) {
            }

            throw new ServiceException(176,
                    constraint + "/" + params, "", "", "", "", e.getMessage());
        }
    }
}
