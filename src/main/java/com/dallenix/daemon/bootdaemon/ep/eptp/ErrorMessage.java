/*
 * The error-msg reply; parse returns one whenever the root element has that name.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

/**
 * The error reply; its error-code element tells what failed.
 */
public class ErrorMessage extends EptpMessage
{
    static final String ERROR_MSG = "error-msg";

    public ErrorMessage()
    {
        super(ERROR_MSG);
    }
}
