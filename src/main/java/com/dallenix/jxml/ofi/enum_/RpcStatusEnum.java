/*
 * Power state codes, numbered 0 (unknown) through 3 (changing).
 */
package com.dallenix.jxml.ofi.enum_;

public interface RpcStatusEnum
{
	int POWER_UNKNOWN  = 0;
	int POWER_OFF      = 1;
	int POWER_ON       = 2;
	int POWER_CHANGING = 3;
}
