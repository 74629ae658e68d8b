/*
 * IOException subtype thrown when a timed wait passes its deadline.
 */
package com.dallenix.util.telnet;

public class TelnetTimeoutException extends java.io.IOException {

    public TelnetTimeoutException() {
    }

    public TelnetTimeoutException(java.lang.String s) {
        super(s);
    }

}
