/*
 * Shared function that returns the key of a FilterState input; inputs of other types fail the
 * cast.
 */
package unnamed;

public final class PayloadExtractor2<T, R> implements Function {
    public static final PayloadExtractor2 INSTANCE = new PayloadExtractor2<>();

    @Override
    public final Object apply(Object obj) {
        return ((FilterState) obj).key;
    }
}
