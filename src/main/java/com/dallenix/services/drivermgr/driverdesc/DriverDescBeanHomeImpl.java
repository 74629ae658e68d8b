/*
 * Serves as the home for DriverDesc entities: it creates new entity objects, runs finder queries
 * against the bean store and turns store results into collections of remote objects. Each finder
 * runs between pushEnvironment and popEnvironment. findAll and findByInstanceIdAndClass also begin
 * a transaction when the calling thread has none. Finder results arrive either as key-value pairs,
 * which may refresh cached beans through copyBean, or as plain keys resolved by the base class.
 */
package com.dallenix.services.drivermgr.driverdesc;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.transaction.Transaction;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.internal.StatefulEJBHome;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * The "EJBHome" for DriverDescBean.
 */
public class DriverDescBeanHomeImpl extends StatefulEJBHome implements DriverDescHome {

    /**
     * Copy a DriverDescBean object into another.
     */
    private void copyBean(DriverDescBean src, DriverDescBean dst) {
        // Each assignment copies one field value. Any field holding an object reference ends up
        // shared by both beans rather than duplicated.
        dst.id = src.id;
        dst.instanceId = src.instanceId;
        dst.className = src.className;
        dst.nodeId = src.nodeId;
        dst.arguments = src.arguments;
        dst.status = src.status;
        dst.statusInfo = src.statusInfo;
        dst.statusTime = src.statusTime;
        dst.flags = src.flags;
        dst.startOrder = src.startOrder;
        dst.version = src.version;
    }

    /**
     * Null until setup loads it, and then reused on later calls.
     */
    static Class driverDescPKClass;

    /**
     * Sets the primary key class of this home.
     */
    public void setup() throws Exception {
        // Stores the primary key class in the inherited pkClass field, loading it once through
        // loadClass.
        super.pkClass = driverDescPKClass != null ? driverDescPKClass : (driverDescPKClass = loadClass("com.dallenix.services.drivermgr.driverdesc.DriverDescPK"));
    }

    /**
     * A missing class surfaces as NoClassDefFoundError, an Error, rather than a checked exception.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Allocates an "EJBObject" for DriverDescBean, creates it with the given data
     * and returns it.
     */

    public com.dallenix.services.drivermgr.driverdesc.DriverDesc create(DriverDescData data) throws CreateException, java.rmi.RemoteException {
        // The base class supplies the object, and create(data) initialises it before it is
        // returned to the caller.
        DriverDescBeanEOImpl impl = (DriverDescBeanEOImpl) super.allocateEJBObject();
        impl.create(data);
        return impl;
    }


    /**
     * Runs the finder on the store, inside a new transaction if none is active.
     */
    public Enumeration findAll()
            throws FinderException, java.rmi.RemoteException {
        // Checked before the environment is pushed, so throwing here needs no popEnvironment.
        if (!(super.getEJBStore() instanceof DriverDescPS))
            throw new FinderException("store doesn't support finders");
        try {
            // Placed inside the outer try, so popEnvironment runs on every exit path, including
            // exceptions.
            super.pushEnvironment();
            Object o = null;
            Transaction newTx = null;
            Transaction clientTx;
            // use the caller's transaction, otherwise begin a new one
            try {
                clientTx = TxUtils.getTransaction();
                // Only when the thread has no transaction is one begun and kept in newTx. When the
                // caller already has one, newTx stays null.
                if (clientTx == null) {
                    TxUtils.getTransactionManager().begin();
                    newTx = TxUtils.getTransaction();
                }
            }
            catch (Exception e) {
                // Only the message of the original exception is kept, not the exception itself.
                throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
            }
            try {
                // The store's enumeration is returned as is. The finally block runs before the
                // value reaches the caller.
                return ((DriverDescPS) super.getEJBStore()).findAll();
            }
            finally {
                try {
                    // Any exception thrown while committing is discarded, so the store's result is
                    // still returned.
                    if (clientTx != newTx)
                        newTx.commit();
                }
                catch (Exception e) {
                }
            }
        } finally {
            super.popEnvironment();
        }
    }

