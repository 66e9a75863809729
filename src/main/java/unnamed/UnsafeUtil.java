package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Reads and writes the fields of messages at memory offsets. */
public final class UnsafeUtil {
    private static final Unsafe UNSAFE = loadUnsafe();
    public static final MemoryAccessor MEMORY_ACCESSOR = UNSAFE == null ? null : new MemoryAccessor(UNSAFE);
    /** Whether Unsafe reads and writes the bytes of arrays. */
    public static final boolean supportsArrays = UNSAFE != null && hasArrayOperations();

    /** Whether the platform stores the high byte of an int first. */
    public static final boolean IS_BIG_ENDIAN = java.nio.ByteOrder.nativeOrder() == java.nio.ByteOrder.BIG_ENDIAN;

    private UnsafeUtil() {
    }

    /** The byte at {@code offset}, read from the int that holds it, on a big-endian platform. */
    public static byte getByteBigEndian(Object target, long offset) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> ((~offset & 3L) << 3)) & 0xFF);
    }

    /** The byte at {@code offset}, read from the int that holds it, on a little-endian platform. */
    public static byte getByteLittleEndian(Object target, long offset) {
        return (byte) ((UNSAFE.getInt(target, offset & ~3L) >>> ((offset & 3L) << 3)) & 0xFF);
    }

    /** Writes the byte at {@code offset} into the int that holds it, on a big-endian platform. */
    public static void putByteBigEndian(Object target, long offset, byte value) {
        int intValue = UNSAFE.getInt(target, offset & ~3L);
        int shift = ((~(int) offset) & 3) << 3;
        UNSAFE.putInt(target, offset & ~3L, (intValue & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }

    /** Writes the byte at {@code offset} into the int that holds it, on a little-endian platform. */
    public static void putByteLittleEndian(Object target, long offset, byte value) {
        int intValue = UNSAFE.getInt(target, offset & ~3L);
        int shift = (((int) offset) & 3) << 3;
        UNSAFE.putInt(target, offset & ~3L, (intValue & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        return getByteBigEndian(target, offset) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByteLittleEndian(target, offset) != 0;
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** Whether sun.misc.Unsafe could be had. */
    public static boolean isAvailable() {
        return UNSAFE != null;
    }

    private static boolean hasArrayOperations() {
        try {
            Class<?> type = UNSAFE.getClass();
            type.getMethod("arrayBaseOffset", Class.class);
            type.getMethod("arrayIndexScale", Class.class);
            type.getMethod("getByte", Object.class, long.class);
            type.getMethod("putByte", Object.class, long.class, byte.class);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Object fields at memory offsets. */
    public static final class MemoryAccessor {
        private final Unsafe unsafe;

        MemoryAccessor(Unsafe unsafe) {
            this.unsafe = unsafe;
        }

        public Object getObject(Object target, long offset) {
            return unsafe.getObject(target, offset);
        }

        public void putObject(Object target, long offset, Object value) {
            unsafe.putObject(target, offset, value);
        }
    }
}
