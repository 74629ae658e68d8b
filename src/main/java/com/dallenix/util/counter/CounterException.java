package com.dallenix.util.counter;

/**
 * <p>Class for exceptions that occur while incrementing or
 * decrementing a counter.
 *
 * @see BoundedCounter, Counter
 */


public class CounterException extends Exception {
    /**
     * <p>Initialize an instance of this class.  A call to
     * getMessage() will return a generic exception string.
     */
    public CounterException() {
        // This form leaves the message null. BoundedCounter throws only this form, on both
        // overflow and underflow.
        super();
    }


    /**
     * <p>Initialize an instance of this class using the specified
     * message.
     *
     * @param msg the details of the exception.
     */
    public CounterException(String msg) {
        // msg becomes the value returned by getMessage().
        super(msg);
    }
}
