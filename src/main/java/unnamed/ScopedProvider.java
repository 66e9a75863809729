/*
 * Base for cached providers. checkResult returns the new value unless the slot already held a real
 * value that differs from it; that case signals a recursive build and throws.
 */
package unnamed;

public abstract class ScopedProvider<T> implements Provider2<T>, ValueProvider<T> {
    public static final Object UNINITIALIZED;

    static {
        ScopedProvider.class.desiredAssertionStatus();
        UNINITIALIZED = new Object();
    }

    public static Object checkResult(Object o, Object o2) {
        boolean z;
        if (o != UNINITIALIZED && !(o instanceof UninitializedSentinel)) {
            z = true;
        } else {
            z = false;
        }
        if (z && o != o2) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + o + " & " + o2 + ". This is likely due to a circular dependency.");
        }
        return o2;
    }
}
