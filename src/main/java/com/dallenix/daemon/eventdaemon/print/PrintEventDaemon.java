/*
 * Concrete event daemon that announces itself on construction and logs each event with a timestamp
 * taken from its time property. handleEvent reads the value under "time" as milliseconds since the
 * epoch, formats it as a Date and logs it ahead of the raw event text. An unparsable value or any
 * other failure there becomes an EventDaemonException. driverStart builds the daemon and, if
 * construction throws, logs the exception and exits with status 1.
 */
package com.dallenix.daemon.eventdaemon.print;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.daemon.eventdaemon.core.EventDaemon;
import com.dallenix.daemon.eventdaemon.exception.EventDaemonException;
import com.dallenix.util.string.PropertyStrings;

import java.rmi.RemoteException;
import java.util.Date;

public class PrintEventDaemon extends EventDaemon
{
    static Class printEventDaemonClass;

    public PrintEventDaemon(String s)
        throws RemoteException
    {
        super(s);
        // Called after super so registration starts only once the object is fully built.
        init();
    }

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

    public static void driverStart(String s, String as[])
    {
        try
        {
            new PrintEventDaemon(s);
        }
        catch (Exception exception)
        {
            // Uses the static logS because no instance exists when construction fails; the Class
            // argument is loaded once and cached.
            DaemonBase.logS(6, printEventDaemonClass != null ? printEventDaemonClass : (printEventDaemonClass = loadClass("com.dallenix.daemon.eventdaemon.print.PrintEventDaemon")), 1, exception, (new StringBuffer("server: PrintEventDaemon.main(): Exception ")).append(exception).toString());
            DaemonBase.errorExit(null, 1);
        }
    }

    public void handleEvent(String s)
        throws EventDaemonException
    {
        try
        {
            // E.g. a time value of 0 gives a Date at the start of the epoch; a non-numeric one
            // throws NumberFormatException.
            long l = Long.parseLong(PropertyStrings.findValue(s, "time"));
            log(3, 1, 0, (new StringBuffer("EVENT [")).append((new Date(l)).toString()).append("] ").append(s).toString());
        }
        catch (Exception exception)
        {
            throw new EventDaemonException(exception.toString());
        }
    }

    public static void main(String args[])
    {
        // Arguments are passed along, but the name given to the constructor is always null.
        String s = null;
        driverStart(s, args);
    }

    private static void printUsage()
    {
        System.err.println("PrintEventDaemon (c) 2000, 2001 Example Corp.");
        System.err.println("");
        System.err.println("  Syntax: java PrintEventDaemon");
        System.err.println("");
    }
}
