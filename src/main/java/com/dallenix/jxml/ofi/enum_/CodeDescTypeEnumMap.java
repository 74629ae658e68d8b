/*
 * Builds the shared EnumMap of CodeDesc type names from the public STR_ constants, so callers can
 * compare against exactly the strings that are registered.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class CodeDescTypeEnumMap implements CodeDescTypeEnum{
    private static EnumMap codeDescTypeNames;

    public static final String STR_NONE 	= "None";
    public static final String STR_BOOTCODE 	= "BootCode";
    public static final String STR_DMEXEC 	= "DmExec";
    public static final String STR_BMEXEC 	= "BmExec";
    public static final String STR_COUNT 	= "Count";

    static {
        codeDescTypeNames = new EnumMap();

        codeDescTypeNames.add(STR_NONE,	0x00000000);
        codeDescTypeNames.add(STR_BOOTCODE,	0x00000001);
        codeDescTypeNames.add(STR_DMEXEC,	0x00000002);
        codeDescTypeNames.add(STR_BMEXEC,	0x00000003);
        // Count is registered like a real type, so getValue("Count") returns 4 and getName(4)
        // returns "Count".
        codeDescTypeNames.add(STR_COUNT,	0x00000004);
    }

    public static EnumMap getEnumMap() {
        return codeDescTypeNames;
    }
}
