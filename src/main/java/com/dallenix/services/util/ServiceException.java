/*
 * Base service exception that logs itself while being constructed and converts itself into a
 * client-facing Error element. log consults getLogLevel, which is -1 here, so nothing is logged;
 * subclasses enable logging by overriding it. getLogMessage builds its text by looking up a label
 * template for the error code and filling in the five parameters. Negative codes are hidden from
 * clients behind a generic internal error in getError.
 */
package com.dallenix.services.util;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.viewmgr.query.ViewDataFacade;
import com.dallenix.util.error.TypedException;
import com.dallenix.zcil.elements.EnumDescPK;

import java.text.MessageFormat;

public class ServiceException extends TypedException
{

    public ServiceException()
    {
        super();

        // Each constructor calls log() as its last step, so a subclass override runs before the
        // subclass's own constructor body and cannot rely on that subclass's fields.
        log();
    }



    public ServiceException( int errorCode )
    {
        super(errorCode);

        log();
    }



    public ServiceException( int errorCode,
                             String errorMessage )
    {
        super(errorCode, errorMessage);

        log();
    }



    public ServiceException( int errorCode,
                             String errorMessage,
                             String param1,
                             String param2,
                             String param3,
                             String param4 )
    {
        super(errorCode, errorMessage, param1, param2, param3, param4);

        log();
    }



    public ServiceException( int errorCode,
                             String errorMessage,
                             String param1,
                             String param2,
                             String param3,
                             String param4,
                             String param5 )
    {
        super(errorCode, errorMessage, param1, param2, param3, param4, param5);

        log();
    }



    public ServiceException( String errorMessage )
    {
        super(errorMessage);

        log();
    }



    public com.dallenix.zcil.elements.Error getError()
    {
        // Negative codes denote internal errors
        if( getCode() < 0 )
        {
            // Internal errors expose only the code inside a fixed message and drop the real
            // message and parameters; for example, code -44 yields "InternalServiceException:
            // ID=-44".
            return new com.dallenix.zcil.elements.Error(
                5,
                "InternalServiceException: ID=" + getCode(),
                "0-0",
                "",
                "",
                "",
                "");
        }
        else
        {
            return new com.dallenix.zcil.elements.Error(
                getCode(),
                getMessage(),
                getParam1(),
                getParam2(),
                getParam3(),
                getParam4(),
                getParam5());
        }
    }



    protected int getLogLevel()
    {
        // A negative level disables logging
        return -1;
    }



    public String getLogMessage()
    {
        try
        {
            ActivityContext act = new ActivityContext();
            // The context built with no user runs the lookup as the system user; a code with no
            // label yields null and the bare form below.
            String text = ViewDataFacade.getEnumDesc( act, new EnumDescPK( 2021L ) ).getLabel( getCode() );
            if( text == null )
            {
                return "ERROR [" + getCode() + "]";
            }
            else
            {
                // MessageFormat fills {0} through {4} in the label with param1 to param5; for
                // example, label "Disk {0} full" with param1 "sda" gives "ERROR [12]: Disk sda
                // full".
                return "ERROR [" + getCode() + "]: " + MessageFormat.format( text,
                                                                               new Object[]{ getParam1(), getParam2(), getParam3(), getParam4(), getParam5() } );
            }
        }
        catch( Exception e )
        {
            // Any failure in the lookup or the formatting falls back to the bare code form, so
            // building the log message does not throw.
            return "ERROR [" + getCode() + "]";
        }
    }



    protected void log()
    {
        // The purpose is to do nothing if getLogLevel() < 0
        if(getLogLevel() < 0)
        {
            return;
        }
        
        // but if we have come this far, we log unconditionally and don't
        // foul up the code by testing getLogLevel() again.
        
        LoggingMgr.log(5,
                       null,
                       getLogLevel(),
                       this,
                       getLogMessage() );
    }
}
