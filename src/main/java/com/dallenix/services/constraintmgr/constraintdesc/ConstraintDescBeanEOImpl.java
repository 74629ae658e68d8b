/*
 * Server-side container wrapper that runs each remote call on a constraint description bean inside
 * the container's invoke protocol. Each business method records the caller's transaction, calls
 * preInvoke to get a context holding the bean instance, records the transaction current after
 * that, and calls the bean. It then ends in postInvoke, passing any throwable it caught. Only
 * exceptions thrown by postInvoke reach the caller: declared remote or create exceptions pass
 * through and anything else is wrapped as UnexpectedException. create also builds the primary key
 * from the bean's name after ejbCreate and runs postCreate before ejbPostCreate.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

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

public class ConstraintDescBeanEOImpl extends EntityEJBObject implements ConstraintDesc, MethodConstants
  {
    /**
     * Typed view of the home, assigned by the home-taking constructor and by setEJBHome; both
     * casts throw ClassCastException if the home is of another type.
     */
    private ConstraintDescBeanHomeImpl beanHome;
    public ConstraintDescBeanEOImpl(){}
    public void setup(){}

    public ConstraintDescBeanEOImpl( EJBHomeImpl home )
      throws Exception
      {
        super(home);
        beanHome = (ConstraintDescBeanHomeImpl)home;
      }

    public void create( ConstraintDescData parm1 )
      throws CreateException,
             RemoteException
      {
        Transaction callerTx;
        Transaction beanTx = null;
        // Captured before preInvoke so that postInvoke receives both the caller's transaction and
        // the one current during the bean call; if this read fails, the call stops before any
        // container work.
        try { callerTx = TxUtils.getTransaction(); } catch( Exception exc ) { throw new RemoteException("Unable to obtain current transaction: " + exc.getMessage() ); }
        Throwable throwable = null;
        EJBContext context = null;
        // Method metadata is looked up by the literal signature text of the bean method.
        MethodInfo ejbCallInfo = super.findMethodInfo("ejbCreate(com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData)");
        try
          {
            // If preInvoke throws, context stays null, and postInvoke in the finally block
            // receives that null.
            context = (EJBContext)preInvoke( ejbCallInfo, 1 );
            // Read after preInvoke, so it reflects the transaction in effect for the bean call
            // itself.
            beanTx = TxUtils.getTransaction();
            ConstraintDescBean bean = (ConstraintDescBean)context.getBean();
            ConstraintDescPK pk = null;
              try
                {
                  // Any failure while building the key or inside ejbCreate is wrapped in
                  // PreInvokeException, which the outer catch then passes to postInvoke.
                  pk = new ConstraintDescPK();
                  bean.ejbCreate( parm1 );
                  // ejbCreate returns null, so the key comes from the name the bean copied out of
                  // the data's key; data keyed by name "x" gives pk.name "x".
                  pk.name = bean.name;
                }
              catch( java.lang.Throwable thr ){ throw new PreInvokeException( thr ); }
            // The finished key and the context go to the container before the bean's ejbPostCreate
            // callback, which receives the same argument as ejbCreate.
            postCreate( context, pk, ejbCallInfo );
            ((ConstraintDescBean)context.getBean()).ejbPostCreate( parm1 );
          }
        catch( Throwable thro ){ throwable = thro; }
          finally
            {
              // Runs on success too, with a null throwable; RemoteException and CreateException
              // pass through unchanged, and anything else becomes UnexpectedException carrying the
              // full stack trace text.
              try { postInvoke( context, callerTx, beanTx, ejbCallInfo, throwable ); } catch( Exception exc )
                {
                  if( exc instanceof RemoteException )
                    throw (RemoteException)exc;
                  if( exc instanceof CreateException )
                     throw (CreateException)exc;
                  else throw new UnexpectedException( "Unexpected exception in com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean.create():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(exc), exc );
                }
            }
      }

    public ConstraintDescData getData()
      throws RemoteException
      {
        Transaction callerTx;
        Transaction beanTx = null;
        try { callerTx = TxUtils.getTransaction(); } catch( Exception exc ) { throw new RemoteException("Unable to obtain current transaction: " + exc.getMessage() ); }
        Throwable throwable = null;
        EJBContext context = null;
        MethodInfo ejbCallInfo = super.findMethodInfo("getData()");
        // Stays null if the bean call throws; if postInvoke then returns normally, the caller
        // receives null.
        ConstraintDescData result = null;
        try
          {
            context = (EJBContext)preInvoke( ejbCallInfo, 0 );
            beanTx = TxUtils.getTransaction();
            result = ((ConstraintDescBean)context.getBean()).getData();
          }
        catch( Throwable thro ){ throwable = thro; }
          finally
            {
              try { postInvoke( context, callerTx, beanTx, ejbCallInfo, throwable ); } catch( Exception exc )
                {
                  if( exc instanceof RemoteException )
                    throw (RemoteException)exc;
                  else throw new UnexpectedException( "Unexpected exception in com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean.getData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(exc), exc );
                }
            }
        return result;
      }

    public ConstraintDescPK getPK()
      throws RemoteException
      {
        Transaction callerTx;
        Transaction beanTx = null;
        try { callerTx = TxUtils.getTransaction(); } catch( Exception exc ) { throw new RemoteException("Unable to obtain current transaction: " + exc.getMessage() ); }
        Throwable throwable = null;
        EJBContext context = null;
        MethodInfo ejbCallInfo = super.findMethodInfo("getPK()");
        ConstraintDescPK result = null;
        try
          {
            context = (EJBContext)preInvoke( ejbCallInfo, 0 );
            beanTx = TxUtils.getTransaction();
            result = ((ConstraintDescBean)context.getBean()).getPK();
          }
        catch( Throwable thro ){ throwable = thro; }
          finally
            {
              try { postInvoke( context, callerTx, beanTx, ejbCallInfo, throwable ); } catch( Exception exc )
                {
                  if( exc instanceof RemoteException )
                    throw (RemoteException)exc;
                  else throw new UnexpectedException( "Unexpected exception in com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean.getPK():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(exc), exc );
                }
            }
        return result;
      }

    public void remove()
      throws RemoteException,
             RemoveException
      {
        // Removal skips the per-method wrapper used above and passes the ejbRemove metadata to the
        // inherited remove.
        super.remove( super.findMethodInfo( "ejbRemove") );
      }

    public void setData( ConstraintDescData parm1 )
      throws RemoteException
      {
        Transaction callerTx;
        Transaction beanTx = null;
        try { callerTx = TxUtils.getTransaction(); } catch( Exception exc ) { throw new RemoteException("Unable to obtain current transaction: " + exc.getMessage() ); }
        Throwable throwable = null;
        EJBContext context = null;
        MethodInfo ejbCallInfo = super.findMethodInfo("setData(com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescData)");
        try
          {
            context = (EJBContext)preInvoke( ejbCallInfo, 0 );
            beanTx = TxUtils.getTransaction();
            ((ConstraintDescBean)context.getBean()).setData( parm1 );
          }
        catch( Throwable thro ){ throwable = thro; }
          finally
            {
              try { postInvoke( context, callerTx, beanTx, ejbCallInfo, throwable ); } catch( Exception exc )
                {
                  if( exc instanceof RemoteException )
                    throw (RemoteException)exc;
                  else throw new UnexpectedException( "Unexpected exception in com.dallenix.services.constraintmgr.constraintdesc.ConstraintDescBean.setData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(exc), exc );
                }
            }
      }

    public void setEJBHome( EJBHome home )
      {
        super.setEJBHome(home);
        // Keeps beanHome in line with the home stored by the superclass.
        beanHome = (ConstraintDescBeanHomeImpl)home;
      }
  }
