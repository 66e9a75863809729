/*
 * Protocol-buffer lite message holding one message field, logKitEventBase_, at field number 1. All
 * per-class behavior is served from dynamicMethod's switch on the requested operation. The static
 * block places the default instance in the runtime's class-keyed map, and each Builder is seeded
 * with that one shared default.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LogKitEvent2 extends GeneratedMessageLite<LogKitEvent2, LogKitEvent2.Builder> implements LogKitEvent2OrBuilder {
    public static final LogKitEvent2 DEFAULT_INSTANCE = new LogKitEvent2();
    public static final int LOG_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile ey<LogKitEvent2> PARSER;
    public KitEvent2 logKitEventBase_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogKitEvent2();
            case NEW_BUILDER:
                return new LogKitEvent2.Builder();
            case BUILD_MESSAGE_INFO:
                // The field is listed by its Java member name so the lite runtime can read and
                // write logKitEventBase_ reflectively.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"logKitEventBase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // The parser is created lazily and at most once. The volatile field is checked
                // without the lock, then checked again while holding the class lock before any
                // parser is created and published.
                ey<LogKitEvent2> parser = PARSER;
                if (parser == null) {
                    synchronized (LogKitEvent2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, so the set request has no state to record
                // and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(LogKitEvent2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LogKitEvent2, LogKitEvent2.Builder> implements LogKitEvent2OrBuilder {
        public Builder() {
            super(LogKitEvent2.DEFAULT_INSTANCE);
        }
    }
}
