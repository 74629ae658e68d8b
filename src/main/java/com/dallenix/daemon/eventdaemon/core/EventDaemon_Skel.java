/*
 * Server-side dispatcher that turns an incoming RMI call into a call on an EventDaemon: it
 * resolves the operation, reads the arguments, invokes the method and writes the result. Operation
 * 0 is handleEvent with one String argument and no return value; operation 1 is isAlive, returning
 * a boolean. getOperations hands out a copy so callers cannot alter the shared table.
 */
package com.dallenix.daemon.eventdaemon.core;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class EventDaemon_Skel
implements Skeleton
{
    private static final Operation operations[] = {
        new Operation("void handleEvent(java.lang.String)"),
        new Operation("boolean isAlive()")
    };
    /**
     * Same value dispatch checks numbered calls against and the stub sends with them.
     */
    private static final long interfaceHash = -4858976644012158528L;

    public EventDaemon_Skel()
    {
    }

    public void dispatch(Remote remote, RemoteCall remotecall, int i, long l)
    throws Exception
    {
        // A negative operation number means the method is identified by its hash
        if (i < 0)
            if (l == 5786274918308532334L)
                i = 0;
            else
            if (l == -7806089699036536482L)
                i = 1;
            else
                throw new UnmarshalException("invalid method hash");
        else
        if (l != -4858976644012158528L)
            throw new SkeletonMismatchException("interface hash mismatch");
        // Throws ClassCastException if the target is not an EventDaemon.
        com.dallenix.daemon.eventdaemon.core.EventDaemon eventdaemon = (com.dallenix.daemon.eventdaemon.core.EventDaemon)remote;
        String s;
        switch (i)
        {
        case 0:
            try
            {
                ObjectInput objectinput1 = remotecall.getInputStream();
                s = (String)objectinput1.readObject();
            }
            catch (IOException ioexception)
            {
                throw new UnmarshalException("error unmarshalling arguments", ioexception);
            }
            catch (ClassNotFoundException classnotfoundexception)
            {
                throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
            }
            finally
            {
                // The input stream is released even when reading fails, and always before
                // handleEvent runs.
                remotecall.releaseInputStream();
            }
            // An EventDaemonException from handleEvent leaves dispatch unchanged, so no result
            // stream is opened.
            eventdaemon.handleEvent(s);
            try
            {
                // Even a void method opens the result stream; true marks a normal return.
                remotecall.getResultStream(true);
            }
            catch (IOException ioexception1)
            {
                throw new MarshalException("error marshalling return", ioexception1);
            }
            break;

        case 1:
            // isAlive takes no arguments, so the input is released at once.
            remotecall.releaseInputStream();
            boolean flag = eventdaemon.isAlive();
            try
            {
                ObjectOutput objectoutput = remotecall.getResultStream(true);
                objectoutput.writeBoolean(flag);
            }
            catch (IOException ioexception2)
            {
                throw new MarshalException("error marshalling return", ioexception2);
            }
            break;

        default:
            // Reached for numbered calls above 1 that passed the hash check.
            throw new UnmarshalException("invalid method number");
        }
    }

    public Operation[] getOperations()
    {
        return (Operation[])operations.clone();
    }
}
