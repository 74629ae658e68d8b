/*
 * Home object for image entity beans in the WebLogic EJB container. It creates beans by allocating
 * an EJB object and passing the image data to it. It answers finder calls by delegating to the
 * persistent store cast to ImagePS. Each multi-result finder pushes the environment and starts a
 * local transaction when the caller has none. It then queries the store, commits the transaction
 * and pops the environment. finderEnumToEnum turns store key/value pairs into remote objects
 * through the shared StatefulEJBCache, refreshing stale cached beans along the way, while
 * pkEnumToEnum builds remote objects from bare keys.
 */
package com.dallenix.services.configmgr.image;

import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

import weblogic.ejb.pstore.FindEnumeration;

public class ImageBeanHomeImpl extends weblogic.ejb.internal.StatefulEJBHome implements com.dallenix.services.configmgr.image.ImageHome {

   /**
    * Primary key class shared by every instance of this home; it starts null and setup fills it on
    * first use, after which later setup calls reuse it.
    */
   static java.lang.Class imagePKClass;

	/**
	 * Copies the persistent fields of the source bean to the cached bean.
	 *
	 * @param sourceBean The bean that holds the field values
	 * @param cachedBean The bean whose fields you want to set
	 */
	private void copyFields(
		com.dallenix.services.configmgr.image.ImageBean sourceBean,
		com.dallenix.services.configmgr.image.ImageBean cachedBean
	)
	{

		// Each line is a plain assignment, so object-typed fields end up referring to the same
		// objects in both beans rather than to copies; the version is copied too, so the cached
		// bean takes on the store's version along with its data.
		cachedBean.accountName = sourceBean.accountName;
		cachedBean.labName = sourceBean.labName;
		cachedBean.id = sourceBean.id;
		cachedBean.imageName = sourceBean.imageName;
		cachedBean.type = sourceBean.type;
		cachedBean.arch = sourceBean.arch;
		cachedBean.baseOSName = sourceBean.baseOSName;
		cachedBean.isGateway = sourceBean.isGateway;
		cachedBean.isLoadable = sourceBean.isLoadable;
		cachedBean.scope = sourceBean.scope;
		cachedBean.licenses = sourceBean.licenses;
		cachedBean.creatorAccountName = sourceBean.creatorAccountName;
		cachedBean.creatorLogin = sourceBean.creatorLogin;
		cachedBean.creationTime = sourceBean.creationTime;
		cachedBean.manufacturer = sourceBean.manufacturer;
		cachedBean.model = sourceBean.model;
		cachedBean.modelNumber = sourceBean.modelNumber;
		cachedBean.comment = sourceBean.comment;
		cachedBean.useCount = sourceBean.useCount;
		cachedBean.constraints = sourceBean.constraints;
		cachedBean.flags = sourceBean.flags;
		cachedBean.externalID = sourceBean.externalID;
		cachedBean.rebootCodeName = sourceBean.rebootCodeName;
		cachedBean.rebootCodeArgs = sourceBean.rebootCodeArgs;
		cachedBean.version = sourceBean.version;
	}

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so the lookup can sit inside an expression such as the conditional in setup.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

   /**
    * create() - business method on home.
    * Merged create and setEJBData business method on home.
    */
   public com.dallenix.services.configmgr.image.Image create( com.dallenix.zcil.elements.ImageData imageData)
        throws java.rmi.RemoteException, CreateException
    {
		/*
		* Make the ejb object
		*/
		com.dallenix.services.configmgr.image.ImageBeanEOImpl ejbObj =
			 (com.dallenix.services.configmgr.image.ImageBeanEOImpl)allocateEJBObject();

		// All creation work, including storing imageData, happens inside the EJB object; any
		// RemoteException or CreateException it throws reaches the caller unchanged.
		ejbObj.create(imageData);

		// The cast succeeds only if the allocated object implements Image; otherwise a
		// ClassCastException escapes.
		return (com.dallenix.services.configmgr.image.Image)ejbObj;

    }

