/*
 * Supplies a LooperModule on demand, built from the looper thread shared through Schedulers, the
 * stored factory and the scope's context.
 */
package unnamed;

import android.os.Looper;

public final class HandlerProvider extends AbstractLambda implements ResultSupplier {
    public final MediaComponent scope;
    public final StoreHolder looperHandlerFactory;

    @Override
    public final Object invoke() {
        Schedulers threadSupport = Schedulers.INSTANCE;
        // Each invoke builds a new LooperModule on the shared looper thread's looper.
        Looper looper = Schedulers.looperThread().get().getLooper();
        StoreHolder looperHandlerFactory = HandlerProvider.this.looperHandlerFactory;
        // The context is read from the scope at call time, not captured when the provider is made.
        return new LooperModule(looper, looperHandlerFactory, scope.context);
    }

    public HandlerProvider(MediaComponent scope, StoreHolder looperHandlerFactory) {
        super(0);
        this.looperHandlerFactory = looperHandlerFactory;
        this.scope = scope;
    }
}
