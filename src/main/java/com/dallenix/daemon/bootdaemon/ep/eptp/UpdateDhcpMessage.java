/*
 * An EPTP message named update that starts with no parameters.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class UpdateDhcpMessage extends EptpMessage
{
    public UpdateDhcpMessage()
    {
        super("update");
    }
}
