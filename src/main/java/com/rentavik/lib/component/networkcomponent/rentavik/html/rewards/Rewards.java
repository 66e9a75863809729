/*
 * Groups constants for the rewards code into holder classes that cannot be created: orientation
 * flags and event name strings. Private constructors on the outer and the nested classes block
 * instantiation.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.rewards;

/**
 * Container class to hold all required classes and constants.
 *
 */
final class Rewards {

    private Rewards() {
        // Do not instantiate.
    }

    /**
     * The values are distinct powers of two, so orientations combine as bit flags: PORTRAIT |
     * LANDSCAPE_LEFT is 1 + 4 = 5, and masking with 4 picks out LANDSCAPE_LEFT again.
     */
    static class Orientation {

        private Orientation() {
            // Do not instantiate.
        }

        static final int PORTRAIT = 1;
        static final int UPSIDE_DOWN = 2;
        static final int LANDSCAPE_LEFT = 4;
        static final int LANDSCAPE_RIGHT = 8;
    }

    /**
     * Event name strings for the modal browser, the MRAID container, video playback and app or
     * state changes; the names with ERROR in them stand for failures, the others for things that
     * happened.
     */
    static class Events {

        private Events() {
            // Do not instantiate.
        }

        static final String ERROR_EXTERNAL_URL_COULD_NOT_BE_OPENED =
                "externalUrlCouldNotBeOpened";
        static final String ERROR_MRAID_CONTAINER_COULD_NOT_BE_OPENED =
                "mraidContainerCouldNotBeOpened";
        static final String ERROR_MODAL_BROWSER_COULD_NOT_BE_OPENED =
                "browserCouldNotBeOpened";
        static final String ERROR_MODAL_BROWSER_WAS_NOT_OPENED = "browserWasNotOpened";
        static final String ERROR_MRAID_CONTAINER_WAS_NOT_OPENED = "mraidContainerWasNotOpened";
        static final String MODAL_BROWSER_CLOSED = "browserClosed";
        static final String MODAL_BROWSER_OPENED = "browserOpened";
        static final String MRAID_CONTAINER_CLOSED = "mraidContainerClosed";
        static final String MRAID_CONTAINER_OPENED = "mraidContainerOpened";
        static final String VIDEO_EVENTS_ERROR_COULD_NOT_PLAY_VIDEO = "couldNotPlayVideo";
        static final String VIDEO_EVENTS_ERROR_COULD_NOT_SETTIME = "couldNotSetTime";
        static final String VIDEO_EVENTS_ERROR_VIDEO_NOT_LOADED = "videoNotLoaded";
        static final String VIDEO_EVENTS_ERROR_PRECACHE_DFAILED = "precachedFailed";
        static final String VIDEO_EVENTS_ENDED = "ended";
        static final String VIDEO_EVENTS_PAUSED = "paused";
        static final String VIDEO_EVENTS_PRECACHED = "precached";
        static final String VIDEO_EVENTS_STARTED = "started";
        static final String VIDEO_EVENTS_TIMEUPDATE = "timeUpdate";
        static final String VIDEO_EVENTS_UNPAUSED = "unpaused";
        static final String VIDEO_PLAYER_CLOSED = "videoClosed";
        static final String VIDEO_PLAYER_OPENED = "videoOpened";

        /**
         * App lifecycle and state change names, kept apart from the browser and video events
         * above.
         */
        static final String APP_FOREGROUNDED = "foregrounded";
        static final String APP_BACKGROUNDED = "backgrounded";
        static final String STATE_CHANGED = "stateChanged";
    }
}
