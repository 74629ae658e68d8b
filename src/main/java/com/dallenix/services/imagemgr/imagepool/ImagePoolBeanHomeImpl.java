/*
 * Home for ImagePool beans. create obtains a new bean object from the base class and initializes
 * it; finders query the persistent store, which must be an ImagePoolPS. findAllPools runs the
 * store query between pushEnvironment and popEnvironment, inside the caller's transaction or one
 * begun here. finderEnumToEnum turns the store's key/bean pairs into bean objects through the
 * cache, refreshing cached beans that are flagged for it. setup fixes the primary key class to
 * String, which matches the String casts in the finders.
 */
package com.dallenix.services.imagemgr.imagepool;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.internal.StatefulEJBHome;

public class ImagePoolBeanHomeImpl extends StatefulEJBHome implements ImagePoolHome {

    /**
     * Copies the six stored fields from a bean the store loaded into the cached bean. A persistent
     * field added to ImagePoolBean but not copied here would keep its stale value after a refresh.
     */
    private void copyBeanState(com.dallenix.services.imagemgr.imagepool.ImagePoolBean src, com.dallenix.services.imagemgr.imagepool.ImagePoolBean dst) {
        dst.poolKey = src.poolKey;
        dst.maxSize = src.maxSize;
        dst.useSize = src.useSize;
        dst.useSizeNeedsUpdating = src.useSizeNeedsUpdating;
        dst.pendingImageSaves = src.pendingImageSaves;
        dst.version = src.version;
    }

    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * The object is allocated before eo.create runs. If create throws, the exception propagates
     * and the object is not returned.
     */
    public com.dallenix.services.imagemgr.imagepool.ImagePool create(String poolKey, long maxSize) throws javax.ejb.CreateException, java.rmi.RemoteException {
        com.dallenix.services.imagemgr.imagepool.ImagePoolBeanEOImpl eo = (com.dallenix.services.imagemgr.imagepool.ImagePoolBeanEOImpl)
            super.allocateEJBObject();
        eo.create(poolKey, maxSize);
        return eo;
    }

    public java.util.Enumeration findAllPools() throws javax.ejb.FinderException, java.rmi.RemoteException {
        // The store type is checked before pushEnvironment, so a rejected call needs no matching
        // popEnvironment.
        if (!(super.getEJBStore() instanceof ImagePoolPS)) {
            throw new FinderException("store doesn't support finders");
        }
        super.pushEnvironment();
        try {
            java.util.Enumeration ret = null;
            // get the transaction
            javax.transaction.Transaction currentTx = null;
            javax.transaction.Transaction newTx = null;
            // If the caller already has a transaction, the finder runs inside it; otherwise a new
            // transaction is begun so the store read has one.
            try {
                currentTx = weblogic.transaction.utils.TxUtils.getTransaction();
                if (currentTx == null) {
                    weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
                    newTx = weblogic.transaction.utils.TxUtils.getTransaction();
                }
            } catch (Exception e) {
                // Only the message of the original exception is carried into the RemoteException.
                throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
            }
            try {
                ret = ((ImagePoolPS) super.getEJBStore()).findAllPools();
            } finally {
                // commit the transaction begun here, whether or not the finder succeeded
                if (currentTx != newTx) {
                    // Any exception from commit is discarded, so the finder's enumeration is still
                    // returned.
                    try {
                        newTx.commit();
                    } catch (Exception ce) {
                    }
                }
            }
            return ret;
        } finally {
            super.popEnvironment();
        }

    }

    public javax.ejb.EJBObject findByPrimaryKey(Object pk) throws javax.ejb.FinderException, java.rmi.RemoteException {
        // The generic overload casts the key to String. A key of any other class fails with
        // ClassCastException before the store is queried.
        return findByPrimaryKey((String) pk);
    }

    public com.dallenix.services.imagemgr.imagepool.ImagePool findByPrimaryKey(String poolKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        // This finder does not check the store type or set up a transaction. A store that is not
        // an ImagePoolPS fails at the cast, and popEnvironment still runs in the finally block.
        super.pushEnvironment();
        try {
            return ((ImagePoolPS) super.getEJBStore()).findByPrimaryKey(poolKey);
        } finally {
            super.popEnvironment();
        }
    }

    public java.util.Enumeration finderEnumToEnum(weblogic.ejb.pstore.FindEnumeration finderEnum) throws FinderException {
        weblogic.ejb.internal.StatefulEJBCache cache = (StatefulEJBCache) super.getEJBCache();
        java.lang.Thread currentThread = java.lang.Thread.currentThread();
        weblogic.ejb.internal.EJBObjectCollection eoc = new EJBObjectCollection();
        // A null enumeration returns an empty collection before the try block, so no close is
        // attempted.
        if (finderEnum == null)
            {
                return eoc;
            }
        String trackPK = null;
        try {
            while (finderEnum.hasMoreElements()) {
                weblogic.ejb.pstore.KeyValuePair kvp = (weblogic.ejb.pstore.KeyValuePair) finderEnum.nextElement();
                String pk = (String) kvp.getKey();
                // trackPK keeps the key being processed, so the error message names the key that
                // failed.
                trackPK = pk;
                weblogic.ejb.internal.BaseEJBContext context = null;
                try {
                    context = cache.getEJBContext(pk, currentThread);
                    // Only a cached context flagged for refresh has its bean overwritten. ejbLoad
                    // runs after the copy, so it sees the new state, and then the flag is cleared
                    // so later finders skip the copy.
                    if (context.isCached() && context.getNeedsRefresh()) {
                        copyBeanState((com.dallenix.services.imagemgr.imagepool.ImagePoolBean) kvp.getValue(), (com.dallenix.services.imagemgr.imagepool.ImagePoolBean) context.getBean());
                        ((javax.ejb.EntityBean) context.getBean()).ejbLoad();
                        context.setNeedsRefresh(false);
                    }
                    eoc.addElement(context.getEJBObject());
                } finally {
                    // Every cached context is released, even when the refresh or addElement
                    // throws. Uncached contexts are not released.
                    if (context != null && context.isCached()) {
                        cache.releaseEJBContext(context, currentThread);
                    }
                }
            }
            return eoc;
        } catch (Exception e) {
            // Any failure ends the whole enumeration. It is rethrown as a FinderException that
            // carries the last key, this home and the full stack trace; the objects already
            // collected are dropped.
            throw new FinderException("Exception raised while finding bean with primary key: '" + trackPK +
                                      "' in home: '" + this + "'" + weblogic.utils.PlatformConstants.EOL +
                                      weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
        } finally {
            // The finder enumeration is closed on success and on failure, and errors from close
            // are ignored.
            try {
                if (finderEnum != null) {
                    finderEnum.close();
                }
            } catch (Exception e) {}
        }
    }

    public java.util.Enumeration pkEnumToEnum(java.util.Enumeration pkEnum) throws java.rmi.RemoteException, javax.ejb.FinderException {
        weblogic.ejb.internal.EJBObjectCollection eoc = new EJBObjectCollection();
        if (pkEnum == null) {
            return eoc;
        }
        while (pkEnum.hasMoreElements()) {
            // Each key is resolved through findOrCreateEJBObject, and the collection keeps the
            // order of the keys.
            eoc.addElement(super.findOrCreateEJBObject(pkEnum.nextElement()));
        }
        return eoc;
    }

    public void setup() throws Exception {
        // Sets the inherited pkClass to String, the key type that the casts in the finders assume.
        pkClass = classString != null ? classString : (classString = loadClass("java.lang.String"));
    }
    private static Class classString;
}
