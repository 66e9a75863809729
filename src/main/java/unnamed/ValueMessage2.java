/*
 * Protocol buffer lite message holding one value that may be an int, long, bool or float, kept as
 * a case field and a value field. The runtime calls dynamicMethod for instances, builders, schema
 * info and the parser, and the static block registers the default instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ValueMessage2 extends GeneratedMessageLite<ValueMessage2, ValueMessage2.Builder> implements EventCallback {
    /**
     * Starts at 0, the unset case; the runtime reads it together with value_, as listed in the
     * message info.
     */
    public int valueCase_ = 0;
    public Object value_;
    public static final ValueMessage2 DEFAULT_INSTANCE = new ValueMessage2();
    public static final int INT_VALUE_FIELD_NUMBER = 1;
    public static final int LONG_VALUE_FIELD_NUMBER = 2;
    public static final int BOOL_VALUE_FIELD_NUMBER = 3;
    public static final int FLOAT_VALUE_FIELD_NUMBER = 4;
    public static volatile MessageParser<ValueMessage2> PARSER;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Names the two storage fields the runtime uses for the single value.
                Object[] fields = {"value_", "valueCase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new ValueMessage2();
            case 4:
                return new ValueMessage2.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER creates the parser at most once,
                // even when several threads call this at once.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ValueMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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
        GeneratedMessageLite.defaultInstanceMap.put(ValueMessage2.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<ValueMessage2, ValueMessage2.Builder> implements EventCallback {
        public Builder() {
            super(ValueMessage2.DEFAULT_INSTANCE);
        }
    }
}