    /**
     * Runs the finder on the store, inside a new transaction if none is active.
     */
    public Enumeration findByInstanceIdAndClass(int p1, String p2)
            throws FinderException, java.rmi.RemoteException {
        if (!(super.getEJBStore() instanceof DriverDescPS))
            throw new FinderException("store doesn't support finders");
        try {
            super.pushEnvironment();
            Object o = null;
            Transaction newTx = null;
            Transaction clientTx;
            // use the caller's transaction, otherwise begin a new one
            try {
                clientTx = TxUtils.getTransaction();
                if (clientTx == null) {
                    TxUtils.getTransactionManager().begin();
                    newTx = TxUtils.getTransaction();
                }
            }
            catch (Exception e) {
                throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
            }
            try {
                // Same transaction handling as findAll. p1 and p2 are passed to the store
                // unchanged.
                return ((DriverDescPS) super.getEJBStore()).findByInstanceIdAndClass(p1, p2);
            }
            finally {
                try {
                    if (clientTx != newTx)
                        newTx.commit();
                }
                catch (Exception e) {
                }
            }
        } finally {
            super.popEnvironment();
        }
    }

    /**
     * returns the remote object for the given primary key.
     */

    public com.dallenix.services.drivermgr.driverdesc.DriverDesc findByPrimaryKey
            (com.dallenix.services.drivermgr.driverdesc.DriverDescPK key)
            throws FinderException, java.rmi.RemoteException {
        try {
            super.pushEnvironment();
            // Only the environment is pushed here; no transaction is begun, so the lookup runs in
            // whatever transaction the caller holds.
            return ((DriverDescPS) super.getEJBStore()).findByPrimaryKey(key);
        } finally {
            super.popEnvironment();
        }
    }


    public EJBObject findByPrimaryKey(Object o)
            throws FinderException, java.rmi.RemoteException {

        // A key that is not a DriverDescPK fails the cast with ClassCastException.
        return findByPrimaryKey((com.dallenix.services.drivermgr.driverdesc.DriverDescPK) o);
    }

    /**
     * For each key-value pair, this gets the bean context from the cache for the current thread
     * and refreshes the bean from the finder's values when needed. It then adds the context's EJB
     * object to the result and releases the context.
     */
    public Enumeration finderEnumToEnum(FindEnumeration e)
            throws javax.ejb.FinderException {
        DriverDescPK key = null;
        StatefulEJBCache cache = (StatefulEJBCache) super.getEJBCache();
        Thread t = Thread.currentThread();
        EJBObjectCollection collection = new EJBObjectCollection();
        // A null enumeration yields an empty collection. It returns before the try, so close is
        // never attempted on it.
        if (e == null)
            return collection;
        EJBObjectCollection col = collection;
        try {
            while (((Enumeration) e).hasMoreElements()) {
                KeyValuePair pair = (KeyValuePair) ((Enumeration) e).nextElement();
                key = (DriverDescPK) pair.getKey();
                BaseEJBContext ctx = null;
                try {

                    ctx = cache.getEJBContext(key, t);
                    // A refresh happens only when the context is cached and flagged as stale.
                    // Otherwise the finder's values are ignored.
                    if (ctx.isCached() && ctx.getNeedsRefresh()) {
                        // refresh the cached bean from the values read by the finder
                        copyBean((DriverDescBean) pair.getValue(), (DriverDescBean) ctx.getBean());
                        ((EntityBean) ctx.getBean()).ejbLoad();
                        // Cleared only after ejbLoad returns, so if ejbLoad throws, the flag stays
                        // set.
                        ctx.setNeedsRefresh(false);
                    }
                    col.addElement(ctx.getEJBObject());
                }
                finally {
                    // need to release the bean context so the context can be reused.
                    if (ctx != null && ctx.isCached())
                        cache.releaseEJBContext(ctx, t);
                }
            }
        } catch (Exception ex) {
            // key holds the last key read, which is null if the failure came before the first
            // pair. The message carries the full stack trace as text.
            throw new FinderException("Exception raised while finding bean with primary key: '" + key + "' in home: '" + this + "'" + PlatformConstants.EOL+ StackTraceUtils.throwable2StackTrace(ex));
        } finally {
            try {
                // Close is always attempted, even after an exception, and any failure it raises is
                // ignored.
                if (e != null)
                    e.close();
            }
            catch (Exception ex) {
            }
        }
        return collection;
    }

    /**
     * Converts enumeration of primary keys returned from the store into a
     * enumeration of EJBObjects.
     */

    public Enumeration pkEnumToEnum(Enumeration keys)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        EJBObjectCollection collEJBObjs = new EJBObjectCollection();
        if (keys == null)
            return collEJBObjs;
        // The loop body is empty: the update clause calls findOrCreateEJBObject on each key, so
        // results keep the store's order.
        for (Enumeration en = keys; en.hasMoreElements();
             collEJBObjs.addElement(super.findOrCreateEJBObject(en.nextElement()))) ;
        return collEJBObjs;
    }


}
