/*
 * A message read or write failure; being a StatusMappingException subclass, it is also caught by
 * handlers of that type.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class MessageException extends StatusMappingException
{

    public MessageException(String s)
    {
        super(s);
    }
}
