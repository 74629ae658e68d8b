/*
 * Builds a static table naming subnet asset statuses 1 to 5, from Free to Error. No entry is made
 * for 0, so 0 has no name in this table.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class SubnetAssetStatusEnumMap implements SubnetAssetStatusEnum
{
	private static EnumMap subnetAssetStatusNames = new EnumMap();
	static
	{
		subnetAssetStatusNames.add("Free", STATUS_FREE);
		subnetAssetStatusNames.add("Alloc", STATUS_ALLOC);
		subnetAssetStatusNames.add("Discovered", STATUS_DISCOVERED);
		subnetAssetStatusNames.add("Blocked", STATUS_BLOCKED);
		subnetAssetStatusNames.add("Error", STATUS_ERROR);
		
	}

	public static EnumMap getEnumMap()
	{
		return subnetAssetStatusNames;
	}
}
