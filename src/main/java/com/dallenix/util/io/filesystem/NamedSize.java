package com.dallenix.util.io.filesystem;

/**
* Information about a named value.
*/
public class NamedSize {
	/**
	 * Plain holder that pairs a name with a size. Both fields are public and mutable.
	 */
	public String	name;
	public long	size;

	public NamedSize(String name, long size) {
		this.name	= name;
		this.size	= size;
	}
}
