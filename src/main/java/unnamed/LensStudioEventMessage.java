/*
 * Message type with one field that follows the generated-message pattern. A default instance is
 * created and registered once at class load, dynamicMethod answers framework requests by operation
 * ordinal, and Builder starts from the default instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEventMessage extends GeneratedMessageLite<LensStudioEventMessage, LensStudioEventMessage.Builder> implements LensStudioEventMessageOrBuilder {
    public static final LensStudioEventMessage DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile Parser<LensStudioEventMessage> PARSER;
    public LensUsageEvent lensStudioEventBase_;

    static {
        LensStudioEventMessage defaultInstance = new LensStudioEventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(LensStudioEventMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Ordinal 0 yields byte 1, 1 yields null, 2 a description naming the single field, 3 a new
        // message, 4 a Builder, 5 the default instance and 6 the parser. Other ordinals throw
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEventMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily, at most once across threads here: the volatile
                // field is checked without the lock, then rechecked under the class lock before
                // being assigned.
                Parser<LensStudioEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LensStudioEventMessage, LensStudioEventMessage.Builder> implements LensStudioEventMessageOrBuilder {
        public Builder() {
            super(LensStudioEventMessage.DEFAULT_INSTANCE);
        }
    }
}
