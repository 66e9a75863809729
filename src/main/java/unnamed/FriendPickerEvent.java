/*
 * Protobuf-lite message for a friend picker event. It holds a nested device info base, an int
 * picker action, an int picker type, and long friend count and index under field numbers 1 to 5.
 * The static initializer registers the default instance. dynamicMethod answers the runtime's
 * operation requests with the initialization flag, the field layout, new instances, builders, the
 * default instance and a lazily built parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FriendPickerEvent extends GeneratedMessageLite<FriendPickerEvent, FriendPickerEvent.Builder> implements FriendPickerEventOrBuilder {
    public static final int      BITMOJI_APP_EVENT_BASE_FIELD_NUMBER      = 1;
    public static final int      FRIENDMOJI_FRIEND_PICKER_ACTION_FIELD_NUMBER = 2;
    public static final int      FRIEND_COUNT_FIELD_NUMBER                = 4;
    public static final int      FRIEND_INDEX_FIELD_NUMBER                = 5;
    public static final int      FRIEND_PICKER_TYPE_FIELD_NUMBER          = 3;
    public static final FriendPickerEvent DEFAULT_INSTANCE;
    public static volatile MessageParser<FriendPickerEvent> PARSER;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    /**
     * Declaration order here differs from field-number order: friendCount_ is number 4 and
     * friendPickerType_ is number 3.
     */
    public int                  friendmojiFriendPickerAction_;
    public long                 friendCount_;
    public int                  friendPickerType_;
    public long                 friendIndex_;

    static {
        // Creating and registering the default at class load lets lookups by class succeed before
        // any instance exists.
        GeneratedMessageLite.defaultInstanceMap.put(FriendPickerEvent.class, DEFAULT_INSTANCE = new FriendPickerEvent());
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                // Byte 1 marks every instance as initialized without checking any field.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Names are listed in field-number order, not declaration order: base 1, action 2,
                // type 3, count 4, index 5.
                return new RawMessageInfo(FriendPickerEvent.DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "friendmojiFriendPickerAction_", "friendPickerType_", "friendCount_", "friendIndex_"});
            }
            case 3: {
                return new FriendPickerEvent();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return FriendPickerEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser messageParser;
                // The first check skips the lock once a parser exists. The second check, under the
                // class lock, makes racing threads build only one parser. Either branch returns
                // the stored PARSER.
                if (FriendPickerEvent.PARSER == null) {
                    synchronized (FriendPickerEvent.class) {
                        if (FriendPickerEvent.PARSER == null) {
                            FriendPickerEvent.PARSER = new GeneratedMessageLite.DefaultInstanceParser(FriendPickerEvent.DEFAULT_INSTANCE);
                        }
                        messageParser = FriendPickerEvent.PARSER;
                    }
                }
                else {
                    messageParser = FriendPickerEvent.PARSER;
                }
                return messageParser;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<FriendPickerEvent, Builder> implements FriendPickerEventOrBuilder {
        public Builder() {
            // Each builder starts from the shared default instance.
            super(FriendPickerEvent.DEFAULT_INSTANCE);
        }
    }
}
