/*
 * Server data flag bits: 0 for none, 1 for skip checks, 2 for force.
 */
package com.dallenix.jxml.ofi.enum_;

public interface SetServerDataFlagsEnum 
{
	 long FLAG_NONE 		= 0L;
	 long FLAG_SKIP_CHECKS 	= 1L;
	 long FLAG_FORCE 		= 2L;
}
