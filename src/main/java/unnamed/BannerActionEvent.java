/*
 * Message class with three fields, an embedded LensUsageEvent and two strings, built on the
 * GeneratedMessageLite runtime. The runtime calls dynamicMethod to obtain instances, builders,
 * field metadata and a parser. Each of these answers is derived from the static DEFAULT_INSTANCE.
 * The static initializer creates and registers that instance before any of these calls can reach
 * it, and Builder is seeded from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BannerActionEvent extends GeneratedMessageLite<BannerActionEvent,
        BannerActionEvent.Builder>
        implements
        BannerActionEventOrBuilder {
    public static final BannerActionEvent DEFAULT_INSTANCE;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER;
    public static final int BANNER_ID_FIELD_NUMBER;
    public static final int ACTION_FIELD_NUMBER;
    /**
     * Volatile so that the parser created lazily in GET_PARSER is seen fully built by every thread
     * that reads it.
     */
    public static volatile Parser<BannerActionEvent> PARSER;
    public LensUsageEvent lensStudioEventBase_;
    public String bannerId_;
    public String action_;

    /**
     * The strings start as empty rather than null, so the default instance and fresh mutable
     * instances have non-null text fields, while lensStudioEventBase_ stays null.
     */
    public BannerActionEvent() {
        this.bannerId_ = "";
        this.action_ = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Field names handed to the runtime, listed in the same order as field numbers 1,
                // 2 and 3.
                Object[] objects = new Object[]{"lensStudioEventBase_", "bannerId_", "action_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new BannerActionEvent();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser;
                if ((parser = PARSER) == null) {
                    synchronized (BannerActionEvent.class) {
                        // The second check under the class lock keeps two racing threads from each
                        // publishing their own parser.
                        if ((parser = PARSER) == null) {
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

    static {
        BannerActionEvent defaultInstance = new BannerActionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(BannerActionEvent.class, defaultInstance);
        BANNER_ID_FIELD_NUMBER = 2;
        ACTION_FIELD_NUMBER = 3;
        LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BannerActionEvent, Builder> implements BannerActionEventOrBuilder {
        public Builder() {
            super(BannerActionEvent.DEFAULT_INSTANCE);
        }
    }
}
