/*
 * Builds a static table pairing machine sub-status names with numeric codes and hands it out
 * through getEnumMap. The JVM runs the static block when the class is first initialized, before a
 * first getEnumMap call returns, so that call sees the table already filled. Codes fall into
 * ranges: 0 for Ok, 2001–2011, 2020–2024, 2040–2099, and 2100 upward for names beginning with
 * Failed. MessageEnumMap adds this table to its combined map.
 */
package com.dallenix.jxml.ofi.enum_;

/*************************************************************
 * 
 * Represents the enumeration of machine substatus values.
 *
 *************************************************************/
public abstract class MachineSubStatusEnumMap implements MachineSubStatusEnum
{
	/**
	 * The one shared table. It is filled in the static block, and every getEnumMap call returns
	 * this same reference.
	 */
	private static EnumMap machineSubStatusByName = new EnumMap();
	static
	{
		// Numbers are written here as literals rather than taken from named constants, so these
		// lines alone fix each name's code. Ok is 0, the same number SaveStatusEnumMap gives its
		// own Ok.
		machineSubStatusByName.add("Ok", 0L);

		// Startup codes run without gaps from 2001 to 2011. Names are stored exactly as written,
		// including the hyphen in Pre-personalizing and the spaces and period in No pers. yet.
		machineSubStatusByName.add("BeginStartup", 2001L);
		machineSubStatusByName.add("GettingLicense", 2002L);
		machineSubStatusByName.add("ReservingMachine", 2003L);
		machineSubStatusByName.add("MountingDisk", 2004L);
		machineSubStatusByName.add("WaitingToCopyImage", 2005L);
		machineSubStatusByName.add("CopyingImage", 2006L);
		machineSubStatusByName.add("Booting", 2007L);
		machineSubStatusByName.add("Pre-personalizing", 2008L);
		machineSubStatusByName.add("Personalizing", 2009L);
		machineSubStatusByName.add("Personalized", 2010L);
		machineSubStatusByName.add("No pers. yet", 2011L);

		// Shutdown codes take 2020 to 2024, leaving 2012–2019 unassigned.
		machineSubStatusByName.add("BeginShutdown", 2020L);
		machineSubStatusByName.add("PreparingToSave", 2021L);
		machineSubStatusByName.add("PreparingToShutdown", 2022L);
		machineSubStatusByName.add("SavingImage", 2023L);
		machineSubStatusByName.add("Rebooting", 2024L);

		// CodeRunning and CodeUploading sit at 2040 and 2041. CodeDone and Done take 2098 and
		// 2099, the last two codes below 2100.
		machineSubStatusByName.add("CodeRunning", 2040L);
		machineSubStatusByName.add("CodeUploading", 2041L);
		machineSubStatusByName.add("CodeDone", 2098L);
		machineSubStatusByName.add("Done", 2099L);

		// From here the codes rise by one per line through 2148; for example, FailedUnknownError
		// is 2100 and FailedAborted is 2147.
		machineSubStatusByName.add("FailedUnknownError", 2100L);
		machineSubStatusByName.add("FailedInternalError", 2101L);
		machineSubStatusByName.add("FailedOutOfMachines", 2102L);
		machineSubStatusByName.add("FailedRemoteException", 2103L);
		machineSubStatusByName.add("FailedOutOfLicenses", 2104L);
		machineSubStatusByName.add("FailedHitMachineLimit", 2105L);
		machineSubStatusByName.add("FailedCouldntStartImageCopy", 2106L);
		machineSubStatusByName.add("FailedBootFailed", 2107L);
		machineSubStatusByName.add("FailedJiniRegistrationAfterBoot", 2108L);
		machineSubStatusByName.add("FailedImageExists", 2109L);
		machineSubStatusByName.add("FailedCouldntStartImageSave", 2110L);
		machineSubStatusByName.add("FailedIpAddrReserved", 2111L);
		machineSubStatusByName.add("FailedNoMoreAddrs", 2112L);
		machineSubStatusByName.add("FailedIpAddrIllegal", 2113L);
		machineSubStatusByName.add("FailedNoAvailableThreads", 2114L);
		machineSubStatusByName.add("FailedScrubbed", 2115L);
		machineSubStatusByName.add("FailedServerAssetNotOn", 2116L);
		machineSubStatusByName.add("FailedPersonalization", 2117L);
		machineSubStatusByName.add("FailedCantContactMachine", 2118L);
		machineSubStatusByName.add("FailedUnreachable", 2119L);
		machineSubStatusByName.add("FailedNoOsDetected", 2120L);
		machineSubStatusByName.add("FailedImageIOError", 2121L);
		machineSubStatusByName.add("FailedChkChecksum", 2122L);
		machineSubStatusByName.add("FailedGenChecksum", 2123L);
		machineSubStatusByName.add("FailedImageSave", 2124L);
		machineSubStatusByName.add("FailedImageRestore", 2125L);
		machineSubStatusByName.add("FailedMBRRestore", 2126L);
		machineSubStatusByName.add("FailedImageStorageAccessViolation", 2127L);
		machineSubStatusByName.add("FailedDiskMBRFixup", 2128L);
		machineSubStatusByName.add("FailedBootSectRestore", 2129L);
		machineSubStatusByName.add("FailedBootSectSave", 2130L);
		machineSubStatusByName.add("FailedFSCreate", 2131L);
		machineSubStatusByName.add("FailedFSLabel", 2132L);
		machineSubStatusByName.add("FailedReadOnlyFS", 2133L);
		machineSubStatusByName.add("FailedDiskFull", 2134L);
		machineSubStatusByName.add("FailedPartSave", 2135L);
		machineSubStatusByName.add("FailedPartRestore", 2136L);
		machineSubStatusByName.add("FailedCodeRunFailure", 2137L);
		machineSubStatusByName.add("FailedCodeReturnFailure", 2138L);
		machineSubStatusByName.add("FailedPostPersonalization", 2139L);
		machineSubStatusByName.add("FailedFSCheck", 2140L);
		machineSubStatusByName.add("FailedOutOfMemory", 2141L);
		machineSubStatusByName.add("FailedDiskTooSmall", 2142L);
		machineSubStatusByName.add("FailedReboot", 2143L);
		machineSubStatusByName.add("FailedCustomReboot", 2144L);
	    machineSubStatusByName.add("FailedImageIOLoadError", 2145L);
	    machineSubStatusByName.add("FailedAssetNeedsDefaultOs", 2146L);
	    machineSubStatusByName.add("FailedAborted", 2147L);
	    machineSubStatusByName.add("FailedCodeEmptyCommandLineError", 2148L);
	    // This entry jumps to 2158, so no name in the table has a code from 2149 to 2157.
	    machineSubStatusByName.add("FailedInvalidDiskMBR", 2158L);
	}


	/**
	 * Returns the shared table itself, not a copy, so any entry added through the returned EnumMap
	 * is seen by every later caller.
	 */
	public static EnumMap getEnumMap()
	{
		return machineSubStatusByName;
	}

}
