/*
 * Declares integer identifiers for activity messages, one per action on an account, user,
 * workspace, subnet, machine, image, storage, package, code description, asset, license or stream.
 * Every value lies between 6001 and 6139, and each is distinct. Most groups are create, remove and
 * change triples in consecutive numbers, and longer operations have a separate DONE value. The
 * fields are compile-time constants, so a class using them holds a copy of the number, and a
 * renumbered value only takes effect once that class is recompiled. A class implementing this
 * interface can use the names unqualified.
 */
package com.dallenix.jxml.ofi.enum_;

/**
 *Enumeration list for the OFI object activity values.
 *
 */


public interface ActivityMessageEnum {


	//
	// Class Attributes
	//

	// Activity Message Identifiers.

	public final static int ACTIVITY_UNKNOWN                      = 6001;

	/**
	 * Account triple, 6002 to 6004, in the create, remove, change order that most of the following
	 * groups repeat.
	 */
	public final static int ACTIVITY_CREATING_ACCOUNT             = 6002;
	public final static int ACTIVITY_REMOVING_ACCOUNT             = 6003;
	public final static int ACTIVITY_CHANGING_ACCOUNT             = 6004;

	/**
	 * The user group adds two password values after its triple: 6008 for the caller's own password
	 * and 6009 for another user's.
	 */
	public final static int ACTIVITY_CREATING_USER                = 6005;
	public final static int ACTIVITY_REMOVING_USER                = 6006;
	public final static int ACTIVITY_CHANGING_USER                = 6007;
	public final static int ACTIVITY_CHANGING_MY_USER_PASSWORD    = 6008;
	public final static int ACTIVITY_CHANGING_OTHER_USER_PASSWORD = 6009;

	public final static int ACTIVITY_CREATING_WORKSPACE           = 6010;
	public final static int ACTIVITY_REMOVING_WORKSPACE           = 6011;
	public final static int ACTIVITY_CHANGING_WORKSPACE           = 6012;

	/**
	 * Free pool subnets, IP lists and subnets each take a plain triple, from 6013 to 6021.
	 */
	public final static int ACTIVITY_CREATING_FREE_POOL_SUBNET    = 6013;
	public final static int ACTIVITY_REMOVING_FREE_POOL_SUBNET    = 6014;
	public final static int ACTIVITY_CHANGING_FREE_POOL_SUBNET    = 6015;

	public final static int ACTIVITY_CREATING_IP_LIST             = 6016;
	public final static int ACTIVITY_REMOVING_IP_LIST             = 6017;
	public final static int ACTIVITY_CHANGING_IP_LIST             = 6018;

	public final static int ACTIVITY_CREATING_SUBNET              = 6019;
	public final static int ACTIVITY_REMOVING_SUBNET              = 6020;
	public final static int ACTIVITY_CHANGING_SUBNET              = 6021;

	public final static int ACTIVITY_CREATING_MACHINE             = 6022;
	public final static int ACTIVITY_REMOVING_MACHINE             = 6023;
	public final static int ACTIVITY_CHANGING_MACHINE             = 6024;

	/**
	 * Unmanaged machines, 6025 to 6027, sit directly after the managed machine triple at 6022 to
	 * 6024.
	 */
	public final static int ACTIVITY_CREATING_UNMANAGED_MACHINE           = 6025;
	public final static int ACTIVITY_REMOVING_UNMANAGED_MACHINE           = 6026;
	public final static int ACTIVITY_CHANGING_UNMANAGED_MACHINE           = 6027;

	public final static int ACTIVITY_CREATING_NIC                 = 6028;
	public final static int ACTIVITY_REMOVING_NIC                 = 6029;
	public final static int ACTIVITY_CHANGING_NIC                 = 6030;

	public final static int ACTIVITY_CREATING_IMAGE               = 6031;
	public final static int ACTIVITY_REMOVING_IMAGE               = 6032;
	public final static int ACTIVITY_CHANGING_IMAGE               = 6033;
	/**
	 * The image group extends its triple with import (6034) and replicate (6035).
	 */
	public final static int ACTIVITY_IMPORTING_IMAGE              = 6034;
	public final static int ACTIVITY_REPLICATING_IMAGE            = 6035;

	/**
	 * Free storage has only create and remove here; its change value is 6119, defined much further
	 * down.
	 */
	public final static int ACTIVITY_CREATING_FREE_STORAGE        = 6036;
	public final static int ACTIVITY_REMOVING_FREE_STORAGE        = 6037;

	public final static int ACTIVITY_CREATING_ALLOC_STORAGE       = 6038;
	public final static int ACTIVITY_REMOVING_ALLOC_STORAGE       = 6039;
	public final static int ACTIVITY_CHANGING_ALLOC_STORAGE       = 6040;
	/**
	 * Allocated storage has a fourth value, 6041, for changing its password.
	 */
	public final static int ACTIVITY_CHANGING_ALLOC_STORAGE_PASSWORD = 6041;

