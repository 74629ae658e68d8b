/*
 * Counter that never drops below zero: decrement at zero does nothing, and isBelow compares the
 * count to a limit.
 */
package com.dallenix.daemon.bootdaemon.fault;

public class ReferenceCounter {

	private int count;

	public ReferenceCounter() {
		super();

		count = 0;
	}

	public void decrement() {
		// The guard keeps extra decrements from driving the count negative, so isZero stays true
		// after them.
		if (count > 0)
			--count;
	}

	public void increment() {
		++count;
	}

	public boolean isZero() {
		return count == 0;
	}

	public boolean isBelow(int max) {
		return count < max;
	}

}