   /**
    * Performs findAccessible for this home
    *
    * @param accountName arg 1
    * @param labName arg 2
    */
    public java.util.Enumeration findAccessible(java.lang.String accountName, java.lang.String labName)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Enumeration result;
        // The store type is checked before pushEnvironment, so a store that cannot run finders
        // fails without leaving an environment or transaction to clean up.
        if( !(getEJBStore() instanceof com.dallenix.services.configmgr.image.ImagePS) ) {
            throw new javax.ejb.FinderException("store doesn't support finders");
        }
        // begin a local transaction context if necessary
        javax.transaction.Transaction oldTxn;
        // Stays null unless this method begins its own transaction, which is how the finally block
        // below tells whether there is something of its own to commit.
        javax.transaction.Transaction newTxn = null;
        try {
            // The environment is pushed before the transaction lookup and popped by the outer
            // finally on every exit path, including a failed lookup or a store exception.
            pushEnvironment();
            try {
                // A transaction already bound to the calling thread is joined as is; a new one is
                // begun only when none exists.
                oldTxn = weblogic.transaction.utils.TxUtils.getTransaction();
                if (oldTxn == null) {
                    weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
                    newTxn = weblogic.transaction.utils.TxUtils.getTransaction();
                }
            } catch (Exception ex) {
                // Any failure reading or starting the transaction becomes a RemoteException
                // carrying only the original message; the cause and its stack trace are not
                // attached.
                throw new java.rmi.RemoteException("Exception obtaining transaction context: "+ex.getMessage());
            }
            try {
                // The enumeration comes back exactly as the store produced it; this home does not
                // convert it into remote objects.
                result = ((com.dallenix.services.configmgr.image.ImagePS)(getEJBStore())).findAccessible( accountName, labName );
            } finally {
                // complete our JTS transaction context if we started one
                if( oldTxn != newTxn ) { try { newTxn.commit(); } catch(Exception e) {} }
            }

        } finally { popEnvironment(); }
        return result;
    }

   /**
    * Performs findAll for this home
    *
    */
    public java.util.Enumeration findAll()
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Enumeration result;
        if( !(getEJBStore() instanceof com.dallenix.services.configmgr.image.ImagePS) ) {
            throw new javax.ejb.FinderException("store doesn't support finders");
        }
        // begin a local transaction context if necessary
        javax.transaction.Transaction oldTxn;
        javax.transaction.Transaction newTxn = null;
        try {
            pushEnvironment();
            try {
                oldTxn = weblogic.transaction.utils.TxUtils.getTransaction();
                if (oldTxn == null) {
                    weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
                    newTxn = weblogic.transaction.utils.TxUtils.getTransaction();
                }
            } catch (Exception ex) {
                throw new java.rmi.RemoteException("Exception obtaining transaction context: "+ex.getMessage());
            }
            try {
                // Same transaction handling as findAccessible, but with no arguments; what counts
                // as all images is decided by the store.
                result = ((com.dallenix.services.configmgr.image.ImagePS)(getEJBStore())).findAll( );
            } finally {
                // complete our JTS transaction context if we started one
                if( oldTxn != newTxn ) { try { newTxn.commit(); } catch(Exception e) {} }
            }

        } finally { popEnvironment(); }
        return result;
    }

   /**
    * Performs findByAccountName for this home
    *
    * @param accountName arg 1
    */
    public java.util.Enumeration findByAccountName(java.lang.String accountName)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Enumeration result;
        if( !(getEJBStore() instanceof com.dallenix.services.configmgr.image.ImagePS) ) {
            throw new javax.ejb.FinderException("store doesn't support finders");
        }
        // begin a local transaction context if necessary
        javax.transaction.Transaction oldTxn;
        javax.transaction.Transaction newTxn = null;
        try {
            pushEnvironment();
            try {
                oldTxn = weblogic.transaction.utils.TxUtils.getTransaction();
                if (oldTxn == null) {
                    weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
                    newTxn = weblogic.transaction.utils.TxUtils.getTransaction();
                }
            } catch (Exception ex) {
                throw new java.rmi.RemoteException("Exception obtaining transaction context: "+ex.getMessage());
            }
            try {
                // accountName is passed through unchecked; handling of a null or unknown name is
                // left to the store.
                result = ((com.dallenix.services.configmgr.image.ImagePS)(getEJBStore())).findByAccountName( accountName );
            } finally {
                // complete our JTS transaction context if we started one
                if( oldTxn != newTxn ) { try { newTxn.commit(); } catch(Exception e) {} }
            }

        } finally { popEnvironment(); }
        return result;
    }

   /**
    * Performs findByImageName for this home
    *
    * @param name arg 1
    */
    public java.util.Enumeration findByImageName(java.lang.String name)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Enumeration result;
        if( !(getEJBStore() instanceof com.dallenix.services.configmgr.image.ImagePS) ) {
            throw new javax.ejb.FinderException("store doesn't support finders");
        }
        // begin a local transaction context if necessary
        javax.transaction.Transaction oldTxn;
        javax.transaction.Transaction newTxn = null;
        try {
            pushEnvironment();
            try {
                oldTxn = weblogic.transaction.utils.TxUtils.getTransaction();
                if (oldTxn == null) {
                    weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
                    newTxn = weblogic.transaction.utils.TxUtils.getTransaction();
                }
            } catch (Exception ex) {
                throw new java.rmi.RemoteException("Exception obtaining transaction context: "+ex.getMessage());
            }
            try {
                // The name parameter maps to the store's findByImageName argument; the result may
                // hold several beans, since an Enumeration is returned.
                result = ((com.dallenix.services.configmgr.image.ImagePS)(getEJBStore())).findByImageName( name );
            } finally {
                // complete our JTS transaction context if we started one
                if( oldTxn != newTxn ) { try { newTxn.commit(); } catch(Exception e) {} }
            }

        } finally { popEnvironment(); }
        return result;
    }

   /**
    * Performs findByLabName for this home
    *
    * @param accountName arg 1
    * @param labName arg 2
    */
    public java.util.Enumeration findByLabName(java.lang.String accountName, java.lang.String labName)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        Enumeration result;
        if( !(getEJBStore() instanceof com.dallenix.services.configmgr.image.ImagePS) ) {
            throw new javax.ejb.FinderException("store doesn't support finders");
        }
        // begin a local transaction context if necessary
        javax.transaction.Transaction oldTxn;
        javax.transaction.Transaction newTxn = null;
        try {
            pushEnvironment();
            try {
                oldTxn = weblogic.transaction.utils.TxUtils.getTransaction();
                if (oldTxn == null) {
                    weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
                    newTxn = weblogic.transaction.utils.TxUtils.getTransaction();
                }
            } catch (Exception ex) {
                throw new java.rmi.RemoteException("Exception obtaining transaction context: "+ex.getMessage());
            }
            try {
                // Both the account and the lab name go to the store in the same order as for
                // findAccessible.
                result = ((com.dallenix.services.configmgr.image.ImagePS)(getEJBStore())).findByLabName( accountName, labName );
            } finally {
                // complete our JTS transaction context if we started one
                if( oldTxn != newTxn ) { try { newTxn.commit(); } catch(Exception e) {} }
            }

        } finally { popEnvironment(); }
        return result;
    }

   /**
    * Performs findByPrimaryKey for this home
    *
    * @param key the primary key of the bean to find
    */
    public com.dallenix.services.configmgr.image.Image findByPrimaryKey(com.dallenix.zcil.elements.ImagePK key)
        throws javax.ejb.FinderException, java.rmi.RemoteException
    {

        try {
            pushEnvironment();
            // Unlike the other finders, this one neither checks the store type nor starts a local
            // transaction; a store that is not an ImagePS raises a ClassCastException here instead
            // of a FinderException.
            return ((com.dallenix.services.configmgr.image.ImagePS)(getEJBStore())).findByPrimaryKey( key );
        } finally { popEnvironment(); }
    }

	/**
	 * Performs findByPrimaryKey for this home
	 *
	 * @param key the primary key of the bean to find
	 */
	public EJBObject findByPrimaryKey( Object key )
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		// Generic overload used through the EJBObject signature; any key that is not an ImagePK
		// fails with a ClassCastException before the store is asked.
		return findByPrimaryKey(
			(com.dallenix.zcil.elements.ImagePK) key);
	}

    public java.util.Enumeration finderEnumToEnum(FindEnumeration realEnum)
        throws javax.ejb.FinderException
    {
        // Beans are looked up in the container cache, so each result reuses the cached context for
        // its key instead of a fresh bean.
        weblogic.ejb.internal.StatefulEJBCache theCache = (weblogic.ejb.internal.StatefulEJBCache)getEJBCache();

        weblogic.ejb.internal.EJBObjectCollection exposedEnum = new weblogic.ejb.internal.EJBObjectCollection();

        // A null store result gives an empty collection rather than null.
        if(realEnum == null) return exposedEnum;

        // we need a place to keep the pk in case an exception occurs
        com.dallenix.zcil.elements.ImagePK pk = null;
        // The current thread is passed to both getEJBContext and releaseEJBContext, tying each
        // context acquisition to this thread until it is released.
        Thread t = Thread.currentThread();

        // for each element in the enumeration fetch the object from the cache
        // and add its remote stub to the enum.
        try {
            while(realEnum.hasMoreElements()) {
                weblogic.ejb.pstore.KeyValuePair nextPair = (weblogic.ejb.pstore.KeyValuePair)realEnum.nextElement();
                // pk is kept outside the loop so that if an element fails, the error message names
                // the key being processed at that moment.
                pk = ( com.dallenix.zcil.elements.ImagePK)nextPair.getKey();
                weblogic.ejb.internal.BaseEJBContext ctx = null;
                try {
                    ctx = theCache.getEJBContext(pk,t);
                    // Only a cached bean flagged as stale is refreshed: the store's bean values
                    // are copied in, ejbLoad runs, and then the flag is cleared so a later finder
                    // does not reload it again.
                    if( ctx.isCached() && ctx.getNeedsRefresh() ) {
                        copyFields((com.dallenix.services.configmgr.image.ImageBean)nextPair.getValue() , (com.dallenix.services.configmgr.image.ImageBean) ctx.getBean() );
                        ((javax.ejb.EntityBean)ctx.getBean()).ejbLoad();
                        ctx.setNeedsRefresh(false);
                    }
                    exposedEnum.addElement( ctx.getEJBObject() );
                } finally {
                    // Release happens in a finally block so a failed refresh still hands the
                    // context back; contexts that are not cached are not released.
                    if( ctx != null && ctx.isCached() ) {
                        theCache.releaseEJBContext(ctx,t);
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure, from the cache or from ejbLoad, aborts the whole result. It is reported
            // as a FinderException whose message holds the key, this home and the full stack trace
            // text, and objects gathered so far are dropped.
            throw new javax.ejb.FinderException("Exception raised while finding bean with primary key: '"+pk+"' in home: '"+this+"'"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(ex));
        }

        finally {
            // The store enumeration is closed on every exit path, and errors while closing are
            // ignored so they cannot hide the result or the original exception.
            try {
                if( realEnum != null )
                    realEnum.close();
            } catch(Exception ex) {}
        }
        return exposedEnum;
    }

    /**
     * Builds remote objects from an enumeration of primary keys, passing each key as is to
     * findOrCreateEJBObject; the output keeps the input order, and a null input gives an empty
     * collection.
     */
    public java.util.Enumeration pkEnumToEnum(java.util.Enumeration realEnum)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        weblogic.ejb.internal.EJBObjectCollection exposedEnum = new weblogic.ejb.internal.EJBObjectCollection();

        if(realEnum == null) return exposedEnum;

        while(realEnum.hasMoreElements()) {
            // Exceptions from findOrCreateEJBObject are not wrapped, so the first failing key ends
            // the loop and reaches the caller directly.
            exposedEnum.addElement(findOrCreateEJBObject( realEnum.nextElement()) );
        }

        return exposedEnum;
    }


	/**
	 * Sets the primary key class of this home.
	 */
	public void setup() throws Exception {

	    // The class is loaded by name only while the static cache is null; the assignment inside
	    // the conditional stores it so later calls skip the lookup.
	    pkClass = imagePKClass != null ? imagePKClass :
           (imagePKClass = classForName("com.dallenix.zcil.elements.ImagePK"));
	}

}
