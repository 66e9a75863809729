package com.belrorix.camerakit.internal;

/**
 * Combines the latest carousel state with whether the camera shows a lens and the stop-scrolling
 * signal: the state is passed on again each time either of them changes.
 */
public class ScrollStateCombiner implements Function3 {
    @Override
    public Object a(Object state, Object lensActive, Object stopScrolling) {
        return state;
    }
}
