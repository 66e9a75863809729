/*
 * Abstract base that keeps a sun.misc.Unsafe handle for subclasses and declares typed get and put
 * methods for bytes, booleans, floats and doubles at a raw offset within a target object.
 */
package com.belrorix.camerakit.internal;

import sun.misc.Unsafe;

/** Reads and writes object fields at raw offsets. */
public abstract class UnsafeMemoryAccessorBase {
    /**
     * Supplied by the caller at construction; this class does not obtain the handle itself.
     */
    public final Unsafe unsafe;

    public UnsafeMemoryAccessorBase(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract byte getByte(Object target, long offset);

    public abstract double getDouble(Object target, long offset);

    public abstract float getFloat(Object target, long offset);
}
