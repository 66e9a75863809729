/*
 * Message of whole seconds plus nanoseconds, with one shared default instance registered at class
 * load. Values are written through the static setters and read through the getters, and builders
 * come from the default instance. dynamicMethod answers the framework's requests for instances,
 * the field layout and a lazily made parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TimeSpan extends GeneratedMessageLite {
    public static final int NANOS_FIELD_NUMBER = 2;
    /**
     * Null until the first GET_PARSER call; volatile so the published parser is visible to all
     * threads.
     */
    private static volatile Parser PARSER;
    public static final int SECONDS_FIELD_NUMBER = 1;
    private static final TimeSpan DEFAULT_INSTANCE = new TimeSpan();
    private int nanos_;
    private long seconds_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimeSpan.class, DEFAULT_INSTANCE);
    }

    /**
     * Writes the value as given with no range check; for example, seconds 3 with nanos 500000000
     * together hold 3.5 s.
     */
    public static void setSeconds(TimeSpan timeSpan, long seconds) {
        timeSpan.seconds_ = seconds;
    }

    public static void setNanos(TimeSpan timeSpan, int nanos) {
        timeSpan.nanos_ = nanos;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new TimeSpan();
            case NEW_BUILDER:
                return new TimeSpanBuilder();
            case BUILD_MESSAGE_INFO: {
                // Names follow field numbers 1 and 2, matching the constants above.
                Object[] fields = {"seconds_", "nanos_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser messageParser = PARSER;
                // Double-checked: the re-read under the class lock keeps racing callers from
                // creating two parsers.
                if (messageParser == null) {
                    synchronized (TimeSpan.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static TimeSpan getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static TimeSpan getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static TimeSpanBuilder newBuilder() {
        return (TimeSpanBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getNanos() {
        return this.nanos_;
    }

    public final long getSeconds() {
        return this.seconds_;
    }
}
