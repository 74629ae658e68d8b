/*
 * Preference flags as separate bits; for example, 1|4 = 5 marks hidden and read-only.
 */
package com.dallenix.jxml.ofi.enum_;

public interface PrefDescFlagsEnum 
{
	long PREF_FLAG_NONE = 0L;
	long PREF_FLAG_IS_HIDDEN = 1L;
	long PREF_FLAG_AUTO_DECRYPT = 2L;
	long PREF_FLAG_IS_READ_ONLY = 4L;
}
