/*
 * Stateless filter singleton that passes only instances of SupportedType; null fails, since
 * instanceof is false for null.
 */
package unnamed;

public final class SupportedTypeFilter<T> implements Filter<Object> {
    public static final SupportedTypeFilter INSTANCE = new SupportedTypeFilter<>();

    @Override // unnamed.Filter
    public final boolean test(Object obj) {
        return obj instanceof SupportedType;
    }
}
