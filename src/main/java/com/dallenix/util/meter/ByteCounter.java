/*
 * Tracks a running gigabyte total: totalGb holds the amount folded in up to lastTime, and
 * getGigabytes adds rate times the hours since then, divided by 2^30.
 */
package com.dallenix.util.meter;

import java.io.Serializable;
import java.util.Date;

/**
 * Keeps a fractional gigabyte total that grows at a rate given
 * in bytes/hour.  When the rate changes, the amount accrued so far
 * is folded into the total and counting restarts from that point,
 * so rate changes are reflected correctly in the total value.
 */
public class ByteCounter implements Serializable
{
  private static final long GIGABYTE_BYTES = 1073741824L;
  private static final long MILLIS_PER_HOUR = 3600000L;

  private long rate;  // bytes/hour
  private double totalGb;
  private long lastTime;


  public ByteCounter()
  {
    this.rate = 0;
    this.totalGb = 0d;
    this.lastTime = (new Date()).getTime();
  }

  /**
   * Restores a counter from stored values such as getTotalGb, getLastTime and getRate.
   */
  public ByteCounter( double initialGb, long lastTime, long rate )
  {
    this.rate = rate;
    this.totalGb = initialGb;
    this.lastTime = lastTime;
  }

  public ByteCounter( long rate )
  {
    this.rate = rate;
    this.totalGb = 0d;
    this.lastTime = (new Date()).getTime();
  }


  public long getLastTime()
  {
    return this.lastTime;
  }


  public double getGigabytes()
  {
    double elapsedHours = ((new Date()).getTime() - this.lastTime) / (double) MILLIS_PER_HOUR;
    // For example, a rate of 1073741824 bytes/hour with 30 minutes since lastTime adds 0.5 to
    // totalGb.
    return this.totalGb + elapsedHours * (rate / (double) GIGABYTE_BYTES);
  }


  public double getTotalGb()
  {
    return totalGb;
  }


  public long getRate()
  {
    return rate;
  }


  /**
   * The rate is kept, so accrual restarts from zero at the same rate.
   */
  public void reset()
  {
    this.totalGb = 0d;
    this.lastTime = (new Date()).getTime();
  }


  public void setRate( long bytesPerHour )
  {
    // The amount accrued so far is folded in at the old rate before the switch.
    this.totalGb = getGigabytes();
    this.rate = bytesPerHour;
    this.lastTime = (new Date()).getTime();
  }
}
