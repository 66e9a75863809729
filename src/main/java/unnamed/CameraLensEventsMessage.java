/*
 * Describes a message with five fields: an event base, two int values, a long count and a folder
 * id string. One dispatch method serves its generic operations. The shared DEFAULT_INSTANCE is
 * registered in tw.defaultInstanceMap when the class loads, and both the lazily created parser and
 * every Builder start from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.CameraEventBase;

public final class CameraLensEventsMessage extends tw<CameraLensEventsMessage, CameraLensEventsMessage.Builder> implements CameraLensEventsMessageOrBuilder {

    public static final int SNAPCAMERA_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int SNAP_CAMERA_LENS_EVENTS_FIELD_NUMBER = 2;
    public static final int SNAP_CAMERA_LENS_SOURCE_FIELD_NUMBER = 3;
    public static final int NUM_LENS_IN_FAVORITES_FIELD_NUMBER = 4;
    public static final int LENS_FOLDER_ID_FIELD_NUMBER = 5;
    /**
     * Created lazily under the class lock in the GET_PARSER branch; being volatile, a thread that
     * reads it as non-null also sees the fully built parser.
     */
    public static volatile MessageParser<CameraLensEventsMessage> PARSER;
    public static final CameraLensEventsMessage DEFAULT_INSTANCE = new CameraLensEventsMessage();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order.
        tw.defaultInstanceMap.put(CameraLensEventsMessage.class, DEFAULT_INSTANCE);
    }

    public CameraEventBase snapcameraEventBase_;
    public int snapCameraLensEvents_;
    public int snapCameraLensSource_;
    public long numLensInFavorites_;
    public String lensFolderId_;

    public CameraLensEventsMessage() {
        // Starts empty rather than null, so the string field always has a value.
        lensFolderId_ = "";
    }

    @Override
    public final Object a(tw.g method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraLensEventsMessage();
            case NEW_BUILDER:
                return new CameraLensEventsMessage.Builder();
            case BUILD_MESSAGE_INFO: {
                // Names are listed in the same order as the field number constants 1 to 5.
                Object[] fieldNames = {"snapcameraEventBase_", "snapCameraLensEvents_", "snapCameraLensSource_", "numLensInFavorites_",
                    "lensFolderId_"};
                return new SchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: once the parser exists, the unsynchronized read skips
                // the lock, and the second read inside the lock stops two threads from each
                // creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CameraLensEventsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends tw.a<CameraLensEventsMessage, CameraLensEventsMessage.Builder> implements CameraLensEventsMessageOrBuilder {

        public Builder() {
            super(CameraLensEventsMessage.DEFAULT_INSTANCE);
        }
    }
}
