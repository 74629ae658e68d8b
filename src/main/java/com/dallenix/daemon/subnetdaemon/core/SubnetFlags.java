/*
 * Defines long bit masks: NONE has no bits set, FLAG_1 to FLAG_8 one bit each, and ALL has every
 * bit set.
 */
package com.dallenix.daemon.subnetdaemon.core;

public class SubnetFlags
{
    public final static long NONE = 0x0000000000000000L;
    public final static long FLAG_1 = 0x0000000000000001L;
    public final static long FLAG_2 = 0x0000000000000002L;
    public final static long FLAG_4 = 0x0000000000000004L;
    public final static long FLAG_8 = 0x0000000000000008L;
    public final static long ALL = 0xffffffffffffffffL;
}
