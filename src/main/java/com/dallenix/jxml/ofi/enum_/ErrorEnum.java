/*
 * Declares numeric error codes as int constants in an interface, so any class that implements it,
 * such as ErrorEnumMap, can use them without qualification. The values run from 0x00 through 0xcb
 * with no gaps, then jump to 0xe1, 0x110 and 0x11C. ErrorEnumMap pairs each of these same numbers
 * with a string, but it writes the numbers as long literals rather than referring to these
 * constants, so a value changed here must also be changed there. The constants hold no state and
 * do nothing; being compile-time ints, they can serve as switch case labels.
 */
package com.dallenix.jxml.ofi.enum_;

/**
 * Every field of an interface is implicitly public, static and final, so the modifiers written on
 * each line below add nothing, and no implementing class can reassign a value.
 */
public interface ErrorEnum {
  /**
   * 0xc0 is 192 and the next line's 0xbf is 191; both are declared out of numeric order and fall
   * between INVALID_IMAGE_FOR_SERVER (0xbe, 190) and TOO_MANY_VIEW_DATA_ROWS (0xc1, 193), the
   * position ErrorEnumMap gives them as CantClearStatusForServer and CantClearStatusForAsset.
   */
  public static final int CANT_CLEAR_STATUS_FOR_ASSET          = 0xc0;
  public static final int CANT_CLEAR_STATUS_FOR_SERVER         = 0xbf;
  /**
   * Zero is the only code ErrorEnumMap pairs with Ok; every other constant here has a non-zero
   * value, so a result of 0 is the one that matches OK.
   */
  public static final int OK                                   = 0x00;
  /**
   * Codes 1 through 4 form the TCL_ group, which ErrorEnumMap names TclError, TclReturn, TclBreak
   * and TclContinue.
   */
  public static final int TCL_ERROR                            = 0x01;
  public static final int TCL_RETURN                           = 0x02;
  public static final int TCL_BREAK                            = 0x03;
  public static final int TCL_CONTINUE                         = 0x04;
  public static final int INTERNAL_ERROR                       = 0x05;
  public static final int TRANSLATION_ERROR                    = 0x06;
  public static final int TOO_MANY_WORKERS                     = 0x07;
  public static final int IO_ERROR                             = 0x08;
  public static final int NETWORK_ERROR                        = 0x09;
  public static final int SECURITY_VIOLATION                   = 0x0a;
  public static final int ACCOUNT_ALREADY_EXISTS               = 0x0b;
  public static final int ACCOUNT_NOT_FOUND                    = 0x0c;
  public static final int USER_ALREADY_EXISTS                  = 0x0d;
  public static final int USER_NOT_FOUND                       = 0x0e;
  /**
   * 0x0f is 15; ErrorEnumMap pairs 15 with WorkSpaceAlreadyExists and 16 with WorkSpaceNotFound,
   * so the LAB_ constants and the map's strings use different words for the same codes.
   */
  public static final int LAB_ALREADY_EXISTS                   = 0x0f;
  public static final int LAB_NOT_FOUND                        = 0x10;
  public static final int SUBNET_ALREADY_EXISTS                = 0x11;
  public static final int SUBNET_NOT_FOUND                     = 0x12;
  /**
   * 0x13 is 19; many MACHINE_ codes carry the word Server in ErrorEnumMap, so 19 is
   * ServerAlreadyExists there and 0x14 (20) is ServerNotFound.
   */
  public static final int MACHINE_ALREADY_EXISTS               = 0x13;
  public static final int MACHINE_NOT_FOUND                    = 0x14;
  /**
   * Codes 21 and 22 appear in ErrorEnumMap as NicAlreadyExists and NicNotFound, without the
   * machine prefix.
   */
  public static final int MACHINE_NIC_ALREADY_EXISTS           = 0x15;
  public static final int MACHINE_NIC_NOT_FOUND                = 0x16;
  /**
   * 0x17 is 23; several IMAGE_ codes appear in ErrorEnumMap under Config names, so 23 is
   * ConfigAlreadyExists, 24 is ConfigNotFound and 0x24 (36) is ConfigNameNotUnique.
   */
  public static final int IMAGE_ALREADY_EXISTS                 = 0x17;
  public static final int IMAGE_NOT_FOUND                      = 0x18;
  public static final int LAB_USER_ALREADY_EXISTS              = 0x19;
  public static final int LAB_USER_NOT_FOUND                   = 0x1a;
  public static final int LICENSE_ALREADY_EXISTS               = 0x1b;
  public static final int LICENSE_NOT_FOUND                    = 0x1c;
  public static final int ALREADY_LOGGED_IN                    = 0x1d;
  public static final int INVALID_TICKET                       = 0x1e;
  public static final int INCORRECT_LOGIN                      = 0x1f;
  /**
   * 0x20 is 32, which ErrorEnumMap lists under the string JxmlSyntaxError rather than a name built
   * from this constant.
   */
  public static final int ZCIL_SYNTAX_ERROR                    = 0x20;
  public static final int INCORRECT_PASSWORD                   = 0x21;
  /**
   * 0x22 is 34, ServerNotDown in ErrorEnumMap.
   */
  public static final int MACHINE_NOT_DOWN                     = 0x22;
  public static final int HOST_NAME_NOT_UNIQUE                 = 0x23;
  public static final int IMAGE_NAME_NOT_UNIQUE                = 0x24;
  public static final int NOT_ENOUGH_LICENSES                  = 0x25;
  public static final int MAX_LICENSES_TOO_SMALL               = 0x26;
  public static final int LICENSE_IS_BEING_USED                = 0x27;
  public static final int STORAGE_ALLOC_FAILED                 = 0x28;
  public static final int STORAGE_FREE_FAILED                  = 0x29;
  /**
   * 0x2a is 42, listed in ErrorEnumMap as ConfigIsUsed; IMAGE_IS_BUSY at 0xb4 (180), by contrast,
   * keeps the Image word there as ImageIsBusy.
   */
  public static final int IMAGE_IS_USED                        = 0x2a;
  public static final int MACHINE_BUSY                         = 0x2b;
  public static final int MACHINE_IS_NOT_UP                    = 0x2c;
  public static final int NO_EPOCH_AT_TIME                     = 0x2d;
  public static final int SUBNET_ASSET_NOT_FOUND               = 0x2e;
  public static final int SUBNET_ASSET_ALREADY_EXISTS          = 0x2f;
  public static final int ASSET_NOT_FOUND                      = 0x30;
  public static final int ASSET_ALREADY_EXISTS                 = 0x31;
  public static final int INACTIVE_ACCOUNT                     = 0x32;
  public static final int CLOSED_ACCOUNT                       = 0x33;
  public static final int CANT_MODIFY_USER                     = 0x34;
  public static final int SUBNET_ASSET_NOT_FREE                = 0x35;
  /**
   * 0x36 is 54; the MACHINE_ASSET_ prefix becomes ServerAsset in ErrorEnumMap, giving
   * ServerAssetNotFree, and the other MACHINE_ASSET_ codes follow the same pattern.
   */
  public static final int MACHINE_ASSET_NOT_FREE               = 0x36;
  public static final int SUBNET_NOT_SHAREABLE                 = 0x37;
  public static final int SUBNET_IS_SHARED                     = 0x38;
  public static final int MACHINE_IS_UNMANAGEABLE              = 0x39;
  public static final int MACHINE_ASSET_IS_MANAGEABLE          = 0x3a;
  public static final int MACHINE_ASSET_IS_USED                = 0x3b;
  public static final int OUT_OF_SUBNET_ASSETS                 = 0x3c;
  public static final int MACHINE_ASSET_IS_UNMANAGEABLE        = 0x3d;
  public static final int MACHINE_ASSET_IS_ALLOCATABLE         = 0x3e;
  public static final int MACHINE_ASSET_NOT_ON                 = 0x3f;
  public static final int MACHINE_ASSET_SAVE_IN_PROGRESS       = 0x40;
  public static final int SUBNET_DOWN                          = 0x41;
  public static final int SUBNET_STILL_LIVE                    = 0x42;
  public static final int OUT_OF_MACHINE_ASSETS                = 0x43;
  /**
   * 0x44 is 68, which ErrorEnumMap calls ServerProfileIsUsed, a different word from both Machine
   * and Config.
   */
  public static final int MACHINE_CONFIG_IS_USED               = 0x44;
  public static final int CANT_MODIFY_ACTIVE_MACHINE_ASSET     = 0x45;
  public static final int CANT_MODIFY_ACTIVE_IMAGE             = 0x46;
  public static final int INVALID_IP_RANGE                     = 0x47;
  /**
   * 0x48 is 72, spelled out in ErrorEnumMap as SubnetManagerFailed.
   */
  public static final int SUBNET_MGR_FAILED                    = 0x48;
  /**
   * 0x49 is 73, NoFreeSpaceForConfig in ErrorEnumMap.
   */
  public static final int NO_FREE_SPACE_FOR_IMAGE              = 0x49;
  public static final int IP_ADDR_RESERVED                     = 0x4a;
  public static final int NO_MORE_ADDRS                        = 0x4b;
  public static final int IP_ADDR_ILLEGAL                      = 0x4c;
  public static final int NO_AVAILABLE_THREADS                 = 0x4d;
  public static final int SUBNET_NAME_NOT_UNIQUE               = 0x4e;
  public static final int BASE_OS_ALREADY_EXISTS               = 0x4f;
  public static final int BASE_OS_NOT_FOUND                    = 0x50;
  public static final int DEFAULT_OS_ALREADY_EXISTS            = 0x51;
  public static final int DEFAULT_OS_NOT_FOUND                 = 0x52;
  public static final int SESSION_INIT_FAILED                  = 0x53;
  public static final int TOO_MANY_EVENTS                      = 0x54;
  public static final int MULTIPLE_USERS_IN_SESSION            = 0x55;
  public static final int CORE_LICENSE_IS_EXPIRED              = 0x56;
  public static final int EXCEEDED_MAX_SERVER_ASSETS           = 0x57;
  /**
   * 0x58 is 88, IllegalConfigScope in ErrorEnumMap.
   */
  public static final int ILLEGAL_IMAGE_SCOPE                  = 0x58;
  public static final int SCOPE_TOO_RESTRICTIVE                = 0x59;
  public static final int ASSET_SCOPE_TOO_RESTRICTIVE          = 0x5a;
  public static final int ILLEGAL_OWNING_ACCOUNT               = 0x5b;
  /**
   * 0x5c to 0x5e are 92 to 94, which ErrorEnumMap names InvalidWorkSpaceForServerAsset,
   * InvalidAccountForServerAsset and InvalidConfigForServerAsset, each with ServerAsset where
   * these names have only ASSET.
   */
  public static final int INVALID_LAB_FOR_ASSET                = 0x5c;
  public static final int INVALID_ACCOUNT_FOR_ASSET            = 0x5d;
  public static final int INVALID_IMAGE_FOR_ASSET              = 0x5e;
  public static final int ASSET_NOT_READY                      = 0x5f;
  public static final int NO_SYSTEM_WORKSPACES                 = 0x60;
  public static final int CANT_ADD_ASSET_TO_FREE_POOL          = 0x61;
  public static final int CANT_OPEN_TERMINAL                   = 0x62;
  public static final int IP_RANGE_TOO_SMALL                   = 0x63;
  public static final int CANT_USE_RPC                         = 0x64;
  public static final int INVALID_NIC_FOR_ASSET                = 0x65;
  public static final int NO_GATEWAY                           = 0x66;
  public static final int NO_BOOTABLE_NICS                     = 0x67;
  public static final int NO_MANAGEABLE_NICS                   = 0x68;
  public static final int INVALID_MAC_ADDR                     = 0x69;
  public static final int INVALID_NIC_SWITCH                   = 0x6a;
  public static final int INVALID_NIC_PORT                     = 0x6b;
  public static final int CANT_CONNECT_NIC_ASSET               = 0x6c;
  public static final int MACHINE_ALREADY_HAS_ASSET            = 0x6d;
  public static final int CANT_PING_MACHINE_ASSET             = 0x6e;
  /**
   * 0x6f is 111, listed in ErrorEnumMap simply as InvalidNic.
   */
  public static final int INVALID_MACHINE_NIC                 = 0x6f;
  public static final int STORAGE_LOCATION_NOT_FOUND           = 0x70;
  public static final int FREE_STORAGE_NOT_FOUND               = 0x71;
  public static final int ALLOC_STORAGE_NOT_FOUND              = 0x72;
  public static final int CANT_ADD_FREE_STORAGE                = 0x73;
  public static final int CANT_ALLOCATE_STORAGE                = 0x74;
  public static final int INVALID_FREE_STORAGE_PARAM           = 0x75;
  public static final int PACKAGE_NOT_FOUND                    = 0x76;
  public static final int CANT_EXPORT_STORAGE                  = 0x77;
  public static final int CANT_MOUNT_STORAGE                   = 0x78;
  public static final int NO_COMPATIBLE_STORAGE_PROTOCOLS      = 0x79;
  public static final int CANT_ATTACH_FILES                    = 0x7a;
  public static final int CANT_DETACH_FILES                    = 0x7b;
  public static final int CANT_READ_PACKAGES_FILES             = 0x7c;
  public static final int PACKAGE_ALREADY_HAS_FILES            = 0x7d;
  public static final int PACKAGE_BUSY                         = 0x7e;
  public static final int PACKAGE_HAS_NO_FILES                 = 0x7f;
  public static final int CODE_DESC_NOT_FOUND                  = 0x80;
  public static final int INVALID_CODE_CONSTRAINTS_FOR_ASSET   = 0x81;
  public static final int INVALID_CODE_TYPE_FOR_ASSET          = 0x82;
  /**
   * 0x83 is 131, which ErrorEnumMap calls CodeDescServerAssetBusy.
   */
  public static final int CODE_DESC_MACHINE_BUSY              = 0x83;
  public static final int ALLOC_STORAGE_HAS_PACKAGES           = 0x84;
  public static final int MACHINE_ASSET_NOT_IMAGABLE           = 0x85;
  public static final int CANT_MODIFY_IS_MANAGEABLE            = 0x86;
  public static final int MACHINE_ASSET_IS_IMAGABLE            = 0x87;
  public static final int INVALID_MACHINE_ASSET_TYPE           = 0x88;
  public static final int MACHINE_NOT_IMAGABLE                 = 0x89;
  /**
   * 0x8a is 138, NotAConfigPackage in ErrorEnumMap.
   */
  public static final int NOT_AN_IMAGE_PACKAGE                 = 0x8a;
  public static final int NOT_A_CODE_DESC_PACKAGE             = 0x8b;
  public static final int CANT_CLOSE_CURRENT_USERS_ACCOUNT     = 0x8c;
  public static final int MULTIPLE_BOOTABLE_NIC                = 0x8d;
  public static final int FREE_POOL_SUBNET_IS_USED             = 0x8e;
  public static final int ENUM_DESC_NOT_FOUND                  = 0x8f;
  public static final int VIEW_COLUMN_NOT_FOUND                = 0x90;
  public static final int VIEW_DESC_NOT_FOUND                  = 0x91;
  public static final int INVALID_DISPLAY_TYPE                 = 0x92;
  public static final int INVALID_FILTER_TYPE                  = 0x93;
  public static final int INVALID_FILTER_VALUE                 = 0x94;
  public static final int VIEW_LAYOUT_ALREADY_EXISTS           = 0x95;
  public static final int VIEW_LAYOUT_NOT_FOUND                = 0x96;
  public static final int CANT_READ_FILE                       = 0x97;
  public static final int CANT_WRITE_FILE                      = 0x98;
  public static final int SERIAL_NUMBER_NOT_UNIQUE             = 0x99;
  public static final int PREF_NOT_FOUND                       = 0x9a;
  public static final int PREF_READ_ONLY                       = 0x9b;
  /**
   * 0x9c is 156, ServerAssetNeedsFreePool in ErrorEnumMap.
   */
  public static final int ASSET_NEEDS_FREE_POOL                = 0x9c;
  public static final int FREEPOOL_IP_RANGE_OVERLAP            = 0x9d;
  /**
   * 0x9e (158) and MACHINE_DISCONNECTED at 0xa8 (168) keep the Machine word in ErrorEnumMap, as
   * CantContactDownMachine and MachineDisconnected, unlike the earlier MACHINE_ codes.
   */
  public static final int CANT_CONTACT_DOWN_MACHINE            = 0x9e;
  public static final int INVALID_SUBNET_FOR_BOOT_NIC          = 0x9f;
  public static final int INVALID_NIC_DOMAIN_FOR_ASSET         = 0xa0;
  public static final int FREE_POOL_SUBNET_NOT_AVAILABLE       = 0xa1;
  public static final int CANT_MODIFY_NICS                     = 0xa2;
  public static final int MACHINE_ASSET_UPDATE_IN_PROGRESS     = 0xa3;
  public static final int SUBNET_ASSET_BUSY                    = 0xa4;
  public static final int NO_OS_DETECTED                       = 0xa5;
  public static final int NO_ASSIGNED_SERVER_ASSET             = 0xa6;
  public static final int CODE_DESC_BUSY                       = 0xa7;
  public static final int MACHINE_DISCONNECTED                 = 0xa8;
  public static final int CANT_USE_SAVE_REBOOT_CODE            = 0xa9;
  public static final int CHASSIS_IS_USED                      = 0xaa;
  public static final int TRUNKING_NOT_SUPPORTED               = 0xab;
  public static final int MULTI_SUBNETS_NOT_SUPPORTED          = 0xac;
  public static final int FILE_ALREADY_EXISTS                  = 0xad;
  public static final int UPLINK_SUBNET_IP_RANGE_OVERLAP       = 0xae;
  public static final int NIC_SUBNET_IP_RANGE_OVERLAP          = 0xaf;
  public static final int INVALID_INPUT_DATA                   = 0xb0;
  public static final int CANT_MOUNT_STORAGE_BAD_DEVICE        = 0xb1;
  public static final int CANT_MOUNT_STORAGE_ACCESS_DENIED     = 0xb2;
  public static final int CODE_DESC_DUPLICATE_NAME            = 0xb3;
  public static final int IMAGE_IS_BUSY                        = 0xb4;
  public static final int STORAGE_IO_EXCEPTION                 = 0xb5;
  public static final int CANT_RESOLVE_NAME                    = 0xb6;
  public static final int INVALID_IP_ADDRESS                   = 0xb7;
  public static final int CANT_AUTODETECT_BOOT_NIC             = 0xb8;
  public static final int MACHINE_ASSET_LAUNCH_IN_PROGRESS     = 0xb9;
  public static final int CANT_ALLOCATE_IP_ADDR_RANGE          = 0xba;
  public static final int ASSET_NEEDS_DEFAULT_OS               = 0xbb;
  public static final int DUPLICATE_FREE_STORAGE_DESCRIPTION   = 0xbc;
  public static final int EXCEEDED_MAX_PROVISIONS              = 0xbd;
  /**
   * 0xbe is 190, InvalidConfigForServer in ErrorEnumMap; the next two values in numeric order,
   * 0xbf and 0xc0, are declared at the top of the interface.
   */
  public static final int INVALID_IMAGE_FOR_SERVER             = 0xbe;
  public static final int TOO_MANY_VIEW_DATA_ROWS              = 0xc1;
  public static final int NO_IMAGABLE_HARD_DISKS               = 0xc2;
  public static final int CANT_ABORT_SERVER                    = 0xc3;
  public static final int CANT_ABORT_SERVER_ASSET              = 0xc4;
  public static final int IMPORT_FILE_CHECKSUM_FAILED          = 0xc5;
  public static final int NO_MATCHING_FREE_POOL_SUBNET         = 0xc6;
  public static final int EMPTY_CODE_COMMAND_LINE              = 0xc7;
  public static final int SNAPSHOT_ASSET_CONSTRAINT_FAILED     = 0xc8;
  public static final int SNAPSHOT_SERVER_CONSTRAINT_FAILED    = 0xc9;
  public static final int SERVER_ASSET_CONSTRAINT_FAILED       = 0xca;
  /**
   * 0xcb is 203, the last value of the unbroken run that starts at 0x00; the codes after it skip
   * ahead, leaving gaps.
   */
  public static final int SERVER_ASSET_IMAGE_LOAD_FAILED_NOT_DEDICATED = 0xcb;
  /**
   * 0xe1 is 225; no constant takes any value from 204 through 224.
   */
  public static final int INVALID_ASSET_HARD_DISK                      = 0xe1;
  /**
   * 0x110 is 272; no constant takes 226 through 271.
   */
  public static final int EXPORT_IO_EXCEPTION                          = 0x110;
  /**
   * 0x11C is 284, the largest code here; the upper-case hex digit gives the same value as 0x11c.
   */
  public static final int STORAGE_AUTH_MISMATCH = 0x11C;
}
