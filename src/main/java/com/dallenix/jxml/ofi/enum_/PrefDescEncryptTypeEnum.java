/*
 * Encryption type codes 0 to 2, with PREF_ENCRYPT_TYPE_COUNT equal to their number, 3.
 */
package com.dallenix.jxml.ofi.enum_;

public interface PrefDescEncryptTypeEnum 
{
	int PREF_ENCRYPT_TYPE_NONE = 0;
	int PREF_ENCRYPT_TYPE_AUTO = 1;
	int PREF_ENCRYPT_TYPE_SKEY1 = 2;
	int PREF_ENCRYPT_TYPE_COUNT = 3;
}
