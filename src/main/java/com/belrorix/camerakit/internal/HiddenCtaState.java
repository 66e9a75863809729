package com.belrorix.camerakit.internal;

/** The call-to-action view model while the call to action is hidden. */
public final class HiddenCtaState extends CtaViewModel {
    public static final HiddenCtaState INSTANCE = new HiddenCtaState();

    private HiddenCtaState() {
    }

    @Override
    public String toString() {
        return "HiddenCtaState";
    }
}
