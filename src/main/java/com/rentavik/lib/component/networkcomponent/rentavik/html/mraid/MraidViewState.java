package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

/**
 * MRAID state of a view. It starts LOADING; when the page has loaded it moves to the state that
 * the after-loading mask names: one bit per state after LOADING (1 DEFAULT, 2 HIDDEN, 4 EXPANDED,
 * 8 RESIZED), DEFAULT unless set otherwise.
 */
class MraidViewState {

    private volatile MraidBridgeState mState = MraidBridgeState.LOADING;

    private int mAfterLoadingStateMask = 1;

    MraidBridgeState getState() {
        return mState;
    }

    void setState(final MraidBridgeState state) {
        mState = state;
    }

    void setAfterLoadingStateMask(final int mask) {
        mAfterLoadingStateMask = mask;
    }

    /** Leaves LOADING for the state of the after-loading mask. */
    void onPageLoaded() {
        if (mState == MraidBridgeState.LOADING) {
            for (final MraidBridgeState state : MraidBridgeState.values()) {
                if (state != MraidBridgeState.LOADING
                        && (mAfterLoadingStateMask & (1 << (state.ordinal() - 1))) != 0) {
                    mState = state;
                    return;
                }
            }
            mState = MraidBridgeState.DEFAULT;
        }
    }
}
