package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Reads and writes the fields of messages at memory offsets. */
public final class UnsafeUtil {
    private static final Unsafe UNSAFE = loadUnsafe();
    public static final MemoryAccessor MEMORY_ACCESSOR = UNSAFE == null ? null : new MemoryAccessor(UNSAFE);
    /** Whether Unsafe reads and writes the bytes of arrays. */
    public static final boolean supportsArrays = UNSAFE != null && hasArrayOperations();

    private UnsafeUtil() {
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
