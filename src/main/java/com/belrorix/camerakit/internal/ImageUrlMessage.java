/*
 * Protobuf-lite message with one string field, imageUrl, numbered 1 and empty by default.
 * dynamicMethod answers the runtime's requests for new instances, builders, message info, the
 * default instance and the parser. The parser is created once, on first request, using
 * double-checked locking on the class, which is why PARSER is volatile.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ImageUrlMessage extends GeneratedMessageLite {
    public static final int IMAGE_URL_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final ImageUrlMessage DEFAULT_INSTANCE = new ImageUrlMessage();
    /**
     * Listed by name in BUILD_MESSAGE_INFO, so renaming this field breaks the runtime's mapping to
     * field 1.
     */
    private String imageUrl_ = "";

    static {
        // Runs at class load after DEFAULT_INSTANCE exists, because static initializers run in
        // textual order.
        GeneratedMessageLite.a(ImageUrlMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageUrlMessage();
            case NEW_BUILDER:
                return new ImageUrlMessageBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"imageUrl_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser parser = PARSER;
                    // Second read under the lock keeps two threads from each creating a parser.
                    if (parser == null) {
                        synchronized (ImageUrlMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message has no required fields, so it is reported as initialized and the SET
                // request needs no action.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ImageUrlMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ImageUrlMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getImageUrl() {
        return this.imageUrl_;
    }
}
