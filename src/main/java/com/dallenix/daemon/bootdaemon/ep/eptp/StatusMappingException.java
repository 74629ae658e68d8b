/*
 * A checked exception raised when a status cannot be mapped, such as a null ksStatus.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class StatusMappingException extends Exception
{

    public StatusMappingException(String s)
    {
        super(s);
    }
}
