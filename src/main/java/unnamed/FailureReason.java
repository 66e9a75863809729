/*
 * Message type with one string field, number 1, that holds a failure reason. The static block
 * creates the default instance and registers it in the shared default-instance map. dynamicMethod
 * is the single dispatch point that answers each MethodToInvoke request for new instances,
 * builders, field metadata, the default instance and the parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FailureReason extends GeneratedMessageLite<FailureReason, FailureReason.Builder> implements FailureReasonOrBuilder {
    public static final FailureReason DEFAULT_INSTANCE;
    public static final int FAIL_REASON_FIELD_NUMBER = 1;
    public static volatile Parser<FailureReason> PARSER = null;
    /**
     * Starts as an empty string, so an unset reason reads as empty rather than null.
     */
    public String failReason_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<FailureReason, FailureReason.Builder> implements FailureReasonOrBuilder {
        public Builder() {
            super(FailureReason.DEFAULT_INSTANCE);
        }
    }

    static {
        // Must run before any Builder is made, because the Builder constructor passes
        // DEFAULT_INSTANCE to its base.
        DEFAULT_INSTANCE = new FailureReason();
        GeneratedMessageLite.defaultInstanceMap.put(FailureReason.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FailureReason();
            case NEW_BUILDER:
                return new FailureReason.Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"failReason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FailureReason> parser = PARSER;
                // Double-checked locking: the volatile PARSER is read without a lock, then read
                // again under the class lock, so only one parser is created and published.
                if (parser == null) {
                    synchronized (FailureReason.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so there is nothing to memoize and
                // SET is a no-op.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
