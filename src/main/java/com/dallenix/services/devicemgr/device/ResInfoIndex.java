/*
 * Fixed slot numbers 0–4 name the five resource fields, both as serialized keys and as array
 * positions.
 */
package com.dallenix.services.devicemgr.device;

public class ResInfoIndex
{
    public static final int RESOURCE = 0;
    public static final int PROTO = 1;
    public static final int USER = 2;
    public static final int PASSWD = 3;
    public static final int OPTS = 4;
    public static final int COUNT = 5;
}
