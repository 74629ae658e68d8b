/*
 * Wraps each remote call on one subnet entity in a container invocation. Every business method
 * reads the caller's transaction, finds the method's descriptor by its signature string, asks the
 * container in preInvoke for the bean instance, calls the matching SubnetBean method, and then
 * passes the outcome to postInvoke, which can rethrow it. create differs in that it builds the
 * primary key from the bean's fields after ejbCreate, because ejbCreate returns null. The typed
 * home reference is set either by the constructor or by setEJBHome.
 */
package com.dallenix.services.configmgr.subnet;

import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EntityEJBObject;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * The EntityEJBObject base supplies preInvoke, postInvoke, postCreate and remove, while Subnet is
 * the only view clients get.
 */
public class SubnetBeanEOImpl extends EntityEJBObject implements Subnet, MethodConstants
{
	/**
	 * Typed view of the home, assigned by the constructor or by setEJBHome.
	 */
	private SubnetBeanHomeImpl home;

	/**
	 * This form leaves the home unset until setEJBHome is called.
	 */
	public SubnetBeanEOImpl () 
	{
		super();
	}




	/**
	 * Creates an EJB object bound to the given home.
	 */
	public SubnetBeanEOImpl ( EJBHomeImpl ejbHome ) throws Exception
	{
		super ( ejbHome );

		// The cast throws ClassCastException for any other home type, so this object works only
		// with SubnetBeanHomeImpl.
		home = (SubnetBeanHomeImpl) ejbHome;
	}




