/*
 * Serves as the container home for BootCodeKey beans. create hands the new values to an allocated
 * EJB object, and the finders delegate to the bean's BootCodeKeyPS store inside a pushed home
 * environment that is always popped again. findByCodeId also begins and commits its own
 * transaction when the caller has none. finderEnumToEnum and pkEnumToEnum turn store results into
 * collections of EJB objects, bringing stale cached beans up to date through copyFields, and setup
 * hands the key class to the base home.
 */
package com.dallenix.services.bootmgr.bootcodekey;

import java.util.Enumeration;

import javax.ejb.EntityBean;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.transaction.utils.TxUtils;

public class BootCodeKeyBeanHomeImpl extends weblogic.ejb.internal.StatefulEJBHome implements BootCodeKeyHome
{
    /**
     * Set by setup on first use and shared by every instance of this home.
     */
    static Class pkClass;
    
	/**
	 * Copies every persistent field of BootCodeKeyBean by plain assignment.
	 * A field added to the bean but not copied here keeps its stale value after a refresh.
	 */
	private void copyFields (BootCodeKeyBean srcBean, BootCodeKeyBean destBean)
	{
		destBean.daemonSignature = srcBean.daemonSignature;
		destBean.bootCodeId = srcBean.bootCodeId;
		destBean.bcodeKey = srcBean.bcodeKey;
		destBean.version = srcBean.version;
	}
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
	 * callers such as the static-field initialisation in setup need no throws clause.
	 */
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
	public BootCodeKey create( String daemonSignature, long bootCodeId, String bcodeKey) throws javax.ejb.CreateException, java.rmi.RemoteException 
	{
		BootCodeKeyBeanEOImpl eo = (BootCodeKeyBeanEOImpl)allocateEJBObject();
		eo.create( daemonSignature, bootCodeId, bcodeKey);	
		return eo;
	}
	public java.util.Enumeration findByCodeId(long bootCodeId) throws javax.ejb.FinderException, java.rmi.RemoteException {
		// Finders need a BootCodeKeyPS store. Any other store fails here, before the environment is
		// pushed.
		if (!(super.getEJBStore() instanceof BootCodeKeyPS))
		{
			throw new javax.ejb.FinderException ( "store doesn't support finders");
		}
		Enumeration enumeration = null;
		javax.transaction.Transaction storeTrans = null;
		javax.transaction.Transaction callerTrans = null;
		try{		
			// Pushed before any transaction work; the outer finally pops it on every path,
			// including when the RemoteException below is thrown.
			super.pushEnvironment();
			try{
				callerTrans = TxUtils.getTransaction();
				// With no caller transaction, one is begun so the store query runs inside a
				// transaction. It is committed in the finally block, and commit failures are
				// ignored.
				if (callerTrans == null	){
					TxUtils.getTransactionManager().begin();
					storeTrans = TxUtils.getTransaction();
				}
			}
			catch (Exception e){
				throw new java.rmi.RemoteException ("Exception obtaining transaction context: " + e.getMessage());
			}
			enumeration = ((BootCodeKeyPS)super.getEJBStore()).findByCodeId(bootCodeId);
		}finally
		{
			try{
				// When this method began a transaction, callerTrans is null and storeTrans holds
				// it, so the test passes and that transaction is committed, even if the store
				// query threw.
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
	
	/**
	 * Unlike findByCodeId there is no store type check and no transaction is begun, so a store
	 * that is not a BootCodeKeyPS fails with ClassCastException; the environment is still popped.
	 */
	public BootCodeKey findByPrimaryKey(BootCodeKeyPK key)  throws javax.ejb.FinderException, java.rmi.RemoteException {
		BootCodeKey o;
		try {
			super.pushEnvironment();
			o =  ((BootCodeKeyPS)super.getEJBStore()).findByPrimaryKey(key);
		}
		finally
		{
            super.popEnvironment();
		}
		return o;
	}
	  
    public javax.ejb.EJBObject findByPrimaryKey(Object pk) throws javax.ejb.FinderException, java.rmi.RemoteException {
	// Throws ClassCastException when pk is not a BootCodeKeyPK.
	return findByPrimaryKey((BootCodeKeyPK)pk);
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
	if(fenum == null) {
	   return ec;
	}
	BootCodeKeyPK pk = null;
	try{
	    while(fenum.hasMoreElements()) {
		KeyValuePair kv = (KeyValuePair)fenum.nextElement();
		pk = (BootCodeKeyPK)kv.getKey();
		BaseEJBContext ctx = null;
		try{
		   // The pair's bean replaces the cached fields only when the context is cached and
		   // flagged for refresh; a fresh or already current context keeps its own bean and the
		   // pair's value goes unused.
		   ctx = ejbCache.getEJBContext(pk, currentThread);
		   if(ctx.isCached() && ctx.getNeedsRefresh()) {
			// refresh bean fields and call ejbLoad
			copyFields((BootCodeKeyBean)kv.getValue(), (BootCodeKeyBean)ctx.getBean());
			((EntityBean)ctx.getBean()).ejbLoad();			
			ctx.setNeedsRefresh(false);
		   }
		   //Add the reference to the EJBObject to the enumeration
		   ec.addElement(ctx.getEJBObject());
		}finally{
			if(ctx != null && ctx.isCached()){
	   			ejbCache.releaseEJBContext(ctx, currentThread);
			}
		}
	    }
	}catch(Exception re) {
	    // Any failure ends the loop; pk names the last key read, or null if the first pair failed
	    // before its key was cast.
	    throw new javax.ejb.FinderException("Exception raised while finding bean with primary key: '" + pk + "' in home: '" + this + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(re));
	}finally{
	   try{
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
	while(en.hasMoreElements()) {
	    // No store query runs and no bean is refreshed here; a null input yields an empty
	    // collection.
	    ec.addElement(findOrCreateEJBObject(en.nextElement()));
	}
	return ec;
    }
	 
  public void setup() throws Exception {
  // The first call loads the key class into the static field; later calls reuse it, and each call
  // assigns it to the base home's pkClass.
  super.pkClass =  pkClass != null ? pkClass : (pkClass = BootCodeKeyBeanHomeImpl.classForName ("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK"));
  }
}
