/*
 * Consumer that sends each received Throwable to the global error handler, wrapped in
 * OnErrorNotImplemented.
 */
package unnamed;

public final class ErrorReporter implements ValueConsumer2 {
    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        Preconditions2.onError(new OnErrorNotImplemented(error));
    }
}
