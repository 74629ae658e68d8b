/*
 * Measures time across several start/stop runs. startMillis is 0 while stopped and otherwise holds
 * the wall-clock time of the current start. accumulatedMillis sums the finished runs, and
 * elapsedMillis adds the live run on top.
 */
package com.dallenix.util.meter;

import java.io.Serializable;
import java.util.Date;

/**
 * A simple timing stopwatch class that uses milliseconds
 * as its unit of time measurement.
 */
public class Stopwatch implements Serializable
{
    private long startMillis;
    private long accumulatedMillis;


    public Stopwatch()
    {
        this.startMillis = 0;
        this.accumulatedMillis = 0;
    }


    /**
     * Restores state from getStartMillis and getAccumulatedMillis; a nonzero startMillis resumes
     * as running.
     */
    public Stopwatch(long startMillis, long accumulatedMillis)
    {
        this.startMillis = startMillis;
        this.accumulatedMillis = accumulatedMillis;
    }


    public long getAccumulatedMillis()
    {
        return this.accumulatedMillis;
    }


    public long getStartMillis()
    {
        return this.startMillis;
    }


    public double getElapsedHours()
    {
        // For example, 5400000 ms gives 1.5 hours.
        return elapsedMillis() / 3600000d;
    }


    public synchronized long elapsedMillis()
    {
        long elapsed;

        if( startMillis == 0 )
        {
            elapsed = accumulatedMillis;
        }
        else
        {
            Date date = new Date();
            elapsed = accumulatedMillis + ( date.getTime() - startMillis );
        }

        return elapsed;
    }


    public synchronized boolean isRunning()
    {
        return ( 0 != startMillis );
    }


    public synchronized void reset()
    {
        startMillis = accumulatedMillis = 0;
    }


    public synchronized void start()
    {
        // Starting while already running keeps the original start time.
        if( 0 == startMillis )
        {
            Date date = new Date();
            startMillis = date.getTime();
        }
    }


    public synchronized void stop()
    {
        if( 0 != startMillis )
        {
            Date date = new Date();
            // For example, a run started at 1000 and stopped at 1500 adds 500; stopping while
            // already stopped changes nothing.
            accumulatedMillis += date.getTime() - startMillis;
            startMillis = 0;
        }
    }
}
