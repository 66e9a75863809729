/*
 * Describes a message with a single string id. One dispatch method serves its generic operations:
 * it creates instances and builders, reports the shared default instance and lazily creates one
 * parser. The default instance is registered in tw.defaultInstanceMap at class load, and setId
 * writes the id straight into a given message.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensIdMessage extends tw<LensIdMessage, LensIdMessage.Builder> implements LensIdMessageOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static volatile MessageParser<LensIdMessage> PARSER;
    public static final LensIdMessage DEFAULT_INSTANCE = new LensIdMessage();

    static {
        tw.defaultInstanceMap.put(LensIdMessage.class, DEFAULT_INSTANCE);
    }

    public String id_;

    public LensIdMessage() {
        // Starts empty, so reads of the id never see null.
        id_ = "";
    }

    @Override
    public final Object a(tw.g method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensIdMessage();
            case NEW_BUILDER:
                return new LensIdMessage.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fieldNames = {""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked under the class lock: after the first call the volatile PARSER is
                // returned without locking, and the re-read inside the lock stops a second parser
                // from being made.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensIdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Mutates the given message in place, with no builder or copy; message itself must be non-null
     * or the field write throws NullPointerException.
     */
    public static void setId(LensIdMessage message, String id) {
        // Throws NullPointerException when id is null.
        id.getClass();
        message.id_ = id;
    }

    public static final class Builder extends tw.a<LensIdMessage, LensIdMessage.Builder> implements LensIdMessageOrBuilder {

        public Builder() {
            super(LensIdMessage.DEFAULT_INSTANCE);
        }

    }
}
