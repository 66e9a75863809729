package unnamed;

public final class UnwrapFunction<T, R> implements ThrowingFunction {

    public static final UnwrapFunction INSTANCE = new UnwrapFunction<>();

    @Override
    public final Object apply(Object value) {
        return ((ValueWrapper) value).unwrap();
    }
}
