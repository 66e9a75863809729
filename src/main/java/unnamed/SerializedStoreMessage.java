/*
 * Message type with two fields: a string-to-string map named store (field 1) and a byte string
 * named serializedStore (field 2). One default instance is made at class load and registered in
 * the shared default-instance map. The base class calls dynamicMethod to obtain metadata, new
 * instances, builders, the default instance and the parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SerializedStoreMessage extends GeneratedMessageLite<SerializedStoreMessage, SerializedStoreMessage.Builder> implements ResultCallback3 {

    public static final int SERIALIZED_STORE_FIELD_NUMBER = 2;

    public static final int STORE_FIELD_NUMBER = 1;

    public static final SerializedStoreMessage DEFAULT_INSTANCE;

    public static volatile MessageParser<SerializedStoreMessage> PARSER;

    /**
     * Starts as the shared empty map, and serializedStore_ starts as the empty byte string, so a
     * new message reads as empty rather than null.
     */
    public ImmutableMap2<String, String> store_ = ImmutableMap2.EMPTY;

    public ByteString2 serializedStore_;

    static {
        SerializedStoreMessage instance = new SerializedStoreMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.defaultInstanceMap.put(SerializedStoreMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Dispatches on the ordinal of the requested operation; ordinals outside 0 to 6 throw
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names follow field-number order, with the map entry encoder placed right
                // after the map field it describes.
                Object[] objArr = {"store_", StoreDefaults.entry, "serializedStore_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SerializedStoreMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class builds the parser only once; the volatile
                // PARSER field makes the stored parser visible to other threads.
                MessageParser<SerializedStoreMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SerializedStoreMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    {
        this.serializedStore_ = ByteString2.EMPTY;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SerializedStoreMessage, SerializedStoreMessage.Builder> implements ResultCallback3 {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(SerializedStoreMessage.DEFAULT_INSTANCE);
        }
    }

    public static abstract class StoreDefaults {
        public static final MapEntryEncoder<String, String> entry;

        static {
            FieldFormat.Type fieldType = FieldFormat.Type.STRING;
            // Key and value of each map entry are both encoded as strings.
            entry = new MapEntryEncoder<>(fieldType, "", fieldType, "");
        }
    }
}
