package com.dallenix.jxml.ofi.enum_;

/**
 * NOTE: These are bitfields, their values can be IORed to indicate that the
 * user has all of the given capabilities.
 */

public interface UserCapabilitiesEnum {
	/** sudo - Can Enter My Account */
	long CAN_ENTER_MY_ACCOUNT = 0x1;	//1
	/** sudo - Can Modify Other Accounts */
	long CAN_MODIFY_OTHER_ACCOUNTS = 0x2; // 2
	/** Can Get Other Accounts */
	long CAN_ACCESS_OTHER_ACCOUNTS = 0x4; // 4
	/** Can Get My Account */
	long CAN_ACCESS_MY_ACCOUNT = 0x8; // 8
	/** Can Modify My Account */
	long CAN_MODIFY_MY_ACCOUNT = 0x10; // 16
	/** sudo - Can Switch Users */
	long CAN_SWITCH_USERS = 0x20; // 32
	/** Can access other users */
	long CAN_ACCESS_OTHER_USERS = 0x40; // 64
	/** sudo - Can Modify Other Users */
	long CAN_MODIFY_OTHER_USERS = 0x80; // 128 
	/** sudo - Can Modify Workspaces */
	long CAN_MODIFY_WORKSPACES = 0x100; // 256
	/** Same bit as CAN_MODIFY_WORKSPACES */
	long CAN_MODIFY_LABS = 0x100; // 256
	/** Can create storage at workspace scope */
	long CAN_CREATE_SHARED_LAB_STORAGE = 0x200; // 512
	/** Can create storage at account scope */
	long CAN_CREATE_SHARED_ACCOUNT_STORAGE = 0x400; // 1024
	/** Can Access Licenses */
	long CAN_ACCESS_LICENSES = 0x800; // 2048
	/** Can Modify Licenses */
	long CAN_MODIFY_LICENSES = 0x1000; // 4096
	/** Can Access Events */
	long CAN_ACCESS_EVENTS = 0x2000; // 8192
	/** Can Modify Events */
	long CAN_MODIFY_EVENTS = 0x4000; // 16384
	/** Can Access Assets */
	long CAN_ACCESS_ASSETS = 0x8000; // 32768
	/** Can Modify Assets */
	long CAN_MODIFY_ASSETS = 0x10000; // 65536
	/**
	 * Can power cycle machine assets
	 **/
	long CAN_POWER_CYCLE_MACHINES = 0x20000; // 131072
	/**
	 * Can read/get codes
	 */
	long CAN_ACCESS_CODES = 0x40000; // 262144
	/**
	 * Can execute codes for real
	 */
	long CAN_EXECUTE_CODES = 0x80000; // 524288
	/**
	 * Can modify/add codes
	 */
	long CAN_MODIFY_CODES = 0x100000; // 1048576
	/**
	 * Can Create New Storage Locations
	 */
	long CAN_CREATE_STORAGE = 0x200000; // 2097152
	/**
	 * Can Allocate Storage
	 */
	long CAN_ALLOC_STORAGE = 0x400000; // 4194304
	/**
	 * Can "use" (attach/mount) storage
	 */
	long CAN_USE_STORAGE = 0x800000; // 8388608
	/**
	 * Can modify constraints in config objects
	 */
	long CAN_MODIFY_CONSTRAINTS = 0x1000000; // 16777216
	/**
	 * Can access (read) preference descs
	 */
	long CAN_ACCESS_PREF_DESCS = 0x2000000; // 33554432
	/**
	 * Can modify preference descs
	 */
	long CAN_MODIFY_PREF_DESCS = 0x4000000; // 67108864
	/*
	 *Can access (read) network assets-machines, assets-subnets and assets-accounts
	 */
	long CAN_ACCESS_NETWORK_ASSETS = 0x8000000; // 134217728
	/*
	 *Can modify network assets-machines, assets-subnets and assets-accounts
	 */
	long CAN_MODIFY_NETWORK_ASSETS = 0x10000000; // 268435456
	
	/*
	 * All currently unassigned capability bits OR'd together.
	 */
	long UNUSED_CAPABILITIES = 0xE0000000;
	
}
