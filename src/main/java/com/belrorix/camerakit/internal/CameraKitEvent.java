/*
 * Holds a lite protobuf message with a nested base message and four strings: name, lens id,
 * property key and property value. Static setters write fields directly on a given message. The
 * dispatcher a answers the runtime's requests for new instances, a builder, schema info, the
 * shared default instance and a lazily built parser. Getters read the fields back, and a missing
 * base reads as its default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CameraKitEvent extends GeneratedMessageLite {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int PROPERTY_KEY_FIELD_NUMBER = 4;
    public static final int PROPERTY_VALUE_FIELD_NUMBER = 5;
    private static final CameraKitEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private CameraKitEventBase cameraKitEventBase_;
    /**
     * String fields start empty rather than null, and the string setters reject null, so the
     * string getters do not return null.
     */
    private String lensId_ = "";
    private String name_ = "";
    private String propertyKey_ = "";
    private String propertyValue_ = "";

    static {
        CameraKitEvent defaultInstance = new CameraKitEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CameraKitEvent.class, defaultInstance);
    }

    public static void setCameraKitEventBase(CameraKitEvent message, CameraKitEventBase value) {
        // getClass() throws NullPointerException for a null message before any write. The base
        // value is not checked, and a null base reads back as the default through
        // getCameraKitEventBase.
        message.getClass();
        message.cameraKitEventBase_ = value;
    }

    public static void setPropertyKey(CameraKitEvent message, String value) {
        message.getClass();
        // getClass() on the value makes a null string fail here with NullPointerException, so the
        // field is never left null.
        value.getClass();
        message.propertyKey_ = value;
    }

    @Override
    public final Object a(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitEvent();
            case NEW_BUILDER:
                return new CameraKitEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in the same order as the field numbers 1 to 5
                // declared above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "name_", "lensId_", "propertyKey_", "propertyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // Double-checked locking: once PARSER is set, the volatile read lets callers skip
                // the lock. The second read inside the lock keeps two threads from each creating a
                // parser.
                if (parser == null) {
                    synchronized (CameraKitEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching set request is
                // accepted and does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setPropertyValue(CameraKitEvent message, String value) {
        message.getClass();
        value.getClass();
        message.propertyValue_ = value;
    }

    public static void setName(CameraKitEvent message, String value) {
        message.getClass();
        value.getClass();
        message.name_ = value;
    }

    public static void setLensId(CameraKitEvent message, String value) {
        message.getClass();
        value.getClass();
        message.lensId_ = value;
    }

    public final CameraKitEventBase getCameraKitEventBase() {
        CameraKitEventBase defaultInstance = cameraKitEventBase_;
        return defaultInstance == null ? CameraKitEventBase.getDefaultInstance() : defaultInstance;
    }

    public static CameraKitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraKitEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final String getLensId() {
        return lensId_;
    }

    public final String getName() {
        return name_;
    }

    public final String getPropertyKey() {
        return propertyKey_;
    }

    public final String getPropertyValue() {
        return propertyValue_;
    }

    public static CameraKitEventBuilder newBuilder() {
        // The cast expects b() to return a CameraKitEventBuilder; anything else throws
        // ClassCastException.
        return (CameraKitEventBuilder) DEFAULT_INSTANCE.b();
    }
}
