/*
 * Protobuf-lite message with two fields, a nested device-info message and a boolean
 * first-time-seen flag. dynamicMethod is the one entry point the runtime uses to make instances
 * and builders, read the field layout and get the lazily built parser, all tied to the default
 * instance registered at class load.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FirstTimeSeenEvent extends GeneratedMessageLite<FirstTimeSeenEvent, FirstTimeSeenEvent.Builder> implements FirstTimeSeenEventOrBuilder {
    /**
     * Created in the static block and stored in defaultInstanceMap, so it exists before any
     * builder or parser is requested.
     */
    public static final FirstTimeSeenEvent DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int IS_FIRST_TIME_SEEN_FIELD_NUMBER = 2;
    public static volatile Parser<FirstTimeSeenEvent> PARSER;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public boolean isFirstTimeSeen_;

    static {
        FirstTimeSeenEvent firstTimeSeenEvent = new FirstTimeSeenEvent();
        DEFAULT_INSTANCE = firstTimeSeenEvent;
        GeneratedMessageLite.defaultInstanceMap.put(FirstTimeSeenEvent.class, firstTimeSeenEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FirstTimeSeenEvent();
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, so this message never fails an initialization check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Names must stay in field-number order, 1 then 2, for the runtime to bind wire
                // fields to the right members.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "isFirstTimeSeen_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Read once without the lock and again inside it, so only one parser is ever
                // assigned to PARSER.
                Parser<FirstTimeSeenEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (FirstTimeSeenEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FirstTimeSeenEvent, Builder> implements FirstTimeSeenEventOrBuilder {
        public Builder() {
            super(FirstTimeSeenEvent.DEFAULT_INSTANCE);
        }
    }
}
