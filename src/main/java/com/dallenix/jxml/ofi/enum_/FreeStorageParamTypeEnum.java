package com.dallenix.jxml.ofi.enum_;

/**
 * Type codes for a free storage parameter's value, starting at 0.
 */
public interface FreeStorageParamTypeEnum{
  
  /**
   * Parameter Type integer
   */
  public final int STORAGE_PARAM_TYPE_INTEGER =0;
  /**
   * Parameter type real or floating point number
   */
  public final int STORAGE_PARAM_TYPE_REAL =1;
  /**
   * Parameter type string.
   */
  public final int STORAGE_PARAM_TYPE_STRING =2;

}
