/*
 * Defines a lite message for a lens session event with four fields: lensId_, cognacAppId_, an int
 * source_, and sessionId_. The static block creates the default instance and passes it to
 * GeneratedLiteMessage.a. The dispatch method answers each MessageMethod request from that default
 * instance, including a lazily created shared parser.
 */
package com.belrorix.camerakit.internal;

public final class LensSessionEvent extends GeneratedLiteMessage {
    public static final int COGNAC_APP_ID_FIELD_NUMBER = 2;
    private static final LensSessionEvent DEFAULT_INSTANCE;
    public static final int LENS_ID_FIELD_NUMBER = 1;
    private static volatile LiteMessageParser PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 4;
    public static final int SOURCE_FIELD_NUMBER = 3;
    private String cognacAppId_ = "";
    private String lensId_ = "";
    /**
     * A plain int that defaults to 0 on the default instance, while the three string fields
     * default to empty.
     */
    private int source_;
    private String sessionId_ = "";

    static {
        LensSessionEvent lensSessionEvent = new LensSessionEvent();
        DEFAULT_INSTANCE = lensSessionEvent;
        GeneratedLiteMessage.a(LensSessionEvent.class, lensSessionEvent);
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensSessionEvent();
            case NEW_BUILDER:
                return new LensSessionEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The names follow field numbers 1 to 4 (lensId_, cognacAppId_, source_,
                // sessionId_), not the order in which the fields are declared above.
                Object[] fieldNames = new Object[]{"lensId_", "cognacAppId_", "source_", "sessionId_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser;
                parser = PARSER;
                // The same double-checked pattern as the other messages: the class lock is taken
                // only while PARSER is still null, and PARSER is re-read under the lock.
                if (parser == null) {
                    synchronized (LensSessionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Constant answer of 1; the setter case returns null without storing anything.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LensSessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
