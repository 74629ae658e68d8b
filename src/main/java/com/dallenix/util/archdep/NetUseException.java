package com.dallenix.util.archdep;

import java.io.IOException;

/**
 * An IOException that is generated from an error that occurred in a
 * <code>windowsNetUse*</code> call.
 */


public class NetUseException extends IOException {
    private final int errorCode;
    private final IOException wrapped;

    /**
     * isCredentialError and isPathError both ignore this code, so test getErrorCode() for it
     * directly.
     */
    public static final int ERROR_SESSION_CONFLICT = 1219;

    /**
     * A password is not valid.
     */
    public static final int ERROR_INVALID_PASSWORD = 86;

    /**
     * A password incorrect.
     */
    public static final int ERROR_LOGON_FAILURE = 1326;

    public static final int ERROR_BAD_NETPATH = 53;
    public static final int ERROR_BAD_NET_NAME = 67;

    public static final int ERROR_ACCESS_DENIED = 5;

    public static final int ERROR_BAD_USERNAME = 2202;


    public NetUseException(IOException wrapped) {
        // The message is the wrapped exception's toString, so it includes that exception's class
        // name. wrapped must not be null.
        super(wrapped.toString());
        errorCode = parseErrorCode(wrapped);
        this.wrapped = wrapped;
    }


    /**
     * Get the wrapped exception.
     */
    public IOException getWrapped() {
        return(wrapped);
    }


    /**
     * Get the error code.
     */
    public int getErrorCode() {
        return(errorCode);
    }


    /**
     * Check if the error is caused from an incorrect credential
     * (i.e. username, password, etc.).
     */
    public boolean isCredentialError() {
        return(
            errorCode == ERROR_INVALID_PASSWORD ||
            errorCode == ERROR_LOGON_FAILURE ||
            errorCode == ERROR_ACCESS_DENIED ||
            errorCode == ERROR_BAD_USERNAME);
    }


    /**
     * Check if the error is caused from an incorrect path (i.e. not
     * found, network is not available, etc.).
     */
    public boolean isPathError() {
        return(errorCode == ERROR_BAD_NETPATH || errorCode == ERROR_BAD_NET_NAME);
    }


    /**
     * Extract the error code, written between "[[" and "]]", from an
     * exception.
     */
    private int parseErrorCode(IOException e) {
        String s = e.toString();
        // Only the first "[[" and the first "]]" are used. Example: "net use failed [[1326]]"
        // gives 1326, a logon failure. "[[]]", a missing pair, "]]" before "[[", or text such as
        // "[[ 53 ]]" gives -1.
        int start = s.indexOf("[[");
        int stop = s.indexOf("]]");
        int ret = -1;

        if (start != -1 && stop != -1 && (start + 2) < stop) {
            try {
                ret = Integer.parseInt(s.substring(start + 2, stop));
            }
            catch (Exception ex) {
                ret = -1;
            }
        }

        return(ret);
    }
}
