/*
 * Runs a keyed load when invoked and passes the loaded value to a single observer. It skips the
 * load once that observer is disposed, and it always returns the unit value.
 */
package unnamed;

public final class AsyncTaskRunner extends AbstractLambda implements ResultFunction {
    public final AsyncRequest request;
    public final TypedMarker completer;

    public AsyncTaskRunner(AsyncRequest request, TypedMarker completer) {
        super(1);
        this.request = request;
        this.completer = completer;
    }

    @Override
    public final Object apply(Object o) {
        if (!((SingleObserverWrapper) this.completer).isDisposed()) {
            TypedMarker target = this.completer;
            AsyncRequest request = this.request;
            // The loader runs on the caller's thread, and its value goes to onSuccess.
            Object v = request.loader.load(request.key);
            ((SingleObserverWrapper) target).onSuccess(v);
        }
        return UnitValue.INSTANCE;
    }
}
