/*
 * When invoked, resolves the host's source against the host's context and delivers the result as a
 * success to the waiting emitter, unless that emitter is already disposed. It always returns Unit,
 * so its input value is ignored.
 */
package unnamed;

public final class LazyInitStep extends AbstractLambda implements ResultFunction {
    public final DeferredSubscription host;
    public final TypedMarker waiter;

    @Override
    public final Object apply(Object value) {
        // Checking disposal first skips the resolve work entirely and avoids emitting after the
        // consumer has gone; the waiter must actually be a CreateEmitter or the cast fails.
        if (!((CreateEmitter) this.waiter).isDisposed()) {
            ((CreateEmitter) this.waiter).onSuccess(this.host.source.resolve(this.host.context));
        }
        return kotlin.Unit.INSTANCE;
    }

    public LazyInitStep(DeferredSubscription host, TypedMarker waiter) {
        super(1);
        this.host = host;
        this.waiter = waiter;
    }
}
