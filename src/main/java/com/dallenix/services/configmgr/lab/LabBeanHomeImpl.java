/*
 * Home for Lab entity beans, built on the stateful EJB home base class. create allocates an EJB
 * object and forwards the creation arguments, while the finders query the EJB store, which must be
 * a LabPS. findAll and findByAccountName run their store query between pushEnvironment and
 * popEnvironment, and begin a transaction when none is active, committing it afterward.
 * finderEnumToEnum and pkEnumToEnum turn store results into collections of EJB objects, and the
 * former refreshes cached beans from the fetched values through copyBean. setup records LabPK as
 * the key class.
 */
package com.dallenix.services.configmgr.lab;

import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class LabBeanHomeImpl
  extends weblogic.ejb.internal.StatefulEJBHome
  implements LabHome
{
  /**
   * LabPK class, resolved and stored on the first call to setup.
   */
  static java.lang.Class labPKClass;

  /**
   * Copies each listed persistent field, version included, from the freshly fetched bean t into
   * the cached bean target. Fields not listed here keep their old values.
   */
  private void copyBean(LabBean t, LabBean target)
  {
    target.accountName = t.accountName;
    target.labName = t.labName;
    target.id = t.id;
    target.domainName = t.domainName;
    target.rootSubnetID = t.rootSubnetID;
    target.numMachinesUp = t.numMachinesUp;
    target.userStoragePoolSize = t.userStoragePoolSize;
    target.userStoragePoolID = t.userStoragePoolID;
    target.userStoragePoolKey = t.userStoragePoolKey;
    target.version = t.version;
  }

  static java.lang.Class classForName(java.lang.String param0)
  {
    try
    {
      return java.lang.Class.forName(param0);
    }
    catch (java.lang.ClassNotFoundException e)
    {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  public Lab create(LabData adata, long aaccountID, java.lang.String adefaultDomain, long aprivateRootSubnetID)
    throws javax.ejb.CreateException,
           java.rmi.RemoteException
  {
    // The object from allocateEJBObject is cast to LabBeanEOImpl, and after create runs on it,
    // that same object is returned as the Lab.
    LabBeanEOImpl bean = (LabBeanEOImpl)allocateEJBObject();
    bean.create(adata, aaccountID, adefaultDomain, aprivateRootSubnetID);
    return bean;
  }

  public java.util.Enumeration findAll()
    throws javax.ejb.FinderException,
           java.rmi.RemoteException
  {
    weblogic.ejb.internal.EJBHomeImpl ejbHome = (weblogic.ejb.internal.EJBHomeImpl)this;
    // Finder queries work only with a LabPS store. Any other store fails here, before the
    // environment is pushed, so no pop is needed.
    if (!(ejbHome.getEJBStore() instanceof LabPS))
    {
      throw new javax.ejb.FinderException("store doesn't support finders");
    }
    else
    {
      try
      {
        pushEnvironment();
        // cmt stays null when the caller already has a transaction, so the finally block commits
        // only a transaction begun here.
        javax.transaction.Transaction cmt = null;
        javax.transaction.Transaction currentTx;
        try
        {
          currentTx = weblogic.transaction.utils.TxUtils.getTransaction();
          if (currentTx == null)
          {
            weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
            cmt = weblogic.transaction.utils.TxUtils.getTransaction();
          }
        }
        catch (java.lang.Exception e)
        {
          // Only the message of the failure is kept, and the exception is not attached as cause.
          throw new java.rmi.RemoteException("Exception obtaining transaction context: " + e.getMessage());
        }

        try
        {
          // The finally block runs before control returns, so any transaction begun here is
          // committed before the caller reads the enumeration.
          java.util.Enumeration fenum = ((LabPS)ejbHome.getEJBStore()).findAll();
          return fenum;
        }
        finally
        {
          // A failed commit is swallowed, so the caller still receives the enumeration and sees no
          // error.
          try
          {
            // commit only a transaction begun here
            if (cmt != null && currentTx != cmt)
            {
              cmt.commit();
            }
          }
          catch (java.lang.Exception e) { }
        }
      }
      finally { popEnvironment(); }
    }
  }

  /**
   * Follows the same flow as findAll, with the account name passed to the store query.
   */
  public java.util.Enumeration findByAccountName(java.lang.String aaccountName)
    throws javax.ejb.FinderException,
           java.rmi.RemoteException
  {
    weblogic.ejb.internal.EJBHomeImpl ejbHome = (weblogic.ejb.internal.EJBHomeImpl)this;
    if (!(ejbHome.getEJBStore() instanceof LabPS))
    {
      throw new javax.ejb.FinderException("store doesn't support finders");
    }
    else
    {
      try
      {
        pushEnvironment();
        javax.transaction.Transaction cmt = null;
        javax.transaction.Transaction currentTx;
        try
        {
          currentTx = weblogic.transaction.utils.TxUtils.getTransaction();
          if (currentTx == null)
          {
            weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
            cmt = weblogic.transaction.utils.TxUtils.getTransaction();
          }
        }
        catch (java.lang.Exception e)
        {
          throw new java.rmi.RemoteException("Exception obtaining transaction context: " + e.getMessage());
        }

        try
        {
          java.util.Enumeration fenum = ((LabPS)ejbHome.getEJBStore()).findByAccountName(aaccountName);
          return fenum;
        }
        finally
        {
          try
          {
            // commit only a transaction begun here
            if (cmt != null && currentTx != cmt)
            {
              cmt.commit();
            }
          }
          catch (java.lang.Exception e) { }
        }
      }
      finally { popEnvironment(); }
    }
  }

  /**
   * Casts the store to LabPS without the instanceof check and begins no transaction. The
   * environment is still popped when the lookup throws.
   */
  public Lab findByPrimaryKey(com.dallenix.zcil.elements.LabPK apk)
    throws javax.ejb.FinderException,
           java.rmi.RemoteException
  {
    try
    {
      pushEnvironment();
      Lab result = ((LabPS)((weblogic.ejb.internal.EJBHomeImpl)this).getEJBStore()).findByPrimaryKey(apk);
      return result;
    }
    finally { popEnvironment(); }
  }

  public javax.ejb.EJBObject findByPrimaryKey(java.lang.Object pk)
    throws javax.ejb.FinderException,
           java.rmi.RemoteException
  {
    // Entry point for any key object. The key must be a LabPK, or the cast fails before the typed
    // finder runs.
    return findByPrimaryKey((LabPK)pk);
  }

  /**
   * Each pair from the store holds a LabPK key and a LabBean value. For each key, the context for
   * this thread is fetched from the cache. If it is cached and marked for refresh, the fetched
   * values are copied into its bean, ejbLoad runs and the flag is cleared. Its EJB object is then
   * added to the result, so the collection follows store order. A null enumeration gives an empty
   * collection.
   */
  public java.util.Enumeration finderEnumToEnum(weblogic.ejb.pstore.FindEnumeration ordbmsfenum)
    throws javax.ejb.FinderException
  {

    weblogic.ejb.internal.StatefulEJBCache cache = (weblogic.ejb.internal.StatefulEJBCache)((weblogic.ejb.internal.EJBHomeImpl)this).getEJBCache();
    java.lang.Thread currentThread = java.lang.Thread.currentThread();

    weblogic.ejb.internal.EJBObjectCollection coll = new weblogic.ejb.internal.EJBObjectCollection();

    if (ordbmsfenum == null)
    {
      return coll;
    }

    com.dallenix.zcil.elements.LabPK pk = null;
    try
    {
      for (java.util.Enumeration e = ordbmsfenum; e.hasMoreElements(); )
      {
        weblogic.ejb.pstore.KeyValuePair kvpair = (weblogic.ejb.pstore.KeyValuePair) e.nextElement();
        pk = (LabPK)kvpair.getKey();

        BaseEJBContext finderContext = null;

        try
        {
          finderContext = cache.getEJBContext(pk, currentThread);

          if (finderContext.isCached() && finderContext.getNeedsRefresh())
          {
            copyBean((LabBean)kvpair.getValue(), (LabBean)finderContext.getBean());
            ((javax.ejb.EntityBean)finderContext.getBean()).ejbLoad();
            finderContext.setNeedsRefresh(false);
          }

          coll.addElement(finderContext.getEJBObject());
        }
        finally
        {
          // Only cached contexts are released, and they are released even when the refresh or the
          // add throws.
          if (finderContext != null && finderContext.isCached())
          {
            cache.releaseEJBContext(finderContext, currentThread);
          }
        }
      }
    }
    catch (java.lang.Exception e)
    {
      // pk holds the last key read, or null if the failure came before the first key. The cause's
      // stack trace is appended to the message as text.
      throw new javax.ejb.FinderException("Exception raised while finding bean with primary key: '" + pk + "' in home: '" + this + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
    }
    finally
    {
      try
      {
        // The enumeration is closed on both success and failure.
        if (ordbmsfenum != null) ordbmsfenum.close();
      }
      catch (java.lang.Exception e)
      {
        // failures while closing are ignored
      }
    }

    return coll;
  }

  /**
   * Each element goes to findOrCreateEJBObject from the base home, and the results keep the input
   * order. A null enumeration yields an empty collection.
   */
  public java.util.Enumeration pkEnumToEnum(java.util.Enumeration pkenum)
    throws java.rmi.RemoteException,
           javax.ejb.FinderException
  {
    weblogic.ejb.internal.EJBObjectCollection coll = new weblogic.ejb.internal.EJBObjectCollection();

    if (pkenum == null)
    {
      return coll;
    }

    while (pkenum.hasMoreElements())
    {
      Object pk = pkenum.nextElement();
      coll.addElement(findOrCreateEJBObject(pk));
    }

    return coll;
  }

  public void setup()
    throws java.lang.Exception
  {
    // Sets the inherited pkClass field to LabPK, resolving the class on first use.
    this.pkClass = ((labPKClass != null) ? labPKClass : (labPKClass = classForName("com.dallenix.zcil.elements.LabPK")));
  }
}
