/*
 * Measures elapsed time from a Ticker. start records a reading; while the stopwatch runs, elapsed
 * time is the current reading minus that one, and otherwise it is zero. reset only clears the
 * running flag, so no time carries over between runs. toString prints the elapsed time in the
 * largest whole unit.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class Stopwatch {

  public final Ticker ticker;
  public boolean isRunning;
  public long startTimeNanos;

  /**
   * The provider must be non-null and is cast to Ticker.
   */
  public Stopwatch(TickerProvider tickerProvider) {
    this.ticker = (Ticker) Preconditions2.checkNotNull(tickerProvider, "ticker");
  }

  public Stopwatch() {
    this.ticker = Ticker.SYSTEM;
  }

  public final Stopwatch reset() {
    this.isRunning = false;
    return this;
  }

  /**
   * Time is not kept between runs, so a stopwatch that is not running always reports 0.
   */
  private long elapsedNanos() {
    return 0 + (this.isRunning ? this.ticker.read() - this.startTimeNanos : 0);
  }

  public final void start() {
    // A second start without a reset fails this isRunning check.
    Preconditions2.checkState("This stopwatch is already running.", !this.isRunning);
    this.isRunning = true;
    this.startTimeNanos = this.ticker.read();
  }

  public final long elapsed(TimeUnit desiredUnit) {
    return desiredUnit.convert(elapsedNanos(), TimeUnit.NANOSECONDS);
  }

  @Override
  public final String toString() {
    long nanos = elapsedNanos();
    TimeUnit unit = chooseUnit(nanos);
    // Divides by the nanoseconds in one chosen unit, e.g. 1,500,000 ns in milliseconds gives 1.5,
    // printed with four significant digits as 1.500 ms.
    double value = (double) nanos / TimeUnit.NANOSECONDS.convert(1L, unit);
    StringBuilder builder = new StringBuilder().append(String.format(Locale.ROOT, "%.4g", Double.valueOf(value)))
        .append(" ");

    String unitName = null;
    switch (unit) {
      case NANOSECONDS:
        unitName = "ns";
        break;
      case MICROSECONDS:
        // The Greek letter mu gives the micro prefix.
        unitName = "\u03bcs";
        break;
      case MILLISECONDS:
        unitName = "ms";
        break;
      case SECONDS:
        unitName = "s";
        break;
      case MINUTES:
        unitName = "min";
        break;
      case HOURS:
        unitName = "h";
        break;
      case DAYS:
        unitName = "d";
        break;
      default:
        throw new AssertionError();
    }

    return builder.append(unitName).toString();
  }

  /**
   * Returns the largest unit, from DAYS down, in which the truncated value is at least 1; 90 s
   * converts to 1 minute, so MINUTES, and 0 ns falls through to NANOSECONDS.
   */
  private static TimeUnit chooseUnit(long nanos) {
    TimeUnit unit = TimeUnit.DAYS;
    if (unit.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
      return unit;
    }
    TimeUnit unit2 = TimeUnit.HOURS;
    if (unit2.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
      return unit2;
    }
    TimeUnit unit3 = TimeUnit.MINUTES;
    if (unit3.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
      return unit3;
    }
    TimeUnit unit4 = TimeUnit.SECONDS;
    if (unit4.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
      return unit4;
    }
    TimeUnit unit5 = TimeUnit.MILLISECONDS;
    if (unit5.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
      return unit5;
    }
    TimeUnit unit6 = TimeUnit.MICROSECONDS;
    return unit6.convert(nanos, TimeUnit.NANOSECONDS) > 0 ? unit6 : TimeUnit.NANOSECONDS;
  }
}
