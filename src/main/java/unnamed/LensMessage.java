/*
 * Defines a message type with one field, lens_, and a Builder seeded from the shared
 * DEFAULT_INSTANCE. Method a answers requests by tw.g ordinal, returning new instances, the
 * default, schema details built as a jy, or a parser created once on first request. The static
 * block registers the default instance in tw.defaultInstanceMap.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensMessage extends
        tw<LensMessage, LensMessage.Builder> implements LensMessageOrBuilder {
    public static final int LENS_FIELD_NUMBER = 1;
    public ExternalApp lens_;
    public static volatile ey<LensMessage> PARSER;
    public static final LensMessage DEFAULT_INSTANCE;

    @Override
    public final Object a(tw.g op) {
        // Operations are dispatched by the ordinal of tw.g.
        switch (op.ordinal()) {
            // Ordinal 0 always answers the byte 1 and ordinal 1 answers null, whatever the
            // instance's field values.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objs = new Object[]{
                        "lens_"
                };
                return new jy(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new LensMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile PARSER is checked once without a lock and again under the class
                // lock, so racing threads still create only one parser.
                ey<LensMessage> parser = PARSER;
                if (parser == null) {
                    synchronized(LensMessage.class) {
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
        DEFAULT_INSTANCE = new LensMessage();
        tw.defaultInstanceMap.put(LensMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends tw.a<LensMessage, LensMessage.Builder>
            implements LensMessageOrBuilder {

        public Builder() {
            super(LensMessage.DEFAULT_INSTANCE);
        }
    }
}
