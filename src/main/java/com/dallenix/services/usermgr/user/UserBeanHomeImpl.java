/*
 * Acts as the home for `User` entity beans: it creates beans through newly allocated EJB objects
 * and answers finder queries through a store that must be a `UserPS`. `findAll` and
 * `findByAccountName` push the container environment and begin a transaction only when the caller
 * has none. They then query the store and, in `finally` blocks, attempt a commit and pop the
 * environment. `finderEnumToEnum` and `pkEnumToEnum` turn store results into collections of EJB
 * objects; stale cached beans are refreshed by copying fields from the freshly loaded bean and
 * calling `ejbLoad`. `setup` publishes `UserPK` as the base home's primary-key class.
 */
package com.dallenix.services.usermgr.user;

import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;

import java.util.Enumeration;

import javax.ejb.EntityBean;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.transaction.utils.TxUtils;

public class UserBeanHomeImpl extends weblogic.ejb.internal.StatefulEJBHome implements UserHome
{
    /**
     * Static cache of the `UserPK` class, filled by the first `setup` call and reused afterwards.
     */
    static Class pkClass;
    
	/**
	 * Overwrites the cached bean's persistent fields with the loaded bean's values; object fields
	 * end up sharing references. A field added to `UserBean` but not copied here would stay stale
	 * after a refresh.
	 */
	private void copyFields (UserBean srcBean, UserBean destBean)
	{
		destBean.accountName = srcBean.accountName;
		destBean.login = srcBean.login;
		destBean.password = srcBean.password;
		destBean.userName = srcBean.userName;
		destBean.email = srcBean.email;
		destBean.organization = srcBean.organization;
		destBean.title = srcBean.title;
		destBean.workPhone = srcBean.workPhone;
		destBean.homePhone = srcBean.homePhone;
		destBean.faxPhone = srcBean.faxPhone;
		destBean.pagerPhone = srcBean.pagerPhone;
		destBean.cellPhone = srcBean.cellPhone;
		destBean.capabilities = srcBean.capabilities;
		destBean.resourceID = srcBean.resourceID;
		destBean.lastLoginTime = srcBean.lastLoginTime;
		destBean.version = srcBean.version;
	}
	static Class classForName (String cName)
	{
		Class c;
		try	
		{
			c = Class.forName (cName);
		}
		catch	(ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError (cnfe.getMessage ());
		}
		return c;
	}
	/**
	 * `allocateEJBObject` supplies the object and `eo.create` initializes it; a `CreateException`
	 * from `create` propagates, and the caller gets no object.
	 */
	public User create( UserData data,String passwd, long resourceID) throws javax.ejb.CreateException, java.rmi.RemoteException 
	{
		UserBeanEOImpl eo = (UserBeanEOImpl)allocateEJBObject();
		eo.create( data, passwd, resourceID);	
		return eo;
	}
	public java.util.Enumeration findAll() throws javax.ejb.FinderException, java.rmi.RemoteException {
		// Rejects stores that are not `UserPS` before any environment push, so the `finally`
		// cleanup never runs in that case.
		if (!(super.getEJBStore() instanceof UserPS))
		{
			throw new javax.ejb.FinderException ( "store doesn't support finders");
		}
		Enumeration enumeration = null;
		javax.transaction.Transaction storeTrans = null;
		javax.transaction.Transaction callerTrans = null;
		try{		
			super.pushEnvironment();
			try{
				// When the caller already has a transaction, the query joins it and `storeTrans`
				// stays null; otherwise a new transaction is begun and captured as `storeTrans`.
				callerTrans = TxUtils.getTransaction();
				if (callerTrans == null	){
					TxUtils.getTransactionManager().begin();
					storeTrans = TxUtils.getTransaction();
				}
			}
			catch (Exception e){
				throw new java.rmi.RemoteException ("Exception obtaining transaction context: " + e.getMessage());
			}
			enumeration = ((UserPS)super.getEJBStore()).findAll();
		}finally
		{
			try{
				if (callerTrans != storeTrans){
					try{
						// Exceptions from `commit` are swallowed, so the finder still returns
						// whatever enumeration it obtained.
						storeTrans.commit();
					}catch(Exception e) { }
				}
			}finally{
				// The pop sits in an inner `finally`, so it runs even if the commit block throws,
				// keeping push and pop balanced.
				super.popEnvironment();
			}
		}
		return enumeration ;
	}
	
