package com.peldador.android.logging;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.peldador.android.utils.SerializationUtils;

import java.util.ArrayList;

/**
 *  `MagicEventLog2Recorder` can record a certain number of
 *  EventLogger2 events into storage.
 */
public class MagicEventLog2Recorder implements EventLog2Listener {
    /**
     * Upper bound on stored events. Once it is exceeded, the oldest events are dropped first.
     */
    private static int maxStoredEvents = 100;
    public static final String className = MagicEventLog2Recorder.class.getName();

    public interface Filter {
        /**
         * Allows you to filter specific Events from going to the log.
         * Return true if you want the event to go through.
         *
         * @param e the event to be logged.
         */
        boolean shouldProcess(EventLogger2.Event e);
    }

    public MagicEventLog2Recorder(Context context, String prefsKey, Filter filter) {
        this.context = context;
        this.prefsKey = prefsKey;
        this.filter = filter;
    }

    /** Loads current set of logged events, or an empty list if not accessible */
    public final ArrayList<EventLogger2.Event> loadEvents() {
        // no logged events found or can't get to them
        String prefContent = context.getSharedPreferences("EVENT_LOGGING_PREFERENCES", Context.MODE_PRIVATE).getString(prefsKey, null);
        // A missing key, whether never written or removed by clearEvents, yields an empty list.
        if (prefContent == null) {
            return new ArrayList<EventLogger2.Event>();
        } else {
            ArrayList<EventLogger2.Event> storedEvents;
            try {
                // The cast is unchecked. Corrupt or incompatible stored content is logged and
                // treated as empty, so the next logEvent overwrites it.
                storedEvents = (ArrayList<EventLogger2.Event>) SerializationUtils.deserialize(prefContent);
            } catch (Exception e) {
                Log.e(className, "Can't deserialize events", e);
                storedEvents = new ArrayList<EventLogger2.Event>();
            }
            return storedEvents;
        }
    }

    /** Clears out the stored events. */
    public final void clearEvents() {
        // Putting a null string through the editor removes the key, so loadEvents returns an empty
        // list afterwards.
        context.getSharedPreferences("EVENT_LOGGING_PREFERENCES", Context.MODE_PRIVATE).edit().putString(prefsKey, null).apply();
    }

    @Override
    public void logEvent(final EventLogger2.Event event) {

        // Filtering runs on the caller's thread. Rejected events never reach the executor.
        if (!filter.shouldProcess(event)) {
            return;
        }

        // offload to 'the' AsyncTask executor
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<EventLogger2.Event> storedEvents = loadEvents();

                storedEvents.add(event);

                // Trims from the front so the newest maxStoredEvents survive. For example, 100
                // stored plus 1 new drops index 0 and leaves 100.
                while (storedEvents.size() > maxStoredEvents) {
                    storedEvents.remove(0);
                }

                String prefContent = null;
                try {
                    // If serialization fails, prefContent stays null and the write below removes
                    // all stored events.
                    prefContent = SerializationUtils.serialize(storedEvents);
                } catch (Exception e) {
                    Log.e(className, e.getLocalizedMessage());
                }

                context.getSharedPreferences("EVENT_LOGGING_PREFERENCES", Context.MODE_PRIVATE).edit().putString(prefsKey, prefContent).apply();
            }
        });
    }

    @Override
    public boolean eventNeedsUniqueId(EventLogger2.Event e) {
        // Recorded events never ask for a unique id.
        return false;
    }

    @Override
    public void onActivityStart(Activity a) {}

    @Override
    public void onActivityStop(Activity a) {}

    @Override
    public void logPageView(String name) {}

    private Filter filter;
    private String prefsKey;
    private Context context;
}
