/*
 * Lite protobuf message with two fields: formMiniEvent_ as field 1 and formData_ as field 2, which
 * starts as an empty string. dynamicMethod answers the runtime's requests for new instances,
 * builders, field info, the shared default instance and a lazily created parser. The static block
 * registers the default instance with GeneratedMessageLite when the class loads.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FormDataMessage extends GeneratedMessageLite {
    public static final int FORM_DATA_FIELD_NUMBER = 2;
    public static final int FORM_MINI_EVENT_FIELD_NUMBER = 1;
    private static final FormDataMessage DEFAULT_INSTANCE = new FormDataMessage();
    /**
     * Declared volatile so that the double-checked setup in GET_PARSER hands other threads a fully
     * built parser.
     */
    private static volatile MessageParser PARSER;
    private String formData_ = "";
    private MiniServerFormEvent formMiniEvent_;

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FormDataMessage();
            case NEW_BUILDER:
                return new FormDataMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names appear in field-number order, matching FORM_MINI_EVENT_FIELD_NUMBER
                // = 1 and FORM_DATA_FIELD_NUMBER = 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"formMiniEvent_", "formData_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: a first read without the lock, then a re-check under the
                // class lock, so at most one parser is stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FormDataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The memoized initialized state always reads as 1, and setting it does nothing
                // and returns null.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any method kind not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FormDataMessage.class, DEFAULT_INSTANCE);
    }

    public static FormDataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
