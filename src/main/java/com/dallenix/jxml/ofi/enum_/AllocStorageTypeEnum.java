package com.dallenix.jxml.ofi.enum_;

/**
 * AllocStorageTypeEnumMap repeats these values as literals; change both together.
 */
public interface AllocStorageTypeEnum {
    // AllocStorage types
    public static final int ALLOC_STORAGE_TYPE_SYSTEM = 0x0000; // Allocated for system use
    public static final int ALLOC_STORAGE_TYPE_USER   = 0x0001; // Allocated for user use

}
