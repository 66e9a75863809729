/*
 * Defines an immutable message with one object-typed field, driven through the dynamicMethod
 * dispatch of GeneratedMessageLite. The static block builds and registers the shared default
 * instance. getDefaultInstance and GET_DEFAULT_INSTANCE both hand out that same object, the
 * Builder starts from it, and the parser is created lazily from it on first request.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AppEventMessage extends GeneratedMessageLite<AppEventMessage, AppEventMessage.Builder>
        implements AppEventMessageOrBuilder {
    public static final AppEventMessage DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile MessageParser<AppEventMessage> PARSER;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    static {
        DEFAULT_INSTANCE = new AppEventMessage();
        GeneratedMessageLite.defaultInstanceMap.put(AppEventMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns the registered shared instance, the same object GET_DEFAULT_INSTANCE yields, rather
     * than a new empty message.
     */
    public static AppEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, so the message counts as initialized whatever its field holds,
                // null included.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitmojiAppEventBase_"};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case NEW_MUTABLE_INSTANCE:
                return new AppEventMessage();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile read plus the second check inside the class lock mean that racing
                // first calls all share a single parser.
                MessageParser<AppEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AppEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppEventMessage, Builder>
            implements AppEventMessageOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
