/*
 * Maps a Boolean to an observable: true yields the stored target, and false yields the empty
 * observable passed through the assembly hook.
 */
package unnamed;

public final class ConditionalSwitchMapper<T, R> implements ThrowingFunction {

    public final Observable2 target;

    public ConditionalSwitchMapper(Observable2 observable2) {
        target = observable2;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Boolean) obj).booleanValue() ? target : Preconditions2.onObservableAssembly(EmptyObservable2.EMPTY);
    }
}
