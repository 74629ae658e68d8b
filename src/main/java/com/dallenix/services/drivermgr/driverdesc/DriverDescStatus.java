/*
 * Serializable read-only status record for a driver description: its key, an int status code, an
 * info string and a long time value. Only the full constructor sets them, and the empty one leaves
 * null and zero.
 */
package com.dallenix.services.drivermgr.driverdesc;

import java.io.Serializable;

public class DriverDescStatus
    implements Serializable {
  private DriverDescPK pk;
  private int status;
  private String statusInfo;
  private long statusTime;

  public DriverDescStatus() {
  }

  public DriverDescStatus(DriverDescPK pk,
                          int status,
                          String statusInfo,
                          long statusTime) {
    this.pk = pk;
    this.status = status;
    this.statusInfo = statusInfo;
    this.statusTime = statusTime;
  }

  public DriverDescPK getPK() {
    return pk;
  }

  public int getStatus() {
    return status;
  }

  public String getStatusInfo() {
    return statusInfo;
  }

  public long getStatusTime() {
    return statusTime;
  }
}
