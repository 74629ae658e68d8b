package com.dallenix.jxml.ofi.enum_;

/**
 * Status codes 0 to 4. An unset int field defaults to 0, which is Ready, not Unknown.
 */
public interface FreeStorageStatusEnum{
  /*
   * Free storage status ready
   */
  public final int FREE_STORAGE_STATE_READY = 0;
  /**
   * Free storage status busy
   */
  public final int FREE_STORAGE_STATE_BUSY = 1;
  /**
   * Free storage status full
   */
  public final int FREE_STORAGE_STATE_FULL = 2;
  /**
   * Free storage status unknown
   */
  public final int FREE_STORAGE_STATE_UNKNOWN = 3;
  /**
   * Free storage status error
   */
  public final int FREE_STORAGE_STATE_ERROR = 4;
}
