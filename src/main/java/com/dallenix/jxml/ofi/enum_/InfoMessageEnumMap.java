/*
 * Holds one shared table pairing each informational message name with a numeric code. The static
 * block fills it when the class is first initialized, and getEnumMap hands it out. Codes are long
 * literals from 4001 to 4113, added in ascending order, and no name or code appears twice. The
 * class only builds the table and returns it.
 */
package com.dallenix.jxml.ofi.enum_;

/**
 * Abstract with only static members, so it is used through the class and not instantiated
 * directly. The codes below are written as literals rather than taken from constants in
 * InfoMessageEnum.
 */
public abstract class InfoMessageEnumMap implements InfoMessageEnum {
  /**
   * Must stay above the static block, because static initializers run in textual order. If this
   * declaration moved below the block, the field would still be null at the first add and class
   * initialization would fail.
   */
  private static EnumMap infoMessageCodes = new EnumMap();

  static {
    // The L suffix makes each code a long literal. A new entry needs a code not already used here,
    // and the highest code in use is 4113.
    infoMessageCodes.add("Unknown", 4001L);
    // 4002 has no entry, so codes jump from Unknown at 4001 to OpenedAccount at 4003.
    infoMessageCodes.add("OpenedAccount", 4003L);
    infoMessageCodes.add("ClosedAccount", 4004L);
    infoMessageCodes.add("ChangedAccount", 4005L);
    infoMessageCodes.add("DeletedEvents", 4006L);
    infoMessageCodes.add("DeletedAccountEvents", 4007L);
    infoMessageCodes.add("CreatedUser", 4008L);
    infoMessageCodes.add("RemovedUser", 4009L);
    infoMessageCodes.add("ChangedUser", 4010L);
    infoMessageCodes.add("ChangedUserPassword", 4011L);
    // Created, Removed and Changed entries for one kind usually sit on consecutive codes, as
    // Workspace does at 4012, 4013 and 4014.
    infoMessageCodes.add("CreatedWorkspace", 4012L);
    infoMessageCodes.add("RemovedWorkspace", 4013L);
    infoMessageCodes.add("ChangedWorkspace", 4014L);
    infoMessageCodes.add("CreatedSubnet", 4015L);
    infoMessageCodes.add("RemovedSubnet", 4016L);
    infoMessageCodes.add("ChangedSubnet", 4017L);
    infoMessageCodes.add("CreatedServer", 4018L);
    infoMessageCodes.add("RemovedServer", 4019L);
    infoMessageCodes.add("ChangedServer", 4020L);
    infoMessageCodes.add("CreatedConfig", 4021L);
    infoMessageCodes.add("RemovedConfig", 4022L);
    infoMessageCodes.add("ChangedConfig", 4023L);
    infoMessageCodes.add("CreatedServerAsset", 4024L);
    infoMessageCodes.add("RemovedServerAsset", 4025L);
    infoMessageCodes.add("ChangedServerAsset", 4026L);
    infoMessageCodes.add("ChangedServerAssetEndOwnership", 4027L);
    infoMessageCodes.add("ChangedServerAssetStartOwnership", 4028L);
    infoMessageCodes.add("CreatedFreeStorage", 4029L);
    infoMessageCodes.add("RemovedFreeStorage", 4030L);
    infoMessageCodes.add("CreatedAllocStorage", 4031L);
    infoMessageCodes.add("RemovedAllocStorage", 4032L);
    infoMessageCodes.add("ChangedAllocStorage", 4033L);
    infoMessageCodes.add("ChangedAllocStorageEndOwnership", 4034L);
    infoMessageCodes.add("ChangedAllocStorageStartOwnership", 4035L);
    infoMessageCodes.add("CreatedCodeDesc", 4036L);
    infoMessageCodes.add("RemovedCodeDesc", 4037L);
    infoMessageCodes.add("ChangedCodeDesc", 4038L);
    infoMessageCodes.add("ChangedCodeDescEndOwnership", 4039L);
    infoMessageCodes.add("ChangedCodeDescStartOwnership", 4040L);
    infoMessageCodes.add("StartedExecCodeDesc", 4041L);
    infoMessageCodes.add("EndedExecCodeDesc", 4042L);
    infoMessageCodes.add("RunningCodeDesc", 4043L);
    infoMessageCodes.add("OpenedTerminal", 4044L);
    infoMessageCodes.add("PoweredOn", 4045L);
    infoMessageCodes.add("PoweredOff", 4046L);
    infoMessageCodes.add("PowerCycled", 4047L);
    infoMessageCodes.add("StartingUpServer", 4048L);
    infoMessageCodes.add("ShuttingDownServer", 4049L);
    infoMessageCodes.add("RebootingServer", 4050L);
    infoMessageCodes.add("ServerSavingWhileDown", 4051L);
    infoMessageCodes.add("ServerUp", 4052L);
    infoMessageCodes.add("ServerDown", 4053L);
    infoMessageCodes.add("ServerInactive", 4054L);
    infoMessageCodes.add("ServerDisconnected", 4055L);
    // UnknownServerStatus at 4056 is a separate entry from Unknown at 4001, with its own code.
    infoMessageCodes.add("UnknownServerStatus", 4056L);
    infoMessageCodes.add("SavingFromServerAsset", 4057L);
    infoMessageCodes.add("SavingFromServer", 4058L);
    infoMessageCodes.add("LoggedIn", 4059L);
    infoMessageCodes.add("LoggedOut", 4060L);
    infoMessageCodes.add("UserSessionTimedOut", 4061L);
    infoMessageCodes.add("CreatedFreePoolSubnet", 4062L);
    infoMessageCodes.add("RemovedFreePoolSubnet", 4063L);
    infoMessageCodes.add("ChangedFreePoolSubnet", 4064L);
    infoMessageCodes.add("DownloadedConfig", 4065L);
    infoMessageCodes.add("ServerIsSaving", 4066L);
    infoMessageCodes.add("ReplicatePackage", 4067L);
    infoMessageCodes.add("DownloadedSoftware", 4068L);
    infoMessageCodes.add("CreatedLicense", 4069L);
    infoMessageCodes.add("RemovedLicense", 4070L);
    infoMessageCodes.add("ChangedLicense", 4071L);
    infoMessageCodes.add("ServerFree", 4072L);
    infoMessageCodes.add("ServerIsRunningCode", 4073L);
    infoMessageCodes.add("ServerIsRunningCodeWhileDown", 4074L);
    infoMessageCodes.add("AcceptedServerAsset", 4075L);
    infoMessageCodes.add("CreatedIpList", 4076L);
    infoMessageCodes.add("RemovedIpList", 4077L);
    infoMessageCodes.add("ChangedIpList", 4078L);
    infoMessageCodes.add("CreatedUnmanagedServer", 4079L);
    infoMessageCodes.add("RemovedUnmanagedServer", 4080L);
    infoMessageCodes.add("ChangedUnmanagedServer", 4081L);
    infoMessageCodes.add("RejectedServerAsset", 4082L);
    infoMessageCodes.add("CreatedUnmanagedServerAsset", 4083L);
    infoMessageCodes.add("RemovedUnmanagedServerAsset", 4084L);
    infoMessageCodes.add("ChangedUnmanagedServerAsset", 4085L);
    infoMessageCodes.add("ChangedUnmanagedServerAssetEndOwnership", 4086L);
    infoMessageCodes.add("ChangedUnmanagedServerAssetStartOwnership", 4087L);
    infoMessageCodes.add("CreatedChassis", 4088L);
    infoMessageCodes.add("RemovedChassis", 4089L);
    infoMessageCodes.add("ChangedChassis", 4090L);
    infoMessageCodes.add("ChangedChassisEndOwnership", 4091L);
    infoMessageCodes.add("ChangedChassisStartOwnership", 4092L);
    infoMessageCodes.add("ReplicateSoftware", 4093L);
    infoMessageCodes.add("CreatedNic", 4094L);
    infoMessageCodes.add("RemovedNic", 4095L);
    infoMessageCodes.add("ChangedNic", 4096L);
    infoMessageCodes.add("CreatedPackage", 4097L);
    infoMessageCodes.add("RemovedPackage", 4098L);
    infoMessageCodes.add("ChangedPackage", 4099L);
    infoMessageCodes.add("CreatedSubnetAsset", 4100L);
    infoMessageCodes.add("RemovedSubnetAsset", 4101L);
    infoMessageCodes.add("ChangedSubnetAsset", 4102L);
    infoMessageCodes.add("BlockedSubnetAsset", 4103L);
    infoMessageCodes.add("AcceptedSubnetAsset", 4104L);
    infoMessageCodes.add("AssignedServerAssetToServer", 4105L);
    infoMessageCodes.add("ReleasedServerAssetFromServer", 4106L);
    infoMessageCodes.add("DownloadedPackage", 4107L);
    infoMessageCodes.add("SystemStarted", 4108L);
    infoMessageCodes.add("AutodiscoveredServerAsset", 4109L);
    // ChangedFreeStorage sits at 4110, far from CreatedFreeStorage at 4029 and RemovedFreeStorage
    // at 4030, so codes for one kind are not always adjacent.
    infoMessageCodes.add("ChangedFreeStorage", 4110L);
    infoMessageCodes.add("SwitchSubnetAssetIODeleteFailed", 4111L);
    infoMessageCodes.add("RevertingToDiscovered", 4112L);
    infoMessageCodes.add("LoadingImageOntoServer", 4113L);
  }

  /**
   * Returns the same table on every call, not a copy, so an entry one caller adds through it is
   * seen by all others. Calling this static method triggers class initialization first, so the
   * static block has filled the table before it is returned.
   */
  public static EnumMap getEnumMap() {
    return infoMessageCodes;
  }

}
