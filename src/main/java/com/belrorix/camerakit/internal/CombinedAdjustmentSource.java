/*
 * Stream transformer that, for each value of baseSource, switches to a stream that
 * BooleanSwitchFunction builds from the incoming stream and overlaySource. A new base value drops
 * the previous inner stream.
 */
package com.belrorix.camerakit.internal;

public final class CombinedAdjustmentSource implements PromptSourceFactory {
    public final EventStream baseSource;
    public final EventStream overlaySource;

    public CombinedAdjustmentSource(EventStream baseSource, EventStream overlaySource) {
        this.baseSource = baseSource;
        this.overlaySource = overlaySource;
    }

    @Override
    public final StreamSource create(EventStream observable) {
        return this.baseSource.switchMap(new BooleanSwitchFunction(observable, this.overlaySource));
    }

}
