/*
 * Function object that holds a StateRepository and a NonEmptyString; apply ignores both its
 * argument and these fields.
 */
package unnamed;

public final class Mapper<T, R> implements ThrowingFunction {
    public final StateRepository primary;
    public final NonEmptyString secondary;

    public Mapper(StateRepository stateRepository, NonEmptyString nonEmptyString) {
        this.primary = stateRepository;
        this.secondary = nonEmptyString;
    }

    @Override
    public final Object apply(Object obj) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
