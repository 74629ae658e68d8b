package com.dallenix.jxml.ofi.enum_;

/**
 * Thrown when a name or value is already present in an EnumMap.
 */
public class EnumMapCollisionException extends RuntimeException {
    /**
     * Unchecked, so add() calls in static initializers compile without a try.
     */
    public EnumMapCollisionException() {
        super();
    }

    public EnumMapCollisionException(String Message) {
        super(Message);
    }
}
