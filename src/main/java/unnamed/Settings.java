/*
 * Protobuf-lite message holding a type, an id and a request timing, with two enum types for such
 * values. The runtime drives it through dynamicMethod, which supplies new instances, builders,
 * message info, the default instance and a lazily made parser. The static initializer creates
 * DEFAULT_INSTANCE and registers it, which Builder and the parser depend on.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class Settings extends GeneratedMessageLite<Settings, Settings.Builder> implements Marker6 {
    public static final Settings DEFAULT_INSTANCE;
    public static volatile Parser<Settings> PARSER = null;
    /**
     * Wire field numbers: type is 1, id is 2, request timing is 3.
     */
    public static final int REQUEST_TIMING_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 2;
    /**
     * Stored as the raw enum number so values unknown to PreloadMode survive parsing.
     */
    public int requestTiming_;
    public int type_;
    public String id_ = "";

    public enum AssetMode implements Internal.EnumLite {
        DEVICE_DEPENDENT_ASSET_UNSET(0),
        ASSET(1),
        UNRECOGNIZED(-1);

        public static final Internal.EnumLiteMap<AssetMode> internalValueMap = new Internal.EnumLiteMap<AssetMode>() {};
        public final int number;

        @Override
        public final int getNumber() {
            // UNRECOGNIZED stands for a number outside the known set and has no number of its own.
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        /**
         * Returns null for unknown numbers: 0 gives DEVICE_DEPENDENT_ASSET_UNSET, 1 gives ASSET, 5
         * gives null.
         */
        public static AssetMode forNumber(int value) {
            if (value == 0) {
                return DEVICE_DEPENDENT_ASSET_UNSET;
            }
            if (value != 1) {
                return null;
            }
            return ASSET;
        }

        private AssetMode(int value) {
            this.number = value;
        }
    }

    public enum PreloadMode implements Internal.EnumLite {
        PRELOAD_UNSET(0),
        ON_DEMAND(1),
        REQUIRED(2),
        UNRECOGNIZED(-1);

        public static final Internal.EnumLiteMap<PreloadMode> internalValueMap = new Internal.EnumLiteMap<PreloadMode>() {};
        public final int number;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.number;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        /**
         * Example: 2 gives REQUIRED, 7 gives null.
         */
        public static PreloadMode forNumber(int value) {
            if (value == 0) {
                return PRELOAD_UNSET;
            }
            if (value == 1) {
                return ON_DEMAND;
            }
            if (value != 2) {
                return null;
            }
            return REQUIRED;
        }

        private PreloadMode(int value) {
            this.number = value;
        }
    }

    @Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        Object[] info = null;
        switch (method) {
           case NEW_MUTABLE_INSTANCE: {
                return new Settings();
           }
           case BUILD_MESSAGE_INFO: {
                // The runtime binds to fields by these names, so renaming type_ or requestTiming_
                // must be matched here.
                info = new Object[]{"type_", "", "requestTiming_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
           }
           case NEW_BUILDER: {
            	return new Builder();
           }
           case GET_DEFAULT_INSTANCE: {
            	return DEFAULT_INSTANCE;
           }
           case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates exactly one parser even
                // when threads race here.
                Parser<Settings> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Settings.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
           }
           case GET_MEMOIZED_IS_INITIALIZED: {
                // A constant 1 reports the message as initialized.
                return (byte) 1;
           }
           case SET_MEMOIZED_IS_INITIALIZED: {
            	return null;
           }
           default: {
            throw new UnsupportedOperationException();
           }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Settings, Settings.Builder> implements Marker6 {
        public Builder() {
            super(Settings.DEFAULT_INSTANCE);
        }
    }

    static {
        // DEFAULT_INSTANCE is set before registration in defaultInstanceMap, so lookups through
        // the map get the same object.
        Settings settings = new Settings();
        DEFAULT_INSTANCE = settings;
        defaultInstanceMap.put(Settings.class, settings);
    }
}
