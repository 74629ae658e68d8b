/*
 * Checked error raised when a machine cannot be recorded as off; the message constant is used only
 * when passed to the string constructor.
 */
package com.dallenix.services.remotepowermgr.core;

public class MarkOffException extends RemotePowerException     {
        public static final String markOffErrorMessage    = "Exception: Cannot mark machine as Off in allmachines db" ;
        public MarkOffException() {
                super() ;
        }

        public MarkOffException(String msg) {
                super(msg) ;
        }
}
