/*
 * Immutable value holding a daily session count, a flag for whether the session is the first
 * within its month, the day, month and year, and a timestamp. Equality, hashing and toString cover
 * all six fields.
 */
package com.belrorix.camerakit.internal;

public final class DailySession extends TimestampedItem {
  public final long dailySessionCount;
  public final boolean isFirstWithinMonth;
  public final int day;
  public final int month;
  public final int year;
  /**
   * The timestamp is stored here as well as passed to the superclass, and getTimestamp returns
   * this copy.
   */
  public final long timestamp;

  public DailySession(long dailySessionCount, boolean isFirstWithinMonth, int day, int month, int year, long timestamp) {
    super(timestamp);
    this.dailySessionCount = dailySessionCount;
    this.isFirstWithinMonth = isFirstWithinMonth;
    this.day = day;
    this.month = month;
    this.year = year;
    this.timestamp = timestamp;
  }

  @Override
  public final long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public final boolean equals(Object obj) {
    // The same reference is equal at once. Otherwise the other object must be a DailySession and
    // every field must match.
    if (this != obj) {
      if (!(obj instanceof DailySession)) {
        return false;
      }
      DailySession dailySession = (DailySession) obj;
      if (this.dailySessionCount != dailySession.dailySessionCount || this.isFirstWithinMonth != dailySession.isFirstWithinMonth || this.day != dailySession.day || this.month != dailySession.month || this.year != dailySession.year || this.timestamp != dailySession.timestamp) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses a 31-multiplier hash over the fields in declaration order, with the boolean counted as
    // 1 or 0. For example, count 0, false, day 1, month 2, year 3 and timestamp 0 give
    // ((((0*31+0)*31+1)*31+2)*31+3)*31+0 = 31806.
    int hashCode = Long.hashCode(this.dailySessionCount) * 31;
    int i = this.isFirstWithinMonth ? 1 : 0;
    return ((((((((hashCode + i) * 31) + this.day) * 31)
            + this.month) * 31) + this.year) * 31) + Long
            .hashCode(this.timestamp);
  }

  @Override
  public final String toString() {
    // The output labels the type as Session rather than DailySession.
    return new StringBuilder("Session(dailySessionCount=").append(this.dailySessionCount).append(", isFirstWithinMonth=")
            .append(this.isFirstWithinMonth).append(", day=").append(this.day).append(", month=").append(this.month)
            .append(", year=").append(this.year).append(", timestamp=").append(this.timestamp).append(')').toString();
  }
}
