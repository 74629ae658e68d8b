/*
 * Serves as the home for lab user entity objects on a WebLogic stateful EJB base, creating them
 * and looking them up in the bean's persistent store. Each multi-result finder first checks that
 * the store is a LabUserPS, then pushes the container environment. When the caller has no
 * transaction, it begins a local one before delegating the query to the store, and pops the
 * environment in a finally block. finderEnumToEnum and pkEnumToEnum turn store results into
 * collections of EJB objects, refreshing stale cached beans through copyState. setup registers
 * LabUserPK as the primary key class.
 */
package com.dallenix.services.configmgr.labuser;

import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;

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

public class LabUserBeanHomeImpl extends StatefulEJBHome implements LabUserHome {

   /**
    * Copies the five persistent fields from a bean the finder has just loaded into the cached
    * instance that finderEnumToEnum is about to reuse.
    */
   private void copyState(LabUserBean src, LabUserBean dest) {
      dest.accountName = src.accountName;
      dest.labName = src.labName;
      dest.login = src.login;
      dest.capabilities = src.capabilities;
      dest.version = src.version;
   }

   /**
    * Allocates an EJB object from the base home and hands the data to that object's own create, so
    * the initialization and any CreateException come from the object rather than from this home.
    */
   public LabUser create(LabUserData labUserData) throws CreateException, RemoteException {
      LabUserBeanEOImpl eo = (LabUserBeanEOImpl) super.allocateEJBObject();
      eo.create(labUserData);
      return eo;
   }

   /**
    * Returns every lab user the store can find; a store of any type other than LabUserPS fails at
    * once with a FinderException, before any environment is pushed or transaction begun.
    */
   public Enumeration findAll() throws FinderException, RemoteException {
      if (!(super.getEJBStore() instanceof LabUserPS)) {
         throw new FinderException("store doesn't support finders");
      }

      Transaction newtx = null;
      Transaction oldtx = null;

      try {
         // The environment is pushed before the transaction lookup, so the finally block below
         // always pops it, even when obtaining the transaction context fails.
         super.pushEnvironment();

         // Start a local transaction when the caller has none
         try {
            oldtx = TxUtils.getTransaction();

            if (oldtx == null) {
               TxUtils.getTransactionManager().begin();
               newtx = TxUtils.getTransaction();
            }
         } catch (Exception e) {
            // Any failure while reading or starting the transaction is rethrown as a
            // RemoteException that keeps only the message text.
            throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
         }

         Enumeration result = ((LabUserPS)super.getEJBStore()).findAll();
         return result;
      } finally {
         if (oldtx != newtx) {
            try {
               newtx.commit();
            } catch (Exception ignored) {
               // commit failures are ignored
            }
         }

         super.popEnvironment();
      }
   }

   /**
    * Works like findAll, but the store narrows the result to one account name.
    */
   public Enumeration findByAccountName(String accountName) throws FinderException, RemoteException {
      if (!(super.getEJBStore() instanceof LabUserPS)) {
         throw new FinderException("store doesn't support finders");
      }

      Transaction newtx = null;
      Transaction oldtx = null;

      try {
         super.pushEnvironment();

         // Start a local transaction when the caller has none
         try {
            oldtx = TxUtils.getTransaction();

            if (oldtx == null) {
               TxUtils.getTransactionManager().begin();
               newtx = TxUtils.getTransaction();
            }
         } catch (Exception e) {
            throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
         }

         Enumeration result = ((LabUserPS)super.getEJBStore()).findByAccountName(accountName);
         return result;
      } finally {
         if (oldtx != newtx) {
            try {
               newtx.commit();
            } catch (Exception ignored) {
               // commit failures are ignored
            }
         }

         super.popEnvironment();
      }
   }

   /**
    * Works like findAll, but passes the account name together with the lab name to the store's
    * query.
    */
   public Enumeration findByLabName(String accountName, String labName) throws FinderException, RemoteException {
      if (!(super.getEJBStore() instanceof LabUserPS)) {
         throw new FinderException("store doesn't support finders");
      }

      Transaction newtx = null;
      Transaction oldtx = null;

      try {
         super.pushEnvironment();

         // Start a local transaction when the caller has none
         try {
            oldtx = TxUtils.getTransaction();

            if (oldtx == null) {
               TxUtils.getTransactionManager().begin();
               newtx = TxUtils.getTransaction();
            }
         } catch (Exception e) {
            throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
         }

         Enumeration result = ((LabUserPS)super.getEJBStore()).findByLabName(accountName, labName);
         return result;
      } finally {
         if (oldtx != newtx) {
            try {
               newtx.commit();
            } catch (Exception ignored) {
               // commit failures are ignored
            }
         }

         super.popEnvironment();
      }
   }

