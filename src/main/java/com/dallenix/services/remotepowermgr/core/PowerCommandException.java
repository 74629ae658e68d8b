/*
 * Checked error for a failed reboot, turn-off or turn-on command, with one ready-made message for
 * each. The no-argument constructor leaves the message null, so callers pass the matching constant
 * to the string constructor.
 */
package com.dallenix.services.remotepowermgr.core;

public class PowerCommandException extends RemotePowerException      {
        public static final String rebootFailedMessage    = "Exception: Command, reboot machine, failed" ;
        public static final String turnOffFailedMessage   = "Exception: Command, turn off machine,  failed" ;
        public static final String turnOnFailedMessage    = "Exception: Command, turn on  machine,  failed" ;

        public PowerCommandException()   {
                super() ;
        }

        public PowerCommandException(String msg) {
                super(msg) ;
        }
}
