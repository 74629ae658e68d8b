package com.dallenix.daemon.subnetdaemon.c1vlan;

/**
 * This class uses the listener interface in order to determine which VLAN ID numbers
 * in a range are not in use.  After the entries have been passed to the tracker, the
 * firstFree() method can be used to determine the first available VLAN number.
 */
public class VlanRangeTracker implements EntryListener {
	/**
	 * The lowest value recognized as a VLAN number; all other values are ignored.
	 */
	private int rangeStart;
	/**
	 * The highest value recognized as a VLAN number; all other values are ignored.
	 */
	private int rangeEnd;
	/**
	 * The array holding information about whether each number in the range has been encountered.
	 */
	private boolean[] usedFlags;
	
	
	/**
	 * Tracks the VLAN numbers within the given range that have been encountered.
	 *
	 * @param start the lowest VLAN number to track
	 * @param end the highest VLAN number to track
	 */
	public VlanRangeTracker(int start, int end) {
		this.rangeStart = start;
		this.rangeEnd = end;
		// The range is inclusive: start 1 and end 10 give 10 flags. end equal to start-1 gives no
		// flags, and firstFree then returns -1.
		usedFlags = new boolean[end - start + 1];
		for (int i = 0; i < usedFlags.length; i += 1) {
			usedFlags[i] = false;
		}
	}
	
	
	/**
	 * Find the lowest free entry in the array of known values.
	 *
	 * @return the lowest number that is not in use, or -1 if no unused
	 *   entries could be found
	 */
	public int firstFree() {
		int result = -1;
		for (int i = 0; i < usedFlags.length; i += 1) {
			if (! usedFlags[i]) {
				// Flag i stands for VLAN rangeStart+i; with start 100, index 0 means 100.
				result = i + rangeStart;
				break;
			}
		}
		return result;
	}
	
	
	/**
	 * Marks the given ID as used if it lies within the tracked range.
	 */
	public void onEntry(int id, String data, String columnValue) {
		// IDs outside the range are ignored, and a repeated ID leaves its flag set.
		if (id >= rangeStart && id <= rangeEnd) {
			usedFlags[id - rangeStart] = true;
		}
	}
}
