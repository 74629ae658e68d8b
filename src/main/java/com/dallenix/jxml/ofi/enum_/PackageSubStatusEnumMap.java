/*
 * Builds a static table naming all nine package sub-status codes, 0 through 8, and returns it from
 * getEnumMap.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class PackageSubStatusEnumMap implements PackageSubStatusEnum
{
	private static EnumMap packageSubStatusNames = new EnumMap();
	static
	{
		packageSubStatusNames.add("Ok", PACKAGE_OK);
		packageSubStatusNames.add("Mounting", PACKAGE_MOUNTING);
		packageSubStatusNames.add("Transferring", PACKAGE_TRANSFERRING);
		packageSubStatusNames.add("Extracting", PACKAGE_EXTRACTING);
		// Several names from here on contain spaces, such as Export OK and Updating Configuration.
		// Each is stored exactly as written, with its spaces and case.
		packageSubStatusNames.add("Export OK", PACKAGE_EXPORT_OK);
		packageSubStatusNames.add("Export Failed", PACKAGE_EXPORT_FAILED);
		packageSubStatusNames.add("Updating Configuration", PACKAGE_UPDATING_CONF);
		packageSubStatusNames.add("Exporting", PACKAGE_EXPORTING);
		packageSubStatusNames.add("Invalid Archive", PACKAGE_INVALID_ARCHIVE);
	}

	public static EnumMap getEnumMap()
	{
		return packageSubStatusNames;
	}
}
