/*
 * Message type built on GeneratedMessageLite for an event attachment with three fields: a nested
 * KitEventBase at tag 1 and the source and attachment URL strings at tags 2 and 3. dynamicMethod
 * answers the runtime's requests for new instances, a SessionParser builder, the field schema, the
 * default instance and a lazily created parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class KitEventAttachment extends GeneratedMessageLite {
    public static final int ATTACHMENT_URL_FIELD_NUMBER = 3;
    private static final KitEventAttachment DEFAULT_INSTANCE;
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    public static final int SOURCE_URL_FIELD_NUMBER = 2;
    private KitEventBase kitEventBase_;
    private String sourceUrl_ = "";
    private String attachmentUrl_ = "";

    static {
        KitEventAttachment defaultInstance = new KitEventAttachment();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.a(KitEventAttachment.class, defaultInstance);
    }

    public final Object dynamicMethod(MethodType protoMessageMethod) {
        switch (protoMessageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new KitEventAttachment();
            case NEW_BUILDER:
                return new SessionParser();
            case BUILD_MESSAGE_INFO:
                // Names are in tag order and must match the private field names exactly.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"kitEventBase_", "sourceUrl_", "attachmentUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Created once under the class lock after a lock-free volatile read; later calls
                // return the cached parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KitEventAttachment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1; the setter case below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the default instance, whose kitEventBase_ is null.
     */
    public static KitEventAttachment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
