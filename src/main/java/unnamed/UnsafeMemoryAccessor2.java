/*
 * UnsafeAccessor variant whose byte, boolean, float and double reads and writes go straight to
 * sun.misc.Unsafe at an object and offset.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(Object obj, long j) {
        // The offset j must be a valid Unsafe offset for the given object; no bounds or type check
        // is made here.
        return this.unsafe.getByte(obj, j);
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        this.unsafe.putByte(obj, j, b);
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        // Writes here are plain, not volatile, so other threads need their own synchronization to
        // see them.
        this.unsafe.putDouble(obj, j, d);
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        this.unsafe.putFloat(obj, j, f);
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        return this.unsafe.getBoolean(obj, j);
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return this.unsafe.getFloat(obj, j);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return this.unsafe.getDouble(obj, j);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        this.unsafe.putBoolean(obj, j, z);
    }
}
