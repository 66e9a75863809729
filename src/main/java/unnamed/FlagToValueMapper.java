/*
 * Maps a Boolean flag to the stored observable when true and to an empty observable when false; a
 * null flag throws NullPointerException on unboxing.
 */
package unnamed;

public final class FlagToValueMapper<T, R> implements ThrowingFunction {

    public final Observable2 value;

    @Override
    public final Object apply(Object t) {
        Boolean flag = (Boolean) t;
        return flag ? value : Preconditions2.onAssembly(EmptyObservable2.EMPTY);
    }

    public FlagToValueMapper(Observable2 observable) {
        this.value = observable;
    }
}
