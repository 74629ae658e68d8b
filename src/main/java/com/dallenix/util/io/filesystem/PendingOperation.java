/*
 * A started, possibly long-running operation that callers poll until done.
 */
package com.dallenix.util.io.filesystem;

public interface PendingOperation {
	public Object release();

	public String getStatus() throws Exception;

	public boolean isDone();
}
