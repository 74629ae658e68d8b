package com.dallenix.jxml.ofi.enum_;

/**
 * Text names for the hard disk interface codes. IDE and SCSI keep their upper-case spelling in the
 * keys.
 */
public abstract class HardDiskInterfaceEnumMap implements HardDiskInterfaceEnum{
  private static EnumMap hardDiskInterfaceMap = new EnumMap();
  static{
    hardDiskInterfaceMap.add("Unknown", HardDiskInterfaceEnum.INTERFACE_UNKNOWN);
    hardDiskInterfaceMap.add("IDE", HardDiskInterfaceEnum.INTERFACE_IDE);
    hardDiskInterfaceMap.add("SCSI", HardDiskInterfaceEnum.INTERFACE_SCSI);
    hardDiskInterfaceMap.add("Other", HardDiskInterfaceEnum.INTERFACE_OTHER);
  }
  /**
   * Returns the EnumMap for the HardDiskInterfaceEnum type.
   * @return the EnumMap for the HardDiskInterfaceEnum type.
   */
  public static EnumMap getEnumMap(){
    return hardDiskInterfaceMap;
  }
}
