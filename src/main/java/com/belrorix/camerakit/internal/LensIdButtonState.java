package com.belrorix.camerakit.internal;

/** A state of a lens button. */
public abstract class LensIdButtonState {
    public LensIdButtonState(int marker) {
    }

    /** Whether the onboarding may show in this state. */
    public abstract boolean allowsOnBoarding();
}
