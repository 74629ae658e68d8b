package com.dallenix.services.configmgr.action;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetTreeNode;

import java.rmi.RemoteException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;

/**
 * EJB Object implementation for session bean ConfigAction.
 * @see com.dallenix.services.configmgr.action.ConfigAction
 */
public class ConfigActionBeanEOImpl extends StatelessEJBObject implements ConfigAction, 
							MethodConstants
{
		/**
		 * Every business method in this class wraps the matching ConfigActionBean call in the same
		 * sequence: record the caller's transaction, preInvoke, call the bean, postInvoke, then
		 * map exceptions. A change to one method should be mirrored in all of them. The order must
		 * stay as it is because postInvoke needs both transaction snapshots and the bean's
		 * failure.
		 */
		public ImageData getImageData (ImagePK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			// This is taken before preInvoke so postInvoke gets the caller's transaction as it was
			// on entry, apart from the one in force during the call. If this lookup fails, a
			// RemoteException carrying only the cause's message is thrown before preInvoke has
			// run, so no postInvoke is owed.
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// The lookup key is the method name plus fully qualified parameter types, comma separated
		// with no spaces, e.g. "getLabDataByNames(java.lang.String,java.lang.String)". It must be
		// kept in step with the method's signature.
		MethodInfo mi = super.findMethodInfo( "getImageData(com.dallenix.zcil.elements.ImagePK)" );
		try {
			// Anything thrown from here on, including by preInvoke itself or the second
			// transaction lookup, is held in th rather than rethrown, so postInvoke always runs.
			// ctx stays null if preInvoke fails, and postInvoke receives it that way.
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// The bean's result is held as Object until postInvoke has finished. A bean exception
			// is never thrown from this method directly; only what postInvoke throws reaches the
			// caller.
			returnVal = ((ConfigActionBean )ctx.getBean()).getImageData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			// postInvoke receives the bean's Throwable, or null on success, and decides the
			// outcome. If it returns normally the method returns returnVal, which is still null
			// when the bean call did not complete.
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			// The two declared checked types pass through unchanged so callers can catch them as
			// declared.
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			// Any other exception is reported as java.rmi.UnexpectedException, a RemoteException
			// subclass, so it fits the throws clause. The IllegalArgumentException only builds the
			// message text: the bean method name, a line break, then exc's full stack trace. It is
			// never thrown.
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getImageData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			// exc is kept as the cause as well as being printed in the message.
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Null from the bean is returned as null. A value of another type would fail this cast
		// with ClassCastException after postInvoke has already completed.
		return (com.dallenix.zcil.elements.ImageData)returnVal;
	}

	/**
	 * Delegates getLabData to the bean under the same wrapping as getImageData, with the same
	 * exception mapping.
	 */
	public LabData getLabData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		MethodInfo mi = super.findMethodInfo( "getLabData(com.dallenix.zcil.elements.LabPK)" );
		try {
			// The transaction snapshots on either side of this call are both handed to postInvoke.
			// Neither may be dropped or reordered.
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Null from the bean passes through unchanged.
		return (com.dallenix.zcil.elements.LabData)returnVal;
	}

	/**
	 * Both names are passed to the bean in the order received, name first, then otherName. Their
	 * checking is left to the bean.
	 */
	public LabData getLabDataByNames (String name, String otherName) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		// The key lists both String parameters because the lookup is by full signature.
		MethodInfo mi = super.findMethodInfo( "getLabDataByNames(java.lang.String,java.lang.String)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabDataByNames( name,otherName );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabDataByNames():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		return (com.dallenix.zcil.elements.LabData)returnVal;
	}

	/**
	 * Returns the bean's key string as is, null included. Only the result type differs from the
	 * other wrappers.
	 */
	public String getLabStoragePoolKey (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		MethodInfo mi = super.findMethodInfo( "getLabStoragePoolKey(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabStoragePoolKey( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabStoragePoolKey():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		return (String)returnVal;
	}

	/**
	 * Delegates getLabUserData under the same wrapping. Only RemoteException and ServiceException
	 * reach the caller unwrapped.
	 */
	public LabUserData getLabUserData (LabUserPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		MethodInfo mi = super.findMethodInfo( "getLabUserData(com.dallenix.zcil.elements.LabUserPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabUserData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabUserData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		return (com.dallenix.zcil.elements.LabUserData)returnVal;
	}

	/**
	 * Returns the array the bean produced. This layer neither copies nor filters it, and null or
	 * empty arrays pass through as they are.
	 */
	public ImageData[] getLabsAccessibleImagesData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		MethodInfo mi = super.findMethodInfo( "getLabsAccessibleImagesData(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsAccessibleImagesData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsAccessibleImagesData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		// Casting to the array type requires the bean to return exactly an ImageData array, or a
		// subtype array.
		return (com.dallenix.zcil.elements.ImageData[])returnVal;
	}

	/**
	 * Same wrapping as getLabsAccessibleImagesData, with its own lookup key.
	 */
	public ImageData[] getLabsImagesData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		MethodInfo mi = super.findMethodInfo( "getLabsImagesData(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsImagesData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsImagesData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		return (com.dallenix.zcil.elements.ImageData[])returnVal;
	}

	/**
	 * Delegates getLabsLabUsersData. The result array is passed through with only a cast.
	 */
	public LabUserData[] getLabsLabUsersData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		MethodInfo mi = super.findMethodInfo( "getLabsLabUsersData(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsLabUsersData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsLabUsersData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		return (com.dallenix.zcil.elements.LabUserData[])returnVal;
	}

	/**
	 * Delegates getLabsMachineNICsData. The result array is passed through with only a cast.
	 */
	public MachineNICData[] getLabsMachineNICsData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		MethodInfo mi = super.findMethodInfo( "getLabsMachineNICsData(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsMachineNICsData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsMachineNICsData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		return (com.dallenix.zcil.elements.MachineNICData[])returnVal;
	}

	/**
	 * Delegates getLabsMachinesData. The result array is passed through with only a cast.
	 */
	public MachineData[] getLabsMachinesData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		MethodInfo mi = super.findMethodInfo( "getLabsMachinesData(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsMachinesData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsMachinesData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		return (com.dallenix.zcil.elements.MachineData[])returnVal;
	}

	/**
	 * Delegates getLabsMachinesStatus. The result array is passed through with only a cast.
	 */
	public MachineStatus[] getLabsMachinesStatus (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		MethodInfo mi = super.findMethodInfo( "getLabsMachinesStatus(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsMachinesStatus( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsMachinesStatus():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		return (com.dallenix.zcil.elements.MachineStatus[])returnVal;
	}

	/**
	 * Delegates getLabsSubnetTrees. The nodes are returned as the bean built them, and this layer
	 * does not walk the tree.
	 */
	public SubnetTreeNode[] getLabsSubnetTrees (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		MethodInfo mi = super.findMethodInfo( "getLabsSubnetTrees(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsSubnetTrees( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsSubnetTrees():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		return (com.dallenix.zcil.elements.SubnetTreeNode[])returnVal;
	}

	/**
	 * Delegates getLabsSubnetsData. The result array is passed through with only a cast.
	 */
	public SubnetData[] getLabsSubnetsData (LabPK pk) throws ServiceException, RemoteException
	{
		EJBContext ctx = null;
		Throwable th = null;
		Transaction previousTransaction = null, sysTxObj = null;
		java.lang.Object returnVal = null;

		// Get transaction handler upon entrance into this method.
		try {
			previousTransaction = TxUtils.getTransaction();
		} catch (Exception e) {
			throw new java.rmi.RemoteException(	"Unable to obtain current transaction: " + e.getMessage());
		}

		MethodInfo mi = super.findMethodInfo( "getLabsSubnetsData(com.dallenix.zcil.elements.LabPK)" );
		try {
			ctx = this.preInvoke( mi, 0 );

			// Get transaction handler after the call to preInvoke().
			sysTxObj = TxUtils.getTransaction();
			// A bean failure here is still routed through postInvoke before anything reaches the
			// caller.
			returnVal = ((ConfigActionBean )ctx.getBean()).getLabsSubnetsData( pk );
		} catch (Throwable t) {
			th = t;
		}

		Exception exc = null;
		try {
			this.postInvoke(ctx, previousTransaction, sysTxObj, mi, th);
		} catch (Exception e) {
			exc = e;
			if (exc instanceof java.rmi.RemoteException) {
				throw(java.rmi.RemoteException)exc;
			}
			if (exc instanceof com.dallenix.services.util.ServiceException) {
				throw(com.dallenix.services.util.ServiceException)exc;
			}
			IllegalArgumentException iae;
			iae = new IllegalArgumentException("Unexpected exception in com.dallenix.services.configmgr.action.ConfigActionBean.getLabsSubnetsData():"
								+ weblogic.utils.PlatformConstants.EOL
								+ weblogic.utils.StackTraceUtils.throwable2StackTrace(exc));

			java.rmi.UnexpectedException ue;
			ue = new java.rmi.UnexpectedException(iae.getMessage(),exc);

			throw ue;
		}
		return (com.dallenix.zcil.elements.SubnetData[])returnVal;
	}

}
