package com.dallenix.jxml.ofi.enum_;

// Code output message types
public interface CodeOutputTypeEnum {
    // Types
    public static final int CODE_OUTPUT_TYPE_STDOUT =	0x0001; // Normal output text message
    /**
     * Values start at 1; getName(0) on CodeOutputTypeEnumMap returns null.
     */
    public static final int CODE_OUTPUT_TYPE_STDERR =	0x0002; // Error output text message

}
