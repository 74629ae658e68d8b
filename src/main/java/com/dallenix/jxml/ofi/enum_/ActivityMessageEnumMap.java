/*
 * Builds, once when the class is initialized, a single shared EnumMap that pairs each activity
 * name with its message number, from 6001 up to 6139, and hands it out through getEnumMap. Each
 * pair goes through EnumMap.add, which throws the unchecked EnumMapCollisionException for a
 * repeated name or value. Thrown inside the static block, that becomes an
 * ExceptionInInitializerError and the class cannot be used. Lookups work both ways:
 * getValue("ActivityCreatingAccount") yields 6002 and getName(6002) yields that name. An unlisted
 * name gives -1 and an unlisted number gives null.
 */
package com.dallenix.jxml.ofi.enum_;

/**
 * Maps activity names to their activity message numbers.
 */
public abstract class ActivityMessageEnumMap implements ActivityMessageEnum {
    
  /**
   * The only instance, shared by every caller; within this class it is assigned only in the static
   * block below.
   */
  private static EnumMap activityMessageNames;

  static {
    // The map must exist before the first add, and every entry below goes into this one instance.
    activityMessageNames = new EnumMap();

    // Lowest number in the table; getValue returns -1, not 6001, for a name that is not
    // registered.
    activityMessageNames.add("ActivityUnknown",		6001L);

    // User management requests

    activityMessageNames.add("ActivityCreatingAccount",	6002L);
    activityMessageNames.add("ActivityRemovingAccount",	6003L);
    activityMessageNames.add("ActivityChangingAccount",	6004L);

    // Most groups are Creating, Removing, Changing triples on consecutive numbers; any new entry
    // needs a name and a number not used anywhere in this block, or class initialization fails.
    activityMessageNames.add("ActivityCreatingUser", 6005L);
    activityMessageNames.add("ActivityRemovingUser", 6006L);
    activityMessageNames.add("ActivityChangingUser", 6007L);

    activityMessageNames.add("ActivityChangingMyUserPassword", 6008L);
    activityMessageNames.add("ActivityChangingOtherUserPassword", 6009L);

    activityMessageNames.add("ActivityCreatingWorkspace", 6010L);
    activityMessageNames.add("ActivityRemovingWorkspace", 6011L);
    activityMessageNames.add("ActivityChangingWorkspace", 6012L);

    activityMessageNames.add("ActivityCreatingFreePoolSubnet", 6013L);
    activityMessageNames.add("ActivityRemovingFreePoolSubnet", 6014L);
    activityMessageNames.add("ActivityChangingFreePoolSubnet", 6015L);

    activityMessageNames.add("ActivityCreatingIpList",     6016L);
    activityMessageNames.add("ActivityRemovingIpList",     6017L);
    activityMessageNames.add("ActivityChangingIpList",     6018L);

    activityMessageNames.add("ActivityCreatingSubnet",     6019L);
    activityMessageNames.add("ActivityRemovingSubnet",     6020L);
    activityMessageNames.add("ActivityChangingSubnet",     6021L);

    activityMessageNames.add("ActivityCreatingServer",     6022L);
    activityMessageNames.add("ActivityRemovingServer",     6023L);
    activityMessageNames.add("ActivityChangingServer",     6024L);

    activityMessageNames.add("ActivityCreatingUnmanagedServer",     6025L);
    activityMessageNames.add("ActivityRemovingUnmanagedServer",     6026L);
    activityMessageNames.add("ActivityChangingUnmanagedServer",     6027L);

    activityMessageNames.add("ActivityCreatingNic",        6028L);
    activityMessageNames.add("ActivityRemovingNic",        6029L);
    activityMessageNames.add("ActivityChangingNic",        6030L);

    activityMessageNames.add("ActivityCreatingConfig",     6031L);
    activityMessageNames.add("ActivityRemovingConfig",     6032L);
    activityMessageNames.add("ActivityChangingConfig",     6033L);
    // Config has two extra activities after its triple, so the next group starts at 6036 instead
    // of 6034.
    activityMessageNames.add("ActivityImportingConfig",    6034L);
    activityMessageNames.add("ActivityReplicatingConfig",  6035L);

    // Free storage has only creating and removing here; its changing entry is registered much
    // later, as 6119.
    activityMessageNames.add("ActivityCreatingFreeStorage", 6036L);
    activityMessageNames.add("ActivityRemovingFreeStorage", 6037L);

    activityMessageNames.add("ActivityCreatingAllocStorage", 6038L);
    activityMessageNames.add("ActivityRemovingAllocStorage", 6039L);
    activityMessageNames.add("ActivityChangingAllocStorage", 6040L);
    activityMessageNames.add("ActivityChangingAllocStoragePassword", 6041L);

    activityMessageNames.add("ActivityCreatingPackage",    6042L);
    activityMessageNames.add("ActivityRemovingPackage",    6043L);
    activityMessageNames.add("ActivityChangingPackage",    6044L);
    activityMessageNames.add("ActivityUploadingFileIntoPackage", 6045L);
    activityMessageNames.add("ActivityDownloadingPackageIntoFile", 6046L);
    activityMessageNames.add("ActivityUploadingFileAsConfig", 6047L);

    activityMessageNames.add("ActivityCreatingCodeDesc",    6048L);
    activityMessageNames.add("ActivityRemovingCodeDesc",    6049L);
    activityMessageNames.add("ActivityChangingCodeDesc",    6050L);
    // The numeric form of a name also resolves: getValue("6051") returns 6051 because that number
    // is registered, while getValue("6051x") returns -1.
    activityMessageNames.add("ActivityChangingCodeDescConstraints",    6051L);
    activityMessageNames.add("ActivityImportingCodeDesc",       6052L);
    activityMessageNames.add("ActivityReplicatingCodeDesc",     6053L);
    activityMessageNames.add("ActivityStartingExecCodeDesc",    6054L);
    activityMessageNames.add("ActivityEndedExecCodeDesc",    6055L);

    activityMessageNames.add("ActivityCreatingServerAsset",     6056L);
    activityMessageNames.add("ActivityRemovingServerAsset",     6057L);
    activityMessageNames.add("ActivityChangingServerAsset",     6058L);

    activityMessageNames.add("ActivityCreatingUnmanagedServerAsset",     6059L);
    activityMessageNames.add("ActivityRemovingUnmanagedServerAsset",     6060L);
    activityMessageNames.add("ActivityChangingUnmanagedServerAsset",     6061L);

    activityMessageNames.add("ActivityCreatingChassis",     6062L);
    activityMessageNames.add("ActivityRemovingChassis",     6063L);
    activityMessageNames.add("ActivityChangingChassis",     6064L);

    // These server asset actions follow the chassis triple and run on from 6065 to 6072 without a
    // break.
    activityMessageNames.add("ActivityAcceptingServerAsset",     6065L);
    activityMessageNames.add("ActivityRejectingServerAsset",     6066L);
    activityMessageNames.add("ActivityChangingServerAssetConstraints",     6067L);
    activityMessageNames.add("ActivityResettingServerAsset",     6068L);
    activityMessageNames.add("ActivityUpdatingServerAsset",     6069L);
    activityMessageNames.add("ActivityPoweringOnServerAsset",     6070L);
    activityMessageNames.add("ActivityPoweringOffServerAsset",     6071L);
    activityMessageNames.add("ActivityPoweringCyclingServerAsset",     6072L);

    activityMessageNames.add("ActivityCreatingSubnetAsset",     6073L);
    activityMessageNames.add("ActivityRemovingSubnetAsset",     6074L);
    activityMessageNames.add("ActivityChangingSubnetAsset",     6075L);
    activityMessageNames.add("ActivityBlockingSubnetAsset",      6076L);
    activityMessageNames.add("ActivityAcceptingSubnetAsset",      6077L);

    activityMessageNames.add("ActivityConnectingPortToSubnetAsset",      6078L);
    activityMessageNames.add("ActivityDisconnectingPort",      6079L);

    activityMessageNames.add("ActivityCreatingLicense",     6080L);
    activityMessageNames.add("ActivityRemovingLicense",     6081L);
    activityMessageNames.add("ActivityChangingLicense",     6082L);

    // Assigning and releasing pair with the startup, shutdown and reboot entries that follow;
    // their completions are registered separately, from 6104.
    activityMessageNames.add("ActivityAssigningServerAssetToServer", 6083L);
    activityMessageNames.add("ActivityReleasingServerAssetFromServer", 6084L);
    activityMessageNames.add("ActivityStartingUpServer", 6085L);
    activityMessageNames.add("ActivityShuttingDownServer", 6086L);
    activityMessageNames.add("ActivityRebootingServer", 6087L);

    activityMessageNames.add("ActivityChangingConfigConstraints", 6088L);
    activityMessageNames.add("ActivitySavingFromServer", 6089L);
    activityMessageNames.add("ActivitySavingFromServerWithPreCode", 6090L);
    // After 6091 the numbering skips to 6093, so no name has 6092: getName(6092) returns null and
    // getValue("6092") returns -1.
    activityMessageNames.add("ActivitySavingFromServerAsset", 6091L);

    // Stream imports start here; their Done counterparts are registered later, as 6113 to 6116.
    activityMessageNames.add("ActivityImportingConfigFromStream", 6093L);
    activityMessageNames.add("ActivityAddingCodeDescFromStream", 6094L);
    activityMessageNames.add("ActivityImportingCodeDescFromStream", 6095L);
    activityMessageNames.add("ActivityLoadingPackageFromStream", 6096L);

    // Stream exports come in start and done pairs on consecutive numbers, such as 6097 and 6098
    // for config.
    activityMessageNames.add("ActivityExportingConfigToStream", 6097L);
    activityMessageNames.add("ActivityDoneExportingConfigToStream", 6098L);
    activityMessageNames.add("ActivityExportingCodeDescToStream", 6099L);
    activityMessageNames.add("ActivityDoneExportingCodeDescToStream", 6100L);
    activityMessageNames.add("ActivityExportingPackageToStream", 6101L);
    activityMessageNames.add("ActivityDoneExportingPackageToStream", 6102L);

    // These Done entries pair by name with earlier entries whose numbers are not at a fixed
    // distance. For example, 6069 pairs with 6103 but 6085 pairs with 6104, so one number cannot
    // be computed from the other.
    activityMessageNames.add("ActivityDoneUpdatingServerAsset", 6103L);
    activityMessageNames.add("ActivityDoneStartingUpServer", 6104L);
    activityMessageNames.add("ActivityDoneShuttingDownServer", 6105L);
    activityMessageNames.add("ActivityDoneRebootingServer", 6106L);
    activityMessageNames.add("ActivityDoneSavingFromServer", 6107L);
    activityMessageNames.add("ActivityDoneSavingFromServerWithPreCode", 6108L);
    activityMessageNames.add("ActivityDoneSavingFromServerAsset", 6109L);

    activityMessageNames.add("ActivityDoneUploadingFileIntoPackage", 6110L);
    activityMessageNames.add("ActivityDoneDownloadingPackageIntoFile", 6111L);
    activityMessageNames.add("ActivityDoneUploadingFileAsConfig", 6112L);
    activityMessageNames.add("ActivityDoneImportingConfigFromStream", 6113L);
    activityMessageNames.add("ActivityDoneAddingCodeDescFromStream", 6114L);
    activityMessageNames.add("ActivityDoneImportingCodeDescFromStream", 6115L);
    activityMessageNames.add("ActivityDoneLoadingPackageFromStream", 6116L);

    // ActivityChangingFreeStorage joins this group at 6119, away from the free storage entries at
    // 6036 and 6037; lookups go only by exact name or number.
    activityMessageNames.add("ActivityAbortingServer", 6117L);
    activityMessageNames.add("ActivityAbortingServerAsset", 6118L);
    activityMessageNames.add("ActivityChangingFreeStorage", 6119L);

    activityMessageNames.add("ActivityLoadingImageOntoServer", 6120L);
    activityMessageNames.add("ActivityDoneLoadingImageOntoServer", 6121L);

    // Numbering jumps from 6121 to 6138, so 6122 to 6137 are not registered and looking them up
    // returns null or -1.
    activityMessageNames.add("ActivityScrubbingServer", 6138L);
    activityMessageNames.add("ActivityScrubbingServerAsset", 6139L);
  }

  /**
   * Returns the shared instance itself, not a copy, so an add made through it by any caller
   * changes the map for everyone, and a colliding add throws EnumMapCollisionException.
   */
  public static EnumMap getEnumMap() {
    return activityMessageNames;
}
}
