/*
 * Subnet flag codes: 0 for none and 1 for not accepting discovered.
 */
package com.dallenix.jxml.ofi.enum_;

public interface SubnetFlagsEnum
{
    long SUBNET_FLAG_NONE                = 0L;
    long SUBNET_FLAG_NOT_ACCEPT_DISCOVERED = 1L;
    
}
