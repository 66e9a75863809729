/*
 * For each NonEmptyString, takes one value from the owner's source stream, maps it through
 * LensExtractor and flat-maps it with a SessionFetchMapper bound to that string.
 */
package unnamed;

public final class LoadRetryMapper<T, R> implements ThrowingFunction {
    public final ChainedInvoker owner;

    public LoadRetryMapper(ChainedInvoker chainedInvoker) {
        this.owner = chainedInvoker;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object t) {
        NonEmptyString nonEmptyString = (NonEmptyString) t;
        // take(1L) makes each result complete after the first source value instead of following
        // later updates.
        return this.owner.owner.source.take(1L).map(LensExtractor.INSTANCE).flatMap(new SessionFetchMapper(nonEmptyString));
    }
}
