/*
 * Protocol-buffer lite message describing a launch request with seven fields. The base class
 * drives parsing, building and defaults through dynamicMethod. Static setters write fields of a
 * given message directly.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LaunchRequest extends GeneratedMessageLite<LaunchRequest, LaunchRequest.Builder> implements ServiceAliasInterface {
    public static final int ENTRY_POINT_FIELD_NUMBER = 4;
    public static final int LAUNCH_PARAMS_FIELD_NUMBER = 7;
    public static final int LURES_FIELD_NUMBER = 2;
    /**
     * Shared empty message, registered in defaultInstanceMap by the static block below. Builders
     * and the lazily created parser start from it.
     */
    public static final LaunchRequest DEFAULT_INSTANCE = new LaunchRequest();
    /**
     * Volatile, so a thread reading it outside the lock sees a fully built parser.
     */
    public static volatile MessageParser<LaunchRequest> PARSER;
    public static final int PERSISTENT_STORE_FIELD_NUMBER = 6;
    public static final int SNAPPABLE_FIELD_NUMBER = 1;
    public static final int USER_DATA_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 3;
    /**
     * Holds the enum's number rather than the enum, so MAP is stored as 5.
     */
    public int entryPoint_;
    public DataMessage launchParams_;
    public NearbyLuresResponse lures_;
    public StoreMessage persistentStore_;
    public SessionState snappable_;
    public UserProfile2 userData_;
    public String userId_ = "";

    static {
        GeneratedMessageLite.defaultInstanceMap.put(LaunchRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Dispatches on the ordinal of MethodToInvoke, so each case depends on that enum's
        // declaration order.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Names follow field-number order, from snappable_ (1) to launchParams_ (7),
                // matching the constants above.
                Object[] objects = new Object[] {"snappable_", "lures_", "userId_", "entryPoint_", "userData_", "persistentStore_", "launchParams_"};
                return new RawMessageInfo(LaunchRequest.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new LaunchRequest();
            }
            case 4: {
                return new LaunchRequest.Builder();
            }
            case 5: {
                return LaunchRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the unlocked read is the common path. The second read
                // under the class lock keeps two threads from each building a parser.
                MessageParser parser = LaunchRequest.PARSER;
                if (parser == null) {
                    synchronized (LaunchRequest.class) {
                        parser = LaunchRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(LaunchRequest.DEFAULT_INSTANCE);
                            LaunchRequest.PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static void setEntryPoint(LaunchRequest request, EntryPoint entryPoint) {
        // getNumber throws IllegalArgumentException for UNRECOGNIZED, and a null entryPoint throws
        // NullPointerException.
        request.entryPoint_ = entryPoint.getNumber();
    }
    public static void setLaunchParams(LaunchRequest request, DataMessage launchParams) {
        // getClass() serves as a null check: a null argument throws NullPointerException before
        // the field is assigned.
        launchParams.getClass();
        request.launchParams_ = launchParams;
    }
    public static void setPersistentStore(LaunchRequest request, StoreMessage persistentStore) {
        // Same null check as in setLaunchParams.
        persistentStore.getClass();
        request.persistentStore_ = persistentStore;
    }


    /**
     * Builder whose starting message is DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<LaunchRequest, Builder>
            implements ServiceAliasInterface {
        public Builder() {
            super(LaunchRequest.DEFAULT_INSTANCE);
        }
    }


    /**
     * Numbers 0 to 5 name the known entry points. UNRECOGNIZED (-1) has no number of its own, so
     * getNumber throws for it.
     */
    public enum EntryPoint implements ProtoUtil.NumberedEnum {
        LIVE_CAMERA(0),
        STORY_REPLY(1),
        CHAT_REPLY(2),
        RESTART(3),
        PREVIEW_CANCEL(4),
        MAP(5),
        UNRECOGNIZED(-1);

        public static final ProtoUtil.EnumTypeMap<EntryPoint> internalValueMap = new ProtoUtil.EnumTypeMap<EntryPoint>() {
        };
        public final int number;

        private EntryPoint(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return this.number;
        }
    }
}
