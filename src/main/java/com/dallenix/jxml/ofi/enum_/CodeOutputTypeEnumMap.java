/*
 * Builds the shared EnumMap of code output types, lowercase stdout for 1 and stderr for 2; name
 * lookups are case-sensitive.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class CodeOutputTypeEnumMap implements CodeOutputTypeEnum {
    private static EnumMap codeOutputTypeNames;

    static {
        codeOutputTypeNames = new EnumMap();

        codeOutputTypeNames.add("stdout",      0x0001);
        codeOutputTypeNames.add("stderr",      0x0002);

    }

    public static EnumMap getEnumMap() {
        return codeOutputTypeNames;
    }
}
