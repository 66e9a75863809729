package com.peldador.android.logging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.peldador.android.AppDelegate;
import com.peldador.android.network.core.MagicNetwork;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's analytics events: each logged event goes to every registered listener, which sends
 * it on to its analytics service.
 */
public class EventLogger2 {
    private static final EventLogger2 instance = new EventLogger2();

    private final List<EventLog2Listener> listeners = new CopyOnWriteArrayList<>();

    public static EventLogger2 getInstance() {
        return instance;
    }

    private EventLogger2() {
    }

    public void addListener(EventLog2Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventLog2Listener listener) {
        listeners.remove(listener);
    }

    /** Keeps whether this install is in the network performance (npt) sample. */
    public interface NPTMembershipPersisterDelegate {
        boolean loadNPTMembership();

        void saveNPTMembership(boolean enable);
    }

    private static volatile NPTMembershipPersisterDelegate membershipPersister;

    public static void setMembershipPersister(NPTMembershipPersisterDelegate persister) {
        membershipPersister = persister;
    }

    /** True unless the persister keeps this install out of the npt sample. */
    public static boolean isNPTMember() {
        NPTMembershipPersisterDelegate persister = membershipPersister;
        return persister == null || persister.loadNPTMembership();
    }

    private static int startedActivities;

    /** Called as an activity starts; the first one brings the app to the foreground. */
    public static void activityStart(android.app.Activity activity) {
        synchronized (EventLogger2.class) {
            if (startedActivities++ > 0) {
                return;
            }
        }
        getInstance().logEvent("app_foreground", activity.getClass().getSimpleName());
    }

    /** Called as an activity stops; the last one sends the app to the background. */
    public static void activityStop(android.app.Activity activity) {
        synchronized (EventLogger2.class) {
            if (startedActivities == 0 || --startedActivities > 0) {
                return;
            }
        }
        getInstance().logEvent("app_background", activity.getClass().getSimpleName());
    }

    /**
     * Logs an event with three dimensions as target, context and value, then the error domain,
     * code, token and description and four numbers in k1 to k8.
     */
    public static void log(String eventId, long dimension0, long dimension1, long dimension2,
                           ErrorDomain errorDomain, int errorCode, String eventToken, String description,
                           long longValue0, long longValue1, long longValue2, long longValue3) {
        getInstance().logEvent(eventId, dimension0, dimension1, dimension2, errorDomain.name(), errorCode,
                eventToken, description, longValue0, longValue1, longValue2, longValue3);
    }

    /** Which layer a network call failed in; NONE for a call that worked. */
    public enum ErrorDomain {
        NONE, HTTP, SNP, CLIENT, PLATFORM
    }

    /**
     * Logs one network event of the given type ("tls", ...): the host and path called as target
     * and context, how it failed as the value (NONE when it worked), then the sizes, the time
     * taken, the error code, domain and description, the extra text and the flag in k1 to k8.
     */
    public static void logNetworkEvent(String type, String host, String path, long requestSize, long responseSize,
                                       long perfTimeMs, ErrorDomain errorDomain, int errCode, String errDomainName,
                                       String errDescription, String extra, boolean flag) {
        getInstance().logEvent(type, host, path, errorDomain.name(), requestSize, responseSize, perfTimeMs, errCode,
                errDomainName, errDescription, extra, flag);
    }

    /**
     * Logs the performance of one network call ("npt"): the URL as target, how it failed as the
     * context (NONE when it worked), the time taken as the value, then the sizes, the error code,
     * domain and description, the extra text, the flag and the retries in k1 to k8.
     */
    public static void logNetworkPerformance(String url, long perfTimeMs, long requestSize, long responseSize,
                                             ErrorDomain errorDomain, int errCode, String errDomainName,
                                             String errDescription, String extra, boolean flag, int retries) {
        if (!isNPTMember()) {
            return;
        }
        getInstance().logEvent("npt", url, errorDomain.name(), perfTimeMs, requestSize, responseSize, errCode,
                errDomainName, errDescription, extra, flag, retries);
    }

    public static void logNetworkPerformance(String url, long perfTimeMs, long requestSize, long responseSize,
                                             ErrorDomain errorDomain, int errCode, String errDomainName,
                                             String errDescription, String extra, boolean flag) {
        logNetworkPerformance(url, perfTimeMs, requestSize, responseSize, errorDomain, errCode, errDomainName,
                errDescription, extra, flag, 0);
    }

    public void logEvent(Event.Builder builder) {
        Event event = builder.build();
        // An event gets an id of its own when a listener asks for one to match it up later.
        for (EventLog2Listener listener : listeners) {
            if (listener.eventNeedsUniqueId(event)) {
                event.eventId = UUID.randomUUID().toString();
                break;
            }
        }
        for (EventLog2Listener listener : listeners) {
            listener.logEvent(event);
        }
    }