	/**
	 * Creates the entity bean and registers its primary key with the container.
	 */
	public void create(SubnetData p0, SubnetAssetPK p1) throws CreateException, RemoteException
	{
		MethodInfo info = null;
		Transaction clientTx = null;
		Transaction _wlcl_tx = null;
		try {
			// The caller's transaction is captured before preInvoke so postInvoke can tell it
			// apart from one the container may start for this call; if it cannot be read, a
			// RemoteException is thrown before the bean is touched.
			clientTx = TxUtils.getTransaction();
		} catch (Exception _sex) {
			throw new RemoteException("Unable to obtain current transaction: " + _sex.getMessage());
		}
		Throwable _wlcl_ex = null;
		EJBContext _wlcl_ctx = null;
		// The descriptor is found by the exact bean method signature, so renaming ejbCreate or
		// changing its parameter types breaks this lookup.
		info = super.findMethodInfo("ejbCreate(com.dallenix.zcil.elements.SubnetData,com.dallenix.zcil.elements.SubnetAssetPK)");
		try {
			// The second argument is 1 only here, for creation, and 0 in every other method.
			_wlcl_ctx = super.preInvoke(info, 1);
			// Read again after preInvoke, which may have begun a transaction for this call;
			// postInvoke receives both this one and the caller's.
			_wlcl_tx = TxUtils.getTransaction();
			SubnetBean _ctx = (SubnetBean) _wlcl_ctx.getBean();
			SubnetPK _wlcl_pk;
			try {
				_wlcl_pk = new SubnetPK();
				// ejbCreate returns null, so the key is copied from the fields it has just set; it
				// must run before these reads or the key would hold default values.
				_ctx.ejbCreate(p0, p1);
				_wlcl_pk.accountName = _ctx.accountName;
				_wlcl_pk.labName = _ctx.labName;
				_wlcl_pk.id = _ctx.id;
			} catch (Throwable _wlcl_ex2) {
				// Wrapping any failure from ejbCreate or the key copy lets the outer catch record
				// it like any other failure of the invocation.
				throw new PreInvokeException(_wlcl_ex2);
			}
			// The key is registered with the container before ejbPostCreate runs, the order the
			// EJB creation callbacks require.
			super.postCreate(_wlcl_ctx, _wlcl_pk, info);
			((SubnetBean) _wlcl_ctx.getBean()).ejbPostCreate(p0, p1);
		} catch (Throwable _t) {
			// The failure is held rather than thrown so that postInvoke still runs and closes the
			// invocation.
			_wlcl_ex = _t;
		}
		try {
			super.postInvoke(_wlcl_ctx, clientTx, _wlcl_tx, info, _wlcl_ex);
		} catch (Exception _ex) {
			// Only RemoteException and CreateException pass out unchanged; any other exception
			// becomes an UnexpectedException carrying the full stack trace text.
			if (_ex instanceof RemoteException) throw (RemoteException) _ex;
			if (_ex instanceof CreateException) throw (CreateException) _ex;
			throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.subnet.SubnetBean.create():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(_ex), _ex);
		}
	}




	/**
	 * Delegates to the bean inside a container-managed invocation.
	 */
	public void decrementSubnetAssetSharedUseCount()
		throws RemoteException
	{
		MethodInfo info = null;
		Transaction clientTx = null;
		Transaction _wlcl_tx = null;
		try {
			clientTx = TxUtils.getTransaction();
		} catch (Exception _sex) {
			throw new RemoteException("Unable to obtain current transaction: " + _sex.getMessage());
		}
		Throwable _wlcl_ex = null;
		EJBContext _wlcl_ctx = null;
		info = super.findMethodInfo("decrementSubnetAssetSharedUseCount()");
		try {
			// The bean clamps the count at zero, so decrementing a count of 0 leaves it at 0 but
			// still marks the entity modified.
			_wlcl_ctx = super.preInvoke(info, 0);
			_wlcl_tx = TxUtils.getTransaction();
			((SubnetBean) _wlcl_ctx.getBean()).decrementSubnetAssetSharedUseCount();
		} catch (Throwable _t) {
			_wlcl_ex = _t;
		}
		try {
			super.postInvoke(_wlcl_ctx, clientTx, _wlcl_tx, info, _wlcl_ex);
		} catch (Exception _ex) {
			if (_ex instanceof RemoteException) throw (RemoteException) _ex;
			throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.subnet.SubnetBean.decrementSubnetAssetSharedUseCount():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(_ex), _ex);
		}
	}




	/**
	 * Delegates to the bean inside a container-managed invocation.
	 */
	public SubnetData getData()
		throws RemoteException
	{
		MethodInfo info = null;
		Transaction clientTx = null;
		Transaction _wlcl_tx = null;
		try {
			clientTx = TxUtils.getTransaction();
		} catch (Exception _sex) {
			throw new RemoteException("Unable to obtain current transaction: " + _sex.getMessage());
		}
		Throwable _wlcl_ex = null;
		EJBContext _wlcl_ctx = null;
		info = super.findMethodInfo("getData()");
		// Returned only if postInvoke completes, so a failed call does not hand back a partial
		// value.
		SubnetData retVal = null;
		try {
			_wlcl_ctx = super.preInvoke(info, 0);
			_wlcl_tx = TxUtils.getTransaction();
			retVal = ((SubnetBean) _wlcl_ctx.getBean()).getData();
		} catch (Throwable _t) {
			_wlcl_ex = _t;
		}
		try {
			super.postInvoke(_wlcl_ctx, clientTx, _wlcl_tx, info, _wlcl_ex);
			return retVal;
		} catch (Exception _ex) {
			if (_ex instanceof RemoteException) throw (RemoteException) _ex;
			throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.subnet.SubnetBean.getData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(_ex), _ex);
		}
	}




	/**
	 * Delegates to the bean inside a container-managed invocation.
	 */
	public SubnetPK getPK()
		throws RemoteException
	{
		MethodInfo info = null;
		Transaction clientTx = null;
		Transaction _wlcl_tx = null;
		try {
			clientTx = TxUtils.getTransaction();
		} catch (Exception _sex) {
			throw new RemoteException("Unable to obtain current transaction: " + _sex.getMessage());
		}
		Throwable _wlcl_ex = null;
		EJBContext _wlcl_ctx = null;
		info = super.findMethodInfo("getPK()");
		SubnetPK retVal = null;
		try {
			_wlcl_ctx = super.preInvoke(info, 0);
			_wlcl_tx = TxUtils.getTransaction();
			// Each call builds a new key from the bean's account name, lab name and id.
			retVal = ((SubnetBean) _wlcl_ctx.getBean()).getPK();
		} catch (Throwable _t) {
			_wlcl_ex = _t;
		}
		try {
			super.postInvoke(_wlcl_ctx, clientTx, _wlcl_tx, info, _wlcl_ex);
			return retVal;
		} catch (Exception _ex) {
			if (_ex instanceof RemoteException) throw (RemoteException) _ex;
			throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.subnet.SubnetBean.getPK():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(_ex), _ex);
		}
	}




	/**
	 * Delegates to the bean inside a container-managed invocation.
	 */
	public SubnetAssetPK getSubnetAssetPK()
		throws RemoteException
	{
		MethodInfo info = null;
		Transaction clientTx = null;
		Transaction _wlcl_tx = null;
		try {
			clientTx = TxUtils.getTransaction();
		} catch (Exception _sex) {
			throw new RemoteException("Unable to obtain current transaction: " + _sex.getMessage());
		}
		Throwable _wlcl_ex = null;
		EJBContext _wlcl_ctx = null;
		info = super.findMethodInfo("getSubnetAssetPK()");
		SubnetAssetPK retVal = null;
		try {
			_wlcl_ctx = super.preInvoke(info, 0);
			_wlcl_tx = TxUtils.getTransaction();
			// The bean returns null when the asset domain or ID is null or empty.
			retVal = ((SubnetBean) _wlcl_ctx.getBean()).getSubnetAssetPK();
		} catch (Throwable _t) {
			_wlcl_ex = _t;
		}
		try {
			super.postInvoke(_wlcl_ctx, clientTx, _wlcl_tx, info, _wlcl_ex);
			return retVal;
		} catch (Exception _ex) {
			if (_ex instanceof RemoteException) throw (RemoteException) _ex;
			throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.subnet.SubnetBean.getSubnetAssetPK():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(_ex), _ex);
		}
	}




	/**
	 * Delegates to the bean inside a container-managed invocation.
	 */
	public int getSubnetAssetSharedUseCount()
		throws RemoteException
	{
		MethodInfo info = null;
		Transaction clientTx = null;
		Transaction _wlcl_tx = null;
		try {
			clientTx = TxUtils.getTransaction();
		} catch (Exception _sex) {
			throw new RemoteException("Unable to obtain current transaction: " + _sex.getMessage());
		}
		Throwable _wlcl_ex = null;
		EJBContext _wlcl_ctx = null;
		info = super.findMethodInfo("getSubnetAssetSharedUseCount()");
		// Holds the count read from the bean; this starting value of 0 is returned only if the
		// bean call failed and postInvoke still returned normally.
		int retVal = (int) 0;
		try {
			_wlcl_ctx = super.preInvoke(info, 0);
			_wlcl_tx = TxUtils.getTransaction();
			retVal = ((SubnetBean) _wlcl_ctx.getBean()).getSubnetAssetSharedUseCount();
		} catch (Throwable _t) {
			_wlcl_ex = _t;
		}
		try {
			super.postInvoke(_wlcl_ctx, clientTx, _wlcl_tx, info, _wlcl_ex);
			return retVal;
		} catch (Exception _ex) {
			if (_ex instanceof RemoteException) throw (RemoteException) _ex;
			throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.subnet.SubnetBean.getSubnetAssetSharedUseCount():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(_ex), _ex);
		}
	}




	/**
	 * Delegates to the bean inside a container-managed invocation.
	 */
	public void incrementSubnetAssetSharedUseCount()
		throws RemoteException
	{
		MethodInfo info = null;
		Transaction clientTx = null;
		Transaction _wlcl_tx = null;
		try {
			clientTx = TxUtils.getTransaction();
		} catch (Exception _sex) {
			throw new RemoteException("Unable to obtain current transaction: " + _sex.getMessage());
		}
		Throwable _wlcl_ex = null;
		EJBContext _wlcl_ctx = null;
		// The bean sets its modified flag on every increment, and ejbStore clears it once the data
		// is saved.
		info = super.findMethodInfo("incrementSubnetAssetSharedUseCount()");
		try {
			_wlcl_ctx = super.preInvoke(info, 0);
			_wlcl_tx = TxUtils.getTransaction();
			((SubnetBean) _wlcl_ctx.getBean()).incrementSubnetAssetSharedUseCount();
		} catch (Throwable _t) {
			_wlcl_ex = _t;
		}
		try {
			super.postInvoke(_wlcl_ctx, clientTx, _wlcl_tx, info, _wlcl_ex);
		} catch (Exception _ex) {
			if (_ex instanceof RemoteException) throw (RemoteException) _ex;
			throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.subnet.SubnetBean.incrementSubnetAssetSharedUseCount():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(_ex), _ex);
		}
	}




	/**
	 * Removes the entity through the container.
	 */
	public void remove()
		throws RemoteException, RemoveException
	{
		// Removal goes through the base class with the ejbRemove descriptor instead of the
		// preInvoke and postInvoke steps the other methods use.
		super.remove(super.findMethodInfo("ejbRemove"));
	}




	/**
	 * Delegates to the bean inside a container-managed invocation.
	 */
	public void setData(SubnetData p0)
		throws RemoteException
	{
		MethodInfo info = null;
		Transaction clientTx = null;
		Transaction _wlcl_tx = null;
		try {
			clientTx = TxUtils.getTransaction();
		} catch (Exception _sex) {
			throw new RemoteException("Unable to obtain current transaction: " + _sex.getMessage());
		}
		Throwable _wlcl_ex = null;
		EJBContext _wlcl_ctx = null;
		// The bean's setData copies name, addresses, mask, flags and the other settings from the
		// value object, but leaves the key and the asset link alone; setSubnetAssetPK changes the
		// link separately.
		info = super.findMethodInfo("setData(com.dallenix.zcil.elements.SubnetData)");
		try {
			_wlcl_ctx = super.preInvoke(info, 0);
			_wlcl_tx = TxUtils.getTransaction();
			((SubnetBean) _wlcl_ctx.getBean()).setData(p0);
		} catch (Throwable _t) {
			_wlcl_ex = _t;
		}
		try {
			super.postInvoke(_wlcl_ctx, clientTx, _wlcl_tx, info, _wlcl_ex);
		} catch (Exception _ex) {
			if (_ex instanceof RemoteException) throw (RemoteException) _ex;
			throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.subnet.SubnetBean.setData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(_ex), _ex);
		}
	}




	/**
	 * Sets the home and keeps a typed reference to it.
	 */
	public void setEJBHome(EJBHome p0)
	{
		super.setEJBHome(p0);
		// The base class records the home first, then the same cast as the constructor keeps the
		// typed reference.
		home = (SubnetBeanHomeImpl) p0;
	}




	/**
	 * Delegates to the bean inside a container-managed invocation.
	 */
	public void setSubnetAssetPK(SubnetAssetPK p0)
		throws RemoteException
	{
		MethodInfo info = null;
		Transaction clientTx = null;
		Transaction _wlcl_tx = null;
		try {
			clientTx = TxUtils.getTransaction();
		} catch (Exception _sex) {
			throw new RemoteException("Unable to obtain current transaction: " + _sex.getMessage());
		}
		Throwable _wlcl_ex = null;
		EJBContext _wlcl_ctx = null;
		// In the bean, a null key clears both the asset domain and the asset ID.
		info = super.findMethodInfo("setSubnetAssetPK(com.dallenix.zcil.elements.SubnetAssetPK)");
		try {
			_wlcl_ctx = super.preInvoke(info, 0);
			_wlcl_tx = TxUtils.getTransaction();
			((SubnetBean) _wlcl_ctx.getBean()).setSubnetAssetPK(p0);
		} catch (Throwable _t) {
			_wlcl_ex = _t;
		}
		try {
			super.postInvoke(_wlcl_ctx, clientTx, _wlcl_tx, info, _wlcl_ex);
		} catch (Exception _ex) {
			if (_ex instanceof RemoteException) throw (RemoteException) _ex;
			throw new UnexpectedException("Unexpected exception in com.dallenix.services.configmgr.subnet.SubnetBean.setSubnetAssetPK():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(_ex), _ex);
		}
	}




	/**
	 * Initialisation hook; does nothing.
	 */
	public void setup()
	{
	}

}
