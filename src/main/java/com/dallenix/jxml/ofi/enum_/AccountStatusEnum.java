package com.dallenix.jxml.ofi.enum_;

/**
 *This interface provides integer values for the different account status types.
 *
 */


public interface AccountStatusEnum {


	//
	// Interface Attributes
	//

	/**The account has been closed, and is no longer in use. */
	public static final int STATUS_CLOSED   = 1;

	/**
	 *The account has been made inactive. It cannot be used until it is set
	 *to active.
	 */
	public static final int STATUS_INACTIVE = 2;

	/**
	 *The account is currently active, and can be used. It can be changed to
	 *an inactive status.
	 */
	public static final int STATUS_ACTIVE   = 3;
}
