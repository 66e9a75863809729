/*
 * Message class for five fields, numbered 1 to 5 and built on the GeneratedMessageLite runtime: an
 * embedded LensUsageEvent, two strings, an int and a double. dynamicMethod serves builders,
 * instances, field metadata and a lazily created parser, all anchored on the static
 * DEFAULT_INSTANCE. The static initializer creates that instance and registers it in
 * defaultInstanceMap. Builder is seeded from the same instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class OnboardingPageEvent extends GeneratedMessageLite<OnboardingPageEvent,
        OnboardingPageEvent.Builder>
        implements
        OnboardingPageEventOrBuilder {
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER;
    public static final int ONBOARDING_SESSION_ID_FIELD_NUMBER;
    public static final int PAGE_NAME_FIELD_NUMBER;
    public static final int ACTION_TYPE_FIELD_NUMBER;
    public static final int PAGE_VIEW_TIME_FIELD_NUMBER;
    public static final OnboardingPageEvent DEFAULT_INSTANCE;
    public static volatile Parser<OnboardingPageEvent> PARSER;
    public LensUsageEvent lensStudioEventBase_;
    public String onboardingSessionId_;
    public String pageName_;
    /**
     * The numeric fields take Java's defaults, 0 and 0.0, in every new instance.
     */
    public int actionType_;
    public double pageViewTime_;

    /**
     * Only the two strings need explicit empty defaults; the embedded event stays null.
     */
    public OnboardingPageEvent() {
        this.onboardingSessionId_ = "";
        this.pageName_ = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Listed in the same order as field numbers 1 to 5.
                Object[] objects = new Object[]{"lensStudioEventBase_", "onboardingSessionId_", "pageName_", "actionType_", "pageViewTime_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new OnboardingPageEvent();
            case NEW_BUILDER:
                return new OnboardingPageEvent.Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser;
                if ((parser = PARSER) == null) {
                    synchronized (OnboardingPageEvent.class) {
                        // Rechecked under the class lock so that only one parser is ever assigned
                        // to PARSER.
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
        OnboardingPageEvent defaultInstance = new OnboardingPageEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(OnboardingPageEvent.class, defaultInstance);
        ONBOARDING_SESSION_ID_FIELD_NUMBER = 2;
        PAGE_NAME_FIELD_NUMBER = 3;
        ACTION_TYPE_FIELD_NUMBER = 4;
        PAGE_VIEW_TIME_FIELD_NUMBER = 5;
        LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OnboardingPageEvent, Builder> implements OnboardingPageEventOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
