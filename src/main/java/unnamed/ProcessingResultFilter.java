/*
 * Predicate singleton that passes only FilterState instances; null and all other objects fail.
 */
package unnamed;

public final class ProcessingResultFilter<T> implements Filter<Object> {
    public static final ProcessingResultFilter INSTANCE = new ProcessingResultFilter<>();

    @Override
    public final boolean test(Object object) {
        return object instanceof FilterState;
    }
}
