/*
 * Home object for a stateful entity bean that stores column layout rows. It creates bean objects,
 * runs finders against the persistence store, and turns the results into collections of EJB
 * objects. The three enumeration finders all follow the same steps: check the store type, push the
 * bean environment, begin a transaction if the caller has none, query the store, try to commit,
 * then pop the environment. finderEnumToEnum links finder results to the bean cache and copies
 * freshly loaded state into cached beans that are marked for refresh.
 */
package com.dallenix.services.viewmgr.viewcolumnlayout;

import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewColumnLayoutPK;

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

public class ViewColumnLayoutBeanHomeImpl
  extends StatefulEJBHome
  implements ViewColumnLayoutHome
{
  /**
   * Copies every persistent field, including version, from a bean the finder just loaded into the
   * cached instance. A field added to the bean but left out here would keep its old value after a
   * refresh.
   */
  private void copyState(ViewColumnLayoutBean source, ViewColumnLayoutBean target)
  {
    target.accountName = source.accountName;
    target.login = source.login;
    target.viewID = source.viewID;
    target.layoutID = source.layoutID;
    target.columnLayoutID = source.columnLayoutID;
    target.columnID = source.columnID;
    target.display = source.display;
    target.sortOrder = source.sortOrder;
    target.sortAscending = source.sortAscending;
    target.filterType = source.filterType;
    target.filterValue = source.filterValue;
    target.displayType = source.displayType;
    target.version = source.version;
  }
  
  /**
   * Takes a new bean object from the base home and hands creation to it with the key and data.
   * Exceptions from the object's create reach the caller unchanged.
   */
  public ViewColumnLayout create(ViewColumnLayoutPK primaryKey, ViewColumnLayoutData data)
    throws CreateException, RemoteException
  {
    ViewColumnLayoutBeanEOImpl ejbObject = (ViewColumnLayoutBeanEOImpl)super.allocateEJBObject();
    ejbObject.create(primaryKey, data);
    return ejbObject;
  }
  
  public Enumeration findByAccount(String accountName)
    throws FinderException, RemoteException
  {
    // These finders work only when the store is the layout persistence store. Otherwise the call
    // fails before any environment or transaction work is done.
    if (!(getEJBStore() instanceof ViewColumnLayoutPS)) {
      throw new FinderException("store doesn't support finders");
    }
    // Pairs with the pop in the outer finally, so the environment is restored even if transaction
    // setup or the store query throws.
    super.pushEnvironment();
    try
    {
      Object transactionManager = null;
      Transaction newTransaction = null;
      Transaction currentTransaction = null;
      try
      {
        // start a local transaction when the caller has none
        currentTransaction = TxUtils.getTransaction();
        if (currentTransaction == null)
        {
          // Begins a transaction on the manager and then reads it back, so newTransaction names
          // the transaction this method owns.
          transactionManager = TxUtils.getTransactionManager();
          ((javax.transaction.TransactionManager)transactionManager).begin();
          newTransaction = TxUtils.getTransaction();
        }
      }
      catch (Exception e)
      {
        // Any failure while reading or beginning the transaction becomes a RemoteException that
        // carries only the original message.
        throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
      }
      try
      {
        // Returns the store's enumeration unchanged; the finally block runs after this call and
        // before control leaves.
        return ((ViewColumnLayoutPS)getEJBStore()).findByAccount(accountName);
      }
      finally
      {
        // When this method began the transaction, currentTransaction is null and newTransaction is
        // the new one, so they differ and a commit is attempted. Any exception from the commit is
        // discarded, so the caller still gets the result.
        if (currentTransaction != newTransaction) {
          try
          {
            newTransaction.commit();
          }
          catch (Exception ignored) {}
        }
      }
    }
    finally
    {
      super.popEnvironment();
    }
  }
  
  public ViewColumnLayout findByPrimaryKey(ViewColumnLayoutPK primaryKey)
    throws FinderException, RemoteException
  {
    super.pushEnvironment();
    try
    {
      // This lookup casts the store directly. It starts no local transaction and runs in whatever
      // transaction context the caller has.
      return ((ViewColumnLayoutPS)getEJBStore()).findByPrimaryKey(primaryKey);
    }
    finally
    {
      super.popEnvironment();
    }
  }
  
  public EJBObject findByPrimaryKey(Object primaryKey)
    throws FinderException, RemoteException
  {
    // Overload that takes a generic key and delegates to the typed lookup. The key must be a
    // ViewColumnLayoutPK or the cast throws ClassCastException.
    return findByPrimaryKey((ViewColumnLayoutPK)primaryKey);
  }
  
  public Enumeration findByUser(String accountName, String login)
    throws FinderException, RemoteException
  {
    // Same store-type guard as findByAccount.
    if (!(getEJBStore() instanceof ViewColumnLayoutPS)) {
      throw new FinderException("store doesn't support finders");
    }
    super.pushEnvironment();
    try
    {
      Object transactionManager = null;
      Transaction newTransaction = null;
      Transaction currentTransaction = null;
      try
      {
        // start a local transaction when the caller has none
        currentTransaction = TxUtils.getTransaction();
        if (currentTransaction == null)
        {
          transactionManager = TxUtils.getTransactionManager();
          ((javax.transaction.TransactionManager)transactionManager).begin();
          newTransaction = TxUtils.getTransaction();
        }
      }
      catch (Exception e)
      {
        throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
      }
      try
      {
        // Filters by both account and login; the surrounding transaction and environment handling
        // is the same as findByAccount.
        return ((ViewColumnLayoutPS)getEJBStore()).findByUser(accountName, login);
      }
      finally
      {
        if (currentTransaction != newTransaction) {
          try
          {
            newTransaction.commit();
          }
          catch (Exception ignored) {}
        }
      }
    }
    finally
    {
      super.popEnvironment();
    }
  }
  
  public Enumeration findByViewLayout(String accountName, String login, long viewID, long layoutID)
    throws FinderException, RemoteException
  {
    // Same store-type guard as the other enumeration finders.
    if (!(getEJBStore() instanceof ViewColumnLayoutPS)) {
      throw new FinderException("store doesn't support finders");
    }
    super.pushEnvironment();
    try
    {
      Object transactionManager = null;
      Transaction newTransaction = null;
      Transaction currentTransaction = null;
      try
      {
        // start a local transaction when the caller has none
        currentTransaction = TxUtils.getTransaction();
        if (currentTransaction == null)
        {
          transactionManager = TxUtils.getTransactionManager();
          ((javax.transaction.TransactionManager)transactionManager).begin();
          newTransaction = TxUtils.getTransaction();
        }
      }
      catch (Exception e)
      {
        throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
      }
      try
      {
        // Narrows by account, login, view and layout IDs. The long IDs are passed to the store
        // unchanged.
        return ((ViewColumnLayoutPS)getEJBStore()).findByViewLayout(accountName, login, viewID, layoutID);
      }
      finally
      {
        if (currentTransaction != newTransaction) {
          try
          {
            newTransaction.commit();
          }
          catch (Exception ignored) {}
        }
      }
    }
    finally
    {
      super.popEnvironment();
    }
  }
  
  /**
   * Turns a finder enumeration of key/bean pairs into EJB objects, adding one per pair in
   * enumeration order. A null enumeration returns an empty collection before the cache is touched.
   */
  public Enumeration finderEnumToEnum(FindEnumeration findEnumeration)
    throws FinderException
  {
    StatefulEJBCache ejbCache = (StatefulEJBCache)getEJBCache();
    Thread thread = Thread.currentThread();
    EJBObjectCollection collection = new EJBObjectCollection();
    if (findEnumeration == null) {
      return collection;
    }
    KeyValuePair pair = null;
    BaseEJBContext context = null;
    ViewColumnLayoutPK primaryKey = null;
    try
    {
      while (findEnumeration.hasMoreElements())
      {
        pair = (KeyValuePair)findEnumeration.nextElement();
        primaryKey = (ViewColumnLayoutPK)pair.getKey();
        context = null;
        try
        {
          // Gets the cache context for this key on the current thread; the finally block releases
          // it.
          context = ejbCache.getEJBContext(primaryKey, thread);
          // refresh a cached bean from the values the finder loaded
          if ((context.isCached()) && (context.getNeedsRefresh()))
          {
            // Copies the loaded values first so ejbLoad runs against the new state. Clearing the
            // flag afterwards means later lookups skip the copy until the cache marks the bean
            // again.
            copyState((ViewColumnLayoutBean)pair.getValue(), (ViewColumnLayoutBean)context.getBean());
            ((EntityBean)context.getBean()).ejbLoad();
            context.setNeedsRefresh(false);
          }
          collection.addElement(context.getEJBObject());
        }
        finally
        {
          // Releases only cached contexts; a context that came back uncached is not handed back to
          // the cache.
          if ((context != null) && (context.isCached())) {
            ejbCache.releaseEJBContext(context, thread);
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any failure stops the whole conversion. The message names the last key read and includes
      // the stack trace as text.
      throw new FinderException("Exception raised while finding bean with primary key: '" + primaryKey + "' in home: '" + this + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
    }
    finally
    {
      try
      {
        if (findEnumeration != null) {
          // Closes the enumeration whether the conversion succeeded or failed. Close errors are
          // ignored so they cannot replace the result or the FinderException.
          findEnumeration.close();
        }
      }
      catch (Exception ignored) {}
    }
    return collection;
  }
  
  /**
   * Turns bare primary keys into EJB objects through findOrCreateEJBObject, one per key in order.
   * Unlike finderEnumToEnum, it copies no bean state, and a null input returns an empty
   * collection.
   */
  public Enumeration pkEnumToEnum(Enumeration primaryKeys)
    throws RemoteException, FinderException
  {
    EJBObjectCollection collection = new EJBObjectCollection();
    if (primaryKeys == null) {
      return collection;
    }
    while (primaryKeys.hasMoreElements()) {
      collection.addElement(findOrCreateEJBObject(primaryKeys.nextElement()));
    }
    return collection;
  }
  
  public void setup()
    throws Exception
  {
    // Loads the primary key class by name on the first call and reuses the cached static Class
    // after that, then stores it in the inherited pkClass.
    this.pkClass = ($class$com$dallenix$zcil$elements$ViewColumnLayoutPK == null ? ($class$com$dallenix$zcil$elements$ViewColumnLayoutPK = loadClass("com.dallenix.zcil.elements.ViewColumnLayoutPK")) : $class$com$dallenix$zcil$elements$ViewColumnLayoutPK);
  }
  
  /**
   * Class cache shared by all instances; it stays null until setup first runs.
   */
  static Class $class$com$dallenix$zcil$elements$ViewColumnLayoutPK;
  
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Turns the checked ClassNotFoundException into an unchecked error with the same message.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
