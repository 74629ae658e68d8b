/*
 * Acts as the WebLogic home for CodeDesc entity beans. It runs finders against a CodeDescPS
 * persistent store inside the container's pushed environment. The helper methods turn enumerations
 * of stored key/bean pairs or bare primary keys into collections of EJB objects; cached beans
 * marked for refresh are updated from the stored values along the way. create allocates an EJB
 * object and hands the data to it, and setup resolves the primary-key class once.
 */
package com.dallenix.services.codemgr.codedesc;

import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;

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
import weblogic.utils.StackTraceUtils;

public class CodeDescBeanHomeImpl
    extends StatefulEJBHome implements CodeDescHome
{
    public Enumeration findAll() throws FinderException, RemoteException
    {
        // Finders work only when the store is a CodeDescPS; otherwise the call fails before any
        // environment is pushed or transaction begun.
        if (! (this.getEJBStore() instanceof CodeDescPS) ) {
            throw new FinderException("store doesn't support finders");
        }
        try {
            // Paired with popEnvironment in the outer finally, so the environment is restored even
            // when the transaction lookup or the finder throws.
            super.pushEnvironment();
            Transaction tx0 = null;
            Transaction tx1 = null;
            // Start a transaction if none is active; it is committed after the find.
            try {
                tx0 = TxUtils.getTransaction();
                if (tx0 == null) {
                    TxUtils.getTransactionManager().begin();
                    tx1 = TxUtils.getTransaction();
                }
            } catch (Exception e) {
                // Any failure reading or beginning a transaction surfaces as a RemoteException
                // carrying only the message; popEnvironment still runs.
                throw new RemoteException(
                    "Exception obtaining transaction context: " + e.getMessage()
                );
            }
            try {
                // The store's enumeration is returned unchanged; this method does no conversion to
                // EJB objects itself.
                Enumeration ret = ((CodeDescPS)this.getEJBStore()).findAll();
                return ret;
            } finally {
                // Commit errors are swallowed so the already obtained enumeration still reaches
                // the caller.
                try {
                    if (tx0 != tx1)
                        tx1.commit();
                } catch (Exception e) {}
            }
        } finally {
            super.popEnvironment();
        }
    }

    public Enumeration findByName(String name)
        throws FinderException, RemoteException
    {
        // Same store-type guard as findAll; the transaction handling below mirrors it step for
        // step.
        if (! (this.getEJBStore() instanceof CodeDescPS) ) {
            throw new FinderException("store doesn't support finders");
        }
        try {
            super.pushEnvironment();
            Transaction tx0 = null;
            Transaction tx1 = null;
            // Start a transaction if none is active; it is committed after the find.
            try {
                tx0 = TxUtils.getTransaction();
                if (tx0 == null) {
                    TxUtils.getTransactionManager().begin();
                    tx1 = TxUtils.getTransaction();
                }
            } catch (Exception e) {
                throw new RemoteException(
                    "Exception obtaining transaction context: " + e.getMessage()
                );
            }
            try {
                // The name is passed to the store as given; matching rules are decided there.
                Enumeration ret = ((CodeDescPS)this.getEJBStore()).findByName(name);
                return ret;
            } finally {
                try {
                    if (tx0 != tx1)
                        tx1.commit();
                } catch (Exception e) {}
            }
        } finally {
            super.popEnvironment();
        }
    }

    public CodeDesc findByPrimaryKey(CodeDescPK key)
        throws FinderException, RemoteException
    {
        try {
            super.pushEnvironment();
            // Unlike the enumeration finders, this lookup starts no transaction and does no
            // store-type check before the cast.
            return ((CodeDescPS)this.getEJBStore())
                .findByPrimaryKey(key);
        } finally {
            super.popEnvironment();
        }
    }

    public EJBObject findByPrimaryKey(Object key)
        throws FinderException, RemoteException
    {
        // Generic-key overload; a key that is not a CodeDescPK fails with ClassCastException.
        return findByPrimaryKey((CodeDescPK)key);
    }

    public Enumeration finderEnumToEnum(FindEnumeration finderEnumeration)
        throws FinderException
    {

        // Cache contexts are fetched per primary key and current thread, and must be released with
        // the same thread.
        StatefulEJBCache cache = (StatefulEJBCache)this.getEJBCache();
        Thread thread = Thread.currentThread();

        EJBObjectCollection collection = new EJBObjectCollection();


        // A null enumeration yields an empty collection rather than null, and nothing is closed.
        if(finderEnumeration == null)
            return collection;

        CodeDescPK primaryKey = null;
        try {
            while(finderEnumeration.hasMoreElements()) {
                KeyValuePair keyValuePair =
                    (KeyValuePair)finderEnumeration.nextElement();

                // Each element pairs a primary key with a bean instance holding the stored values
                // for that key.
                primaryKey = (CodeDescPK)keyValuePair.getKey();

                BaseEJBContext context=null;
                try {
                    context = cache.getEJBContext(primaryKey,thread);

                    // Only a cached context flagged as stale is overwritten: copy the stored
                    // fields, run ejbLoad, then clear the flag so the next find skips the copy.
                    if(context.isCached() && context.getNeedsRefresh()) {
                        this.copyBean(
                            (CodeDescBean)(keyValuePair.getValue()),
                            (CodeDescBean)(context.getBean())
                        );

                        ((EntityBean)(context.getBean())).ejbLoad();
                        context.setNeedsRefresh(false);
                    }

                    // Collection order follows the store enumeration's order.
                    collection.addElement(context.getEJBObject());

                } finally {
                    // Releasing in finally returns the cached context even when copyBean or
                    // ejbLoad throws.
                    if(context != null && context.isCached())
                        cache.releaseEJBContext(context,thread);
                }

            }
        } catch (Exception e) {
            // Any exception in the loop becomes a FinderException naming the last key read, which
            // is null if the first element failed, plus the full stack trace.
            throw new FinderException(
                "Exception raised while finding bean with primary key: '" +
                 primaryKey + "' in home: '" + this + "'" +
                weblogic.utils.PlatformConstants.EOL +
                StackTraceUtils.throwable2StackTrace(e)
            );
        } finally {
            // The store enumeration is closed on every path; errors from close are ignored.
            try {
                if(finderEnumeration != null)
                    finderEnumeration.close();
            } catch (Exception ex){}
        }

        return collection;
    }

    public Enumeration pkEnumToEnum(Enumeration pkEnumeration)
        throws RemoteException, FinderException
    {

        EJBObjectCollection collection = new EJBObjectCollection();

        if(pkEnumeration == null)
            return collection;

        while(pkEnumeration.hasMoreElements()) {
          Object pk = (Object)pkEnumeration.nextElement();
          // Each key is mapped straight to an EJB object; unlike finderEnumToEnum no bean data is
          // copied or reloaded here.
          EJBObject ejbo = this.findOrCreateEJBObject(pk);
          collection.addElement(ejbo);
        }

        return collection;
    }

    public CodeDescBeanHomeImpl()
    {
        super();
    }

    public CodeDesc create(CodeDescData data) throws CreateException, RemoteException
    {
        // The EJB object is allocated first, then its own create does the work with the data; a
        // CreateException from it propagates to the caller.
        CodeDescBeanEOImpl result = (CodeDescBeanEOImpl)
        this.allocateEJBObject();
        result.create(data);
        return result;
    }

    public void setup() throws Exception
    {
        // The class is loaded on the first setup and kept in the static field, so later setups
        // reuse it without another lookup.
        pkClass = (codeDescPKClass != null) ? codeDescPKClass :
            (codeDescPKClass = loadClass("com.dallenix.zcil.elements.CodeDescPK"));
    }


    /**
     * Assigns each listed field directly from the stored bean to the cached one; referenced
     * objects are shared, not cloned.
     */
    private void copyBean(CodeDescBean fromBean, CodeDescBean toBean)
    {
        toBean.codeId           = fromBean.codeId;
        toBean.name             = fromBean.name;
        toBean.desc             = fromBean.desc;
        toBean.category         = fromBean.category;
        toBean.cdVersion        = fromBean.cdVersion;
        toBean.packageId        = fromBean.packageId;
        toBean.type             = fromBean.type;
        toBean.hwType           = fromBean.hwType;
        toBean.arch             = fromBean.arch;
        toBean.machConstr       = fromBean.machConstr;
        toBean.constraints      = fromBean.constraints;
        toBean.arguments        = fromBean.arguments;
        toBean.flags            = fromBean.flags;
        toBean.info1            = fromBean.info1;
        toBean.info2            = fromBean.info2;
        toBean.info3            = fromBean.info3;
        toBean.info4            = fromBean.info4;
        toBean.owningAccountName= fromBean.owningAccountName;
        toBean.owningLabName    = fromBean.owningLabName;
        toBean.returnValues     = fromBean.returnValues;
        toBean.version          = fromBean.version;
    }

	  static Class codeDescPKClass;
	  /**
	   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing key class
	   * makes setup fail with an Error.
	   */
	  static Class loadClass(String className) {
	    try {
	      return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	  }

}
