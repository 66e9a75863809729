/*
 * Lite protobuf message with three fields: an event base (field 1), a user interaction int (field
 * 2) and a recorded video duration as a double (field 3). dynamicMethod answers the message
 * runtime with one of several results, chosen by method type. It can return a new instance, a
 * ConfigModule builder, schema info, the shared default instance or a parser. The static
 * initializer creates and registers the default instance once, and the parser is made on first
 * request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SnapCameraEvent extends LiteMessage {
    private static final SnapCameraEvent DEFAULT_INSTANCE;
    public static final int SNAPCAMERA_EVENT_BASE_FIELD_NUMBER = 1;
    private CameraSessionInfo snapcameraEventBase_;
    public static final int SNAP_CAMERA_USER_INTERACTION_FIELD_NUMBER = 2;
    private int snapCameraUserInteraction_;
    public static final int RECORDED_VIDEO_DURATION_FIELD_NUMBER = 3;
    private double recordedVideoDuration_;
    private static volatile MessageParser PARSER;

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SnapCameraEvent();
            case NEW_BUILDER:
                return new ConfigModule();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order for the schema.
                Object[] objects = new Object[] {"snapcameraEventBase_", "snapCameraUserInteraction_", "recordedVideoDuration_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER field ensures a single parser is
                // published, even when threads race on the first call.
                if (parser == null) {
                    synchronized (SnapCameraEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized (1), and the setter stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Method types not handled above are rejected.
        throw new UnsupportedOperationException();
    }
    static {
        DEFAULT_INSTANCE = new SnapCameraEvent();
        LiteMessage.registerDefaultInstance(
                SnapCameraEvent.class, DEFAULT_INSTANCE);
    }

    public static SnapCameraEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
