/*
 * Exposes a DefaultOSBean to remote callers, and every DefaultOS call runs the same sequence
 * around the bean method. It reads the caller's transaction, looks up the MethodInfo by the bean
 * method's signature string, and calls preInvoke to get the EJBContext that holds the bean. It
 * then invokes the bean, catches any Throwable, and passes the context, both transactions, the
 * MethodInfo and the trapped exception to postInvoke, which runs even when the bean failed.
 * Exceptions leaving postInvoke are rethrown when they are RemoteException (or CreateException in
 * create); any other exception is wrapped in an UnexpectedException that carries the stack trace
 * text.
 */
package com.dallenix.services.assetmgr.defos;

import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EntityEJBObject;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;

	public class DefaultOSBeanEOImpl extends EntityEJBObject implements DefaultOS, MethodConstants
	{
	
		/**
		 * Home this object belongs to. It is set by the one-argument constructor or by setEJBHome,
		 * and stays null after the no-argument constructor until setEJBHome is called.
		 */
		private DefaultOSBeanHomeImpl homeImpl;
	
	
		public DefaultOSBeanEOImpl()
		{
		}
	
		public DefaultOSBeanEOImpl( EJBHomeImpl homeImpl )
		throws Exception
		{
			super( homeImpl );
			// The field keeps the narrower type, so a home of any other class raises
			// ClassCastException here.
			this.homeImpl = (DefaultOSBeanHomeImpl) homeImpl;
		}		
	
		/**
		 * ejbCreate fills the bean's fields but returns null, so this method builds the primary
		 * key itself from the bean's name after ejbCreate returns. postCreate receives that key
		 * before ejbPostCreate runs.
		 */
		public void create(DefaultOSData arg0)
		throws RemoteException, CreateException
		{
			EJBContext localContext = null;
			java.lang.Throwable trappedException = null;
			javax.transaction.Transaction enterXaction = null; 
			javax.transaction.Transaction localXaction = null; 
	
			try{
				// Captured before preInvoke, so postInvoke gets the transaction the caller arrived
				// with as well as the one active after preInvoke (localXaction).
				enterXaction = weblogic.transaction.utils.TxUtils.getTransaction();
			}catch(Exception ex){
				throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
			} 
	
			
			// The string must name the bean method with its full parameter type, in the same form
			// as the other lookups in this class.
			MethodInfo minfo = findMethodInfo("ejbCreate(com.dallenix.zcil.elements.DefaultOSData)");
			
			try{
				// Invoke ejbCreate on the bean instance
				localContext = preInvoke(minfo, 1);
				localXaction = weblogic.transaction.utils.TxUtils.getTransaction();
	
				EJBContext bctx = localContext;
				DefaultOSBean bean = (DefaultOSBean) bctx.getBean();
					
	
				DefaultOSPK pk = null;
				try {
					pk = new DefaultOSPK();
		{
			// For example, data whose key name is "linux" leaves bean.name as "linux", and pk.name
			// is then copied from it. Any Throwable from this call is wrapped in
			// PreInvokeException.
			bean.ejbCreate(arg0);
	
		}
					// The primary key is taken from the bean's name
					pk.name = bean.name;
				} catch (Throwable t) {
					// Wrap any exception thrown from within ejbCreate
					throw new PreInvokeException(t);
				}
				// postCreate gets the key assembled above. The bean is then fetched from the
				// context again before ejbPostCreate, rather than reusing the earlier reference.
				postCreate(localContext, pk, minfo);
					bean = (DefaultOSBean) bctx.getBean();
				
				
		{
			bean.ejbPostCreate(arg0);
		}
					
			}catch(java.lang.Throwable t1){
				// Any failure, including the PreInvokeException around an ejbCreate error, is held
				// until postInvoke has run.
				trappedException = t1;
			}
			try{
				postInvoke(localContext, enterXaction, localXaction, minfo, trappedException);
			}catch(java.lang.Exception ejbe1){
				if( ejbe1 instanceof java.rmi.RemoteException )
					throw (java.rmi.RemoteException)ejbe1;
				// Only create passes CreateException through unchanged, because it is the only
				// method here that declares it.
				if( ejbe1 instanceof javax.ejb.CreateException )
					throw (javax.ejb.CreateException)ejbe1;
				throw new java.rmi.UnexpectedException(
					"Unexpected exception in com.dallenix.services.assetmgr.defos.DefaultOSBean.create():"+
						weblogic.utils.PlatformConstants.EOL+
						weblogic.utils.StackTraceUtils.throwable2StackTrace( ejbe1 ),ejbe1);
			}
	
		}
	
		public DefaultOSData getData()
		throws RemoteException
		{
			EJBContext localContext = null;
			java.lang.Throwable trappedException = null;
			javax.transaction.Transaction enterXaction = null;
			javax.transaction.Transaction localXaction = null; 
	
			try{
				enterXaction = weblogic.transaction.utils.TxUtils.getTransaction();
			}catch(Exception ex){
				throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
			} 
	
			
			MethodInfo minfo = findMethodInfo("getData()");
			// Stays null if the bean call throws before assigning it.
			DefaultOSData rval = null; 
			
			try{
				localContext =
					 preInvoke(minfo, 0);
				localXaction = weblogic.transaction.utils.TxUtils.getTransaction();
		// The bean is read only between preInvoke and postInvoke, so the call sees the context
		// that preInvoke set up.
		rval = ((DefaultOSBean)localContext.getBean()).getData( );
	
			}catch(java.lang.Throwable t1){
				trappedException = t1;
			}
			try{
				postInvoke(localContext, enterXaction, localXaction, minfo, trappedException);
			}catch(java.lang.Exception ejbe1){
				if( ejbe1 instanceof java.rmi.RemoteException )
					throw (java.rmi.RemoteException)ejbe1;
				throw new java.rmi.UnexpectedException(
					"Unexpected exception in com.dallenix.services.assetmgr.defos.DefaultOSBean.getData():"+
						weblogic.utils.PlatformConstants.EOL+
						weblogic.utils.StackTraceUtils.throwable2StackTrace( ejbe1 ),ejbe1);
			}
			return rval;
		}
	
		public DefaultOSPK getPK()
		throws RemoteException
		{
			EJBContext localContext = null;
			java.lang.Throwable trappedException = null;
			javax.transaction.Transaction enterXaction = null;
			javax.transaction.Transaction localXaction = null; 
	
			try{
				enterXaction = weblogic.transaction.utils.TxUtils.getTransaction();
			}catch(Exception ex){
				throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
			} 
	
			
			MethodInfo minfo = findMethodInfo("getPK()");
			DefaultOSPK rval = null; 
			
			try{
				localContext =
					 preInvoke(minfo, 0);
				localXaction = weblogic.transaction.utils.TxUtils.getTransaction();
		rval = ((DefaultOSBean)localContext.getBean()).getPK( );
	
			}catch(java.lang.Throwable t1){
				trappedException = t1;
			}
			try{
				postInvoke(localContext, enterXaction, localXaction, minfo, trappedException);
			}catch(java.lang.Exception ejbe1){
				if( ejbe1 instanceof java.rmi.RemoteException )
					throw (java.rmi.RemoteException)ejbe1;
				throw new java.rmi.UnexpectedException(
					"Unexpected exception in com.dallenix.services.assetmgr.defos.DefaultOSBean.getPK():"+
						weblogic.utils.PlatformConstants.EOL+
						weblogic.utils.StackTraceUtils.throwable2StackTrace( ejbe1 ),ejbe1);
			}
			return rval;
		}
		public void remove()
		throws RemoteException, RemoveException
		{
			 // Removal goes to the superclass with the MethodInfo registered under "ejbRemove",
			 // instead of the transaction wrapper the other methods use.
			 super.remove( findMethodInfo("ejbRemove") ); 
		}
	
	
		public void setData(com.dallenix.zcil.elements.DefaultOSData arg0)
		throws RemoteException
		{
			EJBContext localContext = null;
			java.lang.Throwable trappedException = null;
			javax.transaction.Transaction enterXaction = null;
			javax.transaction.Transaction localXaction = null; 
	
			try{
				enterXaction = weblogic.transaction.utils.TxUtils.getTransaction();
			}catch(Exception ex){
				throw new RemoteException("Unable to obtain current transaction: "+ex.getMessage());
			} 
	
			
			MethodInfo minfo = findMethodInfo("setData(com.dallenix.zcil.elements.DefaultOSData)");
			try{
				localContext =
					 preInvoke(minfo, 0);
				localXaction = weblogic.transaction.utils.TxUtils.getTransaction();
		((DefaultOSBean)localContext.getBean()).setData( arg0);
	
			}catch(java.lang.Throwable t1){
				trappedException = t1;
			}
			try{
				postInvoke(localContext, enterXaction, localXaction, minfo, trappedException);
			}catch(java.lang.Exception ejbe1){
				if( ejbe1 instanceof java.rmi.RemoteException )
					throw (java.rmi.RemoteException)ejbe1;
				throw new java.rmi.UnexpectedException(
					"Unexpected exception in com.dallenix.services.assetmgr.defos.DefaultOSBean.setData():"+
						weblogic.utils.PlatformConstants.EOL+
						weblogic.utils.StackTraceUtils.throwable2StackTrace( ejbe1 ),ejbe1);
			}
	
		}
	
		public void setEJBHome( EJBHome home )
		{
			super.setEJBHome( home );
			
			// Keeps homeImpl in step with the home given to the superclass. A home of another type
			// raises ClassCastException.
			this.homeImpl = 
				(DefaultOSBeanHomeImpl) home;		
		}
	
	    public void setup()
	    {
	    }
	
	}
