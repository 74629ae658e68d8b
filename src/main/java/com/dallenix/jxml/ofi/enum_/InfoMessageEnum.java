package com.dallenix.jxml.ofi.enum_;

/**
 * Info message codes in one block starting at 4001. Each code is one greater than the one before
 * it, with a single gap: 4002 has no constant. Two constants sharing a value could not be told
 * apart as ints, so a new message should take the next free number, 4114, and leave existing codes
 * where they are. As interface fields these are implicitly static and final, so they are
 * compile-time constants copied into the classes that use them. Renumbering one needs those
 * classes recompiled. Most object kinds get a created, removed and changed group, and every
 * ownership pair lists end before start: 4027 and 4028, 4034 and 4035, 4039 and 4040. Image
 * constants are described as configurations and machine constants as servers, the same naming
 * EventTypeEnumMap uses.
 */
public interface InfoMessageEnum{

  /**
   * Info for unknown message.
   */
  public final int INFO_UNKNOWN = 4001;
  /**
   * Info for opened account.
   */
  public final int INFO_OPENED_ACCOUNT = 4003;
  /**
   * Info for closed account.
   */
  public final int INFO_CLOSED_ACCOUNT = 4004;
  /**
   * Info for changed account.
   */
  public final int INFO_CHANGED_ACCOUNT = 4005;
  /**
   * Info for deleted events.
   */
  public final int INFO_DELETED_EVENTS = 4006;
  /**
   * Info for deleted account events.
   */
  public final int INFO_DELETED_ACCOUNT_EVENTS = 4007;
  /**
   * Info for created user.
   */
  public final int INFO_CREATED_USER = 4008;
  /**
   * Info for removed user.
   */
  public final int INFO_REMOVED_USER = 4009;
  /**
   * Info for changed user message.
   */
  public final int INFO_CHANGED_USER = 4010;
  /**
   * Info for changed user password.
   */
  public final int INFO_CHANGED_USER_PASSWORD = 4011;
  /**
   * Info for created lab.
   */
  public final int INFO_CREATED_LAB = 4012;
  /**
   * Info for removed lab.
   */
  public final int INFO_REMOVED_LAB = 4013;
  /**
   * Info for changed lab.
   */
  public final int INFO_CHANGED_LAB = 4014;
  /**
   * Info for created subnet.
   */
  public final int INFO_CREATED_SUBNET = 4015;
  /**
   * Info for removed subnet.
   */
  public final int INFO_REMOVED_SUBNET = 4016;
  /**
   * Info for changed subnet.
   */
  public final int INFO_CHANGED_SUBNET = 4017;
  /**
   * Info for created server or machine.
   */
  public final int INFO_CREATED_MACHINE = 4018;
  /**
   * Info for removed server.
   */
  public final int INFO_REMOVED_MACHINE = 4019;
  /**
   * Info for changed server (or machine).
   */
  public final int INFO_CHANGED_MACHINE = 4020;
  /**
   * Info for created configuration.
   */
  public final int INFO_CREATED_IMAGE = 4021;
  /**
   * Info for removed configuration.
   */
  public final int INFO_REMOVED_IMAGE = 4022;
  /**
   * Info for changed configuration.
   */
  public final int INFO_CHANGED_IMAGE= 4023;
  /**
   * Info for created server asset.
   */
  public final int INFO_CREATED_MACHINE_ASSET = 4024;
  /**
   * Info for removed server asset.
   */
  public final int INFO_REMOVED_MACHINE_ASSET= 4025;
  /**
   * Info for changed server asset.
   */
  public final int INFO_CHANGED_MACHINE_ASSET = 4026;
  /**
   * Info for server ownership end changed event.
   */
  public final int INFO_CHANGED_MACHINE_ASSET_END_OWNERSHIP= 4027;
  /**
   * Info for server ownership start changed event.
   */
  public final int INFO_CHANGED_MACHINE_ASSET_START_OWNERSHIP = 4028;
  /**
   * Info for created free storage event.
   */
  public final int INFO_CREATED_FREE_STORAGE = 4029;
  /**
   * Info for removed free storage event.
   */
  public final int INFO_REMOVED_FREE_STORAGE = 4030;
  /**
   * Info for created allocation storage.
   */
  public final int INFO_CREATED_ALLOC_STORAGE = 4031;
  /**
   * Info for removed allocation storage.
   */
  public final int INFO_REMOVED_ALLOC_STORAGE = 4032;
  /**
   * Info for changed allocation storage.
   */
  public final int INFO_CHANGED_ALLOC_STORAGE = 4033;
  /**
   * Info for ownership ended allocation storage.
   */
  public final int INFO_CHANGED_ALLOC_STORAGE_END_OWNERSHIP = 4034;
  /**
   * Info for ownership started allocation storage.
   */
  public final int INFO_CHANGED_ALLOC_STORAGE_START_OWNERSHIP = 4035;
  /**
   * Info for created code description event.
   */
  public final int INFO_CREATED_CODE_DESC = 4036;
  /**
   * Info for removed code description event.
   */
  public final int INFO_REMOVED_CODE_DESC = 4037;
  /**
   * Info for changed code description.
   */
  public final int INFO_CHANGED_CODE_DESC= 4038;
  /**
   * Info for the ownership end changed event of a code description.
   */
  public final int INFO_CHANGED_CODE_DESC_END_OWNERSHIP = 4039;
  /**
   * Info for the ownership start changed event of a code description.
   */
  public final int INFO_CHANGED_CODE_DESC_START_OWNERSHIP = 4040;
  /**
   * Info for the start executed code event.
   */
  public final int INFO_STARTED_EXEC_CODE_DESC = 4041;
  /**
   * Info for the end of executed code event.
   */
  public final int INFO_ENDED_EXEC_CODE_DESC = 4042;  
  /**
   * Info for executed code description event.
   */
  public final int INFO_RUNNING_CODE_DESC = 4043;
  /**
   * Info for opened terminal event.
   */
  public final int INFO_OPENED_TERMINAL = 4044;
  /**
   * Info for powered on event.
   */
  public final int INFO_POWERED_ON = 4045;
  /**
   * Info for powered off event.
   */
  public final int INFO_POWERED_OFF = 4046;
  /**
   * Info for power cycled event.
   */
  public final int INFO_POWER_CYCLED = 4047;
  /**
   * Info for starting up server event.
   */
  public final int INFO_STARTING_UP_MACHINE = 4048;
  /**
   * Info for shutting down server event.
   */
  public final int INFO_SHUTTING_DOWN_MACHINE = 4049;   
  /**
   * Info for rebooting server event.
   */
  public final int INFO_REBOOTING_MACHINE = 4050;
  /**
   * Info for server that is saving while being down.
   */
  public final int INFO_MACHINE_IS_SAVING_WHILE_DOWN = 4051;
  /**
   * Info for server that is up.
   */
  public final int INFO_MACHINE_IS_UP = 4052;
  /**
   * Info for server that is down.
   */
  public final int INFO_MACHINE_IS_DOWN = 4053;
  /**
   * Info for server that is inactive.
   */
  public final int INFO_MACHINE_IS_INACTIVE = 4054;
  /**
   * Info for server that is disconnected.
   */
  public final int INFO_MACHINE_IS_DISCONNECTED = 4055 ;
  /**
   * Info for server whose status is unknown.
   */
  public final int INFO_UNKNOWN_MACHINE_STATUS = 4056;
  /**
   * Info for saving from server asset.
   */
  public final int INFO_SAVING_FROM_MACHINE_ASSET = 4057;
  /**
   * Info for saving from server.
   */
  public final int INFO_SAVING_FROM_MACHINE = 4058;
  /**
   * Info for user logged in.
   */
  public final int INFO_USER_LOGGED_IN = 4059;
  /**
   * Info for user logged out.
   */
  public final int INFO_USER_LOGGED_OUT = 4060;
  /**
   * Info for user session timed out.
   */
  public final int INFO_USER_SESSION_TIMED_OUT = 4061 ;
  /**
   * Info for created free pool subnet message.
   */
  public final int INFO_CREATED_FREE_POOL_SUBNET = 4062;
  /**
   * Info for removed free pool subnet message.
   */
  public final int INFO_REMOVED_FREE_POOL_SUBNET = 4063;
  /**
   * Info for changed free pool subnet message.
   */
  public final int INFO_CHANGED_FREE_POOL_SUBNET = 4064;
  /**
   * Info for downloaded image message.
   */
  public final int INFO_DOWNLOADED_IMAGE = 4065;
  /**
   * Info for server is saving message.
   */
  public final int INFO_MACHINE_IS_SAVING = 4066;
  /**
   * Info for replicate package message.
   */
  public final int INFO_REPLICATE_PACKAGE = 4067;
  /**
   * Info for downloaded code description message.
   */
  public final int INFO_DOWNLOADED_CODE_DESC = 4068;
  /**
   * Info for created license message.
   */
  public final int INFO_CREATED_LICENSE = 4069;
  /**
   * Info for removed license message.
   */
  public final int INFO_REMOVED_LICENSE = 4070;
  /**
   * Info for changed license message.
   */
  public final int INFO_CHANGED_LICENSE = 4071;
  /**
   * Info for machine is free message.
   */
  public final int INFO_MACHINE_IS_FREE = 4072;
  /**
   * Info for machine is running mcode.
   */
  public final int INFO_MACHINE_IS_RUNNING_MCODE = 4073;
  /**
   * Info for machine running mcode while server down
   */
  public final int INFO_MACHINE_IS_RUNNING_MCODE_WHILE_DOWN = 4074;
  /**
   * Info for accepting machine asset.
   */
  public final int INFO_ACCEPTED_MACHINE_ASSET = 4075;
  /**
   * Info for an IPList created message.
   */
  public final int INFO_CREATED_IP_LIST = 4076;
  /**
   * Info for an IPList remove message.
   */
  public final int INFO_REMOVED_IP_LIST = 4077;
  /**
   * Info for an IPList changed message.
   */
  public final int INFO_CHANGED_IP_LIST = 4078;
  /**
   * Info for unmanaged of server created.
   */
  public final int INFO_CREATED_UNMANAGED_MACHINE = 4079;
  /**
   * Info for unmanaged of server removed.
   */
  public final int INFO_REMOVED_UNMANAGED_MACHINE = 4080;
  /**
   * Info for unmanaged of server changed.
   */
  public final int INFO_CHANGED_UNMANAGED_MACHINE = 4081;
  /**
   * Info for rejecting server asset.
   */
  public final int INFO_REJECTED_MACHINE_ASSET = 4082;
  /**
   * Info for created an unmanaged Machine Asset
   */
  public final int INFO_CREATED_UNMANAGED_MACHINE_ASSET = 4083;
  /**
   * Info for removed an unmanaged Machine Asset
   */
  public final int INFO_REMOVED_UNMANAGED_MACHINE_ASSET = 4084;
  /**
   * Info for changed an unmanaged Machine Asset
   */
  public final int INFO_CHANGED_UNMANAGED_MACHINE_ASSET = 4085;
  /**
   * Info for ending ownership for unmanaged machine asset.
   */
  public final int INFO_CHANGED_UNMANAGED_MACHINE_ASSET_END_OWNERSHIP = 4086;
  /**
   * Start-of-ownership partner of 4086, in the same end-then-start order as the machine asset pair
   * 4027 and 4028.
   */
  public final int INFO_CHANGED_UNMANAGED_MACHINE_ASSET_START_OWNERSHIP = 4087;
 /**
  * Chassis codes 4088 to 4092 follow the created, removed, changed, end ownership, start ownership
  * order used for machine assets at 4024 to 4028.
  */
 public final int INFO_CREATED_CHASSIS = 4088;
public final int INFO_REMOVED_CHASSIS = 4089;
public final int INFO_CHANGED_CHASSIS = 4090 ;
/**
 * End comes before start here too: 4091, then 4092.
 */
public final int INFO_CHANGED_CHASSIS_END_OWNERSHIP = 4091;
public final int INFO_CHANGED_CHASSIS_START_OWNERSHIP = 4092;
  /**
   * Distinct from INFO_REPLICATE_PACKAGE at 4067, so a check against one code never matches the
   * other.
   */
  public final int INFO_REPLICATE_SOFTWARE = 4093;
  /**
   * Info for created a NIC
   */
  public final int INFO_CREATED_NIC = 4094;
  /**
   * Info for removed a NIC
   */
  public final int INFO_REMOVED_NIC = 4095;
  /**
   * Info for changed a NIC
   */
  public final int INFO_CHANGED_NIC = 4096;
  /**
   * Info for created a Package
   */
  public final int INFO_CREATED_PACKAGE = 4097;
  /**
   * Info for removed a Package
   */
  public final int INFO_REMOVED_PACKAGE = 4098;
  /**
   * Info for changed a Package
   */
  public final int INFO_CHANGED_PACKAGE = 4099;
  /**
   * Info for created a Subnet Asset
   */
  public final int INFO_CREATED_SUBNET_ASSET = 4100;
  /**
   * Info for removed a Subnet Asset
   */
  public final int INFO_REMOVED_SUBNET_ASSET = 4101;
  /**
   * Info for changed a Subnet Asset
   */
  public final int INFO_CHANGED_SUBNET_ASSET = 4102;
  /**
   * Info for blocked a Subnet Asset
   */
  public final int INFO_BLOCKED_SUBNET_ASSET = 4103;
  /**
   * Info for accepted a Subnet asset
   */
  public final int INFO_ACCEPTED_SUBNET_ASSET = 4104;
  /**
   * Info for Assigned machine asset to machine
   */
  public final int INFO_ASSIGNED_MACHINE_ASSET_TO_MACHINE = 4105;
  /**
   * Info for Released a machine asset from a machine
   */
  public final int INFO_RELEASED_MACHINE_ASSET_FROM_MACHINE = 4106;
  /**
   * Info for Download package
   */
  public final int INFO_DOWNLOADED_PACKAGE = 4107;
  /**
   * Info for System started
   */
  public final int INFO_SYSTEM_STARTED = 4108;
  /**
   * Info for autodiscovered machine asset
   */
  public final int INFO_AUTODISCOVERED_MACHINE_ASSET = 4109;
  /**
   * Info for changed free storage
   */
  public final int INFO_CHANGED_FREE_STORAGE = 4110;
  /**
   * Info for subnet asset switch ID deletion error
   */
  public final int INFO_SWITCH_SUBNET_ASSET_ID_DELETE_FAILED = 4111;
  /**
   * Info for reverting to discovered
   */
  public final int INFO_REVERTING_TO_DISCOVERED = 4112;
  /**
   * Info for loading image onto machine
   */
  public final int INFO_LOADING_IMAGE_ONTO_MACHINE = 4113;


}
