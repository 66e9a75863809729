package com.belrorix.camerakit.internal;

/** The view model of a call-to-action button. */
public abstract class CtaViewModel {
}
