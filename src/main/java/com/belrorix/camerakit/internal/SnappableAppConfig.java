/*
 * Lite protocol message with eight fields, whose numbers 1 through 8 are exposed as constants. A
 * default instance is created and registered when the class loads. dispatchMethod answers the
 * runtime's lifecycle requests: it makes instances and builders, supplies field metadata, returns
 * the default instance and a lazily created parser, and reports initialisation. Static setters
 * write fields directly on a given instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SnappableAppConfig extends GeneratedMessageLite {
    public static final int API_DESCRIPTORS_FIELD_NUMBER = 8;
    private static final SnappableAppConfig DEFAULT_INSTANCE;
    public static final int ENTRY_POINT_FIELD_NUMBER = 4;
    public static final int LAUNCH_PARAMS_FIELD_NUMBER = 7;
    public static final int LURES_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int PERSISTENT_STORE_FIELD_NUMBER = 6;
    public static final int SNAPPABLE_FIELD_NUMBER = 1;
    public static final int USER_DATA_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 3;
    private static final IntConverter apiDescriptors_converter_ = new ApiDescriptorConverter();
    private IntListField apiDescriptors_ = GeneratedMessageLite.emptyIntList();
    private int apiDescriptorsMemoizedSerializedSize;
    private int entryPoint_;
    private LaunchParams launchParams_;
    private Lures lures_;
    private PersistentStore persistentStore_;
    private Snappable snappable_;
    private UserProfile2 userData_;
    private String userId_ = "";

    static {
        // Registration makes this instance the one returned when the runtime looks up the default
        // for this class.
        SnappableAppConfig instance = new SnappableAppConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SnappableAppConfig.class, instance);
    }

    public static void setEntryPoint(SnappableAppConfig config, EntryPoint entryPoint) {
        // getClass is only a null check that throws NullPointerException on a null config; a null
        // entryPoint fails on getNumber instead.
        config.getClass();
        // Only the enum's number is stored, not the enum itself.
        config.entryPoint_ = entryPoint.getNumber();
    }

    public static void setPersistentStore(SnappableAppConfig config, PersistentStore persistentStore) {
        config.getClass();
        // A null persistentStore is stored as given, clearing the field.
        config.persistentStore_ = persistentStore;
    }

    public static void setLaunchParams(SnappableAppConfig config, LaunchParams launchParams) {
        config.getClass();
        config.launchParams_ = launchParams;
    }

    @Override
    public final Object dispatchMethod(MethodType writerType) {
        switch (writerType) {
            case NEW_MUTABLE_INSTANCE:
                return new SnappableAppConfig();
            case NEW_BUILDER:
                return new CoreModule();
            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order, snappable as 1 through apiDescriptors as
                // 8, matching the constants above; reordering them would bind data to the wrong
                // fields.
                Object[] fieldNames = {"snappable_", "lures_", "userId_", "entryPoint_", "userData_", "persistentStore_", "launchParams_", "apiDescriptors_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the volatile PARSER creates the parser at most
                    // once, and the volatile write publishes it fully to other threads.
                    synchronized (SnappableAppConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialised, since this code checks no required fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // The memoized flag is not stored, so the request is ignored.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SnappableAppConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CoreModule newBuilder() {
        // Depends on NEW_BUILDER producing a CoreModule, or this cast fails.
        return (CoreModule) DEFAULT_INSTANCE.createBuilder();
    }
}
