/*
 * Waits for a process in its own thread, so a caller can bound the wait with join(timeout).
 */
package com.dallenix.util.io.dir;

public class ProcessWaiter extends Thread {
	private Process process;

	public ProcessWaiter(Process process) {
		this.process = process;
	}

	public void run() {
		try {
			process.waitFor();
		} catch (InterruptedException e) {
			//OK
		}
	}
}
