/*
 * Lite protocol buffer message with one bytes field, data_, numbered 1. The protobuf runtime
 * drives it through dynamicMethod. By ordinal, that method returns the memoized initialization
 * answer, the message info, a new instance, a builder, the default instance or a parser created
 * once on first request. The static block registers the default instance so the runtime can find
 * it by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DataMessage extends GeneratedMessageLite<DataMessage, DataMessage.Builder> implements MessageOrBuilder2 {
    public static final DataMessage DEFAULT_INSTANCE = new DataMessage();
    public static final int DATA_FIELD_NUMBER = 1;
    public static volatile MessageParser<DataMessage> PARSER;
    /**
     * Starts as ByteString2.EMPTY; setData rejects null, so the field is never left null.
     */
    public ByteString2 data_ = ByteString2.EMPTY;

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<DataMessage, Builder> implements MessageOrBuilder2 {
        public Builder() {
            super(DataMessage.DEFAULT_INSTANCE);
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
                // Ordinal 1 would store the memoized flag; there is nothing to store, so it
                // returns null.
                return null;
            case 2:
                // These names must match the Java field names, because the runtime looks the
                // fields up by name.
                Object[] objArr = new Object[]{"data_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DataMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<DataMessage> p = PARSER;
                // Double-checked locking on the volatile PARSER: the first read covers the usual
                // case, and the second read inside the lock stops two threads from each creating a
                // parser.
                if (p == null) {
                    synchronized (DataMessage.class) {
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

    public static void setData(DataMessage message, ByteString2 data_) {
        // fails on a null value
        data_.getClass();
        message.data_ = data_;
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(DataMessage.class, DEFAULT_INSTANCE);
    }
}
