/*
 * Subnet asset status codes, numbered 1 to 5; no status uses 0.
 */
package com.dallenix.jxml.ofi.enum_;

public interface SubnetAssetStatusEnum
{
    int STATUS_FREE       = 1;
    int STATUS_ALLOC      = 2;
    int STATUS_DISCOVERED = 3;
    int STATUS_BLOCKED    = 4;
    int STATUS_ERROR      = 5;

}
