package com.dallenix.util.counter;

/**
 * <p>General interface for reference counting.
 *
 * <p>Typical implementation:<br>
 * <code><pre>
 *    public class MyReferenceCountedClass {
 *        private Counter objCounter = null;
 *        <br>
 *        public MyReferenceCountedClass() {
 *            objCounter = new BoundedCounter();
 *        }
 *        <br>
 *        .
 *        .
 *        . // Reserve this instance for exclusive access:
 *        public boolean add_user(){
 *            try {
 *                objCounter.increment();
 *                return(true);
 *            }
 *            catch (CounterException e) {
 *                return(false);
 *            }
 *        }
 *        <br>
 *        . // Do stuff...
 *        public void foo(){}
 *        <br>
 *        . // Remove our interest in this instance:
 *        public void remove_user() {
 *            objCounter.decrementIfPositive();
 *        }
 *        <br>
 *        .
 *        .
 *        .
 *    }
 * </pre></code>
 *
 * @see CounterException
 */


public interface Counter {
    /**
     * <p>Subtract one from the internal value.
     *
     * @throws CounterException if the internal value can not be
     *   decremented.
     * @see CounterException
     */
    public abstract void decrement() throws CounterException;

    /**
     * <p>Subtract one from the internal value if it is positive.  This
     * variant does not throw an exception if the internal counter is
     * already at zero.
     */
    public abstract void decrementIfPositive();


    /**
     * <p>Add one to the internal value.
     *
     * @throws CounterException if the internal value can not be
     *   incremented.
     * @see CounterException
     */
    public abstract void increment() throws CounterException;

    /**
     * <p>Reset the internal value to zero.
     */
    public abstract void reset();

    /**
     * <p>Return a string representing the internal value.
     */
    public abstract String toString();
}
