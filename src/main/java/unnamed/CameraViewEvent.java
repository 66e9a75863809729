/*
 * Defines a message type with four fields, each paired with a field-number constant, and a Builder
 * seeded from a shared default instance. The single method a answers requests keyed by the ordinal
 * of tw.g: fixed answers for ordinals 0 and 1, schema details, a fresh instance or builder, the
 * default instance, or a parser created once on first request. The static block builds
 * DEFAULT_INSTANCE and registers it in tw.defaultInstanceMap when the class initializes, before
 * any instance method can run.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CameraViewEvent extends
        tw<CameraViewEvent, CameraViewEvent.Builder> implements CameraViewEventOrBuilder {
    public static final int SNAPCAMERA_EVENT_BASE_FIELD_NUMBER = 1;
    public SnapcameraEventBase snapcameraEventBase_;
    public static final int VIEW_COUNT_FIELD_NUMBER = 2;
    public long viewCount_;
    public static final int EXTENTION_START_STREAM_TS_FIELD_NUMBER = 3;
    public double extentionStartStreamTs_;
    public static final int EXTENTION_CURRENT_STREAM_TS_FIELD_NUMBER = 4;
    public double extentionCurrentStreamTs_;
    public static volatile ey<CameraViewEvent> PARSER;
    public static final CameraViewEvent DEFAULT_INSTANCE;

    @Override
    public final Object a(tw.g op) {
        // Operations are dispatched by the ordinal of tw.g.
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The names follow field-number order, 1 to 4, matching the constants above.
                Object[] objs = new Object[]{
                        "snapcameraEventBase_",
                        "viewCount_",
                        "extentionStartStreamTs_",
                        "extentionCurrentStreamTs_"
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new CameraViewEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile PARSER is read once without a lock and then
                // rechecked under the class lock, so at most one parser is created even when
                // threads race.
                ey<CameraViewEvent> parser = PARSER;
                if (parser == null) {
                    synchronized(CameraViewEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = PARSER = new tw.b<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new CameraViewEvent();
        tw.defaultInstanceMap.put(CameraViewEvent.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends tw.a<CameraViewEvent, CameraViewEvent.Builder>
            implements CameraViewEventOrBuilder {

        public Builder() {
            super(CameraViewEvent.DEFAULT_INSTANCE);
        }
    }
}
