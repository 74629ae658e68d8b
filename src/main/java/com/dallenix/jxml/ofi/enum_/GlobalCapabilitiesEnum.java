/*
 * Defines capability flags as long masks, one bit each from bit 0 to bit 4, so flags combine with
 * bitwise OR: 0x1 | 0x4 = 0x5.
 */
package com.dallenix.jxml.ofi.enum_;

public interface GlobalCapabilitiesEnum
{
  /*  BIT 0 */
  public final long CAN_USE_OP_FORCE = 0x0000000000000001l;
  /* BIT 1 */
  public final long CAN_MANAGE_VLANS = 0x0000000000000002l;
  /* BIT 2 */
  public final long CAN_USE_SECURE_REMOTE_ACCESS = 0x0000000000000004l;
  
  /* BIT 3 */
  public final long CAN_USE_SUNSPARC_MACHINES=0x0000000000000008;
  
  /* BIT 4 */
  public final long CAN_USE_NON_BLADE_MACHINES=0x0000000000000010;
}
