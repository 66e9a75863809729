package unnamed;

/** Maps the enabled flag to the upstream while it is true, else to an empty stream. */
public final class ResultMapper26<T> implements ThrowingFunction {
    public final Observable2<T> upstream;

    public ResultMapper26(Observable2<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object apply(Object enabled) {
        return Boolean.TRUE.equals(enabled) ? upstream : Observable2.<T>empty();
    }
}
