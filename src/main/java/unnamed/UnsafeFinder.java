/*
 * Scans each declared field of Unsafe, reading it statically, and returns the first value that is
 * an Unsafe instance; if none is, it throws NoSuchFieldError.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

/**
 * Finds the {@link sun.misc.Unsafe} instance in its class's static fields.
 */
public final class UnsafeFinder implements PrivilegedExceptionAction<sun.misc.Unsafe> {
    @Override
    public sun.misc.Unsafe run() throws Exception {
        Class<sun.misc.Unsafe> type = sun.misc.Unsafe.class;
        for (Field field : type.getDeclaredFields()) {
            field.setAccessible(true);
            // Passing null as the target reads a static field's value.
            Object value = field.get(null);
            if (type.isInstance(value)) {
                return type.cast(value);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}
