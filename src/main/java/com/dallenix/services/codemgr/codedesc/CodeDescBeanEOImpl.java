/*
 * Carries out each CodeDesc remote call on the server side by running the matching CodeDescBean
 * method between the container's preInvoke and postInvoke steps. Every method follows one pattern:
 * it records the transaction current on entry, looks up the MethodInfo by the bean method's
 * signature string, obtains the bean from the EJBContext that preInvoke returns, and calls it. Any
 * Throwable from that work is passed to postInvoke rather than thrown, so postInvoke runs on both
 * success and failure. Exceptions from postInvoke reach the caller as RemoteException, or as
 * CreateException for create; all others are wrapped in UnexpectedException.
 */
package com.dallenix.services.codemgr.codedesc;

import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;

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
 * This is an EJB Object Implementation.
 * Each call is delegated to the CodeDescBean instance obtained
 * between the container's preInvoke and postInvoke steps.
 */
public class CodeDescBeanEOImpl extends EntityEJBObject implements CodeDesc, MethodConstants {

    /**
     * Typed view of the home. It is set by the EJBHomeImpl constructor or by setEJBHome, and
     * either cast fails with ClassCastException for any other home type.
     */
    private  CodeDescBeanHomeImpl homeImpl;

    public CodeDescBeanEOImpl() {
        super();
    }

    public CodeDescBeanEOImpl(EJBHomeImpl home) throws Exception {
        super(home);

        this.homeImpl = (CodeDescBeanHomeImpl)home;
    }

    
    public void remove() throws RemoteException, RemoveException  {
        
          // The removal goes through the superclass, using the MethodInfo registered under the
          // plain name "ejbRemove".
          super.remove(super.findMethodInfo("ejbRemove"));
          
    }

    public void setEJBHome(EJBHome home) {
       // The superclass home and the typed field are updated together so they cannot point at
       // different homes.
       super.setEJBHome(home);
       this.homeImpl = (CodeDescBeanHomeImpl)home;
    }

    public void create(CodeDescData data)  throws CreateException, RemoteException {
    	Transaction tx = null;
    	Transaction initialTx = null;
    	Object _postCreateBean = null; 
    	try {
    		// If the entry transaction cannot be read, the call fails with RemoteException before
    		// preInvoke, so no postInvoke is owed.
    		initialTx = TxUtils.getTransaction();
    	} catch(Exception e2) {
    		throw new RemoteException("Unable to obtain current transaction: " + e2.getMessage());
    	}
    	Throwable caught = null;
    	EJBContext ctx = null;
    	// The lookup key must match the bean method's full signature text exactly, including the
    	// package of CodeDescData.
    	MethodInfo mi =super.findMethodInfo("ejbCreate(com.dallenix.zcil.elements.CodeDescData)");
    	
    	try {
    		ctx = preInvoke(mi,1);
    		// This is read after preInvoke so postInvoke receives both the entry transaction and
    		// the one in force during the call.
    		tx  = TxUtils.getTransaction();
    		
    		CodeDescBean bean = (CodeDescBean)ctx.getBean();
    		CodeDescPK pk = null;
    		
    		try {
    			// ejbCreate returns null, so the key is built here from the codeId that ejbCreate
    			// copied out of data.getPK().
    			pk = new CodeDescPK();
    			bean.ejbCreate(data);
    			pk.codeId = bean.codeId;
    		} catch (Throwable e1) {
    			// Any failure inside ejbCreate, checked or not, is wrapped in PreInvokeException,
    			// which then falls to the outer catch as caught.
    			throw new PreInvokeException(e1);
    		}
    		
    		// The new key is registered through postCreate before ejbPostCreate runs on the bean.
    		postCreate(ctx, pk, mi);
    		((CodeDescBean)ctx.getBean()).ejbPostCreate(data);
    	
    	} catch(Throwable err) {
    		// ctx stays null here if preInvoke itself threw, and postInvoke receives that null.
    		caught = err;
    	}
    	 
    	try {
    		postInvoke(ctx,initialTx, tx,mi, caught);
    	} catch(Exception e3) {
    		
    		// Only RemoteException and CreateException pass through unchanged; any other exception
    		// is wrapped in UnexpectedException carrying the full stack trace.
    		if (e3 instanceof RemoteException)
    			throw (RemoteException)e3;
    		
    		if (e3 instanceof CreateException)
				throw (CreateException)e3;
			
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.codemgr.codedesc.CodeDescBean.create():" + PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace(e3), e3);
    	}
    	
    	
    }

