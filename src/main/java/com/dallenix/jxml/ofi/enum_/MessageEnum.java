/*
 * Inherits the constants of the four listed interfaces, exposing them through one type.
 */
package com.dallenix.jxml.ofi.enum_;

public interface MessageEnum extends ErrorEnum, MachineSubStatusEnum, SaveStatusEnum, InfoMessageEnum
{
}
