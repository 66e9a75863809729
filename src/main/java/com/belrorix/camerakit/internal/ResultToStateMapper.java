/*
 * Singleton function that maps visibility results to states. ShownState becomes VisibleState, and
 * both HiddenState and HiddenState2 become InvisibleState. Any other result throws e76.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Maps a {@link VisibilityResult} to a {@link VisibilityState}.
 */
public final class ResultToStateMapper extends KotlinLambda implements SingleParamFunction {

    public ResultToStateMapper() {
        // The value 1 passed to the KotlinLambda constructor matches this function's single
        // parameter.
        super(1);
    }

    @Override
    public final Object a(Object o) {
        VisibilityResult from = (VisibilityResult) o;
        IntrinsicChecks.c(from, "result");

        VisibilityState state;

        if (IntrinsicChecks.a(from, ShownState.INSTANCE)) {
            state = VisibleState.INSTANCE;
        } else if ((IntrinsicChecks.a(from, HiddenState.INSTANCE)) ? false : !IntrinsicChecks.a(from, HiddenState2.INSTANCE)) {
            throw new e76();
        } else {
            state = InvisibleState.INSTANCE;
        }
        return state;
    }

    public static final ResultToStateMapper INSTANCE;

    static {
        INSTANCE = new ResultToStateMapper();
    }
}
