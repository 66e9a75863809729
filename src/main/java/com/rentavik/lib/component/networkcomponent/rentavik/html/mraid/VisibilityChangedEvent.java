/*
 * Publishes the bridge and reports viewable as true only when the view is shown and the given
 * visibility is VISIBLE, otherwise false.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.view.View;

class VisibilityChangedEvent extends MraidEvent {

    private static final String VIEWABLE = "viewable";

    static final int EVENT_ID = 4;

    @Override
    void fireEvent(MraidView view, Object[] arguments) {
        if (checkArgs(arguments)) {
            // The first argument must be an Integer visibility constant from View.
            int visibility = (Integer) arguments[0];
            view.publishBridgeLoaded();
            if (view.isShown() && visibility == View.VISIBLE) {
                view.fireSimpleChangeEvent(VIEWABLE, true);
            } else {
                view.fireSimpleChangeEvent(VIEWABLE, false);
            }
        }
    }

}
