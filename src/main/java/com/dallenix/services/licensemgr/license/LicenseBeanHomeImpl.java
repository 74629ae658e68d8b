/*
 * Acts as the home for license entity beans: it creates them, finds them through a `LicensePS`
 * store, and turns store results into EJB objects. `create` allocates an EJB object and passes the
 * data on to it. The finders wrap the store calls in `pushEnvironment` and `popEnvironment`.
 * `finderEnumToEnum` maps each key from a store enumeration to its cached context, refreshing
 * stale cached beans from the loaded copy. `setup` records `LicensePK` as the primary key class.
 */
package com.dallenix.services.licensemgr.license;

import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.pstore.FindEnumeration;

public class LicenseBeanHomeImpl extends weblogic.ejb.internal.StatefulEJBHome implements LicenseHome {


	/**
	 * Copies each persistent field from the bean the store loaded into the cached bean.
	 * `finderEnumToEnum` then runs `ejbLoad` on the cached bean.
	 */
	private void copyState(LicenseBean from, LicenseBean to) {
		to.name = from.name;
		to.description = from.description;
		to.type = from.type;
		to.maxNumLicenses = from.maxNumLicenses;
		to.numLicenses = from.numLicenses;
		to.expirationDate = from.expirationDate;
		to.usableOnAnyMachine = from.usableOnAnyMachine;
		to.version = from.version;
	}

	private static Class loadClass(String clsname) {
		try {
			return Class.forName(clsname);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (e.getMessage());
		}
	}


	private static Class licensePKClass = null;
	public com.dallenix.services.licensemgr.license.License create(com.dallenix.zcil.elements.LicenseData o)
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		// The object comes from the base home's allocator, and `create` on it does the work. Any
		// `CreateException` it raises passes straight to the caller.
		LicenseBeanEOImpl eo =
		(LicenseBeanEOImpl)allocateEJBObject();
		eo.create(o);

		return eo;
	}

	public java.util.Enumeration findAll()
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		java.util.Enumeration result = null;

		// Finders are supported only by a `LicensePS` store; with any other store this method
		// throws `FinderException`.
		if(getEJBStore() instanceof LicensePS){
			javax.transaction.Transaction caller = null, started=null;
			try {
				pushEnvironment();
				try {
					caller = weblogic.transaction.utils.TxUtils.getTransaction();
					// When the caller has no transaction, one is begun here so the store query
					// runs inside a transaction, and `started` keeps hold of it.
					if (caller == null) {
						weblogic.transaction.utils.TxUtils.getTransactionManager().begin();
						started = weblogic.transaction.utils.TxUtils.getTransaction();
					}
				} catch (Exception e2) {
					throw new java.rmi.RemoteException("Exception obtaining transaction context: " + e2.getMessage());
				}
				result = (java.util.Enumeration)((LicensePS)getEJBStore()).findAll();
			}finally{
				// Commit the transaction started here, if any
				if (caller != started) {
					try {
						started.commit();
					} catch (Exception ex) {
						;
					}
				}
				// Runs even if the query throws, keeping every `pushEnvironment` paired with a
				// pop.
				popEnvironment();
			}
			return result;
		}else{
			throw new javax.ejb.FinderException("store doesn't support finders");
		}
	}
	/**
	 * Looks up the key in the store inside the pushed environment. Unlike `findAll`, it starts no
	 * transaction of its own.
	 */
	public License findByPrimaryKey(com.dallenix.zcil.elements.LicensePK key)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		License result;
		try {
			pushEnvironment();
			result = (License)((LicensePS)getEJBStore()).findByPrimaryKey(key);
		}finally{
			popEnvironment();
		}
		return result;
	}

	/**
	 * The generic signature casts the key to `LicensePK`; a key of any other type fails with
	 * `ClassCastException`.
	 */
	public javax.ejb.EJBObject findByPrimaryKey(java.lang.Object key)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return findByPrimaryKey((com.dallenix.zcil.elements.LicensePK)key);
	}
	/**
	 * A null enumeration yields an empty collection. Otherwise each key and value pair becomes one
	 * EJB object, kept in the store's order.
	 */
	public Enumeration finderEnumToEnum(FindEnumeration fenum) throws FinderException {
		StatefulEJBCache cache = (StatefulEJBCache)getEJBCache();

		Thread ct = Thread.currentThread();
		EJBObjectCollection col = new EJBObjectCollection();
		if (fenum == null){
			return col;

		}
		com.dallenix.zcil.elements.LicensePK pk = null;
		try {
			while (fenum.hasMoreElements()) {
				weblogic.ejb.pstore.KeyValuePair element = (weblogic.ejb.pstore.KeyValuePair)fenum.nextElement();
				pk = (com.dallenix.zcil.elements.LicensePK)element.getKey();
				BaseEJBContext ctx = null;
				try {
					ctx = cache.getEJBContext(pk, ct);
					// A cached instance flagged for refresh takes the store's freshly read values,
					// then `ejbLoad`, and the flag is cleared so later lookups skip this step.
					if (ctx.isCached() && ctx.getNeedsRefresh()) {
						copyState((LicenseBean)element.getValue(), (LicenseBean)ctx.getBean());
						((javax.ejb.EntityBean)ctx.getBean()).ejbLoad();
						ctx.setNeedsRefresh(false);
					}
					col.addElement(ctx.getEJBObject());
				} finally {
					// A cached context is released on every path, matching the `getEJBContext`
					// call for this thread.
					if (ctx != null && ctx.isCached()) {
						cache.releaseEJBContext(ctx, ct);
					}
				}
			}
		} catch (Exception e) {
			// `pk` holds the last key tried, so the message names the key that failed, or null if
			// the failure came before the first key.
			throw new FinderException("Exception raised while finding bean with primary key: "+"'" + pk + "'" + " in home: " + "'" + this + "'" + weblogic.utils.PlatformConstants.EOL
				+ weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
		} finally {
			// The store enumeration is closed on success and on failure alike, and errors during
			// close are ignored.
			try {
				if (fenum != null)
					fenum.close();
			} catch (Exception ignore) { }
		}
		return col;

	}
	/**
	 * Each primary key goes through `findOrCreateEJBObject`, and a null enumeration gives an empty
	 * collection.
	 */
	public java.util.Enumeration pkEnumToEnum(java.util.Enumeration e) throws java.rmi.RemoteException, javax.ejb.FinderException {

		weblogic.ejb.internal.EJBObjectCollection col = new weblogic.ejb.internal.EJBObjectCollection();
		if (e == null) return col;

		while (e.hasMoreElements())
			col.addElement(findOrCreateEJBObject(e.nextElement()));

		return col;
	}


	/**
	 * Gives the base home its primary key class, resolving `LicensePK` once and reusing the cached
	 * value on later calls.
	 */
	public void setup() throws Exception {
		this.pkClass = licensePKClass != null ? licensePKClass : (licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"));
	}
}
