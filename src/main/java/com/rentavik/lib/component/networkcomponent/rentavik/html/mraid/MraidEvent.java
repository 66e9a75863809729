package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

/**
 * Represents a logic for a specific Mraid event.
 * 
 */
abstract class MraidEvent {
    protected static boolean checkArgs(Object[] args) {
        return args != null && args.length > 0;
    }

    /**
     * Releases resources held by the event. Does nothing by default.
     * 
     */
    protected void cleanUp() {
        //do nothing - just job of registered events
    }

    /**
     * The method implements a logic for a specific Mraid events.
     * 
     * @param mraidView
     *            - an Mraid view-widget, for which an event is triggered.
     * @param args
     *            - parameters for this event.
     */
    abstract void fireEvent(MraidView mraidView, Object[] args);
}
