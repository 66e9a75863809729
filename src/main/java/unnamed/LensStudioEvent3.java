/*
 * Message class with one field, lensStudioEventBase_, whose per-type operations are served by a
 * single dispatcher. A shared DEFAULT_INSTANCE is registered in tw.defaultInstanceMap when the
 * class loads, and a Builder starts from that instance; the dispatcher hands out new instances,
 * builders, the schema description, the default instance or a lazily created parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEvent3 extends tw<LensStudioEvent3, LensStudioEvent3.Builder> implements LensStudioEvent3OrBuilder {
    public static final LensStudioEvent3 DEFAULT_INSTANCE = new LensStudioEvent3();
    public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile ey<LensStudioEvent3> PARSER = null;
    public LensUsageEvent lensStudioEventBase_;

    public static final class Builder extends tw.a<LensStudioEvent3, Builder> implements LensStudioEvent3OrBuilder {
        public Builder() {
            super(LensStudioEvent3.DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs after the DEFAULT_INSTANCE initializer above, because static initializers execute
        // in textual order, so the registered instance is never null.
        tw.defaultInstanceMap.put(LensStudioEvent3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(tw.g methodToInvoke) {
        // Chooses by ordinal(), so each case number is tied to the position of the requested
        // constant; any ordinal beyond 6 throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Describes the layout with the default instance, an empty info string and the
                // single field name.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
            case 3:
                return new LensStudioEvent3();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile PARSER is read once without locking, then
                // rechecked under the class lock, so concurrent callers share one parser built
                // from DEFAULT_INSTANCE.
                ey<LensStudioEvent3> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensStudioEvent3.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            tw.b<LensStudioEvent3> defaultInstanceParser = new tw.b<>(DEFAULT_INSTANCE);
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
