/*
 * A Function that ignores its argument and reads owner.outer.value. A non-null value becomes an
 * Observable of a NonEmptyStringHolder, and a null value becomes the empty Observable from
 * PreconditionShortcuts.a.
 */
package unnamed;

public final class OptionalViewMapper<T, R> implements Function {
    public final OuterRef owner;

    @Override
    public final Object apply(Object t) {
        NonEmptyString value = owner.outer.value;
        Observable result;
        if (value != null) {
            result = Observable.c(new NonEmptyStringHolder(value));
            // If Observable.c returns null, the same empty Observable is used instead.
            if (result == null) {
                result = PreconditionShortcuts.a(ObservableEmpty.INSTANCE);
            }
        } else {
            result = PreconditionShortcuts.a(ObservableEmpty.INSTANCE);
        }

        return result;
    }

    public OptionalViewMapper(OuterRef owner) {
        super();
        this.owner = owner;
    }

}
