package unnamed;

public final class EmptyResultMapper2<T, R> implements ResultFunction3 {
    public static final EmptyResultMapper2 INSTANCE = new EmptyResultMapper2<>();

    /**
     * Ignores its input and always emits a single IdleState3.INSTANCE.
     */
    @Override
    public final Object apply(Object object) {
        return Observable2.just(IdleState3.INSTANCE);
    }
}
