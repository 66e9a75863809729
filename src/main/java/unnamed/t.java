/*
 * Static guard checks that throw when a condition fails, so a call can wrap an argument inline.
 * The index and null checks return the checked value. Index checks throw IndexOutOfBoundsException
 * and null checks throw NullPointerException. Boolean checks throw IllegalArgumentException. Their
 * messages are formatted from a template, taken from String.valueOf of an object, or left empty.
 */
package unnamed;

/** Argument, state, index and null checks. */
public final class t {
    /** Checks that index is within [0, size) and returns it. */
    public static int a(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    public static void a(boolean expression, String template, Object... args) {
        if (!expression) {
            // String.format runs only on failure, so a passing check builds no message.
            throw new IllegalArgumentException(String.format(template, args));
        }
    }

    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T b(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Checks that index is within [0, size) and returns it. */
    public static int b(int index, int size) {
        // Delegates to a(int, int), so both index checks behave alike.
        return a(index, size);
    }

    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void c(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
