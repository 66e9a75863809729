/*
 * An Optional that always holds a value. b() reports presence, a() and c() return the held value,
 * and a(Function) maps it into a new PresentOptional after Preconditions2.a checks the function's
 * result. Equality and hashing follow the held value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PresentOptional extends Optional {
    public final Object value;

    public PresentOptional(Object value) {
        super();
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PresentOptional ? this.value.equals(((PresentOptional)other).value) : false;
    }

    @Override
    public Object a() {
        return this.value;
    }

    @Override
    public Optional a(Function function) {
        Object nextValue = Preconditions2.a(function.apply(this.value), "the Function passed to Optional.transform() must not return null.");
        return new PresentOptional(nextValue);
    }

    @Override
    public Object b(Object object) {
        // The fallback is only passed to Preconditions2.a; the held value is returned whatever the
        // fallback is.
        Preconditions2.a(object, "use Optional.orNull() instead of Optional.or(null)");
        return this.value;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public Object c() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilder("Optional.of(").append(this.value).append(")").toString();
    }
}
