/*
 * Holds one tracked mount: its path, a count of current users and the last-use time that the idle
 * timeout is measured from. The shown callers synchronize on the entry before changing it.
 */
package com.dallenix.util.io.dir;

class MountEntry {
	private final String path;
	private int refCount;
	private long lastUsedMillis;
	private final long idleTimeoutMillis;
	private boolean temporary;

	public MountEntry(String path, int refCount, long lastUsedMillis, long idleTimeoutMillis, boolean temporary) {
		this.path = path;
		this.refCount = refCount;
		this.lastUsedMillis = lastUsedMillis;
		this.idleTimeoutMillis = idleTimeoutMillis;
		this.temporary = temporary;
	}

	/* returns true if should unmount */
	public boolean release() {
		// Decrement the reference counter
		if (refCount > 0) {
			refCount--;
		}
		// Reports true whenever the count ends at zero, even when it was already zero, and never
		// lets the count drop below zero.
		return (refCount == 0);
	}

	public boolean isTemporary() {
		return (temporary);
	}

	public String getPath() {
		return (path);
	}

	public int getRefCount() {
		return (refCount);
	}

	public boolean isExpired() {
		long now = System.currentTimeMillis();
		// With lastUsedMillis 1000 and a timeout of 7200000, the entry counts as expired from
		// 7201000 on.
		long expiredAt = lastUsedMillis + idleTimeoutMillis;
		return (now >= expiredAt);
	}

	public void acquire() {
		refCount++;
	}

	public boolean isUnused() {
		return (refCount == 0);
	}

	public void touch() {
		long now = System.currentTimeMillis();
		lastUsedMillis = now;
	}

	public void setTemporary(boolean temporary) {
		this.temporary = temporary;
	}

	public void setLastUsedMillis(long lastUsedMillis) {
		this.lastUsedMillis = lastUsedMillis;
	}
}
