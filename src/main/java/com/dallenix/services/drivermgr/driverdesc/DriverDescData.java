/*
 * Serializable value object for one driver description: its key, instance id, class name, node id,
 * argument string, flags and start order. The key, instance id and class name are set only by the
 * full constructor, while the other fields also have setters. DriverDescComparator sorts these by
 * start order, class name and instance id.
 */
package com.dallenix.services.drivermgr.driverdesc;

import java.io.Serializable;

public class DriverDescData
    implements Serializable {
  private DriverDescPK pk;
  private int instanceId;
  private String className;
  private int nodeId;
  private String arguments;
  private long flags;
  private int startOrder;

  public DriverDescData() {
  }

  public DriverDescData(
      DriverDescPK pk,
      int instanceId,
      String className,
      int nodeId,
      String arguments,
      long flags,
      int startOrder) {
    this.pk = pk;
    this.instanceId = instanceId;
    this.className = className;
    this.nodeId = nodeId;
    this.arguments = arguments;
    this.flags = flags;
    this.startOrder = startOrder;
  }

  public String getArguments() {
    return arguments;
  }

  public String getClassName() {
    return className;
  }

  public long getFlags() {
    return flags;
  }

  public int getInstanceId() {
    return instanceId;
  }

  public int getNodeId() {
    return nodeId;
  }

  public DriverDescPK getPK() {
    return pk;
  }

  public int getStartOrder() {
    return startOrder;
  }

  public void setArguments(String arguments) {
    this.arguments = arguments;
  }

  public void setStartOrder(int startOrder) {
    this.startOrder = startOrder;
  }

  public void setFlags(long flags) {
    this.flags = flags;
  }

  public void setNodeId(int nodeId) {
    this.nodeId = nodeId;
  }

  /**
   * Returns the bare class name when the instance id is NO_INSTANCE (-1), otherwise "name::id".
   * For example, class name Disk with instance 3 gives "Disk::3", and String.valueOf prints a null
   * name as "null".
   */
  public String toString() {
    if (instanceId == DriverDescConstants.NO_INSTANCE) {
      return className;
    }
    else {
      return new StringBuffer(String.valueOf(className))
          .append("::").append(instanceId).toString();
    }
  }
}
