package com.dallenix.services.viewmgr.viewlayout;

import javax.ejb.EJBHome;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EntityEJBObject;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Container-side remote object. Each business call looks up the bean's method info, runs
 * preInvoke, calls the bean and then always runs postInvoke with any caught exception. Only
 * RemoteException or a declared checked exception is rethrown as it is; anything else is wrapped
 * in UnexpectedException.
 */
public class ViewLayoutBeanEOImpl 
	extends EntityEJBObject 
	implements com.dallenix.services.viewmgr.viewlayout.ViewLayout, 
			   MethodConstants
{
	private ViewLayoutBeanHomeImpl home;
	
/**
 * This form leaves home null until setEJBHome is called.
 */
public ViewLayoutBeanEOImpl ()
{
}


public ViewLayoutBeanEOImpl ( weblogic.ejb.internal.EJBHomeImpl home ) 
	throws Exception
{
	super ( home );
	this.home = ( ViewLayoutBeanHomeImpl ) home;
}


public void create ( com.dallenix.zcil.elements.ViewLayoutData $p0 ) 
	throws javax.ejb.CreateException, 
		   java.rmi.RemoteException
{
	// Prepare for preInvoke
	MethodInfo $m = null;
	Transaction $t = null;
	Transaction $tx = null;
	try
	{
		// $tx is read before preInvoke and $t after it; postInvoke receives both.
		$tx = TxUtils.getTransaction();
	} 
	catch (Exception $ex)
	{
		throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + $ex.getMessage() );
	} 

	EJBContext $ctx = null;
	Throwable $exception = null;

	$m = super.findMethodInfo ( "ejbCreate(com.dallenix.zcil.elements.ViewLayoutData)" );

	// Pre-invoke processing including TxManager invocation
	try
	{
		// Create passes 1 here; every business method passes 0.
		$ctx = super.preInvoke ( $m, 1 );
		$t = TxUtils.getTransaction();

		// Invoke ejbCreate on bean (allocating pKey object first)
		com.dallenix.services.viewmgr.viewlayout.ViewLayoutBean bean0 = 
			( ViewLayoutBean ) $ctx.getBean();
		com.dallenix.zcil.elements.ViewLayoutPK $k = null;

		try
		{
			// ejbCreate returns null, so the key is filled from the bean's fields afterwards.
			// Moving these copies before ejbCreate would give a key of nulls and zeros.
			$k = new com.dallenix.zcil.elements.ViewLayoutPK();
			bean0.ejbCreate ( $p0 );
			$k.accountName = bean0.accountName;
			$k.login = bean0.login;
			$k.viewID = bean0.viewID;
			$k.layoutID = bean0.layoutID;
		} 
		catch ( Throwable $e )
		{
			// Wrapped so the failure reaches the outer catch and goes through postInvoke like any
			// other error.
			throw new weblogic.ejb.internal.PreInvokeException ( $e );
		}
		// ejbPostCreate runs only after postCreate has been given the key.
		super.postCreate ( $ctx, ( Object ) $k, $m ); 

		( ( ViewLayoutBean ) $ctx.getBean() ).ejbPostCreate ( $p0 );
	} 
	catch ( Throwable $e )
	{
		// Held instead of thrown so that postInvoke always runs. Only what postInvoke throws
		// reaches the caller.
		$exception = $e;
	}
	try
	{
		// Post-invoke processing including TxManager invocation
		super.postInvoke ( $ctx, $tx, $t, $m, $exception );
	} 
	catch ( Exception $e )
	{
		// throw any declared exceptions
		if ( $e instanceof java.rmi.RemoteException )
		{
			throw ( java.rmi.RemoteException ) $e;
		} 
		else if ( $e instanceof javax.ejb.CreateException )
		{
			throw ( javax.ejb.CreateException ) $e;
		} 
		else
		{
			// should never happen - a RunTimeException was thrown
			// by the Bean but this method signature does not
			// expose it.  We wrap the exception in UnexpectedException 
			throw new java.rmi.UnexpectedException (
				"Unexpected exception in " +
				"com.dallenix.services.viewmgr.viewlayout.ViewLayoutBean.create():" +
				PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace ( $e ), $e );
		} 
	} 
}


