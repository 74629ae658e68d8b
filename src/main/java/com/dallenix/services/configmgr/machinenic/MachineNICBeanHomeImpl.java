/*
 * Acts as the container home for MachineNIC beans, handing creation to an allocated EJB object and
 * every finder to the bean's MachineNICPS store. Each multi-row finder checks the store type,
 * pushes the home environment, and begins a transaction of its own if the caller has none. It then
 * queries the store, commits that transaction and pops the environment. findByPrimaryKey goes to
 * the store without a transaction of its own. finderEnumToEnum and pkEnumToEnum build EJB object
 * collections from store results, using copyFields to update stale cached beans, and setup fixes
 * the key class used by the base home.
 */
package com.dallenix.services.configmgr.machinenic;

import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;

import java.util.Enumeration;

import javax.ejb.EntityBean;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.transaction.utils.TxUtils;

public class MachineNICBeanHomeImpl extends weblogic.ejb.internal.StatefulEJBHome implements MachineNICHome
{
    /**
     * Holds the MachineNICPK class once setup has loaded it. It is static, so every home instance
     * shares the first load.
     */
    static Class pkClass;
    
	/**
	 * Copies every persistent field of MachineNICBean by plain assignment.
	 * A field added to the bean but not copied here keeps its stale value after a refresh.
	 */
	private void copyFields (MachineNICBean srcBean, MachineNICBean destBean)
	{
		// Identifier fields such as accountName, labName, machineID and nicID are overwritten
		// along with the data fields.
		destBean.accountName = srcBean.accountName;
		destBean.labName = srcBean.labName;
		destBean.machineID = srcBean.machineID;
		destBean.nicID = srcBean.nicID;
		destBean.subnetAccountName = srcBean.subnetAccountName;
		destBean.subnetLabName = srcBean.subnetLabName;
		destBean.subnetID = srcBean.subnetID;
		destBean.ipAddr = srcBean.ipAddr;
		destBean.name = srcBean.name;
		destBean.isIPAddrFixed = srcBean.isIPAddrFixed;
		destBean.nicAssetID = srcBean.nicAssetID;
		destBean.isGateway = srcBean.isGateway;
		destBean.useDHCP = srcBean.useDHCP;
		destBean.subnetMask = srcBean.subnetMask;
		destBean.nameServers = srcBean.nameServers;
		destBean.defaultGateway = srcBean.defaultGateway;
		destBean.version = srcBean.version;
	}
	/**
	 * Rethrows a missing class as NoClassDefFoundError, keeping only the checked exception's
	 * message.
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
	public MachineNIC create( MachineNICData data) throws javax.ejb.CreateException, java.rmi.RemoteException 
	{
		// The allocated object receives the whole MachineNICData and is returned as the created
		// reference.
		MachineNICBeanEOImpl eo = (MachineNICBeanEOImpl)allocateEJBObject();
		eo.create( data);	
		return eo;
	}
	public java.util.Enumeration findAll() throws javax.ejb.FinderException, java.rmi.RemoteException {
		// Finders need a MachineNICPS store. Any other store fails here, before the environment is
		// pushed.
		if (!(super.getEJBStore() instanceof MachineNICPS))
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
			enumeration = ((MachineNICPS)super.getEJBStore()).findAll();
		}finally
		{
			try{
				// When this method began a transaction, callerTrans is null and storeTrans holds
				// it, so this test passes. The begun transaction is committed whether or not the
				// query succeeded.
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
	 * Follows the same store check, environment and transaction steps as findAll, passing the
	 * account name to the store unchanged.
	 */
	public java.util.Enumeration findByAccountName(String accountName) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!(super.getEJBStore() instanceof MachineNICPS))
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
			enumeration = ((MachineNICPS)super.getEJBStore()).findByAccountName(accountName);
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
	
	/**
	 * Same wrapping as findAll, with both account and lab name passed through to the store query.
	 */
	public java.util.Enumeration findByLabName(String accountName, String labName) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!(super.getEJBStore() instanceof MachineNICPS))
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
			enumeration = ((MachineNICPS)super.getEJBStore()).findByLabName(accountName, labName);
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
	
	/**
	 * Same wrapping as findAll, narrowed by account, lab and machine ID.
	 */
	public java.util.Enumeration findByMachine(String accountName, String labName, long machineID) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!(super.getEJBStore() instanceof MachineNICPS))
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
			enumeration = ((MachineNICPS)super.getEJBStore()).findByMachine(accountName, labName, machineID);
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
	
	/**
	 * Same wrapping as findAll, with the subnet's own account name, lab name and ID passed
	 * through.
	 */
	public java.util.Enumeration findBySubnet(String subnetAccountName, String subnetLabName, long subnetID) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!(super.getEJBStore() instanceof MachineNICPS))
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
			enumeration = ((MachineNICPS)super.getEJBStore()).findBySubnet(subnetAccountName, subnetLabName, subnetID);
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
	
	/**
	 * No store type check or transaction here, so a store that is not MachineNICPS raises
	 * ClassCastException; the environment is popped in any case.
	 */
	public MachineNIC findByPrimaryKey(MachineNICPK key)  throws javax.ejb.FinderException, java.rmi.RemoteException {
		MachineNIC o;
		try {
			super.pushEnvironment();
			o =  ((MachineNICPS)super.getEJBStore()).findByPrimaryKey(key);
		}
		finally
		{
            super.popEnvironment();
		}
		return o;
	}
	  
    public javax.ejb.EJBObject findByPrimaryKey(Object pk) throws javax.ejb.FinderException, java.rmi.RemoteException {
	// Throws ClassCastException when pk is not a MachineNICPK.
	return findByPrimaryKey((MachineNICPK)pk);
    }
    
    /**
     * convert a FindEnumeration into a JDK Enumeration to be returned by find* methods
     * @param  fenum  weblogic.ejb.pstore.FindEnumeration instance
     * @return  enumeration wrapper that returns javax.ejb.EJBObject stubs and
     *     updates beans if they are stale
     **/
    public Enumeration finderEnumToEnum(FindEnumeration fenum) throws javax.ejb.FinderException {
	// The cache is cast to StatefulEJBCache because per-thread context lookup and release below go
	// through it.
	StatefulEJBCache ejbCache = (StatefulEJBCache)super.getEJBCache();
	Thread currentThread = Thread.currentThread();
	EJBObjectCollection ec = new EJBObjectCollection();
	if(fenum == null) {
	   return ec;
	}
	MachineNICPK pk = null;
	try{
	    while(fenum.hasMoreElements()) {
		KeyValuePair kv = (KeyValuePair)fenum.nextElement();
		pk = (MachineNICPK)kv.getKey();
		BaseEJBContext ctx = null;
		try{
		   // Store values are copied in only when the context is cached and marked for refresh;
		   // otherwise the context keeps its bean and the pair's value goes unused.
		   ctx = ejbCache.getEJBContext(pk, currentThread);
		   if(ctx.isCached() && ctx.getNeedsRefresh()) {
			// refresh bean fields and call ejbLoad
			copyFields((MachineNICBean)kv.getValue(), (MachineNICBean)ctx.getBean());
			((EntityBean)ctx.getBean()).ejbLoad();			
			ctx.setNeedsRefresh(false);
		   }
		   //Add the reference to the EJBObject to the enumeration
		   ec.addElement(ctx.getEJBObject());
		}finally{
			// Uncached contexts are not handed back to the cache.
			if(ctx != null && ctx.isCached()){
	   			ejbCache.releaseEJBContext(ctx, currentThread);
			}
		}
	    }
	}catch(Exception re) {
	    // pk is the last key successfully cast, or null if none was. The cause's stack trace is
	    // appended to the message.
	    throw new javax.ejb.FinderException("Exception raised while finding bean with primary key: '" + pk + "' in home: '" + this + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(re));
	}finally{
	   try{
	       if(fenum != null){
		  // The store enumeration is closed on every path after the loop ends. Close failures are
		  // ignored so they cannot hide the result or the FinderException.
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
	    // Each key gets its EJBObject from findOrCreateEJBObject; no query runs and no bean is
	    // refreshed here.
	    ec.addElement(findOrCreateEJBObject(en.nextElement()));
	}
	return ec;
    }
	 
  public void setup() throws Exception {
  // Loads the key class on the first call and stores it in the static field; every call sets the
  // base home's pkClass to that value.
  super.pkClass =  pkClass != null ? pkClass : (pkClass = MachineNICBeanHomeImpl.classForName ("com.dallenix.zcil.elements.MachineNICPK"));
  }
}
