/*
 * A singleton DateTimeField for fields a calendar system lacks: every instant or value method,
 * along with c() and d(), throws UnsupportedOperationException with one fixed message. Only
 * getType, the two duration accessors and toString answer normally.
 */
package com.belrorix.camerakit.internal;

/**
 * The answer of a calendar system for a date-time field it does not support: every read, change or
 * bound of it throws UnsupportedOperationException.
 */
public final class UnsupportedDateField extends DateTimeField {
    /**
     * One shared type, with "unsupported" as both of its names, returned by getType.
     */
    private static final DateTimeFieldType TYPE = new DateTimeFieldType("unsupported", "unsupported");

    public static final UnsupportedDateField INSTANCE = new UnsupportedDateField();

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    private UnsupportedDateField() {
    }

    /**
     * A new exception is built for each call, so each throw carries its own stack trace.
     */
    private UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("The field is unsupported");
    }

    @Override
    public int a(long instant) {
        throw unsupported();
    }

    @Override
    public long a(int value, long instant) {
        throw unsupported();
    }

    @Override
    public long b(int value, long instant) {
        throw unsupported();
    }

    @Override
    public long c(long instant) {
        throw unsupported();
    }

    @Override
    public long d(long instant) {
        throw unsupported();
    }

    @Override
    public CalendarDurationField a() {
        // Unlike the value methods, a() answers with UnsupportedDurationUnit.INSTANCE instead of
        // throwing.
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public CalendarDurationField e() {
        // e() gives null rather than a duration unit.
        return null;
    }

    @Override
    public int c() {
        throw unsupported();
    }

    @Override
    public int d() {
        throw unsupported();
    }

    @Override
    public DateTimeFieldType getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        return "UnsupportedDateField";
    }
}