   /**
    * Looks up a single user directly in the store inside a pushed environment; unlike the
    * multi-result finders, it neither checks the store's type nor starts a transaction.
    */
   public LabUser findByPrimaryKey(LabUserPK pk) throws FinderException, RemoteException {
      try {
         super.pushEnvironment();
         LabUser user = ((LabUserPS)super.getEJBStore()).findByPrimaryKey(pk);
         return user;
      } finally {
         super.popEnvironment();
      }
   }

   /**
    * Satisfies the untyped home signature by casting the key to LabUserPK, so a key of any other
    * type ends in a ClassCastException.
    */
   public EJBObject findByPrimaryKey(Object pk) throws FinderException, RemoteException {
      return findByPrimaryKey((LabUserPK) pk);
   }

   /**
    * Works like findAll, but the store selects users by account name and login.
    */
   public Enumeration findByUser(String accountName, String login) throws FinderException, RemoteException {
      if (!(super.getEJBStore() instanceof LabUserPS)) {
         throw new FinderException("store doesn't support finders");
      }

      Transaction newtx = null;
      Transaction oldtx = null;

      try {
         super.pushEnvironment();

         // Start a local transaction when the caller has none
         try {
            oldtx = TxUtils.getTransaction();

            if (oldtx == null) {
               TxUtils.getTransactionManager().begin();
               newtx = TxUtils.getTransaction();
            }
         } catch (Exception e) {
            throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
         }

         Enumeration result = ((LabUserPS)super.getEJBStore()).findByUser(accountName, login);
         return result;
      } finally {
         if (oldtx != newtx) {
            try {
               newtx.commit();
            } catch (Exception ignored) {
               // commit failures are ignored
            }
         }

         super.popEnvironment();
      }
   }

   /**
    * Converts the store's key/value pairs into EJB objects, reusing this thread's cached context
    * for each key; a null enumeration yields an empty collection.
    */
   public Enumeration finderEnumToEnum(FindEnumeration kpEnum) throws FinderException {
      StatefulEJBCache cache = (StatefulEJBCache)super.getEJBCache();
      Thread t = Thread.currentThread();
      EJBObjectCollection ejbObj = new EJBObjectCollection();

      if (kpEnum == null) {
         return ejbObj;
      } else {
         // The key is declared outside the loop so the error message can name the key that was
         // being processed when a failure occurred.
         LabUserPK key = null;

         try {
            while (kpEnum.hasMoreElements()) {
               KeyValuePair kvp = (KeyValuePair)kpEnum.nextElement();
               key = (LabUserPK)kvp.getKey();
               BaseEJBContext ctx = null;

               try {
                  // The context is fetched for the current thread and released in the inner
                  // finally, but only when the cache holds it.
                  ctx = cache.getEJBContext(key, t);
                  // Refresh a stale cached bean with the state just read by the finder
                  if (ctx.isCached() && ctx.getNeedsRefresh()) {
                     // Copying the finder's bean state into the cached bean before ejbLoad lets
                     // one query serve both the lookup and the refresh. Clearing the flag
                     // afterward stops the bean from being reloaded again.
                     this.copyState((LabUserBean)kvp.getValue(), (LabUserBean)ctx.getBean());
                     ((EntityBean)ctx.getBean()).ejbLoad();
                     ctx.setNeedsRefresh(false);
                  }
                  ejbObj.addElement(ctx.getEJBObject());
               } finally {
                  if (ctx != null && ctx.isCached()) {
                     cache.releaseEJBContext(ctx, t);
                  }

               }
            }

            return ejbObj;
         } catch (Exception e) {
            // Every exception raised by the loop, including cache failures, is wrapped in a
            // FinderException. The message carries the last key, this home and the full stack
            // trace, separated by the platform line ending.
            throw new FinderException(
               "Exception raised while finding bean with primary key: '"
                  + key
                  + "' in home: '"
                  + this
                  + "'"
                  + PlatformConstants.EOL
                  + StackTraceUtils.throwable2StackTrace(e)
            );
         } finally {
            try {
               if (kpEnum != null) {
                  // The store's enumeration is closed whether conversion succeeds or fails, and
                  // errors during close are swallowed so they cannot hide the result or the
                  // original exception.
                  kpEnum.close();
               }
            } catch (Exception ignored) {
               // close failures are ignored
            }
         }
      }
   }

   /**
    * Maps each bare primary key to an EJB object through the base home's find-or-create lookup,
    * keeping the enumeration's order. A null enumeration yields an empty collection.
    */
   public Enumeration pkEnumToEnum(Enumeration pkEnum) throws RemoteException, FinderException {
      EJBObjectCollection ejbObjects = new EJBObjectCollection();

      if (pkEnum == null) {
         return ejbObjects;
      } else {
         while (pkEnum.hasMoreElements()) {
            Object pk = pkEnum.nextElement();
            Object eo = super.findOrCreateEJBObject(pk);
            ejbObjects.addElement(eo);
         }

         return ejbObjects;
      }
   }

   public void setup() throws Exception {
      // The base home uses this class as the primary key type for the beans it manages.
      super.pkClass = LabUserPK.class;
   }
}
