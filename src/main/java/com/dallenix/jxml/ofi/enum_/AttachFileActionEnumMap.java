/*
 * Registers the two attach-file action names, SingleFile as 1 and ZipArchive as 2, in one shared
 * EnumMap returned by getEnumMap.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class AttachFileActionEnumMap implements AttachFileActionEnum{
    private static EnumMap attachFileActionNames;

    static {
        attachFileActionNames = new EnumMap();

        // AttachFile action names
        attachFileActionNames.add("SingleFile",	0x0001);
        attachFileActionNames.add("ZipArchive",	0x0002);
    }

    public static EnumMap getEnumMap() {
        return attachFileActionNames;
    }
}
