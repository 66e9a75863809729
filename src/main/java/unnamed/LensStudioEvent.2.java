package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEvent extends GeneratedMessageLite<LensStudioEvent, LensStudioEvent.Builder> implements EventMarker4 {


    public static volatile Parser<LensStudioEvent> PARSER;
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public LensUsageEvent lensStudioEventBase_;
    public static final LensStudioEvent DEFAULT_INSTANCE;

    public LensStudioEvent() {
    }


    @Override
    public final Object a(GeneratedMessageLite.MethodToInvoke methodToInvoke) {

        switch (methodToInvoke.ordinal()) {
            case 2:
                Object[] fields = {"lensStudioEventBase_"};
                LensStudioEvent instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", fields);
            case 3:
                return new LensStudioEvent();
            case 4:
                return new LensStudioEvent.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<LensStudioEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (LensStudioEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
            case 0:
                return (byte)1;
            case 1:
                return null;
        }
    }

    static {
        LensStudioEvent instance = new LensStudioEvent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.defaultInstanceMap
                .put(LensStudioEvent.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LensStudioEvent, LensStudioEvent.Builder>
            implements EventMarker4 {
        public Builder() {
            super(LensStudioEvent.DEFAULT_INSTANCE);
        }
    }
}
