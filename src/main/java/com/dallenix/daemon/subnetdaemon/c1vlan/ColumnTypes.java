package com.dallenix.daemon.subnetdaemon.c1vlan;

/**
 * This class simply defines column identifiers.
 */
public class ColumnTypes {
	/**
	 * The port connected on the row matched.
	 */
	public static final int PORT = 0;
	/**
	 * The metadata (name) of the port connected on the row matched.
	 */
	public static final int NAME = 1;
	/**
	 * Identifier of the "Status" column.
	 */
	public static final int STATUS = 2;
	/**
	 * Identifier of the "VLAN" column.
	 */
	public static final int VLAN = 3;
	/**
	 * Identifier of the "Duplex" column.
	 */
	public static final int DUPLEX = 4;
	/**
	 * Identifier of the "Speed" column.
	 */
	public static final int SPEED = 5;
	/**
	 * Identifier of the "Type" column.
	 */
	public static final int TYPE = 6;
}
