package com.peldador.android.ads.attribution;

import android.app.Activity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.peldador.android.logging.EventLog2Listener;
import com.peldador.android.logging.EventLogger2;

import java.util.Map;

/**
 * Translation layer around our EventLogger that forwards events which have an Adjust token
 * to Adjust.
 */
public class MagicAdjustEventLogger implements EventLog2Listener {
    private static final String TAG = MagicAdjustEventLogger.class.getName();

    /**
     * Maps event names to Adjust tokens; events whose name has no entry are never sent to Adjust.
     */
    private Map<String,String> eventTokens;

    public MagicAdjustEventLogger(Map<String,String> eventTokens) {
        this.eventTokens = eventTokens;
    }

    @Override
    public void logEvent(EventLogger2.Event event) {
        String event_token = eventTokens.get(event.mEventType);

        // Purchase and gift events with an Adjust token are tracked with the bare token only.
        String token = eventTokens.get(event.mEventType);
        boolean event_logged_as_purchase = false;
        // A purchase or gift event is tracked once, with the token alone and no callback
        // parameters; the flag below keeps the general branch from tracking it a second time.
        if ((token != null) &&
                (event.mEventType.equals("vc_purchase_success") || event.mEventType.equals("gift_send")))  {
            com.adjust.sdk.AdjustEvent ae = new com.adjust.sdk.AdjustEvent(token);
            Adjust.trackEvent(ae);

            event_logged_as_purchase = true;
        }

        // Only for non-purchase events
        if ((event_token != null) && !event_logged_as_purchase) {
            AdjustEvent adjustEvent = new AdjustEvent(event_token);

            // Every forwarded non-purchase event carries its own name, whatever else is set.
            adjustEvent.addCallbackParameter("event_name", event.mEventType);

            // Add the event's set arguments as callback parameters.
            if (event.eventId != null)
                adjustEvent.addCallbackParameter("el_eid", event.eventId);
            if (event.mContext != null)
                adjustEvent.addCallbackParameter("context", event.mContext);
            if (event.mTarget != null)
                adjustEvent.addCallbackParameter("target", event.mTarget);
            if (event.cf != null)
                adjustEvent.addCallbackParameter("cf", event.cf);
            if (event.mK[0] != null)
                adjustEvent.addCallbackParameter("k1", event.mK[0]);
            if (event.mK[4] != null)
                adjustEvent.addCallbackParameter("k5", event.mK[4]);
            if (event.hni != null)
                adjustEvent.addCallbackParameter("el_hni", event.hni);
            if (event.connectionType != null)
                adjustEvent.addCallbackParameter("el_contyp", event.connectionType);
            // NaN marks an unset coordinate, so only real numbers are forwarded, e.g. 37.5 is sent
            // as "37.5".
            if (!Float.isNaN(event.latitude))
                adjustEvent.addCallbackParameter("el_lat", Float.toString(event.latitude));
            if (!Float.isNaN(event.longitude))
                adjustEvent.addCallbackParameter("el_lon", Float.toString(event.longitude));

            Adjust.trackEvent(adjustEvent);
        }
    }

    @Override
    public boolean eventNeedsUniqueId(EventLogger2.Event event) {
        // A null event or event name never needs a unique id.
        if ((event != null) && (event.mEventType != null)) {
            // Only events that have an Adjust token need a unique id.
            return eventTokens.containsKey(event.mEventType);
        }
        return false;
    }

    @Override
    public void logPageView(String name) {
        // No page views are sent to Adjust.
    }

    @Override
    public void onActivityStart(Activity activity) {
        // Not used.
    }

    @Override
    public void onActivityStop(Activity activity) {
        // Not used.
    }
}
