/*
 * Reads and writes primitive values at raw offsets within an object through sun.misc.Unsafe. Each
 * method here calls the matching Unsafe method directly, with no bounds or type checks, covering
 * byte, double, float and boolean.
 */
package com.belrorix.camerakit.internal;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeMemoryAccessorBase {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        // As Unsafe allows, the target may be null when the offset is an absolute address, and a
        // wrong offset writes over unrelated memory.
        unsafe.putByte(target, offset, value);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        unsafe.putDouble(target, offset, value);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        unsafe.putFloat(target, offset, value);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        unsafe.putBoolean(target, offset, value);
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return unsafe.getBoolean(target, offset);
    }

    @Override
    public final byte getByte(Object target, long offset) {
        return unsafe.getByte(target, offset);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return unsafe.getDouble(target, offset);
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return unsafe.getFloat(target, offset);
    }
}
