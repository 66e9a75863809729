/*
 * Singleton filter passing only FilterTarget instances; null fails because instanceof is false.
 */
package unnamed;

public final class TypeFilter4<T> implements Filter<Object> {
    public static final TypeFilter4 INSTANCE = new TypeFilter4<>();

    @Override
    public final boolean test(Object value) {
        return value instanceof FilterTarget;
    }
}
