/*
 * Home for package entity beans, built on WebLogic's stateful home base: it creates entity
 * objects, runs finders against the persistent store and turns finder results into collections of
 * EJB objects. The enumeration finders require the store to be a PackagePS. They wrap the store
 * call in a pushed environment and in a transaction, starting one only when the caller has none.
 * finderEnumToEnum refreshes stale cached beans from key/value pairs, pkEnumToEnum maps bare keys
 * to objects, and setup records PackagePK as the key class.
 */
package com.dallenix.services.packagemgr.storagepackage;

import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class PackageBeanHomeImpl extends weblogic.ejb.internal.StatefulEJBHome
        implements PackageHome {

    /**
     * Each persistent field, including busyCount and version, is assigned directly, so
     * object-valued fields end up shared between source and dest rather than duplicated.
     */
    private void copyBean(PackageBean source, PackageBean dest) {

        dest.packageId = source.packageId;
        dest.storageId = source.storageId;
        dest.sloc = source.sloc;
        dest.sinfo = source.sinfo;
        dest.status = source.status;
        dest.subStatus = source.subStatus;
        dest.statusInfo = source.statusInfo;
        dest.statusParam1 = source.statusParam1;
        dest.statusParam2 = source.statusParam2;
        dest.statusParam3 = source.statusParam3;
        dest.statusParam4 = source.statusParam4;
        dest.statusParam5 = source.statusParam5;
        dest.statusTime = source.statusTime;
        dest.activityID = source.activityID;
        dest.busyCount = source.busyCount;
        dest.storageSize = source.storageSize;
        dest.flags = source.flags;
        dest.importExportFile = source.importExportFile;
        dest.version = source.version;
    }

    /**
     * Takes a fresh EJB object from the base class and lets it perform creation with the given
     * data; that same object is returned as the remote Package.
     */
    public Package create(PackageData data)
            throws CreateException, RemoteException {
        PackageBeanEOImpl eo =
           (PackageBeanEOImpl) this.allocateEJBObject();

           eo.create(data);

         return eo;
    }

    

    public java.util.Enumeration findAll() throws
    javax.ejb.FinderException, java.rmi.RemoteException {
        // Any other store type skips this block and reaches the FinderException at the end.
        if ((getEJBStore() instanceof com.dallenix.services.packagemgr.storagepackage.PackagePS)) {
            java.util.Enumeration tempEnum = null;
            boolean beginTx = false;
            javax.transaction.Transaction tx = null;
            this.pushEnvironment();
            try {
                try {
                    // The caller's transaction is reused if present; otherwise one is begun, and
                    // beginTx records that this method owns it. Any failure here, including from
                    // begin, becomes a RemoteException that carries only the message text.
                    tx = weblogic.transaction.utils.TxUtils.getTransaction();
                    if (tx == null) {
                        weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
                        beginTx = true;
                        tx = weblogic.transaction.utils.TxUtils.getTransaction();
                    }
                } catch (java.lang.Exception e) {
                throw new java.rmi.RemoteException(
                        "Exception obtaining transaction context: " + e.getMessage());
                }
                try {
                    tempEnum =
                            ((com.dallenix.services.packagemgr.storagepackage.PackagePS) getEJBStore()).
                            findAll();
                } finally {
                    // only commit a transaction started here
                    try {if (beginTx) tx.commit();} catch(java.lang.Exception e) {}
                }
                // By this point the inner finally has attempted the commit of an owned
                // transaction. Exceptions from commit are discarded, so the enumeration is still
                // returned, while exceptions from the store propagate after the commit attempt.
                return tempEnum;
            } finally {
                // popEnvironment pairs with pushEnvironment on every exit path, including the
                // RemoteException thrown while obtaining the transaction.
                this.popEnvironment();
            }
        }
        throw new javax.ejb.FinderException("store doesn't support finders");
    }

    

    /**
     * Same environment and transaction handling as findAll, with the storage id passed to the
     * store's finder.
     */
    public java.util.Enumeration findByAllocStorageID(long _storageid) throws
    javax.ejb.FinderException, java.rmi.RemoteException {
        if ((getEJBStore() instanceof com.dallenix.services.packagemgr.storagepackage.PackagePS)) {
            java.util.Enumeration tempEnum = null;
            boolean beginTx = false;
            javax.transaction.Transaction tx = null;
            this.pushEnvironment();
            try {
                try {
                    tx = weblogic.transaction.utils.TxUtils.getTransaction();
                    if (tx == null) {
                        weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
                        beginTx = true;
                        tx = weblogic.transaction.utils.TxUtils.getTransaction();
                    }
                } catch (java.lang.Exception e) {
                throw new java.rmi.RemoteException(
                        "Exception obtaining transaction context: " + e.getMessage());
                }
                try {
                    tempEnum =
                            ((com.dallenix.services.packagemgr.storagepackage.PackagePS) getEJBStore()).
                            findByAllocStorageID(_storageid);
                } finally {
                    // only commit a transaction started here
                    try {if (beginTx) tx.commit();} catch(java.lang.Exception e) {}
                }
                return tempEnum;
            } finally {
                this.popEnvironment();
            }
        }
        throw new javax.ejb.FinderException("store doesn't support finders");
    }

    

    /**
     * Unlike the enumeration finders, this casts the store to PackagePS without an instanceof
     * check and starts no transaction.
     */
    public Package findByPrimaryKey(PackagePK key)
            throws javax.ejb.FinderException, java.rmi.RemoteException {
        this.pushEnvironment();
        try {
            Package pkg = ((com.dallenix.services.packagemgr.storagepackage.PackagePS) getEJBStore()).findByPrimaryKey(key);
            return pkg;
        } finally {
            this.popEnvironment();
        }
    }

    /**
     * Generic entry point; the key must be a PackagePK, or the cast throws ClassCastException.
     */
    public javax.ejb.EJBObject findByPrimaryKey(Object key) 
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        return findByPrimaryKey((PackagePK) key);
    }

    /**
     * For each key/value pair, gets the cached context for the current thread, refreshes the bean
     * only when the cache marks it stale, adds the context's EJB object and releases the context.
     * A null enumeration yields an empty collection.
     */
    public java.util.Enumeration finderEnumToEnum(
            weblogic.ejb.pstore.FindEnumeration fEnum)
            throws javax.ejb.FinderException {
        weblogic.ejb.internal.StatefulEJBCache cache =
                (weblogic.ejb.internal.StatefulEJBCache) getEJBCache();
        PackagePK pk;
        Thread t = Thread.currentThread();
        weblogic.ejb.internal.EJBObjectCollection results =
                new weblogic.ejb.internal.EJBObjectCollection();
        weblogic.ejb.internal.BaseEJBContext ctx;
        if (fEnum == null) {
            return results;
        }
        // pk lives outside the loop so the error message names the key being processed when a
        // failure occurs.
        pk = null;
        try {
            while (fEnum.hasMoreElements()) {
                weblogic.ejb.pstore.KeyValuePair kv =
                        (weblogic.ejb.pstore.KeyValuePair) fEnum.nextElement();
                pk = (PackagePK) kv.getKey();
                ctx = null;
                try {
                    ctx = cache.getEJBContext(pk, t);

                    if (ctx.isCached()) {
                        // Fields are copied first, then ejbLoad runs on the filled bean, and only
                        // then is the stale flag cleared, so a failure part way leaves the flag
                        // set.
                        if (ctx.getNeedsRefresh()) {
                            copyBean((PackageBean) kv.getValue(),(PackageBean) ctx.getBean());
                            ((EntityBean) ctx.getBean()).ejbLoad();
                            ctx.setNeedsRefresh(false);
                        }
                    }

                    results.addElement(ctx.getEJBObject());

                } finally {
                    // Release runs only for cached contexts and still runs when the refresh
                    // throws.
                    if ((ctx != null) && ctx.isCached()) {
                        cache.releaseEJBContext(ctx, t);
                    }
                }
            }
            return results;
        } catch (Exception ex) {
            // Any exception is wrapped with the key, the home and the stack trace as text; the
            // original is not attached as a cause.
            throw (FinderException) new FinderException(
                    "Exception raised while finding bean with primary key: '" +
                    pk + "' in home: '" + this + "'" + PlatformConstants.EOL +
                    StackTraceUtils.throwable2StackTrace(ex));
        } finally {
            // The store enumeration is closed on every exit, success or failure, and errors from
            // close are ignored.
            try {
                if (fEnum != null) {
                    fEnum.close();
                }
            } catch (Exception ex1) {}
        }
    }

    /**
     * Each primary key goes through findOrCreateEJBObject in input order; a null enumeration gives
     * an empty collection.
     */
    public java.util.Enumeration pkEnumToEnum(java.util.Enumeration enum1)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        weblogic.ejb.internal.EJBObjectCollection results =
                new weblogic.ejb.internal.EJBObjectCollection();

        if (enum1 == null) {
            return results;
        }
        while (enum1.hasMoreElements()) {
            results.addElement(findOrCreateEJBObject(enum1.nextElement()));
        }
        return results;
    }

    /**
     * Sets the inherited pkClass to PackagePK, resolving the Class on the first call and reusing
     * the cached field afterwards.
     */
    public void setup()
            throws Exception {
        pkClass = (class$com$dallenix$zcil$elements$PackagePK != null)
                 ? class$com$dallenix$zcil$elements$PackagePK
                 : (class$com$dallenix$zcil$elements$PackagePK = class$("com.dallenix.zcil.elements.PackagePK"));
    }


    /**
     * ClassNotFoundException is turned into NoClassDefFoundError carrying the same message.
     */
    static java.lang.Class class$(java.lang.String x0) {
        try {
            return java.lang.Class.forName(x0);
        } catch(java.lang.ClassNotFoundException x1) {
            throw new java.lang.NoClassDefFoundError(x1.getMessage());
        }
    }

        static java.lang.Class class$com$dallenix$zcil$elements$PackagePK;
}
