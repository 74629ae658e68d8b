package com.dallenix.jxml.ofi.enum_;

/**
 * Interface codes 0 to 3. 0, the int default, means Unknown.
 */
public interface HardDiskInterfaceEnum{
  // Hard Disk Interface Type
  /**
   * Unknown type
   */
  public static final int INTERFACE_UNKNOWN = 0;
  /**
   * IDE type
   */
  public static final int INTERFACE_IDE = 1;
  /**
   * SCSI type
   */
  public static final int INTERFACE_SCSI = 2;
  /**
   * Other type
   */
  public static final int INTERFACE_OTHER = 3;


}
