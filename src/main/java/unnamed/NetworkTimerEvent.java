/*
 * Protobuf-lite message recording a network timer: an event base message, the timer duration in
 * milliseconds as a long, and a network type int. dynamicMethod serves the GeneratedMessageLite
 * runtime's requests for new instances, builders, field layout, the default instance and the
 * parser. The static block builds and registers the default instance at class load.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NetworkTimerEvent extends GeneratedMessageLite<NetworkTimerEvent, NetworkTimerEvent.Builder> implements NetworkTimerEventOrBuilder {
    /**
     * Final but assigned in the static block, so code that reads it during class initialization
     * before that block runs sees null.
     */
    public static final NetworkTimerEvent DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 3;
    public static volatile Parser<NetworkTimerEvent> PARSER = null;
    /**
     * Field numbers 1 to 3 follow the order of the names in BUILD_MESSAGE_INFO.
     */
    public static final int TIMER_DURATION_MS_FIELD_NUMBER = 2;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public int networkType_;
    public long timerDurationMs_;

    public static final class Builder extends GeneratedMessageLite.Builder<NetworkTimerEvent, Builder> implements NetworkTimerEventOrBuilder {
        public Builder() {
            super(NetworkTimerEvent.DEFAULT_INSTANCE);
        }
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkTimerEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime maps these names to fields by reflection, so a renamed field no
                // longer maps.
                Object[] objArr = {"bitmojiAppEventBase_", "timerDurationMs_", "networkType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NetworkTimerEvent> parser = PARSER;
                // Double-checked creation of the shared parser. The volatile field makes the
                // published parser visible to other threads, and the locked re-read prevents
                // creating it twice.
                if (parser == null) {
                    synchronized (NetworkTimerEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Autoboxed to Byte 1, which reports the message as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NetworkTimerEvent networkTimerEvent = new NetworkTimerEvent();
        DEFAULT_INSTANCE = networkTimerEvent;
        // Registering the instance lets the runtime look up the default by class.
        GeneratedMessageLite.defaultInstanceMap.put(NetworkTimerEvent.class, networkTimerEvent);
    }
}
