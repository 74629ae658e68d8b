/*
 * Forwards remote calls for one subnet description entity to the SubnetDescBean held in the
 * container's invocation context. Each business method follows the same sequence: read the current
 * transaction, call preInvoke to obtain the context, read the transaction again, call the matching
 * bean method, then call postInvoke with both transactions and any captured throwable, even when
 * the bean call failed. Only what postInvoke throws reaches the caller: RemoteException passes
 * through unchanged (and CreateException too for create), and anything else is wrapped in
 * UnexpectedException. create also builds the primary key from fields that ejbCreate sets, and
 * hands it to postCreate before ejbPostCreate runs. remove skips this sequence and hands the call
 * to the superclass.
 */
package com.dallenix.services.subnetmgr.subnetdesc;

/**
 * Holds no entity data itself; every business call reaches the bean only through ctx.getBean()
 * after preInvoke, so the bean instance can differ between calls on the same object.
 */
public class SubnetDescBeanEOImpl extends weblogic.ejb.internal.EntityEJBObject implements SubnetDesc, weblogic.ejb.internal.MethodConstants
{
	/**
	 * Home narrowed to SubnetDescBeanHomeImpl. It is assigned by the two-argument constructor and
	 * again by setEJBHome, and stays null after the no-argument constructor until setEJBHome runs.
	 */
	private SubnetDescBeanHomeImpl	homeImpl;

	//==========================================================
	public  SubnetDescBeanEOImpl (){}

	//==========================================================
	public  SubnetDescBeanEOImpl 	(weblogic.ejb.internal.EJBHomeImpl homeImpl) throws Exception
	{
		// The superclass receives the home before the narrowing cast below. A mistyped home
		// therefore fails only after the superclass constructor has already run.
		super ((weblogic.ejb.internal.EJBHomeImpl)homeImpl);

		// Throws ClassCastException if the home is any other EJBHomeImpl subtype, so construction
		// fails instead of storing a home of the wrong type.
		this.homeImpl = (SubnetDescBeanHomeImpl) homeImpl;
	}

	//==========================================================
	public void clean()	throws java.rmi.RemoteException
	{
		// All four locals are declared before the first try so the final postInvoke call can see
		// them whichever step failed. ctx stays null if preInvoke throws, and tx stays null if
		// preInvoke or the second transaction read throws.
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// The method info is found by a signature string. If the bean method's name or parameter
		// types change, this key text has to change with it.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("clean()");
		
		try
		{
			// The transaction in effect before preInvoke is captured first and later passed to
			// postInvoke as parentTx.
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			// A failure here is thrown at once, before preInvoke, so postInvoke is never reached
			// on this path. Only the message text of gte is kept; it is not attached as a cause,
			// so its stack trace is lost.
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			// The second argument is 0 in every method here except create, which passes 1.
			ctx = preInvoke (methodInfo, 0);
			// Read after preInvoke, so tx holds the transaction current once preInvoke has run,
			// which may differ from parentTx.
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).clean();
		}
		catch ( Throwable t )
		{
			// Any Throwable is stored instead of thrown, including an Error or a
			// ClassCastException from the bean cast, so postInvoke still runs. From here on, the
			// caller sees only what postInvoke throws.
			exception = t;
		}	
		
