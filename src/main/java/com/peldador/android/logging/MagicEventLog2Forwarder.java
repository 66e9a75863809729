package com.peldador.android.logging;

import android.app.Activity;

/**
 * Simple wrapper that forwards some events to another listener,
 * depending on a predicate.
 */
public class MagicEventLog2Forwarder implements EventLog2Listener {
    public interface Filter {
        /**
         * Allows you to filter specific Events from being forwarded.
         * Return true if you want the event to go through.
         *
         * @param e the event to be logged.
         */
        boolean shouldProcess(EventLogger2.Event e);
    }

    private Filter filter;
    private EventLog2Listener listener;

    public MagicEventLog2Forwarder() {
    }

    public MagicEventLog2Forwarder(final Filter filter, final EventLog2Listener listener) {
        this.filter = filter;
        this.listener = listener;
    }

    @Override
    public void logEvent(final EventLogger2.Event e)
    {
        // Both filter and listener must be non-null here. Only events pass through this predicate.
        if (filter.shouldProcess(e)) {
            listener.logEvent(e);
        }
    }

    /**
     * Activity and page-view callbacks are never forwarded to the wrapped listener.
     */
    @Override
    public void onActivityStart(final Activity a) {
    }

    @Override
    public void onActivityStop(final Activity a) {
    }

    @Override
    public void logPageView(final String name) {
    }

    @Override
    public boolean eventNeedsUniqueId(final EventLogger2.Event e) {
        // The unique-id decision always comes from the wrapped listener, even for events the
        // filter would reject.
        return listener.eventNeedsUniqueId(e);
    }
}
