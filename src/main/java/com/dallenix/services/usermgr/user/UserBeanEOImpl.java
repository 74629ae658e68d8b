/*
 * Client-side object for one UserBean entity that runs each remote call through the container's
 * invoke protocol. Each business method records the caller's transaction, looks up the MethodInfo
 * for the bean method's signature and calls preInvoke to get an EJBContext holding the bean
 * instance. It then calls the matching UserBean method, and afterwards calls postInvoke with the
 * old transaction, the one current after preInvoke and any Throwable raised. Exceptions from the
 * bean are never thrown directly: they go to postInvoke, and only what postInvoke throws reaches
 * the caller, with a RemoteException passed through and anything else wrapped in an
 * UnexpectedException. create adds a key-building step and postCreate between ejbCreate and
 * ejbPostCreate, while remove is handed entirely to the superclass.
 */
package com.dallenix.services.usermgr.user;

import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;

/** 
 * EntityEJBObject implementation class for Enterprise Bean: UserBean
 */

public class UserBeanEOImpl extends weblogic.ejb.internal.EntityEJBObject implements User, weblogic.ejb.internal.MethodConstants{

    /**
     * Typed reference to the home, set by the one-argument constructor and by setEJBHome. Both
     * cast, so a home of another class throws ClassCastException.
     */
    private UserBeanHomeImpl home;

    /**
     * This form leaves home null until setEJBHome is called.
     */
    public UserBeanEOImpl() {
        super();
    }
    
    /** 
     * Constructor.
     * @exception Exception 
     */
    public UserBeanEOImpl (weblogic.ejb.internal.EJBHomeImpl ejbHome) 
       throws Exception {
       super(ejbHome);
       // The superclass receives the home first. The cast copy kept here refers to the same
       // object.
       home = (UserBeanHomeImpl)ejbHome;
        
    }

