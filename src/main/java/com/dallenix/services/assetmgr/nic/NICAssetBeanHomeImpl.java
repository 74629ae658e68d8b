package com.dallenix.services.assetmgr.nic;

import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.NICAssetPK;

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
 * Home for NICAsset entity beans. It creates EJB objects, runs finders against a NICAssetPS store,
 * and turns the store's results into collections of EJB objects.
 */
public class NICAssetBeanHomeImpl extends StatefulEJBHome implements NICAssetHome {
	
	/**
	 * Copies every data field of fromBean into toBean. A field added to NICAssetBean must also be
	 * added here, or refreshed cached beans keep its old value.
	 */
	private void copyState(NICAssetBean fromBean, NICAssetBean toBean) 
	{
		toBean.assetID=fromBean.assetID;
		toBean.nicID=fromBean.nicID;
		toBean.type=fromBean.type;
		toBean.bw=fromBean.bw;
		toBean.duplex=fromBean.duplex;
	    toBean.isPortfast=fromBean.isPortfast;
		toBean.mac=fromBean.mac;
		toBean.port=fromBean.port;
		toBean.LANSwitch=fromBean.LANSwitch;
		toBean.isBootable=fromBean.isBootable;
		toBean.isManageable=fromBean.isManageable;
		toBean.userSettings=fromBean.userSettings;
		toBean.flags=fromBean.flags;
		toBean.description=fromBean.description;
		toBean.userComments=fromBean.userComments;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
	 * same message.
	 */
	static Class class$(String s)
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

	/*
	 * Creates a <code>NICAsset</code> EJBObject from the given asset data.
	 */
	public NICAsset create(NICAssetData assetData)
		throws CreateException, RemoteException {
		// The new EJB object runs the create itself and is then returned to the caller.
		NICAssetBeanEOImpl eobjImpl = 
			(NICAssetBeanEOImpl) allocateEJBObject(); 
		eobjImpl.create(assetData);
		return eobjImpl;
	}
	
// --- Finder methods -----------------------------------------------------

	/**
	 * Returns an Enumeration of those EJB Objects whose corresponding rows in
	 * the table match the find-all.
	 * @return the Enumeration returned by the store
	 * 
	 */
	public Enumeration findAll() throws FinderException, RemoteException
	{
		// first ensure that the store implements the finders
		if (!(getEJBStore() instanceof NICAssetPS)) {
			// The finders need the NICAssetPS methods, so any other store is rejected before a
			// transaction is started.
			throw new FinderException("store doesn't support finders");
		}
		
		Enumeration findAllReturn = null;
	
		// get the bean Instances from the store
		//
		// note that we wrap all the calls in a transaction
		Transaction tx = null;
		javax.transaction.Transaction oldTx = null;

		try {
			// Paired with popEnvironment in the finally block, so the environment is restored even
			// when the store call throws.
			super.pushEnvironment();

			try {
				oldTx = TxUtils.getTransaction();
				// A transaction is begun only when the caller has none, so the store call always
				// runs inside one.
				if (oldTx == null) {
					TxUtils.getTransactionManager().begin();
					tx = TxUtils.getTransaction();
				}
			} 
			catch (Exception e) {
				throw new RemoteException("Exception obtaining transaction context: " 
					+ e.getMessage()); 
			}  
			try {
				findAllReturn = (((NICAssetPS) getEJBStore()).findAll());
			} finally {
				// Commits the transaction begun above. Any exception from commit is discarded, so
				// the finder result is still returned.
				if (oldTx != tx) { 
					try { tx.commit(); } catch(Exception e) {}
				}
			}
		} finally {
			super.popEnvironment();
		}
	
		return findAllReturn;
	}
// --- Finder methods -----------------------------------------------------

	/**
	 * Returns an Enumeration of those EJB Objects whose corresponding rows in
	 * the table match the find-by assetID method.
	 * @return the Enumeration returned by the store
	 * 
	 */
	public Enumeration findByAssetID(long assetID) throws FinderException, RemoteException
	{
		// first ensure that the store implements the finders
		if (!(getEJBStore() instanceof NICAssetPS)) {
			throw new FinderException("store doesn't support finders");
		}
		
		Enumeration findByAssetIDReturn = null;
	
		// get the bean Instances from the store
		//
		// note that we wrap all the calls in a transaction
		Transaction tx = null;
		javax.transaction.Transaction oldTx = null;

		try {
			super.pushEnvironment();

			try {
				oldTx = TxUtils.getTransaction();
				if (oldTx == null) {
					TxUtils.getTransactionManager().begin();
					tx = TxUtils.getTransaction();
				}
			} 
			catch (Exception e) {
				throw new RemoteException("Exception obtaining transaction context: " 
					+ e.getMessage()); 
			}  
			try {
				findByAssetIDReturn = (((NICAssetPS) getEJBStore()).findByAssetID(assetID));
			} finally {
				if (oldTx != tx) { 
					try { tx.commit(); } catch(Exception e) {}
				}
			}
		} finally {
			super.popEnvironment();
		}
	
		return findByAssetIDReturn;
	}
	/**
	 * Implements the Bean Home's findByPrimaryKey method:
	 *		Looks the entity up in the store
	 * @param pk 	the primary key
	 * @return the EJBObject corresponding to the 'pk' parameter
	 */
	public NICAsset findByPrimaryKey(NICAssetPK pk) 
		throws FinderException, RemoteException
	{
		NICAsset foundEntity;

		//
		// find the entity:
		//
		try {
			super.pushEnvironment();

			foundEntity = 
				((NICAssetPS) getEJBStore()).findByPrimaryKey(pk);
		} finally {
			super.popEnvironment();
		}
		
		return foundEntity;
	}
	
	/**
	 * Implements the Bean Home's findByPrimaryKey method:
	 *		Delegates to the typed findByPrimaryKey
	 * @param pk 	the primary key
	 * @return the EJBObject corresponding to the 'pk' parameter
	 * @see javax.ejb.EJBHome
	 */
	public EJBObject findByPrimaryKey(Object pk) 
		throws FinderException, RemoteException {
		// Throws ClassCastException if pk is not a NICAssetPK.
		return findByPrimaryKey((NICAssetPK) pk);
	}

	/**
	 * 	Creates and initializes an Enumeration of EJBObjects from the 
	 * 	Enumeration of KeyValuePair passed in.  The "key" portion of
	 * 	the KeyValuePair is the primary key associated with the EJBObject.
	 * 	The "value" portion is the actual entity bean instance associated
	 * 	with it.  
	 * @param findEnum  The Enumeration of KeyValuePair
	 * @return the Enumeration of EJBObject
	 */
	public Enumeration finderEnumToEnum(FindEnumeration findEnum) 
			throws FinderException {
		StatefulEJBCache ejbCache = (StatefulEJBCache) getEJBCache();
		Thread thread = Thread.currentThread();

		EJBObjectCollection coll = new EJBObjectCollection();

		//
		// If the underlying enumeration is null then simply 
		// return the empty collection.
		//
		if (findEnum == null) 
		{
			// A null store enumeration gives an empty collection, not null.
			return coll;
		}

		NICAssetPK currentPK = null; // primary key of instance
		try 
		{
			//
			// iterate through each element of the Enumeration
			//
			while (findEnum.hasMoreElements()) 
			{
				// get an instance of the actual bean
				KeyValuePair kv = (KeyValuePair) findEnum.nextElement();
				// currentPK is held outside the loop so the FinderException below can name the key
				// that failed.
				currentPK = (NICAssetPK) kv.getKey();

				BaseEJBContext ejbc = null;
				// For a cached context that needs a refresh, the store's values are copied into
				// the cached bean and ejbLoad is called. The flag is then cleared, so later finds
				// skip the reload.
				try 
				{
					// get the context for the key
					ejbc = (BaseEJBContext)ejbCache.getEJBContext(
						currentPK,	 
						thread 
					);

					// if it's cached, refresh the data if the bean 
					// needs it

					if ((ejbc.isCached() == true) && 
						(ejbc.getNeedsRefresh() == true)) 
					{
						// 
						// update the local fields of the bean
						//
						copyState(
							((NICAssetBean) (kv.getValue())),
							(NICAssetBean) ejbc.getBean()
						);
						//
						// reload the bean state
						//
						((EntityBean) ejbc.getBean()).ejbLoad();
						// have now refreshed so reset the refresh flag
						ejbc.setNeedsRefresh(false);
					}

					// add the element to the return collection
					coll.addElement(ejbc.getEJBObject());

				} 
				finally 
				{
					// Only cached contexts are released. This runs even when copyState, ejbLoad or
					// addElement throws.
					if ((ejbc != null) && (ejbc.isCached() == true)) 
					{
						ejbCache.releaseEJBContext(ejbc, thread);
					}
				}
			}
		} 
		catch (Exception e) 
		{
			//
			// report the failure together with the current primary key
			//
			throw new FinderException("Exception raised while finding bean " +
				"with primary key: '" + currentPK + "' in home: '" + 
				this + "'" + PlatformConstants.EOL + 
				StackTraceUtils.throwable2StackTrace(e));
		} finally {
			// The find enumeration is closed on every path, including failures, and errors from
			// close are ignored.
			try { if (findEnum != null) { findEnum.close(); } } catch (Exception e) {} 
		}

		return coll;
	}
	
	/**
	 * 	Creates and initializes an Enumeration of EJBObjects from the 
	 * 	Enumeration of primary keys passed in.
	 * @param en  The Enumeration of primary keys
	 * @return the Enumeration of EJBObject
	 */
	public Enumeration pkEnumToEnum(Enumeration en) 
		throws RemoteException, FinderException
	{
		EJBObjectCollection eoc = new EJBObjectCollection();

		if (en == null) 
		{
			return eoc;
		}

		//
		// iterate through each element of the Enumeration:
		//
		while (en.hasMoreElements()) 
		{
			// An exception from findOrCreateEJBObject propagates, and no partial collection is
			// returned.
			eoc.addElement(
				findOrCreateEJBObject(en.nextElement()) 
			);
		}
		return eoc;
	}
	
	/**
	 * Sets the primary key class of this home.
	 */
	public void setup()
		throws Exception
	{
		// The primary key class is loaded once and cached in nicAssetPKClass. A missing class
		// surfaces as NoClassDefFoundError.
		pkClass = (nicAssetPKClass != null) ? nicAssetPKClass : (nicAssetPKClass = class$("com.dallenix.zcil.elements.NICAssetPK"));
	}

	// Cached primary key class
	static Class nicAssetPKClass;
}
