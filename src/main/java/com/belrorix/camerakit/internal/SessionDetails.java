/*
 * Immutable value holding a count, a first-within-month flag, a day, month and year, and a
 * timestamp in milliseconds, with value equality over all six fields.
 */
package com.belrorix.camerakit.internal;

public final class SessionDetails {

    public final long count;
    public final boolean firstWithinMonth;
    public final int day;
    public final int month;
    public final int year;
    public final long timestampMillis;

    public SessionDetails(long count, boolean firstWithinMonth, int day, int month, int year, long timestampMillis) {
        this.count = count;
        this.firstWithinMonth = firstWithinMonth;
        this.day = day;
        this.month = month;
        this.year = year;
        this.timestampMillis = timestampMillis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        // Two instances are equal only when every field matches, including timestampMillis.
        return this.count == sessionDetails.count && this.firstWithinMonth == sessionDetails.firstWithinMonth && this.day == sessionDetails.day && this.month == sessionDetails.month && this.year == sessionDetails.year && this.timestampMillis == sessionDetails.timestampMillis;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields together with HashUtils.combine, passing 31 each time. It starts from
        // count's hash times 31, plus 1 when firstWithinMonth is set, and adds the timestamp's
        // hash last, so equal objects hash alike.
        return Long.hashCode(this.timestampMillis) + HashUtils.combine(this.year, HashUtils.combine(this.month, HashUtils.combine(this.day, ((Long.hashCode(this.count) * 31) + (this.firstWithinMonth ? 1 : 0)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, as name=value pairs inside SessionDetails( and a
        // closing ')'.
        StringBuilder builder = StringBuilders.newBuilder("SessionDetails(count=");
        builder.append(this.count);
        builder.append(", firstWithinMonth=");
        builder.append(this.firstWithinMonth);
        builder.append(", day=");
        builder.append(this.day);
        builder.append(", month=");
        builder.append(this.month);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", timestampMillis=");
        return MessageFormat2.finish(builder, this.timestampMillis, ')');
    }
}
