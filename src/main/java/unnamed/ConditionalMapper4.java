/*
 * Turns a Pair2 of an ItemSelectedEvent and a Boolean into an observable: Observable2.just of the
 * event when the Boolean is true, otherwise EmptyObservable2.EMPTY.
 */
package unnamed;

public final class ConditionalMapper4<T, R> implements Function {
    public static final ConditionalMapper4 INSTANCE;

    static {
        ConditionalMapper4 instance =
                new ConditionalMapper4<>()
                ;
        INSTANCE = instance;
    }

    public ConditionalMapper4() {
        super();
    }

    @Override
    public final Object apply(Object obj) {
        // Both casts throw ClassCastException on mismatched input.
        Pair2 it = (Pair2) obj;
        final ItemSelectedEvent flag = (ItemSelectedEvent) it.first;
        return ((Boolean) it.second).booleanValue() ? Observable2.just(flag) : Preconditions2.checkNotNull(EmptyObservable2.EMPTY);
    }
}
