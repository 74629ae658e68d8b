/*
 * Remote power error with no fixed message, for cases the more specific subclasses do not cover.
 */
package com.dallenix.services.remotepowermgr.core;

public class RemotePowerGenericException extends RemotePowerException   {
        public RemotePowerGenericException() {
                super() ;
        }

        public RemotePowerGenericException(String msg) {
                super(msg) ;
        }
}
