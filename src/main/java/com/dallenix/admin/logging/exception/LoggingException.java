package com.dallenix.admin.logging.exception;

/**
 * The exception class which identifies error
 * conditions during logging operations.
 *
 **/
public class LoggingException extends Exception {

    /**
     * Construct a LoggingException.
     *
     **/
    public LoggingException() {}

    /**
     * Construct a LoggingException with a detail message.
     *
     * @param message String with detail message describing
     * this exception.
     *
     **/
    public LoggingException(String message) { super(message); }
    
}
