/*
 * Lite protocol-buffer message with 22 fields, among them content and multi-snap ids, sensor
 * temperatures, gain readings and dropped-frame counts. Loading the class registers a shared
 * default instance, and the runtime drives the message through a, which answers by operation
 * ordinal with the field layout, new instances, a Builder or a lazily built parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SnapMetadataEvent extends GeneratedMessageLite<SnapMetadataEvent, SnapMetadataEvent.Builder> implements AnalyticsEventMarkerB {
    /**
     * Built before the static block runs, since static initializers execute in textual order, so
     * the registration below never stores null.
     */
    public static final SnapMetadataEvent DEFAULT_INSTANCE = new SnapMetadataEvent();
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
     * Volatile so a parser published in case 6 is fully visible to other threads that read it
     * without locking.
     */
    public static volatile Parser<SnapMetadataEvent> PARSER = null;
    public static final int SENSOR_BEGIN_TEMPERATURE_FIELD_NUMBER = 7;
    public static final int SENSOR_END_TEMPERATURE_FIELD_NUMBER = 8;
    public static final int SNAP_TIME_SEC_FIELD_NUMBER = 18;
    public static final int SPECTACLES_CONTENT_TRANSFER_SESSION_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int TIME_OF_CAPTURE_FIELD_NUMBER = 14;
    public static final int UTC_OFFSET_SECONDS_FIELD_NUMBER = 20;
    public long ambientLightIntensity_;
    public boolean bleConnected_;
    public int buttonPressType_;
    public long droppedFramesVin0_;
    public long droppedFramesVin1_;
    public long evIndexEnd_;
    public long evIndexStart_;
    public int fileType_;
    public boolean hevcMode_;
    public long imageSensorCurrentAgc_;
    public long imageSensorCurrentDgc_;
    public long multiSnapCount_;
    public long multiSnapIndex_;
    public long nordicLastBootSession_;
    public long sensorBeginTemperature_;
    public long sensorEndTemperature_;
    public double snapTimeSec_;
    public SessionServerEvent spectaclesContentTransferSessionServerEventBase_;
    public long timeOfCapture_;
    public long utcOffsetSeconds_;
    /**
     * String fields start as empty strings, so an unset id is never null.
     */
    public String contentId_ = "";
    public String multiSnapId_ = "";

    static {
        // Registers the shared default instance keyed by class, so lookups by class find it.
        GeneratedMessageLite.defaultInstanceMap.put(SnapMetadataEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Dispatches on the operation's ordinal: 0 yields the byte 1, 1 yields null, 2 the field
        // layout, 3 a new empty message, 4 a Builder, 5 the shared default and 6 the parser; any
        // other ordinal throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed in field-number order, so position i holds field i+1; for
                // example index 13, timeOfCapture_, matches TIME_OF_CAPTURE_FIELD_NUMBER 14, and
                // reordering entries would break this alignment.
                Object[] fieldNames = {"spectaclesContentTransferSessionServerEventBase_", "contentId_", "multiSnapId_", "multiSnapCount_", "multiSnapIndex_", "ambientLightIntensity_", "sensorBeginTemperature_", "sensorEndTemperature_", "imageSensorCurrentDgc_", "imageSensorCurrentAgc_", "evIndexStart_", "evIndexEnd_", "nordicLastBootSession_", "timeOfCapture_", "buttonPressType_", "bleConnected_", "fileType_", "snapTimeSec_", "hevcMode_", "utcOffsetSeconds_", "droppedFramesVin0_", "droppedFramesVin1_"};
                SnapMetadataEvent snapMetadataEvent = DEFAULT_INSTANCE;
                return new RawMessageInfo(snapMetadataEvent, "", fieldNames);
            case 3:
                return new SnapMetadataEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unlocked read serves the common case, and the re-read inside the lock stops
                // two threads that both saw null from creating separate parsers.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SnapMetadataEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SnapMetadataEvent, SnapMetadataEvent.Builder> implements AnalyticsEventMarkerB {
        public Builder() {
            // Builder starts from the shared default instance, so it begins with the default's
            // zero, false, empty-string and null values.
            super(SnapMetadataEvent.DEFAULT_INSTANCE);
        }
    }
}
