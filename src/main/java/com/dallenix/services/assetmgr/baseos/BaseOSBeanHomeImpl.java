/*
 * Serves as the home for BaseOS entity beans on a WebLogic stateful EJB home: create allocates an
 * EJB object and has it create the bean, and the finders read from the configured persistent
 * store, which must be a BaseOSPS. Store results arrive either as key/value pairs or as bare
 * primary keys. finderEnumToEnum and pkEnumToEnum turn these into collections of EJB objects, and
 * finderEnumToEnum refreshes cached bean instances that are flagged as stale. Each store access is
 * wrapped in pushEnvironment and popEnvironment. setup fills the inherited pkClass with BaseOSPK.
 */
package com.dallenix.services.assetmgr.baseos;

import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;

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

public class BaseOSBeanHomeImpl
  extends StatefulEJBHome
  implements BaseOSHome
{
  /**
   * Holds the BaseOSPK class once setup has loaded it, so later setup calls reuse it instead of
   * calling Class.forName again.
   */
  static Class baseOSPKClass;
  
  // Copies the persistent fields of the source bean into the target bean.
  private void copyFields(BaseOSBean paramSourceBean, BaseOSBean paramTargetBean)
  {
    // finderEnumToEnum uses this to refresh a cached bean from store values, so any persistent
    // field added to BaseOSBean must also be copied here or cached beans keep the old value.
    paramTargetBean.name = paramSourceBean.name;
    paramTargetBean.description = paramSourceBean.description;
    paramTargetBean.nicBaseName = paramSourceBean.nicBaseName;
    paramTargetBean.saveScript = paramSourceBean.saveScript;
    paramTargetBean.modifyUserStorageScript = paramSourceBean.modifyUserStorageScript;
    paramTargetBean.userStorageExportType = paramSourceBean.userStorageExportType;
    paramTargetBean.modifyOsHooksScript = paramSourceBean.modifyOsHooksScript;
    paramTargetBean.restartRemoteAccessScript = paramSourceBean.restartRemoteAccessScript;
    paramTargetBean.isStm = paramSourceBean.isStm;
    paramTargetBean.constraints = paramSourceBean.constraints;
    paramTargetBean.constrScore = paramSourceBean.constrScore;
    paramTargetBean.flags = paramSourceBean.flags;
    paramTargetBean.osFamily = paramSourceBean.osFamily;
    paramTargetBean.osVendor = paramSourceBean.osVendor;
    paramTargetBean.osMajorVer = paramSourceBean.osMajorVer;
    paramTargetBean.osMinorVer = paramSourceBean.osMinorVer;
    paramTargetBean.osVerType = paramSourceBean.osVerType;
    paramTargetBean.osVerSubType = paramSourceBean.osVerSubType;
    paramTargetBean.krnMajorVer = paramSourceBean.krnMajorVer;
    paramTargetBean.krnMinorVer = paramSourceBean.krnMinorVer;
    paramTargetBean.krnMicroVer = paramSourceBean.krnMicroVer;
    paramTargetBean.version = paramSourceBean.version;
  }
  
  /**
   * The checked ClassNotFoundException becomes a NoClassDefFoundError, which callers need not
   * declare; only its message is carried over.
   */
  static Class loadClass(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
  
  public BaseOS create(BaseOSData paramBaseOSData)
    throws CreateException, RemoteException
  {
    // The allocated object is cast to BaseOSBeanEOImpl, which runs the bean's creation with the
    // given data and is itself returned as the BaseOS reference.
    BaseOSBeanEOImpl localBaseOSBeanEOImpl = (BaseOSBeanEOImpl)allocateEJBObject();
    localBaseOSBeanEOImpl.create(paramBaseOSData);
    return localBaseOSBeanEOImpl;
  }
  
  public Enumeration findAll()
    throws FinderException, RemoteException
  {
    // This check comes before pushEnvironment, so a store of the wrong type fails without changing
    // the environment.
    if (!(getEJBStore() instanceof BaseOSPS)) {
      throw new FinderException("store doesn't support finders");
    }
    try
    {
      // The outer finally balances this with popEnvironment on every exit, including the early
      // throws below.
      pushEnvironment();
      Transaction localStartedTransaction = null;
      Transaction localCurrentTransaction = null;
      // Begin a transaction if the caller is not already in one.
      try
      {
        localCurrentTransaction = TxUtils.getTransaction();
        if (localCurrentTransaction == null)
        {
          // A transaction is begun only when the caller has none, and the one just begun is kept
          // so the inner finally can commit it.
          TxUtils.getTransactionManager().begin();
          localStartedTransaction = TxUtils.getTransaction();
        }
      }
      catch (Exception localException1)
      {
        // Any failure while reading or beginning the transaction is reported as a RemoteException
        // that keeps only the message text.
        throw new RemoteException(new StringBuffer().append("Exception obtaining transaction context: ").append(localException1.getMessage()).toString());
      }
      try
      {
        BaseOSPS localBaseOSPS = (BaseOSPS)getEJBStore();
        Enumeration localEnumeration = localBaseOSPS.findAll();
        return localEnumeration;
      }
      finally
      {
        if (localCurrentTransaction != localStartedTransaction) {
          try
          {
            // Exceptions from commit are swallowed, so the enumeration is still returned when the
            // commit fails.
            localStartedTransaction.commit();
          }
          catch (Exception localException2) {}
        }
      }
    }
    finally
    {
      popEnvironment();
    }
  }
  
  public BaseOS findByPrimaryKey(BaseOSPK paramBaseOSPK)
    throws FinderException, RemoteException
  {
    try
    {
      pushEnvironment();
      BaseOSPS localBaseOSPS1 = (BaseOSPS)getEJBStore();
      // Unlike findAll, this lookup neither checks the store type nor starts a transaction.
      BaseOS localBaseOS1 = localBaseOSPS1.findByPrimaryKey(paramBaseOSPK);
      return localBaseOS1;
    }
    finally
    {
      popEnvironment();
    }
  }
  
  public EJBObject findByPrimaryKey(Object paramObject)
    throws FinderException, RemoteException
  {
    // This generic EJBHome signature needs a BaseOSPK key, and any other key type fails the cast
    // with a ClassCastException.
    return findByPrimaryKey((BaseOSPK)paramObject);
  }
  
  public Enumeration finderEnumToEnum(FindEnumeration paramFindEnumeration)
    throws FinderException
  {
    // Contexts are taken from and released back to the cache under the calling thread.
    StatefulEJBCache localEJBCache = (StatefulEJBCache)getEJBCache();
    Thread localThread = Thread.currentThread();
    EJBObjectCollection localEJBObjectCollection = new EJBObjectCollection();
    // A null input returns an empty collection before the try, so no close is attempted.
    if (paramFindEnumeration == null) {
      return localEJBObjectCollection;
    }
    // Declared outside the loop so the failure message can name the key being handled, or null if
    // the first read failed.
    BaseOSPK localPK = null;
    try
    {
      while (paramFindEnumeration.hasMoreElements())
      {
        KeyValuePair localKeyValuePair = (KeyValuePair)paramFindEnumeration.nextElement();
        localPK = (BaseOSPK)localKeyValuePair.getKey();
        BaseEJBContext localContext = null;
        try
        {
          localContext = localEJBCache.getEJBContext(localPK, localThread);
          // Refresh a cached bean with the values just read from the store.
          if ((localContext.isCached()) && (localContext.getNeedsRefresh()))
          {
            // The store's bean for this key supplies the fresh values. ejbLoad runs after the copy
            // so it sees them, and clearing the flag stops a second refresh.
            copyFields((BaseOSBean)localKeyValuePair.getValue(), (BaseOSBean)localContext.getBean());
            ((EntityBean)localContext.getBean()).ejbLoad();
            localContext.setNeedsRefresh(false);
          }
          localEJBObjectCollection.addElement(localContext.getEJBObject());
        }
        finally
        {
          // Only cached contexts are released, and this runs for every element even when an
          // exception is thrown.
          if ((localContext != null) && (localContext.isCached())) {
            localEJBCache.releaseEJBContext(localContext, localThread);
          }
        }
      }
    }
    catch (Exception localException)
    {
      // Any failure ends the whole lookup, with the key, the home and the full stack trace in the
      // message.
      throw new FinderException(new StringBuffer().append("Exception raised while finding bean with primary key: '").append(localPK).append("' in home: '").append(this).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(localException)).toString());
    }
    finally
    {
      try
      {
        if (paramFindEnumeration != null) {
          // Errors from closing the store enumeration are ignored so they cannot mask the result
          // or the FinderException.
          paramFindEnumeration.close();
        }
      }
      catch (Exception localException2) {}
    }
    return localEJBObjectCollection;
  }
  
  /**
   * Each primary key is resolved through findOrCreateEJBObject in enumeration order, and failures
   * propagate unwrapped. A null enumeration gives an empty collection.
   */
  public Enumeration pkEnumToEnum(Enumeration paramEnumeration)
    throws RemoteException, FinderException
  {
    EJBObjectCollection localEJBObjectCollection = new EJBObjectCollection();
    if (paramEnumeration == null) {
      return localEJBObjectCollection;
    }
    while (paramEnumeration.hasMoreElements())
    {
      localEJBObjectCollection.addElement(findOrCreateEJBObject(paramEnumeration.nextElement()));
    }
    return localEJBObjectCollection;
  }
  
  public void setup()
    throws Exception
  {
    this.pkClass = (baseOSPKClass != null ? baseOSPKClass : (baseOSPKClass = loadClass("com.dallenix.zcil.elements.BaseOSPK")));
  }
}
