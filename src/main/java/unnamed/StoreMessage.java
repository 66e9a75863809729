/*
 * A protocol-buffer lite message with one bytes field, store_ (field number 1), which defaults to
 * the empty ByteString2. GeneratedMessageLite drives it through dynamicMethod, which creates
 * instances and builders and supplies field metadata, the shared default instance and a lazily
 * built parser. A static block creates the default instance and registers it by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Objects;

public final class StoreMessage extends
        GeneratedMessageLite<StoreMessage, StoreMessage.Builder> implements
        StoreMessageOrBuilder {

    public static final int STORE_FIELD_NUMBER = 1;
    public ByteString2 store_ = ByteString2.EMPTY;

    /**
     * Rejects a null value with NullPointerException, then writes the field directly on the given
     * message.
     */
    public static void setStore(StoreMessage message, ByteString2 value) {
        Objects.requireNonNull(value);

        message.store_ = value;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    StoreMessage, StoreMessage.Builder> implements
            StoreMessageOrBuilder {
        /**
         * Every builder starts from the shared default instance.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StoreMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Lists the message's field names for the runtime's field metadata; here it names
                // only store_.
                Object[] objects = new Object[] {
                        "store_"
                };
                String info =
                        "";
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class: PARSER is volatile, so the parser is built
                // at most once and other threads see it once published.
                Parser<StoreMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (StoreMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as always initialized (1).
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any method value not handled above is unsupported.
        throw new UnsupportedOperationException();
    }

    /**
     * Set in the static block below when the class initializes, so builders and dynamicMethod can
     * read it.
     */
    public static final StoreMessage DEFAULT_INSTANCE;
    static {
        StoreMessage defaultInstance = new StoreMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the default instance by class lets the runtime look it up.
        GeneratedMessageLite.defaultInstanceMap.put(
                StoreMessage.class, DEFAULT_INSTANCE);
    }

    public static volatile Parser<StoreMessage> PARSER;

}
