/*
 * Protocol-buffer lite message with one message-typed field, bitmojiAppEventBase_, at field number
 * 1. The lite runtime reaches every per-class operation through dynamicMethod. The static block
 * registers the shared default instance so the runtime can look it up by class. Builder always
 * starts from that same default.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent9 extends GeneratedMessageLite<BitmojiAppEvent9, BitmojiAppEvent9.Builder> implements BitmojiAppEvent9OrBuilder {
    public static final BitmojiAppEvent9 DEFAULT_INSTANCE = new BitmojiAppEvent9();
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile ey<BitmojiAppEvent9> PARSER;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent9();
            case NEW_BUILDER:
                return new BitmojiAppEvent9.Builder();
            case BUILD_MESSAGE_INFO:
                // The object array names the field by its Java member name, which the lite runtime
                // uses to reach bitmojiAppEventBase_ reflectively.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // This is double-checked locking: the volatile PARSER is read once without the
                // lock and read again inside it. Only a caller that still finds it null creates
                // the parser, so racing threads end up sharing one instance.
                ey<BitmojiAppEvent9> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent9.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is reported as 1 unconditionally, so the matching set request has
                // nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEvent9.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEvent9, BitmojiAppEvent9.Builder> implements BitmojiAppEvent9OrBuilder {
        public Builder() {
            super(BitmojiAppEvent9.DEFAULT_INSTANCE);
        }
    }
}
