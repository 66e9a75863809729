/*
 * Immutable message type holding one LensUsageEvent field, built on GeneratedMessageLite. The
 * class creates and registers its default instance when it loads. dynamicMethod serves every
 * generated operation by the request's ordinal: a fresh instance, a builder, the default, a
 * RawMessageInfo naming lensStudioEventBase_, or a parser shared by all callers.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEvent5 extends GeneratedMessageLite<LensStudioEvent5, LensStudioEvent5.LensStudioEventBuilder> implements TrackingMarker {
    public static final LensStudioEvent5 DEFAULT_INSTANCE;
    /**
     * Field number assigned to lensStudioEventBase_.
     */
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Volatile so that a parser stored under the lock is visible, fully constructed, to threads
     * that read it without locking.
     */
    public static volatile MessageParser<LensStudioEvent5> PARSER = null;
    public LensUsageEvent lensStudioEventBase_;

    public static final class LensStudioEventBuilder extends GeneratedMessageLite.Builder<LensStudioEvent5, LensStudioEventBuilder> implements TrackingMarker {
        public LensStudioEventBuilder() {
            super(LensStudioEvent5.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        // Unknown ordinals fall to the default branch and throw UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent5();
            case 4:
                return new LensStudioEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Read once outside the lock for speed, then again inside it, so concurrent first
                // calls still end up sharing one parser.
                MessageParser<LensStudioEvent5> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent5.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Builders pass DEFAULT_INSTANCE to their super constructor, so this must complete first;
        // class initialization guarantees it.
        LensStudioEvent5 lensStudioEvent5 = new LensStudioEvent5();
        DEFAULT_INSTANCE = lensStudioEvent5;
        GeneratedMessageLite.defaultInstanceMap.put(LensStudioEvent5.class, lensStudioEvent5);
    }
}
