/*
 * Message type with two string fields, key (field 1) and value (field 2), both starting empty. The
 * static block registers DEFAULT_INSTANCE in tw.defaultInstanceMap under this class. a(method)
 * answers the base class by the ordinal of the requested method: a byte 1, null, schema info
 * naming the two fields, a new message, a new Builder, the default instance, or the shared parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class KeyValueMessage extends tw<KeyValueMessage, KeyValueMessage.Builder> implements KeyValueMessageOrBuilder {
    public static final int KEY_FIELD_NUMBER = 1;
    public static volatile ey<KeyValueMessage> PARSER;
    public static final int VALUE_FIELD_NUMBER = 2;
    public static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    public String key_ = "";
    public String value_ = "";

    static {
        tw.defaultInstanceMap.put(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(tw.g method) {
        // Any ordinal above 6 throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"key_", "value_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new KeyValueMessage();
            case 4:
                return new KeyValueMessage.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile PARSER is read again under the class lock,
                // so only one parser is created even when threads race here.
                ey parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each Builder starts from DEFAULT_INSTANCE.
     */
    public static final class Builder extends tw.a<KeyValueMessage, KeyValueMessage.Builder> implements KeyValueMessageOrBuilder {
        public Builder() {
            super(KeyValueMessage.DEFAULT_INSTANCE);
        }
    }

}
