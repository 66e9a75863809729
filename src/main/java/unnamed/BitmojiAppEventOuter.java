/*
 * Message type with one field, bitmojiAppEventBase_, whose field number is 1. A single
 * DEFAULT_INSTANCE is created when the class loads and registered in tw.defaultInstanceMap under
 * this class. The method a answers each tw.g request by returning one of these: that instance, a
 * new empty object, a new Builder, schema info, or a parser built lazily from the default
 * instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEventOuter extends tw<BitmojiAppEventOuter, BitmojiAppEventOuter.Builder> implements EventMarker5 {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile ey<BitmojiAppEventOuter> PARSER;
    public static final BitmojiAppEventOuter DEFAULT_INSTANCE = new BitmojiAppEventOuter();
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    static {
        // Field initializers run before this block, so DEFAULT_INSTANCE is already set and the map
        // never gets null for this class.
        tw.defaultInstanceMap.put(BitmojiAppEventOuter.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends tw.a<BitmojiAppEventOuter, Builder> implements EventMarker5 {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object a(tw.g method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // The object array names the field bitmojiAppEventBase_, so renaming the field
                // without changing this string leaves the two out of step.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEventOuter();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read without a lock, then read
                // again under the class lock, so concurrent first callers create only one parser
                // and later calls skip the lock.
                ey<BitmojiAppEventOuter> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventOuter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
