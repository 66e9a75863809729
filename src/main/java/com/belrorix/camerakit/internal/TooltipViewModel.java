package com.belrorix.camerakit.internal;

/** The view model of a tooltip: shown at a place of the window, or hidden. */
public abstract class TooltipViewModel {
}
