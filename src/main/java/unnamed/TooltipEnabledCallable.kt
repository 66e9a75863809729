/*
 * Reads the carousel tooltip flag for the controller's lens source only when call() runs, passing
 * the key's descriptor default to e().
 */
package unnamed

import java.util.concurrent.Callable

class TooltipEnabledCallable<V>(
    private val params: TooltipController
) : Callable<BridgedObservable<Boolean>> {

    override fun call(): BridgedObservable<Boolean> = LensUtils.getFeatureFlags(params.lensSource)
        .observeBoolean(LensConfigKey.LENS_EXPLORER_ENTRY_POINT_IN_CAROUSEL_TOOLTIP_ENABLED)
        .a(Boolean::class.javaObjectType)
        .e(LensConfigKey.LENS_EXPLORER_ENTRY_POINT_IN_CAROUSEL_TOOLTIP_ENABLED.descriptor().defaultValue as Boolean)
}
