package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Lite protocol buffer message with one bool field, value_, numbered 1. The protobuf runtime calls
 * dynamicMethod by ordinal to get the memoized initialization answer, the message info, new
 * instances, builders, the default instance or a parser created on first request. The static block
 * registers the default instance by class.
 */
public final class ValueMessage extends GeneratedMessageLite<ValueMessage, ValueMessage.Builder> implements ValueMessageOrBuilder {
    public static final int VALUE_FIELD_NUMBER = 1;
    public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    public static volatile MessageParser<ValueMessage> PARSER;
    /**
     * Defaults to false, the protobuf default for bool.
     */
    public boolean value_;

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<ValueMessage, Builder> implements ValueMessageOrBuilder {
        public Builder() {
            super(ValueMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 asks whether the message is initialized; the answer is always 1 (yes),
                // since there are no required fields.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // This name must match the Java field, because the runtime finds the field by
                // name.
                Object[] objArr = new Object[]{"value_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ValueMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<ValueMessage> p = PARSER;
                // Double-checked locking on the volatile PARSER, so concurrent first calls create
                // only one parser.
                if (p == null) {
                    synchronized (ValueMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(ValueMessage.class, DEFAULT_INSTANCE);
    }
}
