/*
 * Gives each column subtype code from ViewColumnDescSubtypeEnum a name in one shared EnumMap,
 * built once by the static initializer and returned as the same instance by getEnumMap. Object
 * subtypes use codes 1001 to 1018 and enumeration subtypes use 2001 to 2023, so the two groups
 * registered below never overlap each other or the reserved 0.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class ViewColumnDescSubtypeEnumMap implements ViewColumnDescSubtypeEnum {

	/**
	 * Shared by every caller; class initialization runs the static block first, so the map is
	 * filled before getEnumMap can return it.
	 */
	private static EnumMap subtypeMap = new EnumMap();
	static {
		// The reserved code 0 is registered as well, so it has a name like the real subtypes.
		subtypeMap.add("None", SUBTYPE_NONE);
		subtypeMap.add("ObjectAccount", SUBTYPE_OBJECT_ACCOUNT);
		subtypeMap.add("ObjectAllocStorage", SUBTYPE_OBJECT_ALLOC_STORAGE);
		subtypeMap.add("ObjectBaseOs", SUBTYPE_OBJECT_BASE_OS);
		subtypeMap.add("ObjectCodeDesc", SUBTYPE_OBJECT_CODE_DESC);
		subtypeMap.add("ObjectDefaultOs", SUBTYPE_OBJECT_DEFAULT_OS);
		subtypeMap.add("ObjectFreeStorage", SUBTYPE_OBJECT_FREE_STORAGE);
		// Registered names use the config, workspace and server terms rather than the image, lab
		// and machine constant names; for example SUBTYPE_OBJECT_LAB (1008) is added as
		// "ObjectWorkspace".
		subtypeMap.add("ObjectConfig", SUBTYPE_OBJECT_IMAGE);
		subtypeMap.add("ObjectWorkspace", SUBTYPE_OBJECT_LAB);
		subtypeMap.add("ObjectWorkspaceUser", SUBTYPE_OBJECT_LAB_USER);
		subtypeMap.add("ObjectLicense", SUBTYPE_OBJECT_LICENSE);
		subtypeMap.add("ObjectServerAsset", SUBTYPE_OBJECT_MACHINE_ASSET);
		subtypeMap.add("ObjectServer", SUBTYPE_OBJECT_MACHINE);
		subtypeMap.add("ObjectServerNic", SUBTYPE_OBJECT_MACHINE_NIC);
		subtypeMap.add("ObjectPackage", SUBTYPE_OBJECT_PACKAGE);
		subtypeMap.add("ObjectStorageLocation", SUBTYPE_OBJECT_STORAGE_LOCATION);
		subtypeMap.add("ObjectSubnetAsset", SUBTYPE_OBJECT_SUBNET_ASSET);
		subtypeMap.add("ObjectSubnet", SUBTYPE_OBJECT_SUBNET);
		subtypeMap.add("ObjectUser", SUBTYPE_OBJECT_USER);

		subtypeMap.add("EnumAccountStatus", SUBTYPE_ENUM_ACCOUNT_STATUS);
		subtypeMap.add("EnumAllocStorageType", SUBTYPE_ENUM_ALLOC_STORAGE_TYPE);
		subtypeMap.add("EnumCodeDescType", SUBTYPE_ENUM_CODE_DESC_TYPE);
		subtypeMap.add("EnumError", SUBTYPE_ENUM_ERROR);
		subtypeMap.add("EnumEventKind", SUBTYPE_ENUM_EVENT_KIND);
		subtypeMap.add("EnumEventType", SUBTYPE_ENUM_EVENT_TYPE);
		subtypeMap.add("EnumFreeStorageParamType", SUBTYPE_ENUM_FREE_STORAGE_PARAM_TYPE);
		subtypeMap.add("EnumFreeStorageStatus", SUBTYPE_ENUM_FREE_STORAGE_STATUS);
		subtypeMap.add("EnumHardDiskInterface", SUBTYPE_ENUM_HARD_DISK_INTERFACE);
		// The enumeration group is renamed the same way: image scope is added as "EnumConfigScope"
		// and machine status as "EnumServerStatus".
		subtypeMap.add("EnumConfigScope", SUBTYPE_ENUM_IMAGE_SCOPE);
		subtypeMap.add("EnumLicenseType", SUBTYPE_ENUM_LICENSE_TYPE);
		subtypeMap.add("EnumServerStatus", SUBTYPE_ENUM_MACHINE_STATUS);
		subtypeMap.add("EnumServerSubstatus", SUBTYPE_ENUM_MACHINE_SUBSTATUS);
		subtypeMap.add("EnumPackageStatus", SUBTYPE_ENUM_PACKAGE_STATUS);
		subtypeMap.add("EnumRaidType", SUBTYPE_ENUM_RAID_TYPE);
		subtypeMap.add("EnumRpcStatus", SUBTYPE_ENUM_RPC_STATUS);
		subtypeMap.add("EnumSaveStatus", SUBTYPE_ENUM_SAVE_STATUS);
		subtypeMap.add("EnumSubnetAssetStatus", SUBTYPE_ENUM_SUBNET_ASSET_STATUS);
		subtypeMap.add("EnumServerAssetType", SUBTYPE_ENUM_MACHINE_ASSET_TYPE);
		subtypeMap.add("EnumInfoMessage", SUBTYPE_ENUM_INFO_MESSAGE);
		subtypeMap.add("EnumMessage", SUBTYPE_ENUM_MESSAGE);
		subtypeMap.add("EnumPackageSubstatus", SUBTYPE_ENUM_PACKAGE_SUBSTATUS);
		subtypeMap.add("EnumActivityMessage", SUBTYPE_ENUM_ACTIVITY_MESSAGE);
		
		
	}

	public static EnumMap getEnumMap() {
		// Returns the shared field directly, not a copy.
		return subtypeMap;
	}
}
