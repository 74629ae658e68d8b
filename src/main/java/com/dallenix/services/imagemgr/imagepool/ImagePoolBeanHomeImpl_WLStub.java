/*
 * Client-side proxy for the image-pool home: each remote method gets a request from the inherited
 * object reference `ror`, keyed by a reflected Method and its slot number. It then writes the
 * arguments, calls sendReceive, decodes the typed reply and maps any failure onto the exceptions
 * the interface declares. The Method and Class objects live in static fields shared by every
 * instance. initMethods fills them once under a lock, and both constructors and
 * get_weblogic_methods call it first. Each call follows the same order: getRequest, argument
 * writes, sendReceive, then readObject or readString. Write failures become MarshalException,
 * reply decoding failures UnmarshalException, and everything else passes through one shared
 * translation chain.
 */
package com.dallenix.services.imagemgr.imagepool;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/** Client stub for the Home interface of the ImagePool entity bean
  */
public class ImagePoolBeanHomeImpl_WLStub
    extends Stub
    implements JavaRemoteManageable, ImagePoolHome, EJBHome, Remote, Externalizable
{
    /**
     * The ten Method handles stay null until initMethods resolves them by reflection on the
     * declaring interfaces; every remote method below passes one of them to getRequest.
     */
    private static Method jndiNameMethod;
    private static Method createMethod;
    private static Method findByPrimaryKeyMethod;
    private static Method findAllPoolsMethod;
    private static Method getEJBMetaDataMethod;
    private static Method getHomeHandleMethod;
    private static Method getManagedObjectMethod;
    private static Method findSessionByPrimaryKeyMethod;
    private static Method removeObjectMethod;
    private static Method removeHandleMethod;

    /**
     * This initializer runs while the ten fields above still hold their default null, so every
     * entry starts null and initMethods writes each slot itself. A slot's index is the same number
     * its method passes to getRequest, so create uses slot 1 and remove(Handle) uses slot 9.
     */
    private static Method[] methods = {
        jndiNameMethod,
        createMethod,
        findByPrimaryKeyMethod,
        findAllPoolsMethod,
        getEJBMetaDataMethod,
        getHomeHandleMethod,
        getManagedObjectMethod,
        findSessionByPrimaryKeyMethod,
        removeObjectMethod,
        removeHandleMethod,
    };

    /**
     * This is the monitor for initMethods; only the volatile initialized flag is read without it,
     * on the fast path.
     */
    private static volatile Object  initLock = new Object();
    /**
     * Set true only after all ten slots are written. If a lookup throws partway, it stays false
     * and the next call to initMethods starts the lookup over.
     */
    private static volatile boolean initialized = false;
    private static final boolean debug = false;

    /**
     * Reported through get_weblogic_template_version.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /** Constructor for use by descendents*/
    public ImagePoolBeanHomeImpl_WLStub()
    {
        super();
        // Runs the shared Method lookup. After the first complete run it returns at the flag check.
        initMethods();
    }

    /** Constructor used for unpacking a stub */
    public ImagePoolBeanHomeImpl_WLStub(RemoteObjectReference r)
        throws RemoteException
    {
        // The unpacking path hands the reference to Stub first and then makes sure the shared
        // Method table is filled, as the no-argument constructor does.
        super(r);
        initMethods();
    }

    /**
     * Sends the pool id and the size as two arguments, and decodes the reply as an ImagePool.
     */
    public ImagePool create(String imagePoolId, long totalSize) throws CreateException, java.rmi.RemoteException
    {

        Object o__ret = null;
        try {
    Request m__request = null;
    WRMIInputStream m__inp = null;

    try {
        // Slot 1 holds createMethod in the methods array; the two numbers must stay in step if the
        // table is reordered.
        m__request = super.ror.getRequest(createMethod, 1);
        
        // The request object is also the stream the arguments are written to, so it is cast rather
        // than created.
        WRMIOutputStream m__out = (WRMIOutputStream)m__request;
        

try {
    // The write order, String then long, matches the parameter list createMethod was resolved with
    // in initMethods.
    m__out.writeString(imagePoolId);

    m__out.writeLong(totalSize);

} catch (RemoteException ex$$) {
    throw ex$$;

} catch (IOException io$$) {
    throw new MarshalException("error marshalling arguments", io$$);
}
    } catch (RemoteException ex$$) {
        throw ex$$;

    } catch (IOException io$$) {
        throw new MarshalException("error marshalling arguments", io$$);
    }
    
    // sendReceive sits outside the marshalling try, so its failures skip the MarshalException
    // wrapping and go straight to the Throwable handler below.
    m__inp = m__request.sendReceive();

try {
    // The Class is looked up once and cached in a static field; later calls find it non-null and
    // skip classForName.
    o__ret = (ImagePool) 
        m__inp.readObject(imagePoolClass != null ? imagePoolClass : (imagePoolClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool")));

} catch (IOException ex$$) {
    // Any failure while decoding the reply becomes an UnmarshalException, whether it is an I/O
    // error or a class that cannot be loaded.
    throw new UnmarshalException("Unmarshalling return", ex$$);
} catch (ClassNotFoundException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
}
            return (ImagePool) o__ret;
        } catch(Throwable t__$$) {
            if (t__$$ instanceof Error) {
                throw (Error)t__$$;
            }

            if (t__$$ instanceof RuntimeException) {
                 throw (RuntimeException)t__$$;
            }

            // CreateException is declared by create, so it reaches the caller unchanged.
            if (t__$$ instanceof CreateException) {
                 throw (CreateException)t__$$;
            }

            if (t__$$ instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t__$$;
            }

            // A weblogic RemoteException not matched by the previous check is converted by
            // Utilities.theOtherException and cast to java.rmi.RemoteException.
            if (t__$$ instanceof RemoteException) {
                RemoteException e__$$ = (RemoteException)t__$$;
                throw (java.rmi.RemoteException)Utilities.theOtherException(e__$$);
            }

            // Any remaining Throwable is a checked exception the interface does not declare, so it
            // is wrapped in UnexpectedException.
            Exception e__$$ = (Exception)t__$$;
            throw new UnexpectedException("Undeclared checked exception", e__$$);
        }

    }

    /**
     * Uses double-checked locking: the unlocked flag test makes repeat calls cheap, and the locked
     * section fills the table at most once.
     */
    private static void initMethods() {
        if (initialized) return;

        try {
            synchronized (initLock) {
                // A second test under the lock lets a thread that waited behind the first
                // initializer return without repeating the lookups.
                if (initialized) return;
                    
                // Each lookup names the declaring interface, the method name and the exact
                // parameter types; getMethod throws NoSuchMethodException if any of them does not
                // match.
                jndiNameMethod = ( weblogicEjbHomeClass != null ? weblogicEjbHomeClass : (weblogicEjbHomeClass = classForName("weblogic.ejb.extensions.EJBHome")) ).getMethod("getJNDINameAsString", new Class[] { });
                methods[0] = jndiNameMethod;

                // Resolved with parameters (String, long), the same types create writes with
                // writeString and writeLong.
                createMethod = ( imagePoolHomeClass != null ? imagePoolHomeClass : (imagePoolHomeClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePoolHome")) ).getMethod("create", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), long.class });
                methods[1] = createMethod;

                findByPrimaryKeyMethod = ( imagePoolHomeClass != null ? imagePoolHomeClass : (imagePoolHomeClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePoolHome")) ).getMethod("findByPrimaryKey", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
                methods[2] = findByPrimaryKeyMethod;

                findAllPoolsMethod = ( imagePoolHomeClass != null ? imagePoolHomeClass : (imagePoolHomeClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePoolHome")) ).getMethod("findAllPools", new Class[] { });
                methods[3] = findAllPoolsMethod;

                getEJBMetaDataMethod = ( ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")) ).getMethod("getEJBMetaData", new Class[] { });
                methods[4] = getEJBMetaDataMethod;

                getHomeHandleMethod = ( ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")) ).getMethod("getHomeHandle", new Class[] { });
                methods[5] = getHomeHandleMethod;

                getManagedObjectMethod = ( javaRemoteManageableClass != null ? javaRemoteManageableClass : (javaRemoteManageableClass = classForName("weblogic.common.managedobject.JavaRemoteManageable")) ).getMethod("getManagedObject", new Class[] { });
                methods[6] = getManagedObjectMethod;

                // This lookup is declared on weblogic.ejb.extensions.EJBHome and takes one Object
                // parameter, as findSessionByPrimaryKey writes it.
                findSessionByPrimaryKeyMethod = ( weblogicEjbHomeClass != null ? weblogicEjbHomeClass : (weblogicEjbHomeClass = classForName("weblogic.ejb.extensions.EJBHome")) ).getMethod("findSessionByPrimaryKey", new Class[] { objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
                methods[7] = findSessionByPrimaryKeyMethod;

                // The two remove overloads share a name and differ only in parameter type, Object
                // here and Handle in slot 9, so each resolves to its own Method.
                removeObjectMethod = ( ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")) ).getMethod("remove", new Class[] { objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
                methods[8] = removeObjectMethod;

                removeHandleMethod = ( ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")) ).getMethod("remove", new Class[] { handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")) });
                methods[9] = removeHandleMethod;
                // The flag is written last, so a thread passing the unlocked check always sees all
                // ten slots filled.
                initialized = true;
            }

        } catch (NoSuchMethodException nsme) {
            // The checked lookup failure becomes a NoSuchMethodError, and initialized stays false.
            throw new NoSuchMethodError(nsme.toString());
        }

    }

    /**
     * Takes no arguments, so getRequest alone forms the request before sendReceive, and slot 3
     * identifies the method.
     */
    public Enumeration findAllPools() throws FinderException, java.rmi.RemoteException
    {

        Object o__ret = null;
        try {
    Request m__request = null;
    WRMIInputStream m__inp = null;

    try {
        m__request = super.ror.getRequest(findAllPoolsMethod, 3);
        

    } catch (RemoteException ex$$) {
        throw ex$$;

    } catch (IOException io$$) {
        throw new MarshalException("error marshalling arguments", io$$);
    }
    
    m__inp = m__request.sendReceive();

try {
    // The reply is decoded with Enumeration as its expected type and returned without further
    // conversion.
    o__ret = (Enumeration) 
        m__inp.readObject(enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));

} catch (IOException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
} catch (ClassNotFoundException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
}
            return (Enumeration) o__ret;
        } catch(Throwable t__$$) {
            if (t__$$ instanceof Error) {
                throw (Error)t__$$;
            }

            if (t__$$ instanceof RuntimeException) {
                 throw (RuntimeException)t__$$;
            }

            if (t__$$ instanceof FinderException) {
                 throw (FinderException)t__$$;
            }

            if (t__$$ instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t__$$;
            }

            if (t__$$ instanceof RemoteException) {
                RemoteException e__$$ = (RemoteException)t__$$;
                throw (java.rmi.RemoteException)Utilities.theOtherException(e__$$);
            }

            Exception e__$$ = (Exception)t__$$;
            throw new UnexpectedException("Undeclared checked exception", e__$$);
        }

    }

    /**
     * Writes the single id string into slot 2's request and decodes an ImagePool, as create does,
     * with FinderException as the declared pass-through.
     */
    public ImagePool findByPrimaryKey(String imagePoolId) throws FinderException, java.rmi.RemoteException
    {

        Object o__ret = null;
        try {
    Request m__request = null;
    WRMIInputStream m__inp = null;

    try {
        m__request = super.ror.getRequest(findByPrimaryKeyMethod, 2);
        
        WRMIOutputStream m__out = (WRMIOutputStream)m__request;
        

try {
    m__out.writeString(imagePoolId);

} catch (RemoteException ex$$) {
    throw ex$$;

} catch (IOException io$$) {
    throw new MarshalException("error marshalling arguments", io$$);
}
    } catch (RemoteException ex$$) {
        throw ex$$;

    } catch (IOException io$$) {
        throw new MarshalException("error marshalling arguments", io$$);
    }
    
    m__inp = m__request.sendReceive();

try {
    o__ret = (ImagePool) 
        m__inp.readObject(imagePoolClass != null ? imagePoolClass : (imagePoolClass = classForName("com.dallenix.services.imagemgr.imagepool.ImagePool")));

} catch (IOException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
} catch (ClassNotFoundException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
}
            return (ImagePool) o__ret;
        } catch(Throwable t__$$) {
            if (t__$$ instanceof Error) {
                throw (Error)t__$$;
            }

            if (t__$$ instanceof RuntimeException) {
                 throw (RuntimeException)t__$$;
            }

            if (t__$$ instanceof FinderException) {
                 throw (FinderException)t__$$;
            }

            if (t__$$ instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t__$$;
            }

            if (t__$$ instanceof RemoteException) {
                RemoteException e__$$ = (RemoteException)t__$$;
                throw (java.rmi.RemoteException)Utilities.theOtherException(e__$$);
            }

            Exception e__$$ = (Exception)t__$$;
            throw new UnexpectedException("Undeclared checked exception", e__$$);
        }

    }

    /**
     * Slot 7: the key is written with writeObject and declared type Object, so any serializable
     * key type can be sent; the reply is decoded as an EJBObject.
     */
    public EJBObject findSessionByPrimaryKey(Object primaryKey) throws FinderException, java.rmi.RemoteException
    {

        Object o__ret = null;
        try {
    Request m__request = null;
    WRMIInputStream m__inp = null;

    try {
        m__request = super.ror.getRequest(findSessionByPrimaryKeyMethod, 7);
        
        WRMIOutputStream m__out = (WRMIOutputStream)m__request;
        

try {
    m__out.writeObject(primaryKey, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));

} catch (RemoteException ex$$) {
    throw ex$$;

} catch (IOException io$$) {
    throw new MarshalException("error marshalling arguments", io$$);
}
    } catch (RemoteException ex$$) {
        throw ex$$;

    } catch (IOException io$$) {
        throw new MarshalException("error marshalling arguments", io$$);
    }
    
    m__inp = m__request.sendReceive();

try {
    o__ret = (EJBObject) 
        m__inp.readObject(weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")));

} catch (IOException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
} catch (ClassNotFoundException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
}
            return (EJBObject) o__ret;
        } catch(Throwable t__$$) {
            if (t__$$ instanceof Error) {
                throw (Error)t__$$;
            }

            if (t__$$ instanceof RuntimeException) {
                 throw (RuntimeException)t__$$;
            }

            if (t__$$ instanceof FinderException) {
                 throw (FinderException)t__$$;
            }

            if (t__$$ instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t__$$;
            }

            if (t__$$ instanceof RemoteException) {
                RemoteException e__$$ = (RemoteException)t__$$;
                throw (java.rmi.RemoteException)Utilities.theOtherException(e__$$);
            }

            Exception e__$$ = (Exception)t__$$;
            throw new UnexpectedException("Undeclared checked exception", e__$$);
        }

    }

    /**
     * Slot 4: no arguments, and the reply is decoded as EJBMetaData; only the common exception
     * chain applies, since no application exception is declared.
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {

        Object o__ret = null;
        try {
    Request m__request = null;
    WRMIInputStream m__inp = null;

    try {
        m__request = super.ror.getRequest(getEJBMetaDataMethod, 4);
        

    } catch (RemoteException ex$$) {
        throw ex$$;

    } catch (IOException io$$) {
        throw new MarshalException("error marshalling arguments", io$$);
    }
    
    m__inp = m__request.sendReceive();

try {
    o__ret = (EJBMetaData) 
        m__inp.readObject(ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));

} catch (IOException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
} catch (ClassNotFoundException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
}
            return (EJBMetaData) o__ret;
        } catch(Throwable t__$$) {
            if (t__$$ instanceof Error) {
                throw (Error)t__$$;
            }

            if (t__$$ instanceof RuntimeException) {
                 throw (RuntimeException)t__$$;
            }

            if (t__$$ instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t__$$;
            }

            if (t__$$ instanceof RemoteException) {
                RemoteException e__$$ = (RemoteException)t__$$;
                throw (java.rmi.RemoteException)Utilities.theOtherException(e__$$);
            }

            Exception e__$$ = (Exception)t__$$;
            throw new UnexpectedException("Undeclared checked exception", e__$$);
        }

    }

    /**
     * Slot 5: no arguments, and the reply is decoded as a HomeHandle.
     */
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {

        Object o__ret = null;
        try {
    Request m__request = null;
    WRMIInputStream m__inp = null;

    try {
        m__request = super.ror.getRequest(getHomeHandleMethod, 5);
        

    } catch (RemoteException ex$$) {
        throw ex$$;

    } catch (IOException io$$) {
        throw new MarshalException("error marshalling arguments", io$$);
    }
    
    m__inp = m__request.sendReceive();

try {
    o__ret = (HomeHandle) 
        m__inp.readObject(homeHandleClass != null ? homeHandleClass : (homeHandleClass = classForName("javax.ejb.HomeHandle")));

} catch (IOException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
} catch (ClassNotFoundException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
}
            return (HomeHandle) o__ret;
        } catch(Throwable t__$$) {
            if (t__$$ instanceof Error) {
                throw (Error)t__$$;
            }

            if (t__$$ instanceof RuntimeException) {
                 throw (RuntimeException)t__$$;
            }

            if (t__$$ instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t__$$;
            }

            if (t__$$ instanceof RemoteException) {
                RemoteException e__$$ = (RemoteException)t__$$;
                throw (java.rmi.RemoteException)Utilities.theOtherException(e__$$);
            }

            Exception e__$$ = (Exception)t__$$;
            throw new UnexpectedException("Undeclared checked exception", e__$$);
        }

    }

    /**
     * Slot 0: the reply is read with readString rather than readObject, so only IOException can
     * occur during decoding and no Class lookup is needed.
     */
    public String getJNDINameAsString() throws java.rmi.RemoteException
    {

        Object o__ret = null;
        try {
    Request m__request = null;
    WRMIInputStream m__inp = null;

    try {
        m__request = super.ror.getRequest(jndiNameMethod, 0);
        

    } catch (RemoteException ex$$) {
        throw ex$$;

    } catch (IOException io$$) {
        throw new MarshalException("error marshalling arguments", io$$);
    }
    
    m__inp = m__request.sendReceive();

try {
    o__ret = m__inp.readString();

} catch (IOException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
}
            return (String) o__ret;
        } catch(Throwable t__$$) {
            if (t__$$ instanceof Error) {
                throw (Error)t__$$;
            }

            if (t__$$ instanceof RuntimeException) {
                 throw (RuntimeException)t__$$;
            }

            if (t__$$ instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t__$$;
            }

            if (t__$$ instanceof RemoteException) {
                RemoteException e__$$ = (RemoteException)t__$$;
                throw (java.rmi.RemoteException)Utilities.theOtherException(e__$$);
            }

            Exception e__$$ = (Exception)t__$$;
            throw new UnexpectedException("Undeclared checked exception", e__$$);
        }

    }

    /**
     * Slot 6: no arguments, and the reply is decoded as a BaseManagedObjectDef.
     */
    public BaseManagedObjectDef getManagedObject()
            throws java.rmi.RemoteException
    {

        Object o__ret = null;
        try {
    Request m__request = null;
    WRMIInputStream m__inp = null;

    try {
        m__request = super.ror.getRequest(getManagedObjectMethod, 6);
        

    } catch (RemoteException ex$$) {
        throw ex$$;

    } catch (IOException io$$) {
        throw new MarshalException("error marshalling arguments", io$$);
    }
    
    m__inp = m__request.sendReceive();

try {
    o__ret = (BaseManagedObjectDef) 
        m__inp.readObject(baseManagedObjectDefClass != null ? baseManagedObjectDefClass : (baseManagedObjectDefClass = classForName("weblogic.common.managedobject.BaseManagedObjectDef")));

} catch (IOException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
} catch (ClassNotFoundException ex$$) {
    throw new UnmarshalException("Unmarshalling return", ex$$);
}
            return (BaseManagedObjectDef) o__ret;
        } catch(Throwable t__$$) {
            if (t__$$ instanceof Error) {
                throw (Error)t__$$;
            }

            if (t__$$ instanceof RuntimeException) {
                 throw (RuntimeException)t__$$;
            }

            if (t__$$ instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t__$$;
            }

            if (t__$$ instanceof RemoteException) {
                RemoteException e__$$ = (RemoteException)t__$$;
                throw (java.rmi.RemoteException)Utilities.theOtherException(e__$$);
            }

            Exception e__$$ = (Exception)t__$$;
            throw new UnexpectedException("Undeclared checked exception", e__$$);
        }

    }

    /**
     * Makes sure the table is filled, then returns the shared static array itself, so every caller
     * gets the same array instance.
     */
    public Method[] get_weblogic_methods()
    {
        initMethods();
        return methods;
    }

    /**
     * Final, so subclasses cannot report a different value than WEBLOGIC_TEMPLATE_VERSION.
     */
    protected final int get_weblogic_template_version() {
        return WEBLOGIC_TEMPLATE_VERSION;
    }

    /**
     * These Class caches are filled lazily by the inline expressions at each use and by
     * initMethods; each starts null and keeps the first lookup's result.
     */
    static Class weblogicEjbHomeClass;
    static Class imagePoolHomeClass;
    static Class stringClass;
    static Class ejbHomeClass;
    static Class javaRemoteManageableClass;
    static Class objectClass;
    static Class handleClass;
    static Class imagePoolClass;
    static Class enumerationClass;
    static Class ejbMetaDataClass;
    static Class homeHandleClass;
    static Class baseManagedObjectDefClass;
    static Class weblogicEjbObjectClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which lets the lookups
     * sit inside expressions and field initializers without a try block.
     */
    static Class classForName(String name) {
        try { return Class.forName(name); } catch(ClassNotFoundException cnfe) { 
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Slot 8: writes the key with declared type Object; the method returns nothing, so no reply is
     * decoded.
     */
    public void remove(Object primaryKey) throws java.rmi.RemoteException, RemoveException
    {

        Object o__ret = null;
        try {
    Request m__request = null;
    WRMIInputStream m__inp = null;

    try {
        m__request = super.ror.getRequest(removeObjectMethod, 8);
        
        WRMIOutputStream m__out = (WRMIOutputStream)m__request;
        

try {
    m__out.writeObject(primaryKey, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));

} catch (RemoteException ex$$) {
    throw ex$$;

} catch (IOException io$$) {
    throw new MarshalException("error marshalling arguments", io$$);
}
    } catch (RemoteException ex$$) {
        throw ex$$;

    } catch (IOException io$$) {
        throw new MarshalException("error marshalling arguments", io$$);
    }
    
    // Waits for the reply, but reads nothing from it because there is no return value; any failure
    // it raises goes to the handler below.
    m__inp = m__request.sendReceive();

        } catch(Throwable t__$$) {
            if (t__$$ instanceof Error) {
                throw (Error)t__$$;
            }

            if (t__$$ instanceof RuntimeException) {
                 throw (RuntimeException)t__$$;
            }

            if (t__$$ instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t__$$;
            }

            // RemoveException is the declared application exception for both remove overloads and
            // reaches the caller unchanged.
            if (t__$$ instanceof RemoveException) {
                 throw (RemoveException)t__$$;
            }

            if (t__$$ instanceof RemoteException) {
                RemoteException e__$$ = (RemoteException)t__$$;
                throw (java.rmi.RemoteException)Utilities.theOtherException(e__$$);
            }

            Exception e__$$ = (Exception)t__$$;
            throw new UnexpectedException("Undeclared checked exception", e__$$);
        }

    }

    /**
     * Slot 9: the handle is written with declared type Handle, the parameter type
     * removeHandleMethod was resolved with; as with remove(Object), no reply value is read.
     */
    public void remove(Handle handle) throws java.rmi.RemoteException, RemoveException
    {

        Object o__ret = null;
        try {
    Request m__request = null;
    WRMIInputStream m__inp = null;

    try {
        m__request = super.ror.getRequest(removeHandleMethod, 9);
        
        WRMIOutputStream m__out = (WRMIOutputStream)m__request;
        

try {
    m__out.writeObject(handle, handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));

} catch (RemoteException ex$$) {
    throw ex$$;

} catch (IOException io$$) {
    throw new MarshalException("error marshalling arguments", io$$);
}
    } catch (RemoteException ex$$) {
        throw ex$$;

    } catch (IOException io$$) {
        throw new MarshalException("error marshalling arguments", io$$);
    }
    
    m__inp = m__request.sendReceive();

        } catch(Throwable t__$$) {
            if (t__$$ instanceof Error) {
                throw (Error)t__$$;
            }

            if (t__$$ instanceof RuntimeException) {
                 throw (RuntimeException)t__$$;
            }

            if (t__$$ instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t__$$;
            }

            if (t__$$ instanceof RemoveException) {
                 throw (RemoveException)t__$$;
            }

            if (t__$$ instanceof RemoteException) {
                RemoteException e__$$ = (RemoteException)t__$$;
                throw (java.rmi.RemoteException)Utilities.theOtherException(e__$$);
            }

            Exception e__$$ = (Exception)t__$$;
            throw new UnexpectedException("Undeclared checked exception", e__$$);
        }

    }

}
