/*
 * Home for allocated-storage entity objects. create builds one through allocateEJBObject, and the
 * finders query the persistent store when it is an AllocStoragePS, each between pushEnvironment
 * and popEnvironment. findAll and findByType begin their own transaction when the calling thread
 * has none, so the store query runs inside one, and they commit it afterwards. finderEnumToEnum
 * turns a store result of key/value pairs into EJB objects through the stateful cache, refreshing
 * stale cached beans from the loaded values. pkEnumToEnum does the same for bare keys via
 * findOrCreateEJBObject.
 */
package com.dallenix.services.storageservicemgr.allocstorage;

import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;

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

public class AllocStorageBeanHomeImpl extends StatefulEJBHome
    implements AllocStorageHome
{

    /**
     * Copies the listed fields from the bean a finder loaded into the cached instance by plain
     * assignment, so object-valued fields are shared by both beans afterwards. A persistent field
     * left off this list keeps its stale value in a refreshed cached bean.
     */
    private void copyFields(AllocStorageBean allocstoragebean, AllocStorageBean allocstoragebean1)
    {
        allocstoragebean1.id = allocstoragebean.id;
        allocstoragebean1.type = allocstoragebean.type;
        allocstoragebean1.storageKey = allocstoragebean.storageKey;
        allocstoragebean1.systemLocation = allocstoragebean.systemLocation;
        allocstoragebean1.resourceDesc = allocstoragebean.resourceDesc;
        allocstoragebean1.storageUser = allocstoragebean.storageUser;
        allocstoragebean1.storagePasswd = allocstoragebean.storagePasswd;
        allocstoragebean1.passwdEncryptType = allocstoragebean.passwdEncryptType;
        allocstoragebean1.storageOpts = allocstoragebean.storageOpts;
        allocstoragebean1.allocedSize = allocstoragebean.allocedSize;
        allocstoragebean1.referenceCount = allocstoragebean.referenceCount;
        allocstoragebean1.referenceSize = allocstoragebean.referenceSize;
        allocstoragebean1.flags = allocstoragebean.flags;
        allocstoragebean1.version = allocstoragebean.version;
        allocstoragebean1.owningAccountName = allocstoragebean.owningAccountName;
        allocstoragebean1.owningLabName = allocstoragebean.owningLabName;
        allocstoragebean1.freeStorsKey = allocstoragebean.freeStorsKey;
        allocstoragebean1.freeStorsItemKey = allocstoragebean.freeStorsItemKey;
    }

    /**
     * Same lazy-loading helper as the dispatcher's: a missing class becomes a NoClassDefFoundError
     * carrying only the message.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * The new object comes from the home's allocation and receives the data, key and allocated
     * size through its own create. A CreateException from that call propagates, and the allocated
     * object is not returned.
     */
    public AllocStorage create(AllocStorageData d, String key, long allocated) throws CreateException, RemoteException
    {
        AllocStorageBeanEOImpl eoimpl = (AllocStorageBeanEOImpl)allocateEJBObject();
        eoimpl.create(d, key, allocated);
        return eoimpl;
    }

    public Enumeration findAll()
        throws FinderException, RemoteException
    {
        // Only an AllocStoragePS store supports findAll; any other store fails with
        // FinderException before the environment is pushed.
        if((getEJBStore() instanceof AllocStoragePS))
        {
            try
            {
                // Paired with popEnvironment in the outer finally, so the environment is restored
                // even when transaction setup throws RemoteException.
                super.pushEnvironment();
                Enumeration allocstorages;
                Transaction t = null;
                Transaction parentTX = null;
                try
                {
                    // With no caller transaction, t is null and a new transaction is begun and
                    // recorded in parentTX; with a caller transaction the query joins it and
                    // nothing is begun here.
                    t = TxUtils.getTransaction();
                    if(t == null)
                    {
                        TxUtils.getTransactionManager().begin();
                        parentTX = TxUtils.getTransaction();
                    }
                }
                catch(Exception ignore)
                {
                    // Any failure while reading or beginning the transaction is reported as a
                    // RemoteException that carries only the message text, and the query never
                    // runs.
                    throw new RemoteException((new StringBuffer()).append("Exception obtaining transaction context: ").append(ignore.getMessage()).toString());
                }
                try
                {
                    // The enumeration is passed back exactly as the store returned it; nothing
                    // here converts it.
                    allocstorages = ((AllocStoragePS)getEJBStore()).findAll();
                }
                finally
                {
                    // With a caller transaction parentTX stays null and the failing commit is ignored
                    if(t != parentTX)
                        try
                        {
                            // Commit failures are swallowed, so the caller still receives the
                            // enumeration even if the self-begun transaction did not commit.
                            parentTX.commit();
                        }
                        catch(Exception exception3) { }
                }
                return allocstorages;
            }
            finally
            {
                super.popEnvironment();
            }
        } else
        {
            throw new FinderException("store doesn't support finders");
        }
    }

    /**
     * Casts the store without the instanceof check that findAll makes, so a store of another type
     * surfaces as ClassCastException rather than FinderException. No transaction is begun here, so
     * the lookup runs in whatever context the caller has.
     */
    public AllocStorage findByPrimaryKey(AllocStoragePK pk)
        throws FinderException, RemoteException
    {
        AllocStorage allocstorage = null;
        try
        {
            super.pushEnvironment();
            allocstorage = ((AllocStoragePS)getEJBStore()).findByPrimaryKey(pk);
        }
        finally
        {
            super.popEnvironment();
        }
        return allocstorage;
    }

    /**
     * Generic entry point: the key is cast to AllocStoragePK, so any other key type throws
     * ClassCastException before the store is reached.
     */
    public EJBObject findByPrimaryKey(Object pk)
        throws FinderException, RemoteException
    {
        return findByPrimaryKey((AllocStoragePK)pk);
    }

    /**
     * Same store check and transaction handling as findAll, with type passed through unchanged to
     * the store query.
     */
    public Enumeration findByType(int type)
        throws FinderException, RemoteException
    {
        if((getEJBStore() instanceof AllocStoragePS))
        {
            try
            {
                super.pushEnvironment();
                Enumeration allocstorages;
                Transaction t = null;
                Transaction parentTX = null;
                try
                {
                    t = TxUtils.getTransaction();
                    if(t == null)
                    {
                        TxUtils.getTransactionManager().begin();
                        parentTX = TxUtils.getTransaction();
                    }
                }
                catch(Exception ignore)
                {
                    throw new RemoteException((new StringBuffer()).append("Exception obtaining transaction context: ").append(ignore.getMessage()).toString());
                }
                try
                {
                    allocstorages = ((AllocStoragePS)getEJBStore()).findByType(type);
                }
                finally
                {
                    // With a caller transaction parentTX stays null and the failing commit is ignored
                    if(t != parentTX)
                        try
                        {
                            parentTX.commit();
                        }
                        catch(Exception exception3) { }
                }
                return allocstorages;
            }
            finally
            {
                super.popEnvironment();
            }
        } else
        {
            throw new FinderException("store doesn't support finders");
        }
    }

    /**
     * A null fe returns an empty collection; the finally block still runs but skips close.
     */
    public Enumeration finderEnumToEnum(FindEnumeration fe)
        throws FinderException
    {
        // Cache contexts are fetched and released one key at a time for the current thread, so no
        // context stays held across iterations.
        StatefulEJBCache ejbCache = (StatefulEJBCache)getEJBCache();
        Thread t = Thread.currentThread();
        EJBObjectCollection coll = new EJBObjectCollection();
        if(fe == null)
            return coll;
        AllocStoragePK pk = null;
        try
        {
            do
            {
                if(!((Enumeration)fe).hasMoreElements())
                    break;
                KeyValuePair kvp = (KeyValuePair)((Enumeration)fe).nextElement();
                // pk lives outside the loop so that the error message names the key that was being
                // processed when an exception occurred.
                pk = (AllocStoragePK)kvp.getKey();
                BaseEJBContext obj = null;
                try
                {
                    obj = ejbCache.getEJBContext(pk, t);
                    // Only a cached context flagged as stale is refreshed. The finder's values are
                    // copied in, ejbLoad lets the bean react to the new state, and the flag is
                    // cleared so the next lookup does not copy again. Contexts that are not stale
                    // are added as they are.
                    if(obj.isCached() && obj.getNeedsRefresh())
                    {
                        copyFields((AllocStorageBean)kvp.getValue(), (AllocStorageBean)obj.getBean());
                        ((EntityBean)obj.getBean()).ejbLoad();
                        obj.setNeedsRefresh(false);
                    }
                    coll.addElement(obj.getEJBObject());
                }
                finally
                {
                    // Release mirrors acquisition only for cached contexts, and it runs even when
                    // the copy or ejbLoad throws.
                    if(obj != null && obj.isCached())
                        ejbCache.releaseEJBContext(obj, t);
                }
            } while(true);
            return coll;
        }
        catch(Exception e)
        {
            // Any exception, including a failed cast, becomes a FinderException whose text holds
            // the key, this home and the full stack trace, because the original exception is not
            // attached as a cause.
            throw new FinderException((new StringBuffer()).append("Exception raised while finding bean with primary key: '").append(pk).append("' in home: '").append(this).append("'").append(PlatformConstants.EOL).append(StackTraceUtils.throwable2StackTrace(e)).toString());
        }
        finally
        {
            try
            {
                // The finder enumeration is closed on every path, and close failures are ignored
                // so they cannot replace the result or the original error.
                if(fe != null)
                    fe.close();
            }
            catch(Exception exception3) { }
        }
    }

    /**
     * Keys become EJB objects one by one, in order. An exception from findOrCreateEJBObject stops
     * the loop and propagates, discarding the partial collection. A null input gives an empty
     * collection.
     */
    public Enumeration pkEnumToEnum(Enumeration e)
        throws RemoteException, FinderException
    {
        EJBObjectCollection coll = new EJBObjectCollection();
        if(e == null)
            return coll;
        for(; e.hasMoreElements(); coll.addElement(findOrCreateEJBObject(e.nextElement())));
        return coll;
    }

    /**
     * Sets the inherited pkClass to the key class, reusing the static cache once it has been
     * filled.
     */
    public void setup() throws Exception {
        pkClass = allocStoragePKClass != null ? allocStoragePKClass : (allocStoragePKClass = AllocStorageBeanHomeImpl.loadClass("com.dallenix.zcil.elements.AllocStoragePK"));
    }

    /**
     * Filled on the first call to setup and reused by later calls.
     */
    static Class allocStoragePKClass;
}
