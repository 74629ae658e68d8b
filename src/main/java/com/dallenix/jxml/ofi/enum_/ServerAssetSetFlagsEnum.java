/*
 * Server asset flag bits: 0 for none, 1 for skip checks and 2 for force, so 1|2 = 3 sets both.
 */
package com.dallenix.jxml.ofi.enum_;

public interface ServerAssetSetFlagsEnum 
{
    long FLAG_NONE = 0L;
    long FLAG_SKIP_CHECKS = 1L;
    long FLAG_FORCE = 2L;
}
