package unnamed;

/** Ignores its input and always returns the value it was created with. */
public final class ConstantFunction3<T, R> implements ThrowingFunction {

    public final Payload value;

    public ConstantFunction3(Payload payload) {
        this.value = payload;
    }

    @Override
    public final Object apply(Object o) {
        return this.value;
    }
}
