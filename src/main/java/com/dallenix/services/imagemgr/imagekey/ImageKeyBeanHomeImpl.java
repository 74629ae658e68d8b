/*
 * Home for the ImageKey stateful EJB: it creates bean objects and runs finders against the
 * persistent store, turning what the store returns into collections of EJB objects. Each store
 * call is bracketed by pushEnvironment and popEnvironment. findByImageDescName begins its own
 * transaction when the caller has none. finderEnumToEnum takes the store's key/bean pairs and,
 * through the bean cache, refreshes stale cached beans with copyState and then ejbLoad. setup
 * fills the primary key class that the superclass uses.
 */
package com.dallenix.services.imagemgr.imagekey;

import com.dallenix.services.imagemgr.imagedesc.ImageDescPK;
import com.dallenix.zcil.elements.PackagePK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.transaction.Transaction;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.internal.StatefulEJBHome;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class ImageKeyBeanHomeImpl extends StatefulEJBHome implements ImageKeyHome
{
    /**
     * Copies the six persisted fields from a store-loaded bean into the cached instance;
     * finderEnumToEnum calls this before ejbLoad.
     */
    private void copyState(ImageKeyBean from, ImageKeyBean to)
    {
        to.saveImageKey=from.saveImageKey;
        to.nameSpace=from.nameSpace;
        to.nameKey=from.nameKey;
        to.packageId=from.packageId;
        to.flags=from.flags;
        to.version=from.version;

    }
    public ImageKey create(String nameSpace, ImageDescPK iPK, PackagePK packageId) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // The superclass allocates the EJB object, and its create call sets the bean up from the
        // three arguments.
        ImageKeyBeanEOImpl eoImpl=(ImageKeyBeanEOImpl)super.allocateEJBObject();
        eoImpl.create(nameSpace, iPK, packageId);
        return (ImageKey)eoImpl;
    } 
/**
 * A missing class is rethrown as NoClassDefFoundError with the same message.
 */
static Class classForName(String className){
   try{
        return Class.forName(className);
   }catch(ClassNotFoundException cnfe){
        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
   }
 }
public Enumeration findByImageDescName(java.lang.String imageDescName, java.lang.String nameSpace)
        throws FinderException, RemoteException
{
    // Only an ImageKeyPS store provides this finder; with any other store the method throws
    // FinderException.
    if (((EJBHomeImpl)this).getEJBStore() instanceof ImageKeyPS)
    {
        super.pushEnvironment(); 
        try
        {
            Transaction jtxCaller = null;
            Transaction jtxNew = null;
            try
            {
                jtxCaller = TxUtils.getTransaction();
                // With no caller transaction, one is begun here and kept in jtxNew so the store
                // query runs inside it.
                if (jtxCaller == null) {
                    TxUtils.getTransactionManager().begin();
                    jtxNew = TxUtils.getTransaction();
                }
            }
            catch (Exception e)
            {
                throw new RemoteException("Exception obtaining transaction context: " + e.getMessage());
            }
            try
            {
                return (Enumeration)((ImageKeyPS) ((EJBHomeImpl)this).getEJBStore()).findByImageDescName(imageDescName, nameSpace);
            }
            finally
            {
                if (jtxCaller != jtxNew)
                {
                    // Any exception from commit is swallowed, so the finder result is still
                    // returned.
                    try { jtxNew.commit(); } catch (Exception e) {};
                }
            }
        } finally {
        // Runs on every exit, matching the pushEnvironment above.
        super.popEnvironment();}
    } 
    else
        throw new FinderException("store doesn't support finders");

}
public ImageKey findByPrimaryKey(ImageKeyPK primaryKey)
        throws FinderException, RemoteException
{
    super.pushEnvironment(); 
try{ return (ImageKey)((ImageKeyPS) ((EJBHomeImpl)this).getEJBStore()).findByPrimaryKey(primaryKey);
} finally {
    super.popEnvironment();}
}
    /**
     * Generic overload; a key that is not an ImageKeyPK fails the cast with ClassCastException.
     */
    public EJBObject findByPrimaryKey(Object primaryKey) 
        throws FinderException, RemoteException {
        return 
            (EJBObject)
        this.findByPrimaryKey((ImageKeyPK)primaryKey);}
public Enumeration finderEnumToEnum(FindEnumeration findEnum)
        throws FinderException
{
    StatefulEJBCache cache = (StatefulEJBCache)((EJBHomeImpl)this).getEJBCache();
    Thread thread = Thread.currentThread();
    BaseEJBContext ctx;
    EJBObjectCollection c = new EJBObjectCollection();
	    ImageKeyPK pk = null;
    
    // A null enumeration yields an empty collection.
    if (findEnum == null)
        return (Enumeration)c;
    try
    {

        while (findEnum.hasMoreElements())
        {
            KeyValuePair pair = (KeyValuePair)findEnum.nextElement();
            pk = (ImageKeyPK)pair.getKey();
            ctx = null;
            try
            {
                // Gets the context for this key on the current thread; the finally below releases
                // it when it is cached.
                ctx = cache.getEJBContext(pk, thread);
    
                if (ctx.isCached())
                {
                    // Only a cached context marked for refresh is reloaded: store values are
                    // copied in, ejbLoad runs, and the flag is cleared so later finds skip the
                    // reload.
                    if (ctx.getNeedsRefresh())
                    {
                        
            this.copyState((ImageKeyBean)pair.getValue(), ((ImageKeyBean)ctx.getBean()));
                        
            ((EntityBean)ctx.getBean()).ejbLoad();
                        
                        
                        ctx.setNeedsRefresh(false);
                    }
                }
    
                c.addElement(ctx.getEJBObject());
            }
    
            finally
            {
                // This guarantees a release of the context
                if (ctx != null && ctx.isCached())
                    cache.releaseEJBContext(ctx, thread);
            }
        }

            
    }
    catch (Exception e)
    {
        // pk holds the key being processed when the failure occurred, or null if it happened
        // before the first key was read.
        throw new FinderException("Exception raised while finding bean with primary key: '" +
                                     pk + "' in home: '" + this + "'" + PlatformConstants.EOL +
                                     StackTraceUtils.throwable2StackTrace(e));
    } finally
    {
        // The store enumeration is closed on every exit; errors from close are ignored.
        try{if (findEnum != null)
            findEnum.close();
        }catch (Exception e){} 
    }
    return (Enumeration)c;}

/**
 * Maps each raw key to an EJB object through findOrCreateEJBObject; a null enumeration gives an
 * empty collection.
 */
public Enumeration pkEnumToEnum(Enumeration pkEnum)
        throws RemoteException, FinderException
{
    EJBObjectCollection c = new EJBObjectCollection();

    if (pkEnum == null)
        return (Enumeration)c;

    while (pkEnum.hasMoreElements())
        c.addElement(super.findOrCreateEJBObject(pkEnum.nextElement()));

    return (Enumeration)c;
}
public void setup()
        throws Exception
{
    // The class is loaded on the first call and kept in the static field, so later calls reuse it.
    super.pkClass = (imageKeyPKClass!=null? imageKeyPKClass: (imageKeyPKClass = classForName("com.dallenix.services.imagemgr.imagekey.ImageKeyPK")));
    }

    /**
     * Shared by all instances; set lazily by setup.
     */
    static Class imageKeyPKClass;

}
