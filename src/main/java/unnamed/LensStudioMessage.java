/*
 * Same shape as LensStudioEvent3 under its own type: one lensStudioEventBase_ field, a
 * DEFAULT_INSTANCE registered in tw.defaultInstanceMap at class load, a Builder seeded from it,
 * and one dispatcher that returns fresh messages, builders, schema data, the default instance or a
 * shared parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioMessage extends tw<LensStudioMessage, LensStudioMessage.Builder> implements LensStudioMessageOrBuilder {
    public static final LensStudioMessage DEFAULT_INSTANCE = new LensStudioMessage();
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile ey<LensStudioMessage> PARSER = null;
    public LensUsageEvent lensStudioEventBase_;

    public static final class Builder extends tw.a<LensStudioMessage, Builder> implements LensStudioMessageOrBuilder {
        public Builder() {
            super(LensStudioMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // put into the map.
        tw.defaultInstanceMap.put(LensStudioMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(tw.g methodToInvoke) {
        // The case numbers follow the ordinal of the requested constant, so they must stay in step
        // with that order; ordinals past 6 throw UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema data is the default instance, an empty info string and the one field
                // name.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile PARSER without a lock and only synchronizes on the class when
                // it is still null, rechecking there so exactly one parser is created and then
                // reused.
                ey<LensStudioMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            tw.b<LensStudioMessage> defaultInstanceParser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            messageParser = defaultInstanceParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
