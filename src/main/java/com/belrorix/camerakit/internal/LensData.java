/*
 * Fieldless message: dynamicMethod answers each request with the shared default instance, a new
 * empty instance, an empty schema or a new nested Builder, and makes its parser lazily and only
 * once.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * The message of one lens of a {@link LensCollection}. The files built now name only its type (the
 * element type of the collection's lenses), so it carries no fields yet.
 */
public final class LensData extends GeneratedMessageLite<LensData, LensData.Builder> {
    /**
     * Static fields initialize in source order, so this is set before the static block below and
     * before any Builder reads it through getDefaultInstance.
     */
    private static final LensData DEFAULT_INSTANCE = new LensData();
    private static volatile MessageParser<LensData> PARSER;

    public static LensData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new LensData();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // The volatile PARSER is read once into a local; the null check repeats under the
            // class lock, so two threads arriving together still build one parser.
            case GET_PARSER: {
                MessageParser<LensData> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensData.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Constant memoized state and a setter that stores nothing: a message without
                // fields has nothing left to verify.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.a(LensData.class, DEFAULT_INSTANCE);
    }

    /** The builder of a {@link LensData}. */
    public static final class Builder extends AbstractMessageParser<LensData, Builder> {
        /**
         * Starts from the shared default instance rather than a new one.
         */
        public Builder() {
            super(LensData.getDefaultInstance());
        }
    }
}
