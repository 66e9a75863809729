package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Chooses the UI state from three inputs. When the second flag is true, it overrides the state
 * with OverriddenUiState(false, 2). Otherwise, when the third flag is true, it overrides with
 * OverriddenUiState(true, 2). When neither is true, the given state passes through unchanged.
 */
public final class StateCombiner implements Function3 {

    @Override
    public Object apply(Object t1, Object t2, Object t3) {
        Preconditions3.checkArgumentNotNull(t1, "t1");
        Preconditions3.checkArgumentNotNull(t2, "t2");
        Preconditions3.checkArgumentNotNull(t3, "t3");
        Boolean third = (Boolean) t3;
        Boolean second = (Boolean) t2;
        UiState state = (UiState) t1;
        if (second.booleanValue()) {
            state = new OverriddenUiState(false, 2);
        } else if (third.booleanValue()) {
            state = new OverriddenUiState(true, 2);
        }

        return state;
    }
}
