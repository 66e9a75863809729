/*
 * Zero-argument function that fetches the component from its source on every call and returns its
 * explorer view state. The component must be a CameraKitComponentImpl.
 */
package com.belrorix.camerakit.internal;

public final class ExplorerStateSupplier extends AbstractFunction implements NullaryFunction {

    public final Supplier3 source;

    public ExplorerStateSupplier(final Supplier3 source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return (ExplorerViewState) ((CameraKitComponentImpl) (CameraKitComponent) source.get())
                .explorerViewStateProvider.get();
    }

}
