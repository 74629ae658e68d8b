/*
 * Names the encryption types None, Auto and Skey1 for codes 0 to 2. PREF_ENCRYPT_TYPE_COUNT (3) is
 * given no name.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class PrefDescEncryptTypeEnumMap implements PrefDescEncryptTypeEnum
{
	private static EnumMap prefDescEncryptTypeNames = new EnumMap();
	static
	{
		prefDescEncryptTypeNames.add("None", PREF_ENCRYPT_TYPE_NONE);
		prefDescEncryptTypeNames.add("Auto", PREF_ENCRYPT_TYPE_AUTO);
		prefDescEncryptTypeNames.add("Skey1", PREF_ENCRYPT_TYPE_SKEY1);
	}


	public static EnumMap getEnumMap()
	{
		return prefDescEncryptTypeNames;
	}

}
