package unnamed;

import com.belrorix.camerakit.internal.*;

/** The common part of the SDK's analytics events, a lite message with no fields of its own here. */
public final class CameraKitEventBase extends GeneratedMessageLite<CameraKitEventBase, CameraKitEventBase.Builder> {
    private static final CameraKitEventBase DEFAULT_INSTANCE;
    private static volatile Parser2<CameraKitEventBase> PARSER;

    static {
        CameraKitEventBase defaultInstance = new CameraKitEventBase();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CameraKitEventBase.class, defaultInstance);
    }

    public static CameraKitEventBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitEventBase();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser2<CameraKitEventBase> parser = PARSER;
                if (parser == null) {
                    synchronized (CameraKitEventBase.class) {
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

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<CameraKitEventBase, Builder> {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