    /**
     * Returns the data of the bean.
     * @throws java.rmi.RemoteException when there is a problem contacting the server
     */
    public CodeDescData getData()  throws RemoteException {
    	Transaction tx = null;
    	Transaction initialTx = null;
    	Object _postCreateBean = null; 
    	try {
    		initialTx = TxUtils.getTransaction();
    	} catch(Exception e2) {
    		throw new RemoteException("Unable to obtain current transaction: " + e2.getMessage());
    	}
    	Throwable caught = null;
    	EJBContext ctx = null;
    	MethodInfo mi =super.findMethodInfo("getData()");
    	CodeDescData myretval = null;
    	try {
    		ctx = preInvoke(mi,0);
    		tx  = TxUtils.getTransaction();
    		
    		CodeDescBean bean = (CodeDescBean)ctx.getBean();
    		// bean.getData can fill an empty arch from machConstr and set the bean's modified
    		// flag, so this read may leave the bean marked modified.
    		myretval = (bean.getData());
    	
    	} catch(Throwable err) {
    		caught = err;
    	}
    	 
    	try {
    		postInvoke(ctx,initialTx, tx,mi, caught);
    	} catch(Exception e3) {
    		
    		if (e3 instanceof RemoteException)
    			throw (RemoteException)e3;
    		    			
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.codemgr.codedesc.CodeDescBean.getData():" + PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace(e3), e3);
    	}
    	
    	// If the bean call threw and postInvoke returned normally, this is still null.
    	return myretval;
    }

    /**
     * Returns the primary key of the bean.
     * @throws java.rmi.RemoteException when there is a problem contacting the server
     */
    public CodeDescPK getPK()  throws RemoteException {
    	Transaction tx = null;
    	Transaction initialTx = null;
    	Object _postCreateBean = null; 
    	try {
    		initialTx = TxUtils.getTransaction();
    	} catch(Exception e2) {
    		throw new RemoteException("Unable to obtain current transaction: " + e2.getMessage());
    	}
    	Throwable caught = null;
    	EJBContext ctx = null;
    	MethodInfo mi =super.findMethodInfo("getPK()");
    	CodeDescPK myretval = null;
    	try {
    		ctx = preInvoke(mi,0);
    		tx  = TxUtils.getTransaction();
    		
    		CodeDescBean bean = (CodeDescBean)ctx.getBean();
    		// A new CodeDescPK is built from the bean's codeId on each call.
    		myretval = (bean.getPK());
    	
    	} catch(Throwable err) {
    		caught = err;
    	}
    	 
    	try {
    		postInvoke(ctx,initialTx, tx,mi, caught);
    	} catch(Exception e3) {
    		
    		if (e3 instanceof RemoteException)
    			throw (RemoteException)e3;
    		    			
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.codemgr.codedesc.CodeDescBean.getPK():" + PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace(e3), e3);
    	}
    	
    	return myretval;
    }

    /**
     * Sets the constraints of the bean.
     * @throws java.rmi.RemoteException when there is a problem contacting the server
     */
    public void setConstraints(java.lang.String __constraints)  throws RemoteException {
    	Transaction tx = null;
    	Transaction initialTx = null;
    	Object _postCreateBean = null; 
    	try {
    		initialTx = TxUtils.getTransaction();
    	} catch(Exception e2) {
    		throw new RemoteException("Unable to obtain current transaction: " + e2.getMessage());
    	}
    	Throwable caught = null;
    	EJBContext ctx = null;
    	MethodInfo mi =super.findMethodInfo("setConstraints(java.lang.String)");
    	
    	try {
    		ctx = preInvoke(mi,0);
    		tx  = TxUtils.getTransaction();
    		
    		CodeDescBean bean = (CodeDescBean)ctx.getBean();
    		// The bean sets its modified flag, so the new constraints are seen as a change.
    		bean.setConstraints(__constraints);
    	
    	} catch(Throwable err) {
    		caught = err;
    	}
    	 
    	try {
    		postInvoke(ctx,initialTx, tx,mi, caught);
    	} catch(Exception e3) {
    		
    		if (e3 instanceof RemoteException)
    			throw (RemoteException)e3;
    		    			
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.codemgr.codedesc.CodeDescBean.setConstraints():" + PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace(e3), e3);
    	}
    	
    }

    /**
     * Sets the data of the bean.
     * @throws java.rmi.RemoteException when there is a problem contacting the server
     */
    public void setData(CodeDescData data)  throws RemoteException {
    	Transaction tx = null;
    	Transaction initialTx = null;
    	Object _postCreateBean = null; 
    	try {
    		initialTx = TxUtils.getTransaction();
    	} catch(Exception e2) {
    		throw new RemoteException("Unable to obtain current transaction: " + e2.getMessage());
    	}
    	Throwable caught = null;
    	EJBContext ctx = null;
    	MethodInfo mi =super.findMethodInfo("setData(com.dallenix.zcil.elements.CodeDescData)");
    	
    	try {
    		ctx = preInvoke(mi,0);
    		tx  = TxUtils.getTransaction();
    		
    		CodeDescBean bean = (CodeDescBean)ctx.getBean();
    		// setData copies the descriptive fields and derives arch when it is empty, but it
    		// leaves codeId and packageId as they are.
    		bean.setData(data);
    	
    	} catch(Throwable err) {
    		caught = err;
    	}
    	 
    	try {
    		postInvoke(ctx,initialTx, tx,mi, caught);
    	} catch(Exception e3) {
    		
    		if (e3 instanceof RemoteException)
    			throw (RemoteException)e3;
    		    			
			throw new UnexpectedException(
				"Unexpected exception in com.dallenix.services.codemgr.codedesc.CodeDescBean.setData():" + PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace(e3), e3);
    	}
    	
    }
    public void setup() {
    }

}
