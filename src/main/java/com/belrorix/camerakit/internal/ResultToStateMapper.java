/*
 * Singleton function that maps ShownState to VisibleState and both HiddenState and HiddenState2 to
 * InvisibleState; any other VisibilityResult throws e76. Each comparison goes through wk4.a
 * against the shared instances.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Maps a {@link VisibilityResult} to a {@link VisibilityState}.
 */
public final class ResultToStateMapper extends oo4 implements cx3 {

    public ResultToStateMapper() {
        super(1);
    }

    @Override
    public final Object a(Object o) {
        VisibilityResult from = (VisibilityResult) o;
        wk4.c(from, "result");

        VisibilityState state;

        if (wk4.a(from, ShownState.INSTANCE)) {
            state = VisibleState.INSTANCE;
        } else if ((wk4.a(from, HiddenState.INSTANCE)) ? false : !wk4.a(from, HiddenState2.INSTANCE)) {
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
