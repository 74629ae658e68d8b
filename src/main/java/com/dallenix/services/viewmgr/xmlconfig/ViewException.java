package com.dallenix.services.viewmgr.xmlconfig;

import com.dallenix.services.util.InternalException;

/**
 * Exception thrown when an XML view configuration is invalid
 */
public class ViewException extends InternalException
{
    /**
     * Both constructors log only inside an internal section, as InternalException does.
     */
    public ViewException()
    {
        super("25-1", "");
    }

    public ViewException(String message)
    {
        super("25-2", message);
    }
}
