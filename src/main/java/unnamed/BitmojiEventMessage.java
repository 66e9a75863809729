/*
 * Defines an immutable message with five fields: a nested message (number 1), an int (2), a String
 * (3), and two ints (4 and 5). The runtime calls dynamicMethod to get new instances, builders, the
 * schema, the shared default instance, and a parser created on first use. The static block creates
 * DEFAULT_INSTANCE and registers it, and Builder starts from it, so class initialization must
 * finish before any builder is made.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiEventMessage extends GeneratedMessageLite<BitmojiEventMessage, BitmojiEventMessage.Builder> implements ServiceMarker2 {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public static final int BITMOJI_FASHION_OUTFIT_ACTION_TYPE_FIELD_NUMBER = 2;
    public int bitmojiFashionOutfitActionType_;
    public static final int BITMOJI_OUTFIT_FIELD_NUMBER = 3;
    public String bitmojiOutfit_;
    public static final int BITMOJI_AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 4;
    public int bitmojiAvatarBuilderFlowMode_;
    public static final int BITMOJI_AVATAR_BUILDER_TRAIT_CATEGORY_FIELD_NUMBER = 5;
    public int bitmojiAvatarBuilderTraitCategory_;
    public static final BitmojiEventMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked locking in GET_PARSER publishes the parser to other threads.
     */
    public static volatile Parser<BitmojiEventMessage> PARSER;

    /**
     * Sets the String field to empty so that a fresh instance, DEFAULT_INSTANCE included, never
     * holds null there; the int fields default to 0 and the message field to null.
     */
    public BitmojiEventMessage() {
        this.bitmojiOutfit_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiEventMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The schema is given as an info string plus this array of field-name entries,
                // which the runtime reads together.
                Object[] objects = new Object[] {"bitmojiAppEventBase_", "bitmojiFashionOutfitActionType_", "", "bitmojiAvatarBuilderFlowMode_", "bitmojiAvatarBuilderTraitCategory_"};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BitmojiEventMessage> parser = PARSER;
                // Double-checked locking: the first check avoids locking once a parser exists, and
                // the second check under the class lock keeps racing threads from creating two
                // parsers.
                if (parser == null) {
                    synchronized(BitmojiEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 unconditionally, so every instance counts as initialized, and the set
                // request has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Rejects any request kind not handled above.
                throw new UnsupportedOperationException();
        }
    }


    public static final class Builder extends GeneratedMessageLite.Builder<BitmojiEventMessage, Builder> implements ServiceMarker2 {
        /**
         * Every builder starts from the shared default instance.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        BitmojiEventMessage instance = new BitmojiEventMessage();
        DEFAULT_INSTANCE = instance;
        // Registering in defaultInstanceMap lets generic lookups by class find this instance.
        defaultInstanceMap.put(BitmojiEventMessage.class, DEFAULT_INSTANCE);
    }

}
