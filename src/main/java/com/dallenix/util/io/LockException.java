/*
 * LockFile raises this when a lock times out, cannot be made, or is not held.
 */
package com.dallenix.util.io;

/**
 * Thrown when a {@link LockFile} cannot be acquired in time or released.
 */
public class LockException extends Exception {
    public LockException(String message) {
        super(message);
    }
}
