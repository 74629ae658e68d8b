/*
 * Forwards the user-ticket home, EJB home and managed-object calls to a remote delegate object,
 * and retries through an inherited failover hook when a call fails with a wrapped WebLogic remote
 * exception. Each call method builds an argument array and passes it, with a cached reflective
 * Method, to the inherited load-balance hook. It then invokes the matching method on the delegate
 * inside a retry loop. The Method handles are static, shared by all instances, and filled once by
 * initMethods from either constructor. The delegate is the only per-instance state; writeExternal
 * and readExternal carry it so the stub can be serialized and rebuilt.
 */
package com.dallenix.services.sessionmgr.userticket;

import com.dallenix.zcil.elements.UserPK;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.RemoteException;
import java.util.Enumeration;

import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Each forwarding method casts the delegate to one of these interfaces, so the delegate must
 * implement all of them. Externalizable lets the stub be written out together with its delegate.
 */
public class UserTicketBeanHomeImpl_ServiceStub extends
        BasicServiceStub implements
        JavaRemoteManageable, UserTicketHome, EJBHome, Remote,
        Externalizable {
   
    private static final boolean _wl_clusterable = false;
    /**
     * The remote target that every call is forwarded to. It is null until the constructor, the
     * setter or readExternal sets it, and each call method refuses to proceed while it is null.
     */
    private java.lang.Object delegate;
   
    /**
     * Reflective handles of this stub's own public methods, shared by every instance and set once
     * by initMethods. Each one is handed to the load-balance and failover hooks to identify which
     * call is being made.
     */
    static private java.lang.reflect.Method jndiNameMethod;
    static private java.lang.reflect.Method createMethod;
    static private java.lang.reflect.Method findByPrimaryKeyMethod;
    static private java.lang.reflect.Method findAllTicketsMethod;
    static private java.lang.reflect.Method getEJBMetaDataMethod;
    static private java.lang.reflect.Method getHomeHandleMethod;
    static private java.lang.reflect.Method getManagedObjectMethod;
    static private java.lang.reflect.Method findSessionByPrimaryKeyMethod;
    static private java.lang.reflect.Method removeObjectMethod;
    static private java.lang.reflect.Method removeHandleMethod;
   
   
    /**
     * Monitor guarding the one-time fill of the static Method fields.
     */
    private static volatile java.lang.Object lock = new Object();
    /**
     * Becomes true only after all ten Method fields have been resolved. It is volatile so that the
     * unlocked first check in initMethods sees the write made under the lock.
     */
    private static volatile boolean initialized = false;
   
   
    /**
     * Externalizable deserialization needs this no-argument form. The delegate stays null until
     * readExternal fills it, and any call made before then fails with ConnectException.
     */
    public UserTicketBeanHomeImpl_ServiceStub() {
        initMethods();
    }
   
    /**
     * Resolves the shared Method handles before storing the delegate, so a call made right after
     * construction finds them ready.
     */
    public UserTicketBeanHomeImpl_ServiceStub(java.lang.Object delegate) {
        initMethods();
        this.delegate = delegate;
    }
   
    /**
     * Returns the delegate in use now, which may differ from the constructor argument if
     * _wl_setCurrentDelegate or readExternal has replaced it.
     */
    public java.lang.Object _wl_getCurrentDelegate() {
        return delegate;
    }
   
    protected void _wl_setCurrentDelegate(java.lang.Object delegate) {
        this.delegate = delegate;
    }
   
    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so a
     * lookup failure surfaces as an Error instead of a checked exception.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception
                    .getMessage());
        }
    }
   
    /**
     * Class objects cached for building getMethod parameter lists. Each one is filled by class$ on
     * first use and reused afterwards.
     */
    static Class class$java$lang$Object;
    static Class class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub;
    static Class class$com$dallenix$services$sessionmgr$userticket$UserTicketPK ;
    static Class class$javax$ejb$Handle;
    static Class class$com$dallenix$zcil$elements$UserPK ;

    // Resolves the Method handles passed to the load balancing and failover calls.
    static private void initMethods(){
      try {
         
        // Fast path that skips locking once initialization has completed.
        if(initialized == true)
            return;
        synchronized(lock){
          // Checked again under the lock, because another thread may have finished initialization
          // between the first check and entering the monitor.
          if(initialized == true)
            return;
          try {
            // The empty parameter list selects the no-argument getJNDINameAsString.
            Class[] params=  {};
            jndiNameMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub!=null?class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub:(class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub=class$("com.dallenix.services.sessionmgr.userticket.UserTicketBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString",params);
          } catch (Exception ex) {
            // Any lookup failure aborts with an Error before initialized is set, so a later
            // constructor call retries every lookup.
            throw new java.lang.ExceptionInInitializerError(ex);
          }
          try {
            // The parameter types must match create exactly: primitive long, UserPK, primitive
            // long. Using Long.class instead of Long.TYPE would make getMethod throw
            // NoSuchMethodException.
            Class[] params=  {Long.TYPE,(class$com$dallenix$zcil$elements$UserPK!=null?class$com$dallenix$zcil$elements$UserPK:(class$com$dallenix$zcil$elements$UserPK=class$("com.dallenix.zcil.elements.UserPK"))),Long.TYPE};
            createMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub!=null?class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub:(class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub=class$("com.dallenix.services.sessionmgr.userticket.UserTicketBeanHomeImpl_ServiceStub"))).getMethod("create",params);
          } catch (Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
          }
          try {
            // The finder takes the concrete UserTicketPK type, so that class is the parameter type
            // looked up.
            Class[] params=  {(class$com$dallenix$services$sessionmgr$userticket$UserTicketPK!=null?class$com$dallenix$services$sessionmgr$userticket$UserTicketPK:(class$com$dallenix$services$sessionmgr$userticket$UserTicketPK=class$("com.dallenix.services.sessionmgr.userticket.UserTicketPK")))};
            findByPrimaryKeyMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub!=null?class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub:(class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub=class$("com.dallenix.services.sessionmgr.userticket.UserTicketBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey",params);
          } catch (Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
          }
          try {
            Class[] params=  {};
            findAllTicketsMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub!=null?class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub:(class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub=class$("com.dallenix.services.sessionmgr.userticket.UserTicketBeanHomeImpl_ServiceStub"))).getMethod("findAllTickets",params);
          } catch (Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
          }
          try {
            Class[] params=  {};
            getEJBMetaDataMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub!=null?class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub:(class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub=class$("com.dallenix.services.sessionmgr.userticket.UserTicketBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData",params);
          } catch (Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
          }
          try {
            Class[] params=  {};
            getHomeHandleMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub!=null?class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub:(class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub=class$("com.dallenix.services.sessionmgr.userticket.UserTicketBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle",params);
          } catch (Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
          }
          try {
            Class[] params=  {};
            getManagedObjectMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub!=null?class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub:(class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub=class$("com.dallenix.services.sessionmgr.userticket.UserTicketBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject",params);
          } catch (Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
          }
          try {
            // The parameter type Object matches the finder signature, which takes an untyped key.
            Class[] params=  {(class$java$lang$Object!=null?class$java$lang$Object:(class$java$lang$Object=class$("java.lang.Object")))};
            findSessionByPrimaryKeyMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub!=null?class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub:(class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub=class$("com.dallenix.services.sessionmgr.userticket.UserTicketBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey",params);
          } catch (Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
          }
          try {
            // Two public methods are named remove. The Object parameter here, and the Handle
            // parameter below, tell getMethod which overload to return.
            Class[] params=  {(class$java$lang$Object!=null?class$java$lang$Object:(class$java$lang$Object=class$("java.lang.Object")))};
            removeObjectMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub!=null?class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub:(class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub=class$("com.dallenix.services.sessionmgr.userticket.UserTicketBeanHomeImpl_ServiceStub"))).getMethod("remove",params);
          } catch (Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
          }
          try {
            Class[] params=  {(class$javax$ejb$Handle!=null?class$javax$ejb$Handle:(class$javax$ejb$Handle=class$("javax.ejb.Handle")))};
            removeHandleMethod = (class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub!=null?class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub:(class$com$dallenix$services$sessionmgr$userticket$UserTicketBeanHomeImpl_ServiceStub=class$("com.dallenix.services.sessionmgr.userticket.UserTicketBeanHomeImpl_ServiceStub"))).getMethod("remove",params);
          } catch (Exception ex) {
            throw new java.lang.ExceptionInInitializerError(ex);
          }
          // Set last, so no thread sees initialized as true while a Method field is still null.
          initialized = true;
        }
      } catch (java.lang.Exception e) {
          // Rewraps any Exception that escapes the block. Errors such as the
          // ExceptionInInitializerError thrown above are not Exceptions and pass through
          // unchanged.
          throw new java.lang.ExceptionInInitializerError(e);
      }
    }
   
   
   
   
    public Enumeration findAllTickets() throws javax.ejb.FinderException,RemoteException{
        try{
            // The empty array matches the no-argument signature that findAllTicketsMethod
            // describes to the hooks.
            java.lang.Object[] arguments= new java.lang.Object[0];
            // Runs before the delegate is read. The null check and the call below therefore use
            // whichever delegate is current after this hook returns.
            _wl_autoLoadBalance(findAllTicketsMethod,arguments);
            int failOverAttemptCount = 0;
            if (this.delegate == null) {
             throw new ConnectException("No server can be reached");
            }
            // Each pass makes one delegate call. The loop ends by returning, by rethrowing, or by
            // an exception thrown out of the failover hook.
            for (int i = 0 ; ; i++) {
              // i and failOverAttemptCount advance together, because a pass only repeats after the
              // failover call has incremented the count. For example, after two failovers both are
              // 2 on the third pass. A difference means a pass repeated without going through
              // failover, so an Error is thrown.
              if (0 != i - failOverAttemptCount) {
                throw new Error("Inconceivable!");
              }
              try {
                return ((UserTicketHome)delegate).findAllTickets();
              } catch (java.rmi.RemoteException ex) {
                // Only remote exceptions whose detail is a WebLogic remote exception are retried.
                // The hook receives the zero-based attempt number (0 on the first failure), and
                // the count is incremented after the call.
                if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  _wl_autoFailOver(findAllTicketsMethod,arguments,(weblogic.rmi.RemoteException)ex.detail, failOverAttemptCount++);
                } else {
                // Any other remote failure goes to the caller without a retry.
                throw ex;
                              }
              }
            }
        } catch (weblogic.rmi.RemoteException e) {
            // Converts a WebLogic remote exception raised in this method into a standard
            // java.rmi.RemoteException, keeping the original as the cause.
            throw new RemoteException("", e);
        }
    }
   
   
   
   
    public UserTicket findByPrimaryKey(UserTicketPK primaryKey) throws javax.ejb.FinderException,RemoteException{
        try{
            // The key is placed in the array, so the hooks see the same argument that the delegate
            // call receives.
            java.lang.Object[] arguments= new java.lang.Object[]{primaryKey};
            _wl_autoLoadBalance(findByPrimaryKeyMethod,arguments);
            int failOverAttemptCount = 0;
            if (this.delegate == null) {
             throw new ConnectException("No server can be reached");
            }
            for (int i = 0 ; ; i++) {
              if (0 != i - failOverAttemptCount) {
                throw new Error("Inconceivable!");
              }
              try {
                // The delegate must implement UserTicketHome, or this cast throws
                // ClassCastException.
                return ((UserTicketHome)delegate).findByPrimaryKey(primaryKey);
              } catch (java.rmi.RemoteException ex) {
                if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  _wl_autoFailOver(findByPrimaryKeyMethod,arguments,(weblogic.rmi.RemoteException)ex.detail, failOverAttemptCount++);
                } else {
                throw ex;
                              }
              }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }
   
   
   
   
    public UserTicket create(long firstValue, UserPK userPK, long secondValue) throws javax.ejb.CreateException,RemoteException{
        try{
            // The primitive longs are boxed only for the argument array given to the hooks. The
            // delegate call below still passes the primitives, in the same order: firstValue,
            // userPK, secondValue.
            java.lang.Object[] arguments= new java.lang.Object[]{new Long(firstValue), userPK, new Long(secondValue)};
            _wl_autoLoadBalance(createMethod,arguments);
            int failOverAttemptCount = 0;
            if (this.delegate == null) {
             throw new ConnectException("No server can be reached");
            }
            for (int i = 0 ; ; i++) {
              if (0 != i - failOverAttemptCount) {
                throw new Error("Inconceivable!");
              }
              try {
                return ((UserTicketHome)delegate).create(firstValue, userPK, secondValue);
              } catch (java.rmi.RemoteException ex) {
                if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  // A retried create calls the delegate again with the same three values.
                  _wl_autoFailOver(createMethod,arguments,(weblogic.rmi.RemoteException)ex.detail, failOverAttemptCount++);
                } else {
                throw ex;
                              }
              }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }
   
   
   
   
    public EJBObject findSessionByPrimaryKey(java.lang.Object primaryKey) throws javax.ejb.FinderException,RemoteException{
        try{
            java.lang.Object[] arguments= new java.lang.Object[]{primaryKey};
            _wl_autoLoadBalance(findSessionByPrimaryKeyMethod,arguments);
            int failOverAttemptCount = 0;
            if (this.delegate == null) {
             throw new ConnectException("No server can be reached");
            }
            for (int i = 0 ; ; i++) {
              if (0 != i - failOverAttemptCount) {
                throw new Error("Inconceivable!");
              }
              try {
                // Cast to the WebLogic EJBHome extension, which declares findSessionByPrimaryKey.
                return ((EJBHome)delegate).findSessionByPrimaryKey(primaryKey);
              } catch (java.rmi.RemoteException ex) {
                if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  _wl_autoFailOver(findSessionByPrimaryKeyMethod,arguments,(weblogic.rmi.RemoteException)ex.detail, failOverAttemptCount++);
                } else {
                throw ex;
                              }
              }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }
   
   
   
   
    public javax.ejb.EJBMetaData getEJBMetaData() throws  RemoteException{
        try{
            java.lang.Object[] arguments= new java.lang.Object[0];
            _wl_autoLoadBalance(getEJBMetaDataMethod,arguments);
            int failOverAttemptCount = 0;
            if (this.delegate == null) {
             throw new ConnectException("No server can be reached");
            }
            for (int i = 0 ; ; i++) {
              if (0 != i - failOverAttemptCount) {
                throw new Error("Inconceivable!");
              }
              try {
                // Cast to the standard javax.ejb.EJBHome for metadata. Other methods cast to the
                // WebLogic EJBHome, so the delegate must satisfy both home types.
                return ((javax.ejb.EJBHome)delegate).getEJBMetaData();
              } catch (java.rmi.RemoteException ex) {
                if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  _wl_autoFailOver(getEJBMetaDataMethod,arguments,(weblogic.rmi.RemoteException)ex.detail, failOverAttemptCount++);
                } else {
                throw ex;
                              }
              }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }
   
   
   
   
    public javax.ejb.HomeHandle getHomeHandle() throws  RemoteException{
        try{
            java.lang.Object[] arguments= new java.lang.Object[0];
            _wl_autoLoadBalance(getHomeHandleMethod,arguments);
            int failOverAttemptCount = 0;
            if (this.delegate == null) {
             throw new ConnectException("No server can be reached");
            }
            for (int i = 0 ; ; i++) {
              if (0 != i - failOverAttemptCount) {
                throw new Error("Inconceivable!");
              }
              try {
                // Same standard-home cast and retry path as getEJBMetaData, keyed by
                // getHomeHandleMethod.
                return ((javax.ejb.EJBHome)delegate).getHomeHandle();
              } catch (java.rmi.RemoteException ex) {
                if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  _wl_autoFailOver(getHomeHandleMethod,arguments,(weblogic.rmi.RemoteException)ex.detail, failOverAttemptCount++);
                } else {
                throw ex;
                              }
              }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }
   
   
   
   
    public java.lang.String getJNDINameAsString() throws  RemoteException{
        try{
            java.lang.Object[] arguments= new java.lang.Object[0];
            _wl_autoLoadBalance(jndiNameMethod,arguments);
            int failOverAttemptCount = 0;
            if (this.delegate == null) {
             throw new ConnectException("No server can be reached");
            }
            for (int i = 0 ; ; i++) {
              if (0 != i - failOverAttemptCount) {
                throw new Error("Inconceivable!");
              }
              try {
                // Resolved through the WebLogic EJBHome extension, which is where
                // getJNDINameAsString is declared.
                return ((EJBHome)delegate).getJNDINameAsString();
              } catch (java.rmi.RemoteException ex) {
                if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  _wl_autoFailOver(jndiNameMethod,arguments,(weblogic.rmi.RemoteException)ex.detail, failOverAttemptCount++);
                } else {
                throw ex;
                              }
              }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }
   
   
   
    public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject() throws  java.rmi.RemoteException{
        try{
            java.lang.Object[] arguments= new java.lang.Object[0];
            _wl_autoLoadBalance(getManagedObjectMethod,arguments);
            int failOverAttemptCount = 0;
            if (this.delegate == null) {
             throw new ConnectException("No server can be reached");
            }
            for (int i = 0 ; ; i++) {
              if (0 != i - failOverAttemptCount) {
                throw new Error("Inconceivable!");
              }
              try {
                // The only method that reaches the delegate through JavaRemoteManageable.
                return ((weblogic.common.managedobject.JavaRemoteManageable)delegate).getManagedObject();
              } catch (java.rmi.RemoteException ex) {
                if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  _wl_autoFailOver(getManagedObjectMethod,arguments,(weblogic.rmi.RemoteException)ex.detail, failOverAttemptCount++);
                } else {
                throw ex;
                              }
              }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }
   
   
   
    public void readExternal(ObjectInput oi)
      throws IOException, ClassNotFoundException {
        // Superclass state is read first, in the same order writeExternal writes it, before the
        // delegate. Changing the order in one method requires the same change in the other.
        super.readExternal(oi);
       
              
       // WebLogic object streams use their own reader. Any other ObjectInput falls back to
       // standard readObject.
       if (oi instanceof weblogic.common.WLObjectInput) {
        delegate = ((weblogic.common.WLObjectInput)oi).readObjectWL();
       } else {
        delegate = oi.readObject();
       }
              
    }
   
   
    public void remove(Object primaryKey) throws java.rmi.RemoteException,javax.ejb.RemoveException{
        try{
            java.lang.Object[] arguments= new java.lang.Object[]{primaryKey};
            // removeObjectMethod, not removeHandleMethod, tells the hooks which remove overload is
            // running.
            _wl_autoLoadBalance(removeObjectMethod,arguments);
            int failOverAttemptCount = 0;
            if (this.delegate == null) {
             throw new ConnectException("No server can be reached");
            }
            for (int i = 0 ; ; i++) {
              if (0 != i - failOverAttemptCount) {
                throw new Error("Inconceivable!");
              }
              try {
                ((javax.ejb.EJBHome)delegate).remove(primaryKey);
                // The delegate call returns nothing, so this explicit return is what leaves the
                // retry loop after a successful removal.
                return ;
              } catch (java.rmi.RemoteException ex) {
                if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  _wl_autoFailOver(removeObjectMethod,arguments,(weblogic.rmi.RemoteException)ex.detail, failOverAttemptCount++);
                } else {
                throw ex;
                              }
              }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }
   
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,javax.ejb.RemoveException{
        try{
            java.lang.Object[] arguments= new java.lang.Object[]{handle};
            // Keyed by the Handle overload's Method, so load balancing and failover see the handle
            // form of remove.
            _wl_autoLoadBalance(removeHandleMethod,arguments);
            int failOverAttemptCount = 0;
            if (this.delegate == null) {
             throw new ConnectException("No server can be reached");
            }
            for (int i = 0 ; ; i++) {
              if (0 != i - failOverAttemptCount) {
                throw new Error("Inconceivable!");
              }
              try {
                ((javax.ejb.EJBHome)delegate).remove(handle);
                // Exits the retry loop once the handle-based removal succeeds.
                return ;
              } catch (java.rmi.RemoteException ex) {
                if (ex.detail instanceof weblogic.rmi.RemoteException) {
                  _wl_autoFailOver(removeHandleMethod,arguments,(weblogic.rmi.RemoteException)ex.detail, failOverAttemptCount++);
                } else {
                throw ex;
                              }
              }
            }
        } catch (weblogic.rmi.RemoteException e) {
            throw new RemoteException("", e);
        }
    }
   
   
   
    public void writeExternal(ObjectOutput oo) throws IOException {
        // Superclass state goes out before the delegate, matching the read order in readExternal.
        super.writeExternal(oo);
       

        // Mirrors readExternal: a WebLogic stream writes the delegate with its own writer, so the
        // matching reader branch can restore it.
        if (oo instanceof weblogic.common.WLObjectOutput) {
            ((weblogic.common.WLObjectOutput)oo).writeObjectWL(delegate);
        } else {
            // Any other ObjectOutput uses standard serialization, which readExternal undoes with
            // readObject.
            oo.writeObject(delegate);
        }
       
    }
   
   
}
