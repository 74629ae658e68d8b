/*
 * Acts as the home for a stateless `UserAction` bean. `create` asks the inherited container
 * support for an object through `allocateEJBObject`, wraps it, and returns it as a `UserAction`.
 * Checked exceptions are passed through, and anything else is converted to `CreateException`. The
 * fields hold one `MethodDescriptor` per business method, each named with the same labels used by
 * the dispatch cases in the skeleton.
 */
package com.dallenix.services.usermgr.action;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import weblogic.ejb.deployment.dd.MethodDescriptor;
import weblogic.ejb.internal.StatelessEJBHome;

public class UserActionBeanHomeImpl extends StatelessEJBHome implements UserActionHome {
    /**
     * Each descriptor name is the method name followed by abbreviated parameter types, matching
     * the comment labels on the skeleton's cases.
     */
    final MethodDescriptor md_setUserPrefsData_ActivityContextUserPrefsData = new MethodDescriptor("setUserPrefsData_ActivityContextUserPrefsData");
    final MethodDescriptor md_isPasswordEqual_UserPKS = new MethodDescriptor("isPasswordEqual_UserPKS");
    final MethodDescriptor md_getAccountsUsersData_AccountPK = new MethodDescriptor("getAccountsUsersData_AccountPK");
    final MethodDescriptor md_setPassword_ActivityContextUserPKS = new MethodDescriptor("setPassword_ActivityContextUserPKS");
    final MethodDescriptor md_getUserPrefsData_UserPrefsPK = new MethodDescriptor("getUserPrefsData_UserPrefsPK");
    final MethodDescriptor md_updateLastLoginTime_UserPK = new MethodDescriptor("updateLastLoginTime_UserPK");
    final MethodDescriptor md_convertAllPasswords = new MethodDescriptor("convertAllPasswords");
    final MethodDescriptor md_removeUser_ActivityContextUserPK = new MethodDescriptor("removeUser_ActivityContextUserPK");
    final MethodDescriptor md_getUserData_UserPK = new MethodDescriptor("getUserData_UserPK");
    final MethodDescriptor md_setUserData_ActivityContextUserData = new MethodDescriptor("setUserData_ActivityContextUserData");
    final MethodDescriptor md_getAllUsersData = new MethodDescriptor("getAllUsersData");
    final MethodDescriptor md_createUser_ActivityContextUserDataS = new MethodDescriptor("createUser_ActivityContextUserDataS");
    final MethodDescriptor md_removeUsersInAccount_ActivityContextS = new MethodDescriptor("removeUsersInAccount_ActivityContextS");
    public UserAction create( ) throws CreateException, RemoteException { 
        weblogic.ejb.extensions.EJBContext ejbc = null; 
        try { 
            // The result is cast to `UserAction` both before and after wrapping, so
            // `ClassCastException` can arise at either step. It would then be turned into a
            // `CreateException` below.
            return (UserAction) wrapEJBObject((UserAction) allocateEJBObject()); 
        } catch (Exception e) { 
            // `RemoteException` and `CreateException` are rethrown unchanged so callers see the
            // original type. Any other exception is reduced to its `toString()` text inside a new
            // `CreateException`, and its stack trace is not kept.
            if (e instanceof RemoteException) 
                throw (RemoteException) e; 
            else if (e instanceof CreateException) 
                throw (CreateException) e; 
            throw new CreateException("Error while creating bean: " + e.toString()); 
        } 
    }
}
