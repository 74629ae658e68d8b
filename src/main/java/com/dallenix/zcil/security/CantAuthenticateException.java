/*
 * Checked exception that the capability lookups throw when a request's command has no registered
 * entry.
 */
package com.dallenix.zcil.security;

public class CantAuthenticateException extends Exception {

    public CantAuthenticateException() {
        super();
    }

    public CantAuthenticateException(String message) {
        super(message);
    }

}
