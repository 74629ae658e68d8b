/*
 * Acts as the home for the stateless account-action bean. create() asks the inherited container
 * support for a bean object, casts it to AccountAction, wraps it, and returns the wrapped remote
 * object. Alongside it sits one MethodDescriptor per AccountAction method, eighteen in all, each
 * built once per home instance.
 */
package com.dallenix.services.accountmgr.action;

import weblogic.ejb.deployment.dd.MethodDescriptor;

public class AccountActionBeanHomeImpl extends weblogic.ejb.internal.StatelessEJBHome implements AccountActionHome {

   /**
    * Each descriptor name joins a method name and its parameter list in order. For example,
    * addEvent_ActivityContextSSSliiiSSSSSSl lines up with addEvent taking an ActivityContext,
    * three String, a long, three int, six String and a long.
    */
   final MethodDescriptor md_removeAccount_ActivityContextAccountPK = new MethodDescriptor("removeAccount_ActivityContextAccountPK");
   final MethodDescriptor md_addActivityEvent_ActivityContextSSSiSSSSS = new MethodDescriptor("addActivityEvent_ActivityContextSSSiSSSSS");
   final MethodDescriptor md_getAccountData_AccountPK = new MethodDescriptor("getAccountData_AccountPK");
   final MethodDescriptor md_removeEventsUpTo_ActivityContextl = new MethodDescriptor("removeEventsUpTo_ActivityContextl");
   final MethodDescriptor md_getEventAccountNames = new MethodDescriptor("getEventAccountNames");
   final MethodDescriptor md_addErrorEvent_ActivityContextSSSServiceExceptionl = new MethodDescriptor("addErrorEvent_ActivityContextSSSServiceExceptionl");
   final MethodDescriptor md_findAccountEventsDuringPeriod_Sll = new MethodDescriptor("findAccountEventsDuringPeriod_Sll");
   final MethodDescriptor md_addErrorEvent_ActivityContextSSSiSSSSSSl = new MethodDescriptor("addErrorEvent_ActivityContextSSSiSSSSSSl");
   final MethodDescriptor md_addActivityDoneEvent_ActivityContextSSSiSSSSS = new MethodDescriptor("addActivityDoneEvent_ActivityContextSSSiSSSSS");
   final MethodDescriptor md_getAllAccountData = new MethodDescriptor("getAllAccountData");
   final MethodDescriptor md_setAccountData_ActivityContextAccountDatab = new MethodDescriptor("setAccountData_ActivityContextAccountDatab");
   final MethodDescriptor md_removeAccountEventsUpTo_ActivityContextSl = new MethodDescriptor("removeAccountEventsUpTo_ActivityContextSl");
   final MethodDescriptor md_addEvent_ActivityContextSSSliiiSSSSSSl = new MethodDescriptor("addEvent_ActivityContextSSSliiiSSSSSSl");
   final MethodDescriptor md_switchServicePlans_ActivityContextAccountPK = new MethodDescriptor("switchServicePlans_ActivityContextAccountPK");
   final MethodDescriptor md_findEventsDuringPeriod_ll = new MethodDescriptor("findEventsDuringPeriod_ll");
   final MethodDescriptor md_setAccountPlan_ActivityContextAccountPKi = new MethodDescriptor("setAccountPlan_ActivityContextAccountPKi");
   final MethodDescriptor md_getUniqueResourceID_AccountPK = new MethodDescriptor("getUniqueResourceID_AccountPK");
   final MethodDescriptor md_createAccount_ActivityContextAccountData = new MethodDescriptor("createAccount_ActivityContextAccountData");
   /**
    * Method that creates a new session bean and returns its
    * remote interface.
    * @return the wrapped remote object of the new bean
    * @exception javax.ejb.CreateException failure during bean
    *        creation
    * @exception java.rmi.RemoteException Communications-related
    *        exception
    */
   public com.dallenix.services.accountmgr.action.AccountAction create() throws javax.ejb.CreateException, java.rmi.RemoteException {
      Object obj = null;
      try { 
         // The cast comes before wrapping, so an allocated object that is not an AccountAction
         // throws ClassCastException inside the try, where the catch below handles it.
         obj = this.wrapEJBObject((com.dallenix.services.accountmgr.action.AccountAction) this.allocateEJBObject());
      }
      // if exception type is either javax.ejb.CreateException, or java.rmi.RemoteException
      // or subclass of either, let it through, throw other exception types
      // as javax.ejb.CreateException 
      catch (Exception e) {
        // Tracing that case: ClassCastException is neither RemoteException nor CreateException, so
        // the caller receives a CreateException reading "Error while creating bean: " plus the
        // exception's toString(). Errors are not Exceptions and pass through unchanged.
        if (e instanceof java.rmi.RemoteException) 
            throw (java.rmi.RemoteException) e;
         else if (e instanceof javax.ejb.CreateException) 
            throw (javax.ejb.CreateException) e;
         else {
            throw new javax.ejb.CreateException("Error while creating bean: " + e.toString());
         }
      }
      // This line is reached only when the try finished, so obj holds the wrapped object, and the
      // cast restores the declared return type.
      return (com.dallenix.services.accountmgr.action.AccountAction) obj;
   }

}
