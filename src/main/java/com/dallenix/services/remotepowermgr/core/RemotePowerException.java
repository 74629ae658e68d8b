/*
 * Checked base class of every remote power error here, so catching it covers the busy, mark,
 * command and generic cases. Its constants give texts for a failed contact and for an internal
 * error.
 */
package com.dallenix.services.remotepowermgr.core;

public class RemotePowerException extends Exception   {
        public static final String contactFailedMessage   = "Error: Failed to contact remote power controller." ;
        public static final String internalErrorMessage   = "Error: RemotePowerMgr Internal" ;
        public RemotePowerException()   {
                super() ;
        }

        public RemotePowerException(String msg) {
                super(msg) ;
        }
}
