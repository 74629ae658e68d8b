/*
 * Serves as the home for ConstraintDesc entity beans on WebLogic's stateful home base: it creates
 * bean objects, runs finders and turns finder results into collections of EJB objects. findAll and
 * findByName need the store to be a ConstraintDescPS, and they run inside a pushed environment. If
 * the caller has no transaction, they run inside one they begin themselves. finderEnumToEnum
 * resolves each found key through the shared EJB cache, refreshing stale cached beans from the
 * found data. setup must run first so that pkClass is set.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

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

public class ConstraintDescBeanHomeImpl extends StatefulEJBHome implements ConstraintDescHome {
  /**
   * Holds the primary key class once setup has loaded it, so later setup calls reuse it instead of
   * loading it again.
   */
  static Class constraintDescPKClass;

  // Copies the persistent fields of the found bean into the cached bean.
  private void copyFields(ConstraintDescBean constraintDescbean, ConstraintDescBean constraintDescbeanPassedIn) {
    constraintDescbeanPassedIn.name = constraintDescbean.name;
    constraintDescbeanPassedIn.constraintVal = constraintDescbean.constraintVal;
    constraintDescbeanPassedIn.flags = constraintDescbean.flags;
    constraintDescbeanPassedIn.version = constraintDescbean.version;
  }

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Rethrows as an Error, so setup's caller handles no checked ClassNotFoundException.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  @Override
  public ConstraintDesc create(ConstraintDescData constraintDescdata) throws CreateException, RemoteException {
    // The allocated object does the creation itself and is handed back as the remote interface.
    ConstraintDescBeanEOImpl eoconstraintDescbeaneoimpl = (ConstraintDescBeanEOImpl) this.allocateEJBObject();
    eoconstraintDescbeaneoimpl.create(constraintDescdata);
    return eoconstraintDescbeaneoimpl;
  }

  @Override
  public Enumeration findAll() throws FinderException, RemoteException {
    if (!(this.getEJBStore() instanceof ConstraintDescPS)) {
      throw new FinderException("store doesn't support finders");
    } else {
      Enumeration found = null;
      Transaction callerTx = null;
      Transaction startedTx = null;

      Enumeration result;
      try {
        // Every pushEnvironment here is matched by popEnvironment in the finally block, even when
        // the finder throws.
        super.pushEnvironment();

        try {
          callerTx = TxUtils.getTransaction();
          // A new transaction is begun only when the caller has none, so the store query always
          // runs inside one.
          if (callerTx == null) {
            TxUtils.getTransactionManager().begin();
            startedTx = TxUtils.getTransaction();
          }
        } catch (Exception e) {
          // Only the message of the original exception is carried over, not the exception itself
          // as a cause.
          RemoteException remoteException = new RemoteException("Exception obtaining transaction context: " + e.getMessage());
          throw remoteException;
        }

        found = ((ConstraintDescPS) this.getEJBStore()).findAll();
        result = found;
      } finally {
        // With no caller transaction, callerTx is null and startedTx holds the one begun above, so
        // the two differ and that transaction is committed. Commit failures are ignored.
        if (callerTx != startedTx) {
          try {
            startedTx.commit();
          } catch (Exception e) {
          }
        }

        super.popEnvironment();
      }

      return result;
    }
  }

  @Override
  public Enumeration findByName(String name) throws FinderException, RemoteException {
    if (!(this.getEJBStore() instanceof ConstraintDescPS)) {
      throw new FinderException("store doesn't support finders");
    } else {
      Enumeration found = null;
      Transaction callerTx = null;
      Transaction startedTx = null;

      Enumeration result;
      try {
        super.pushEnvironment();

        try {
          callerTx = TxUtils.getTransaction();
          if (callerTx == null) {
            TxUtils.getTransactionManager().begin();
            startedTx = TxUtils.getTransaction();
          }
        } catch (Exception e) {
          RemoteException remoteException = new RemoteException("Exception obtaining transaction context: " + e.getMessage());
          throw remoteException;
        }

        found = ((ConstraintDescPS) this.getEJBStore()).findByName(name);
        result = found;
      } finally {
        if (callerTx != startedTx) {
          try {
            startedTx.commit();
          } catch (Exception e) {
          }
        }

        super.popEnvironment();
      }

      return result;
    }
  }

  @Override
  public ConstraintDesc findByPrimaryKey(ConstraintDescPK key) throws FinderException, RemoteException {
    // Unlike the other finders, this runs without the store type check and begins no transaction
    // of its own. The cast assumes the store is a ConstraintDescPS.
    ConstraintDesc result;
    try {
      super.pushEnvironment();
      ConstraintDesc found = ((ConstraintDescPS) this.getEJBStore()).findByPrimaryKey(key);
      result = found;
    } finally {
      super.popEnvironment();
    }

    return result;
  }

  public EJBObject findByPrimaryKey(Object key) throws FinderException, RemoteException {
    // A key that is not a ConstraintDescPK fails this cast with a ClassCastException.
    return this.findByPrimaryKey((ConstraintDescPK) key);
  }

  /**
   * A null enumeration yields an empty collection. Otherwise each pair's key picks a context from
   * the cache for the current thread, and that context's EJB object is added in order.
   */
  public Enumeration finderEnumToEnum(FindEnumeration enumeration) throws FinderException {
    StatefulEJBCache eoCache = (StatefulEJBCache) this.getEJBCache();
    BaseEJBContext ctx = null;
    Thread ct = Thread.currentThread();
    EJBObjectCollection eoc = new EJBObjectCollection();
    if (enumeration == null) {
      return eoc;
    } else {
      ConstraintDescPK key = null;

      try {
        while (enumeration.hasMoreElements()) {
          KeyValuePair kvp = (KeyValuePair) enumeration.nextElement();
          key = (ConstraintDescPK) kvp.getKey();
          // Resetting ctx keeps the inner finally from releasing the previous pair's context if
          // getEJBContext throws.
          ctx = null;

          try {
            ctx = eoCache.getEJBContext(key, ct);
            if (ctx.isCached()) {
              // A stale cached bean takes the found values and runs ejbLoad before its refresh
              // flag is cleared.
              if (ctx.getNeedsRefresh()) {
                ConstraintDescBean ejb = (ConstraintDescBean) kvp.getValue();
                ConstraintDescBean ejbCtx = (ConstraintDescBean) ctx.getBean();
                this.copyFields(ejb, ejbCtx);
                ((EntityBean) ctx.getBean()).ejbLoad();
                ctx.setNeedsRefresh(false);
              }
            }

            eoc.addElement(ctx.getEJBObject());
          } finally {
            if (ctx != null && ctx.isCached()) {
              eoCache.releaseEJBContext(ctx, ct);
            }

          }
        }

        EJBObjectCollection result = eoc;
        return result;
      } catch (Exception e) {
        // Any failure is reported with the key being processed when it happened and the full stack
        // trace.
        throw new FinderException("Exception raised while finding bean with primary key: '" + key + "' in home: '" + this + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
      } finally {
        try {
          if (enumeration != null) {
            // The finder enumeration is closed on every exit path, and errors from close are
            // ignored.
            enumeration.close();
          }
        } catch (Exception e) {
        }

      }
    }
  }

  /**
   * Maps each primary key to an EJB object through findOrCreateEJBObject, keeping the order. A
   * null enumeration gives an empty collection.
   */
  public Enumeration pkEnumToEnum(Enumeration enumeration) throws RemoteException, FinderException {
    EJBObjectCollection primaryKey = new EJBObjectCollection();
    if (enumeration == null) {
      return primaryKey;
    } else {
      while (enumeration.hasMoreElements()) {
        primaryKey.addElement(this.findOrCreateEJBObject(enumeration.nextElement()));
      }

      return primaryKey;
    }
  }

  @Override
  public void setup() throws Exception {
    // Loads the key class only on the first call and stores it in the static field.
    this.pkClass = constraintDescPKClass != null ? constraintDescPKClass : (constraintDescPKClass = loadClass("com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescPK"));
  }
}