	public final static int ACTIVITY_CREATING_PACKAGE             = 6042;
	public final static int ACTIVITY_REMOVING_PACKAGE             = 6043;
	public final static int ACTIVITY_CHANGING_PACKAGE             = 6044;
	/**
	 * These three package transfers are completed by 6110, 6111 and 6112, in the same order.
	 */
	public final static int ACTIVITY_UPLOADING_FILE_INTO_PACKAGE  = 6045;
	public final static int ACTIVITY_DOWNLOADING_PACKAGE_INTO_FILE = 6046;
	public final static int ACTIVITY_UPLOADING_FILE_AS_IMAGE      = 6047;

	public final static int ACTIVITY_CREATING_CODE_DESC           = 6048;
	public final static int ACTIVITY_REMOVING_CODE_DESC           = 6049;
	public final static int ACTIVITY_CHANGING_CODE_DESC           = 6050;
	/**
	 * Code descriptions use 6048 to 6055, including separate start (6054) and end (6055) values
	 * for execution.
	 */
	public final static int ACTIVITY_CHANGING_CODE_DESC_CONSTRAINTS = 6051;
	public final static int ACTIVITY_IMPORTING_CODE_DESC          = 6052;
	public final static int ACTIVITY_REPLICATING_CODE_DESC        = 6053;
	public final static int ACTIVITY_STARTING_EXEC_CODE_DESC      = 6054;
	public final static int ACTIVITY_ENDED_EXEC_CODE_DESC         = 6055;

	public final static int ACTIVITY_CREATING_MACHINE_ASSET       = 6056;
	public final static int ACTIVITY_REMOVING_MACHINE_ASSET       = 6057;
	public final static int ACTIVITY_CHANGING_MACHINE_ASSET       = 6058;

	public final static int ACTIVITY_CREATING_UNMANAGED_MACHINE_ASSET     = 6059;
	public final static int ACTIVITY_REMOVING_UNMANAGED_MACHINE_ASSET     = 6060;
	public final static int ACTIVITY_CHANGING_UNMANAGED_MACHINE_ASSET     = 6061;

	public final static int ACTIVITY_CREATING_CHASSIS             = 6062;
	public final static int ACTIVITY_REMOVING_CHASSIS             = 6063;
	public final static int ACTIVITY_CHANGING_CHASSIS             = 6064;

	/**
	 * Accept, reject and constraint changes for machine assets, 6065 to 6067, follow the chassis
	 * triple.
	 */
	public final static int ACTIVITY_ACCEPTING_MACHINE_ASSET                = 6065;
	public final static int ACTIVITY_REJECTING_MACHINE_ASSET                = 6066;
	public final static int ACTIVITY_CHANGING_MACHINE_ASSET_CONSTRAINTS     = 6067;

	/**
	 * Resetting and updating a machine asset; the update has a DONE value at 6103.
	 */
	public final static int ACTIVITY_RESETTING_MACHINE_ASSET                = 6068;
	public final static int ACTIVITY_UPDATING_MACHINE_ASSET                 = 6069;

	/**
	 * Power on, power off and power cycle of a machine asset, 6070 to 6072.
	 */
	public final static int ACTIVITY_POWERING_ON_MACHINE_ASSET              = 6070;
	public final static int ACTIVITY_POWERING_OFF_MACHINE_ASSET             = 6071;
	public final static int ACTIVITY_POWER_CYCLING_MACHINE_ASSET            = 6072;

	public final static int ACTIVITY_CREATING_SUBNET_ASSET                  = 6073;
	public final static int ACTIVITY_REMOVING_SUBNET_ASSET                  = 6074;
	public final static int ACTIVITY_CHANGING_SUBNET_ASSET                  = 6075;

	/**
	 * Subnet assets add block and accept actions after their triple.
	 */
	public final static int ACTIVITY_BLOCKING_SUBNET_ASSET                  = 6076;
	public final static int ACTIVITY_ACCEPTING_SUBNET_ASSET                 = 6077;

	/**
	 * Connecting (6078) and disconnecting (6079) a port.
	 */
	public final static int ACTIVITY_CONNECTING_PORT_TO_SUBNET_ASSET        = 6078;
	public final static int ACTIVITY_DISCONNECTING_PORT                     = 6079;

	public final static int ACTIVITY_CREATING_LICENSE                       = 6080;
	public final static int ACTIVITY_REMOVING_LICENSE                       = 6081;
	public final static int ACTIVITY_CHANGING_LICENSE                       = 6082;

	/**
	 * Assigning (6083) and releasing (6084) a machine asset to or from a machine.
	 */
	public final static int ACTIVITY_ASSIGNING_MACHINE_ASSET_TO_MACHINE     = 6083;
	public final static int ACTIVITY_RELEASING_MACHINE_ASSET_FROM_MACHINE   = 6084;

	/**
	 * Start up, shut down and reboot, 6085 to 6087, are completed by 6104, 6105 and 6106.
	 */
	public final static int ACTIVITY_STARTING_UP_MACHINE                    = 6085;
	public final static int ACTIVITY_SHUTTING_DOWN_MACHINE                  = 6086;
	public final static int ACTIVITY_REBOOTING_MACHINE                      = 6087;

