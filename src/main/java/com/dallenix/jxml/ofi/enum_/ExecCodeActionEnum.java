/*
 * Fixes the int codes for code actions: none is 0 and autodiscover is 1.
 */
package com.dallenix.jxml.ofi.enum_;

public interface ExecCodeActionEnum
{
  public final int MCODE_ACTION_NONE = 0;
  public final int MCODE_ACTION_AUTODISCOVER = 1;
}
