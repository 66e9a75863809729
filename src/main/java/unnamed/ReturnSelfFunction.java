package unnamed;

public final class ReturnSelfFunction extends Store {
    public static final ReturnSelfFunction INSTANCE = new ReturnSelfFunction();

    @Override
    public final Object apply(Object o) {
        return this;
    }
}
