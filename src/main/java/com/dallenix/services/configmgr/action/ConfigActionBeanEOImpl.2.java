package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Remote-facing wrapper around ConfigActionBean. Every method runs the same sequence: record the
 * caller's transaction, enter through preInvoke, delegate to the bean from the context, then
 * always leave through postInvoke. Only RemoteException and ServiceException reach the caller
 * unchanged; any other exception from postInvoke is wrapped in UnexpectedException.
 */
public class ConfigActionBeanEOImpl extends StatelessEJBObject implements ConfigAction, MethodConstants {

	/**
	 * The caller's transaction is read before preInvoke so postInvoke gets the transaction that
	 * was active on entry. A failure here becomes a RemoteException carrying only the message, and
	 * the bean is never reached.
	 */
	public ImagePK createImage(ActivityContext activity, ImageData image, Hashtable config, boolean assetLevelSecurity, boolean returnBack) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// The lookup string must list the fully qualified parameter types in declared order, comma
		// separated with no spaces. It has to change whenever the parameter list does.
		MethodInfo mi = super.findMethodInfo(
			"createImage(" +
				"com.dallenix.services.util.ActivityContext," +
				"com.dallenix.zcil.elements.ImageData," +
				"java.util.Hashtable," +
				"boolean," +
				"boolean)");

		// Stays null when the bean call throws, so a null result can mean either a failed call or
		// a bean that returned null.
		ImagePK entityResult = null;

		try{
			 // If preInvoke throws, local_ctx stays null and is still passed to postInvoke.
			 local_ctx = preInvoke(mi, 0);
			// Read after preInvoke, so it holds the transaction the bean call actually runs under,
			// which need not be caller_tx.
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			entityResult = bean.createImage(activity, image, config, assetLevelSecurity, returnBack);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			// These two declared types pass through as they are. Everything else, including
			// runtime exceptions, is wrapped below.
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			// The message embeds the full stack trace after a platform line separator, and e is
			// also kept as the cause.
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createImage():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		// Reached only when postInvoke returns normally.
		return entityResult;
	}

	/**
	 * Same sequence as createImage, delegating to the bean's createLab. activityObjectKey is
	 * passed through as given.
	 */
	public LabPK createLab(ActivityContext activity, LabData lab, String activityObjectKey) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// Lookup string for (ActivityContext, LabData, String). It must track any change to this
		// signature.
		MethodInfo mi = super.findMethodInfo(
			"createLab(" +
				"com.dallenix.services.util.ActivityContext," +
				"com.dallenix.zcil.elements.LabData," +
				"java.lang.String)");

