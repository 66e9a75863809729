/*
 * Disposes the loader's subscriptions container when invoked and returns UnitValue, so it fits
 * wherever a value-returning callback is required.
 */
package unnamed;

public final class DisposeTask extends AbstractLambda implements ResultSupplier {
    public final DeferredLensLoader loader;

    public DisposeTask(DeferredLensLoader deferredLensLoader) {
        super(0);
        this.loader = deferredLensLoader;
    }

    @Override
    public final Object invoke() {
        loader.subscriptions.dispose();
        return UnitValue.INSTANCE;
    }
}
