/*
 * Builds the shared EnumMap of CodeDesc flag names, with None for 0, Reboot for 1 and DontProxy
 * for 2.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class CodeDescFlagsEnumMap implements CodeDescFlagsEnum {
    private static EnumMap codeDescFlagsNames;

    static {
        codeDescFlagsNames = new EnumMap();

        codeDescFlagsNames.add("None",	0x00000000);
        codeDescFlagsNames.add("Reboot",	0x00000001);
        codeDescFlagsNames.add("DontProxy",	0x00000002);

    }

    public static EnumMap getEnumMap() {
        return codeDescFlagsNames;
    }
}
