/*
 * Protobuf-lite message with six fields: a nested device-info message, a boolean, three ints and a
 * string. The runtime calls dynamicMethod to create instances and builders, read the field layout
 * and obtain the shared parser. All of these revolve around the single default instance registered
 * when the class loads.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AppOpenEvent extends GeneratedMessageLite<AppOpenEvent, AppOpenEvent.Builder> implements AppOpenEventOrBuilder {
    public static final int APP_OPEN_STATE_FIELD_NUMBER = 3;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Shared empty instance, put in defaultInstanceMap so the runtime can look it up by class;
     * every Builder starts from it.
     */
    public static final AppOpenEvent DEFAULT_INSTANCE;
    public static final int LAST_APP_CLOSE_STATE_FIELD_NUMBER = 4;
    public static final int LAST_SESSION_ID_FIELD_NUMBER = 5;
    /**
     * Created on first GET_PARSER; volatile so a parser published by one thread is seen fully
     * built by the others.
     */
    public static volatile Parser<AppOpenEvent> PARSER;
    public static final int UI_STYLE_FIELD_NUMBER = 6;
    public static final int WITH_VOICE_OVER_FIELD_NUMBER = 2;
    public int appOpenState_;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public int lastAppCloseState_;
    public String lastSessionId_ = "";
    public int uiStyle_;
    public boolean withVoiceOver_;

    static {
        AppOpenEvent appOpenEvent = new AppOpenEvent();
        DEFAULT_INSTANCE = appOpenEvent;
        GeneratedMessageLite.defaultInstanceMap.put(AppOpenEvent.class, appOpenEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AppOpenEvent();
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message is always reported as initialized, and SET_MEMOIZED_IS_INITIALIZED
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order 1 through 6, matching the
                // FIELD_NUMBER constants; reordering this array would map wire fields onto the
                // wrong members.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "withVoiceOver_", "appOpenState_", "lastAppCloseState_", "lastSessionId_", "uiStyle_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read skips synchronization once PARSER
                // exists, and the second read inside the lock keeps two threads from each
                // assigning a parser.
                Parser<AppOpenEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (AppOpenEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any operation not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppOpenEvent, Builder> implements AppOpenEventOrBuilder {
        public Builder() {
            super(AppOpenEvent.DEFAULT_INSTANCE);
        }
    }
}
