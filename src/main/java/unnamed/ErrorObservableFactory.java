/*
 * error() puts a new UnsupportedOperationException into a Callable from Functions.callableOf. It
 * wraps that Callable in a DeferredErrorSource and returns it through Preconditions2.onAssembly.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ErrorObservableFactory implements ResultProvider {
    public static final ErrorObservableFactory INSTANCE = new ErrorObservableFactory();

    public static LensNvResult<ProcessingResult> error() {
        UnsupportedOperationException exception = new UnsupportedOperationException();
        Preconditions3.checkNotNull(exception, "exception is null");
        Callable callable = Functions.callableOf(exception);
        Preconditions3.checkNotNull(callable, "errorSupplier is null");
        return Preconditions2.onAssembly(new DeferredErrorSource(callable));
    }
}
