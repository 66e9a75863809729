/*
 * Protobuf-lite message recording a lens selection, with a base event, a lens id and an upcoming
 * lens id at field numbers 1, 2 and 3. The runtime reaches it only through dynamicMethod, which
 * creates mutable instances and builders, supplies the field layout, and returns the shared
 * default instance and parser. The static block builds the default instance at class load and
 * registers it in defaultInstanceMap, so it exists before any Builder passes it to its superclass.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensSelectedEvent2 extends GeneratedMessageLite<LensSelectedEvent2, LensSelectedEvent2.Builder> implements TraceListener {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final LensSelectedEvent2 DEFAULT_INSTANCE;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static volatile Parser<LensSelectedEvent2> PARSER = null;
    public static final int UPCOMING_LENS_ID_FIELD_NUMBER = 3;
    public CameraKitEventBase cameraKitEventBase_;
    public String lensId_ = "";
    public String upcomingLensId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<LensSelectedEvent2, LensSelectedEvent2.Builder> implements TraceListener {
        public Builder() {
            super(LensSelectedEvent2.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LensSelectedEvent2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order and must match the declared fields,
                // since the message info uses them to reach those fields.
                Object[] objArr = new Object[]{"cameraKitEventBase_", "lensId_", "upcomingLensId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile and rechecked under the class lock,
                // so only one parser is created and other threads see it fully built.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensSelectedEvent2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1 for the memoized initialization state, and the request to set
                // it is ignored with a null result.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once at class load; the same instance is stored in DEFAULT_INSTANCE and registered
        // by class so the runtime can find it.
        LensSelectedEvent2 lensSelectedEvent2 = new LensSelectedEvent2();
        DEFAULT_INSTANCE = lensSelectedEvent2;
        GeneratedMessageLite.defaultInstanceMap.put(LensSelectedEvent2.class, lensSelectedEvent2);
    }
}
