/*
 * Exception for internal errors whose logging is gated by a process-wide depth counter.
 * enterInternal and exitInternal bracket a section, and only exceptions constructed while the
 * depth is above zero are logged, at level 2. Each constructor logs once through logWithCause
 * after the superclass constructor returns.
 */
package com.dallenix.services.util;

import com.dallenix.services.loggingmgr.core.LoggingMgr;

public class InternalException extends ServiceException
{
    
    /**
     * Shared by all threads, so a section entered on one thread enables logging for exceptions
     * created on any other.
     */
    private static int       internalDepth = 0;



    public InternalException( String errorNumber )
    {
        super(5, errorNumber, "", "", "", "");

        logWithCause( null );
    }



    public InternalException( String errorNumber,
                              String errorMessage )
    {
        super(
            5,
            errorNumber,
            "",
            "",
            "",
            "",
            errorMessage);
        
        logWithCause( null );
    }



    public InternalException( String errorNumber,
                              String errorMessage,
                              Throwable originalException )
    {
        super(
            5,
            errorNumber,
            "",
            "",
            "",
            "",
            errorMessage + ": " + originalException.toString() );
        
        logWithCause( originalException );
    }



    public InternalException( String errorNumber,
                              Throwable originalException )
    {
        super(
            5,
            errorNumber,
            "",
            "",
            "",
            "",
            originalException.toString() );

        logWithCause( originalException );
    }



    public static synchronized void enterInternal()
    {
        internalDepth++;
    }



    public static synchronized void exitInternal()
    {
        internalDepth--;

        // The clamp stops an unmatched exitInternal from driving the depth negative; otherwise
        // extra enterInternal calls would be needed before isInternal turned true again.
        if( internalDepth < 0 )
        {
            internalDepth = 0;
        }
    }



    public String getErrorNumber()
    {
        return getParam1();
    }



    protected int getLogLevel()
    {
        return 2;
    }



    public String getLogMessage()
    {
        return "INTERNAL ERROR [" + getErrorNumber() + "]: " + getMessage();
    }



    public static synchronized boolean isInternal()
    {
        return ( internalDepth > 0 );
    }



    /**
     * The ServiceException constructors call log() before this class's constructor body runs;
     * leaving it empty hands logging to logWithCause, which each constructor calls after super
     * returns.
     */
    protected void log()
    {
        // Superclass version of function not used
    }



    protected void logWithCause( Throwable cause )
    {
        // Do nothing if getLogLevel() < 0 or not inside an internal section
        if(getLogLevel() < 0 || !isInternal() )
        {
            return;
        }
        
        // A cause that is an Error rather than an Exception is not logged as the cause; this
        // exception is logged in its place.
        if( cause != null && (cause instanceof Exception) )
        {
            LoggingMgr.log(5,
                           null,
                           getLogLevel(),
                           (Exception) cause,
                           getLogMessage() );
        }
        else
        {
            LoggingMgr.log(5,
                           null,
                           getLogLevel(),
                           this,
                           getLogMessage() );
        }
    }
}
