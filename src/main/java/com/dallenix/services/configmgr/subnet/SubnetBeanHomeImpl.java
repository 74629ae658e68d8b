/*
 * Declares the remote home for the MachineNIC entity bean: one create that takes a MachineNICData,
 * a finder by MachineNICPK, and Enumeration finders over all NICs or narrowed by account, lab,
 * machine or subnet. Each call can fail with RemoteException, plus CreateException or
 * FinderException.
 */
package com.dallenix.services.configmgr.subnet;

import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.util.Enumeration;

import javax.ejb.EntityBean;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.transaction.utils.TxUtils;

public class SubnetBeanHomeImpl extends weblogic.ejb.internal.StatefulEJBHome implements SubnetHome
{
    /**
     * Holds the SubnetPK class once setup has loaded it and is reused on every later setup. It
     * hides the superclass field of the same name, which setup assigns through super.
     */
    static Class pkClass;
    
	/**
	 * Copies every persistent field of SubnetBean by plain assignment.
	 * A field added to the bean but not copied here keeps its stale value after a refresh.
	 */
	private void copyFields (SubnetBean srcBean, SubnetBean destBean)
	{
		// For object-typed fields plain assignment shares the same instances between the store's
		// bean and the cached bean rather than copying them.
		destBean.accountName = srcBean.accountName;
		destBean.labName = srcBean.labName;
		destBean.id = srcBean.id;
		destBean.name = srcBean.name;
		destBean.startIpAddr = srcBean.startIpAddr;
		destBean.endIpAddr = srcBean.endIpAddr;
		destBean.ipAddrMask = srcBean.ipAddrMask;
		destBean.useIPMasquerading = srcBean.useIPMasquerading;
		destBean.nameServers = srcBean.nameServers;
		destBean.defaultGateway = srcBean.defaultGateway;
		destBean.subnetAssetDomain = srcBean.subnetAssetDomain;
		destBean.subnetAssetID = srcBean.subnetAssetID;
		destBean.subnetAssetsOwnerAccount = srcBean.subnetAssetsOwnerAccount;
		destBean.subnetAssetsOwnerLab = srcBean.subnetAssetsOwnerLab;
		destBean.subnetAssetsOwnerID = srcBean.subnetAssetsOwnerID;
		destBean.isShareable = srcBean.isShareable;
		destBean.sharedUseCount = srcBean.sharedUseCount;
		destBean.flags = srcBean.flags;
		destBean.version = srcBean.version;
	}
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError that carries only its
	 * message, so setup raises an Error for a missing key class. The original exception is not
	 * attached as a cause.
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
	/**
	 * Allocates an EJB object through the superclass, casts it to SubnetBeanEOImpl and runs its
	 * create with both arguments. The same object is then returned as the Subnet reference, and a
	 * failure inside create propagates before anything is returned.
	 */
	public Subnet create( SubnetData subnetData, SubnetAssetPK subnetAssetPK) throws javax.ejb.CreateException, java.rmi.RemoteException 
	{
		SubnetBeanEOImpl eo = (SubnetBeanEOImpl)allocateEJBObject();
		eo.create( subnetData, subnetAssetPK);	
		return eo;
	}
	/**
	 * Returns the store's enumeration unchanged; nothing in this method runs it through
	 * finderEnumToEnum.
	 */
	public java.util.Enumeration findAll() throws javax.ejb.FinderException, java.rmi.RemoteException {
		// Finders need a SubnetPS store. Any other store fails here, before the environment is
		// pushed.
		if (!(super.getEJBStore() instanceof SubnetPS))
		{
			throw new javax.ejb.FinderException ( "store doesn't support finders");
		}
		Enumeration enumeration = null;
		// storeTrans stays null unless this call begins a transaction. callerTrans holds whatever
		// transaction is already on the thread.
		javax.transaction.Transaction storeTrans = null;
		javax.transaction.Transaction callerTrans = null;
		try{		
			// The environment is pushed before the transaction lookup, and the outer finally pops
			// it even when getting or beginning the transaction fails.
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
				// A failure of getTransaction or begin becomes a RemoteException that carries only
				// the message text. The finally block still runs.
				throw new java.rmi.RemoteException ("Exception obtaining transaction context: " + e.getMessage());
			}
			enumeration = ((SubnetPS)super.getEJBStore()).findAll();
		}finally
		{
			try{
				// When this call began the transaction, callerTrans is null and storeTrans is not,
				// so this comparison leads to the commit.
				if (callerTrans != storeTrans){
					try{
						storeTrans.commit();
					}catch(Exception e) { }
				}
			}finally{
				// Popped in its own finally, so the environment is restored even if the commit
				// step throws.
				super.popEnvironment();
			}
		}
		// Reached only after the finally block, so a transaction begun here has already been
		// committed when the caller receives the enumeration.
		return enumeration ;
	}
	
	/**
	 * Uses the same store check, transaction handling and environment handling as findAll, with a
	 * different store query.
	 */
	public java.util.Enumeration findAllShareable() throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!(super.getEJBStore() instanceof SubnetPS))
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
			enumeration = ((SubnetPS)super.getEJBStore()).findAllShareable();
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
	 * Passes assetDomain and assetId to the store's findAllUsingAsset unchanged, with the same
	 * transaction handling as findAll.
	 */
	public java.util.Enumeration findAllUsingAsset(String assetDomain, String assetId) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!(super.getEJBStore() instanceof SubnetPS))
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
			enumeration = ((SubnetPS)super.getEJBStore()).findAllUsingAsset(assetDomain, assetId);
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
	 * Passes accountName to the store unchanged and returns its enumeration as is.
	 */
	public java.util.Enumeration findByAccountName(String accountName) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!(super.getEJBStore() instanceof SubnetPS))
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
			enumeration = ((SubnetPS)super.getEJBStore()).findByAccountName(accountName);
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
	 * Narrows by both account name and lab name, passed to the store in the same order.
	 */
	public java.util.Enumeration findByLabName(String accountName, String labName) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!(super.getEJBStore() instanceof SubnetPS))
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
			enumeration = ((SubnetPS)super.getEJBStore()).findByLabName(accountName, labName);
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
	 * Combines account, lab and subnet name into one store query with the same transaction
	 * handling as the other finders.
	 */
	public java.util.Enumeration findBySubnetName(String accountName, String labName, String subnetName) throws javax.ejb.FinderException, java.rmi.RemoteException {
		if (!(super.getEJBStore() instanceof SubnetPS))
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
			enumeration = ((SubnetPS)super.getEJBStore()).findBySubnetName(accountName, labName, subnetName);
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
	 * Runs in whatever transaction the caller already has and begins none. The store is cast to
	 * SubnetPS without an instanceof check, so a store of another type fails here with
	 * ClassCastException instead of FinderException.
	 */
	public Subnet findByPrimaryKey(SubnetPK key)  throws javax.ejb.FinderException, java.rmi.RemoteException {
		Subnet o;
		try {
			super.pushEnvironment();
			o =  ((SubnetPS)super.getEJBStore()).findByPrimaryKey(key);
		}
		finally
		{
            super.popEnvironment();
		}
		return o;
	}
	  
    /**
     * This is the generic entry point keyed by Object. It delegates to the typed finder, so it
     * returns the same Subnet reference.
     */
    public javax.ejb.EJBObject findByPrimaryKey(Object pk) throws javax.ejb.FinderException, java.rmi.RemoteException {
	// Throws ClassCastException when pk is not a SubnetPK.
	return findByPrimaryKey((SubnetPK)pk);
    }
    
    /**
     * convert a FindEnumeration into a JDK Enumeration to be returned by find* methods
     * @param  fenum  weblogic.ejb.pstore.FindEnumeration instance
     * @return  enumeration wrapper that returns javax.ejb.EJBObject stubs and
     *     updates beans if they are stale
     **/
    public Enumeration finderEnumToEnum(FindEnumeration fenum) throws javax.ejb.FinderException {
	// Contexts are taken from this cache and released per element, always keyed together with the
	// current thread.
	StatefulEJBCache ejbCache = (StatefulEJBCache)super.getEJBCache();
	Thread currentThread = Thread.currentThread();
	EJBObjectCollection ec = new EJBObjectCollection();
	if(fenum == null) {
	   // A null store enumeration yields an empty collection and nothing is closed.
	   return ec;
	}
	// Declared outside the loop so the error message can name the key that was being processed. It
	// is still null if the first nextElement call fails.
	SubnetPK pk = null;
	try{
	    while(fenum.hasMoreElements()) {
		KeyValuePair kv = (KeyValuePair)fenum.nextElement();
		pk = (SubnetPK)kv.getKey();
		BaseEJBContext ctx = null;
		try{
		   ctx = ejbCache.getEJBContext(pk, currentThread);
		   // Refresh happens only for a context that is both cached and flagged stale. The bean
		   // the store loaded supplies the values, and the cached bean receives them.
		   if(ctx.isCached() && ctx.getNeedsRefresh()) {
			// refresh bean fields and call ejbLoad
			copyFields((SubnetBean)kv.getValue(), (SubnetBean)ctx.getBean());
			((EntityBean)ctx.getBean()).ejbLoad();			
			// The flag is cleared only after ejbLoad returns, so if ejbLoad throws, the context
			// stays marked for refresh.
			ctx.setNeedsRefresh(false);
		   }
		   //Add the reference to the EJBObject to the enumeration
		   ec.addElement(ctx.getEJBObject());
		}finally{
			// Only cached contexts are released. ctx is null when getEJBContext throws, and each
			// release happens before the next element is fetched.
			if(ctx != null && ctx.isCached()){
	   			ejbCache.releaseEJBContext(ctx, currentThread);
			}
		}
	    }
	}catch(Exception re) {
	    // Any exception ends the whole conversion, including a ClassCastException for a key that
	    // is not a SubnetPK. References already gathered are discarded, and the message carries
	    // the key, this home and the full stack trace.
	    throw new javax.ejb.FinderException("Exception raised while finding bean with primary key: '" + pk + "' in home: '" + this + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(re));
	}finally{
	   try{
	       if(fenum != null){
		  // Runs after both success and failure. Close errors are swallowed so they never replace
		  // the FinderException.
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
	    // Keys go in order to the superclass findOrCreateEJBObject. An exception it throws stops
	    // the loop and propagates, and the partial collection is not returned.
	    ec.addElement(findOrCreateEJBObject(en.nextElement()));
	}
	return ec;
    }
	 
  public void setup() throws Exception {
  // Loads the SubnetPK class on the first call only, keeps it in the static field and assigns it
  // to the superclass. A missing class surfaces as NoClassDefFoundError from classForName.
  super.pkClass =  pkClass != null ? pkClass : (pkClass = SubnetBeanHomeImpl.classForName ("com.dallenix.zcil.elements.SubnetPK"));
  }
}
