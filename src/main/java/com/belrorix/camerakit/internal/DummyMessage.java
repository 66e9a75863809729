/*
 * Defines a generated lite message with one boolean and one string field. All of its runtime
 * behaviour goes through a single dispatch method. The static block creates the shared default
 * instance and passes it to GeneratedLiteMessage.a before any dispatch can run. The dispatch
 * method then answers each MessageMethod request: it creates instances or builders, lists field
 * names, or returns a parser built once and bound to that default instance.
 */
package com.belrorix.camerakit.internal;

public final class DummyMessage extends GeneratedLiteMessage {
    public static final int DUMMY_BOOL_FIELD_FIELD_NUMBER = 1;
    public static final int DUMMY_STRING_FIELD_FIELD_NUMBER = 2;
    private static final DummyMessage DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;
    private boolean dummyBoolField_;
    /**
     * Starts as an empty string rather than null, so the default instance never holds a null
     * string.
     */
    private String dummyStringField_ = "";

    static {
        DummyMessage dummyMessage = new DummyMessage();
        DEFAULT_INSTANCE = dummyMessage;
        GeneratedLiteMessage.a(DummyMessage.class, dummyMessage);
    }

    @Override
    public final Object a(MessageMethod method) {
        Object[] fieldNames;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DummyMessage();
            case NEW_BUILDER:
                return new DummyMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // These names match the private fields above, listed in the order of field numbers
                // 1 and 2.
                fieldNames = new Object[]{"dummyBoolField_", "dummyStringField_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two racing threads from each creating a
                // parser.
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DummyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, and the setter case below ignores its input, so the cached
                // initialized flag never changes.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DummyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
