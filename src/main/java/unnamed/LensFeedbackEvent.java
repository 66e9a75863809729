/*
 * Protobuf-lite message for lens feedback carrying a base event plus lens id, type and reason
 * strings as fields 1 to 4. Every reflective operation goes through dynamicMethod, which hands out
 * the shared default instance, new mutable instances and builders, the field layout, and a lazily
 * created parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensFeedbackEvent extends GeneratedMessageLite<LensFeedbackEvent, LensFeedbackEvent.Builder> implements LensStateEvent {
    /**
     * Strings start empty rather than null, so reading an unset field yields an empty string.
     */
    public LensFeedbackEvent() {
        lensId_ = "";
        type_ = "";
        reason_ = "";
    }

    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public CameraKitEventBase cameraKitEventBase_;

    public static final int LENS_ID_FIELD_NUMBER = 2;
    public String lensId_;

    public static final int TYPE_FIELD_NUMBER = 3;
    public String type_;

    public static final int REASON_FIELD_NUMBER = 4;
    public String reason_;

    public static final LensFeedbackEvent DEFAULT_INSTANCE;

    static {
        // Registers the default instance under this class so the runtime can look it up; new
        // builders also start from it.
        defaultInstanceMap.put(LensFeedbackEvent.class, DEFAULT_INSTANCE =
                new LensFeedbackEvent());
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(final MethodToInvoke method) {
        switch (method) {
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Supplies the layout the runtime uses to parse and serialize: an info string plus the
            // four backing field names in field-number order.
            case BUILD_MESSAGE_INFO: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "cameraKitEventBase_",
                        "lensId_",
                        "type_",
                        "reason_",
                });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new LensFeedbackEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Always reports 1, so the message counts as initialized and the set request below has
            // nothing to store.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_PARSER: {
                Parser<LensFeedbackEvent> parser = PARSER;
                // Double-checked locking: the volatile PARSER is read again under the class lock
                // so concurrent first calls create only one parser.
                if (parser == null) {
                    synchronized (LensFeedbackEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any method request not handled above is rejected.
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<LensFeedbackEvent, Builder> implements LensStateEvent {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static volatile Parser<LensFeedbackEvent> PARSER;
}
