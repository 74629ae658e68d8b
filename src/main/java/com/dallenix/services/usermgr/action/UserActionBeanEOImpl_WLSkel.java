/*
 * Dispatches incoming remote calls for a user-management bean object on the server side. `invoke`
 * receives a numeric method id and reads that method's arguments from the request stream in a
 * fixed order. It then calls the matching method on the implementation behind the server reference
 * and writes any return value to the response stream. The `Class` objects that type each read and
 * write are loaded on first use through `classForName` and cached in static fields shared by every
 * case. Stream failures become `UnmarshalException` or `MarshalException`, and an unknown id is
 * also reported as `UnmarshalException`.
 */
package com.dallenix.services.usermgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

import java.io.IOException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Extends `Skeleton` and adds only the per-method dispatch table and its class cache, so each case
 * must read arguments in the same order and with the same types the calling side writes them.
 */
public final class UserActionBeanEOImpl_WLSkel extends Skeleton {
    private static final boolean ENABLED = false;
    /**
     * Value reported by `get_weblogic_template_version`.
     */
    final static int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Each cache field starts null and is assigned the first time a case needs that type. The
     * check-then-assign is unsynchronized, so two threads may both call `classForName`, and each
     * then stores the class resolved by `Class.forName`.
     */
    static Class ejbObjectClass;
    static Class userPKClass;
    static Class accountPKClass;
    /**
     * Loaded with the JVM binary name `[L...UserData;`, which `Class.forName` accepts for the
     * `UserData[]` array type. Cases 2 and 3 share it to write their array results.
     */
    static Class userDataArrayClass;
    static Class userDataClass;
    static Class activityContextClass;
    static Class userPrefsPKClass;
    static Class userPrefsDataClass;
    static Class objectClass;
    static Class ejbHomeClass;
    static Class handleClass;
    static Class weblogicEJBContextClass;
    static Class ejbContextClass;
    /**
     * Turns the checked `ClassNotFoundException` into a `NoClassDefFoundError` so the lookup can
     * sit inside the conditional expressions below. Because that is an `Error`, it passes through
     * the `catch (ClassNotFoundException)` blocks in `invoke` instead of becoming an
     * `UnmarshalException`.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // Only the message is carried over; the original exception is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Overrides the `Skeleton` accessor with the fixed constant above.
     */
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * `request` and `response` are cast to the WRMI stream types in every case, so both must be
     * those stream implementations. The same `response` object is returned; void methods return it
     * with nothing written. Exceptions thrown by the bean method itself are not caught here and
     * propagate through `throws Throwable`.
     */
    public OutgoingResponse invoke(ServerObjectReference reference, int methodId, IncomingRequest request, OutgoingResponse response) throws Throwable {
        // Ids run from 0 to 20, and each must map to the same method the caller encoded.
        // Reordering cases changes which method a given id reaches.
        switch(methodId) {
        case 0:
            { // isIdentical_EJBObject
            EJBObject arg1;
            try {
                // The `ejbObjectClass` null check means only the first call reaches
                // `classForName`; later calls reuse the cached class.
                arg1 = (EJBObject) ((WRMIInputStream) request).readObject(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=classForName("javax.ejb.EJBObject")));
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            // Cases 0, 7 to 10, 12, 15 and 16 cast the implementation to the container's
            // `EJBObject` extension, while the rest cast it to `UserAction`. The same object must
            // therefore implement both types, or the cast throws `ClassCastException`.
            boolean isIdentical_EJBObject = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).isIdentical(arg1);
            try {
                ((WRMIOutputStream) response).writeBoolean(isIdentical_EJBObject);
            } catch (IOException e) {
            // Failures writing the result are reported as `MarshalException`, while failures
            // reading arguments are reported as `UnmarshalException`. This lets the caller tell
            // which direction failed.
            throw new MarshalException("error marshalling return",e);
            }
            break;
            }
        case 1:
            { // isPasswordEqual_UserPKS
            UserPK arg1;
            // String arguments use `readString` rather than `readObject`, so they need no class
            // lookup and cannot raise `ClassNotFoundException`.
            String sgnTmp_0;
            try {
                arg1 = (UserPK) ((WRMIInputStream) request).readObject(userPKClass!=null?userPKClass:(userPKClass=classForName("com.dallenix.zcil.elements.UserPK")));
                // Must follow the `UserPK` read: the stream holds the key first, then the string.
                sgnTmp_0 = ((WRMIInputStream) request).readString();
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            // The argument order passed to `isPasswordEqual` matches the read order, with the key
            // first and then the string.
            boolean isPasswordEqual_UserPKS = ((UserAction)reference.getImplementation()).isPasswordEqual(arg1, sgnTmp_0);
            try {
                ((WRMIOutputStream) response).writeBoolean(isPasswordEqual_UserPKS);
            } catch (IOException e) {
            throw new MarshalException("error marshalling return",e);
            }
            break;
            }
        case 2:
            { // getAccountsUsersData_AccountPK
            AccountPK arg1;
            try {
                arg1 = (AccountPK) ((WRMIInputStream) request).readObject(accountPKClass!=null?accountPKClass:(accountPKClass=classForName("com.dallenix.zcil.elements.AccountPK")));
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            // The result is a `UserData[]`, so it is written with the array class rather than
            // `userDataClass`.
            UserData[] getAccountsUsersData_AccountPK = ((UserAction)reference.getImplementation()).getAccountsUsersData(arg1);
            try {
                ((WRMIOutputStream) response).writeObject(getAccountsUsersData_AccountPK,userDataArrayClass!=null?userDataArrayClass:(userDataArrayClass=classForName("[Lcom.dallenix.zcil.elements.UserData;")));
            } catch (IOException e) {
            throw new MarshalException("error marshalling return",e);
            }
            break;
            }
        case 3:
            { // getAllUsersData
            // Case 3 takes no arguments, so nothing is read from `request` before the call.
            UserData[] getAllUsersData = ((UserAction)reference.getImplementation()).getAllUsersData();
            try {
                ((WRMIOutputStream) response).writeObject(getAllUsersData,userDataArrayClass!=null?userDataArrayClass:(userDataArrayClass=classForName("[Lcom.dallenix.zcil.elements.UserData;")));
            } catch (IOException e) {
            throw new MarshalException("error marshalling return",e);
            }
            break;
            }
        case 4:
            { // getUserData_UserPK
            UserPK arg1;
            try {
                arg1 = (UserPK) ((WRMIInputStream) request).readObject(userPKClass!=null?userPKClass:(userPKClass=classForName("com.dallenix.zcil.elements.UserPK")));
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            // A single `UserData` is written with the element class, unlike the array results in
            // cases 2 and 3.
            UserData getUserData_UserPK = ((UserAction)reference.getImplementation()).getUserData(arg1);
            try {
                ((WRMIOutputStream) response).writeObject(getUserData_UserPK,userDataClass!=null?userDataClass:(userDataClass=classForName("com.dallenix.zcil.elements.UserData")));
            } catch (IOException e) {
            throw new MarshalException("error marshalling return",e);
            }
            break;
            }
        case 5:
            { // createUser_ActivityContextUserDataS
            ActivityContext arg1;
            UserData arg2;
            String sgnTmp_0;
            try {
                // The three reads must stay in this order: `ActivityContext`, then `UserData`,
                // then the string. Swapping them would make the stream deserialize the wrong type.
                arg1 = (ActivityContext) ((WRMIInputStream) request).readObject(activityContextClass!=null?activityContextClass:(activityContextClass=classForName("com.dallenix.services.util.ActivityContext")));
                arg2 = (UserData) ((WRMIInputStream) request).readObject(userDataClass!=null?userDataClass:(userDataClass=classForName("com.dallenix.zcil.elements.UserData")));
                sgnTmp_0 = ((WRMIInputStream) request).readString();
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            // Returns the `UserPK` produced by `createUser`, which is written back using the
            // cached `userPKClass`.
            UserPK createUser_ActivityContextUserDataS = ((UserAction)reference.getImplementation()).createUser(arg1, arg2, sgnTmp_0);
            try {
                ((WRMIOutputStream) response).writeObject(createUser_ActivityContextUserDataS,userPKClass!=null?userPKClass:(userPKClass=classForName("com.dallenix.zcil.elements.UserPK")));
            } catch (IOException e) {
            throw new MarshalException("error marshalling return",e);
            }
            break;
            }
        case 6:
            { // getUserPrefsData_UserPrefsPK
            UserPrefsPK arg1;
            try {
                arg1 = (UserPrefsPK) ((WRMIInputStream) request).readObject(userPrefsPKClass!=null?userPrefsPKClass:(userPrefsPKClass=classForName("com.dallenix.zcil.elements.UserPrefsPK")));
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            UserPrefsData getUserPrefsData_UserPrefsPK = ((UserAction)reference.getImplementation()).getUserPrefsData(arg1);
            try {
                ((WRMIOutputStream) response).writeObject(getUserPrefsData_UserPrefsPK,userPrefsDataClass!=null?userPrefsDataClass:(userPrefsDataClass=classForName("com.dallenix.zcil.elements.UserPrefsData")));
            } catch (IOException e) {
            throw new MarshalException("error marshalling return",e);
            }
            break;
            }
        case 7:
            { // getPrimaryKey
            // The key is declared as `Object`, so it is written against `java.lang.Object` and the
            // stream decides how to encode the actual instance.
            Object getPrimaryKey = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getPrimaryKey();
            try {
                ((WRMIOutputStream) response).writeObject(getPrimaryKey,objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object")));
            } catch (IOException e) {
            throw new MarshalException("error marshalling return",e);
            }
            break;
            }
        case 8:
            { // getEJBHome
            EJBHome getEJBHome = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getEJBHome();
            try {
                ((WRMIOutputStream) response).writeObject(getEJBHome,ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome")));
            } catch (IOException e) {
            throw new MarshalException("error marshalling return",e);
            }
            break;
            }
        case 9:
            { // getHandle
            Handle getHandle = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getHandle();
            try {
                ((WRMIOutputStream) response).writeObject(getHandle,handleClass!=null?handleClass:(handleClass=classForName("javax.ejb.Handle")));
            } catch (IOException e) {
            throw new MarshalException("error marshalling return",e);
            }
            break;
            }
        case 10:
            { // getEJBContext
            // Writes the container's own `EJBContext` extension type, which is a different class
            // from the `javax.ejb.EJBContext` that case 15 reads. The two types use separate cache
            // fields.
            EJBContext getEJBContext = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getEJBContext();
            try {
                ((WRMIOutputStream) response).writeObject(getEJBContext,weblogicEJBContextClass!=null?weblogicEJBContextClass:(weblogicEJBContextClass=classForName("weblogic.ejb.extensions.EJBContext")));
            } catch (IOException e) {
            throw new MarshalException("error marshalling return",e);
            }
            break;
            }
        // A void call with no arguments: nothing is read or written, and the untouched `response`
        // is returned after the `switch`.
        case 11:
            { // convertAllPasswords
            ((UserAction)reference.getImplementation()).convertAllPasswords();
            break;
            }
        // Removes the bean object through the container extension interface. Like case 11, it has
        // no arguments and no result.
        case 12:
            { // remove
            ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).remove();
            break;
            }
        case 13:
            { // removeUser_ActivityContextUserPK
            ActivityContext arg1;
            UserPK arg2;
            try {
                // `ActivityContext` comes first in every case that takes it (5, 13, 14, 17, 18 and
                // 19), followed by the operation's own arguments.
                arg1 = (ActivityContext) ((WRMIInputStream) request).readObject(activityContextClass!=null?activityContextClass:(activityContextClass=classForName("com.dallenix.services.util.ActivityContext")));
                arg2 = (UserPK) ((WRMIInputStream) request).readObject(userPKClass!=null?userPKClass:(userPKClass=classForName("com.dallenix.zcil.elements.UserPK")));
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((UserAction)reference.getImplementation()).removeUser(arg1, arg2);
            break;
            }
        case 14:
            { // removeUsersInAccount_ActivityContextS
            // Reads a context and a string only; no `UserPK` or `AccountPK` is involved in this
            // call.
            ActivityContext arg1;
            String sgnTmp_0;
            try {
                arg1 = (ActivityContext) ((WRMIInputStream) request).readObject(activityContextClass!=null?activityContextClass:(activityContextClass=classForName("com.dallenix.services.util.ActivityContext")));
                sgnTmp_0 = ((WRMIInputStream) request).readString();
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((UserAction)reference.getImplementation()).removeUsersInAccount(arg1, sgnTmp_0);
            break;
            }
        case 15:
            { // setEJBContext
            // Written fully qualified because the simple name `EJBContext` refers to the imported
            // container extension type.
            javax.ejb.EJBContext arg1;
            try {
                arg1 = (javax.ejb.EJBContext) ((WRMIInputStream) request).readObject(ejbContextClass!=null?ejbContextClass:(ejbContextClass=classForName("javax.ejb.EJBContext")));
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).setEJBContext(arg1);
            break;
            }
        case 16:
            { // setEJBHome
            EJBHome arg1;
            try {
                // Reuses `ejbHomeClass`, which case 8 also uses for writing. Whichever case runs
                // first fills the cache for both.
                arg1 = (EJBHome) ((WRMIInputStream) request).readObject(ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=classForName("javax.ejb.EJBHome")));
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).setEJBHome(arg1);
            break;
            }
        case 17:
            { // setPassword_ActivityContextUserPKS
            ActivityContext arg1;
            UserPK arg2;
            String sgnTmp_0;
            try {
                // Three reads in order, `ActivityContext`, `UserPK` and then the string, matching
                // the parameter order of `setPassword`.
                arg1 = (ActivityContext) ((WRMIInputStream) request).readObject(activityContextClass!=null?activityContextClass:(activityContextClass=classForName("com.dallenix.services.util.ActivityContext")));
                arg2 = (UserPK) ((WRMIInputStream) request).readObject(userPKClass!=null?userPKClass:(userPKClass=classForName("com.dallenix.zcil.elements.UserPK")));
                sgnTmp_0 = ((WRMIInputStream) request).readString();
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((UserAction)reference.getImplementation()).setPassword(arg1, arg2, sgnTmp_0);
            break;
            }
        case 18:
            { // setUserData_ActivityContextUserData
            ActivityContext arg1;
            UserData arg2;
            try {
                // Same `ActivityContext` then `UserData` sequence as case 5, but without the
                // trailing string.
                arg1 = (ActivityContext) ((WRMIInputStream) request).readObject(activityContextClass!=null?activityContextClass:(activityContextClass=classForName("com.dallenix.services.util.ActivityContext")));
                arg2 = (UserData) ((WRMIInputStream) request).readObject(userDataClass!=null?userDataClass:(userDataClass=classForName("com.dallenix.zcil.elements.UserData")));
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((UserAction)reference.getImplementation()).setUserData(arg1, arg2);
            break;
            }
        case 19:
            { // setUserPrefsData_ActivityContextUserPrefsData
            ActivityContext arg1;
            UserPrefsData arg2;
            try {
                arg1 = (ActivityContext) ((WRMIInputStream) request).readObject(activityContextClass!=null?activityContextClass:(activityContextClass=classForName("com.dallenix.services.util.ActivityContext")));
                // Reuses `userPrefsDataClass`, which case 6 fills when writing its result.
                arg2 = (UserPrefsData) ((WRMIInputStream) request).readObject(userPrefsDataClass!=null?userPrefsDataClass:(userPrefsDataClass=classForName("com.dallenix.zcil.elements.UserPrefsData")));
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((UserAction)reference.getImplementation()).setUserPrefsData(arg1, arg2);
            break;
            }
        case 20:
            { // updateLastLoginTime_UserPK
            UserPK arg1;
            try {
                // Reads the single key argument; the void method's completion is signalled only by
                // the returned, empty `response`.
                arg1 = (UserPK) ((WRMIInputStream) request).readObject(userPKClass!=null?userPKClass:(userPKClass=classForName("com.dallenix.zcil.elements.UserPK")));
            } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments",e);
            }
            ((UserAction)reference.getImplementation()).updateLastLoginTime(arg1);
            break;
            }
        default:
            // Any id outside 0 to 20 ends here. The message embeds whatever `methodInfo` returns
            // for that id.
            throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(super.methodInfo(methodId)).append("] out of range").toString());
        }
        // Every case either breaks here or has already thrown, so reaching this line means the
        // call and any result write succeeded.
        return response;
    }
}
