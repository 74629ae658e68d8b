/*
 * Pairs each machine asset type name with its number in one shared table filled at class
 * initialization. The public STR constants expose the stored spellings so callers can match them
 * exactly.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class MachineAssetTypeEnumMap implements MachineAssetTypeEnum {

  private static EnumMap machineAssetTypeCodes = new EnumMap();

  public static final String STR_UNKNOWN = "Unknown";
  public static final String STR_UNMANAGED = "Unmanaged";
  public static final String STR_SERVER = "Server";
  public static final String STR_CHASSIS = "Chassis";
  public static final String STR_DISCOVERED = "Discovered";
  public static final String STR_WAITING_COMPLETION = "WaitingCompletion";
  public static final String STR_COMPLETE_IMMEDIATELY = "CompleteImmediately";
  /**
   * The stored name is Rejected, not RejectedDiscovered.
   */
  public static final String STR_REJECTED_DISCOVERED = "Rejected";

  static {
    // Only the eight types numbered 0 to 7 are added; COUNT is not a type and has no entry.
    machineAssetTypeCodes.add(STR_UNKNOWN, TYPE_UNKNOWN);
    machineAssetTypeCodes.add(STR_UNMANAGED, TYPE_UNMANAGED);
    machineAssetTypeCodes.add(STR_SERVER, TYPE_SERVER);
    machineAssetTypeCodes.add(STR_CHASSIS, TYPE_CHASSIS);
    machineAssetTypeCodes.add(STR_DISCOVERED, TYPE_DISCOVERED);
    machineAssetTypeCodes.add(STR_WAITING_COMPLETION, TYPE_WAITING_COMPLETION);
    machineAssetTypeCodes.add(STR_COMPLETE_IMMEDIATELY, TYPE_COMPLETE_IMMEDIATELY);
    machineAssetTypeCodes.add(STR_REJECTED_DISCOVERED, TYPE_REJECTED_DISCOVERED);
  }

  public static EnumMap getEnumMap() {
    return machineAssetTypeCodes;
  }
}
