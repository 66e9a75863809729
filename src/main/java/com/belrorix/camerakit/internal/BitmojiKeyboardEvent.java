/*
 * Message type with two fields, a nested analytics event and a target keyboard package name, whose
 * one default instance is built and registered in the static initializer. The a(MessageMethod)
 * switch answers each kind of request made of the message: the field layout, the shared default, a
 * lazily created parser, a fresh mutable instance, or its initialized state.
 */
package com.belrorix.camerakit.internal;

public final class BitmojiKeyboardEvent extends GeneratedLiteMessage {

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;

    public static final int TARGET_KEYBOARD_PACKAGE_NAME_FIELD_NUMBER = 2;

    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    /**
     * Package name of the target keyboard.
     */
    private String targetKeyboardPackageName_ = "";
    private static final BitmojiKeyboardEvent DEFAULT_INSTANCE;
    /**
     * Volatile so that a thread reading a non-null parser outside the lock also sees it fully
     * constructed.
     */
    private static volatile LiteMessageParser PARSER;

    public static BitmojiKeyboardEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new BitmojiKeyboardEvent();
        GeneratedLiteMessage.a(BitmojiKeyboardEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(MessageMethod methodtype) {
        switch (methodtype) {
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
                
            case BUILD_MESSAGE_INFO:
                // Field names in declaration order, handed over with the default instance to
                // describe the message layout.
                Object aobj[] = new Object[2];
                aobj[0] = "bitmojiAppEventBase_";
                aobj[1] = "targetKeyboardPackageName_";
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", aobj);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                LiteMessageParser messageParser = PARSER;
                // Double-checked: the field is read again under the class lock so two racing
                // threads create only one parser.
                if (messageParser == null)
                {
                    synchronized (BitmojiKeyboardEvent.class)
                    {
                        messageParser = PARSER;
                        if (messageParser == null)
                        {
                            messageParser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;

            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself as initialized, which is why the SET case
                // above stores nothing.
                return (byte)1;
                
            case NEW_BUILDER:
                return new DefaultLensStudioEvent();
                
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiKeyboardEvent();
                
            default:
                throw new UnsupportedOperationException();
        }
    }
}
