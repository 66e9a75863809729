/*
 * Passes each received Throwable to the delegate, except IgnorableException instances, which are
 * dropped, as is every error when the delegate is null.
 */
package unnamed;

public final class ErrorForwardingConsumer<T> implements ValueConsumer2 {
    public final ValueConsumer2 delegate;

    public ErrorForwardingConsumer(ValueConsumer2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object t) {
        Throwable error = (Throwable) t;
        if (!(error instanceof IgnorableException) && this.delegate != null) {
            this.delegate.accept(error);
        }
    }
}