public com.dallenix.zcil.elements.ViewLayoutData getData 
	( com.dallenix.zcil.elements.ViewColumnLayoutData[] $p0 ) 
	throws java.rmi.RemoteException
{
	// Prepare for preInvoke
	MethodInfo $m = null;
	Transaction $t = null;
	Transaction $tx = null;
	try
	{
		$tx = TxUtils.getTransaction();
	} 
	catch (Exception $ex)
	{
		throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + $ex.getMessage() );
	} 

	EJBContext $ctx = null;
	Throwable $exception = null;

	// The lookup string uses JVM notation for the array parameter, so it has to match that form
	// exactly.
	$m = super.findMethodInfo ( "getData([Lcom.dallenix.zcil.elements.ViewColumnLayoutData;)" );

	com.dallenix.zcil.elements.ViewLayoutData $rv = null;
	// Pre-invoke processing including TxManager invocation
	try
	{
		$ctx = super.preInvoke ( $m, 0 );
		$t = TxUtils.getTransaction();

		// Invoke method on bean
		$rv = ( ( ViewLayoutBean ) $ctx.getBean() ).getData ( $p0 ); 
	} 
	catch ( Throwable $e )
	{
		$exception = $e;
	}
	try
	{
		// Post-invoke processing including TxManager invocation
		super.postInvoke ( $ctx, $tx, $t, $m, $exception );
	} 
	catch ( Exception $e )
	{
		// throw any declared exceptions
		if ( $e instanceof java.rmi.RemoteException )
		{
			throw ( java.rmi.RemoteException ) $e;
		} 
		else
		{
			// should never happen - a RunTimeException was thrown
			// by the Bean but this method signature does not
			// expose it.  We wrap the exception in UnexpectedException 
			throw new java.rmi.UnexpectedException (
				"Unexpected exception in " +
				"com.dallenix.services.viewmgr.viewlayout.ViewLayoutBean.getData():" +
				PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace ( $e ), $e );
		} 
	} 
	return $rv;
}


public com.dallenix.zcil.elements.ViewLayoutPK getPK () 
	throws java.rmi.RemoteException
{
	// Prepare for preInvoke
	MethodInfo $m = null;
	Transaction $t = null;
	Transaction $tx = null;
	try
	{
		$tx = TxUtils.getTransaction();
	} 
	catch (Exception $ex)
	{
		throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + $ex.getMessage() );
	} 

	EJBContext $ctx = null;
	Throwable $exception = null;

	$m = super.findMethodInfo ( "getPK()" );

	com.dallenix.zcil.elements.ViewLayoutPK $rv = null;
	// Pre-invoke processing including TxManager invocation
	try
	{
		$ctx = super.preInvoke ( $m, 0 );
		$t = TxUtils.getTransaction();

		// Invoke method on bean
		$rv = ( ( ViewLayoutBean ) $ctx.getBean() ).getPK(); 
	} 
	catch ( Throwable $e )
	{
		$exception = $e;
	}
	try
	{
		// Post-invoke processing including TxManager invocation
		super.postInvoke ( $ctx, $tx, $t, $m, $exception );
	} 
	catch ( Exception $e )
	{
		// throw any declared exceptions
		if ( $e instanceof java.rmi.RemoteException )
		{
			throw ( java.rmi.RemoteException ) $e;
		} 
		else
		{
			// should never happen - a RunTimeException was thrown
			// by the Bean but this method signature does not
			// expose it.  We wrap the exception in UnexpectedException 
			throw new java.rmi.UnexpectedException (
				"Unexpected exception in " +
				"com.dallenix.services.viewmgr.viewlayout.ViewLayoutBean.getPK():" +
				PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace ( $e ), $e );
		} 
	} 
	return $rv;
}


public void remove () 
	throws java.rmi.RemoteException, 
		   javax.ejb.RemoveException
{
	// remove does not go through the preInvoke/postInvoke steps here; the superclass handles the
	// whole call.
	MethodInfo $m = super.findMethodInfo ( "ejbRemove" );
	super.remove ( $m ); 
}


public void setData ( com.dallenix.zcil.elements.ViewLayoutData $p0 ) 
	throws java.rmi.RemoteException
{
	// Prepare for preInvoke
	MethodInfo $m = null;
	Transaction $t = null;
	Transaction $tx = null;
	try
	{
		$tx = TxUtils.getTransaction();
	} 
	catch (Exception $ex)
	{
		throw new java.rmi.RemoteException ( "Unable to obtain current transaction: " + $ex.getMessage() );
	} 

	EJBContext $ctx = null;
	Throwable $exception = null;

	$m = super.findMethodInfo ( "setData(com.dallenix.zcil.elements.ViewLayoutData)" );

	// Pre-invoke processing including TxManager invocation
	try
	{
		$ctx = super.preInvoke ( $m, 0 );
		$t = TxUtils.getTransaction();

		// Invoke void method on bean
		( ( ViewLayoutBean ) $ctx.getBean() ).setData ( $p0 ); 
	} 
	catch ( Throwable $e )
	{
		$exception = $e;
	}
	try
	{
		// Post-invoke processing including TxManager invocation
		super.postInvoke ( $ctx, $tx, $t, $m, $exception );
	} 
	catch ( Exception $e )
	{
		// throw any declared exceptions
		if ( $e instanceof java.rmi.RemoteException )
		{
			throw ( java.rmi.RemoteException ) $e;
		} 
		else
		{
			// should never happen - a RunTimeException was thrown
			// by the Bean but this method signature does not
			// expose it.  We wrap the exception in UnexpectedException 
			throw new java.rmi.UnexpectedException (
				"Unexpected exception in " +
				"com.dallenix.services.viewmgr.viewlayout.ViewLayoutBean.setData():" +
				PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace ( $e ), $e );
		} 
	} 
}


public void setEJBHome ( EJBHome home ) 
{
	super.setEJBHome ( home );
	// Keeps the typed home in step with the superclass. A home of any other type fails this cast.
	this.home = ( ViewLayoutBeanHomeImpl ) home;
}


public void setup() {}
}
