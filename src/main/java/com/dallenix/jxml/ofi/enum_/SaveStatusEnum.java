/*
 * Save and code-run status codes: 0 for Ok, progress codes from 3001 to 3099, and fault codes from
 * 3100 upward. Every constant at or above ERROR_RANGE_START (3100) is declared after it, and every
 * constant before it is below 3100. Comparing a code with ERROR_RANGE_START therefore separates
 * the fault codes from the rest. SaveStatusEnumMap gives each code a name.
 */
package com.dallenix.jxml.ofi.enum_;

public interface SaveStatusEnum 
{
	int SAVE_OK					         = 0;
	int SAVE_BEGINNING_SAVE		         = 3001;
	int SAVE_SAVING_IMAGE				 = 3002;
	int SAVE_FINISHING_SAVE				 = 3003;
	/**
	 * SAVE_DONE is 3099, yet it is declared before the 3020, 3040, 3097 and 3098 codes, so
	 * declaration order does not follow numeric order.
	 */
	int SAVE_DONE				         = 3099;
	int MCODE_RUNNING			         = 3020;

	/**
	 * Code-run progress uses 3020, 3021 and 3098, and update progress uses 3040 and 3097, all
	 * below the fault range.
	 */
	int MCODE_UPLOADING					 = 3021;
	int MCODE_DONE					     = 3098;
	int UPDATE_RUNNING					 = 3040;
	int UPDATE_DONE				         = 3097;

	//Faults
	int ERROR_RANGE_START                               = 3100;
	/**
	 * SAVE_FAILED_UNKNOWN_ERROR shares the value 3100 with ERROR_RANGE_START, so the first fault
	 * code is also the range boundary. No constant uses 3102.
	 */
	int SAVE_FAILED_UNKNOWN_ERROR		                = 3100;
	int SAVE_FAILED_INTERNAL_ERROR		                = 3101;
	int SAVE_FAILED_REMOTE_EXCEPTION	                = 3103;
	int SAVE_FAILED_IMAGE_EXISTS		                = 3104;
	int SAVE_FAILED_COULDNT_START_IMAGE_SAVE            = 3105;
	int STARTUP_FAILED              	                = 3106;
	int SCRUBBED                                        = 3107;
	int NOT_RESPONDING                                  = 3108;
	int CANT_CONTACT_MACHINE_ASSET                      = 3109;
	int SAVE_FAILED_NO_OS_DETECTED                      = 3110;
	
	//Failure types related to Machine Code.
	int MCODE_RUN_FAILURE                               = 3111;
	int MCODE_RETURN_FAILURE                            = 3112;
	
	//IO Errors
	int AS_FAILED_IMAGE_IO_ERROR                                = 3113;
	/**
	 * From 3113 the codes rise by one per line through 3139; for example,
	 * AS_FAILED_IMAGE_IO_DISKFULL is 3126.
	 */
	int AS_FAILED_IMAGE_IO_CHKCHECKSUM                          = 3114;
	int AS_FAILED_IMAGE_IO_GENCHECKSUM                          = 3115;
	int AS_FAILED_IMAGE_IO_IMAGESAVE                            = 3116;
	int AS_FAILED_IMAGE_IO_IMAGERESTORE                         = 3117;
	int AS_FAILED_IMAGE_IO_DISKMBRRESTORE                       = 3118;
	int AS_FAILED_IMAGE_IO_IMAGESTORAGE_ACCESSVIOLATION         = 3119;
	int AS_FAILED_IMAGE_IO_DISKMBRFIXUP                         = 3120;
	int AS_FAILED_IMAGE_IO_BOOTSECTRESTORE                      = 3121;
	int AS_FAILED_IMAGE_IO_BOOTSECTSAVE                         = 3122;
	int AS_FAILED_IMAGE_IO_FSCREATE                             = 3123;
	int AS_FAILED_IMAGE_IO_FSLABELRESTORE                       = 3124;
	int AS_FAILED_IMAGE_IO_READONLYFS                           = 3125;
	int AS_FAILED_IMAGE_IO_DISKFULL                             = 3126;
	int AS_FAILED_IMAGE_IO_PARTSAVE                             = 3127;
	int AS_FAILED_IMAGE_IO_PARTRESTORE                          = 3128;
	int AS_FAILED_IMAGE_IO_FSNEEDSCHECK                         = 3129;
	int AS_FAILED_IMAGE_IO_OUTOFMEMORY                          = 3130;
	int AS_FAILED_IMAGE_IO_DISKTOOSMALL                         = 3131;
	int AS_FAILED_REBOOT                                        = 3132;
	int AS_FAILED_CUSTOM_REBOOT                                 = 3133;
	int AS_FAILED_ASSET_NEEDS_DEFAULT_OS                        = 3134;
	int AS_FAILED_ABORTED_ERROR                                 = 3135;
	int AS_FAILED_NO_MATCHING_FREE_POOL                         = 3136; 
	int MCODE_EMPTY_COMMAND_LINE_ERROR                          = 3137;
	int AS_FAILED_NOT_A_BLADE_SERVER                            = 3138;
    int AS_FAILED_CHASSIS_LOGIN_INCORRECT                       = 3139;
	/**
	 * This last code jumps to 3150, leaving 3140–3149 unassigned.
	 */
	int AS_FAILED_IMAGE_IO_INVALID_HARD_DISK_MBR                = 3150;
	
}
