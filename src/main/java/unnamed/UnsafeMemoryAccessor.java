package unnamed;

import sun.misc.Unsafe;

/**
 * Byte and boolean access follows the platform byte order. Floats and doubles are stored as their
 * int and long bit patterns.
 */
public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(Object target, long offset) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            return UnsafeUtil.getByteBigEndian(target, offset);
        }
        return UnsafeUtil.getByteLittleEndian(target, offset);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(target, offset, value);
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            return UnsafeUtil.getBooleanBigEndian(target, offset);
        }
        return UnsafeUtil.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            // true is stored as 1 and false as 0.
            UnsafeUtil.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
        } else {
            UnsafeUtil.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits turns every NaN into one canonical pattern, so NaN payload bits are not
        // kept.
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits also turns every NaN into one canonical pattern.
        putLong(target, offset, Double.doubleToLongBits(value));
    }
}