	public final static int ACTIVITY_CHANGING_IMAGE_CONSTRAINTS             = 6088;

	/**
	 * The three save actions, 6089 to 6091, are completed by 6107 to 6109 in the same order.
	 */
	public final static int ACTIVITY_SAVING_FROM_MACHINE                    = 6089;
	public final static int ACTIVITY_SAVING_FROM_MACHINE_WITH_PRE_CODE      = 6090;
	public final static int ACTIVITY_SAVING_FROM_MACHINE_ASSET              = 6091;

	public final static int ACTIVITY_OPENING_TERMINAL                       = 6092;

	/**
	 * Each of these stream loads is 20 below its DONE value; for example, 6093 pairs with 6113.
	 * That spacing comes only from how the values are listed, and nothing here computes one from
	 * the other.
	 */
	public final static int ACTIVITY_IMPORTING_IMAGE_FROM_STREAM            = 6093;
	public final static int ACTIVITY_ADDING_CODE_DESC_FROM_STREAM           = 6094;
	public final static int ACTIVITY_IMPORTING_CODE_DESC_FROM_STREAM        = 6095;
	public final static int ACTIVITY_LOADING_PACKAGE_FROM_STREAM            = 6096;

	/**
	 * Unlike the other groups, each export is followed directly by its DONE value, so start and
	 * finish alternate from 6097 to 6102.
	 */
	public final static int ACTIVITY_EXPORTING_IMAGE_TO_STREAM              = 6097;
	public final static int ACTIVITY_DONE_EXPORTING_IMAGE_TO_STREAM         = 6098;
	public final static int ACTIVITY_EXPORTING_CODE_DESC_TO_STREAM      	= 6099;
	public final static int ACTIVITY_DONE_EXPORTING_CODE_DESC_TO_STREAM     = 6100;
	public final static int ACTIVITY_EXPORTING_PACKAGE_TO_STREAM            = 6101;
	public final static int ACTIVITY_DONE_EXPORTING_PACKAGE_TO_STREAM       = 6102;

	/**
	 * Update, start up, shut down, reboot and the three save actions each end with one of these
	 * values, 6103 to 6109.
	 */
	public final static int ACTIVITY_DONE_UPDATING_MACHINE_ASSET            = 6103;
	public final static int ACTIVITY_DONE_STARTING_UP_MACHINE               = 6104;
	public final static int ACTIVITY_DONE_SHUTTING_DOWN_MACHINE             = 6105;
	public final static int ACTIVITY_DONE_REBOOTING_MACHINE                 = 6106;
	public final static int ACTIVITY_DONE_SAVING_FROM_MACHINE               = 6107;
	public final static int ACTIVITY_DONE_SAVING_FROM_MACHINE_WITH_PRE_CODE = 6108;
	public final static int ACTIVITY_DONE_SAVING_FROM_MACHINE_ASSET         = 6109;

	/**
	 * Completion values for the package upload, download and upload-as-image actions at 6045 to
	 * 6047.
	 */
	public final static int ACTIVITY_DONE_UPLOADING_FILE_INTO_PACKAGE       = 6110;
	public final static int ACTIVITY_DONE_DOWNLOADING_PACKAGE_INTO_FILE     = 6111;
	public final static int ACTIVITY_DONE_UPLOADING_FILE_AS_IMAGE           = 6112;

	/**
	 * Completion values for the four stream loads at 6093 to 6096.
	 */
	public final static int ACTIVITY_DONE_IMPORTING_IMAGE_FROM_STREAM       = 6113;
	public final static int ACTIVITY_DONE_ADDING_CODE_DESC_FROM_STREAM      = 6114;
	public final static int ACTIVITY_DONE_IMPORTING_CODE_DESC_FROM_STREAM   = 6115;
	public final static int ACTIVITY_DONE_LOADING_PACKAGE_FROM_STREAM       = 6116;

	/**
	 * Aborting a server (6117) and a server asset (6118).
	 */
	public final static int ACTIVITY_ABORTING_SERVER                        = 6117;
	public final static int ACTIVITY_ABORTING_SERVER_ASSET                  = 6118;

	/**
	 * This value completes the free storage triple begun at 6036 and 6037.
	 */
	public final static int ACTIVITY_CHANGING_FREE_STORAGE                  = 6119;

	/**
	 * Loading an image onto a machine (6120) and its completion (6121).
	 */
	public final static int ACTIVITY_LOADING_IMAGE_ONTO_MACHINE             = 6120;
	public final static int ACTIVITY_DONE_LOADING_IMAGE_ONTO_MACHINE        = 6121;

	/**
	 * The numbering jumps from 6121 to 6138, so 6122 to 6137 are not assigned in this interface.
	 */
	public final static int ACTIVITY_SCRUBBING_SERVER                       = 6138;
	public final static int ACTIVITY_SCRUBBING_SERVER_ASSET                 = 6139;
}
