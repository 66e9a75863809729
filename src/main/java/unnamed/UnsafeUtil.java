package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Reads and writes the fields of messages at memory offsets. */
public final class UnsafeUtil {
    public static final MemoryAccessor MEMORY_ACCESSOR = new MemoryAccessor(loadUnsafe());

    private UnsafeUtil() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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
