/*
 * Message type with one string field, failReason_, which has field number 1 and starts empty. The
 * static block creates a single default instance and registers it in
 * GeneratedMessageLite.defaultInstanceMap under this class. dynamicMethod answers the base class's
 * requests by ordinal.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FailReasonMessage extends GeneratedMessageLite<FailReasonMessage, FailReasonMessage.Builder> implements FailReasonOrBuilder {
    public static final int FAIL_REASON_FIELD_NUMBER = 1;
    public static final FailReasonMessage DEFAULT_INSTANCE;
    public static volatile Parser<FailReasonMessage> PARSER;
    public String failReason_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<FailReasonMessage, FailReasonMessage.Builder> implements FailReasonOrBuilder {
        public Builder() {
            super(FailReasonMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        FailReasonMessage defaultInstance = new FailReasonMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(FailReasonMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Ordinal 3 gives a fresh message, 4 a new Builder, 5 the shared default, 6 the parser and
        // 2 a RawMessageInfo naming failReason_. Ordinal 1 returns null, 0 returns the byte 1, and
        // any other ordinal throws.
        switch(method.ordinal()) {
            case 3: {
                return new FailReasonMessage();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return FailReasonMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER builds one parser lazily, and the
                // volatile read lets other threads see it fully constructed.
                if(FailReasonMessage.PARSER == null) {
                    synchronized(FailReasonMessage.class) {
                        if(FailReasonMessage.PARSER == null) {
                            FailReasonMessage.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(FailReasonMessage.DEFAULT_INSTANCE);
                        }
                    }
                }

                return FailReasonMessage.PARSER;
            }
            case 2: {
                return new RawMessageInfo(FailReasonMessage.DEFAULT_INSTANCE, "", new Object[]{"failReason_"});
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
