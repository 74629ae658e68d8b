package com.dallenix.jxml.ofi.enum_;

/**
 * To look up object description files, use the type and subtype
 */
public interface ViewColumnDescSubtypeEnum {

	/** Reserved value 0 */
	int SUBTYPE_NONE = 0;
	/*
	 * Object specific column subtypes
	 */
	int SUBTYPE_OBJECT_ACCOUNT = 1001;
	/**
	 * Object subtypes run on from 1001 with no gaps, so the next one would take 1019.
	 */
	int SUBTYPE_OBJECT_ALLOC_STORAGE = 1002;
	int SUBTYPE_OBJECT_BASE_OS = 1003;
	int SUBTYPE_OBJECT_CODE_DESC = 1004;
	int SUBTYPE_OBJECT_DEFAULT_OS = 1005;
	int SUBTYPE_OBJECT_FREE_STORAGE = 1006;
	/**
	 * The quoted names are the forms used as keys in ViewColumnDescSubtypeEnumMap; this one is
	 * added as "ObjectConfig".
	 */
	int SUBTYPE_OBJECT_IMAGE = 1007; // same as "config"
	int SUBTYPE_OBJECT_LAB = 1008; // same as "workspace"
	int SUBTYPE_OBJECT_LAB_USER = 1009; // same as "workspace-user"
	int SUBTYPE_OBJECT_LICENSE = 1010;
	int SUBTYPE_OBJECT_MACHINE_ASSET = 1011; // same as "server-asset"
	int SUBTYPE_OBJECT_MACHINE = 1012; // same as "server"
	int SUBTYPE_OBJECT_MACHINE_NIC = 1013; // same as "server-nic"
	int SUBTYPE_OBJECT_PACKAGE = 1014; //same as "package"
	int SUBTYPE_OBJECT_STORAGE_LOCATION = 1015;
	int SUBTYPE_OBJECT_SUBNET_ASSET = 1016; // same as "subnet-asset"
	int SUBTYPE_OBJECT_SUBNET = 1017; // same as "subnet"
	int SUBTYPE_OBJECT_USER = 1018; // same as "user"
	
	/*
	 * Enumeration column subtypes
	 */
	int SUBTYPE_ENUM_ACCOUNT_STATUS = 2001;

	/**
	 * Enumeration subtypes use the 2000 block, so the thousands digit tells an object subtype from
	 * an enumeration one.
	 */
	int SUBTYPE_ENUM_ALLOC_STORAGE_TYPE = 2002;

	int SUBTYPE_ENUM_CODE_DESC_TYPE = 2003;

	int SUBTYPE_ENUM_ERROR = 2004;

	int SUBTYPE_ENUM_EVENT_KIND = 2005;

	int SUBTYPE_ENUM_EVENT_TYPE = 2006;

	int SUBTYPE_ENUM_FREE_STORAGE_PARAM_TYPE = 2007;
	
	int SUBTYPE_ENUM_FREE_STORAGE_STATUS = 2008;

	int SUBTYPE_ENUM_HARD_DISK_INTERFACE = 2009;

	int SUBTYPE_ENUM_IMAGE_SCOPE = 2010;

	int SUBTYPE_ENUM_LICENSE_TYPE = 2011;
	
	/** Object status values. */
	int SUBTYPE_ENUM_MACHINE_STATUS = 2012;

	int SUBTYPE_ENUM_MACHINE_SUBSTATUS = 2013;
	
	
	int SUBTYPE_ENUM_PACKAGE_STATUS = 2014;
	
	int SUBTYPE_ENUM_RAID_TYPE = 2015;
	
	int SUBTYPE_ENUM_RPC_STATUS	= 2016;
	
	int SUBTYPE_ENUM_SAVE_STATUS = 2017;
	/** Object status values. */
	int SUBTYPE_ENUM_SUBNET_ASSET_STATUS = 2018;
	
	/** Machine Asset Type */
	int SUBTYPE_ENUM_MACHINE_ASSET_TYPE = 2019;
	
	int SUBTYPE_ENUM_INFO_MESSAGE = 2020;
	
	int SUBTYPE_ENUM_MESSAGE = 2021;
	
	int SUBTYPE_ENUM_PACKAGE_SUBSTATUS = 2022;
	
	/**
	 * This is the highest enumeration subtype so far, so the next one would be 2024.
	 */
	int SUBTYPE_ENUM_ACTIVITY_MESSAGE = 2023;
}
