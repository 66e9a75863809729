/*
 * Maps a StatusSource to the result of its observeStatus; any other input fails the cast.
 */
package unnamed;

public final class ValueExtractor11<T, R> implements ThrowingFunction {
    public static final ValueExtractor11 INSTANCE = new ValueExtractor11<>();

    @Override
    public final Object apply(Object o) {
        return ((StatusSource) o).observeStatus();
    }
}
