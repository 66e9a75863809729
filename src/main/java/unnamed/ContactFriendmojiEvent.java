/*
 * A message with three fields: a nested BitmojiAppDeviceInfo (tag 1), an int action code (tag 2)
 * and a long friend count (tag 3). The GeneratedMessageLite base calls dynamicMethod with an
 * operation code, and dynamicMethod returns a new instance, a builder, the field layout, the
 * shared default or the parser. The static initializer creates and registers DEFAULT_INSTANCE, and
 * the parser is made lazily from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ContactFriendmojiEvent extends GeneratedMessageLite<ContactFriendmojiEvent, ContactFriendmojiEvent.ContactFriendmojiEventBuilder> implements StreamExtension {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int CONTACT_FRIENDMOJI_ACTION_FIELD_NUMBER = 2;
    public static final int FRIEND_COUNT_FIELD_NUMBER = 3;
    public static final ContactFriendmojiEvent DEFAULT_INSTANCE;
    public static volatile MessageParser<ContactFriendmojiEvent> PARSER = null;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public int contactFriendmojiAction_;
    /**
     * This is a long, unlike the int action code, so it can hold counts above Integer.MAX_VALUE.
     */
    public long friendCount_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ContactFriendmojiEvent();
            case NEW_BUILDER:
                return new ContactFriendmojiEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in tag order 1, 2, 3, matching the constants above; a
                // new field has to be inserted at its tag position.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "contactFriendmojiAction_", "friendCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: a second read under the class
                // lock stops two racing threads from each storing their own parser.
                MessageParser<ContactFriendmojiEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ContactFriendmojiEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            messageParser = defaultInstanceParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, so initialization checks never fail.
                // SET_MEMOIZED_IS_INITIALIZED below stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // NEW_BUILDER and GET_PARSER depend on DEFAULT_INSTANCE, so it is created and registered
        // here, when the class loads.
        ContactFriendmojiEvent contactFriendmojiEvent = new ContactFriendmojiEvent();
        DEFAULT_INSTANCE = contactFriendmojiEvent;
        GeneratedMessageLite.defaultInstanceMap.put(ContactFriendmojiEvent.class, contactFriendmojiEvent);
    }

    /**
     * The builder is seeded from DEFAULT_INSTANCE and has no setters of its own.
     */
    public static final class ContactFriendmojiEventBuilder extends GeneratedBuilder<ContactFriendmojiEvent, ContactFriendmojiEventBuilder> implements StreamExtension {
        public ContactFriendmojiEventBuilder() {
            super(ContactFriendmojiEvent.DEFAULT_INSTANCE);
        }
    }
}
