package com.dallenix.util.counter;

/**
 * <p>Class that implements a counter bounded by the int range.
 *
 * @see Counter
 */


public class BoundedCounter implements Counter {
    /**
     * Starts at zero, the same value the constructor's reset() sets.
     */
    private int value = INITIAL_VALUE;

    private static final int INITIAL_VALUE = 0;

    /**
     * <p>Initialize an instance of this class.
     */
    public BoundedCounter() {
        reset();
    }


    /**
     * <p>Subtract one from the internal value.
     *
     * @throws CounterException if the internal value is already at
     *   Integer.MIN_VALUE.
     * @see CounterException, Counter
     */
    public void decrement() throws CounterException {
        // The guard must come before the decrement, because int arithmetic would silently wrap
        // MIN_VALUE around to MAX_VALUE.
        if (value == Integer.MIN_VALUE) throw(new CounterException());
        value--;
    }


    /**
     * <p>Subtract one from the internal value if it is positive.  This
     * variant does not throw an exception if the internal counter is
     * already at zero.
     *
     * @see Counter
     */
    public void decrementIfPositive() {
        // Never throws and never goes below zero. A negative value, which only decrement() can
        // produce, is left as it is.
        if (value > 0) value--;
    }


    /**
     * <p>Return the internal value.
     */
    public int getValue() {
        return(value);
    }


    /**
     * <p>Add one to the internal value.
     *
     * @throws CounterException if the internal value is already at
     *   Integer.MAX_VALUE.
     * @see CounterException, Counter
     */
    public void increment() throws CounterException {
        // The same guard upward: MAX_VALUE + 1 would wrap to MIN_VALUE.
        if (value == Integer.MAX_VALUE) throw(new CounterException());
        value++;
    }


    /**
     * <p>Reset the internal value to zero.
     *
     * @see Counter
     */
    public void reset() {
        value = INITIAL_VALUE;
    }


    /**
     * <p>Return a string representing the internal value.
     *
     * @see Counter
     */
    public String toString() {
        return (String.valueOf(value));
    }
}
