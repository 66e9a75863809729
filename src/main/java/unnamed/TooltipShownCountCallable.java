/*
 * On each call, reads the value stored under the tooltip-shown-count key from the object that
 * LensUtils.getSimpleClassName returns for the provider's host.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TooltipShownCountCallable<V> implements Callable {
    public final CameraStateHolder provider;

    @Override
    public final Object call() {
        return LensUtils.getSimpleClassName(this.provider.host).get(LensNvKey.LENS_EXPLORER_ENTRY_POINT_IN_CAROUSEL_TOOLTIP_SHOWN_COUNT);
    }

    public TooltipShownCountCallable(CameraStateHolder provider) {
        this.provider = provider;
    }
}
