/*
 * Turns each incoming event into a stream derived from the stored source. A ShowHint maps the
 * source through a SessionRequestMapper, then hands the result, a key selector and a collection
 * supplier to ly6. A HideHint maps the source through an AccountChecker, and any other event
 * throws NoMatchingBranchException.
 */
package unnamed;

public final class EventStreamMapper<T, R> implements ValueFunction {
    public final CombinedStreamSupplier factory;
    public final BridgedObservable source;

    @Override
    public final Object a(Object event) {
        LensReferenceProvider ev = (LensReferenceProvider) event;
        if (ev instanceof ShowHint) {
            BridgedObservable mapped = this.source.h(new SessionRequestMapper(this, ev));

            ValueFunction keySelector = SharedFunctions.a;
            jn6 collectionSupplier = jn6.INSTANCE;

            // Both helpers are checked for null before ly6 is built, so a missing one fails here
            // with its name in the message.
            NullSafeObjects.a(keySelector, "keySelector is null");
            NullSafeObjects.a(collectionSupplier, "collectionSupplier is null");
            return PreconditionShortcuts.a(new ly6(mapped, keySelector, collectionSupplier));
        } else if (ev instanceof HideHint) {
            return this.source.h(new AccountChecker(ev));
        } else {
            throw new NoMatchingBranchException();
        }
    }

    public EventStreamMapper(CombinedStreamSupplier factory, BridgedObservable source) {
        this.factory = factory;
        this.source = source;
    }

}
