/*
 * A Provider6 that ignores every ValueSource and answers null from cast.
 */
package unnamed;

/** Provides null for anything. */
public final class EmptyProvider implements Provider6 {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @Override
    public final <T> T cast(ValueSource<T> source) {
        return null;
    }
}
