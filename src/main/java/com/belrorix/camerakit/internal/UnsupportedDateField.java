/*
 * Shared field object for a field that a calendar system does not support. Every method that takes
 * an instant or a value, and both no-argument int methods, throw UnsupportedOperationException.
 * Only a() returns something usable, UnsupportedDurationUnit.INSTANCE; e() returns null, getType()
 * returns a fixed type and toString returns a fixed name.
 */
package com.belrorix.camerakit.internal;

/**
 * The answer of a calendar system for a date-time field it does not support: every read, change or
 * bound of it throws UnsupportedOperationException.
 */
public final class UnsupportedDateField extends rw1 {
    private static final tw1 TYPE = new tw1("unsupported", "unsupported");

    /**
     * A single shared instance; the private constructor stops any others from being made.
     */
    public static final UnsupportedDateField INSTANCE = new UnsupportedDateField();

    private UnsupportedDateField() {
    }

    /**
     * Builds a new exception on each call, so each throw carries its own stack trace.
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
    public r73 a() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public r73 e() {
        // Returns null here, whereas a() returns an unsupported unit, so callers must handle a
        // null.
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
    public tw1 getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        return "UnsupportedDateField";
    }
}