    /** 
     * Implementation of the User.
     * Calls the bean instance method.
     * @see com.dallenix.services.usermgr.user.User#convertPassword()
     * @see com.dallenix.services.usermgr.user.UserBean#convertPassword()
     */
    public
    void convertPassword()
      throws java.rmi.RemoteException
    {
      // If preInvoke throws, ctx and weblogicTx stay null, and postInvoke is still called with
      // those nulls and the captured exception.
      weblogic.ejb.extensions.EJBContext ctx = null;
      javax.transaction.Transaction oldTx = null;
      javax.transaction.Transaction weblogicTx = null;
      Throwable errorExcep = null;

      // Get the current transaction.
      try {
        // A failure here is reported before preInvoke, so postInvoke never runs for it.
        oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
        // Only e.getMessage() is carried over; the original exception is not attached as the
        // cause.
        throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      final String methodName = "convertPassword()";
      // The signature text is the key passed to findMethodInfo. It names the bean method with
      // fully qualified parameter types, as the create and setData keys show. The lookup sits
      // outside the try, so an exception from it propagates without postInvoke.
      weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo(methodName);
      try {
        // preInvoke returns the context whose bean is used below. Its second argument is 0 in
        // every business method and 1 only in create.
        ctx = preInvoke(methodInfo, 0);
        // Read after preInvoke, so postInvoke gets both the caller's transaction and the one in
        // effect during the bean call.
        weblogicTx = weblogic.transaction.utils.TxUtils.getTransaction();

              // downcast to UserBean
        UserBean bean = (UserBean) ctx.getBean(); 
              
       // The bean decodes a legacy password and re-stores it hashed. Any Throwable it raises,
       // Errors included, is captured rather than propagated.
       bean.convertPassword();              
      } catch (Throwable ex) {
         errorExcep = ex;
       }

      try {
         // postInvoke gets the captured Throwable and decides the outcome. If it returns normally,
         // this method also returns normally, even when the bean threw.
         postInvoke(ctx, oldTx, weblogicTx, methodInfo, errorExcep);
      } catch (Exception e) {
        // Caught an Exception from the postInvoke call.
        // If it is a RemoteException, it should be rethrown.

        if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;

        // It is something else; the client did not make an error - it
        // is the container's or server's fault, so we throw an 
        // UnexpectedException.
        throw new java.rmi.UnexpectedException(
            "Unexpected exception in com.dallenix.services.usermgr.user.UserBean.convertPassword():"
            + weblogic.utils.PlatformConstants.EOL
            + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }

    } 

          
    /** 
     * Implementation of the User.
     * Calls the bean instance method.
     * @see com.dallenix.services.usermgr.user.UserBean#ejbCreate(UserData ui, String password, long id)
     */
    public
    void create(UserData userData, String password, long resourceID)
      throws javax.ejb.CreateException, java.rmi.RemoteException
    {
      weblogic.ejb.extensions.EJBContext ctx = null;
      javax.transaction.Transaction oldTx = null;
      javax.transaction.Transaction weblogicTx = null;
      Throwable errorExcep = null;

      // Get the current transaction.
      try {
        // As in every wrapper, the caller's transaction is captured first so postInvoke can be
        // given it alongside the transaction seen after preInvoke.
        oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
        throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      // The key names ejbCreate, not create, with fully qualified UserData, String and long
      // parameters.
      final String methodName = "ejbCreate(com.dallenix.zcil.elements.UserData,java.lang.String,long)";
      weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo(methodName);
      try {
        // Only create passes 1 here, unlike the 0 used by the business methods.
        ctx = preInvoke(methodInfo, 1);
        weblogicTx = weblogic.transaction.utils.TxUtils.getTransaction();

              // downcast to UserBean
        UserBean bean = (UserBean) ctx.getBean(); 
              
        // create pk
        UserPK pk = null;
        // ejbCreate returns null, so the primary key is assembled by reading accountName and login
        // from the bean after it has run. Any failure in building the key or in ejbCreate is
        // wrapped in PreInvokeException, which the outer catch records for postInvoke. postCreate
        // and ejbPostCreate are then skipped.
        try {
          pk = new UserPK();
          bean.ejbCreate(userData, password, resourceID);
          pk.accountName = bean.accountName;
          pk.login = bean.login;
        } catch (Throwable ex) {
          throw new weblogic.ejb.internal.PreInvokeException(ex);
        }
      
        // postCreate receives the assembled key before ejbPostCreate runs. The bean is then
        // fetched from ctx again, so ejbPostCreate runs on the instance the context holds after
        // postCreate.
        postCreate(ctx, pk, methodInfo);

              // downcast to UserBean
        bean = (UserBean) ctx.getBean(); 
              
       // UserBean.ejbPostCreate does nothing, but it still runs inside this invoke, so any
       // exception from it goes to postInvoke.
       bean.ejbPostCreate(userData, password, resourceID);              
      } catch (Throwable ex) {
         errorExcep = ex;
       }

      try {
         postInvoke(ctx, oldTx, weblogicTx, methodInfo, errorExcep);
      } catch (Exception e) {
        // Caught an Exception from the postInvoke call.
        // If it is a RemoteException, it should be rethrown.

        if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;
        // create alone also lets a CreateException from postInvoke reach the caller unwrapped,
        // matching its throws clause.
        if (e instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) e;

        // It is something else; the client did not make an error - it
        // is the container's or server's fault, so we throw an 
        // UnexpectedException.
        throw new java.rmi.UnexpectedException(
            "Unexpected exception in com.dallenix.services.usermgr.user.UserBean.create():"
            + weblogic.utils.PlatformConstants.EOL
            + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }

     }        
          
    /** 
     * Implementation of the User.
     * Calls the bean instance method.
     * @see com.dallenix.services.usermgr.user.User#getData()
     * @see com.dallenix.services.usermgr.user.UserBean#getData()
     */
    public
    com.dallenix.zcil.elements.UserData getData()
      throws java.rmi.RemoteException
    {
      weblogic.ejb.extensions.EJBContext ctx = null;
      javax.transaction.Transaction oldTx = null;
      javax.transaction.Transaction weblogicTx = null;
      Throwable errorExcep = null;

      // Get the current transaction.
      try {
        oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
        throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      final String methodName = "getData()";
      weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo(methodName);
      // Stays null if the bean call fails and postInvoke returns normally, so the caller can then
      // receive null.
      com.dallenix.zcil.elements.UserData returnValue = null;
      try {
        ctx = preInvoke(methodInfo, 0);
        weblogicTx = weblogic.transaction.utils.TxUtils.getTransaction();

              // downcast to UserBean
        UserBean bean = (UserBean) ctx.getBean(); 
              
       // The bean builds a new UserData whose capabilities are already filtered by the licence
       // mask.
       returnValue = bean.getData();              
      } catch (Throwable ex) {
         errorExcep = ex;
       }

      try {
         // This runs on both the success and the failure path. On failure, the null returnValue is
         // returned only if this call does not throw.
         postInvoke(ctx, oldTx, weblogicTx, methodInfo, errorExcep);
      } catch (Exception e) {
        // Caught an Exception from the postInvoke call.
        // If it is a RemoteException, it should be rethrown.

        if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;

        // It is something else; the client did not make an error - it
        // is the container's or server's fault, so we throw an 
        // UnexpectedException.
        throw new java.rmi.UnexpectedException(
            "Unexpected exception in com.dallenix.services.usermgr.user.UserBean.getData():"
            + weblogic.utils.PlatformConstants.EOL
            + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }

      // The value leaves this method only after postInvoke has completed.
      return returnValue;

    } 

          
    /** 
     * Implementation of the User.
     * Calls the bean instance method.
     * @see com.dallenix.services.usermgr.user.User#getPK()
     * @see com.dallenix.services.usermgr.user.UserBean#getPK()
     */
    public
    com.dallenix.zcil.elements.UserPK getPK()
      throws java.rmi.RemoteException
    {
      weblogic.ejb.extensions.EJBContext ctx = null;
      javax.transaction.Transaction oldTx = null;
      javax.transaction.Transaction weblogicTx = null;
      Throwable errorExcep = null;

      // Get the current transaction.
      try {
        oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
        throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      final String methodName = "getPK()";
      weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo(methodName);
      // Stays null if the bean call failed and postInvoke did not throw.
      com.dallenix.zcil.elements.UserPK returnValue = null;
      try {
        ctx = preInvoke(methodInfo, 0);
        weblogicTx = weblogic.transaction.utils.TxUtils.getTransaction();

              // downcast to UserBean
        UserBean bean = (UserBean) ctx.getBean(); 
              
       // The bean builds a new UserPK from accountName and login on each call.
       returnValue = bean.getPK();              
      } catch (Throwable ex) {
         errorExcep = ex;
       }

      try {
         postInvoke(ctx, oldTx, weblogicTx, methodInfo, errorExcep);
      } catch (Exception e) {
        // Caught an Exception from the postInvoke call.
        // If it is a RemoteException, it should be rethrown.

        if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;

        // It is something else; the client did not make an error - it
        // is the container's or server's fault, so we throw an 
        // UnexpectedException.
        throw new java.rmi.UnexpectedException(
            "Unexpected exception in com.dallenix.services.usermgr.user.UserBean.getPK():"
            + weblogic.utils.PlatformConstants.EOL
            + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }

      return returnValue;

    } 

          
    /** 
     * Implementation of the User.
     * Calls the bean instance method.
     * @see com.dallenix.services.usermgr.user.User#getResourceID()
     * @see com.dallenix.services.usermgr.user.UserBean#getResourceID()
     */
    public
    long getResourceID()
      throws java.rmi.RemoteException
    {
      weblogic.ejb.extensions.EJBContext ctx = null;
      javax.transaction.Transaction oldTx = null;
      javax.transaction.Transaction weblogicTx = null;
      Throwable errorExcep = null;

      // Get the current transaction.
      try {
        oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
        throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      final String methodName = "getResourceID()";
      weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo(methodName);
      // If the bean call failed and postInvoke returned normally, the caller receives 0, which
      // cannot be told apart from a stored resource id of 0.
      long returnValue = 0;
      try {
        ctx = preInvoke(methodInfo, 0);
        weblogicTx = weblogic.transaction.utils.TxUtils.getTransaction();

              // downcast to UserBean
        UserBean bean = (UserBean) ctx.getBean(); 
              
       // A plain field read on the bean; it still goes through the full preInvoke and postInvoke
       // cycle.
       returnValue = bean.getResourceID();              
      } catch (Throwable ex) {
         errorExcep = ex;
       }

      try {
         postInvoke(ctx, oldTx, weblogicTx, methodInfo, errorExcep);
      } catch (Exception e) {
        // Caught an Exception from the postInvoke call.
        // If it is a RemoteException, it should be rethrown.

        if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;

        // It is something else; the client did not make an error - it
        // is the container's or server's fault, so we throw an 
        // UnexpectedException.
        throw new java.rmi.UnexpectedException(
            "Unexpected exception in com.dallenix.services.usermgr.user.UserBean.getResourceID():"
            + weblogic.utils.PlatformConstants.EOL
            + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }

      return returnValue;

    } 

          
    /** 
     * Implementation of the User.
     * Calls the bean instance method.
     * @see com.dallenix.services.usermgr.user.User#isPasswordEqual(java.lang.String password)
     * @see com.dallenix.services.usermgr.user.UserBean#isPasswordEqual(java.lang.String password)
     */
    public
    boolean isPasswordEqual(String password)
      throws java.rmi.RemoteException
    {
      weblogic.ejb.extensions.EJBContext ctx = null;
      javax.transaction.Transaction oldTx = null;
      javax.transaction.Transaction weblogicTx = null;
      Throwable errorExcep = null;

      // Get the current transaction.
      try {
        oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
        throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      final String methodName = "isPasswordEqual(java.lang.String)";
      weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo(methodName);
      // Starts as false, so a failure that postInvoke does not turn into an exception reaches the
      // caller as a password mismatch.
      boolean returnValue = false;
      try {
        ctx = preInvoke(methodInfo, 0);
        weblogicTx = weblogic.transaction.utils.TxUtils.getTransaction();

              // downcast to UserBean
        UserBean bean = (UserBean) ctx.getBean(); 
              
       // The plain candidate is passed to the bean, which hashes it with the entity's key before
       // comparing it with the stored value.
       returnValue = bean.isPasswordEqual(password);              
      } catch (Throwable ex) {
         errorExcep = ex;
       }

      try {
         // Any exception from the hashing or the comparison, such as one from a null stored
         // password, reaches the caller only if postInvoke rethrows it.
         postInvoke(ctx, oldTx, weblogicTx, methodInfo, errorExcep);
      } catch (Exception e) {
        // Caught an Exception from the postInvoke call.
        // If it is a RemoteException, it should be rethrown.

        if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;

        // It is something else; the client did not make an error - it
        // is the container's or server's fault, so we throw an 
        // UnexpectedException.
        throw new java.rmi.UnexpectedException(
            "Unexpected exception in com.dallenix.services.usermgr.user.UserBean.isPasswordEqual():"
            + weblogic.utils.PlatformConstants.EOL
            + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }

      return returnValue;

    } 

          
    /** 
     * Implementation of the User.
     * Calls the bean instance method.
     * @see com.dallenix.services.usermgr.user.User#remove()
     * @see com.dallenix.services.usermgr.user.UserBean#ejbRemove()
     */
    public
    void remove()
      throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
      // Removal is delegated wholly to the superclass with the MethodInfo for ejbRemove, which is
      // looked up by the bare name without a parameter list. No transaction capture or exception
      // mapping happens here, and UserBean.ejbRemove itself is empty.
      super.remove(super.findMethodInfo("ejbRemove"));
    }

          
    /** Remembers the home of this ejb object.
     */
    public
    void setEJBHome(javax.ejb.EJBHome home)
    {
      // The superclass is updated before the typed copy. The cast throws ClassCastException for a
      // home of another class, after the superclass has already stored it.
      super.setEJBHome(home);
      this.home = (UserBeanHomeImpl)home;
    }

          
    /** 
     * Implementation of the User.
     * Calls the bean instance method.
     * @see com.dallenix.services.usermgr.user.User#setData(UserData u, long usedMask)
     * @see com.dallenix.services.usermgr.user.UserBean#setData(UserData ui, long usedMask)
     */
    public
    void setData(UserData userData, long usedMask)
      throws java.rmi.RemoteException
    {
      weblogic.ejb.extensions.EJBContext ctx = null;
      javax.transaction.Transaction oldTx = null;
      javax.transaction.Transaction weblogicTx = null;
      Throwable errorExcep = null;

      // Get the current transaction.
      try {
        oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
        throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      // The key spells UserData fully qualified and the mask as long.
      final String methodName = "setData(com.dallenix.zcil.elements.UserData,long)";
      weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo(methodName);
      try {
        ctx = preInvoke(methodInfo, 0);
        weblogicTx = weblogic.transaction.utils.TxUtils.getTransaction();

              // downcast to UserBean
        UserBean bean = (UserBean) ctx.getBean(); 
              
       // usedMask is passed through unchanged. The bean intersects it with the licence mask before
       // touching capability bits, while the profile strings are replaced regardless of the mask.
       bean.setData(userData,usedMask);              
      } catch (Throwable ex) {
         errorExcep = ex;
       }

      try {
         // If postInvoke returns normally after a failed setData, the caller sees success even
         // though the bean may have changed only part of its fields.
         postInvoke(ctx, oldTx, weblogicTx, methodInfo, errorExcep);
      } catch (Exception e) {
        // Caught an Exception from the postInvoke call.
        // If it is a RemoteException, it should be rethrown.

        if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;

        // It is something else; the client did not make an error - it
        // is the container's or server's fault, so we throw an 
        // UnexpectedException.
        throw new java.rmi.UnexpectedException(
            "Unexpected exception in com.dallenix.services.usermgr.user.UserBean.setData():"
            + weblogic.utils.PlatformConstants.EOL
            + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }

     }        
          
    /** 
     * Implementation of the User.
     * Calls the bean instance method.
     * @see com.dallenix.services.usermgr.user.User#setPassword(java.lang.String password)
     * @see com.dallenix.services.usermgr.user.UserBean#setPassword(java.lang.String password)
     */
    public
    void setPassword(String password)
      throws java.rmi.RemoteException
    {
      weblogic.ejb.extensions.EJBContext ctx = null;
      javax.transaction.Transaction oldTx = null;
      javax.transaction.Transaction weblogicTx = null;
      Throwable errorExcep = null;

      // Get the current transaction.
      try {
        oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
        throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      final String methodName = "setPassword(java.lang.String)";
      weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo(methodName);
      try {
        ctx = preInvoke(methodInfo, 0);
        weblogicTx = weblogic.transaction.utils.TxUtils.getTransaction();

              // downcast to UserBean
        UserBean bean = (UserBean) ctx.getBean(); 
              
       // The plain password is handed to the bean, which keeps only its salted hash built from the
       // current accountName and login.
       bean.setPassword(password);              
      } catch (Throwable ex) {
         errorExcep = ex;
       }

      try {
         postInvoke(ctx, oldTx, weblogicTx, methodInfo, errorExcep);
      } catch (Exception e) {
        // Caught an Exception from the postInvoke call.
        // If it is a RemoteException, it should be rethrown.

        if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;

        // It is something else; the client did not make an error - it
        // is the container's or server's fault, so we throw an 
        // UnexpectedException.
        throw new java.rmi.UnexpectedException(
            "Unexpected exception in com.dallenix.services.usermgr.user.UserBean.setPassword():"
            + weblogic.utils.PlatformConstants.EOL
            + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }

     }        
          
    /** No setup is needed for this bean.
     */
    public
    void setup()
    {
    }

          
    /** 
     * Implementation of the User.
     * Calls the bean instance method.
     * @see com.dallenix.services.usermgr.user.User#updateLastLoginTime()
     * @see com.dallenix.services.usermgr.user.UserBean#updateLastLoginTime()
     */
    public
    void updateLastLoginTime()
      throws java.rmi.RemoteException
    {
      weblogic.ejb.extensions.EJBContext ctx = null;
      javax.transaction.Transaction oldTx = null;
      javax.transaction.Transaction weblogicTx = null;
      Throwable errorExcep = null;

      // Get the current transaction.
      try {
        oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
      } catch (Exception e) {
        throw new java.rmi.RemoteException("Unable to obtain current transaction: " + e.getMessage());
      }

      final String methodName = "updateLastLoginTime()";
      weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo(methodName);
      try {
        ctx = preInvoke(methodInfo, 0);
        weblogicTx = weblogic.transaction.utils.TxUtils.getTransaction();

              // downcast to UserBean
        UserBean bean = (UserBean) ctx.getBean(); 
              
       // The bean stamps System.currentTimeMillis into lastLoginTime and raises its modified flag.
       bean.updateLastLoginTime();              
      } catch (Throwable ex) {
         errorExcep = ex;
       }

      try {
         // As in the other wrappers, what the caller sees after a bean failure is decided here: a
         // rethrown RemoteException, an UnexpectedException wrapping anything else, or a normal
         // return.
         postInvoke(ctx, oldTx, weblogicTx, methodInfo, errorExcep);
      } catch (Exception e) {
        // Caught an Exception from the postInvoke call.
        // If it is a RemoteException, it should be rethrown.

        if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) e;

        // It is something else; the client did not make an error - it
        // is the container's or server's fault, so we throw an 
        // UnexpectedException.
        throw new java.rmi.UnexpectedException(
            "Unexpected exception in com.dallenix.services.usermgr.user.UserBean.updateLastLoginTime():"
            + weblogic.utils.PlatformConstants.EOL
            + weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
      }

     }        
    
}
