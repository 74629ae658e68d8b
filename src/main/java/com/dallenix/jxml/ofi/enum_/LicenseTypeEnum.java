/*
 * Defines two license type codes: OS is 1 and application is 2.
 */
package com.dallenix.jxml.ofi.enum_;

public interface LicenseTypeEnum {

  int TYPE_OS = 1;
  int TYPE_APP = 2;
}
