/*
 * Reports the position on every call, and the size only when a TRUE first argument forces it or
 * when the measured size differs from the last reported one.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import java.util.HashMap;
import java.util.Map;

class SizePositionEvent extends MraidEvent {

    static final int EVENT_ID = 7;

    private static final String SIZE = "size";

    /**
     * These start at zero, so the first call on a non-zero view includes the size; for example, a
     * 320x50 view reports its size once, then only its position until the size changes.
     */
    private float mPrevHeight;

    private float mPrevWidth;

    @Override
    void fireEvent(MraidView view, Object[] arguments) {
        Boolean forceResize = Boolean.FALSE;
        if (checkArgs(arguments)) {
            forceResize = Boolean.TRUE.equals(arguments[0]);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        view.addCurrentPositionValue(map);
        int currentWidth = view.getMeasuredWidth();
        int currentHeight = view.getMeasuredHeight();

        if (forceResize
                || mPrevHeight != currentHeight || mPrevWidth != currentWidth) {
            map.put(SIZE, view.getViewSize());
            mPrevHeight = currentHeight;
            mPrevWidth = currentWidth;
        }
        view.fireComplexChangeEvent(map);
    }

}
