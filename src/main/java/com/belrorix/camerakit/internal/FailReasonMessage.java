/*
 * Immutable generated-message class with a single string field holding a failure reason. A shared
 * default instance is built and registered when the class loads. The runtime drives the class
 * through dynamicMethod, which returns new instances, builders, the layout info and a lazily
 * created parser. The reason starts as an empty string, so an unset field reads as empty.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FailReasonMessage extends GeneratedMessageLite {
    public static final int FAIL_REASON_FIELD_NUMBER = 1;
    private static final FailReasonMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String failReason_;

    public FailReasonMessage() {
        // The empty string is the default value; unset fields are never null.
        this.failReason_ = "";
    }

    static {
        DEFAULT_INSTANCE = new FailReasonMessage();
        GeneratedMessageLite.registerDefaultInstance(FailReasonMessage.class, DEFAULT_INSTANCE);
    }

    public static FailReasonMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FailReasonMessage();
            case NEW_BUILDER:
                return new FailReasonMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[1];
                // The only listed name must match the backing field, because the runtime reads
                // that field by this name.
                objects[0] = "failReason_";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER makes concurrent first calls share
                // one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FailReasonMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized; the set request below is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

}
