package com.dallenix.jxml.ofi.enum_;

/**
 * Values start at 1; zero has no name in AttachFileActionEnumMap.
 */
public interface AttachFileActionEnum {
    
    // AttachFile actions
    public static final int ATTACH_FILE_SINGLE_FILE = 0x0001;	// Single file action.
    public static final int ATTACH_FILE_ZIP_ARCHIVE = 0x0002;	// Zip archive file

}
