/*
 * Registers a name for each single-bit capability constant in one shared EnumMap. The static
 * initializer fills it when the class is first initialized, and getEnumMap hands out that same
 * instance. Each entry holds one bit, so a combined mask such as CAN_ACCESS_MY_ACCOUNT |
 * CAN_MODIFY_MY_ACCOUNT (8 | 16 = 24) has no entry of its own, and UNUSED_CAPABILITIES is not
 * registered at all.
 */
package com.dallenix.jxml.ofi.enum_;

/**
 * Maps the names of the {@linkplain UserCapabilitiesEnum} capabilities to their bit values.
 */
public abstract class UserCapabilitiesEnumMap implements UserCapabilitiesEnum {
	/**
	 * Single shared instance; every caller of getEnumMap sees the entries added in the static
	 * block below.
	 */
	private static EnumMap capabilityMap = new EnumMap();
	static {
		capabilityMap.add("CanEnterMyAccount", CAN_ENTER_MY_ACCOUNT);
		capabilityMap.add("CanModifyOtherAccounts", CAN_MODIFY_OTHER_ACCOUNTS);
		capabilityMap.add("CanAccessOtherAccounts", CAN_ACCESS_OTHER_ACCOUNTS);
		capabilityMap.add("CanAccessMyAccount", CAN_ACCESS_MY_ACCOUNT);
		capabilityMap.add("CanModifyMyAccount", CAN_MODIFY_MY_ACCOUNT);
		capabilityMap.add("CanSwitchUsers", CAN_SWITCH_USERS);
		capabilityMap.add("CanAccessOtherUsers", CAN_ACCESS_OTHER_USERS);
		capabilityMap.add("CanModifyOtherUsers", CAN_MODIFY_OTHER_USERS);
		// CAN_MODIFY_LABS holds the same 0x100 bit, so this workspace name is the only one
		// registered for that bit.
		capabilityMap.add("CanModifyWorkSpaces", CAN_MODIFY_WORKSPACES);
		// The lab-named constant is registered under a workspace name, just as the machine
		// power-cycle bit is registered under a server name further down.
		capabilityMap.add("CanCreateSharedWorkSpaceStorage", CAN_CREATE_SHARED_LAB_STORAGE);
		capabilityMap.add("CanCreateSharedAccountStorage", CAN_CREATE_SHARED_ACCOUNT_STORAGE);
		capabilityMap.add("CanAccessLicenses", CAN_ACCESS_LICENSES);
		capabilityMap.add("CanModifyLicenses", CAN_MODIFY_LICENSES);
		capabilityMap.add("CanAccessEvents", CAN_ACCESS_EVENTS);
		capabilityMap.add("CanModifyEvents", CAN_MODIFY_EVENTS);
		capabilityMap.add("CanAccessAssets", CAN_ACCESS_ASSETS);
		capabilityMap.add("CanModifyAssets", CAN_MODIFY_ASSETS);
		capabilityMap.add("CanPowerCycleServers", CAN_POWER_CYCLE_MACHINES);
		capabilityMap.add("CanAccessCodes", CAN_ACCESS_CODES);
		capabilityMap.add("CanExecuteCodes", CAN_EXECUTE_CODES);
		capabilityMap.add("CanModifyCodes", CAN_MODIFY_CODES);
		capabilityMap.add("CanCreateStorage", CAN_CREATE_STORAGE);
		capabilityMap.add("CanAllocStorage", CAN_ALLOC_STORAGE);
		capabilityMap.add("CanUseStorage", CAN_USE_STORAGE);
		capabilityMap.add("CanModifyConstraints", CAN_MODIFY_CONSTRAINTS);
		capabilityMap.add("CanAccessPrefDescs", CAN_ACCESS_PREF_DESCS);
		capabilityMap.add("CanModifyPrefDescs", CAN_MODIFY_PREF_DESCS);
		capabilityMap.add("CanAccessNetworkAssets", CAN_ACCESS_NETWORK_ASSETS);
		capabilityMap.add("CanModifyNetworkAssets", CAN_MODIFY_NETWORK_ASSETS);
	}

	/**
	 *  Returns the {@linkplain EnumMap} containing all of the 
	 *  user capability constants and their corresponding names.
	 * 
	 * @return the capability map
	 */
	public static EnumMap getEnumMap() {
		// Returns the static field itself, not a copy.
		return capabilityMap;
	}
}
