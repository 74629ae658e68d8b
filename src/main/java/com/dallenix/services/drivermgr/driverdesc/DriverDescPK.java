/*
 * Serializable key wrapping a long id, with equality on the id alone. hashCode keeps only the low
 * 32 bits, so ids differing above them collide but stay unequal.
 */
package com.dallenix.services.drivermgr.driverdesc;

import java.io.Serializable;

public class DriverDescPK
    implements Serializable {
  public long id;

  public DriverDescPK() {
  }

  public DriverDescPK(long id) {
    this.id = id;
  }

  public boolean equals(Object o) {
    if (o instanceof DriverDescPK) {
      return id == ( (DriverDescPK) o).id;
    }
    return false;
  }

  public long getID() {
    return id;
  }

  public int hashCode() {
    return (int) id;
  }

  public String toString() {
    return new StringBuffer("DriverDescPK:")
        .append("id=").append(id).toString();
  }
}
