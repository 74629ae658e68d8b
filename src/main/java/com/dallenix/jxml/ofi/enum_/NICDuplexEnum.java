package com.dallenix.jxml.ofi.enum_;

/********************************************************************
 * 
 * Represents the enumeration of NIC Duplex settings.
 *
 *******************************************************************/
public interface NICDuplexEnum 
{
	/**
	 * Values run 0 to 2, matching the three names in NICDuplexEnumMap.
	 */
	long NIC_DUPLEX_AUTO = 0L;
	long NIC_DUPLEX_HALF = 1L;
	long NIC_DUPLEX_FULL = 2L;	
}
