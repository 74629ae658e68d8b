/*
 * Home for the preference-descriptor entity bean. It creates beans through freshly allocated EJB
 * objects and runs finders against a store of type PrefDescPS. It turns the store's key
 * enumerations into collections of EJB objects. Each finder pushes the environment before touching
 * the store and pops it in a finally block. finderEnumToEnum reuses cached bean contexts and
 * refreshes stale ones from store data. setup resolves the primary key class once and caches it in
 * a static field.
 */
package com.dallenix.services.prefsmgr.prefdesc;

import javax.ejb.FinderException;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.transaction.utils.TxUtils;

public class PrefDescBeanHomeImpl
        extends weblogic.ejb.internal.StatefulEJBHome implements PrefDescHome {

    /**
     * Copies the five persistent fields; finderEnumToEnum uses it to overwrite a stale cached bean
     * with the store's values before calling ejbLoad.
     */
    private void copyBeanState(PrefDescBean fromBean, PrefDescBean toBean) {
        toBean.property = fromBean.property;
        toBean.value = fromBean.value;
        toBean.encryptType = fromBean.encryptType;
        toBean.flags = fromBean.flags;
        toBean.version = fromBean.version;
    }

    static private java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        }
        catch(java.lang.ClassNotFoundException cnfe) {
            // Turns the checked lookup failure into an unchecked error that keeps the original
            // message.
            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        }
    }

    public com.dallenix.services.prefsmgr.prefdesc.PrefDesc create(com.dallenix.zcil.elements.PrefDescData data) throws javax.ejb.CreateException, java.rmi.RemoteException{
        // The allocated object is cast to the bean's EJB-object class, and that object does the
        // actual initialization from data.
        com.dallenix.services.prefsmgr.prefdesc.PrefDescBeanEOImpl beanEO = (com.dallenix.services.prefsmgr.prefdesc.PrefDescBeanEOImpl) allocateEJBObject();
        beanEO.create(data);
        return beanEO;
    }

    public java.util.Enumeration findAll() throws javax.ejb.FinderException, java.rmi.RemoteException {
        // Only a PrefDescPS store provides findAll, so any other store is rejected before the
        // environment is pushed.
        if (!(getEJBStore() instanceof com.dallenix.services.prefsmgr.prefdesc.PrefDescPS)) {
            throw new javax.ejb.FinderException("store doesn't support finders");
        }
        javax.transaction.Transaction compositeTxn = null ;
        javax.transaction.Transaction currentTxn = null ;
        try {
            super.pushEnvironment();
            // Begin a local transaction when the caller has none; it is committed afterwards.
            try {
                currentTxn = TxUtils.getTransaction();
                if (currentTxn == null) {
                    TxUtils.getTransactionManager().begin();
                    compositeTxn = TxUtils.getTransaction();
                }
            } catch (Exception e ) {
                throw new java.rmi.RemoteException( "Exception obtaining transaction context: " + e.getMessage() );
            }
            return ((com.dallenix.services.prefsmgr.prefdesc.PrefDescPS)getEJBStore()).findAll();
        }finally{
            if (compositeTxn != currentTxn ) {
                try {
                    compositeTxn.commit();
                } catch (Exception e) {
                }
            }
            super.popEnvironment();
        }
    }

    /**
     * This typed finder goes straight to the store inside the pushed environment and, unlike
     * findAll, does no transaction handling.
     */
    public com.dallenix.services.prefsmgr.prefdesc.PrefDesc findByPrimaryKey(com.dallenix.zcil.elements.PrefDescPK primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        try{
            super.pushEnvironment();
            return ((com.dallenix.services.prefsmgr.prefdesc.PrefDescPS)getEJBStore()).findByPrimaryKey(primaryKey);
        }finally{
            super.popEnvironment();
        }
    }

    /**
     * The untyped overload casts and delegates, so a key of any other class raises
     * ClassCastException.
     */
    public javax.ejb.EJBObject findByPrimaryKey( Object primaryKey) throws javax.ejb.FinderException , java.rmi.RemoteException {
        return findByPrimaryKey((com.dallenix.zcil.elements.PrefDescPK)primaryKey);
    }

    /**
     * Converts the store's key/value pairs into EJB objects; a null enumeration yields an empty
     * collection.
     */
    public java.util.Enumeration finderEnumToEnum(FindEnumeration eE) throws FinderException {
        weblogic.ejb.internal.StatefulEJBCache eC = (weblogic.ejb.internal.StatefulEJBCache) getEJBCache();
        Thread thisThread = Thread.currentThread();
        EJBObjectCollection eV = new EJBObjectCollection();
        if (eE == null) {
            return eV;
        }
        com.dallenix.zcil.elements.PrefDescPK cKey = null;
        try {
            while (eE.hasMoreElements()) {
                final KeyValuePair kVP = (KeyValuePair) eE.nextElement();
                cKey = ((com.dallenix.zcil.elements.PrefDescPK)kVP.getKey());
                BaseEJBContext cEC = null;
                try {
                    cEC = eC.getEJBContext(cKey, thisThread);
                    // Only a cached context flagged for refresh gets the store's state copied in
                    // and reloaded; clearing the flag keeps later lookups from reloading it again.
                    if (cEC.isCached() && cEC.getNeedsRefresh()) {
                        copyBeanState((com.dallenix.services.prefsmgr.prefdesc.PrefDescBean) kVP.getValue(),
                                (com.dallenix.services.prefsmgr.prefdesc.PrefDescBean) cEC.getBean());
                        ((javax.ejb.EntityBean)cEC.getBean()).ejbLoad();
                        cEC.setNeedsRefresh(false);
                    }
                    eV.addElement(cEC.getEJBObject());
                } finally {
                    // Cached contexts are released even when copying or loading throws, so the
                    // cache entry is not left held by this thread.
                    if (cEC != null && cEC.isCached())
                        eC.releaseEJBContext(cEC, thisThread);
                }
            }
            return eV;
        } catch (Exception e) {
            // cKey holds the last key read, so the message names the key being processed when the
            // failure happened, or null if it failed before the first key.
            throw new FinderException("Exception raised while finding bean with primary key: '" + cKey + "' in home: '" + this + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
        } finally {
            // The store enumeration is closed whether conversion succeeded or failed, and errors
            // from closing are ignored.
            try {
                if (eE != null)
                    eE.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Each element is handed to findOrCreateEJBObject, so the collection keeps the enumeration's
     * order; null input gives an empty collection.
     */
    public java.util.Enumeration pkEnumToEnum( java.util.Enumeration pkEnum) throws java.rmi.RemoteException, javax.ejb.FinderException {
        EJBObjectCollection collection = new EJBObjectCollection() ;
        if( pkEnum == null ) return collection ;
            while ( pkEnum.hasMoreElements() ) {
            Object result = pkEnum.nextElement();
            collection.addElement( findOrCreateEJBObject(result) );
        }
        return collection;
    }

    public void setup() throws Exception{
        // The class is looked up only on the first call, and later calls reuse pkClassRef; a
        // missing class raises NoClassDefFoundError.
        super.pkClass = (pkClassRef != null) ? pkClassRef : (pkClassRef = classForName("com.dallenix.zcil.elements.PrefDescPK"));
    }

    /**
     * Static, so all instances of this home share the resolved key class.
     */
    static java.lang.Class pkClassRef;

}
