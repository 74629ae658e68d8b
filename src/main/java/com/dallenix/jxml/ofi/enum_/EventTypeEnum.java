package com.dallenix.jxml.ofi.enum_;

/**
 * Codes for the object an event concerns, 1 to 30, each distinct. Interface fields are implicitly
 * static and final, so these are compile-time constants copied into every class that reads them.
 * Changing a value needs those classes recompiled. EventTypeEnumMap gives every code here a text
 * name, so keep the two in step when adding one.
 */
public interface EventTypeEnum{

  /**
   * Event type for accounts.
   */
  public final int TYPE_ACCOUNT = 1;
  /**
   * Event type for users.
   */
  public final int TYPE_USER = 2;
  /**
   * Event type for laboratories.
   */
  public final int TYPE_LAB = 3;
  /**
   * Event type for configurations.
   */
  public final int TYPE_IMAGE = 4;
  /**
   * Event type for servers.
   */
  public final int TYPE_MACHINE_DESC = 5;
  /**
   * Event type for servers (usage).
   */
  public final int TYPE_MACHINE_USE = 6;
  /**
   * Event type for server applications.
   */
  public final int TYPE_MACHINE_APP = 7;
  /**
   * Event type for subnets.
   */
  public final int TYPE_SUBNET = 8;
  /**
   * Event type for storages.
   */
  public final int TYPE_FREE_STORAGE = 9;
  /**
   * Event type for sessions.
   */
  public final int TYPE_SESSION = 10;
  /**
   * Event type for terminals.
   */
  public final int TYPE_TERMINAL = 11;
  /**
   * Event type for server assets.
   */
  public final int TYPE_MACHINE_ASSET = 12;
  /**
   * Event type for server profiles.
   */
  public final int TYPE_MACHINE_CONFIG = 13;
  /**
   * Event type for server power.
   */
  public final int TYPE_POWER = 14;
  /**
   * Event type for event deletion.
   */
  public final int TYPE_DELETE_EVENTS = 15;
  /**
   * Event type for allocated storages.
   */
  public final int TYPE_ALLOC_STORAGE = 16;
  /**
   * Event type for code descriptions.
   */
  public final int TYPE_CODE_DESC = 17;
  /**
   * Event type for code usages.
   */
  public final int TYPE_CODE_USE = 18;
  /**
   * Event type for no active object.
   */
  public final int TYPE_NONE = 19;
  /**
   * Event for Free Pool Subnet.
   */
  public final int TYPE_FREE_POOL_SUBNET = 20;
  /**
   * Event for License.
   */
  public final int TYPE_LICENSE = 21;
  /**
   * Event for Activities.
   */
  public final int TYPE_ACTIVITY = 22;
  /**
   * Event for IP Lists.
   */
  public final int TYPE_IP_LIST = 23;
  /**
   * Event for an unmanaged server.
   */
  public final int TYPE_UNMANAGED_MACHINE_DESC = 24;
  /**
   * Event for an unmanaged server asset.
   */
  public final int TYPE_UNMANAGED_MACHINE_ASSET = 25;
  /**
   * Event for a Chassis.
   */
  public final int TYPE_CHASSIS = 26;
  /**
   * Event for a NIC.
   */
  public final int TYPE_NIC = 27;
  /**
   * Event for a Package.
   */
  public final int TYPE_PACKAGE = 28;
  /**
   * Event for a Subnet Asset
   */
  public final int TYPE_SUBNET_ASSET = 29;
  /**
   * Event for a System.
   */
  public final int TYPE_SYSTEM = 30;


}
