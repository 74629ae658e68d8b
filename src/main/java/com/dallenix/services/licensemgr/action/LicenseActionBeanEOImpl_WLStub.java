/*
 * Client-side proxy that forwards each LicenseAction and EJB object call over WebLogic RMI: every
 * method builds a request from the inherited remote reference, writes its arguments to that
 * request, sends it, and reads the typed reply back. initMethods resolves the 23 interface methods
 * by reflection into static fields and methodTable, and each call passes its Method plus that
 * method's table index to getRequest, so table order and the hard-coded indices must stay in step.
 * Class objects needed for writing and reading are looked up lazily through loadClass and cached
 * in static fields shared by every instance. Every call ends in one Throwable handler that
 * rethrows the declared exception types unchanged and wraps anything else in UnexpectedException.
 */
package com.dallenix.services.licensemgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb.extensions.EJBContext;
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

/**
 * Implements the business interface LicenseAction together with both EJB object interfaces, so one
 * proxy answers the license calls and the container calls such as getHandle and remove; each of
 * them is a remote round trip, none is answered locally.
 */
public class LicenseActionBeanEOImpl_WLStub extends Stub implements LicenseAction,EJBObject,Remote,Externalizable
{
	/**
	 * Public no-argument constructor, which Externalizable requires so the serialization mechanism
	 * can recreate the proxy; it sets no remote reference itself and only makes sure the Method
	 * table is resolved before any call is made.
	 */
	public LicenseActionBeanEOImpl_WLStub()
    {
        initMethods();
    }

    /**
     * Wraps an existing remote reference, which the superclass keeps as ror; every call below
     * builds its request through super.ror, so a proxy made here can reach the server at once.
     */
    public LicenseActionBeanEOImpl_WLStub(RemoteObjectReference ror)
	  throws RemoteException
    {
        super(ror);
        // Runs after super(ror) because Java requires the superclass constructor first; once
        // another instance has set the flag, this costs only one volatile read.
        initMethods();
    }

    
    /**
     * Each Method field holds the reflected interface method for one remote call and stays null
     * until initMethods has run; the calls pass these fields to getRequest together with their
     * index.
     */
    private static Method isIdenticalMethod;
    private static Method getAllLicensesDataMethod;
    private static Method getAllLicensesInfoMethod;
    private static Method getLicenseDataMethod;
    private static Method getLicenseInfoMethod;
    private static Method createLicenseMethod;
    private static Method getPrimaryKeyMethod;
    private static Method getMachineLockedLicensesMethod;
    private static Method getEJBHomeMethod;
    private static Method getHandleMethod;
    private static Method getEJBContextMethod;
    private static Method addToNumLicensesUsedMethod;
    private static Method getLicensesMethod;
    private static Method releaseLicensesMethod;
    private static Method removeMethod;
    private static Method removeLicenseMethod;
    private static Method setDescriptionMethod;
    private static Method setEJBContextMethod;
    private static Method setEJBHomeMethod;
    private static Method setExpirationDateMethod;
    private static Method setMaxNumLicensesMethod;
    private static Method setTypeMethod;
    private static Method setUsableOnAnyMachineMethod;
    /**
     * These initializers run while every Method field is still null, so the array starts as 23
     * null slots and initMethods writes each slot by index. A method's position here is the
     * request index its call passes; for example createLicense sits in slot 5 and calls
     * getRequest(createLicenseMethod, 5), so reordering this list without changing the calls
     * breaks the pairing.
     */
    private static Method methodTable[] =
    {
	isIdenticalMethod, getAllLicensesDataMethod, getAllLicensesInfoMethod, getLicenseDataMethod, getLicenseInfoMethod, 
	createLicenseMethod, getPrimaryKeyMethod, getMachineLockedLicensesMethod, getEJBHomeMethod, getHandleMethod, 
	getEJBContextMethod, addToNumLicensesUsedMethod, getLicensesMethod, releaseLicensesMethod, removeMethod, 
	removeLicenseMethod, setDescriptionMethod, setEJBContextMethod, setEJBHomeMethod, setExpirationDateMethod, 
	setMaxNumLicensesMethod, setTypeMethod, setUsableOnAnyMachineMethod
    };
    /**
     * Guards only the check-and-set of initialized; the reflective lookups that follow in
     * initMethods run after the synchronized block has been left.
     */
    private static volatile Object lock = new Object();
    /**
     * Volatile so the unlocked read at the top of initMethods sees a value written by another
     * thread inside the lock.
     */
    private static volatile boolean initialized = false;
    
    
    
