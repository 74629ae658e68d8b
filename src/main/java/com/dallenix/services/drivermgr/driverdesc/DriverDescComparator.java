/*
 * Orders driver descriptions by start order, then class name, then instance id, and negates the
 * result when built for descending order. It accepts DriverDescData or DriverDescDataStatus items,
 * comparing the data held inside a status pair.
 */
package com.dallenix.services.drivermgr.driverdesc;

import java.util.Comparator;

public class DriverDescComparator
    implements Comparator {
  private boolean ascending;

  public DriverDescComparator() {
    this(true);
  }

  public DriverDescComparator(boolean ascending) {
    this.ascending = ascending;
  }

  public int compare(Object o1, Object o2) {
    DriverDescData dd1, dd2;
    // Only o1's type is tested, and o2 is cast the same way, so both arguments must be the same
    // kind.
    if (o1 instanceof DriverDescData) {
      dd1 = (DriverDescData) o1;
      dd2 = (DriverDescData) o2;
    }
    else {
      dd1 = ( (DriverDescDataStatus) o1).getData();
      dd2 = ( (DriverDescDataStatus) o2).getData();
    }
    int cmp;
    if (dd1.getStartOrder() < dd2.getStartOrder()) {
      cmp = -1;
    }
    else if (dd1.getStartOrder() > dd2.getStartOrder()) {
      cmp = 1;
    }
    else {
      cmp = dd1.getClassName().compareTo(dd2.getClassName());
      if (cmp == 0) {
        if (dd1.getInstanceId() < dd2.getInstanceId()) {
          cmp = -1;
        }
        else if (dd1.getInstanceId() > dd2.getInstanceId()) {
          cmp = 1;
        }
        else {
          cmp = 0;
        }
      }
    }
    if (ascending) {
      return cmp;
    }
    else {
      // Descending order just flips the sign, so equal items still compare as 0.
      return -cmp;
    }
  }
}
