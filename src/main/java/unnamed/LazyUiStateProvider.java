/*
 * Each invoke returns a new ProcessorDelegate built around this provider, which holds the owning
 * CameraSessionComponent.
 */
package unnamed;

public final class LazyUiStateProvider extends AbstractLambda implements ResultSupplier {
    public final CameraSessionComponent owner;

    @Override
    public final Object invoke() {
        return new ProcessorDelegate(this);
    }

    public LazyUiStateProvider(CameraSessionComponent owner) {
        super(0);
        this.owner = owner;
    }
}
