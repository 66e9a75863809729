package com.belrorix.camerakit.internal;

/**
 * Returns the hidden state when the flag is set, otherwise the given view model.
 */
public final class ToggleFilter implements dz {
    @Override
    public final Object apply(Object t1, Object t2) {
        Intrinsics2.checkValueNotNull(t1, "t1");
        Intrinsics2.checkValueNotNull(t2, "t2");
        Boolean hidden = (Boolean) t2;
        CtaViewModel viewModel = (CtaViewModel) t1;
        // A true flag in the second argument replaces the view model with the shared hidden state.
        return hidden.booleanValue() ? HiddenCtaState.INSTANCE : viewModel;
    }
}
