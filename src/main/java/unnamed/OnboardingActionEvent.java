/*
 * Protocol Buffers lite message for an onboarding action, holding a LensUsageEvent base, a session
 * id string and two int fields. The runtime drives it through dynamicMethod, and builders and the
 * parser both start from the shared default instance set up when the class loads.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class OnboardingActionEvent extends GeneratedMessageLite<OnboardingActionEvent, OnboardingActionEvent.Builder> implements OnboardingActionEventOrBuilder {

    public static volatile Parser<OnboardingActionEvent> PARSER;
    public static final OnboardingActionEvent DEFAULT_INSTANCE;
    public static final int ENTRY_POINT_FIELD_NUMBER = 3;
    public static final int ACTION_TYPE_FIELD_NUMBER = 4;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int ONBOARDING_SESSION_ID_FIELD_NUMBER = 2;
    public LensUsageEvent lensStudioEventBase_;
    public String onboardingSessionId_ = "";
    public int entryPoint_;
    public int actionType_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            // Returning 1 reports the message as always initialized, so the matching setter has
            // nothing to store.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                // These strings must match the declared field names exactly, because the message
                // info refers to fields by these names.
                Object[] objects = new Object[]{"lensStudioEventBase_", "onboardingSessionId_", "entryPoint_",
                        "actionType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case NEW_MUTABLE_INSTANCE:
                return new OnboardingActionEvent();
            case NEW_BUILDER:
                return new OnboardingActionEvent.Builder();
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // checked again inside it, so concurrent callers end up sharing a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OnboardingActionEvent.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<OnboardingActionEvent, OnboardingActionEvent.Builder> implements OnboardingActionEventOrBuilder {
        public Builder() {
            super(OnboardingActionEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before any Builder or parser uses it; the
        // map entry lets the runtime look it up by class.
        OnboardingActionEvent defaultInstance = new OnboardingActionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(OnboardingActionEvent.class, defaultInstance);
    }
}
