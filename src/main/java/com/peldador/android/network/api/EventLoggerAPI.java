package com.peldador.android.network.api;

import android.os.Build;

import com.peldador.android.logging.EventLogger;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkRequest;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Responsible for making network requests to the server for the EventLogger
 * (logging events).
 */
public class EventLoggerAPI {

    static final String TAG = EventLoggerAPI.class.getName();

    static final String ANALYTICS_POST_EVENT_URL = "/v2/analytics/event";

    protected static EventLoggerAPI mAPI = null;

    private EventLoggerAPI() {
    }

    public static EventLoggerAPI getInstance() {
        if (mAPI == null) {
            mAPI = new EventLoggerAPI();
        }

        return mAPI;
    }

    /**
     * Creates a JSON object in the format that the server API requires.
     * @param events A List of Event objects to send to the server
     *
     */
    private Map<String, Object> composeJson(List<EventLogger.Event> events) {
        // Each event becomes {"p": props, "kvs": [...]}, and the batch is wrapped with the app
        // uid; an empty list yields "events": [].
        List<Object> eventData = new ArrayList<Object>();
        for(EventLogger.Event event : events) {
            double timestamp = event.mTimeStamp;
            Map<String, Object> props = new HashMap<String, Object>();
            // The timestamp is truncated to a whole number, e.g. 1234.9 is sent as 1234.
            props.put("ts", (long)timestamp);
            props.put("app", MagicNetwork.getAppUID());
            props.put("type", event.mEventType);
            // App uid and player are read when the batch is composed, not when the event was
            // recorded.
            props.put("plyrId", UserManager.getInstance().player());
            props.put("dvcMdl", Build.MODEL);

            List<Object> kvs = null;
            // The "kvs" key is left out entirely when an event has no key values, rather than sent
            // as an empty list.
            if (event.mKeyValues != null && event.mKeyValues.size() > 0) {
                kvs = new ArrayList<Object>();
                for(Map.Entry<String, Object> entry : event.mKeyValues.entrySet()) {
                    Map<String,String> m = new HashMap<String,String>();
                    m.put("k", entry.getKey());
                    // Every value is sent as a string via toString(); a null value throws
                    // NullPointerException here.
                    m.put("v", entry.getValue().toString());
                    kvs.add(m);
                }
            }

            Map<String, Object> data = new HashMap<String, Object>();
            data.put("p", props);
            if (kvs != null) {
                data.put("kvs", kvs);
            }

            eventData.add(data);
        }

        Map<String, Object> data = new HashMap<String, Object>();
        data.put("app", MagicNetwork.getAppUID());
        data.put("events", eventData);

        return data;
    }

    /**
     * Send one or more Events to the server
     * @param events A List of Event objects to send
     * @return NetworkResponse object that contains the server's response
     */
    public NetworkResponse postEvents(List<EventLogger.Event> events) {

        Map<String, Object> d = composeJson(events);

        // The last constructor argument is false here, while the other API calls in this package
        // pass true.
        NetworkRequest r = new NetworkRequest(NetworkRequest.Scheme.HTTP, ANALYTICS_POST_EVENT_URL,
                NetworkRequest.Method.POST, NetworkRequest.Version.V2, d, false);

        return MagicNetwork.getInstance().callAPI(r);

    }
}
