/*
 * Builds a static table naming each of the six package status codes, 0 through 5. It is filled
 * once when the class is initialized and shared by every getEnumMap caller.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class PackageStatusEnumMap implements PackageStatusEnum
{
	private static EnumMap packageStatusNames = new EnumMap();
	static
	{
		packageStatusNames.add("NoFiles", PACKAGE_STATUS_NO_FILES);
		packageStatusNames.add("Loading", PACKAGE_STATUS_LOADING);
		packageStatusNames.add("Loaded", PACKAGE_STATUS_LOADED);
		packageStatusNames.add("Unloading", PACKAGE_STATUS_UNLOADING);
		packageStatusNames.add("Error", PACKAGE_STATUS_ERROR);
		packageStatusNames.add("Busy", PACKAGE_STATUS_BUSY);
	}

	public static EnumMap getEnumMap()
	{
		return packageStatusNames;
	}
}
