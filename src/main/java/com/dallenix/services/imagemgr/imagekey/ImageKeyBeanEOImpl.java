/*
 * Server-side object that clients call for one image-key entity: each business method looks up its
 * MethodInfo, brackets the bean call between preInvoke and postInvoke, and forwards to the
 * ImageKeyBean instance the returned context holds. Failures from the bean are held rather than
 * thrown, so postInvoke always runs with the caller's transaction, the transaction current after
 * preInvoke, and the failure. Only postInvoke's exceptions leave a method: RemoteException (and
 * CreateException in create) pass through, and anything else is wrapped in UnexpectedException
 * carrying the stack trace text.
 */
package com.dallenix.services.imagemgr.imagekey;

public class ImageKeyBeanEOImpl
    extends weblogic.ejb.internal.EntityEJBObject
    implements ImageKey, weblogic.ejb.internal.MethodConstants  {

    /**
     * Home this object belongs to, set by the home-taking constructor or setEJBHome; the
     * no-argument constructor leaves it null.
     */
    private ImageKeyBeanHomeImpl homeImpl;

    public ImageKeyBeanEOImpl()	{
    }

    public ImageKeyBeanEOImpl(weblogic.ejb.internal.EJBHomeImpl hi ) throws Exception	{
        super( hi );
        homeImpl = (ImageKeyBeanHomeImpl) hi;
    }


    /**
     * Creates the entity: ejbCreate fills the bean, the primary key is assembled from the bean's
     * saveImageKey, postCreate is given that key, and only then does ejbPostCreate run with the
     * same arguments.
     */
    public void create(String _p1 , com.dallenix.services.imagemgr.imagedesc.ImageDescPK _p2, com.dallenix.zcil.elements.PackagePK _p3)
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        javax.transaction.Transaction suspendedTx = null;
        javax.transaction.Transaction tx = null;
		javax.transaction.Transaction callerTx;

        try {
        	// Read before preInvoke so it reflects the caller's state; if it cannot be read the
        	// call fails with RemoteException before any bean code runs.
        	callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
        catch (Exception e) {
	    	throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }


        Throwable throwable = null;
        weblogic.ejb.extensions.EJBContext ctx = null;
        // The lookup uses the bean-side ejbCreate signature, not create, with fully qualified
        // parameter types.
        weblogic.ejb.internal.MethodInfo mInfo =
	    super.findMethodInfo( "ejbCreate(java.lang.String,com.dallenix.services.imagemgr.imagedesc.ImageDescPK,com.dallenix.zcil.elements.PackagePK)" );
        try {
        	ctx		=	super.preInvoke( mInfo, 1 );
	        // Read again after preInvoke, so postInvoke receives the transaction in effect during
	        // the bean call as well as callerTx.
	        tx 		= 	weblogic.transaction.utils.TxUtils.getTransaction();
        	Object svc = ctx.getBean();
            Object key	= null;
            try	{
            	// ejbCreate returns null, so the key is built here: an empty ImageKeyPK whose
            	// saveImageKey is copied from the bean after ejbCreate has set it. For example
            	// create("k1", d, p) yields a key with saveImageKey "k1".
            	key = new com.dallenix.services.imagemgr.imagekey.ImageKeyPK();
            	((ImageKeyBean)svc).ejbCreate( _p1 , _p2, _p3 );
            	((com.dallenix.services.imagemgr.imagekey.ImageKeyPK)key).saveImageKey = ((ImageKeyBean)svc).saveImageKey;
            }
            catch	(Throwable ex )	{
		        // Any failure in ejbCreate or the key copy is wrapped as PreInvokeException, which
		        // the outer catch then holds for postInvoke, so postCreate and ejbPostCreate are
		        // skipped.
		        throw new weblogic.ejb.internal.PreInvokeException( ex );
	        }
            // The key reaches postCreate before ejbPostCreate runs; the bean is then fetched from
            // the context again rather than reusing svc.
            postCreate(ctx , key,  mInfo);
            svc = ctx.getBean();
            ((ImageKeyBean)svc).ejbPostCreate(_p1 , _p2, _p3);
		}
        catch (Throwable t)	{
            // Held instead of thrown so postInvoke runs on every path, including a preInvoke
            // failure where ctx is still null.
            throwable = t;
        }

        try  {
	        // postInvoke decides the outcome; only exceptions it throws reach the caller.
	        super.postInvoke( ctx, callerTx, tx, mInfo, throwable);
        }
        catch (Exception ex)	{
            if (ex instanceof java.rmi.RemoteException )
                throw (java.rmi.RemoteException) ex;
            // CreateException passes through unchanged only here; the other methods wrap every
            // non-remote exception.
            if (ex instanceof javax.ejb.CreateException )
                throw (javax.ejb.CreateException) ex;
            else
                throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagekey.ImageKeyBean.create():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }


    /**
     * Same bracket as create around a single bean call; the result is held in _rtn until
     * postInvoke has completed.
     */
    public com.dallenix.services.imagemgr.imagedesc.ImageDescPK getImageDescPK()
        throws java.rmi.RemoteException
    {
        javax.transaction.Transaction suspendedTx = null;
        javax.transaction.Transaction tx = null;
		javax.transaction.Transaction callerTx;

        try {
        	callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
        catch (Exception e) {
	    	throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }


        Throwable throwable = null;
        weblogic.ejb.extensions.EJBContext ctx = null;
        // Stays null if the bean call failed, and that null is what is returned when postInvoke
        // throws nothing for the failure.
        com.dallenix.services.imagemgr.imagedesc.ImageDescPK _rtn = null;
        weblogic.ejb.internal.MethodInfo mInfo =
	    super.findMethodInfo( "getImageDescPK()" );
        try {
        	ctx		=	super.preInvoke( mInfo, 0 );
	        tx 		= 	weblogic.transaction.utils.TxUtils.getTransaction();
        	Object svc = ctx.getBean();
		_rtn = ((ImageKeyBean)svc).getImageDescPK();
		}
        catch (Throwable t)	{
            throwable = t;
        }

        try  {
	        super.postInvoke( ctx, callerTx, tx, mInfo, throwable);
        }
        catch (Exception ex)	{
            if (ex instanceof java.rmi.RemoteException )
                throw (java.rmi.RemoteException) ex;
            else
                throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagekey.ImageKeyBean.getImageDescPK():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return _rtn;
    }


    /**
     * Returns a new ImageKeyPK the bean builds from saveImageKey, under the same preInvoke and
     * postInvoke bracket.
     */
    public com.dallenix.services.imagemgr.imagekey.ImageKeyPK getPK()
        throws java.rmi.RemoteException
    {
        javax.transaction.Transaction suspendedTx = null;
        javax.transaction.Transaction tx = null;
		javax.transaction.Transaction callerTx;

        try {
        	callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
        catch (Exception e) {
	    	throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }


        Throwable throwable = null;
        weblogic.ejb.extensions.EJBContext ctx = null;
        com.dallenix.services.imagemgr.imagekey.ImageKeyPK _rtn = null;
        weblogic.ejb.internal.MethodInfo mInfo =
	    super.findMethodInfo( "getPK()" );
        try {
        	ctx		=	super.preInvoke( mInfo, 0 );
	        tx 		= 	weblogic.transaction.utils.TxUtils.getTransaction();
        	Object svc = ctx.getBean();
		_rtn = ((ImageKeyBean)svc).getPK();
		}
        catch (Throwable t)	{
            throwable = t;
        }

        try  {
	        super.postInvoke( ctx, callerTx, tx, mInfo, throwable);
        }
        catch (Exception ex)	{
            if (ex instanceof java.rmi.RemoteException )
                throw (java.rmi.RemoteException) ex;
            else
                throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagekey.ImageKeyBean.getPK():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return _rtn;
    }


    /**
     * Returns null with no exception when the bean's flags lack bit 0, so callers must handle a
     * missing package.
     */
    public com.dallenix.zcil.elements.PackagePK getPackagePK()
        throws java.rmi.RemoteException
    {
        javax.transaction.Transaction suspendedTx = null;
        javax.transaction.Transaction tx = null;
		javax.transaction.Transaction callerTx;

        try {
        	callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
        catch (Exception e) {
	    	throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }


        Throwable throwable = null;
        weblogic.ejb.extensions.EJBContext ctx = null;
        com.dallenix.zcil.elements.PackagePK _rtn = null;
        weblogic.ejb.internal.MethodInfo mInfo =
	    super.findMethodInfo( "getPackagePK()" );
        try {
        	ctx		=	super.preInvoke( mInfo, 0 );
	        tx 		= 	weblogic.transaction.utils.TxUtils.getTransaction();
        	Object svc = ctx.getBean();
		_rtn = ((ImageKeyBean)svc).getPackagePK();
		}
        catch (Throwable t)	{
            throwable = t;
        }

        try  {
	        super.postInvoke( ctx, callerTx, tx, mInfo, throwable);
        }
        catch (Exception ex)	{
            if (ex instanceof java.rmi.RemoteException )
                throw (java.rmi.RemoteException) ex;
            else
                throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagekey.ImageKeyBean.getPackagePK():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }
        return _rtn;
    }


    /**
     * Unlike the other methods, remove does no transaction capture or exception mapping here; all
     * of it is left to super.remove with the MethodInfo registered as ejbRemove.
     */
    public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        weblogic.ejb.internal.MethodInfo mInfo =
	    super.findMethodInfo( "ejbRemove" );

        super.remove( mInfo );
    }


    /**
     * Keeps homeImpl in step with the superclass's home; the cast throws ClassCastException for
     * any home that is not an ImageKeyBeanHomeImpl.
     */
    public void setEJBHome( javax.ejb.EJBHome hi) {
        super.setEJBHome(hi);
        homeImpl = (ImageKeyBeanHomeImpl) hi;
    }


    /**
     * Repoints the entity at another image descriptor; the bean copies nameSpace and nameKey from
     * _p1 and marks itself modified.
     */
    public void setImageDescPK(com.dallenix.services.imagemgr.imagedesc.ImageDescPK _p1)
        throws java.rmi.RemoteException
    {
        javax.transaction.Transaction suspendedTx = null;
        javax.transaction.Transaction tx = null;
		javax.transaction.Transaction callerTx;

        try {
        	callerTx = weblogic.transaction.utils.TxUtils.getTransaction();
        }
        catch (Exception e) {
	    	throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
        }


        Throwable throwable = null;
        weblogic.ejb.extensions.EJBContext ctx = null;
        weblogic.ejb.internal.MethodInfo mInfo =
	    super.findMethodInfo( "setImageDescPK(com.dallenix.services.imagemgr.imagedesc.ImageDescPK)" );
        try {
        	ctx		=	super.preInvoke( mInfo, 0 );
	        tx 		= 	weblogic.transaction.utils.TxUtils.getTransaction();
        	Object svc = ctx.getBean();
		((ImageKeyBean)svc).setImageDescPK(_p1);
		}
        catch (Throwable t)	{
            throwable = t;
        }

        try  {
	        super.postInvoke( ctx, callerTx, tx, mInfo, throwable);
        }
        catch (Exception ex)	{
            if (ex instanceof java.rmi.RemoteException )
                throw (java.rmi.RemoteException) ex;
            else
                throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.imagemgr.imagekey.ImageKeyBean.setImageDescPK():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(ex), ex);
        }
    }


    public void setup() {

    }
}
