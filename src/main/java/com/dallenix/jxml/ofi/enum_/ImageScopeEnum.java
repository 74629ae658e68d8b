/*
 * Numbers the image scopes 0 to 4: hidden, machine, lab, account and system.
 */
package com.dallenix.jxml.ofi.enum_;

public interface ImageScopeEnum
{
  public final int SCOPE_HIDDEN = 0;
  public final int SCOPE_MACHINE = 1;
  public final int SCOPE_LAB = 2;
  public final int SCOPE_ACCOUNT = 3;
  public final int SCOPE_SYSTEM = 4;
}