	public java.util.Enumeration findByAccountName(java.lang.String accountName) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!(super.getEJBStore() instanceof UserPS))
		{
			throw new javax.ejb.FinderException ( "store doesn't support finders");
		}
		Enumeration enumeration = null;
		javax.transaction.Transaction storeTrans = null;
		javax.transaction.Transaction callerTrans = null;
		try{		
			super.pushEnvironment();
			try{
				callerTrans = TxUtils.getTransaction();
				if (callerTrans == null	){
					TxUtils.getTransactionManager().begin();
					storeTrans = TxUtils.getTransaction();
				}
			}
			catch (Exception e){
				throw new java.rmi.RemoteException ("Exception obtaining transaction context: " + e.getMessage());
			}
			// Same transaction pattern as `findAll`; only the store query differs, taking the
			// account name.
			enumeration = ((UserPS)super.getEJBStore()).findByAccountName(accountName);
		}finally
		{
			try{
				if (callerTrans != storeTrans){
					try{
						storeTrans.commit();
					}catch(Exception e) { }
				}
			}finally{
				super.popEnvironment();
			}
		}
		return enumeration ;
	}
	
	public User findByPrimaryKey(UserPK key)  throws javax.ejb.FinderException, java.rmi.RemoteException {
		User o;
		try {
			// Only the environment is pushed and popped here; there is no transaction handling and
			// no store-type check before the cast.
			super.pushEnvironment();
			o =  ((UserPS)super.getEJBStore()).findByPrimaryKey(key);
		}
		finally
		{
            super.popEnvironment();
		}
		return o;
	}
	  
    public javax.ejb.EJBObject findByPrimaryKey(Object pk) throws javax.ejb.FinderException, java.rmi.RemoteException {
	// A key that is not a `UserPK` fails this cast with `ClassCastException` rather than a
	// `FinderException`.
	return findByPrimaryKey((UserPK)pk);
    }
    
    /**
     * convert a FindEnumeration into a JDK Enumeration to be returned by find* methods
     * @param  fenum  weblogic.ejb.pstore.FindEnumeration instance
     * @return  enumeration wrapper that returns javax.ejb.EJBObject stubs and
     *     updates beans if they are stale
     **/
    public Enumeration finderEnumToEnum(FindEnumeration fenum) throws javax.ejb.FinderException {
	StatefulEJBCache ejbCache = (StatefulEJBCache)super.getEJBCache();
	Thread currentThread = Thread.currentThread();
	EJBObjectCollection ec = new EJBObjectCollection();
	// A null finder result yields an empty collection instead of an error.
	if(fenum == null) {
	   return ec;
	}
	UserPK pk = null;
	try{
	    while(fenum.hasMoreElements()) {
		KeyValuePair kv = (KeyValuePair)fenum.nextElement();
		pk = (UserPK)kv.getKey();
		BaseEJBContext ctx = null;
		try{
		   // Each key's context is obtained per thread from the cache; for example, a cached
		   // context flagged for refresh takes the loaded values, then runs `ejbLoad`, then has
		   // the flag cleared.
		   ctx = ejbCache.getEJBContext(pk, currentThread);
		   if(ctx.isCached() && ctx.getNeedsRefresh()) {
			// refresh bean fields and call ejbLoad
			copyFields((UserBean)kv.getValue(), (UserBean)ctx.getBean());
			((EntityBean)ctx.getBean()).ejbLoad();			
			ctx.setNeedsRefresh(false);
		   }
		   //Add the reference to the EJBObject to the enumeration
		   ec.addElement(ctx.getEJBObject());
		}finally{
			// Only cached contexts are released, and the release happens even if the copy or
			// `ejbLoad` throws.
			if(ctx != null && ctx.isCached()){
	   			ejbCache.releaseEJBContext(ctx, currentThread);
			}
		}
	    }
	}catch(Exception re) {
	    // Any failure is wrapped with the last key read, which is null if the first `nextElement`
	    // failed, together with the stack trace text.
	    throw new javax.ejb.FinderException("Exception raised while finding bean with primary key: '" + pk + "' in home: '" + this + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(re));
	}finally{
	   try{
	       // The finder enumeration is closed on both success and failure; close errors are
	       // ignored.
	       if(fenum != null){
		  fenum.close();
	       }
	   }catch(Exception e) { }
	}
	return ec;
   }
   
   /**
    * convert an Enumeration over primary keys into an enumeration over EJBObjects
    **/
   public Enumeration pkEnumToEnum(Enumeration en) throws java.rmi.RemoteException, javax.ejb.FinderException{
	EJBObjectCollection ec = new EJBObjectCollection();
	if(en == null) {
	    return ec;
	}
	// Keys are mapped one by one, in enumeration order, through the inherited
	// `findOrCreateEJBObject`; a null enumeration gives an empty collection.
	while(en.hasMoreElements()) {
	    ec.addElement(findOrCreateEJBObject(en.nextElement()));
	}
	return ec;
    }
	 
  public void setup() throws Exception {
  // Resolves `UserPK` on the first call, stores it in the static cache, and assigns it to the base
  // home's `pkClass` field.
  super.pkClass =  pkClass != null ? pkClass : (pkClass = UserBeanHomeImpl.classForName ("com.dallenix.zcil.elements.UserPK"));
  }
}
