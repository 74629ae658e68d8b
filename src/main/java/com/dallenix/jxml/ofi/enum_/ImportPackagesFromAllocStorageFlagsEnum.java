/*
 * Defines a single flag, FLAG_NONE, as 0, with no bits set.
 */
package com.dallenix.jxml.ofi.enum_;

public interface ImportPackagesFromAllocStorageFlagsEnum
{
  public final long FLAG_NONE = 0x0000000000000000;
}
