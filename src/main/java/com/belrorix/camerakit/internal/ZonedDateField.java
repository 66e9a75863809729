package com.belrorix.camerakit.internal;

/**
 * A UTC date-time field (c) read in a zone: the instant is moved to the zone's local time, the field works
 * on that, and a changed local time is moved back to an instant.
 */
public final class ZonedDateField extends WrappingDateTimeField {
    public final CalendarTimeZone zone;

    public ZonedDateField(DateTimeField field, CalendarTimeZone zone) {
        super(field, field.getType());
        this.zone = zone;
    }

    private long toLocal(long instant) {
        return instant + zone.getOffset(instant);
    }

    /**
     * The instant of a local time: with the offset of original where that fits, else with the offset
     * the zone has there; a local time that stands twice gives the earlier instant, one that a
     * transition skips moves on by the gap.
     */
    private long toInstant(long local, long original) {
        int originalOffset = zone.getOffset(original);
        if (zone.getOffset(local - originalOffset) == originalOffset) {
            return local - originalOffset;
        }
        int first = zone.getOffset(local);
        int second = zone.getOffset(local - first);
        int higher = Math.max(first, second);
        return zone.getOffset(local - higher) == higher ? local - higher : local - Math.min(first, second);
    }

    @Override
    public int a(long instant) {
        return c.a(toLocal(instant));
    }

    @Override
    public long a(int value, long instant) {
        return toInstant(c.a(value, toLocal(instant)), instant);
    }

    @Override
    public long b(int value, long instant) {
        return toInstant(c.b(value, toLocal(instant)), instant);
    }

    @Override
    public long c(long instant) {
        return c.c(toLocal(instant));
    }

    @Override
    public long d(long instant) {
        return toInstant(c.d(toLocal(instant)), instant);
    }

    @Override
    public CalendarDurationField a() {
        return c.a();
    }

    @Override
    public CalendarDurationField e() {
        return c.e();
    }

    @Override
    public int c() {
        return c.c();
    }

    @Override
    public int d() {
        return c.d();
    }

    @Override
    public String toString() {
        return c + "[" + zone + "]";
    }
}
