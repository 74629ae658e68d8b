/*
 * Home for view layout entity beans on a WebLogic stateful EJB home. It creates a bean by
 * allocating an EJB object and running its create, and it answers finders through a ViewLayoutPS
 * persistence store. The account and user finders begin a transaction of their own when the caller
 * has none and wrap the store call in pushEnvironment and popEnvironment. finderEnumToEnum turns a
 * store's key/value enumeration into EJB objects and refreshes cached beans from the found values,
 * while pkEnumToEnum turns plain keys into EJB objects.
 */
package com.dallenix.services.viewmgr.viewlayout;

import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.transaction.utils.TxUtils;

/**
 *
 * <p>ViewLayoutBeanHomeImpl is the implementation of the home interface.</p>
 *
 **/

public class ViewLayoutBeanHomeImpl extends weblogic.ejb.internal.StatefulEJBHome
                                    implements ViewLayoutHome
{


    /**
     * Copies the seven persistent fields of a found bean into a cached bean instance, so
     * finderEnumToEnum can refresh a cached bean from values the finder has already read.
     */
    private void copyFields(ViewLayoutBean source, ViewLayoutBean target)
    {
       target.accountName = source.accountName;
       target.login = source.login;
       target.viewID = source.viewID;
       target.layoutID = source.layoutID;
       target.startRow = source.startRow;
       target.windowSize = source.windowSize;
       target.version = source.version;
    }

    public ViewLayout create(ViewLayoutData data)
           throws CreateException, java.rmi.RemoteException
    {
        // The cast expects allocateEJBObject to return this bean's EJB object type. create runs on
        // that object, and the same object goes back to the caller.
        ViewLayoutBeanEOImpl genEo = (ViewLayoutBeanEOImpl)allocateEJBObject();
        genEo.create(data);
        return genEo;
    }

    public Enumeration findByAccount(java.lang.String accountName)
               throws FinderException, java.rmi.RemoteException
    {

        // Only a ViewLayoutPS store has the finder methods, so any other store type fails here,
        // before any transaction or environment work.
        if (!(getEJBStore() instanceof ViewLayoutPS))
          throw new FinderException("store doesn't support finders");
        ViewLayoutPS ejbStore =
                      (ViewLayoutPS) getEJBStore();

        javax.transaction.Transaction tx = null;
        javax.transaction.Transaction newTx = null;
        try
        {
           pushEnvironment();
           try
           {
              // tx keeps the caller's transaction. newTx is set only when there is none and a new
              // one is begun just below.
              tx = TxUtils.getTransaction();
              // begin a transaction of our own when the caller has none
              if (tx == null)
              {
                TxUtils.getTransactionManager().begin();
                newTx = TxUtils.getTransaction();
              }
           }
           catch(Exception idontcarefornow)
           {
              throw new java.rmi.RemoteException("Exception obtaining transaction context: " + idontcarefornow.getMessage());
           }

           try
           {
              return ejbStore.findByAccount(
                      accountName);
           }
           finally
           {
              // The commit runs after the store call returns or throws, and any exception it
              // raises is discarded, so the finder's own result or exception goes out unchanged.
              if (tx != newTx)
              {
                 try { newTx.commit(); }
                 catch(Exception ndtype){}
              }
           }
        }
        finally
        {
          // Runs even when transaction setup or the store call throws, which keeps it paired with
          // the pushEnvironment above.
          popEnvironment();
        }
    }
    public ViewLayout findByPrimaryKey(ViewLayoutPK key)
        throws FinderException, java.rmi.RemoteException
    {
        try
        {
           pushEnvironment();

           // Unlike the other finders, this one has no store-type check and starts no transaction.
           // The cast alone requires the store to be a ViewLayoutPS.
           return  ((ViewLayoutPS) getEJBStore()).findByPrimaryKey(key);

        }
        finally
        {
          popEnvironment();
        }
    }

    public EJBObject findByPrimaryKey(Object key)
        throws FinderException, java.rmi.RemoteException
    {
         // This overload takes a generic key and needs it to be a ViewLayoutPK, or the cast throws
         // ClassCastException.
         return findByPrimaryKey((ViewLayoutPK)key);
    }

    public Enumeration findByUser(java.lang.String accountName, java.lang.String login)
               throws FinderException, java.rmi.RemoteException
    {

        if (!(getEJBStore() instanceof ViewLayoutPS))
          throw new FinderException("store doesn't support finders");
        ViewLayoutPS ejbStore =
                      (ViewLayoutPS) getEJBStore();

        javax.transaction.Transaction tx = null;
        javax.transaction.Transaction newTx = null;
        try
        {
           pushEnvironment();
           try
           {
              tx = TxUtils.getTransaction();
              // begin a transaction of our own when the caller has none
              if (tx == null)
              {
                TxUtils.getTransactionManager().begin();
                newTx = TxUtils.getTransaction();
              }
           }
           catch(Exception idontcarefornow)
           {
              throw new java.rmi.RemoteException("Exception obtaining transaction context: " + idontcarefornow.getMessage());
           }

           try
           {
              // Same flow as findByAccount, except the store is queried on both account name and
              // login.
              return ejbStore.findByUser(
                      accountName,
                      login);
           }
           finally
           {
              if (tx != newTx)
              {
                 try { newTx.commit(); }
                 catch(Exception ndtype){}
              }
           }
        }
        finally
        {
          popEnvironment();
        }
    }
   public Enumeration finderEnumToEnum(FindEnumeration findEnum)
       throws FinderException
   {
       com.dallenix.zcil.elements.ViewLayoutPK pk = null;
       StatefulEJBCache cache = (StatefulEJBCache) getEJBCache();
       Thread currentThread = Thread.currentThread();

       EJBObjectCollection ebOEnum = new EJBObjectCollection();
       // A null enumeration yields an empty collection, and nothing is closed.
       if(findEnum == null)
           return ebOEnum;
       try
       {
           while(findEnum.hasMoreElements())
           {
               KeyValuePair ejbkvp = (KeyValuePair)findEnum.nextElement();
               pk  = (com.dallenix.zcil.elements.ViewLayoutPK)ejbkvp.getKey();
               BaseEJBContext ctx = null;
        
               try
               {
                 // The context is fetched for the current thread, and the same thread is passed
                 // again when it is released below.
                 ctx = cache.getEJBContext(pk, currentThread);
                 // A cached context flagged for refresh receives the found field values, runs
                 // ejbLoad, and then has the flag cleared, so later lookups of that key skip the
                 // reload.
                 if(ctx.isCached() && ctx.getNeedsRefresh() == true)
                 {
                    copyFields((ViewLayoutBean)ejbkvp.getValue(), (ViewLayoutBean) ctx.getBean());
                    ((EntityBean) ctx.getBean()).ejbLoad();
                    ctx.setNeedsRefresh(false);
                 }
                 ebOEnum.addElement(ctx.getEJBObject());
              }
              finally
              {
                // Releasing in finally hands the context back even when ejbLoad or getEJBObject
                // throws. Contexts that are not cached are never released.
                if(ctx != null && ctx.isCached())
                      cache.releaseEJBContext(ctx, currentThread);
              }
           }
       }
       catch(Exception x)
       {
           // pk holds the last key read, so the message names the key that was being handled, or
           // null if the failure came before the first key.
           throw new FinderException("Exception raised while finding bean with primary key: '" + pk + "' in home: '" + this + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(x));
       }
       finally
       {
           if(findEnum != null)
           {
                try
                {
                  // The enumeration is closed on success and on failure alike, and errors from
                  // close are ignored.
                  findEnum.close();
                }
                catch(Exception X){}
           }
       }
       return ebOEnum;
   }


   public Enumeration pkEnumToEnum(Enumeration pks)
        throws RemoteException, FinderException
    {
        EJBObjectCollection ebOEnum = new EJBObjectCollection();
        if(pks == null)
            return ebOEnum;
        while(pks.hasMoreElements())
        {
            Object  pk = pks.nextElement();
            // Each key adds one element, in enumeration order, through findOrCreateEJBObject. A
            // null pks argument yields an empty collection.
            ebOEnum.addElement(findOrCreateEJBObject(pk));
        }

        return ebOEnum;

    }

    public void setup()
        throws Exception
    {
        // Sets the key class to ViewLayoutPK, the key type every finder and cast here relies on.
        pkClass = ViewLayoutPK.class;
    }


}