		try
		{
			// This call is reached on every path that got past the first transaction read, and ctx
			// may be null here.
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			// Only Exception is caught, so an Error thrown by postInvoke propagates unchanged. Any
			// non-remote exception is wrapped in UnexpectedException. Its message holds the method
			// name, a platform line separator and the full stack trace as text, and e is kept as
			// the cause.
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.clean():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}		
	}

	//==========================================================
	public void create(com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData newdata) 
	throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// Unlike the other methods, this key names the bean's ejbCreate method, not create itself,
		// and includes the SubnetDescData parameter type.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("ejbCreate(com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData)");
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			// As in the other methods, a failed transaction read means no context is obtained and
			// no bean is touched.
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			// This is the only call in the class that passes 1 as preInvoke's second argument.
			ctx = preInvoke (methodInfo, 1);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			// The bean is fetched once for ejbCreate and the key fields. ejbPostCreate below
			// fetches it from ctx again, so both calls use whatever instance the context holds.
			com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean bean = 
				(com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean();
			// key is declared outside the inner try so postCreate can receive it after the try
			// completes.
			com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK key = null;
			try
			{
				// The key object is created before ejbCreate, but it stays empty until the bean
				// fields are copied in after ejbCreate returns.
				key = new com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK();
				// Any CreateException from ejbCreate is caught by the inner block and wrapped, so
				// it does not leave this method directly.
				bean.ejbCreate(newdata);
				// The key fields are copied only after ejbCreate returns, because they come
				// straight from the bean's subnetDomain and subnetId fields. Copying them earlier
				// would capture the values the bean held before creation.
				key.subnetDomain = bean.subnetDomain;
				key.subnetId = bean.subnetId;
			}
			catch ( Throwable t )
			{
				// Any failure while building the key or in ejbCreate is wrapped in
				// PreInvokeException. The outer catch then stores that wrapper as the exception
				// for postInvoke, and postCreate and ejbPostCreate are skipped.
				throw new weblogic.ejb.internal.PreInvokeException (t);
			}
			// postCreate receives the completed key before ejbPostCreate runs. An exception from
			// either is captured by the outer catch, so a failure in postCreate also skips
			// ejbPostCreate.
			postCreate (ctx, key, methodInfo);
			((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).ejbPostCreate(newdata);
		}
		catch ( Throwable t )
		{
			// Everything thrown between preInvoke and ejbPostCreate ends up here, whether it
			// arrived wrapped in PreInvokeException or not.
			exception = t;
		}
			
		
		try
		{
			// postInvoke receives the create path's exception and both transactions in the same
			// way as the business methods.
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			// CreateException is a second checked type passed through unchanged beside
			// RemoteException; anything else is wrapped as in the other methods.
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
			if ( e instanceof javax.ejb.CreateException ) 
				  throw (javax.ejb.CreateException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.create():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}		
	}

	//==========================================================
	public com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData getData()
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// The key is the exact method signature, with empty parentheses for a no-argument call.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("getData()");
		// return_obj starts as null and stays null when the bean call throws. If postInvoke then
		// returns without throwing, the caller receives that null.
		com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData return_obj = null;
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			// Read accessors use the same preInvoke argument, 0, as the setters, so reads and
			// writes are handled alike at this layer.
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			// The bean's SubnetDescData reference is passed straight back; this method makes no
			// copy of it.
			return_obj = ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).getData();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			// return_obj is not returned until postInvoke completes without throwing, so a value
			// read from the bean is discarded whenever postInvoke throws.
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.getData():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}

		return return_obj;		
	}

	//==========================================================
	public java.lang.String getDescription()
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("getDescription()");
		// Same null default as getData: if the bean call fails and postInvoke does not throw, this
		// returns null rather than a description.
		java.lang.String return_obj = null;
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			// The string comes straight from the bean with no trimming or null check at this
			// layer.
			return_obj = ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).getDescription();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.getDescription():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}

		return return_obj;		
	}

	//==========================================================
	public java.lang.String getLastSubnetPartDesc()
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// The key text must match the bean method getLastSubnetPartDesc exactly, including its
		// empty parameter list.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("getLastSubnetPartDesc()");
		java.lang.String return_obj = null;
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			// The bean call is the only step that touches entity data; everything around it is
			// transaction and context handling shared with the other methods.
			return_obj = ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).getLastSubnetPartDesc();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.getLastSubnetPartDesc():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}

		// Reached only when postInvoke did not throw.
		return return_obj;		
	}

	//==========================================================
	public com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK getPK()
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("getPK()");
		// The key returned here is whatever the bean's getPK produces; it is not the SubnetDescPK
		// object built during create.
		com.dallenix.services.subnetmgr.subnetdesc.SubnetDescPK return_obj = null;
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			// A null from the bean is passed through unchanged.
			return_obj = ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).getPK();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.getPK():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}

		return return_obj;		
	}

	//==========================================================
	public int getPermissions()
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("getPermissions()");
		// The primitive default is 0. If the bean call fails and postInvoke does not throw, this
		// returns 0, which the return value alone does not distinguish from a stored permission
		// value of 0.
		int return_obj = 0;
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			// The int is unboxed nowhere; the bean's primitive result is copied directly into
			// return_obj.
			return_obj = ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).getPermissions();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.getPermissions():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}

		return return_obj;		
	}

	//==========================================================
	public int getPriority()
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("getPriority()");
		// As with getPermissions, a failed bean call followed by a postInvoke that does not throw
		// yields 0 here.
		int return_obj = 0;
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			return_obj = ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).getPriority();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.getPriority():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}

		return return_obj;		
	}

	//==========================================================
	public int getStatus()
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("getStatus()");
		// Same 0 default as the other int accessors.
		int return_obj = 0;
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			// The status value is returned as the bean gives it, with no range check at this
			// layer.
			return_obj = ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).getStatus();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.getStatus():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}

		return return_obj;		
	}

	//==========================================================
	public java.lang.String getUserComments()
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("getUserComments()");
		// Null default, as in the other String accessors.
		java.lang.String return_obj = null;
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			return_obj = ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).getUserComments();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.getUserComments():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}

		return return_obj;		
	}

	//==========================================================
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		// The key is the bare name ejbRemove, without the parameter list used by the other keys.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("ejbRemove");
		// This method makes no transaction reads and no preInvoke or postInvoke calls of its own.
		// The superclass remove does the whole call with this method info, so any RemoveException
		// comes from there.
		super.remove (methodInfo);
	}

	//==========================================================
	public void setData(com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData data)
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// The parameter type in this key has to match setData's declared parameter,
		// SubnetDescData, for the lookup to find it.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("setData(com.dallenix.services.subnetmgr.subnetdesc.SubnetDescData)");
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			// data is handed to the bean unchanged; this layer makes no null check or copy.
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).setData(data);
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.setData():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}		
	}

	//==========================================================
	public void setEJBHome (final javax.ejb.EJBHome ehome)
	{
		// The superclass is updated first, then the local field is narrowed. A home that is not a
		// SubnetDescBeanHomeImpl throws ClassCastException after the superclass has already stored
		// it.
		super.setEJBHome (ehome);
		homeImpl = (SubnetDescBeanHomeImpl) ehome;
	}

	//==========================================================
	public void setErrorState()
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// State-changing calls such as this one take no argument and return nothing. Their only
		// results visible to the caller are a normal return or whatever postInvoke throws.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("setErrorState()");
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			// Same preInvoke argument, 0, as the read accessors.
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).setErrorState();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.setErrorState():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}		
	}

	//==========================================================
	public void setFreePoolState()
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// The key names setFreePoolState, which is distinct from setFreeState below. The two must
		// not be swapped when editing the signature strings.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("setFreePoolState()");
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			// Any exception from the bean's state change is captured and handed to postInvoke like
			// all the others.
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).setFreePoolState();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.setFreePoolState():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}		
	}

	//==========================================================
	public void setFreeState()
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// The key is the no-argument setFreeState signature.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("setFreeState()");
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).setFreeState();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.setFreeState():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}		
	}

	//==========================================================
	public void setLastSubnetPartDesc(java.lang.String lspdesc)
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// This key includes the java.lang.String parameter type, matching the setter's declared
		// parameter.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("setLastSubnetPartDesc(java.lang.String)");
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			// lspdesc is passed to the bean as given, so a null or empty string reaches the bean
			// unchanged.
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).setLastSubnetPartDesc(lspdesc);
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.setLastSubnetPartDesc():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}		
	}

	//==========================================================
	public void setPermissions(int permissions)
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// This key uses the primitive type name int, matching setPermissions(int) exactly.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("setPermissions(int)");
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			// The permissions value is forwarded without any range or bit check at this layer.
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).setPermissions(permissions);
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.setPermissions():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}		
	}

	//==========================================================
	public void setStatus(int status)
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// The key uses the primitive int parameter form, like setPermissions.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("setStatus(int)");
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			// The status is forwarded as given; any validation happens in the bean, if at all.
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).setStatus(status);
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.setStatus():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}		
	}

	//==========================================================
	public void setUserComments(java.lang.String uc)
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// The key carries the java.lang.String parameter type, as setLastSubnetPartDesc does.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("setUserComments(java.lang.String)");
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			// uc reaches the bean unchanged, including when it is null.
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).setUserComments(uc);
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.setUserComments():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}		
	}

	//==========================================================
	public void setup() {}
	
	//==========================================================
	public boolean testandsetAllocState()
	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("testandsetAllocState()");
		// The default is false, so a failed bean call that postInvoke does not turn into an
		// exception returns the same value as the bean answering false.
		boolean return_obj = false;
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			// The test and the set both happen inside this single bean call between preInvoke and
			// postInvoke; this wrapper adds no check or lock of its own.
			return_obj = ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).testandsetAllocState();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.testandsetAllocState():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}

		return return_obj;		
	}

	//==========================================================
	public String toDescString()	throws java.rmi.RemoteException
	{
		javax.transaction.Transaction parentTx = null;
		weblogic.ejb.extensions.EJBContext ctx = null;
		javax.transaction.Transaction tx = null;
		java.lang.Throwable exception = null;
		// The key matches the no-argument toDescString signature.
		weblogic.ejb.internal.MethodInfo methodInfo = findMethodInfo ("toDescString()");
		java.lang.String return_obj = null;
		
		try
		{
			parentTx = weblogic.transaction.utils.TxUtils.getTransaction();
		}
		catch ( Exception gte )
		{
			throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + gte.getMessage() );
		}
		
		try
		{
			ctx = preInvoke (methodInfo, 0);
			tx = weblogic.transaction.utils.TxUtils.getTransaction ();
			// The description string is built by the bean; this layer only returns it.
			return_obj = ((com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean) ctx.getBean()).toDescString();
		}
		catch ( Throwable t )
		{
			exception = t;
		}	
		
		try
		{
			postInvoke (ctx, parentTx, tx, methodInfo, exception);
		}
		catch ( Exception e )
		{
			if ( e instanceof java.rmi.RemoteException )
				  throw (java.rmi.RemoteException) e;
			else
				  throw new java.rmi.UnexpectedException (
													  "Unexpected exception in com.dallenix.services.subnetmgr.subnetdesc.SubnetDescBean.toDescString():" +
														weblogic.utils.PlatformConstants.EOL +
														weblogic.utils.StackTraceUtils.throwable2StackTrace (e),
														e );
		}

		// This returns null if the bean call failed and postInvoke did not throw.
		return return_obj;		
	}

}
