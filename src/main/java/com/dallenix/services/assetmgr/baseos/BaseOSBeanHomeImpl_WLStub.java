/*
 * Acts as the client-side proxy for the BaseOS home: every home operation becomes a request on the
 * remote reference kept by the base Stub, its arguments are written into that request, sendReceive
 * sends it and waits, and the reply is read back as the declared return type. Ten reflective
 * Method objects, looked up once for the class under a lock, name the operation each request
 * targets. Every operation passes its Method together with that Method's index in the shared
 * methods array. Class objects needed for marshalling are loaded on first use and cached in static
 * fields. Failures are sorted so a caller receives an unchecked throwable, an exception its
 * signature declares, or a java.rmi.UnexpectedException wrapping anything else.
 */
package com.dallenix.services.assetmgr.baseos;

public class BaseOSBeanHomeImpl_WLStub
    extends weblogic.rmi.extensions.Stub
    implements weblogic.common.managedobject.JavaRemoteManageable,
               com.dallenix.services.assetmgr.baseos.BaseOSHome,
               weblogic.ejb.extensions.EJBHome,
               weblogic.rmi.Remote,
               java.io.Externalizable
{

    /**
     * Reflective handles for the ten remote operations, set only inside ensureMethodsLoaded; each
     * remote method passes its own handle to getRequest so the request names the operation to run.
     * The two remove overloads need separate handles because they share a name and differ only in
     * parameter type, Object versus javax.ejb.Handle.
     */
    private static java.lang.reflect.Method getJNDINameAsStringMethod;
    private static java.lang.reflect.Method createMethod;
    private static java.lang.reflect.Method findByPrimaryKeyMethod;
    private static java.lang.reflect.Method findAllMethod;
    private static java.lang.reflect.Method getEJBMetaDataMethod;
    private static java.lang.reflect.Method getHomeHandleMethod;
    private static java.lang.reflect.Method getManagedObjectMethod;
    private static java.lang.reflect.Method findSessionByPrimaryKeyMethod;
    private static java.lang.reflect.Method removeByPrimaryKeyMethod;
    private static java.lang.reflect.Method removeByHandleMethod;

    /**
     * Built during class initialisation, while the ten Method fields are still null, so every slot
     * starts out null and is filled only when ensureMethodsLoaded writes methods[0] to methods[9].
     * The order is the contract: each remote method passes its slot number to getRequest, for
     * example create uses createMethod with 1 and remove(Handle) uses removeByHandleMethod with 9.
     */
    private static java.lang.reflect.Method[] methods = new java.lang.reflect.Method[] {
        getJNDINameAsStringMethod,
        createMethod,
        findByPrimaryKeyMethod,
        findAllMethod,
        getEJBMetaDataMethod,
        getHomeHandleMethod,
        getManagedObjectMethod,
        findSessionByPrimaryKeyMethod,
        removeByPrimaryKeyMethod,
        removeByHandleMethod
    };

    /**
     * Guards the lookups in ensureMethodsLoaded and the one-time switch of initialized after them.
     */
    private static volatile java.lang.Object lock = new java.lang.Object();
    /**
     * Read outside the lock on the fast path of ensureMethodsLoaded; because it is volatile, a
     * thread that reads true also sees the Method fields and array slots written before the flag
     * was set.
     */
    private static volatile boolean initialized = false;



    private static final boolean debug = false;
    /**
     * Same value as the literal that get_weblogic_template_version returns.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;



    /**
     * Public no-argument constructor, which java.io.Externalizable requires so an instance can be
     * created before its state is read from a stream; no remote reference is supplied here.
     */
    public BaseOSBeanHomeImpl_WLStub() {
        super();

    // Called from both constructors so no instance can issue a remote call before the Method
    // fields are set; after the first successful run it returns at the unlocked check.
    ensureMethodsLoaded();

    }

    
    /**
     * Passes the remote reference to the base Stub, where it becomes super.ror, the object every
     * remote method asks for a new request.
     */
    public BaseOSBeanHomeImpl_WLStub(weblogic.rmi.extensions.RemoteObjectReference ror)
    throws weblogic.rmi.RemoteException {
        super(ror);

    ensureMethodsLoaded();

    }


    // Class objects, resolved lazily on first use
    static java.lang.Class weblogicEjbHomeClass;
    /**
     * Each of these is read through the inline form x != null ? x : (x = loadClass(name)), so the
     * first use pays for Class.forName and later uses reuse the stored Class. The fields are
     * neither volatile nor locked, so two threads may both load the same name; both get the same
     * Class, since forName resolves the name through this class's own loader each time.
     */
    static java.lang.Class baseOSHomeClass;
    static java.lang.Class baseOSDataClass;
    static java.lang.Class baseOSPKClass;
    static java.lang.Class javaxEjbHomeClass;
    static java.lang.Class javaRemoteManageableClass;
    static java.lang.Class objectClass;
    static java.lang.Class handleClass;
    static java.lang.Class baseOSClass;
    static java.lang.Class enumerationClass;
    static java.lang.Class ejbMetaDataClass;
    static java.lang.Class homeHandleClass;
    static java.lang.Class baseManagedObjectDefClass;
    static java.lang.Class ejbObjectClass;

    /**
     * Resolves a name with Class.forName and turns ClassNotFoundException into
     * NoClassDefFoundError. Being an Error, it needs no throws clause, so the call can sit inside
     * ternary expressions and getMethod argument arrays, and inside the remote methods it leaves
     * through the Error branch unchanged.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Sends the BaseOSData argument under createMethod and returns the BaseOS that comes back.
     * Error, RuntimeException, CreateException and java.rmi.RemoteException are rethrown as they
     * are; otherwise a weblogic.rmi.RemoteException is converted and anything else is wrapped.
     */
    public com.dallenix.services.assetmgr.baseos.BaseOS create(com.dallenix.zcil.elements.BaseOSData bean)
    throws javax.ejb.CreateException,
           java.rmi.RemoteException {

        weblogic.rmi.extensions.Request req = null;
        try {
            try {
            // Index 1 must stay equal to createMethod's slot in methods; the request is also the
            // output stream the argument is written to next.
            req = (weblogic.rmi.extensions.Request)(super.ror.getRequest(createMethod, 1));

            try {
                weblogic.rmi.extensions.WRMIOutputStream out = (weblogic.rmi.extensions.WRMIOutputStream)req;
                // The class passed beside the value is the declared parameter type BaseOSData,
                // loaded and cached on the first call.
                out.writeObject(bean, (baseOSDataClass != null ? baseOSDataClass
                                      : (baseOSDataClass = loadClass("com.dallenix.zcil.elements.BaseOSData"))));
            
            } catch( weblogic.rmi.RemoteException rex ) {
               // This catch sits before the IOException one so that a
               // weblogic.rmi.RemoteException, should it also be an IOException, is rethrown as is
               // instead of being wrapped in a MarshalException.
               throw rex;
            } catch(java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }
            
            } catch( weblogic.rmi.RemoteException rex ) {
                // The outer pair applies the same rule to failures from getRequest itself, which
                // the inner try does not cover.
                throw rex;
            } catch(java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }

        // Sends the request and blocks for the reply; the reply is an input stream even though the
        // variable is named out. Any exception thrown here skips the marshalling handlers and goes
        // straight to the Throwable handler below.
        weblogic.rmi.extensions.WRMIInputStream out = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();

        try {
            // Reads the reply as the expected class BaseOS; both a stream failure and an unknown
            // class in the reply become UnmarshalException with the same message.
            return (com.dallenix.services.assetmgr.baseos.BaseOS)out.readObject(baseOSClass != null ? baseOSClass
                                               : (baseOSClass = loadClass("com.dallenix.services.assetmgr.baseos.BaseOS")));
                                                            
        } catch (java.io.IOException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } 

        } 
        
        catch (java.lang.Throwable t) {
            // Unchecked throwables are tested first so they are never wrapped. For example, a
            // NullPointerException passes through the RuntimeException branch unchanged, while a
            // FinderException, which create does not declare, reaches the final else and is
            // wrapped in java.rmi.UnexpectedException with the message Undeclared checked
            // exception. Each remote method below repeats this chain with its own declared
            // exceptions.
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            }
            else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            }
            
            else if (t instanceof javax.ejb.CreateException) {
                throw (javax.ejb.CreateException)t;
            }
            
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            
            
            
            
            else if( t instanceof weblogic.rmi.RemoteException ) {
                // Reached by a weblogic.rmi.RemoteException that matched no earlier branch;
                // Utilities.theOtherException supplies the exception that is cast to
                // java.rmi.RemoteException so it fits the throws clause.
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            }
            else {
                // Anything left is wrapped in java.rmi.UnexpectedException, which the declared
                // java.rmi.RemoteException covers.
                throw new java.rmi.UnexpectedException("Undeclared checked exception",
                                                       (java.lang.Exception)t);
            }
        }
        
    }

    /**
     * Fills the ten Method fields and the methods array once per class by double-checked locking.
     * Each lookup calls getMethod on the interface that declares the operation, with its exact
     * parameter classes, so a signature change in BaseOSHome, javax.ejb.EJBHome,
     * weblogic.ejb.extensions.EJBHome or JavaRemoteManageable must be mirrored here.
     */
    private static void ensureMethodsLoaded() {
        if( initialized)
            return;
        try {
            synchronized(lock){
                // Checked again under the lock because another thread may have finished the
                // lookups while this one waited; without it they would run a second time.
                if( initialized )
                    return;
                // --- Begin get the java.lang.reflect.Method for each method ---
                getJNDINameAsStringMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass
                                             : (weblogicEjbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("getJNDINameAsString",
                                                    new Class[] {});
                // Every lookup writes its field and then its slot, so the slot numbers 0 to 9 here
                // must match the indices the remote methods hand to getRequest.
                methods[0] = getJNDINameAsStringMethod;
                // create is looked up on BaseOSHome with BaseOSData as its only parameter type; if
                // no such method exists, getMethod throws and the first constructor call fails
                // with NoSuchMethodError.
                createMethod = (baseOSHomeClass != null ? baseOSHomeClass
                                : (baseOSHomeClass = loadClass("com.dallenix.services.assetmgr.baseos.BaseOSHome"))).getMethod("create",
                                                    new Class[] {baseOSDataClass != null ? baseOSDataClass
                                                     : (baseOSDataClass = loadClass("com.dallenix.zcil.elements.BaseOSData"))});
                methods[1] = createMethod;
                findByPrimaryKeyMethod = (baseOSHomeClass != null ? baseOSHomeClass
                                          : (baseOSHomeClass = loadClass("com.dallenix.services.assetmgr.baseos.BaseOSHome"))).getMethod("findByPrimaryKey",
                                                    new Class[] {baseOSPKClass != null ? baseOSPKClass
                                                     : (baseOSPKClass = loadClass("com.dallenix.zcil.elements.BaseOSPK"))});
                methods[2] = findByPrimaryKeyMethod;
                findAllMethod = (baseOSHomeClass != null ? baseOSHomeClass
                                 : (baseOSHomeClass = loadClass("com.dallenix.services.assetmgr.baseos.BaseOSHome"))).getMethod("findAll",
                                                    new Class[] {});
                methods[3] = findAllMethod;
                getEJBMetaDataMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass
                                        : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getEJBMetaData",
                                                    new Class[] {});
                methods[4] = getEJBMetaDataMethod;
                getHomeHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass
                                       : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("getHomeHandle",
                                                    new Class[] {});
                methods[5] = getHomeHandleMethod;
                getManagedObjectMethod = (javaRemoteManageableClass != null ? javaRemoteManageableClass
                                          : (javaRemoteManageableClass = loadClass("weblogic.common.managedobject.JavaRemoteManageable"))).getMethod("getManagedObject",
                                                    new Class[] {});
                methods[6] = getManagedObjectMethod;
                findSessionByPrimaryKeyMethod = (weblogicEjbHomeClass != null ? weblogicEjbHomeClass
                                                : (weblogicEjbHomeClass = loadClass("weblogic.ejb.extensions.EJBHome"))).getMethod("findSessionByPrimaryKey",
                                                    new Class[] {objectClass != null ? objectClass
                                                     : (objectClass = loadClass("java.lang.Object"))});
                methods[7] = findSessionByPrimaryKeyMethod;
                // Both remove lookups use the name remove and pick the overload by parameter
                // class: Object gives slot 8, javax.ejb.Handle gives slot 9.
                removeByPrimaryKeyMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass
                                            : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove",
                                                    new Class[] {objectClass != null ? objectClass
                                                     : (objectClass = loadClass("java.lang.Object"))});
                methods[8] = removeByPrimaryKeyMethod;
                removeByHandleMethod = (javaxEjbHomeClass != null ? javaxEjbHomeClass
                                        : (javaxEjbHomeClass = loadClass("javax.ejb.EJBHome"))).getMethod("remove",
                                                    new Class[] {handleClass != null ? handleClass
                                                     : (handleClass = loadClass("javax.ejb.Handle"))});
                methods[9] = removeByHandleMethod;
                // --- End get the java.lang.reflect.Method for each method ---
                // The flag flips inside the lock, only after the lookups, so a caller that sees
                // it set finds every method loaded.
                initialized = true;
            }
        }
        catch (java.lang.NoSuchMethodException nsme) {
            // Turned into an Error so the constructors need not declare it. The flag stays false,
            // so the next caller repeats all lookups, and any fields set before the failure keep
            // their values.
            throw new java.lang.NoSuchMethodError(nsme.toString());
        }
    }

    /**
     * Takes no arguments, so the request from getRequest with slot 3 is sent as is and the reply
     * is read back as a java.util.Enumeration. FinderException and RemoteException are the checked
     * exceptions passed through.
     */
    public java.util.Enumeration findAll()
    throws javax.ejb.FinderException,
           java.rmi.RemoteException {

        weblogic.rmi.extensions.Request req = null;
        try {
            try {
            req = (weblogic.rmi.extensions.Request)(super.ror.getRequest(findAllMethod, 3));
            } catch( weblogic.rmi.RemoteException rex ) {
              throw rex;
            }catch(java.io.IOException ioe) {
                            throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }

        weblogic.rmi.extensions.WRMIInputStream out = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();

        try {
            return (java.util.Enumeration)out.readObject(enumerationClass != null ? enumerationClass
                                          : (enumerationClass = loadClass("java.util.Enumeration")));
                                                            
        } catch (java.io.IOException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } 

        } 
        
        catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            }
            else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            }
            
            else if (t instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException)t;
            }
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            
            
            
            
            else if( t instanceof weblogic.rmi.RemoteException ) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            }
            else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception",
                                                       (java.lang.Exception)t);
            }
        }
        
    }

    /**
     * Same path as create but with slot 2: writes the BaseOSPK key under its declared class and
     * reads the reply as BaseOS, passing FinderException through instead of CreateException.
     */
    public com.dallenix.services.assetmgr.baseos.BaseOS findByPrimaryKey(com.dallenix.zcil.elements.BaseOSPK bean)
    throws javax.ejb.FinderException,
           java.rmi.RemoteException {

        weblogic.rmi.extensions.Request req = null;
        try {
            try {
            req = (weblogic.rmi.extensions.Request)(super.ror.getRequest(findByPrimaryKeyMethod, 2));

            try {
                weblogic.rmi.extensions.WRMIOutputStream out = (weblogic.rmi.extensions.WRMIOutputStream)req;
                out.writeObject(bean, (baseOSPKClass != null ? baseOSPKClass
                                      : (baseOSPKClass = loadClass("com.dallenix.zcil.elements.BaseOSPK"))));
            
            } catch( weblogic.rmi.RemoteException rex ) {
               throw rex;
            } catch(java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }
            
            } catch( weblogic.rmi.RemoteException rex ) {
                throw rex;
            } catch(java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }

        weblogic.rmi.extensions.WRMIInputStream out = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();

        try {
            return (com.dallenix.services.assetmgr.baseos.BaseOS)out.readObject(baseOSClass != null ? baseOSClass
                                               : (baseOSClass = loadClass("com.dallenix.services.assetmgr.baseos.BaseOS")));
                                                            
        } catch (java.io.IOException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } 

        } 
        
        catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            }
            else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            }
            
            else if (t instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException)t;
            }
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            
            
            
            
            else if( t instanceof weblogic.rmi.RemoteException ) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            }
            else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception",
                                                       (java.lang.Exception)t);
            }
        }
        
    }

    /**
     * Slot 7; the key is written with java.lang.Object as its declared class, and the reply is
     * read as a weblogic.ejb.extensions.EJBObject. ensureMethodsLoaded finds this operation on
     * weblogic.ejb.extensions.EJBHome rather than on BaseOSHome.
     */
    public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(java.lang.Object itemId)
    throws javax.ejb.FinderException,
           java.rmi.RemoteException {

        weblogic.rmi.extensions.Request req = null;
        try {
            try {
            req = (weblogic.rmi.extensions.Request)(super.ror.getRequest(findSessionByPrimaryKeyMethod, 7));

            try {
                weblogic.rmi.extensions.WRMIOutputStream out = (weblogic.rmi.extensions.WRMIOutputStream)req;
                out.writeObject(itemId, (objectClass != null ? objectClass
                                      : (objectClass = loadClass("java.lang.Object"))));
            
            } catch( weblogic.rmi.RemoteException rex ) {
               throw rex;
            } catch(java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }
            
            } catch( weblogic.rmi.RemoteException rex ) {
                throw rex;
            } catch(java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }

        weblogic.rmi.extensions.WRMIInputStream out = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();

        try {
            return (weblogic.ejb.extensions.EJBObject)out.readObject(ejbObjectClass != null ? ejbObjectClass
                                               : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
                                                            
        } catch (java.io.IOException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } 

        } 
        
        catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            }
            else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            }
            
            else if (t instanceof javax.ejb.FinderException) {
                throw (javax.ejb.FinderException)t;
            }
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            
            
            
            
            else if( t instanceof weblogic.rmi.RemoteException ) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            }
            else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception",
                                                       (java.lang.Exception)t);
            }
        }
        
    }

    /**
     * Slot 4, no arguments; reads a javax.ejb.EJBMetaData. Only RemoteException is declared, so
     * the chain below has no branch for an EJB exception.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException {

        weblogic.rmi.extensions.Request req = null;
        try {
            try {
            req = (weblogic.rmi.extensions.Request)(super.ror.getRequest(getEJBMetaDataMethod, 4));
            } catch( weblogic.rmi.RemoteException rex ) {
              throw rex;
            }catch(java.io.IOException ioe) {
                            throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }

        weblogic.rmi.extensions.WRMIInputStream out = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();

        try {
            return (javax.ejb.EJBMetaData)out.readObject(ejbMetaDataClass != null ? ejbMetaDataClass
                                          : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
                                                            
        } catch (java.io.IOException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } 

        } 
        
        catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            }
            else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            }
            
            
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            
            
            
            
            else if( t instanceof weblogic.rmi.RemoteException ) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            }
            else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception",
                                                       (java.lang.Exception)t);
            }
        }
        
    }

    /**
     * Slot 5, no arguments; reads a javax.ejb.HomeHandle with the same exception handling as
     * getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException {

        weblogic.rmi.extensions.Request req = null;
        try {
            try {
            req = (weblogic.rmi.extensions.Request)(super.ror.getRequest(getHomeHandleMethod, 5));
            } catch( weblogic.rmi.RemoteException rex ) {
              throw rex;
            }catch(java.io.IOException ioe) {
                            throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }

        weblogic.rmi.extensions.WRMIInputStream out = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();

        try {
            return (javax.ejb.HomeHandle)out.readObject(homeHandleClass != null ? homeHandleClass
                                          : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
                                                            
        } catch (java.io.IOException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } 

        } 
        
        catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            }
            else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            }
            
            
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            
            
            
            
            else if( t instanceof weblogic.rmi.RemoteException ) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            }
            else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception",
                                                       (java.lang.Exception)t);
            }
        }
        
    }

    /**
     * Slot 0, no arguments. The reply is read with readString rather than readObject, so no class
     * is loaded and only an IOException needs turning into UnmarshalException.
     */
    public java.lang.String getJNDINameAsString()
    throws java.rmi.RemoteException {

        weblogic.rmi.extensions.Request req = null;
        try {
            try {
            req = (weblogic.rmi.extensions.Request)(super.ror.getRequest(getJNDINameAsStringMethod, 0));
            } catch( weblogic.rmi.RemoteException rex ) {
              throw rex;
            }catch(java.io.IOException ioe) {
                            throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }

        weblogic.rmi.extensions.WRMIInputStream out = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();

        try {
            return (java.lang.String)out.readString();
                                                            
        } catch (java.io.IOException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } 

        } 
        
        catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            }
            else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            }
            
            
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            
            
            
            
            else if( t instanceof weblogic.rmi.RemoteException ) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            }
            else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception",
                                                       (java.lang.Exception)t);
            }
        }
        
    }

    /**
     * Slot 6, no arguments; the reply is read as
     * weblogic.common.managedobject.BaseManagedObjectDef, a class loaded on the first call.
     */
    public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject()
    throws java.rmi.RemoteException {

        weblogic.rmi.extensions.Request req = null;
        try {
            try {
            req = (weblogic.rmi.extensions.Request)(super.ror.getRequest(getManagedObjectMethod, 6));
            } catch( weblogic.rmi.RemoteException rex ) {
              throw rex;
            }catch(java.io.IOException ioe) {
                            throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }

        weblogic.rmi.extensions.WRMIInputStream out = (weblogic.rmi.extensions.WRMIInputStream)req.sendReceive();

        try {
            return (weblogic.common.managedobject.BaseManagedObjectDef)out.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass
                                          : (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
                                                            
        } catch (java.io.IOException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } catch (java.lang.ClassNotFoundException e) {
            throw new weblogic.rmi.UnmarshalException("Unmarshalling return", e);
        } 

        } 
        
        catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            }
            else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            }
            
            
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            
            
            
            
            else if( t instanceof weblogic.rmi.RemoteException ) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            }
            else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception",
                                                       (java.lang.Exception)t);
            }
        }
        
    }




    /**
     * Calls ensureMethodsLoaded before handing out the array so no slot is still null, then
     * returns the shared static array itself, not a copy; slot i holds the Method that the remote
     * methods pair with index i.
     */
    public java.lang.reflect.Method[] get_weblogic_methods() {

    ensureMethodsLoaded();

    return methods;

    }

    /**
     * Written as a literal, so changing WEBLOGIC_TEMPLATE_VERSION alone does not change what this
     * returns.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Slot 8; writes the key with java.lang.Object as its declared class. RemoveException is
     * passed through alongside RemoteException.
     */
    public void remove(java.lang.Object itemId)
    throws java.rmi.RemoteException,
           javax.ejb.RemoveException {

        weblogic.rmi.extensions.Request req = null;
        try {
            try {
            req = (weblogic.rmi.extensions.Request)(super.ror.getRequest(removeByPrimaryKeyMethod, 8));

            try {
                weblogic.rmi.extensions.WRMIOutputStream out = (weblogic.rmi.extensions.WRMIOutputStream)req;
                out.writeObject(itemId, (objectClass != null ? objectClass
                                      : (objectClass = loadClass("java.lang.Object"))));
            
            } catch( weblogic.rmi.RemoteException rex ) {
               throw rex;
            } catch(java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }
            
            } catch( weblogic.rmi.RemoteException rex ) {
                throw rex;
            } catch(java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }

        // The reply is not read: the call counts as done once sendReceive returns, and a failure
        // reaches the caller only as an exception from it.
        req.sendReceive();

        
        } 
        
        catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            }
            else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            }
            
            
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            
            else if (t instanceof javax.ejb.RemoveException) {
                throw (javax.ejb.RemoveException)t;
            }
            
            
            else if( t instanceof weblogic.rmi.RemoteException ) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            }
            else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception",
                                                       (java.lang.Exception)t);
            }
        }
        
    }

    /**
     * Slot 9; same path as remove(Object) but writes a javax.ejb.Handle, so the request names the
     * Handle overload instead.
     */
    public void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException,
           javax.ejb.RemoveException {

        weblogic.rmi.extensions.Request req = null;
        try {
            try {
            req = (weblogic.rmi.extensions.Request)(super.ror.getRequest(removeByHandleMethod, 9));

            try {
                weblogic.rmi.extensions.WRMIOutputStream out = (weblogic.rmi.extensions.WRMIOutputStream)req;
                out.writeObject(handle, (handleClass != null ? handleClass
                                      : (handleClass = loadClass("javax.ejb.Handle"))));
            
            } catch( weblogic.rmi.RemoteException rex ) {
               throw rex;
            } catch(java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }
            
            } catch( weblogic.rmi.RemoteException rex ) {
                throw rex;
            } catch(java.io.IOException ioe) {
                throw new weblogic.rmi.MarshalException("error marshalling arguments", ioe);
            }

        req.sendReceive();

        
        } 
        
        catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            }
            else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            }
            
            
            else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }
            
            else if (t instanceof javax.ejb.RemoveException) {
                throw (javax.ejb.RemoveException)t;
            }
            
            
            else if( t instanceof weblogic.rmi.RemoteException ) {
                throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
            }
            else {
                throw new java.rmi.UnexpectedException("Undeclared checked exception",
                                                       (java.lang.Exception)t);
            }
        }
        
    }

}
