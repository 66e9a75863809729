/*
 * Reacts to the view being attached or detached, according to a Boolean first argument. Attaching
 * publishes the bridge and starts position updates; detaching stops them and reports the view as
 * not viewable.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import java.util.HashMap;

class WindowEvent extends MraidEvent {

    private static final String VIEWABLE = "viewable";

    static final int EVENT_ID = 5;

    private void onAttach(MraidView view) {
        view.publishBridgeLoaded();
        view.startPositionNotification();
        // scenario when we load content pre-event
        if (view.mPageLoaded) {
            // Viewable and position go out in one change event, and viewable is added only when
            // the view is shown.
            HashMap<String, Object> map = new HashMap<String, Object>();
            if (view.isShown()) {
                view.addViewableValue(map);
            }
            view.addCurrentPositionValue(map);
            view.fireComplexChangeEvent(map);
        }
    }

    private void onDeattach(MraidView view) {
        view.stopPositionNotification();
        view.fireSimpleChangeEvent(VIEWABLE, false);
    }

    @Override
    void fireEvent(MraidView view, Object[] arguments) {
        if (checkArgs(arguments)) {
            boolean attached = (Boolean) arguments[0];
            if (attached) {
                onAttach(view);
            } else {
                onDeattach(view);
            }
        }
    }

}
