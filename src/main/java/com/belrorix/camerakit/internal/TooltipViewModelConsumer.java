package com.belrorix.camerakit.internal;

/** A view that shows or hides its tooltip as the view model says. */
public interface TooltipViewModelConsumer {
    void accept(TooltipViewModel model);
}
