/*
 * Ignores its input and maps everything to the shared ZeroSeekSeekMap.INSTANCE singleton.
 */
package unnamed;

public final class EmptyMapper2<T, R> implements ThrowingFunction {
    public static final EmptyMapper2 INSTANCE = new EmptyMapper2<>();

    @Override
    public final Object apply(Object obj) {
        return ZeroSeekSeekMap.INSTANCE;
    }
}
