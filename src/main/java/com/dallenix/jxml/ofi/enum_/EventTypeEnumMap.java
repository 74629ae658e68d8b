/*
 * Pairs each event type name with its int code from EventTypeEnum. All pairs go into one static
 * EnumMap when the class loads, and getEnumMap hands out that map. The class is abstract and
 * declares only static members.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class EventTypeEnumMap implements EventTypeEnum{
  private static EnumMap eventTypeMap = new EnumMap();

  static{
    eventTypeMap.add("Account", EventTypeEnum.TYPE_ACCOUNT);
    eventTypeMap.add("User", EventTypeEnum.TYPE_USER);
    // Several names differ from the constant they map to: WorkSpace gives TYPE_LAB (3), Config
    // gives TYPE_IMAGE (4), and the Server names give the MACHINE constants (5 to 7).
    eventTypeMap.add("WorkSpace", EventTypeEnum.TYPE_LAB);
    eventTypeMap.add("Config", EventTypeEnum.TYPE_IMAGE);
    eventTypeMap.add("Server", EventTypeEnum.TYPE_MACHINE_DESC);
    eventTypeMap.add("ServerUse", EventTypeEnum.TYPE_MACHINE_USE);
    eventTypeMap.add("ServerApp", EventTypeEnum.TYPE_MACHINE_APP);
    eventTypeMap.add("Subnet", EventTypeEnum.TYPE_SUBNET);
    eventTypeMap.add("FreeStorage", EventTypeEnum.TYPE_FREE_STORAGE);
    eventTypeMap.add("Session", EventTypeEnum.TYPE_SESSION);
    eventTypeMap.add("Terminal", EventTypeEnum.TYPE_TERMINAL);
    eventTypeMap.add("ServerAsset", EventTypeEnum.TYPE_MACHINE_ASSET);
    // ServerProfile maps to TYPE_MACHINE_CONFIG, code 13.
    eventTypeMap.add("ServerProfile", EventTypeEnum.TYPE_MACHINE_CONFIG);
    eventTypeMap.add("Power", EventTypeEnum.TYPE_POWER);
    eventTypeMap.add("DeleteEvents", EventTypeEnum.TYPE_DELETE_EVENTS);
    eventTypeMap.add("AllocStorage", EventTypeEnum.TYPE_ALLOC_STORAGE);
    eventTypeMap.add("CodeDesc", EventTypeEnum.TYPE_CODE_DESC);
    eventTypeMap.add("CodeUse", EventTypeEnum.TYPE_CODE_USE);
    // None is a registered name with its own code, 19, and not an absent entry.
    eventTypeMap.add("None", EventTypeEnum.TYPE_NONE);
    eventTypeMap.add("FreePoolSubnet", EventTypeEnum.TYPE_FREE_POOL_SUBNET);
    eventTypeMap.add("License", EventTypeEnum.TYPE_LICENSE);
    eventTypeMap.add("Activity", EventTypeEnum.TYPE_ACTIVITY);
    eventTypeMap.add("IpList", EventTypeEnum.TYPE_IP_LIST);
    // The unmanaged names map to the UNMANAGED_MACHINE constants, 24 and 25.
    eventTypeMap.add("UnmanagedServer",EventTypeEnum.TYPE_UNMANAGED_MACHINE_DESC);
    eventTypeMap.add("UnmanagedServerAsset",EventTypeEnum.TYPE_UNMANAGED_MACHINE_ASSET);
    eventTypeMap.add("Chassis", EventTypeEnum.TYPE_CHASSIS);
    eventTypeMap.add("Nic", EventTypeEnum.TYPE_NIC);
    eventTypeMap.add("Package",EventTypeEnum.TYPE_PACKAGE);
    eventTypeMap.add("SubnetAsset", EventTypeEnum.TYPE_SUBNET_ASSET);
    eventTypeMap.add("System", EventTypeEnum.TYPE_SYSTEM);
  }

  /**
   * Returns the static field itself, not a copy, so every caller shares the one map filled above.
   */
  public static EnumMap getEnumMap(){
    return eventTypeMap;
  }
}
