package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import java.util.Hashtable;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Client-side stub for ConfigAction. Every method builds a request from super.ror, writes its
 * arguments, calls sendReceive and reads the result. Errors, unchecked exceptions,
 * ServiceException and java.rmi.RemoteException reach the caller unchanged. Any other checked
 * exception is wrapped as UnexpectedException.
 */
public class ConfigActionBeanEOImpl_WLStub extends Stub implements EJBObject, ConfigAction, Remote, Externalizable {
    private static Method bR;
    private static Method bQ;
    private static Method bP;
    private static Method bC;
    private static Method bj;
    private static Method bi;
    private static Method bh;
    private static Method bg;
    private static Method c7;
    public int beginSave(ActivityContext arg0, MachinePK arg1) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                // getRequest can fail in the same ways as the writes, so its failures take the
                // same route as the outer handlers.
                req = super.ror.getRequest(bj, 81);
                // Arguments are written in parameter order, each with its declared parameter type.
                // The request object is also used as a WRMIOutputStream, and if it is not one the
                // cast throws ClassCastException.
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, MachinePK.class);
                }
                catch(RemoteException remoteexception)
                {
                    // A RemoteException raised while writing is passed on unchanged. Only other
                    // I/O failures are wrapped as MarshalException.
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            // sendReceive is outside the marshalling handlers, so its failures are not wrapped as
            // MarshalException. They go straight to the outer Throwable handler.
            WRMIInputStream i = req.sendReceive();
            try
            {
                // The result is a primitive, so it is read with readInt and no
                // ClassNotFoundException can arise. An I/O failure here becomes
                // UnmarshalException.
                return i.readInt();
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
        }
        catch(Throwable e)
        {
            // Order matters here: Error and RuntimeException go first so they are never wrapped,
            // including a ClassCastException from the request casts above. The MarshalException
            // and UnmarshalException built above also leave through one of these branches.
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            // A weblogic.rmi.RemoteException that is not already a java.rmi.RemoteException is
            // passed through Utilities.theOtherException. Its result is cast to
            // java.rmi.RemoteException, which is what the interface declares.
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            // This cast cannot fail for Error, which left at the first check. Only a Throwable
            // that is neither an Error nor an Exception would fail it.
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Same wire shape as beginSave: an ActivityContext and a MachinePK out, one int back. Only the
     * method and the number passed to getRequest differ.
     */
    public int beginSaveWhileDown(ActivityContext arg0, MachinePK arg1) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                // The number given to getRequest differs in every method of this class.
                req = super.ror.getRequest(bi,82);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, MachinePK.class);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                return i.readInt();
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Same shape as beginSave, with its own method and number in getRequest.
     */
    public int beginShutdown(ActivityContext arg0, MachinePK arg1) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                req = super.ror.getRequest(bh, 83);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, MachinePK.class);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                return i.readInt();
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * Same shape as beginSave, with its own method and number in getRequest.
     */
    public int beginStartup(ActivityContext arg0, MachinePK arg1) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                req = super.ror.getRequest(bg, 84);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, MachinePK.class);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                return i.readInt();
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

/**
 * Unlike the other methods, this one sends only a MachinePK, with no ActivityContext.
 */
public void clearLoadOnStartUp(MachinePK arg0) throws ServiceException, java.rmi.RemoteException {
Object ret = null;
try {
weblogic.rmi.extensions.Request req;
try {
req = super.ror.getRequest(c7, 97);
try {
((WRMIOutputStream)req).writeObject(arg0, MachinePK.class);
 }
catch(RemoteException remoteexception)
{
throw remoteexception;
}
catch(IOException ioexception)
{
throw new MarshalException("error marshalling arguments", ioexception);
}
}
catch(RemoteException remoteexception1)
{
throw remoteexception1;
}
catch(IOException ioexception1)
{
throw new MarshalException("error marshalling arguments", ioexception1);
}
// The result of sendReceive is not read, because the method returns void. The call is still needed
// so that the request is actually sent.
req.sendReceive();
return;
}
catch(Throwable e)
{
if (e instanceof Error) throw (Error)e;
if (e instanceof RuntimeException) throw (RuntimeException)e;
if (e instanceof ServiceException) throw (ServiceException)e;
if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
throw new UnexpectedException("Undeclared checked exception", (Exception) e);
}
}

/**
 * Two arguments out and a MachineStatus object back. Object results can fail with
 * ClassNotFoundException as well as IOException.
 */
public MachineStatus clearMachineStatus(ActivityContext arg0, MachinePK arg1) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                req = super.ror.getRequest(bC, 62);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, MachinePK.class);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                // The result is read with the declared return type and then cast. A mismatch
                // surfaces as ClassCastException, which the outer handler rethrows unchanged.
                return (MachineStatus)i.readObject(MachineStatus.class);
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                // A missing class on the reading side is reported the same way as an I/O failure,
                // as UnmarshalException.
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * The three createImage overloads each use their own method and number in getRequest, so each
     * one travels as a separate request shape. The first sends three objects.
     */
    public ImagePK createImage(ActivityContext arg0, ImageData arg1, Hashtable arg2) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                req = super.ror.getRequest(bR,47);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, ImageData.class);
                    ((WRMIOutputStream)req).writeObject(arg2, Hashtable.class);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                return (ImagePK)i.readObject(ImagePK.class);
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * This overload adds one boolean, written with writeBoolean after the three objects.
     */
    public ImagePK createImage(ActivityContext arg0, ImageData arg1, Hashtable arg2, boolean arg3) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                req = super.ror.getRequest(bQ,48);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, ImageData.class);
                    ((WRMIOutputStream)req).writeObject(arg2, Hashtable.class);
                    ((WRMIOutputStream)req).writeBoolean(arg3);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                return (ImagePK)i.readObject(ImagePK.class);
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }

    /**
     * This overload adds two booleans after the three objects, in parameter order: arg3 first,
     * then arg4.
     */
    public ImagePK createImage(ActivityContext arg0, ImageData arg1, Hashtable arg2, boolean arg3, boolean arg4) throws ServiceException, java.rmi.RemoteException {
        Object ret = null;
        try {
            weblogic.rmi.extensions.Request req;
            try {
                req = super.ror.getRequest(bP,49);
                try {
                    ((WRMIOutputStream)req).writeObject(arg0, ActivityContext.class);
                    ((WRMIOutputStream)req).writeObject(arg1, ImageData.class);
                    ((WRMIOutputStream)req).writeObject(arg2, Hashtable.class);
                    ((WRMIOutputStream)req).writeBoolean(arg3);
                    ((WRMIOutputStream)req).writeBoolean(arg4);
                }
                catch(RemoteException remoteexception)
                {
                    throw remoteexception;
                }
                catch(IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
            }
            catch(RemoteException remoteexception1)
            {
                throw remoteexception1;
            }
            catch(IOException ioexception1)
            {
                throw new MarshalException("error marshalling arguments", ioexception1);
            }
            WRMIInputStream i = req.sendReceive();
            try
            {
                // All three overloads read the same ImagePK result in the same way. Only the
                // request side differs.
                return (ImagePK)i.readObject(ImagePK.class);
            }
            catch(IOException ioexception)
            {
                throw new UnmarshalException("Unmarshalling return", ioexception);
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("Unmarshalling return", classnotfoundexception);
            }
        }
        catch(Throwable e)
        {
            if (e instanceof Error) throw (Error)e;
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof ServiceException) throw (ServiceException)e;
            if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
            if (e instanceof RemoteException) throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
            throw new UnexpectedException("Undeclared checked exception", (Exception) e);
        }
    }
}
