/*
 * Holds the MRAID event name strings as constants in the nested Events class; neither class can be
 * instantiated from outside.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

final class Mraid {
    private Mraid() {
        // no op
    }

    static class Events {

        static final String  CALENDAR_EVENT_ADDED  = "calendarEventAdded";

        static final String  ERROR                  = "error";

        static final String  ORIENTATION_CHANGED    = "orientationChange";

        static final String  READY                  = "ready";

        static final String  STATE_CHANGED          = "stateChanged";

        static final String  VIEWABLE_CHANGED       = "viewableChanged";

        private Events() {
        }

    }

}
