/*
 * Message describing one capture event: twenty-one scalar or string fields plus one nested
 * base-event message, each tied to a wire field number. The framework reaches it through
 * dynamicMethod, which creates instances and builders, supplies the field layout, and lazily
 * creates one shared parser. DEFAULT_INSTANCE is registered with GeneratedMessageLite when the
 * class initializes.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SnapCaptureEvent extends GeneratedMessageLite {
    /**
     * Field numbers run from 1 to 22, and each equals the position of that field's name in the
     * BUILD_MESSAGE_INFO array, e.g. contentId_ is second and has number 2.
     */
    public static final int AMBIENT_LIGHT_INTENSITY_FIELD_NUMBER = 6;
    public static final int BLE_CONNECTED_FIELD_NUMBER = 16;
    public static final int BUTTON_PRESS_TYPE_FIELD_NUMBER = 15;
    public static final int CONTENT_ID_FIELD_NUMBER = 2;
    public static final int DROPPED_FRAMES_VIN0_FIELD_NUMBER = 21;
    public static final int DROPPED_FRAMES_VIN1_FIELD_NUMBER = 22;
    public static final int EV_INDEX_END_FIELD_NUMBER = 12;
    public static final int EV_INDEX_START_FIELD_NUMBER = 11;
    public static final int FILE_TYPE_FIELD_NUMBER = 17;
    public static final int HEVC_MODE_FIELD_NUMBER = 19;
    public static final int IMAGE_SENSOR_CURRENT_AGC_FIELD_NUMBER = 10;
    public static final int IMAGE_SENSOR_CURRENT_DGC_FIELD_NUMBER = 9;
    public static final int MULTI_SNAP_COUNT_FIELD_NUMBER = 4;
    public static final int MULTI_SNAP_ID_FIELD_NUMBER = 3;
    public static final int MULTI_SNAP_INDEX_FIELD_NUMBER = 5;
    public static final int NORDIC_LAST_BOOT_SESSION_FIELD_NUMBER = 13;
    /**
     * Created at most once, on the first GET_PARSER request; volatile so a thread reading it
     * outside the lock sees a fully built parser.
     */
    private static volatile MessageParser PARSER;
    public static final int SENSOR_BEGIN_TEMPERATURE_FIELD_NUMBER = 7;
    public static final int SENSOR_END_TEMPERATURE_FIELD_NUMBER = 8;
    public static final int SNAP_TIME_SEC_FIELD_NUMBER = 18;
    public static final int SPECTACLES_CONTENT_TRANSFER_SESSION_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int TIME_OF_CAPTURE_FIELD_NUMBER = 14;
    public static final int UTC_OFFSET_SECONDS_FIELD_NUMBER = 20;
    /**
     * Static initializers run in textual order, so this is built before the static block registers
     * it and registration never sees null.
     */
    private static final SnapCaptureEvent DEFAULT_INSTANCE = new SnapCaptureEvent();
    private long ambientLightIntensity_;
    private boolean bleConnected_;
    private int buttonPressType_;
    private long droppedFramesVin0_;
    private long droppedFramesVin1_;
    private long evIndexEnd_;
    private long evIndexStart_;
    private int fileType_;
    private boolean hevcMode_;
    private long imageSensorCurrentAgc_;
    private long imageSensorCurrentDgc_;
    private long multiSnapCount_;
    private long multiSnapIndex_;
    private long nordicLastBootSession_;
    private long sensorBeginTemperature_;
    private long sensorEndTemperature_;
    private double snapTimeSec_;
    private SpectaclesContentTransferSessionServerEventBase spectaclesContentTransferSessionServerEventBase_;
    private long timeOfCapture_;
    private long utcOffsetSeconds_;
    /**
     * String fields start non-null.
     */
    private String contentId_ = "";
    private String multiSnapId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SnapCaptureEvent.class, DEFAULT_INSTANCE);
    }

    public static SnapCaptureEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.belrorix.camerakit.internal.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke messageMethod) {
        MessageParser messageParser;
        Object[] objArr;
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new SnapCaptureEvent();
            case NEW_BUILDER:
                // The builder handed out for this message is a new DefaultLensHolder.
                return new DefaultLensHolder();
            case BUILD_MESSAGE_INFO:
                // Names listed in field-number order, 1 to 22; the message info pairs them with
                // the default instance to describe the layout.
                objArr = new Object[]{"spectaclesContentTransferSessionServerEventBase_", "contentId_", "multiSnapId_", "multiSnapCount_", "multiSnapIndex_", "ambientLightIntensity_", "sensorBeginTemperature_", "sensorEndTemperature_", "imageSensorCurrentDgc_", "imageSensorCurrentAgc_", "evIndexStart_", "evIndexEnd_", "nordicLastBootSession_", "timeOfCapture_", "buttonPressType_", "bleConnected_", "fileType_", "snapTimeSec_", "hevcMode_", "utcOffsetSeconds_", "droppedFramesVin0_", "droppedFramesVin1_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // field is read again inside it so two racing threads cannot both create one.
                messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SnapCaptureEvent.class) {
                        messageParser = SnapCaptureEvent.PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(SnapCaptureEvent.DEFAULT_INSTANCE);
                            SnapCaptureEvent.PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1), and the matching setter case
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
