/*
 * Protobuf-lite request message with an endpoint string (field 1), an action int (2), a feature
 * int (3) and a client id string (4). dynamicMethod is the runtime's single entry point: it
 * creates instances and builders, names the backing fields, returns the shared default instance
 * and lazily creates one parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EndpointRequest extends GeneratedMessageLite {
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int CLIENT_ID_FIELD_NUMBER = 4;
    private static final EndpointRequest DEFAULT_INSTANCE;
    public static final int ENDPOINT_FIELD_NUMBER = 1;
    public static final int FEATURE_FIELD_NUMBER = 3;
    /**
     * Volatile, so a parser set inside the synchronized block is seen fully built by later
     * lock-free reads.
     */
    private static volatile MessageParser PARSER = null;
    private int action_;
    private String clientId_ = "";
    private String endpoint_ = "";
    private int feature_;

    static {
        EndpointRequest endpointRequest = new EndpointRequest();
        DEFAULT_INSTANCE = endpointRequest;
        GeneratedMessageLite.registerDefaultInstance(EndpointRequest.class, endpointRequest);
    }

    public static EndpointRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new EndpointRequest();
            case NEW_BUILDER:
                return new EndpointRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // Names the backing fields that the message info binds to the four declared
                // fields.
                Object[] objArr = {"endpoint_", "action_", "feature_", "clientId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // The check is repeated under the class lock, so concurrent first calls still
                // share one MessageHolder.
                if (messageParser == null) {
                    synchronized (EndpointRequest.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized, and the set request is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
