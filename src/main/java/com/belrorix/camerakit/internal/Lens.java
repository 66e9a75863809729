/*
 * Message type with no fields: dynamicMethod answers each request with the shared default
 * instance, a new empty instance, a LensSerializer builder, an empty schema or one lazily made
 * parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * The message of a lens, built by {@link LensSerializer}. The first commit holds none of its
 * fields, so it carries none.
 */
public final class Lens extends GeneratedMessageLite<Lens, LensSerializer> {
    /**
     * Static initializers run in source order, so this field is set before the static block at the
     * end of the class passes it on.
     */
    private static final Lens DEFAULT_INSTANCE = new Lens();
    private static volatile MessageParser<Lens> PARSER;

    public static Lens getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new Lens();
            case NEW_BUILDER:
                return new LensSerializer();
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // PARSER is volatile and read into a local once, then checked again under the class
            // lock, so concurrent first calls all get one shared parser.
            case GET_PARSER: {
                MessageParser<Lens> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Lens.class) {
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
                // The memoized state is a constant and setting it stores nothing, since a message
                // without fields has nothing to verify.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.a(Lens.class, DEFAULT_INSTANCE);
    }
}
