package com.dallenix.daemon.storagedaemon.partition;

import com.dallenix.daemon.storagedaemon.util.StorageException;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

/**
 * Description of a storage partition
 */
public final class PartDesc implements Comparable {
	private static final int STATE_NONE = 0;
	private static final int STATE_READY = 1;
	private static final int STATE_PENDING = 2;
	private static final int STATE_FULL = 3;
	private static final int STATE_ALLOC = 4;
	private static final int STATE_CLEANUP = 5;
	private static final int STATE_LAST = 6;

	private String subtype;
	private String description;
	private String device;
	private String rawDevice;
	private long size;
	private String status;
	private static final String FREE = "free";
	private static final String ALLOC = "alloc";
	private static final String DIRTY = "dirty";
	private static final String CLEANING = "cleaning";
	private static final String ERROR = "error";

	/**
	 * Parses a PartDesc from a property string or from a plain list of six fields.
	 * 
	 * @param descriptor
	 *            a base string
	 */
	public PartDesc(final String descriptor) throws StorageException {
		boolean parsed = false;

		// Try to parse as a property string
		final String typeCheck = PropertyStrings.getValue(descriptor, "Type");
		if ((typeCheck != null) && typeCheck.equals("PartDesc")) {
			subtype = PropertyStrings.getValue(descriptor, "Subtype");
			description = PropertyStrings.getValue(descriptor, "desc");
			device = PropertyStrings.getValue(descriptor, "dev");
			rawDevice = PropertyStrings.getValue(descriptor, "rawdev");
			final String sizeStr = PropertyStrings.getValue(descriptor, "size");
			// A missing or non-numeric size throws NumberFormatException here, not
			// StorageException. Absent keys other than size leave their fields null.
			size = Long.parseLong(sizeStr);
			status = PropertyStrings.getValue(descriptor, "status");
			parsed = true;
		}

		// Try to parse as a plain list of six fields
		if (parsed == false) {
			final String[] fields = StringUtils.string2array(descriptor);
			if (fields.length == 6) {
				subtype = fields[0];
				description = fields[1];
				device = fields[2];
				rawDevice = fields[3];
				size = Long.parseLong(fields[4]);
				status = fields[5];
				parsed = true;
			}
		}

		if (parsed == false) {
			throw new StorageException("Invalid PartDesc.");
		}
	}

	/**
	 * Construct a <i>PartDesc</i> instance in the dirty state.
	 * 
	 * @param subtype
	 *            the partition subtype
	 * @param description
	 *            the description of the partition
	 * @param device
	 *            the name of the block device
	 * @param rawDevice
	 *            the name of the raw device corresponding to <code>device</code>
	 * @param size
	 *            the size of the partition
	 */
	public PartDesc(final String subtype, final String description, final String device, final String rawDevice,
			final long size) {
		this.subtype = subtype;
		this.description = description;
		this.device = device;
		this.rawDevice = rawDevice;
		this.size = size;
		// New partitions start dirty, so the cleaner formats them before they are marked free.
		status = DIRTY;
	}

	/**
	 * Sorts by descending size, and by description if the size is equal.
	 */
	public int compareBySize(final PartDesc part) {
		if (this.size == part.size) {
			return description.compareTo(part.description);
		}
		return ((part.size - this.size) < 0) ? -1 : 1;
	}

	/**
	 * Anything that is not a PartDesc compares as equal.
	 */
	public int compareTo(final Object obj) {
		if (obj instanceof PartDesc) {
			return compareBySize((PartDesc) obj);
		}
		return 0;
	}

	public boolean sameDescription(final PartDesc part) {
		return description.equals(part.description);
	}

	/**
	 * Equality rests on the description alone. A String equal to the description also matches, and
	 * size, device and status are ignored.
	 */
	public boolean equals(final Object obj) {
		if (obj instanceof PartDesc) {
			return sameDescription((PartDesc) obj);
		} else if (obj instanceof String) {
			return matchesDescription((String) obj);
		}
		return false;
	}

	public int hashCode() {
		return (description == null) ? 0 : description.hashCode();
	}

	public boolean matchesDescription(final String descStr) {
		return description.equals(descStr);
	}

	public String getDescription() {
		return description;
	}

	public String getDevice() {
		return device;
	}

	public String getRawDevice() {
		return rawDevice;
	}

	public long getSize() {
		return size;
	}

	/**
	 * Get the External State of the partition
	 * 
	 * @return the state as symbolic value
	 */
	public String getStateLabel() {
		if (status.equals(FREE)) {
			return "ready";
		} else if (status.equals(ALLOC)) {
			return "full";
		} else if (status.equals(DIRTY)) {
			return "busy";
		} else if (status.equals(CLEANING)) {
			return "busy";
		} else if (status.equals(ERROR)) {
			return "error";
		}
		return "unknown";
	}

	public String getStatus() {
		return status;
	}

	public boolean isAllocated() {
		return status.equals(ALLOC);
	}

	public boolean isCleaning() {
		return status.equals(CLEANING);
	}

	public boolean isDirty() {
		return status.equals(DIRTY);
	}

	public boolean isFree() {
		return status.equals(FREE);
	}

	public void markAllocated() {
		status = ALLOC;
	}

	public void markCleaning() {
		status = CLEANING;
	}

	public void markDirty() {
		status = DIRTY;
	}

	public void markError() {
		status = ERROR;
	}

	public void markFree() {
		status = FREE;
	}

	/**
	 * Get the information of this partition in a property string
	 */
	public String toString() {
		final StringBuffer sb = new StringBuffer();
		sb.append("Type=PartDesc;");
		sb.append("Subtype=").append(subtype).append(";");
		sb.append("desc={").append(description).append("};");
		sb.append("dev={").append(device).append("};");
		sb.append("rawdev={").append(rawDevice).append("};");
		sb.append("size=").append(size).append(";");
		sb.append("status=").append(status);
		return sb.toString();
	}
}
