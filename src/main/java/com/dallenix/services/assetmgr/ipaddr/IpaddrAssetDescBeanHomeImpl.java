package com.dallenix.services.assetmgr.ipaddr;

import com.dallenix.zcil.elements.IpaddrAssetData;
import com.dallenix.zcil.elements.IpaddrAssetPK;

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
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * EJB home implementation that delegates creation to the EJB object and
 * finders to the persistence store.
 */
public class IpaddrAssetDescBeanHomeImpl
  extends StatefulEJBHome
  implements IpaddrAssetDescHome
{
  // methods from IpaddrAssetDescHome
  public IpaddrAssetDesc create(IpaddrAssetData ipaddrAssetData)
    throws CreateException, RemoteException
  {
    IpaddrAssetDescBeanEOImpl eo = (IpaddrAssetDescBeanEOImpl)allocateEJBObject();
    eo.create(ipaddrAssetData);
    return eo;
  }

  
public Enumeration findAll()
    throws FinderException, RemoteException
  {
    Object ps = getEJBStore();
    // Finders need a store implementing IpaddrAssetDescPS. Any other store fails before a
    // transaction is touched.
    if (!(ps instanceof IpaddrAssetDescPS))
      throw new FinderException("store doesn't support finders");
     Enumeration enumVal;
    Transaction clientTx = null;
    Transaction tx = null;
    try {
      // Paired with popEnvironment in the outer finally, so the environment is restored even when
      // the finder or transaction setup throws.
      super.pushEnvironment();
      try { // getTransaction() may throw an exception

        clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); 
           // Get the current transaction
        Transaction currTx = clientTx;
        // With no caller transaction, one is begun here so the store query runs inside a
        // transaction. tx is then non-null while clientTx is null, which marks it as begun by this
        // method for the commit below.
        if (currTx == null) {
          // client didn't start a transaction so make one for the find 
          // operation.
          weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
          // Get the transaction created for this method
          tx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
      } catch (Exception e){
        // Only the cause's message is kept; its type and stack trace are not.
        throw new RemoteException("Exception obtaining transaction context: "+
                                  e.getMessage());
      }
      try {
        enumVal = ((IpaddrAssetDescPS)ps).findAll();
      } finally {
        // Transaction started here?
        if (clientTx != tx) {
          try {
            tx.commit();
          } catch (Exception e) {
            // commit failures are ignored
          }
        }
      }
    } finally {
      super.popEnvironment();
    }
    return enumVal;
  }

  public Enumeration findAllForAsset(long param0)
    throws FinderException, RemoteException
  {
    Object ps = getEJBStore();
    if (!(ps instanceof IpaddrAssetDescPS))
      throw new FinderException("store doesn't support finders");
     Enumeration enumVal;
    Transaction clientTx = null;
    Transaction tx = null;
    try {
      super.pushEnvironment();
      try { // getTransaction() may throw an exception

        clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); 
           // Get the current transaction
        Transaction currTx = clientTx;
        // Same transaction handling as findAll.
        if (currTx == null) {
          // client didn't start a transaction so make one for the find 
          // operation.
          weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
          // Get the transaction created for this method
          tx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
      } catch (Exception e){
        throw new RemoteException("Exception obtaining transaction context: "+
                                  e.getMessage());
      }
      try {
        enumVal = ((IpaddrAssetDescPS)ps).findAllForAsset(param0);
      } finally {
        // Transaction started here?
        if (clientTx != tx) {
          try {
            tx.commit();
          } catch (Exception e) {
            // commit failures are ignored
          }
        }
      }
    } finally {
      super.popEnvironment();
    }
    return enumVal;
  }

  public Enumeration findAllForNIC(java.lang.String param0, java.lang.String param1, long param2, long param3)
    throws FinderException, RemoteException
  {
    Object ps = getEJBStore();
    if (!(ps instanceof IpaddrAssetDescPS))
      throw new FinderException("store doesn't support finders");
     Enumeration enumVal;
    Transaction clientTx = null;
    Transaction tx = null;
    try {
      super.pushEnvironment();
      try { // getTransaction() may throw an exception

        clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); 
           // Get the current transaction
        Transaction currTx = clientTx;
        // Same transaction handling as findAll.
        if (currTx == null) {
          // client didn't start a transaction so make one for the find 
          // operation.
          weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
          // Get the transaction created for this method
          tx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
      } catch (Exception e){
        throw new RemoteException("Exception obtaining transaction context: "+
                                  e.getMessage());
      }
      try {
        enumVal = ((IpaddrAssetDescPS)ps).findAllForNIC(param0, param1, param2, param3);
      } finally {
        // Transaction started here?
        if (clientTx != tx) {
          try {
            tx.commit();
          } catch (Exception e) {
            // commit failures are ignored
          }
        }
      }
    } finally {
      super.popEnvironment();
    }
    return enumVal;
  }

  public Enumeration findAllInSubnetAsset(java.lang.String param0, java.lang.String param1)
    throws FinderException, RemoteException
  {
    Object ps = getEJBStore();
    if (!(ps instanceof IpaddrAssetDescPS))
      throw new FinderException("store doesn't support finders");
     Enumeration enumVal;
    Transaction clientTx = null;
    Transaction tx = null;
    try {
      super.pushEnvironment();
      try { // getTransaction() may throw an exception

        clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); 
           // Get the current transaction
        Transaction currTx = clientTx;
        // Same transaction handling as findAll.
        if (currTx == null) {
          // client didn't start a transaction so make one for the find 
          // operation.
          weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
          // Get the transaction created for this method
          tx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
      } catch (Exception e){
        throw new RemoteException("Exception obtaining transaction context: "+
                                  e.getMessage());
      }
      try {
        enumVal = ((IpaddrAssetDescPS)ps).findAllInSubnetAsset(param0, param1);
      } finally {
        // Transaction started here?
        if (clientTx != tx) {
          try {
            tx.commit();
          } catch (Exception e) {
            // commit failures are ignored
          }
        }
      }
    } finally {
      super.popEnvironment();
    }
    return enumVal;
  }

  public Enumeration findByIpaddr(java.lang.String param0)
    throws FinderException, RemoteException
  {
    Object ps = getEJBStore();
    if (!(ps instanceof IpaddrAssetDescPS))
      throw new FinderException("store doesn't support finders");
     Enumeration enumVal;
    Transaction clientTx = null;
    Transaction tx = null;
    try {
      super.pushEnvironment();
      try { // getTransaction() may throw an exception

        clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); 
           // Get the current transaction
        Transaction currTx = clientTx;
        // Same transaction handling as findAll.
        if (currTx == null) {
          // client didn't start a transaction so make one for the find 
          // operation.
          weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
          // Get the transaction created for this method
          tx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
      } catch (Exception e){
        throw new RemoteException("Exception obtaining transaction context: "+
                                  e.getMessage());
      }
      try {
        enumVal = ((IpaddrAssetDescPS)ps).findByIpaddr(param0);
      } finally {
        // Transaction started here?
        if (clientTx != tx) {
          try {
            tx.commit();
          } catch (Exception e) {
            // commit failures are ignored
          }
        }
      }
    } finally {
      super.popEnvironment();
    }
    return enumVal;
  }

  
  public IpaddrAssetDesc findByPrimaryKey(IpaddrAssetPK key)
    throws FinderException, RemoteException
  {
     try {
      super.pushEnvironment();
       // Unlike the other finders, no transaction is begun here. The lookup runs in whatever
       // transaction the caller has, or none.
       return ((IpaddrAssetDescPS)getEJBStore()).findByPrimaryKey(key);

    } finally {
      super.popEnvironment();
    }
  }
  // untyped variant; delegates to the typed finder
  public EJBObject findByPrimaryKey(Object key)
    throws RemoteException, FinderException
  {
    // A key that is not an IpaddrAssetPK fails with ClassCastException.
    return findByPrimaryKey((IpaddrAssetPK)key);
  }
  
  public Enumeration finderEnumToEnum(FindEnumeration e) throws FinderException {
    StatefulEJBCache cache = (StatefulEJBCache)getEJBCache();
    // The same thread is passed to both getEJBContext and releaseEJBContext, since contexts are
    // held per thread.
    Thread thread = Thread.currentThread();

    EJBObjectCollection ejbCollection = new EJBObjectCollection();

    // A null enumeration yields an empty collection, not an error.
    if (e == null) {
      return ejbCollection;
    }

    IpaddrAssetPK pk = null;

    try {
      while (e.hasMoreElements()) {

        KeyValuePair pair = (KeyValuePair)e.nextElement();
        pk = (IpaddrAssetPK) pair.getKey();
        BaseEJBContext ctx = null;
        try {
            // Refresh ctx's bean if the cached copy is stale:   
          ctx = cache.getEJBContext(pk, thread);
          // Only a cached context flagged for refresh is overwritten. Its fields are taken from
          // the row the store just read, then ejbLoad lets the bean rebuild any state it derives
          // from them. Clearing the flag stops the next finder from copying the same data again.
          if (ctx.isCached() && ctx.getNeedsRefresh()) {                                  
            copyBeanFields((IpaddrAssetDescBean) pair.getValue(), 
                          (IpaddrAssetDescBean)ctx.getBean());
            // reload the bean state.
            ((EntityBean)ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);
            
          }
      
          ejbCollection.addElement(ctx.getEJBObject());
        } finally {  
          // Release runs in finally, so a failure on one key never leaves that context held by
          // this thread. Only cached contexts are handed back to the cache.
          if ((ctx != null) && ctx.isCached()) cache.releaseEJBContext(ctx, thread);
        }
      }
    } catch (Exception ex) {
      // pk holds the last key read, so the message names the key being processed when the failure
      // happened. It is null if the very first element failed.
      throw new FinderException("Exception raised while finding bean " +
                        "with primary key: '"+pk+"' in home: '"+this+ "'" + PlatformConstants.EOL +
                        StackTraceUtils.throwable2StackTrace(ex));
    } finally {
      try {
        // The store enumeration is closed on every path. Errors from close are dropped so they
        // cannot replace the FinderException already being thrown.
        if (e != null) 
           e.close();
      } catch (Exception ex) {}
    }

    return ejbCollection;
  }

  // Copies the persistent fields from src to dest.
  private void copyBeanFields(IpaddrAssetDescBean src, IpaddrAssetDescBean dest) {
    // Only these eight persistent fields are copied. A field added to the bean must be added here,
    // or a refreshed cached bean keeps its old value.
    dest.domain = src.domain;
    dest.subnetAssetID = src.subnetAssetID;
    dest.accountName = src.accountName;
    dest.labName = src.labName;
    dest.machineID = src.machineID;
    dest.nicID = src.nicID;
    dest.addr = src.addr;
    dest.assetID = src.assetID;
  }
  public Enumeration pkEnumToEnum(Enumeration e)
    throws RemoteException, FinderException
  {
    //Converts an enumeration of primary keys into an enumeration
    // of EJBObjects for those keys.
    EJBObjectCollection ejbCollection = new EJBObjectCollection();
    
    if(e == null) {
      return ejbCollection;
    }
    while(e.hasMoreElements()) {
    // Keys map one to one to elements, in enumeration order; a repeated key adds another entry.
    ejbCollection.addElement(findOrCreateEJBObject(e.nextElement()));
    }
    
    return ejbCollection;
    
  }
  
  
  static Class classForName(String clsName) {
    try {
      return Class.forName(clsName);
    } 
    catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); } 
  }
  public void setup() throws Exception {
    // pkClassRef caches the lookup so later setup calls skip Class.forName. A missing class
    // surfaces as NoClassDefFoundError.
    super.pkClass = pkClassRef!=null? pkClassRef :
      (pkClassRef = classForName("com.dallenix.zcil.elements.IpaddrAssetPK" ));
  }
  static Class pkClassRef;
}
