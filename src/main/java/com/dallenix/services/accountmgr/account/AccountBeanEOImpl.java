/*
 * Server-side wrapper that runs each Account call on an AccountBean instance inside the
 * container's invocation protocol. Every method records the caller's transaction, looks up the
 * MethodInfo by a signature string, and calls preInvoke to obtain the bean context. It then
 * invokes the matching AccountBean method and always calls postInvoke with the old and in-call
 * transactions plus any Throwable caught from the bean. Exceptions from postInvoke pass through
 * when they are RemoteException (and CreateException for create); any other exception is wrapped
 * in UnexpectedException carrying the stack trace. create also builds the AccountPK from the
 * bean's accountName between ejbCreate and postCreate.
 */
package com.dallenix.services.accountmgr.account;

import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;

import java.rmi.RemoteException;

public class AccountBeanEOImpl extends weblogic.ejb.internal.EntityEJBObject
  implements  Account, weblogic.ejb.internal.MethodConstants {

  /**
   * Same object as the superclass home, narrowed to AccountBeanHomeImpl; the constructor and
   * setEJBHome set it.
   */
  private AccountBeanHomeImpl home;

  // Creates new EJBObject
  public AccountBeanEOImpl() {
  }

  // Creates new EJBObject
  public AccountBeanEOImpl(weblogic.ejb.internal.EJBHomeImpl hi)
      throws java.lang.Exception{

    super(hi);
    // The cast throws ClassCastException unless hi is an AccountBeanHomeImpl.
    home = (AccountBeanHomeImpl)hi;
  }


  public void setup() {
  }

  /**
   * Runs creation in a fixed order: ejbCreate, key construction, postCreate, then ejbPostCreate,
   * all between preInvoke and postInvoke.
   */
  public void create(AccountData arg0) throws RemoteException, javax.ejb.CreateException  {

	weblogic.ejb.extensions.EJBContext __weblogic_bean__ = null;
    javax.transaction.Transaction __weblogic_preinvoke_tx__ = null;
    java.lang.Throwable e = null;
    javax.transaction.Transaction __weblogic_old_tx__ = null;

    try {
		// Captured before preInvoke so that postInvoke receives the caller's transaction as it was
		// before the call; a failure here aborts before any bean is touched.
		__weblogic_old_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    } catch (java.lang.Exception ex) {

		throw new java.rmi.RemoteException("Unable to obtain current transaction: " + ex.getMessage());
    }

    // The key names ejbCreate with its fully qualified parameter type; the business methods below
    // use their own signature strings.
    weblogic.ejb.internal.MethodInfo __weblogic_minfo__ =
      findMethodInfo("ejbCreate(com.dallenix.zcil.elements.AccountData)");

    try {

      // Passes 1 where every business method below passes 0.
      __weblogic_bean__ = preInvoke(__weblogic_minfo__,1);
      // Read after preInvoke, so that postInvoke gets both the caller's transaction and the one in
      // force during the call.
      __weblogic_preinvoke_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    
      AccountBean  __weblogic_bean = 
        (AccountBean )__weblogic_bean__.getBean();

      AccountPK primaryKey = null;
    
      try {
	// The key object exists before ejbCreate runs but gets its accountName only afterwards,
	// because ejbCreate returns null and sets the bean field itself.
	primaryKey = new AccountPK();
        __weblogic_bean.ejbCreate(arg0);
	primaryKey.accountName = __weblogic_bean.accountName;
      } catch(Throwable t) {
        // Any failure in ejbCreate or in key building, checked or not, is wrapped as
        // PreInvokeException and falls to the outer catch.
        throw new weblogic.ejb.internal.PreInvokeException(t);
      }

    // postCreate receives the completed key before the bean's own ejbPostCreate runs.
    postCreate(__weblogic_bean__,primaryKey,__weblogic_minfo__);
    
      ((AccountBean )__weblogic_bean__.getBean()).ejbPostCreate(arg0);

    } catch (java.lang.Throwable ee)  {
      // Not rethrown here; the Throwable is handed to postInvoke, so postInvoke runs after success
      // and failure alike.
      e = ee;
    }

    
    try {
      postInvoke(__weblogic_bean__,__weblogic_old_tx__,
        __weblogic_preinvoke_tx__,__weblogic_minfo__,e);
    } catch (Exception ex) {
      // Only RemoteException and CreateException pass through unchanged; any other Exception
      // becomes UnexpectedException with the full stack trace in its message.
      if(ex instanceof java.rmi.RemoteException)
	  throw (java.rmi.RemoteException)ex;
      if(ex instanceof javax.ejb.CreateException) 
          throw (javax.ejb.CreateException)ex;

      throw new java.rmi.UnexpectedException("Unexpected exception in " +
        "com.dallenix.services.accountmgr.account.AccountBean.create():" + 
        weblogic.utils.PlatformConstants.EOL + 
        weblogic.utils.StackTraceUtils.throwable2StackTrace(ex),ex); 

    }

  }

  /**
   * Same wrapper as create, without key handling. returnValue stays null if the bean call fails,
   * and it is returned only when postInvoke completes without throwing.
   */
  public AccountData getData() throws RemoteException {

	weblogic.ejb.extensions.EJBContext __weblogic_bean__ = null;
    javax.transaction.Transaction __weblogic_preinvoke_tx__ = null;
    java.lang.Throwable e = null;
    javax.transaction.Transaction __weblogic_old_tx__ = null;

    try {
		__weblogic_old_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    } catch (java.lang.Exception ex) {

		throw new java.rmi.RemoteException("Unable to obtain current transaction: " + ex.getMessage());
    }

    weblogic.ejb.internal.MethodInfo __weblogic_minfo__ = findMethodInfo("getData()");
    com.dallenix.zcil.elements.AccountData returnValue = null;

    try {

      __weblogic_bean__ = preInvoke(__weblogic_minfo__,0);
      __weblogic_preinvoke_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    
      AccountBean  __weblogic_bean = 
        (AccountBean )__weblogic_bean__.getBean();

	    returnValue = __weblogic_bean.getData();

    } catch (java.lang.Throwable ee)  {
      e = ee;
    }

    
    try {
      postInvoke(__weblogic_bean__,__weblogic_old_tx__,
        __weblogic_preinvoke_tx__,__weblogic_minfo__,e);
      return returnValue;
    } catch (Exception ex) {
      // Unlike create, only RemoteException passes through unchanged here.
      if(ex instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)ex;

      throw new java.rmi.UnexpectedException("Unexpected exception in " +
        "com.dallenix.services.accountmgr.account.AccountBean.getData():" + 
        weblogic.utils.PlatformConstants.EOL + 
        weblogic.utils.StackTraceUtils.throwable2StackTrace(ex),ex); 

    }
  }

  /**
   * Wraps AccountBean.getPK, so each call yields a new AccountPK built from the stored
   * accountName.
   */
  public AccountPK getPK() throws RemoteException {

	weblogic.ejb.extensions.EJBContext __weblogic_bean__ = null;
    javax.transaction.Transaction __weblogic_preinvoke_tx__ = null;
    java.lang.Throwable e = null;
    javax.transaction.Transaction __weblogic_old_tx__ = null;

    try {
		__weblogic_old_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    } catch (java.lang.Exception ex) {

		throw new java.rmi.RemoteException("Unable to obtain current transaction: " + ex.getMessage());
    }

    weblogic.ejb.internal.MethodInfo __weblogic_minfo__ = findMethodInfo("getPK()");
    com.dallenix.zcil.elements.AccountPK returnValue = null;

    try {

      __weblogic_bean__ = preInvoke(__weblogic_minfo__,0);
      __weblogic_preinvoke_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    
      AccountBean  __weblogic_bean = 
        (AccountBean )__weblogic_bean__.getBean();

	    returnValue = __weblogic_bean.getPK();

    } catch (java.lang.Throwable ee)  {
      e = ee;
    }

    
    try {
      postInvoke(__weblogic_bean__,__weblogic_old_tx__,
        __weblogic_preinvoke_tx__,__weblogic_minfo__,e);
      return returnValue;
    } catch (Exception ex) {
      if(ex instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)ex;

      throw new java.rmi.UnexpectedException("Unexpected exception in " +
        "com.dallenix.services.accountmgr.account.AccountBean.getPK():" + 
        weblogic.utils.PlatformConstants.EOL + 
        weblogic.utils.StackTraceUtils.throwable2StackTrace(ex),ex); 

    }
  }

  /**
   * Each successful call advances the bean's counter, so two calls on the same entity return
   * consecutive numbers such as 4 and 5.
   */
  public long getUniqueResourceID() throws RemoteException {

	weblogic.ejb.extensions.EJBContext __weblogic_bean__ = null;
    javax.transaction.Transaction __weblogic_preinvoke_tx__ = null;
    java.lang.Throwable e = null;
    javax.transaction.Transaction __weblogic_old_tx__ = null;

    try {
		__weblogic_old_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    } catch (java.lang.Exception ex) {

		throw new java.rmi.RemoteException("Unable to obtain current transaction: " + ex.getMessage());
    }

    weblogic.ejb.internal.MethodInfo __weblogic_minfo__ = findMethodInfo("getUniqueResourceID()");
    // 0 is not among the values the bean hands out first, since these start at 1.
    long returnValue = 0;

    try {

      __weblogic_bean__ = preInvoke(__weblogic_minfo__,0);
      __weblogic_preinvoke_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    
      AccountBean  __weblogic_bean = 
        (AccountBean )__weblogic_bean__.getBean();

	    returnValue = __weblogic_bean.getUniqueResourceID();

    } catch (java.lang.Throwable ee)  {
      e = ee;
    }

    
    try {
      postInvoke(__weblogic_bean__,__weblogic_old_tx__,
        __weblogic_preinvoke_tx__,__weblogic_minfo__,e);
      return returnValue;
    } catch (Exception ex) {
      if(ex instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)ex;

      throw new java.rmi.UnexpectedException("Unexpected exception in " +
        "com.dallenix.services.accountmgr.account.AccountBean.getUniqueResourceID():" + 
        weblogic.utils.PlatformConstants.EOL + 
        weblogic.utils.StackTraceUtils.throwable2StackTrace(ex),ex); 

    }
  }

  /**
   * Delegates to the superclass with the MethodInfo registered under ejbRemove; this class does no
   * preInvoke or postInvoke wrapping here.
   */
  public void remove() throws RemoteException, javax.ejb.RemoveException 

  {
    super.remove(findMethodInfo("ejbRemove"));
  }

  /**
   * arg1 is the updateSharedStorage flag and is forwarded unchanged; nothing is returned, so only
   * exceptions report failure.
   */
  public void setData(AccountData arg0,boolean arg1) throws RemoteException 

  {

	weblogic.ejb.extensions.EJBContext __weblogic_bean__ = null;
    javax.transaction.Transaction __weblogic_preinvoke_tx__ = null;
    java.lang.Throwable e = null;
    javax.transaction.Transaction __weblogic_old_tx__ = null;

    try {
		__weblogic_old_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    } catch (java.lang.Exception ex) {

		throw new java.rmi.RemoteException("Unable to obtain current transaction: " + ex.getMessage());
    }

    weblogic.ejb.internal.MethodInfo __weblogic_minfo__ =
      findMethodInfo("setData(com.dallenix.zcil.elements.AccountData,boolean)");

    try {

      __weblogic_bean__ = preInvoke(__weblogic_minfo__,0);
      __weblogic_preinvoke_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    
      AccountBean  __weblogic_bean = 
        (AccountBean )__weblogic_bean__.getBean();

        __weblogic_bean.setData(arg0, arg1);

    } catch (java.lang.Throwable ee)  {
      e = ee;
    }

    
    try {
      postInvoke(__weblogic_bean__,__weblogic_old_tx__,
        __weblogic_preinvoke_tx__,__weblogic_minfo__,e);
    } catch (Exception ex) {
      if(ex instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)ex;

      throw new java.rmi.UnexpectedException("Unexpected exception in " +
        "com.dallenix.services.accountmgr.account.AccountBean.setData():" + 
        weblogic.utils.PlatformConstants.EOL + 
        weblogic.utils.StackTraceUtils.throwable2StackTrace(ex),ex); 

    }

  }

  /**
   * Returns the bean's answer: true when the requested plan took effect at once, false when it was
   * only queued as nextPlan.
   */
  public boolean setPlan(int arg0) throws RemoteException {

	weblogic.ejb.extensions.EJBContext __weblogic_bean__ = null;
    javax.transaction.Transaction __weblogic_preinvoke_tx__ = null;
    java.lang.Throwable e = null;
    javax.transaction.Transaction __weblogic_old_tx__ = null;

    try {
		__weblogic_old_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    } catch (java.lang.Exception ex) {

		throw new java.rmi.RemoteException("Unable to obtain current transaction: " + ex.getMessage());
    }

    weblogic.ejb.internal.MethodInfo __weblogic_minfo__ = findMethodInfo("setPlan(int)");
    boolean returnValue = false;

    try {

      __weblogic_bean__ = preInvoke(__weblogic_minfo__,0);
      __weblogic_preinvoke_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    
      AccountBean  __weblogic_bean = 
        (AccountBean )__weblogic_bean__.getBean();

	    returnValue = __weblogic_bean.setPlan(arg0);

    } catch (java.lang.Throwable ee)  {
      e = ee;
    }

    
    try {
      postInvoke(__weblogic_bean__,__weblogic_old_tx__,
        __weblogic_preinvoke_tx__,__weblogic_minfo__,e);
      return returnValue;
    } catch (Exception ex) {
      if(ex instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)ex;

      throw new java.rmi.UnexpectedException("Unexpected exception in " +
        "com.dallenix.services.accountmgr.account.AccountBean.setPlan():" + 
        weblogic.utils.PlatformConstants.EOL + 
        weblogic.utils.StackTraceUtils.throwable2StackTrace(ex),ex); 

    }
  }

  /**
   * True when a queued plan replaced the current one, false when plan already equalled nextPlan.
   */
  public boolean switchServicePlans() throws RemoteException {

	weblogic.ejb.extensions.EJBContext __weblogic_bean__ = null;
    javax.transaction.Transaction __weblogic_preinvoke_tx__ = null;
    java.lang.Throwable e = null;
    javax.transaction.Transaction __weblogic_old_tx__ = null;

    try {
		__weblogic_old_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    } catch (java.lang.Exception ex) {

		throw new java.rmi.RemoteException("Unable to obtain current transaction: " + ex.getMessage());
    }

    weblogic.ejb.internal.MethodInfo __weblogic_minfo__ = findMethodInfo("switchServicePlans()");
    boolean returnValue = false;

    try {

      __weblogic_bean__ = preInvoke(__weblogic_minfo__,0);
      __weblogic_preinvoke_tx__ = weblogic.transaction.utils.TxUtils.getTransaction();
    
      AccountBean  __weblogic_bean = 
        (AccountBean )__weblogic_bean__.getBean();

	    returnValue = __weblogic_bean.switchServicePlans();

    } catch (java.lang.Throwable ee)  {
      e = ee;
    }

    
    try {
      postInvoke(__weblogic_bean__,__weblogic_old_tx__,
        __weblogic_preinvoke_tx__,__weblogic_minfo__,e);
      return returnValue;
    } catch (Exception ex) {
      if(ex instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)ex;

      throw new java.rmi.UnexpectedException("Unexpected exception in " +
        "com.dallenix.services.accountmgr.account.AccountBean.switchServicePlans():" + 
        weblogic.utils.PlatformConstants.EOL + 
        weblogic.utils.StackTraceUtils.throwable2StackTrace(ex),ex); 

    }
  }

  /**
   * Keeps the narrowed home field in step with the superclass. A home of any other class causes
   * ClassCastException after super.setEJBHome has already run.
   */
  public void setEJBHome(javax.ejb.EJBHome home) {
    super.setEJBHome(home);
    this.home = (AccountBeanHomeImpl)home;
  }
}
