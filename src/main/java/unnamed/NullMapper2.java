/*
 * Shared function whose apply throws NullPointerException for every input.
 */
package unnamed;

public final class NullMapper2<T, R> implements Function {
    public static final NullMapper2 INSTANCE = new NullMapper2<>();

    @Override
    public final Object apply(Object obj) {
        throw null;
    }
}
