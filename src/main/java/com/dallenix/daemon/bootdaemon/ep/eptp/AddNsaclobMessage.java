/*
 * An EPTP message named add that starts with no parameters.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

public class AddNsaclobMessage extends EptpMessage
{
    public AddNsaclobMessage()
    {
        super("add");
    }
}
