package com.dallenix.services.assetmgr.defos;

import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;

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
 * The <code>com.dallenix.services.assetmgr.defos.DefaultOSHome</code> implementation
 * for <code>DefaultOSBean</code>.
 */
public class DefaultOSBeanHomeImpl extends StatefulEJBHome implements DefaultOSHome
{
  /**
   * Copies every persistent field; a field missing here keeps its old value after a refresh.
   */
  private void copyFields (DefaultOSBean source, DefaultOSBean target)
  {
    target.name = source.name;
    target.description = source.description;
    target.arch = source.arch;
    target.hwInfo = source.hwInfo;
    target.hwTypeMaskCount = source.hwTypeMaskCount;
    target.hwTypeMask1 = source.hwTypeMask1;
    target.hwTypeMask2 = source.hwTypeMask2;
    target.info1 = source.info1;
    target.info2 = source.info2;
    target.flags = source.flags;
    target.version = source.version;
  }

  /**
   * This method is used to create a new bean object.
   *
   * @param arg DefaultOSData
   */
  public DefaultOS create(DefaultOSData arg) throws CreateException, RemoteException {
    DefaultOSBeanEOImpl eo = (DefaultOSBeanEOImpl)allocateEJBObject();
    eo.create(arg);
    return eo;
  }

  /**
   * This method is used to find all beans.
   *
   */
  public java.util.Enumeration findAll() throws FinderException, RemoteException {
    // Finders need a DefaultOSPS store; others fail here, before any environment is pushed.
    if (!(getEJBStore() instanceof DefaultOSPS))
      throw new FinderException("store doesn't support finders");
    try {
      Transaction threadTx = null;
      boolean needsCommit = false;
      Enumeration tmpEnum;
      super.pushEnvironment();

      try {
        threadTx = TxUtils.getTransaction();
        // A transaction is begun only when the thread has none; needsCommit makes sure only that
        // one is committed and a caller's transaction is left alone.
        if (threadTx==null) {
          TxUtils.getTransactionManager().begin();
          threadTx = TxUtils.getTransaction();
          needsCommit = true;
        }
      } catch (Exception e) {
        throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
      }
      try {
        tmpEnum = ((DefaultOSPS)getEJBStore()).findAll();
      }
      finally {
        // commit the transaction started here, also when the finder failed
        if (threadTx != null) {
          if (needsCommit)
            try { threadTx.commit(); } catch (Exception e) {}
        }
      }
      return tmpEnum;
    }
    finally {
      // Pairs with pushEnvironment on every exit, including the RemoteException from the
      // transaction lookup.
      super.popEnvironment();
    }
  }

  /**
   * This method is used for finding a bean based on its primary key.
   * @param arg DefaultOSPK
   */
  public DefaultOS findByPrimaryKey(DefaultOSPK arg) throws FinderException, RemoteException {
    try {
      super.pushEnvironment();
      return ((DefaultOSPS)getEJBStore()).findByPrimaryKey(arg);
    }
    finally {
      super.popEnvironment();
    }
  }

  /**
   * A convenience method for finding a bean based on its primary key.
   */
  public EJBObject findByPrimaryKey(Object arg) throws FinderException, RemoteException {
    // Any key that is not a DefaultOSPK throws ClassCastException.
    return findByPrimaryKey((DefaultOSPK)arg);
  }

  /**
   * This method converts an enumeration that contains KeyValuePairs to
   * an enumeration that contains EJBObjects.
   * @param arg FindEnumeration
   */
  public Enumeration finderEnumToEnum(FindEnumeration arg) throws FinderException {
    StatefulEJBCache cache = (StatefulEJBCache)getEJBCache();
    Thread currentThread = Thread.currentThread();
    EJBObjectCollection p = new EJBObjectCollection();
    if (arg == null)
      return p;
    DefaultOSPK pk = null;
    try {
      while (arg.hasMoreElements()) {
        KeyValuePair kvp = (KeyValuePair)arg.nextElement();
        pk = (DefaultOSPK)kvp.getKey();

        BaseEJBContext ctx = null;
        try {
          ctx = cache.getEJBContext(pk, currentThread);
          if (ctx.isCached() && ctx.getNeedsRefresh()) {
            // Only a cached instance flagged stale is refreshed: the finder's row values overwrite
            // its fields, ejbLoad runs on them, and the flag is cleared so later lookups skip the
            // reload.
            copyFields( (DefaultOSBean) kvp.getValue(), (DefaultOSBean) ctx.getBean());
            ((EntityBean) ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);
          }
          p.addElement(ctx.getEJBObject());
        } finally {
          // Only cached contexts are released; ctx stays null when getEJBContext throws.
          if (ctx != null && ctx.isCached())
            cache.releaseEJBContext(ctx, currentThread);
        }
      }
    } catch (Exception e) {
      // pk holds the last key read, so the message names the key being handled when the failure
      // happened, or null if the first element failed.
      throw new FinderException("Exception raised while finding bean with primary key: " +
          "'" + pk + "' in home: '" + this + "'" + PlatformConstants.EOL +
          StackTraceUtils.throwable2StackTrace(e));
    } finally {
      // The finder enumeration is closed on every exit, and close errors are dropped so they never
      // replace the result or the FinderException.
      try { if (arg != null) arg.close(); } catch (Exception e) {}
    }
    return p;
  }

  /**
   * This method converts an enumeration that contains primary keys to
   * an enumeration that contains EJBObjects.
   * @param arg An Enumeration
   */
  public Enumeration pkEnumToEnum(Enumeration arg) throws RemoteException, FinderException {
    EJBObjectCollection p = new EJBObjectCollection();
    if (arg == null)
      return p;
    while (arg.hasMoreElements())
      p.addElement(findOrCreateEJBObject(arg.nextElement()));
    return p;
  }

  static Class defosPkClass;

  static Class loadClass (String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked exception into an error, so callers need no catch.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * This method initializes the home.
   */
  public void setup() throws Exception {
    // pkClass is the class type of the primary key class
    super.pkClass = defosPkClass != null ? defosPkClass : (defosPkClass = loadClass("com.dallenix.zcil.elements.DefaultOSPK"));
  }
}
