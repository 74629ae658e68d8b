/*
 * Builds a static table pairing a name with each save status code and returns it through
 * getEnumMap. The table is filled once, in the static block, when the class is first initialized.
 * Every constant of SaveStatusEnum gets an entry except ERROR_RANGE_START, whose value 3100 is
 * already named by FailedUnknownError. MessageEnumMap adds this table to its combined map.
 */
package com.dallenix.jxml.ofi.enum_;

public abstract class SaveStatusEnumMap implements SaveStatusEnum
{
	private static EnumMap saveStatusNames = new EnumMap();
	static
	{
		// Ok is 0 both here and in MachineSubStatusEnumMap. The two tables share several other
		// names with different numbers: Done is 3099 here and 2099 there, and FailedImageIOError
		// is 3113 here and 2121 there. Both tables go into MessageEnumMap's combined map.
		saveStatusNames.add("Ok", SAVE_OK);
		saveStatusNames.add("BeginningSave", SAVE_BEGINNING_SAVE);
		// A name need not echo its constant. SAVE_SAVING_IMAGE is registered as SavingConfig, so
		// lookups must use the string given here.
		saveStatusNames.add("SavingConfig", SAVE_SAVING_IMAGE);
		saveStatusNames.add("FinishingSave", SAVE_FINISHING_SAVE);
		saveStatusNames.add("Done", SAVE_DONE);

        saveStatusNames.add("CodeRunning", MCODE_RUNNING);
        saveStatusNames.add("CodeUploading", MCODE_UPLOADING);
        saveStatusNames.add("CodeDone", MCODE_DONE);

        saveStatusNames.add("UpdateRunning", UPDATE_RUNNING);
        saveStatusNames.add("UpdateDone", UPDATE_DONE);

		//Fault names.        
		saveStatusNames.add("FailedUnknownError", SAVE_FAILED_UNKNOWN_ERROR);
		saveStatusNames.add("FailedInternalError", SAVE_FAILED_INTERNAL_ERROR);
		saveStatusNames.add("FailedRemoteException", SAVE_FAILED_REMOTE_EXCEPTION);
		saveStatusNames.add("FailedImageExists", SAVE_FAILED_IMAGE_EXISTS);
        // In the same way, SAVE_FAILED_COULDNT_START_IMAGE_SAVE is named
        // FailedCouldntStartConfigSave, and on the next line STARTUP_FAILED is named
        // FailedCouldntStartup.
        saveStatusNames.add("FailedCouldntStartConfigSave", SAVE_FAILED_COULDNT_START_IMAGE_SAVE);

        saveStatusNames.add("FailedCouldntStartup", STARTUP_FAILED);
        saveStatusNames.add("Scrubbed", SCRUBBED);
        saveStatusNames.add("NotResponding", NOT_RESPONDING);
        saveStatusNames.add("FailedCantContactMachineAsset", CANT_CONTACT_MACHINE_ASSET);
        saveStatusNames.add("FailedNoOsDetected", SAVE_FAILED_NO_OS_DETECTED);
        // The two code-run failures, 3111 and 3112, are named FailedCodeExecError and
        // FailedCodeReturnError.
        saveStatusNames.add("FailedCodeExecError", MCODE_RUN_FAILURE);
        saveStatusNames.add("FailedCodeReturnError", MCODE_RETURN_FAILURE);

        saveStatusNames.add("FailedImageIOError", AS_FAILED_IMAGE_IO_ERROR);
        saveStatusNames.add("FailedChkChecksum", AS_FAILED_IMAGE_IO_CHKCHECKSUM);
        saveStatusNames.add("FailedGenChecksum", AS_FAILED_IMAGE_IO_GENCHECKSUM);
        saveStatusNames.add("FailedImageSave", AS_FAILED_IMAGE_IO_IMAGESAVE);
        saveStatusNames.add("FailedImageRestore", AS_FAILED_IMAGE_IO_IMAGERESTORE);
        saveStatusNames.add("FailedMBRRestore", AS_FAILED_IMAGE_IO_DISKMBRRESTORE);
        saveStatusNames.add("FailedImageStorageAccessViolation", AS_FAILED_IMAGE_IO_IMAGESTORAGE_ACCESSVIOLATION);
        saveStatusNames.add("FailedDiskMBRFixup", AS_FAILED_IMAGE_IO_DISKMBRFIXUP);
        saveStatusNames.add("FailedBootSectRestore", AS_FAILED_IMAGE_IO_BOOTSECTRESTORE);
        saveStatusNames.add("FailedBootSectSave", AS_FAILED_IMAGE_IO_BOOTSECTSAVE);
        saveStatusNames.add("FailedFSCreate", AS_FAILED_IMAGE_IO_FSCREATE);
        saveStatusNames.add("FailedFSLabel", AS_FAILED_IMAGE_IO_FSLABELRESTORE);
        saveStatusNames.add("FailedReadOnlyFS", AS_FAILED_IMAGE_IO_READONLYFS);
        saveStatusNames.add("FailedDiskFull", AS_FAILED_IMAGE_IO_DISKFULL);
        saveStatusNames.add("FailedPartSave", AS_FAILED_IMAGE_IO_PARTSAVE);
        saveStatusNames.add("FailedPartRestore", AS_FAILED_IMAGE_IO_PARTRESTORE);
        saveStatusNames.add("FailedFSCheck", AS_FAILED_IMAGE_IO_FSNEEDSCHECK);
        saveStatusNames.add("FailedOutOfMemory", AS_FAILED_IMAGE_IO_OUTOFMEMORY);
        saveStatusNames.add("FailedDiskTooSmall", AS_FAILED_IMAGE_IO_DISKTOOSMALL);
        saveStatusNames.add("FailedReboot", AS_FAILED_REBOOT);
        saveStatusNames.add("FailedCustomReboot", AS_FAILED_CUSTOM_REBOOT);
        saveStatusNames.add("FailedAssetNeedsDefaultOs", AS_FAILED_ASSET_NEEDS_DEFAULT_OS);
        saveStatusNames.add("FailedAborted", AS_FAILED_ABORTED_ERROR);
        saveStatusNames.add("FailedNoMatchingFreePool", AS_FAILED_NO_MATCHING_FREE_POOL);
        saveStatusNames.add("FailedCodeEmptyCommandLineError", MCODE_EMPTY_COMMAND_LINE_ERROR);
        saveStatusNames.add("FailedNotABladeServer", AS_FAILED_NOT_A_BLADE_SERVER);
        saveStatusNames.add("FailedChassisLoginIncorrect", AS_FAILED_CHASSIS_LOGIN_INCORRECT);
    	// FailedInvalidDiskMBR carries 3150, the only code above 3139 in this table.
    	saveStatusNames.add("FailedInvalidDiskMBR", AS_FAILED_IMAGE_IO_INVALID_HARD_DISK_MBR);
        
	}


	/**
	 * Returns the shared table itself, not a copy.
	 */
	public static EnumMap getEnumMap()
	{
		return saveStatusNames;
	}

}
