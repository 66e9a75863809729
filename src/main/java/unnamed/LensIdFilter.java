/*
 * Filter that passes only TurnedOff values whose lensId equals the configured one, as judged by
 * Preconditions.areEqual.
 */
package unnamed;

public final class LensIdFilter<T> implements Filter {

    public final NonEmptyString lensId;

    @Override
    public final boolean test(Object obj) {
        // Any other input type throws ClassCastException at this cast.
        return Preconditions.areEqual(((TurnedOff) obj).lensId, lensId);
    }

    public LensIdFilter(NonEmptyString lensId) {
        super();
        this.lensId = lensId;
    }
}
