package unnamed;

public final class StateWrapper<T, R> implements ThrowingFunction {

    public static final StateWrapper INSTANCE = new StateWrapper<>();

    public StateWrapper() {
    }

    @Override
    public final Object apply(Object wrapper) {
        ItemSource statesProvider = (ItemSource) wrapper;
        return Observable2.just(new ItemStateSource(statesProvider));
    }
}
