/*
 * Serializable pair of a driver description and its status. getPK reads the key from the data, so
 * it throws NullPointerException if data is null.
 */
package com.dallenix.services.drivermgr.driverdesc;

import java.io.Serializable;

public class DriverDescDataStatus
    implements Serializable {
  private DriverDescData data;
  private DriverDescStatus status;

  public DriverDescDataStatus() {
  }

  public DriverDescDataStatus(DriverDescData data, DriverDescStatus status) {
    this.data = data;
    this.status = status;
  }

  public DriverDescData getData() {
    return data;
  }

  public DriverDescPK getPK() {
    return data.getPK();
  }

  public DriverDescStatus getStatus() {
    return status;
  }
}
