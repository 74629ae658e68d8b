/*
 * An EPTP message with the root element name add and no parameters yet.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class AddDhcpMessage extends EptpMessage
{
    public AddDhcpMessage()
    {
        super("add");
    }
}
