/*
 * Tooltip view model meaning hide; the private constructor makes INSTANCE the only object of it.
 */
package com.belrorix.camerakit.internal;

/** Hides the tooltip. */
public final class HideTooltip extends TooltipViewModel {
    public static final HideTooltip INSTANCE = new HideTooltip();

    private HideTooltip() {
    }

    @Override
    public String toString() {
        return "HideTooltip";
    }
}
