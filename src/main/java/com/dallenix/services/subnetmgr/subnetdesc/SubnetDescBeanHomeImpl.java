package com.dallenix.services.subnetmgr.subnetdesc;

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

public class SubnetDescBeanHomeImpl
    extends StatefulEJBHome
    implements SubnetDescHome
{
    /**
     * Copies every persistent field, including version, from the finder-filled bean into the
     * cached one; a new persistent field must be added here or refreshed beans will keep the old
     * value.
     */
    private void copyFields(SubnetDescBean eb_from, SubnetDescBean eb_to)
    {
        eb_to.subnetDomain = eb_from.subnetDomain;
        eb_to.subnetId = eb_from.subnetId;
        eb_to.description = eb_from.description;
        eb_to.lastSubnetPartDesc = eb_from.lastSubnetPartDesc;
        eb_to.priority = eb_from.priority;
        eb_to.status = eb_from.status;
        eb_to.permissions = eb_from.permissions;
        eb_to.userComments = eb_from.userComments;
        eb_to.version = eb_from.version;
    }

   static Class loadClass(String className)  {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error so callers need not declare it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public Enumeration findAll()
        throws FinderException, java.rmi.RemoteException
    {
        if (!(getEJBStore() instanceof SubnetDescPS)) {
            throw new FinderException("store doesn't support finders");
        }
        // If no transaction exists, one is begun here and committed in the finally below; a
        // caller's transaction is joined and left open.
        Transaction suspendedTx, newTx;        suspendedTx = newTx = null;
        try {
            pushEnvironment();
            suspendedTx = newTx = null;
            try {
                suspendedTx = TxUtils.getTransaction();
                if (suspendedTx == null) {
                    TxUtils.getTransactionManager().begin();
                    // Save off our newly-created tx.
                    newTx = TxUtils.getTransaction();
                }
            } catch (Exception e) {
                throw new java.rmi.RemoteException("Exception obtaining transaction context: " + e.getMessage());
            }
            try {
                Enumeration enumeration =
                    ((SubnetDescPS) getEJBStore()).findAll();
                return enumeration;
            } finally {
                /*
                 * There are two scenarios here.  Case 1:  method is executing under a client tx and
                 * no new transaction was started.  In this case, just get the current tx and pass the
                 * finder to the store.  Case 2:  method is not executing under a client tx and a new
                 * tx was started.  In this case, commit the transaction and return the results.
                 */
                if(newTx != suspendedTx) { // newTx could be null
                    // Reached only when this method began its own transaction (suspendedTx null,
                    // newTx not null). A failed commit is ignored, so the enumeration is still
                    // returned.
                    try {
                        newTx.commit();
                    } catch (Exception e) {
                    }
                }
            }
        } finally {
            // Every pushEnvironment is paired with a popEnvironment in finally, so the environment
            // is restored even when the finder throws.
            popEnvironment();
        }
    }

    public Enumeration findByDomain(String domain)
        throws FinderException, java.rmi.RemoteException
    {
        if (!(getEJBStore() instanceof SubnetDescPS)) {
            throw new FinderException("store doesn't support finders");
        }
        Transaction suspendedTx, newTx;        suspendedTx = newTx = null;
        try {
            pushEnvironment();
            suspendedTx = newTx = null;
            try {
                suspendedTx = TxUtils.getTransaction();
                if (suspendedTx == null) {
                    TxUtils.getTransactionManager().begin();
                    // Save off our newly-created tx.
                    newTx = TxUtils.getTransaction();
                }
            } catch (Exception e) {
                throw new java.rmi.RemoteException("Exception obtaining transaction context: " + e.getMessage());
            }
            try {
                Enumeration enumeration =
                    ((SubnetDescPS) getEJBStore()).findByDomain(domain);
                return enumeration;
            } finally {
                /*
                 * There are two scenarios here.  Case 1:  method is executing under a client tx and
                 * no new transaction was started.  In this case, just get the current tx and pass the
                 * finder to the store.  Case 2:  method is not executing under a client tx and a new
                 * tx was started.  In this case, commit the transaction and return the results.
                 */
                if(newTx != suspendedTx) { // newTx could be null
                    try {
                        newTx.commit();
                    } catch (Exception e) {
                    }
                }
            }
        } finally {
            popEnvironment();
        }
    }

    public SubnetDesc findByPrimaryKey(SubnetDescPK pk)
        throws FinderException, java.rmi.RemoteException
    {
        try {
            pushEnvironment();
            // No store type check is made here, unlike the other finders, so a store that is not a
            // SubnetDescPS fails with ClassCastException.
            SubnetDesc ro = ((SubnetDescPS) getEJBStore()).
                findByPrimaryKey(pk);
            return ro;
        } finally {
            popEnvironment();
        }
    }

    public EJBObject findByPrimaryKey(Object pk)
        throws FinderException, java.rmi.RemoteException
    {
        // A key that is not a SubnetDescPK fails with ClassCastException.
        return findByPrimaryKey((SubnetDescPK) pk);
    }

    public Enumeration findByStatusInfo(int statusInfo)
        throws FinderException, java.rmi.RemoteException
    {
        if (!(getEJBStore() instanceof SubnetDescPS)) {
            throw new FinderException("store doesn't support finders");
        }
        Transaction suspendedTx, newTx;        suspendedTx = newTx = null;
        try {
            pushEnvironment();
            suspendedTx = newTx = null;
            try {
                suspendedTx = TxUtils.getTransaction();
                if (suspendedTx == null) {
                    TxUtils.getTransactionManager().begin();
                    // Save off our newly-created tx.
                    newTx = TxUtils.getTransaction();
                }
            } catch (Exception e) {
                throw new java.rmi.RemoteException("Exception obtaining transaction context: " + e.getMessage());
            }
            try {
                Enumeration enumeration =
                    ((SubnetDescPS) getEJBStore()).findByStatusInfo(statusInfo);
                return enumeration;
            } finally {
                /*
                 * There are two scenarios here.  Case 1:  method is executing under a client tx and
                 * no new transaction was started.  In this case, just get the current tx and pass the
                 * finder to the store.  Case 2:  method is not executing under a client tx and a new
                 * tx was started.  In this case, commit the transaction and return the results.
                 */
                if(newTx != suspendedTx) { // newTx could be null
                    try {
                        newTx.commit();
                    } catch (Exception e) {
                    }
                }
            }
        } finally {
            popEnvironment();
        }
    }

    static Class subnetDescPKClass;

    public SubnetDesc create(SubnetDescData data)
        throws CreateException, java.rmi.RemoteException
    {
        SubnetDescBeanEOImpl eo = (SubnetDescBeanEOImpl) allocateEJBObject();
        eo.create(data);
        return eo;
    }

    /**
     * Turns a store result of key and loaded bean pairs into a collection of EJB objects; a null
     * enumeration gives an empty collection.
     */
    public Enumeration finderEnumToEnum(FindEnumeration enumeration)
        throws FinderException
    {
        StatefulEJBCache cache = (StatefulEJBCache)getEJBCache();
        // The current thread is the key the cache uses for both getting and releasing a context,
        // so the same value must be passed to both calls.
        Thread tx = Thread.currentThread();

        EJBObjectCollection collection;
        SubnetDescPK prevPk = null;

        collection = new EJBObjectCollection();
        if (enumeration == null)
            return collection;

        try {
            while(enumeration.hasMoreElements()) {
                KeyValuePair pair = (KeyValuePair)enumeration.nextElement();
                SubnetDescPK pk = (SubnetDescPK)pair.getKey();
                // Recorded before the lookup so the FinderException message names the key that was
                // being processed when anything in the loop failed.
                prevPk = pk;

                BaseEJBContext obj = null;
                try {
                    obj = (BaseEJBContext)cache.getEJBContext(pk, tx);
                    // Refresh a stale cached bean with the values the finder loaded.
                    if (obj.isCached() && obj.getNeedsRefresh()) {
                        SubnetDescBean filledEb = (SubnetDescBean)pair.getValue();
                        SubnetDescBean beanInCache = (SubnetDescBean)obj.getBean();
     		                copyFields(filledEb, beanInCache);
                        ((EntityBean) obj.getBean()).ejbLoad();
                        obj.setNeedsRefresh(false);
                    }

                    EJBObject eobj = obj.getEJBObject();
                    collection.addElement(eobj);
                } finally {
                    // Only cached contexts are released; obj stays null if getEJBContext threw, so
                    // the check also avoids releasing a context that was never obtained.
                    if(obj != null  && (obj.isCached()) ){
                        cache.releaseEJBContext(obj, tx);
                    }
                }
            }
            return collection;

         } catch (Exception re) {
            throw new FinderException(
                "Exception raised while finding bean with primary key: '"+prevPk+
                "' in home: '"+this+"'"+
                PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(re));

        } finally {
            // The store's enumeration is always closed, on success or failure, and a failing close
            // never hides the result or the original exception.
            if (enumeration != null) {
                try { enumeration.close(); } catch (Exception ignore) {}
            }
        }
    }

    public Enumeration pkEnumToEnum(Enumeration enumeration)
        throws java.rmi.RemoteException, FinderException
    {
        EJBObjectCollection collection = new EJBObjectCollection();
        // A null enumeration gives an empty collection.
        if (enumeration == null)
            return collection;

        while (enumeration.hasMoreElements()) {
           collection.addElement(findOrCreateEJBObject((Object) enumeration.nextElement()));
        }
        return collection;
    }

    public void setup()
        throws Exception
    {
        // The key class is loaded once and kept in the static field for later homes.
        super.pkClass = (subnetDescPKClass == null ? subnetDescPKClass = loadClass("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK") : subnetDescPKClass);
    }
}
