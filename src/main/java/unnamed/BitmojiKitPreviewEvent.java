/*
 * Protobuf-lite message holding a base kit event and a preview sticker id, declared as fields 1
 * and 2. Every reflective operation goes through dynamicMethod, which hands out the shared default
 * instance, new mutable instances and builders, the field layout, and a lazily created parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiKitPreviewEvent extends GeneratedMessageLite<BitmojiKitPreviewEvent,
        BitmojiKitPreviewEvent.Builder> implements LensSignal {
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public KitEvent bitmojiKitEventBase_;

    public static final int PREVIEW_STICKER_ID_FIELD_NUMBER = 2;
    public String previewStickerId_ = "";

    public static final BitmojiKitPreviewEvent DEFAULT_INSTANCE;

    static {
        // Registers the default instance under this class so the runtime can look it up; new
        // builders also start from it.
        defaultInstanceMap.put(BitmojiKitPreviewEvent.class, DEFAULT_INSTANCE =
                new BitmojiKitPreviewEvent());
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(final MethodToInvoke method) {
        switch (method) {
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Supplies the layout the runtime uses to parse and serialize, as an info string plus
            // backing field names.
            case BUILD_MESSAGE_INFO: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "previewStickerId_",
                });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new BitmojiKitPreviewEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, so the message counts as initialized and the set request below
                // has nothing to store.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_PARSER: {
                Parser<BitmojiKitPreviewEvent> parser = PARSER;
                // Double-checked locking: the volatile PARSER is read again under the class lock
                // so concurrent first calls create only one parser.
                if (parser == null) {
                    synchronized (BitmojiKitPreviewEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any method request not handled above is rejected.
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<BitmojiKitPreviewEvent, Builder> implements LensSignal {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static volatile Parser<BitmojiKitPreviewEvent> PARSER;
}
