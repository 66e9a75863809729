/*
 * Lite protobuf message for a session transaction. It has three string ids (session, transaction
 * and broadcast) at fields 1 to 3 and an int transaction at field 4. The static block builds and
 * registers the default instance. dynamicMethod supplies new instances, the builder, schema info,
 * the default and a parser created once under a lock.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SessionTransaction extends GeneratedMessageLite {

    public static final int BROADCAST_ID_FIELD_NUMBER = 3;
    private static final SessionTransaction DEFAULT_INSTANCE;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int TRANSACTION_FIELD_NUMBER = 4;
    public static final int TRANSACTION_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private String broadcastId_;
    private String sessionId_;
    private int transaction_;
    private String transactionId_;

    static {
        SessionTransaction sessionTransaction = new SessionTransaction();
        DEFAULT_INSTANCE = sessionTransaction;
        GeneratedMessageLite.registerDefaultInstance(SessionTransaction.class, sessionTransaction);
    }

    /**
     * The strings are set here rather than at declaration, so every instance, the default
     * included, starts with empty strings rather than null.
     */
    public SessionTransaction() {
        this.sessionId_ = "";
        this.transactionId_ = "";
        this.broadcastId_ = "";
    }

    public static SessionTransaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionTransaction();
            case NEW_BUILDER:
                return new SessionTransactionBuilder();
            case BUILD_MESSAGE_INFO:
                // Names are in field-number order: sessionId_ 1, transactionId_ 2, broadcastId_ 3,
                // transaction_ 4.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"sessionId_", "transactionId_", "broadcastId_", "transaction_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the volatile read avoids the lock after the first call,
                // and the recheck inside it keeps a single parser.
                if (messageParser == null) {
                    synchronized (SessionTransaction.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1 (initialized) without checking any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
