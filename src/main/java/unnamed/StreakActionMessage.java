/*
 * Protocol buffers lite message with eight fields: an action type, a correspondent id and guid,
 * several timestamps, a streak count and an application variant; the three strings default to
 * empty. Method a dispatches on the ordinal of the requested operation and returns one of the
 * following: byte 1, null, schema info, a new message, a new builder, the default instance or the
 * shared parser. The static block registers the default instance in the library's class-to-default
 * map.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StreakActionMessage extends tw<StreakActionMessage, StreakActionMessage.Builder> implements ProgressMarker {
    /**
     * Wire field numbers run from 1 to 9 with 8 unused.
     */
    public static final int ACTION_TYPE_FIELD_NUMBER = 1;
    public static final int APPLICATION_VARIANT_FIELD_NUMBER = 7;
    public static final int CORRESPONDENT_GUID_FIELD_NUMBER = 9;
    public static final int CORRESPONDENT_ID_FIELD_NUMBER = 2;
    public static final int CURRENT_STREAK_COUNT_FIELD_NUMBER = 6;
    public static final int CURRENT_STREAK_EXPECTED_EXPIRED_TS_FIELD_NUMBER = 5;
    public static final StreakActionMessage DEFAULT_INSTANCE = new StreakActionMessage();
    public static volatile ey<StreakActionMessage> PARSER;
    public static final int SNAP_SENT_TS_FIELD_NUMBER = 3;
    public static final int STREAK_LAST_UPDATED_TS_FIELD_NUMBER = 4;
    public int actionType_;
    public long currentStreakCount_;
    public long currentStreakExpectedExpiredTs_;
    public long snapSentTs_;
    public long streakLastUpdatedTs_;
    public String correspondentId_ = "";
    public String applicationVariant_ = "";
    public String correspondentGuid_ = "";

    /**
     * Each builder starts from DEFAULT_INSTANCE.
     */
    public static final class Builder extends tw.a<StreakActionMessage, Builder> implements ProgressMarker {
        public Builder() {
            super(StreakActionMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object a(tw.g method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Names are listed in field-number order, 1 through 7 and then 9.
                Object[] objects = {"actionType_", "correspondentId_", "snapSentTs_", "streakLastUpdatedTs_",
                        "currentStreakExpectedExpiredTs_", "currentStreakCount_", "applicationVariant_",
                        "correspondentGuid_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new StreakActionMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked creation: the volatile read avoids locking once PARSER is set,
                // and the second read under the class lock stops two threads from each building a
                // parser.
                ey parser = PARSER;
                if (parser == null) {
                    synchronized (StreakActionMessage.class) {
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
                // Ordinals beyond 6 are rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(StreakActionMessage.class, DEFAULT_INSTANCE);
    }
}
