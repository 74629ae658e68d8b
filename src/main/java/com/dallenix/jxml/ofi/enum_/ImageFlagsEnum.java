/*
 * Defines image flags as long bit masks that callers can combine with bitwise OR into one value.
 */
package com.dallenix.jxml.ofi.enum_;

public interface ImageFlagsEnum
{
  /**
   * NONE is 0 with no bit set. The others are single bits 0 through 5, so WHOLE_DISK is 0x20,
   * which is 32.
   */
  public final long IMAGE_FLAGS_NONE = 0x0000000000000000L;
  public final long IMAGE_FLAGS_RAWSECTOR = 0x0000000000000001L;
  public final long IMAGE_FLAGS_CUSTOM_SAVE_REBOOT_CODE = 0x0000000000000002L;
  public final long IMAGE_FLAGS_FSCHECK_AUTO = 0x0000000000000004L;
  public final long IMAGE_FLAGS_FSCHECK_FORCE = 0x0000000000000008L;
  public final long IMAGE_FLAGS_FSCHECK_ERROR_IGNORE = 0x0000000000000010L;
  public final long IMAGE_FLAGS_WHOLE_DISK = 0x0000000000000020L;// allow an image to save the whole disk
     
}