    /**
     * Sends the activity context, the license key and the count as request 11 and waits for the
     * reply; the method is void, so a normal reply just ends the call and only exceptions carry
     * information back.
     */
    public void addToNumLicensesUsed(ActivityContext context, LicensePK pk, int count)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // getRequest can fail with a remote or I/O error before any argument is written,
                // which is why it sits inside the same try as the writes that follow.
                request = super.ror.getRequest(addToNumLicensesUsedMethod, 11);
                // The Request object is itself the output stream; the cast exposes writeObject and
                // writeInt so arguments go straight into the request being built.
                wrmistream = (WRMIOutputStream)request;
                
                // Inner handler for the argument writes: a remote exception passes through
                // unchanged, and any other IOException becomes a MarshalException that keeps the
                // original as its cause.
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            context, 
                            activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))
                            );
                        ((WRMIOutputStream)wrmistream).writeObject(
                            pk, 
                            licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))
                            );
                        // The count goes out as a primitive through writeInt, so it needs no
                        // class; object arguments are instead paired with their declared class,
                        // and all of them go onto the stream in parameter order: context, then
                        // key, then count.
                        wrmistream.writeInt(count);
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                // A remote exception raised while obtaining the request is rethrown as is, leaving
                // its final type to the Throwable handler below.
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                // Any other I/O failure before sending is reported as a marshalling error, which
                // lets a caller tell a failure to build the request from a failure in reading the
                // reply.
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            // sendReceive sends the request and returns the reply stream; the stream is not read
            // here because nothing is returned, but an exception thrown by the call or reported by
            // the server still reaches the handler below.
            request.sendReceive();
            return;
        }
        catch (Throwable t)
        {
            // Errors and unchecked exceptions are rethrown first and unchanged, so failures such
            // as NoClassDefFoundError from loadClass are never wrapped.
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            // ServiceException is passed through with its own type because this method declares
            // it; calls that do not declare it leave this check out.
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            // A WebLogic RemoteException that is not already a java.rmi one is converted by
            // Utilities.theOtherException and the result cast to java.rmi.RemoteException, the
            // remote type the signature declares.
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            // Whatever is left is a checked exception the signature cannot throw, so it is wrapped
            // in java.rmi.UnexpectedException, itself a RemoteException, and the caller still gets
            // a declared type.
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Sends the context and the new license's data as request 5 and returns the key read from the
     * reply; the key is produced on the server, the proxy only carries it back.
     */
    public LicensePK createLicense(ActivityContext context, LicenseData data)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        WRMIInputStream wrmiinputstream;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 5 pairs with slot 5 of methodTable, where initMethods stores
                // createLicenseMethod.
                request = super.ror.getRequest(createLicenseMethod, 5);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            context, 
                            activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))
                            );
                        ((WRMIOutputStream)wrmistream).writeObject(
                            data, 
                            licenseDataClass!=null?licenseDataClass:(licenseDataClass = loadClass("com.dallenix.zcil.elements.LicenseData"))
                            );
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            // The stream returned by sendReceive holds the reply; it is cast to WRMIInputStream so
            // the return value can be read with its expected class.
            wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try
            {
    
            // readObject is given the LicensePK class and its result is cast to LicensePK; a
            // ClassCastException from that cast would leave through the RuntimeException branch
            // below.
            return 
                (LicensePK)
                    wrmiinputstream.readObject(
                        licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))
                    )
                ;
            }
            catch (IOException ioException)
            {
                // An I/O failure while reading the result becomes an UnmarshalException, which
                // separates a failed read of the reply from a failed send.
                throw new UnmarshalException("Unmarshalling return", ioException);
            }
            catch (ClassNotFoundException classNotFoundException)
            {
                // readObject declares ClassNotFoundException as well, and it is reported the same
                // way, as a failure to unmarshal the return value.
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
    
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            // Exceptions raised on the way out, MarshalException and UnmarshalException among
            // them, also end up in this handler and leave through whichever branch matches their
            // type.
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
    // Resolves the remote methods once; each table index is the request id used by the matching call.
    private static void initMethods()
    {
        // Fast path: after the first run the flag is true, so later constructors and
        // get_weblogic_methods return here without taking the lock.
        if(initialized)
            return;
        
        try
        {
            // The flag is checked again inside the lock, so when two threads arrive together only
            // the one that finds it false goes on to the lookups.
            synchronized (lock)
            {
                if (initialized) return;
                initialized = true;
            }
    
            // Each lookup names the interface that declares the method and its exact parameter
            // classes, because getMethod matches on both; isIdentical is declared on
            // javax.ejb.EJBObject and takes an EJBObject.
            isIdenticalMethod = (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("isIdentical", new Class[] {
                (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject")))
            });
            // Slot 0 is the index isIdentical passes to getRequest; every assignment below follows
            // the same method-to-slot pairing.
            methodTable[0] = isIdenticalMethod;
            // Methods without parameters are looked up with an empty Class array;
            // getAllLicensesData is found on the LicenseAction interface.
            getAllLicensesDataMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("getAllLicensesData", new Class[] {
    
            });
            methodTable[1] = getAllLicensesDataMethod;
            getAllLicensesInfoMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("getAllLicensesInfo", new Class[] {
    
            });
            methodTable[2] = getAllLicensesInfoMethod;
            // getLicenseData and getLicenseInfo both take a single LicensePK, so the name alone
            // tells their lookups apart.
            getLicenseDataMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("getLicenseData", new Class[] {
                (licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK")))
            });
            methodTable[3] = getLicenseDataMethod;
            getLicenseInfoMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("getLicenseInfo", new Class[] {
                (licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK")))
            });
            methodTable[4] = getLicenseInfoMethod;
            // createLicense is matched on two parameters, ActivityContext then LicenseData, in
            // that order.
            createLicenseMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("createLicense", new Class[] {
                (activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))),
                (licenseDataClass!=null?licenseDataClass:(licenseDataClass = loadClass("com.dallenix.zcil.elements.LicenseData")))
            });
            methodTable[5] = createLicenseMethod;
            // getPrimaryKey, getEJBHome, getHandle and remove are resolved on javax.ejb.EJBObject
            // rather than on LicenseAction.
            getPrimaryKeyMethod = (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new Class[] {
    
            });
            methodTable[6] = getPrimaryKeyMethod;
            // The single String parameter is found through the cached String class, which
            // loadClass fills on first use.
            getMachineLockedLicensesMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("getMachineLockedLicenses", new Class[] {
                (stringClass!=null?stringClass:(stringClass = loadClass("java.lang.String")))
            });
            methodTable[7] = getMachineLockedLicensesMethod;
            getEJBHomeMethod = (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("getEJBHome", new Class[] {
    
            });
            methodTable[8] = getEJBHomeMethod;
            getHandleMethod = (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("getHandle", new Class[] {
    
            });
            methodTable[9] = getHandleMethod;
            // getEJBContext, setEJBContext and setEJBHome are resolved on the WebLogic EJBObject
            // extension interface instead of javax.ejb.EJBObject.
            getEJBContextMethod = (weblogicEjbObjectClass!=null?weblogicEjbObjectClass:(weblogicEjbObjectClass=loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", new Class[] {
    
            });
            methodTable[10] = getEJBContextMethod;
            // Primitive parameters are given as int.class or boolean.class directly and need no
            // loadClass; here the signature is ActivityContext, LicensePK, int.
            addToNumLicensesUsedMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("addToNumLicensesUsed", new Class[] {
                (activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))),
                (licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))),
                int.class
            });
            methodTable[11] = addToNumLicensesUsedMethod;
            // getLicenses and releaseLicenses share the parameter list ActivityContext, String, so
            // each lookup depends on its method name.
            getLicensesMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("getLicenses", new Class[] {
                (activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))),
                (stringClass!=null?stringClass:(stringClass = loadClass("java.lang.String")))
            });
            methodTable[12] = getLicensesMethod;
            releaseLicensesMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("releaseLicenses", new Class[] {
                (activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))),
                (stringClass!=null?stringClass:(stringClass = loadClass("java.lang.String")))
            });
            methodTable[13] = releaseLicensesMethod;
            // remove takes no parameters; its slot, 14, must match the index the remove call
            // passes.
            removeMethod = (ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("remove", new Class[] {
    
            });
            methodTable[14] = removeMethod;
            removeLicenseMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("removeLicense", new Class[] {
                (activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))),
                (licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK")))
            });
            methodTable[15] = removeLicenseMethod;
            // setDescription and setExpirationDate both take ActivityContext, LicensePK and
            // String.
            setDescriptionMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("setDescription", new Class[] {
                (activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))),
                (licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))),
                (stringClass!=null?stringClass:(stringClass = loadClass("java.lang.String")))
            });
            methodTable[16] = setDescriptionMethod;
            // setEJBContext takes the javax.ejb.EJBContext type, while the getEJBContext call
            // reads its reply as the WebLogic EJBContext class.
            setEJBContextMethod = (weblogicEjbObjectClass!=null?weblogicEjbObjectClass:(weblogicEjbObjectClass=loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new Class[] {
                (ejbContextClass!=null?ejbContextClass:(ejbContextClass = loadClass("javax.ejb.EJBContext")))
            });
            methodTable[17] = setEJBContextMethod;
            // setEJBHome takes a javax.ejb.EJBHome, the same cached class that getEJBHome uses to
            // read its reply.
            setEJBHomeMethod = (weblogicEjbObjectClass!=null?weblogicEjbObjectClass:(weblogicEjbObjectClass=loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new Class[] {
                (ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome")))
            });
            methodTable[18] = setEJBHomeMethod;
            setExpirationDateMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("setExpirationDate", new Class[] {
                (activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))),
                (licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))),
                (stringClass!=null?stringClass:(stringClass = loadClass("java.lang.String")))
            });
            methodTable[19] = setExpirationDateMethod;
            // setMaxNumLicenses and setType share the parameter list ActivityContext, LicensePK,
            // int.
            setMaxNumLicensesMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("setMaxNumLicenses", new Class[] {
                (activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))),
                (licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))),
                int.class
            });
            methodTable[20] = setMaxNumLicensesMethod;
            setTypeMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("setType", new Class[] {
                (activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))),
                (licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))),
                int.class
            });
            methodTable[21] = setTypeMethod;
            // setUsableOnAnyMachine ends in a boolean, looked up as boolean.class.
            setUsableOnAnyMachineMethod = (licenseActionClass!=null?licenseActionClass:(licenseActionClass = loadClass("com.dallenix.services.licensemgr.action.LicenseAction"))).getMethod("setUsableOnAnyMachine", new Class[] {
                (activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))),
                (licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))),
                boolean.class
            });
            // Slot 22 is the last: the table has 23 entries, indices 0 to 22, one per call in this
            // class.
            methodTable[22] = setUsableOnAnyMachineMethod;
        }
        catch (NoSuchMethodException e)
        {
            // A missing method means the interface and this table disagree; it is rethrown as
            // NoSuchMethodError, an Error, so the constructors and get_weblogic_methods need not
            // declare a checked exception.
            throw new NoSuchMethodError(e.toString());
        }
    }
    
     
    /**
     * Request 1 with no arguments: the request is sent as soon as it is built, with no cast to an
     * output stream and no writes.
     */
    public LicenseData[] getAllLicensesData()
        throws ServiceException
        , java.rmi.RemoteException
    {
        Request request;
        
        WRMIInputStream wrmiinputstream;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // With nothing to write, the try around getRequest only covers a failure in
                // building the request.
                request = super.ror.getRequest(getAllLicensesDataMethod, 1);
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            // The reply stream is the only data source here; sendReceive both transmits the empty
            // request and returns it.
            wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try
            {
    
            // The reply is read with the class for an array of LicenseData, not with the element
            // class, and cast to LicenseData[].
            return 
                (LicenseData[])
                    wrmiinputstream.readObject(
                        licenseDataArrayClass!=null?licenseDataArrayClass:(licenseDataArrayClass = loadClass("[Lcom.dallenix.zcil.elements.LicenseData;"))
                    )
                ;
            }
            catch (IOException ioException)
            {
                // I/O failure while reading the array is reported as an UnmarshalException,
                // keeping the cause.
                throw new UnmarshalException("Unmarshalling return", ioException);
            }
            catch (ClassNotFoundException classNotFoundException)
            {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
    
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            // ServiceException keeps its own type because getAllLicensesData declares it.
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Same wire shape as getAllLicensesData but sent as request 2; both read a LicenseData array
     * from the reply.
     */
    public LicenseData[] getAllLicensesInfo()
        throws ServiceException
        , java.rmi.RemoteException
    {
        Request request;
        
        WRMIInputStream wrmiinputstream;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 2 pairs with slot 2 of methodTable, getAllLicensesInfoMethod.
                request = super.ror.getRequest(getAllLicensesInfoMethod, 2);
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try
            {
    
            // Reads the result with the same cached array class that getAllLicensesData fills, so
            // whichever call runs first does the lookup.
            return 
                (LicenseData[])
                    wrmiinputstream.readObject(
                        licenseDataArrayClass!=null?licenseDataArrayClass:(licenseDataArrayClass = loadClass("[Lcom.dallenix.zcil.elements.LicenseData;"))
                    )
                ;
            }
            catch (IOException ioException)
            {
                throw new UnmarshalException("Unmarshalling return", ioException);
            }
            catch (ClassNotFoundException classNotFoundException)
            {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
    
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 10 with no arguments; the reply is read as the WebLogic EJBContext class. The method
     * declares only java.rmi.RemoteException, so its handler has no ServiceException branch.
     */
    public EJBContext getEJBContext()
        throws java.rmi.RemoteException
    {
        Request request;
        
        WRMIInputStream wrmiinputstream;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 10 matches slot 10, where getEJBContextMethod is stored.
                request = super.ror.getRequest(getEJBContextMethod, 10);
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try
            {
    
            // The cached class used for reading is the WebLogic EJBContext, distinct from the
            // javax.ejb.EJBContext class that setEJBContext writes with.
            return 
                (EJBContext)
                    wrmiinputstream.readObject(
                        weblogicEjbContextClass!=null?weblogicEjbContextClass:(weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext"))
                    )
                ;
            }
            catch (IOException ioException)
            {
                throw new UnmarshalException("Unmarshalling return", ioException);
            }
            catch (ClassNotFoundException classNotFoundException)
            {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
    
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            // Without a ServiceException branch, any checked exception other than a remote one
            // falls through to UnexpectedException.
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 8 with no arguments; the reply is read as javax.ejb.EJBHome and returned to the
     * caller.
     */
    public EJBHome getEJBHome()
        throws java.rmi.RemoteException
    {
        Request request;
        
        WRMIInputStream wrmiinputstream;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 8 matches slot 8, getEJBHomeMethod.
                request = super.ror.getRequest(getEJBHomeMethod, 8);
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try
            {
    
            // The EJBHome class is shared with setEJBHome, which uses it to write its argument.
            return 
                (EJBHome)
                    wrmiinputstream.readObject(
                        ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome"))
                    )
                ;
            }
            catch (IOException ioException)
            {
                throw new UnmarshalException("Unmarshalling return", ioException);
            }
            catch (ClassNotFoundException classNotFoundException)
            {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
    
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 9 with no arguments; returns the Handle read from the reply, declared with only
     * java.rmi.RemoteException.
     */
    public Handle getHandle()
        throws java.rmi.RemoteException
    {
        Request request;
        
        WRMIInputStream wrmiinputstream;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 9 matches slot 9, getHandleMethod.
                request = super.ror.getRequest(getHandleMethod, 9);
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try
            {
    
            // The reply is read with the javax.ejb.Handle class, cached in handleClass on first
            // use.
            return 
                (Handle)
                    wrmiinputstream.readObject(
                        handleClass!=null?handleClass:(handleClass = loadClass("javax.ejb.Handle"))
                    )
                ;
            }
            catch (IOException ioException)
            {
                throw new UnmarshalException("Unmarshalling return", ioException);
            }
            catch (ClassNotFoundException classNotFoundException)
            {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
    
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 3: sends only the license key, with no activity context, and returns the LicenseData
     * read back.
     */
    public LicenseData getLicenseData(LicensePK pk)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        WRMIInputStream wrmiinputstream;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 3 matches slot 3, getLicenseDataMethod.
                request = super.ror.getRequest(getLicenseDataMethod, 3);
                // The cast gives access to writeObject on the same request object that is later
                // sent.
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            pk, 
                            licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))
                            );
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            // The request now carries the written key; sendReceive returns the reply stream
            // holding the result.
            wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try
            {
    
            // The cached LicenseData class is shared with createLicense, which writes its argument
            // with it.
            return 
                (LicenseData)
                    wrmiinputstream.readObject(
                        licenseDataClass!=null?licenseDataClass:(licenseDataClass = loadClass("com.dallenix.zcil.elements.LicenseData"))
                    )
                ;
            }
            catch (IOException ioException)
            {
                throw new UnmarshalException("Unmarshalling return", ioException);
            }
            catch (ClassNotFoundException classNotFoundException)
            {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
    
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 4: same argument and return type as getLicenseData; only the Method and the index
     * differ, so the server tells the two apart by those alone.
     */
    public LicenseData getLicenseInfo(LicensePK pk)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        WRMIInputStream wrmiinputstream;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 4 matches slot 4, getLicenseInfoMethod.
                request = super.ror.getRequest(getLicenseInfoMethod, 4);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            pk, 
                            licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))
                            );
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            // A failure in sendReceive is not wrapped here; it goes straight to the Throwable
            // handler.
            wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try
            {
    
            return 
                (LicenseData)
                    wrmiinputstream.readObject(
                        licenseDataClass!=null?licenseDataClass:(licenseDataClass = loadClass("com.dallenix.zcil.elements.LicenseData"))
                    )
                ;
            }
            catch (IOException ioException)
            {
                throw new UnmarshalException("Unmarshalling return", ioException);
            }
            catch (ClassNotFoundException classNotFoundException)
            {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
    
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 12, void: sends the context as an object and the id as a string, and returns once
     * the reply arrives.
     */
    public void getLicenses(ActivityContext context, String id)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 12 matches slot 12, getLicensesMethod.
                request = super.ror.getRequest(getLicensesMethod, 12);
                wrmistream = (WRMIOutputStream)request;
                
                // Writes the context with its class and then the id with writeString, so the
                // string needs no class lookup; the order is parameter order.
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            context, 
                            activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))
                            );
                        ((WRMIOutputStream)wrmistream).writeString(id);
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            // The reply is not read because nothing is returned; only an exception changes the
            // outcome.
            request.sendReceive();
            return;
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 7: sends the machine id with writeString and reads a String back with readString, so
     * neither direction goes through a class lookup.
     */
    public String getMachineLockedLicenses(String machineId)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        WRMIInputStream wrmiinputstream;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 7 matches slot 7, getMachineLockedLicensesMethod.
                request = super.ror.getRequest(getMachineLockedLicensesMethod, 7);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        // The only argument; no activity context is sent with this call.
                        wrmistream.writeString(machineId);
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try
            {
    
            // readString declares no ClassNotFoundException, which is why only IOException is
            // caught around it.
            return (String)wrmiinputstream.readString();
            }
            catch (IOException ioException)
            {
                throw new UnmarshalException("Unmarshalling return", ioException);
            }
    
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 6 with no arguments; the key is read as a plain Object because
     * EJBObject.getPrimaryKey is untyped, so callers cast it themselves.
     */
    public Object getPrimaryKey()
        throws java.rmi.RemoteException
    {
        Request request;
        
        WRMIInputStream wrmiinputstream;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 6 matches slot 6, getPrimaryKeyMethod.
                request = super.ror.getRequest(getPrimaryKeyMethod, 6);
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try
            {
    
            // The result is read with java.lang.Object as the expected class and returned without
            // a cast.
            return 
                wrmiinputstream.readObject(
                        objectClass!=null?objectClass:(objectClass = loadClass("java.lang.Object"))
                    )
                ;
            }
            catch (IOException ioException)
            {
                throw new UnmarshalException("Unmarshalling return", ioException);
            }
            catch (ClassNotFoundException classNotFoundException)
            {
                throw new UnmarshalException("Unmarshalling return", classNotFoundException);
            }
    
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
    
     
    /**
     * Runs initMethods first so the slots are filled, then returns the shared static array itself
     * rather than a copy; its order defines the indices that the calls pass to getRequest.
     */
    public Method[] get_weblogic_methods()
    {
        initMethods();
        return methodTable;
    }
    
    /**
     * Returns the same value as WEBLOGIC_TEMPLATE_VERSION; the method is final, so a subclass
     * cannot report another value.
     */
    protected final int get_weblogic_template_version()
    { 
     return 4; 
    }

     
    /**
     * Request 0: sends the other EJBObject and reads a primitive boolean reply, so there is no
     * class lookup on the way back.
     */
    public boolean isIdentical(javax.ejb.EJBObject object)
        throws java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        WRMIInputStream wrmiinputstream;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 0 matches slot 0, isIdenticalMethod.
                request = super.ror.getRequest(isIdenticalMethod, 0);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            object, 
                            ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass = loadClass("javax.ejb.EJBObject"))
                            );
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            wrmiinputstream = (WRMIInputStream)request.sendReceive();
            try
            {
    
            // readBoolean reads the primitive directly; only IOException is caught because it
            // declares no ClassNotFoundException.
            return (boolean)wrmiinputstream.readBoolean();
            }
            catch (IOException ioException)
            {
                throw new UnmarshalException("Unmarshalling return", ioException);
            }
    
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 13, void: same wire layout as getLicenses, context as an object then id as a string;
     * only the Method and index differ.
     */
    public void releaseLicenses(ActivityContext context, String id)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 13 matches slot 13, releaseLicensesMethod.
                request = super.ror.getRequest(releaseLicensesMethod, 13);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            context, 
                            activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))
                            );
                        ((WRMIOutputStream)wrmistream).writeString(id);
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            // The reply is not read; completion or an exception is the only result.
            request.sendReceive();
            return;
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 14 with no arguments; declares RemoveException, so its handler checks that type
     * instead of ServiceException.
     */
    public void remove()
        throws java.rmi.RemoteException
        , RemoveException
    {
        Request request;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 14 matches slot 14, removeMethod.
                request = super.ror.getRequest(removeMethod, 14);
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            request.sendReceive();
            return;
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            // RemoveException is not a RemoteException, so placing its check after the remote one
            // does not change which branch it reaches.
            if(t instanceof RemoveException) throw (RemoveException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 15, void: sends the context and the key of the license to remove.
     */
    public void removeLicense(ActivityContext context, LicensePK pk)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 15 matches slot 15, removeLicenseMethod.
                request = super.ror.getRequest(removeLicenseMethod, 15);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            context, 
                            activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))
                            );
                        ((WRMIOutputStream)wrmistream).writeObject(
                            pk, 
                            licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))
                            );
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            // Only the reply's arrival or an exception tells the caller the outcome.
            request.sendReceive();
            return;
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 16, void: sends context, key and the new description, the last with writeString.
     */
    public void setDescription(ActivityContext context, LicensePK pk, String description)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 16 matches slot 16, setDescriptionMethod.
                request = super.ror.getRequest(setDescriptionMethod, 16);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            context, 
                            activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))
                            );
                        ((WRMIOutputStream)wrmistream).writeObject(
                            pk, 
                            licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))
                            );
                        ((WRMIOutputStream)wrmistream).writeString(description);
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            request.sendReceive();
            return;
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 17, void: sends the context argument written with the javax.ejb.EJBContext class;
     * declares only java.rmi.RemoteException.
     */
    public void setEJBContext(javax.ejb.EJBContext context)
        throws java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 17 matches slot 17, setEJBContextMethod.
                request = super.ror.getRequest(setEJBContextMethod, 17);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            context, 
                            ejbContextClass!=null?ejbContextClass:(ejbContextClass = loadClass("javax.ejb.EJBContext"))
                            );
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            request.sendReceive();
            return;
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 18, void: sends the home object written with the javax.ejb.EJBHome class.
     */
    public void setEJBHome(EJBHome home)
        throws java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 18 matches slot 18, setEJBHomeMethod.
                request = super.ror.getRequest(setEJBHomeMethod, 18);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            home, 
                            ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass = loadClass("javax.ejb.EJBHome"))
                            );
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            request.sendReceive();
            return;
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 19, void: sends context, key and the expiration date, which travels as a String
     * through writeString.
     */
    public void setExpirationDate(ActivityContext context, LicensePK pk, String expirationDate)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 19 matches slot 19, setExpirationDateMethod.
                request = super.ror.getRequest(setExpirationDateMethod, 19);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            context, 
                            activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))
                            );
                        ((WRMIOutputStream)wrmistream).writeObject(
                            pk, 
                            licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))
                            );
                        ((WRMIOutputStream)wrmistream).writeString(expirationDate);
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            request.sendReceive();
            return;
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 20, void: sends context, key and the new maximum as a primitive int.
     */
    public void setMaxNumLicenses(ActivityContext context, LicensePK pk, int maxNumLicenses)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 20 matches slot 20, setMaxNumLicensesMethod.
                request = super.ror.getRequest(setMaxNumLicensesMethod, 20);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            context, 
                            activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))
                            );
                        ((WRMIOutputStream)wrmistream).writeObject(
                            pk, 
                            licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))
                            );
                        // Written last, after the two objects, matching the parameter order of the
                        // interface method.
                        wrmistream.writeInt(maxNumLicenses);
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            request.sendReceive();
            return;
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 21, void: same layout as setMaxNumLicenses, context, key, then an int.
     */
    public void setType(ActivityContext context, LicensePK pk, int type)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 21 matches slot 21, setTypeMethod.
                request = super.ror.getRequest(setTypeMethod, 21);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            context, 
                            activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))
                            );
                        ((WRMIOutputStream)wrmistream).writeObject(
                            pk, 
                            licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))
                            );
                        // The type value is sent as a primitive int with no class attached.
                        wrmistream.writeInt(type);
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            request.sendReceive();
            return;
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
     
    /**
     * Request 22, void: sends context, key and a primitive boolean flag.
     */
    public void setUsableOnAnyMachine(ActivityContext context, LicensePK pk, boolean usableOnAnyMachine)
        throws ServiceException
        , java.rmi.RemoteException
    {
        WRMIOutputStream wrmistream;
        Request request;
        
        Object ignored = null;
    
        try
        {
            try
            {
                // Index 22 matches slot 22, setUsableOnAnyMachineMethod, the last slot of the
                // table.
                request = super.ror.getRequest(setUsableOnAnyMachineMethod, 22);
                wrmistream = (WRMIOutputStream)request;
                
                try
                {
                    
                    {
                        ((WRMIOutputStream)wrmistream).writeObject(
                            context, 
                            activityContextClass!=null?activityContextClass:(activityContextClass = loadClass("com.dallenix.services.util.ActivityContext"))
                            );
                        ((WRMIOutputStream)wrmistream).writeObject(
                            pk, 
                            licensePKClass!=null?licensePKClass:(licensePKClass = loadClass("com.dallenix.zcil.elements.LicensePK"))
                            );
                        // writeBoolean sends the flag as a primitive, after the two object
                        // arguments.
                        wrmistream.writeBoolean(usableOnAnyMachine);
                    }
                    
                } catch (weblogic.rmi.RemoteException remoteException) { throw remoteException; } catch (IOException ioException) { throw new MarshalException("error marshalling arguments", ioException); }
            }
            catch (weblogic.rmi.RemoteException remoteException) 
            {
                throw remoteException;
            } 
            catch (IOException ioException)
             { 
                throw new MarshalException("error marshalling arguments", ioException); 
             }
    
            request.sendReceive();
            return;
        }
        catch (Throwable t)
        {
            if(t instanceof Error) throw (Error)t;
            if(t instanceof RuntimeException) throw (RuntimeException)t;
            if(t instanceof ServiceException) throw (ServiceException)t;
            if(t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)t;
            if(t instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t);
            throw new UnexpectedException("Undeclared checked exception",(Exception)t);
    
        }
    }
    
    private static final boolean unused = false;
    /**
     * Same value that get_weblogic_template_version returns.
     */
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Class caches shared by all instances; each use site assigns one on first need, so any of
     * them may still be null before the first call that reads it.
     */
    static Class ejbObjectClass;
    
     
    /**
     * Filled during initMethods, where every license method is looked up on this interface.
     */
    static Class licenseActionClass;
    
     
    /**
     * Used both for lookups in initMethods and for writing and reading the license key in the
     * calls.
     */
    static Class licensePKClass;
    
     
    /**
     * Used to write the context argument of every call that takes one, and in the matching
     * lookups.
     */
    static Class activityContextClass;
    
     
    /**
     * Shared by createLicense for writing and by getLicenseData and getLicenseInfo for reading.
     */
    static Class licenseDataClass;
    
     
    /**
     * Used only to build parameter arrays in initMethods; string arguments and results go through
     * writeString and readString.
     */
    static Class stringClass;
    
     
    /**
     * The WebLogic extension interface, on which getEJBContext, setEJBContext and setEJBHome are
     * looked up.
     */
    static Class weblogicEjbObjectClass;
    
     
    /**
     * The javax.ejb type, used for the setEJBContext lookup and for writing its argument.
     */
    static Class ejbContextClass;
    
     
    /**
     * Shared by the setEJBHome lookup, the setEJBHome write and the getEJBHome read.
     */
    static Class ejbHomeClass;
    
     
    /**
     * Filled from the name "[Lcom.dallenix.zcil.elements.LicenseData;", the array form Class.forName
     * takes for an array of LicenseData.
     */
    static Class licenseDataArrayClass;
    
     
    /**
     * Used only to read the getPrimaryKey reply.
     */
    static Class objectClass;
    
     
    /**
     * Used only to read the getHandle reply.
     */
    static Class handleClass;
    
     
    /**
     * Used only to read the getEJBContext reply; kept apart from ejbContextClass, which holds the
     * javax.ejb type.
     */
    static Class weblogicEjbContextClass;
    
     
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the lazy lookups can sit inside
     * expressions without declaring a checked exception; the failure then passes the Error branch
     * of each handler unchanged.
     */
    static Class loadClass(String s) {
        // Class.forName with one argument uses the class loader that defined this class, so every
        // name must be visible to it.
        try { return Class.forName(s); }
        catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }
}
