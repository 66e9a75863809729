/*
 * Protocol-buffer lite message with four fields: a flight-mode server event, a landing-trigger
 * integer, and duration and total-latency long values. The GeneratedMessageLite runtime reaches
 * all behaviour through dynamicMethod, passing a MethodType to get a new instance, a builder, the
 * field layout, the default instance or the shared parser. One default instance is created when
 * the class loads and is shared by every caller.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFlightMetrics extends GeneratedMessageLite {
    public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int DURATION_MS_FIELD_NUMBER = 3;
    public static final int LANDING_TRIGGER_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int TOTAL_LATENCY_MS_FIELD_NUMBER = 4;
    private FlightModeEvent cheeriosFlightBaseServerEvent_;
    private long durationMs_;
    private int landingTrigger_;
    private long totalLatencyMs_;
    /**
     * Shared empty message returned by getDefaultInstance and used as the prototype for the
     * parser.
     */
    private static final CheeriosFlightMetrics DEFAULT_INSTANCE = new CheeriosFlightMetrics();

    static {
        GeneratedMessageLite.a(CheeriosFlightMetrics.class, DEFAULT_INSTANCE);
    }

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheeriosFlightMetrics();
            case NEW_BUILDER:
                return new CheeriosFlightMetricsBuilder();
            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order 1 to 4, matching the FIELD_NUMBER
                // constants above; reordering them would pair values with the wrong fields.
                Object[] objArr = {"cheeriosFlightBaseServerEvent_", "landingTrigger_", "durationMs_", "totalLatencyMs_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so racing threads still end up sharing a single
                // DefaultInstanceParser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CheeriosFlightMetrics.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1); the matching SET case has nothing
                // to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any MethodType not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static CheeriosFlightMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
