/*
 * Client-side proxy for EventDaemonInterface that forwards each call over a RemoteRef. When the
 * static check finds the reflective RemoteRef.invoke, calls pass the Method object and its hash;
 * otherwise a numbered call is built by hand, arguments written and the result read. Runtime,
 * remote and declared EventDaemonException failures pass through, while any other checked
 * exception is wrapped in UnexpectedException.
 */
package com.dallenix.daemon.eventdaemon.core;

import com.dallenix.daemon.eventdaemon.exception.EventDaemonException;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class EventDaemon_Stub extends RemoteStub
implements EventDaemonInterface
{
    private static final Operation operations[] = {
        new Operation("void handleEvent(java.lang.String)"),
        new Operation("boolean isAlive()")
    };
    private static final long interfaceHash = -4858976644012158528L;
    private static final long protocolVersion = 2L;
    /**
     * Starts true; the static block clears it if RemoteRef lacks the four-argument invoke,
     * switching both methods to the numbered path.
     */
    private static boolean reflectionAvailable = true;
    /**
     * Set once in the static block and read only on the reflective path, so staying null when
     * reflection is off does no harm.
     */
    private static Method handleEventMethod;
    private static Method isAliveMethod;
    /**
     * Class caches the static block fills, each loaded only while still null.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class eventDaemonInterfaceClass;
    static Class stringClass;

    public EventDaemon_Stub()
    {
    }

    public EventDaemon_Stub(RemoteRef remoteref)
    {
        super(remoteref);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so it escapes the static block's
     * NoSuchMethodException catch.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public void handleEvent(String s)
    throws EventDaemonException, RemoteException
    {
        try
        {
            if (reflectionAvailable)
            {
                // The hash names handleEvent to the server, which maps it to operation 0.
                ref.invoke(this, handleEventMethod, new Object[] {
                    s
                }, 5786274918308532334L);
            }
            else
            {
                // Operation index 0 plus the interface hash, which the server must find matching.
                RemoteCall remotecall = ref.newCall(this, operations, 0, -4858976644012158528L);
                try
                {
                    ObjectOutput objectoutput = remotecall.getOutputStream();
                    objectoutput.writeObject(s);
                }
                catch (IOException ioexception)
                {
                    throw new MarshalException("error marshalling arguments", ioexception);
                }
                ref.invoke(remotecall);
                ref.done(remotecall);
            }
            return;
        }
        catch (RuntimeException runtimeexception)
        {
            // Catch order matters: these are caught before the general Exception clause so they
            // are not wrapped.
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (EventDaemonException eventdaemonexception)
        {
            // The declared exception, including one thrown by the server's handleEvent, passes
            // through as is.
            throw eventdaemonexception;
        }
        catch (Exception exception)
        {
            // Only checked exceptions the signature cannot declare end up here.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public boolean isAlive()
    throws RemoteException
    {
        try
        {
            if (reflectionAvailable)
            {
                // The reflective invoke returns the result boxed, so the Boolean is unwrapped.
                Object obj = ref.invoke(this, isAliveMethod, null, -7806089699036536482L);
                return ((Boolean)obj).booleanValue();
            }
            RemoteCall remotecall = ref.newCall(this, operations, 1, -4858976644012158528L);
            // Unlike handleEvent, nothing is written before invoke because isAlive has no
            // arguments.
            ref.invoke(remotecall);
            boolean flag;
            try
            {
                ObjectInput objectinput = remotecall.getInputStream();
                flag = objectinput.readBoolean();
            }
            catch (IOException ioexception)
            {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }
            finally
            {
                // done runs whether or not reading the boolean succeeds.
                ref.done(remotecall);
            }
            return flag;
        }
        catch (RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Probing getMethod for invoke(Remote, Method, Object[], long) picks the call path; only
     * NoSuchMethodException is caught, turning reflection off.
     */
    static 
    {
        // Use the reflective RemoteRef.invoke form when the runtime provides it
        try
        {
            Class class1 = remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));
            Class aclass[] = new Class[4];
            aclass[0] = remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote"));
            aclass[1] = methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method"));
            // This name is the JVM descriptor for Object[].
            aclass[2] = objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;"));
            aclass[3] = Long.TYPE;
            class1.getMethod("invoke", aclass);
            Class class2 = eventDaemonInterfaceClass != null ? eventDaemonInterfaceClass : (eventDaemonInterfaceClass = loadClass("com.dallenix.daemon.eventdaemon.core.EventDaemonInterface"));
            Class aclass1[] = new Class[1];
            aclass1[0] = stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
            handleEventMethod = class2.getMethod("handleEvent", aclass1);
            // Reuses the interface class cached just above.
            Class class3 = eventDaemonInterfaceClass != null ? eventDaemonInterfaceClass : (eventDaemonInterfaceClass = loadClass("com.dallenix.daemon.eventdaemon.core.EventDaemonInterface"));
            Class aclass2[] = new Class[0];
            isAliveMethod = class3.getMethod("isAlive", aclass2);
        }
        catch (NoSuchMethodException nosuchmethodexception)
        {
            reflectionAvailable = false;
        }
    }
}