    /**
     * Logs an event from its slots in order: target, context, value, then k1, k2, ... Null slots
     * stay empty.
     */
    public void logEvent(String eventType, Object... slots) {
        Event.Builder builder = new Event.Builder().setEventType(eventType);
        for (int i = 0; i < slots.length; i++) {
            String text = Event.toText(slots[i]);
            switch (i) {
                case 0: builder.mTarget = text; break;
                case 1: builder.mContext = text; break;
                case 2: builder.mValue = text; break;
                default:
                    if (i - 3 < Event.K_SLOTS) {
                        builder.mK[i - 3] = text;
                    }
                    break;
            }
        }
        logEvent(builder);
    }

    public void logEventWithValue(String eventType, String value) {
        logEvent(new Event.Builder().setEventType(eventType).setValue(value));
    }

    /** The name of the mobile network's operator, "" when there is none. */
    public static String getCarrier() {
        AppDelegate delegate = MagicNetwork.delegate();
        Context context = delegate == null ? null : delegate.getApplicationContext();
        android.telephony.TelephonyManager telephony = context == null ? null
                : (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrier = telephony == null ? null : telephony.getNetworkOperatorName();
        return carrier == null ? "" : carrier;
    }

    /** "wifi", "cell", "other" or "none", for the device's current network. */
    public static String getNetworkType() {
        AppDelegate delegate = MagicNetwork.delegate();
        Context context = delegate == null ? null : delegate.getApplicationContext();
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) {
            return "none";
        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cell";
        }
        return "other";
    }

    /** One analytics event: its type and the strings of its slots. */
    public static class Event implements java.io.Serializable {
        static final int K_SLOTS = 8;

        public final String mEventType;
        public final String mTarget;
        public final String mContext;
        public final String mValue;
        /** k1 .. k8, at index 0 .. 7. */
        public final String[] mK;
        public final long mTime;
        /** Set only when a listener needs to tell this event apart from all others. */
        public String eventId;
        /** The network the device was on: "wifi", "cell", "other" or "none". */
        public final String connectionType;
        /** The mobile network's operator code (MCC+MNC), null when unknown. */
        public String hni;
        /** A client flag sent along with the event, null when unset. */
        public String cf;
        /** Where the device was; NaN when unknown. */
        public float latitude = Float.NaN;
        public float longitude = Float.NaN;

        private Event(Builder builder) {
            mEventType = builder.mEventType;
            mTarget = builder.mTarget;
            mContext = builder.mContext;
            mValue = builder.mValue;
            mK = builder.mK.clone();
            mTime = System.currentTimeMillis();
            connectionType = getNetworkType();
        }

        static String toText(Object value) {
            if (value == null) {
                return null;
            } else if (value instanceof Analytics.AnalyticsType) {
                return ((Analytics.AnalyticsType) value).getValue();
            }
            return value.toString();
        }

        public static class Builder {
            String mEventType;
            String mTarget;
            String mContext;
            String mValue;
            final String[] mK = new String[K_SLOTS];

            public Builder setEventType(String eventType) { mEventType = eventType; return this; }

            public Builder setTarget(String target) { mTarget = target; return this; }
            public Builder setTarget(Analytics.AnalyticsType target) { mTarget = toText(target); return this; }
            public Builder setTarget(Number target) { mTarget = toText(target); return this; }
            public Builder setTarget(Boolean target) { mTarget = toText(target); return this; }

            public Builder setContext(String context) { mContext = context; return this; }
            public Builder setContext(Analytics.AnalyticsType context) { mContext = toText(context); return this; }
            public Builder setContext(Number context) { mContext = toText(context); return this; }

            public Builder setValue(String value) { mValue = value; return this; }
            public Builder setValue(Analytics.AnalyticsType value) { mValue = toText(value); return this; }
            public Builder setValue(Number value) { mValue = toText(value); return this; }
            public Builder clearValue() { mValue = null; return this; }

            private Builder setK(int k, Object value) { mK[k - 1] = toText(value); return this; }

            public Builder setK1(String v) { return setK(1, v); }
            public Builder setK1(Analytics.AnalyticsType v) { return setK(1, v); }
            public Builder setK1(Number v) { return setK(1, v); }
            public Builder setK2(String v) { return setK(2, v); }
            public Builder setK2(Analytics.AnalyticsType v) { return setK(2, v); }
            public Builder setK2(Number v) { return setK(2, v); }
            public Builder setK3(String v) { return setK(3, v); }
            public Builder setK3(Analytics.AnalyticsType v) { return setK(3, v); }
            public Builder setK3(Number v) { return setK(3, v); }
            public Builder setK4(String v) { return setK(4, v); }
            public Builder setK4(Analytics.AnalyticsType v) { return setK(4, v); }
            public Builder setK4(Number v) { return setK(4, v); }
            public Builder setK5(String v) { return setK(5, v); }
            public Builder setK5(Analytics.AnalyticsType v) { return setK(5, v); }
            public Builder setK5(Number v) { return setK(5, v); }
            public Builder setK7(String v) { return setK(7, v); }
            public Builder setK7(Analytics.AnalyticsType v) { return setK(7, v); }
            public Builder setK7(Number v) { return setK(7, v); }
            public Builder setK8(String v) { return setK(8, v); }
            public Builder setK8(Analytics.AnalyticsType v) { return setK(8, v); }
            public Builder setK8(Number v) { return setK(8, v); }

            public Event build() {
                return new Event(this);
            }
        }
    }
}
