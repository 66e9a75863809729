/*
 * Message type for one camera event: a nested base event, a lens id, the camera and media type
 * kept as enum numbers, and a recording time in seconds. Static setters write fields on a message
 * passed in as the first argument. Typed getters map the stored numbers back to enum constants.
 * dynamicMethod answers each MethodToInvoke request with a new instance, a builder, the field
 * list, the default instance or a shared parser. One default instance is created and registered
 * when the class loads, and newBuilder starts every builder from it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CameraEvent extends GeneratedMessageLite {
    public static final int CAMERA_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Shared instance with every field unset; getDefaultInstance and defaultInstance both return
     * it, and it seeds builders and the parser.
     */
    private static final CameraEvent DEFAULT_INSTANCE;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static final int MEDIA_TYPE_FIELD_NUMBER = 4;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked lock in
     * dynamicMethod hands other threads a fully built parser.
     */
    private static volatile MessageParser PARSER = null;
    public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 5;
    /**
     * Null until set; getCameraKitEventBase then substitutes the base type's default instance, so
     * callers never receive null.
     */
    private CameraKitEventBase cameraKitEventBase_;
    private double recordingTimeSec_;
    private String lensId_ = "";
    /**
     * Camera and media type keep raw numbers, so a value outside 0 to 2 survives storage and reads
     * back as UNRECOGNIZED.
     */
    private int camera_ = 0;
    private int mediaType_ = 0;

    static {
        CameraEvent cameraEvent = new CameraEvent();
        DEFAULT_INSTANCE = cameraEvent;
        GeneratedMessageLite.registerDefaultInstance(CameraEvent.class, cameraEvent);
    }

    public static CameraEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraEventBuilder newBuilder() {
        return (CameraEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The calls to getClass throw NullPointerException when the target message is null.
     */
    public static void setCameraKitEventBase(CameraEvent cameraEvent, CameraKitEventBase cameraKitEventBase) {
        cameraEvent.getClass();
        cameraEvent.cameraKitEventBase_ = cameraKitEventBase;
    }

    public static void setMediaType(CameraEvent cameraEvent, MediaType3 mediaType) {
        cameraEvent.getClass();
        // Only the enum's number is stored; a null mediaType throws here.
        cameraEvent.mediaType_ = mediaType.getNumber();
    }

    public static void setRecordingTimeSec(CameraEvent cameraEvent, double recordingTimeSec) {
        cameraEvent.recordingTimeSec_ = recordingTimeSec;
    }

    public static void setLensId(CameraEvent cameraEvent, String lensId) {
        cameraEvent.getClass();
        // Rejects a null lens id, so getLensId never returns null.
        lensId.getClass();
        cameraEvent.lensId_ = lensId;
    }

    public static void setCamera(CameraEvent cameraEvent, CameraType cameraType) {
        cameraEvent.getClass();
        cameraEvent.camera_ = cameraType.getNumber();
    }

    public final CameraKitEventBase getCameraKitEventBase() {
        CameraKitEventBase cameraKitEventBase = this.cameraKitEventBase_;
        if (cameraKitEventBase == null) {
            return CameraKitEventBase.getDefaultInstance();
        }
        return cameraKitEventBase;
    }

    /**
     * Maps 0 to UNKNOWN, 1 to FRONT and 2 to BACK; any other stored number, for example 7, returns
     * UNRECOGNIZED rather than null.
     */
    public final CameraType getCamera() {
        int i = this.camera_;
        if (i == 0) {
            CameraType type = CameraType.CAMERA_KIT_CAMERA_TYPE_UNKNOWN;
            if (type == null) {
                return CameraType.UNRECOGNIZED;
            }
            return type;
        } else if (i == 1) {
            CameraType type = CameraType.CAMERA_KIT_CAMERA_TYPE_FRONT;
            if (type == null) {
                return CameraType.UNRECOGNIZED;
            }
            return type;
        } else if (i != 2) {
            CameraType type = null;
            if (type == null) {
                return CameraType.UNRECOGNIZED;
            }
            return type;
        } else {
            CameraType type = CameraType.CAMERA_KIT_CAMERA_TYPE_BACK;
            if (type == null) {
                return CameraType.UNRECOGNIZED;
            }
            return type;
        }
    }

    public final String getLensId() {
        return this.lensId_;
    }

    /**
     * Same mapping as getCamera: 0 is unknown, 1 image, 2 video, and any other number gives
     * UNRECOGNIZED.
     */
    public final MediaType3 getMediaType() {
        int i = this.mediaType_;
        if (i == 0) {
            MediaType3 type = MediaType3.CAMERA_KIT_MEDIA_TYPE_UNKNOWN;
            if (type == null) {
                return MediaType3.UNRECOGNIZED;
            }
            return type;
        } else if (i == 1) {
            MediaType3 type = MediaType3.CAMERA_KIT_MEDIA_TYPE_IMAGE;
            if (type == null) {
                return MediaType3.UNRECOGNIZED;
            }
            return type;
        } else if (i != 2) {
            MediaType3 type = null;
            if (type == null) {
                return MediaType3.UNRECOGNIZED;
            }
            return type;
        } else {
            MediaType3 type = MediaType3.CAMERA_KIT_MEDIA_TYPE_VIDEO;
            if (type == null) {
                return MediaType3.UNRECOGNIZED;
            }
            return type;
        }
    }

    public final double getRecordingTimeSec() {
        return this.recordingTimeSec_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraEvent();
            case NEW_BUILDER:
                return new CameraEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Names run in field-number order 1 to 5, matching the constants above, so this
                // order must stay in step with those numbers.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_", "camera_", "mediaType_", "recordingTimeSec_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked read covers the usual case; the second read under the class lock
                // stops two threads from each creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CameraEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; the matching set request stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request kind is unsupported and throws.
                throw new UnsupportedOperationException();
        }
    }
}
