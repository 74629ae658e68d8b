/*
 * Checked error raised when a machine cannot be recorded as on; the message constant is used only
 * when passed to the string constructor.
 */
package com.dallenix.services.remotepowermgr.core;

public class MarkOnException extends RemotePowerException     {
        public static final String markOnErrorMessage   = "Exception: Cannot mark machine as On in allmachines db" ;
        public MarkOnException() {
                super() ;
        }

        public MarkOnException(String msg) {
                super(msg) ;
        }
}
