/*
 * Builds a single table of error codes once, when the class is initialized, pairing a string with
 * each numeric value defined in ErrorEnum, and hands the table out through a static getter. The
 * codes run from 0 to 203 in order and then 225, 272 and 284, the same values as ErrorEnum's
 * constants. They are written here as long literals rather than taken from those constants, so
 * both lists must be edited together. Many strings use other words than the constant names, such
 * as Server for MACHINE_ and Config for IMAGE_, so the strings the table holds are the ones
 * written here, not the constant identifiers.
 */
package com.dallenix.jxml.ofi.enum_;

/**
 * The class is abstract and has only static members, so nothing needs an instance; implementing
 * ErrorEnum lets this class and any subclass refer to the code constants unqualified.
 */
public abstract class ErrorEnumMap implements ErrorEnum {
  /**
   * EnumMap here is the package's own type, not java.util.EnumMap, since nothing is imported; it
   * is built with no arguments and filled through add. This initializer runs before the static
   * block because it comes first in the text, and moving the block above the field would fail to
   * compile as an illegal forward reference.
   */
  private static EnumMap errorCodes = new EnumMap();
  static {
    // Each entry pairs a string with its code as a long; 0 is Ok, matching ErrorEnum.OK, and the
    // number rises by one per line up to 203.
    errorCodes.add("Ok", 0L);
    errorCodes.add("TclError", 1L);
    errorCodes.add("TclReturn", 2L);
    errorCodes.add("TclBreak", 3L);
    errorCodes.add("TclContinue", 4L);
    errorCodes.add("InternalError", 5L);
    errorCodes.add("TranslationError", 6L);
    errorCodes.add("TooManyWorkers", 7L);
    errorCodes.add("IOError", 8L);
    errorCodes.add("NetworkError", 9L);
    errorCodes.add("SecurityViolation", 10L);
    errorCodes.add("AccountAlreadyExists", 11L);
    errorCodes.add("AccountNotFound", 12L);
    errorCodes.add("UserAlreadyExists", 13L);
    errorCodes.add("UserNotFound", 14L);
    // 15 and 16 are ErrorEnum's LAB_ALREADY_EXISTS and LAB_NOT_FOUND, stored here under WorkSpace
    // strings.
    errorCodes.add("WorkSpaceAlreadyExists", 15L);
    errorCodes.add("WorkSpaceNotFound", 16L);
    errorCodes.add("SubnetAlreadyExists", 17L);
    errorCodes.add("SubnetNotFound", 18L);
    // 19 and 20 are MACHINE_ALREADY_EXISTS and MACHINE_NOT_FOUND; here the word is Server.
    errorCodes.add("ServerAlreadyExists", 19L);
    errorCodes.add("ServerNotFound", 20L);
    errorCodes.add("NicAlreadyExists", 21L);
    errorCodes.add("NicNotFound", 22L);
    // 23 and 24 are IMAGE_ALREADY_EXISTS and IMAGE_NOT_FOUND, stored under Config strings.
    errorCodes.add("ConfigAlreadyExists", 23L);
    errorCodes.add("ConfigNotFound", 24L);
    errorCodes.add("WorkSpaceUserAlreadyExists", 25L);
    errorCodes.add("WorkSpaceUserNotFound", 26L);
    errorCodes.add("LicenseAlreadyExists", 27L);
    errorCodes.add("LicenseNotFound", 28L);
    errorCodes.add("AlreadyLoggedIn", 29L);
    errorCodes.add("InvalidTicket", 30L);
    errorCodes.add("IncorrectLogin", 31L);
    // 32 is ErrorEnum.ZCIL_SYNTAX_ERROR (0x20).
    errorCodes.add("JxmlSyntaxError", 32L);
    errorCodes.add("IncorrectPassword", 33L);
    errorCodes.add("ServerNotDown", 34L);
    errorCodes.add("HostNameNotUnique", 35L);
    errorCodes.add("ConfigNameNotUnique", 36L);
    errorCodes.add("NotEnoughLicenses", 37L);
    errorCodes.add("MaxLicensesTooSmall", 38L);
    errorCodes.add("LicenseIsBeingUsed", 39L);
    errorCodes.add("StorageAllocFailed", 40L);
    errorCodes.add("StorageFreeFailed", 41L);
    errorCodes.add("ConfigIsUsed", 42L);
    errorCodes.add("ServerBusy", 43L);
    errorCodes.add("ServerIsNotUp", 44L);
    errorCodes.add("NoEpochAtTime", 45L);
    errorCodes.add("SubnetAssetNotFound", 46L);
    errorCodes.add("SubnetAssetAlreadyExists", 47L);
    errorCodes.add("AssetNotFound", 48L);
    errorCodes.add("AssetAlreadyExists", 49L);
    errorCodes.add("InactiveAccount", 50L);
    errorCodes.add("ClosedAccount", 51L);
    errorCodes.add("CantModifyUser", 52L);
    errorCodes.add("SubnetAssetNotFree", 53L);
    errorCodes.add("ServerAssetNotFree", 54L);
    errorCodes.add("SubnetNotShareable", 55L);
    errorCodes.add("SubnetIsShared", 56L);
    errorCodes.add("ServerIsUnmanageable", 57L);
    errorCodes.add("ServerAssetIsManageable", 58L);
    errorCodes.add("ServerAssetIsUsed", 59L);
    errorCodes.add("OutOfSubnetAssets", 60L);
    errorCodes.add("ServerAssetIsUnmanageable", 61L);
    errorCodes.add("ServerAssetIsAllocatable", 62L);
    errorCodes.add("ServerAssetNotOn", 63L);
    errorCodes.add("ServerAssetSaveInProgress", 64L);
    errorCodes.add("SubnetDown", 65L);
    errorCodes.add("SubnetStillLive", 66L);
    errorCodes.add("OutOfServerAssets", 67L);
    errorCodes.add("ServerProfileIsUsed", 68L);
    errorCodes.add("CantModifyActiveServerAsset", 69L);
    errorCodes.add("CantModifyActiveConfig", 70L);
    errorCodes.add("InvalidIPRange", 71L);
    errorCodes.add("SubnetManagerFailed", 72L);
    errorCodes.add("NoFreeSpaceForConfig", 73L);
    errorCodes.add("IpAddrReserved", 74L);
    errorCodes.add("NoMoreAddrs", 75L);
    errorCodes.add("IpAddrIllegal", 76L);
    errorCodes.add("NoAvailableThreads", 77L);

    // Entries continue at 78 after the blank line; the blank lines in this block mark no gaps in
    // the numbers.
    errorCodes.add("SubnetNameNotUnique", 78L);
    errorCodes.add("BaseOSAlreadyExists", 79L);
    errorCodes.add("BaseOSNotFound", 80L);
    errorCodes.add("DefaultOsAlreadyExists", 81L);
    errorCodes.add("DefaultOsNotFound", 82L);
    errorCodes.add("SessionInitFailed", 83L);
    errorCodes.add("TooManyEvents", 84L);
    errorCodes.add("MultipleUsersInSession", 85L);
    errorCodes.add("CoreLicenseIsExpired", 86L);
    errorCodes.add("ExceededMaxServerAssets", 87L);
    errorCodes.add("IllegalConfigScope", 88L);
    errorCodes.add("ScopeTooRestrictive", 89L);
    errorCodes.add("AssetScopeTooRestrictive", 90L);
    errorCodes.add("IllegalOwningAccount", 91L);
    errorCodes.add("InvalidWorkSpaceForServerAsset", 92L);
    errorCodes.add("InvalidAccountForServerAsset", 93L);
    errorCodes.add("InvalidConfigForServerAsset", 94L);
    errorCodes.add("ServerAssetNotReady", 95L);
    errorCodes.add("NoSystemWorkspaces", 96L);
    errorCodes.add("CantAddAssetToFreePool", 97L);
    errorCodes.add("CantOpenTerminal", 98L);
    errorCodes.add("IpRangeTooSmall", 99L);
    errorCodes.add("CantUseRpc", 100L);
    errorCodes.add("InvalidNicForServerAsset", 101L);
    errorCodes.add("NoGateway", 102L);
    errorCodes.add("NoBootableNics", 103L);
    errorCodes.add("NoManageableNics", 104L);
    errorCodes.add("InvalidMacAddr", 105L);
    errorCodes.add("InvalidNicSwitch", 106L);
    errorCodes.add("InvalidNicPort", 107L);
    errorCodes.add("CantConnectNicAsset", 108L);
    errorCodes.add("ServerAlreadyHasAsset", 109L);
    errorCodes.add("CantPingServerAsset", 110L);
    errorCodes.add("InvalidNic", 111L);
    errorCodes.add("StorageLocationNotFound", 112L);
    errorCodes.add("FreeStorageNotFound", 113L);
    errorCodes.add("AllocStorageNotFound", 114L);
    errorCodes.add("CantAddFreeStorage", 115L);
    errorCodes.add("CantAllocateStorage", 116L);
    errorCodes.add("InvalidFreeStorageParam", 117L);
    errorCodes.add("PackageNotFound", 118L);
    errorCodes.add("CantExportStorage", 119L);
    errorCodes.add("CantMountStorage", 120L);
    errorCodes.add("NoCompatibleStorageProtocols", 121L);
    errorCodes.add("CantAttachFiles", 122L);
    errorCodes.add("CantDetachFiles", 123L);
    errorCodes.add("CantReadPackagesFiles", 124L);
    errorCodes.add("PackageAlreadyHasFiles", 125L);
    errorCodes.add("PackageBusy", 126L);
    errorCodes.add("PackageHasNoFiles", 127L);
    errorCodes.add("CodeDescNotFound", 128L);
    errorCodes.add("InvalidCodeConstraintsForAsset", 129L);
    errorCodes.add("InvalidCodeTypeForAsset", 130L);
    errorCodes.add("CodeDescServerAssetBusy", 131L);
    errorCodes.add("AllocStorageHasPackages", 132L);
    errorCodes.add("ServerAssetNotImagable", 133L);
    errorCodes.add("CantModifyIsManageable", 134L);
    errorCodes.add("ServerAssetIsImagable", 135L);
    errorCodes.add("InvalidServerAssetType", 136L);
    errorCodes.add("ServerNotImagable", 137L);
    errorCodes.add("NotAConfigPackage", 138L);
    errorCodes.add("NotACodeDescPackage", 139L);
    errorCodes.add("CantCloseCurrentUsersAccount", 140L);
    errorCodes.add("MultipleBootableNic", 141L);
    errorCodes.add("FreePoolSubnetIsUsed", 142L);


    errorCodes.add("EnumDescNotFound", 143L);
    errorCodes.add("ViewColumnNotFound", 144L);
    errorCodes.add("ViewDescNotFound", 145L);
    errorCodes.add("InvalidDisplayType", 146L);
    errorCodes.add("InvalidFilterType", 147L);
    errorCodes.add("InvalidFilterValue", 148L);
    errorCodes.add("ViewLayoutAlreadyExists", 149L);
    errorCodes.add("ViewLayoutNotFound", 150L);
    errorCodes.add("CantReadFile", 151L);
    errorCodes.add("CantWriteFile", 152L);
    errorCodes.add("SerialNumberNotUnique", 153L);

    errorCodes.add("PrefNotFound", 154L);
    errorCodes.add("PrefReadOnly", 155L);
    errorCodes.add("ServerAssetNeedsFreePool", 156L);
    errorCodes.add("FreepoolIpRangeOverlap", 157L);
    errorCodes.add("CantContactDownMachine", 158L);
    errorCodes.add("InvalidSubnetForBootNic", 159L);
    errorCodes.add("InvalidNicDomainForAsset", 160L);
    errorCodes.add("FreePoolSubnetNotAvailable", 161L);
    errorCodes.add("CantModifyNics", 162L);
    errorCodes.add("ServerAssetUpdateInProgress", 163L);
    errorCodes.add("SubnetAssetBusy", 164L);
    errorCodes.add("NoOsDetected", 165L);
    errorCodes.add("NoAssignedServerAsset", 166L);
    errorCodes.add("CodeDescBusy", 167L);
    errorCodes.add("MachineDisconnected", 168L);
    errorCodes.add("CantUseSaveRebootCode", 169L);
    errorCodes.add("ChassisIsUsed", 170L);
    errorCodes.add("TrunkingNotSupported", 171L);
    errorCodes.add("MultiSubnetsNotSupported", 172L);
    errorCodes.add("FileAlreadyExists", 173L);
    errorCodes.add("UplinkSubnetIpRangeOverlap", 174L);
    errorCodes.add("NicSubnetIpRangeOverlap", 175L);
    errorCodes.add("InvalidInputData", 176L);
    errorCodes.add("CantMountStorageBadDevice", 177L);
    errorCodes.add("CantMountStorageAccessDenied", 178L);
    errorCodes.add("CodeDescDuplicateName", 179L);
    errorCodes.add("ImageIsBusy", 180L);
    errorCodes.add("StorageIOException", 181L);
    errorCodes.add("CantResolveName", 182L);
    errorCodes.add("InvalidIpAddress", 183L);
    errorCodes.add("CantAutodetectBootNic", 184L);
    errorCodes.add("ServerAssetLaunchInProgress", 185L);
    errorCodes.add("CantAllocateIpAddrRange", 186L);
    errorCodes.add("AssetNeedsDefaultOs", 187L);
    errorCodes.add("DuplicateFreeStorageDescription", 188L);
    errorCodes.add("ExceededMaxProvisions", 189L);
    errorCodes.add("InvalidConfigForServer", 190L);
    // 191 and 192 are ErrorEnum's 0xbf and 0xc0; here they sit in numeric order between 190 and
    // 193, unlike their position at the top of ErrorEnum.
    errorCodes.add("CantClearStatusForServer", 191L);
    errorCodes.add("CantClearStatusForAsset", 192L);
    errorCodes.add("TooManyViewDataRows", 193L);
    errorCodes.add("NoImagableHardDisks", 194L);
    errorCodes.add("CantAbortServer", 195L);
    errorCodes.add("CantAbortServerAsset", 196L);
    errorCodes.add("ImportFileChecksumFailed", 197L);
    errorCodes.add("NoMatchingFreePoolSubnet", 198L);
    errorCodes.add("EmptyCodeCommandLine", 199L);
    errorCodes.add("SnapshotAssetConstraintFailed", 200L);
    errorCodes.add("SnapshotServerConstraintFailed", 201L);
    errorCodes.add("ServerAssetConstraintFailed", 202L);
    // 203 ends the unbroken run from 0; the remaining three entries match ErrorEnum's 0xe1, 0x110
    // and 0x11C.
    errorCodes.add("ServerAssetImageLoadFailedNotDedicated", 203L);
    // 225 is 0xe1, INVALID_ASSET_HARD_DISK; no entry uses any number from 204 to 224.
    errorCodes.add("InvalidAssetHardDisk", 225L);
    errorCodes.add("ExportIOException", 272L);
    // 284 is 0x11C, STORAGE_AUTH_MISMATCH, the largest code in the table.
    errorCodes.add("StorageAuthMismatch", 284L);
  }

  /**
   * Returns the one static instance, not a new object, so every caller gets the same table built
   * above. The static block has already run by the time this can be called, because calling a
   * static method first initializes the class.
   */
  public static EnumMap getEnumMap() {
    return errorCodes;
  }
}