		LabPK entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			entityResult = bean.createLab(activity, lab, activityObjectKey);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createLab():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		return entityResult;
	}

	/**
	 * Same sequence as createImage, delegating to the bean's createLabUser.
	 */
	public LabUserPK createLabUser(ActivityContext activity, LabUserData user) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// Lookup string for the two-argument signature. It must track any change to it.
		MethodInfo mi = super.findMethodInfo(
			"createLabUser(" +
				"com.dallenix.services.util.ActivityContext," +
				"com.dallenix.zcil.elements.LabUserData)");

		LabUserPK entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			entityResult = bean.createLabUser(activity, user);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createLabUser():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		return entityResult;
	}

	/**
	 * Same sequence as createImage. The bean receives the arguments in this method's order, with
	 * the boolean before the Hashtable, which is the reverse of createImage.
	 */
	public MachinePK createMachine(ActivityContext activity, MachineData machine, boolean assetLevelSecurity, Hashtable config) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// The boolean precedes the Hashtable here, matching this method's declared order.
		MethodInfo mi = super.findMethodInfo(
			"createMachine(" +
				"com.dallenix.services.util.ActivityContext," +
				"com.dallenix.zcil.elements.MachineData," +
				"boolean," +
				"java.util.Hashtable)");

		MachinePK entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			entityResult = bean.createMachine(activity, machine, assetLevelSecurity, config);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createMachine():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		return entityResult;
	}

	/**
	 * Same sequence as createImage, delegating to the bean's createMachineNIC.
	 */
	public MachineNICPK createMachineNIC(ActivityContext activity, MachineNICData MachineNIC, Hashtable config) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		MethodInfo mi = super.findMethodInfo(
			"createMachineNIC(" +
				"com.dallenix.services.util.ActivityContext," +
				"com.dallenix.zcil.elements.MachineNICData," +
				"java.util.Hashtable)");

		MachineNICPK entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			entityResult = bean.createMachineNIC(activity, MachineNIC, config);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createMachineNIC():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		return entityResult;
	}

	/**
	 * Same sequence as createImage. assetKey is forwarded alongside the subnet data.
	 */
	public SubnetPK createSubnet(ActivityContext activity, SubnetData subnet, SubnetAssetPK assetKey, Hashtable config) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// SubnetAssetPK is listed third, matching the declared order.
		MethodInfo mi = super.findMethodInfo(
			"createSubnet(" +
				"com.dallenix.services.util.ActivityContext," +
				"com.dallenix.zcil.elements.SubnetData," +
				"com.dallenix.zcil.elements.SubnetAssetPK," +
				"java.util.Hashtable)");

		SubnetPK entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			entityResult = bean.createSubnet(activity, subnet, assetKey, config);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.createSubnet():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		return entityResult;
	}

	/**
	 * Same sequence as createImage, for a boolean query on one subnet key.
	 */
	public boolean doesSubnetHaveMachineNICs(SubnetPK subnetKey) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		MethodInfo mi = super.findMethodInfo(
			"doesSubnetHaveMachineNICs(" +
				"com.dallenix.zcil.elements.SubnetPK)");

		// If the bean call throws and postInvoke returns normally, the caller receives false,
		// which cannot be told apart from a genuine false.
		boolean entityResult = false;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			entityResult = bean.doesSubnetHaveMachineNICs(subnetKey);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.doesSubnetHaveMachineNICs():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		return entityResult;
	}

	/**
	 * Same sequence as doesSubnetHaveMachineNICs, delegating to the bean's doesSubnetHaveUplink.
	 */
	public boolean doesSubnetHaveUplink(SubnetPK subnetKey) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		MethodInfo mi = super.findMethodInfo(
			"doesSubnetHaveUplink(" +
				"com.dallenix.zcil.elements.SubnetPK)");

		// Defaults to false on the same terms as doesSubnetHaveMachineNICs.
		boolean entityResult = false;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			entityResult = bean.doesSubnetHaveUplink(subnetKey);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.doesSubnetHaveUplink():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		return entityResult;
	}

	/**
	 * Same sequence as createImage. The lab key comes before the name here, the reverse of
	 * findSubnetByName.
	 */
	public ImagePK findImagePKByName(LabPK labKey, String name) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		MethodInfo mi = super.findMethodInfo(
			"findImagePKByName(" +
				"com.dallenix.zcil.elements.LabPK," +
				"java.lang.String)");

		ImagePK entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			entityResult = bean.findImagePKByName(labKey, name);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.findImagePKByName():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		return entityResult;
	}

	/**
	 * Same sequence as createImage. A null result comes either from the bean or from a failed call
	 * that postInvoke did not rethrow.
	 */
	public MachineData findMachineByKeystring(String keystring) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		MethodInfo mi = super.findMethodInfo(
			"findMachineByKeystring(" +
				"java.lang.String)");

		MachineData entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			entityResult = bean.findMachineByKeystring(keystring);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.findMachineByKeystring():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		return entityResult;
	}

	/**
	 * Same sequence as findMachineByKeystring, looking up by signature instead.
	 */
	public MachineData findMachineBySignature(String signature) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		MethodInfo mi = super.findMethodInfo(
			"findMachineBySignature(" +
				"java.lang.String)");

		MachineData entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			entityResult = bean.findMachineBySignature(signature);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.findMachineBySignature():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		return entityResult;
	}

	/**
	 * Same sequence as createImage. The name comes before the lab key, the reverse of
	 * findImagePKByName.
	 */
	public SubnetData findSubnetByName(String name, LabPK labKey) throws ServiceException, RemoteException {
		Transaction caller_tx = null;
		try {
			caller_tx = TxUtils.getTransaction();
		}
		catch (Exception e) {
			throw new RemoteException("Unable to obtain current transaction: " + e.getMessage());
		}

		Transaction bean_tx = null;
		ConfigActionBean bean = null;
		EJBContext local_ctx = null;
		Throwable throwable = null;
		// The String is listed first here, matching this method's declared order.
		MethodInfo mi = super.findMethodInfo(
			"findSubnetByName(" +
				"java.lang.String," +
				"com.dallenix.zcil.elements.LabPK)");

		SubnetData entityResult = null;

		try{
			 local_ctx = preInvoke(mi, 0);
			bean_tx = TxUtils.getTransaction();
			bean = (ConfigActionBean)local_ctx.getBean();

			entityResult = bean.findSubnetByName(name, labKey);

		} catch (Throwable t) {
			throwable = t;
		}

		try {
			postInvoke(local_ctx, caller_tx, bean_tx, mi, throwable);
		} catch (Exception e) {
			if (e instanceof RemoteException)
				throw (RemoteException) e;
			if (e instanceof ServiceException)
				throw (ServiceException) e;

			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.findSubnetByName():"
					+ PlatformConstants.EOL
					+ StackTraceUtils.throwable2StackTrace(e),
				e);
		}
		return entityResult;
	}

}
