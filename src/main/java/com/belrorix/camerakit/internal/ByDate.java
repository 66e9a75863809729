/*
 * Value holder for one CalendarDate, with equality, hash and text all taken from that date alone,
 * so two instances with equal dates can stand in for each other as map keys.
 */
package com.belrorix.camerakit.internal;

public final class ByDate extends AbstractBaseModel {

    public final CalendarDate date;

    public ByDate(CalendarDate date) {
        super(0);
        Intrinsics2.checkParameterNotNull(date, "date");
        this.date = date;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ByDate(");
        sb.append("date="); sb.append(this.date);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ByDate)) {
            return false;
        }
        ByDate that = (ByDate) o;
        if (!Intrinsics2.areEqual(this.date, that.date)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This matches equals, which compares only the date, so equal instances always get equal
        // hashes.
        return this.date.hashCode();
    }
}
