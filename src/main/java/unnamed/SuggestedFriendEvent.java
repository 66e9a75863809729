/*
 * Defines a lite message type for a suggested-friend event on GeneratedMessageLite, with 24 value
 * fields and a field-number constant for each. A shared DEFAULT_INSTANCE is registered with the
 * base class when the class loads. dynamicMethod answers requests by ordinal with a RawMessageInfo
 * of field names, a new instance, a Builder, the default instance or a lazily created parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Message describing an event around a suggested friend.
 */
public final class SuggestedFriendEvent extends GeneratedMessageLite<SuggestedFriendEvent, SuggestedFriendEvent.Builder> implements EventMarker {
    /**
     * Field numbers do not follow declaration order and are not contiguous; for example, the event
     * type is 1 while algorithm is 23.
     */
    public static final int ALGORITHM_FIELD_NUMBER = 23;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 6;
    public static final int FEATURE_JSON_FIELD_NUMBER = 4;
    public static final int FRIEND_USER_GUID_FIELD_NUMBER = 26;
    public static final int FRIEND_USER_ID_FIELD_NUMBER = 24;
    public static final int IMPRESSION_ID_FIELD_NUMBER = 9;
    public static final int INDEX_FIELD_NUMBER = 13;
    public static final int LOCATION_FIELD_NUMBER = 15;
    public static final int MODEL_DEPLOYMENT_TS_FIELD_NUMBER = 7;
    public static final int MODEL_ID_FIELD_NUMBER = 5;
    public static final int OTHER_PARAMS_FIELD_NUMBER = 19;
    public static final int PAGE_MAP_FIELD_NUMBER = 20;
    /**
     * Set lazily in dynamicMethod; being volatile, a parser published by one thread is seen fully
     * by the others.
     */
    public static volatile Parser<SuggestedFriendEvent> PARSER;
    public static final int PLACEMENT_FIELD_NUMBER = 14;
    public static final int RANKING_GENERATION_TS_FIELD_NUMBER = 8;
    public static final int SCORE_FIELD_NUMBER = 22;
    public static final int SUGGESTED_FRIEND_EVENT_TYPE_FIELD_NUMBER = 1;
    public static final int SUGGEST_REASON_FIELD_NUMBER = 3;
    public static final int TREATMENT_FIELD_NUMBER = 16;
    public static final int WITH_ADDED_FIELD_NUMBER = 10;
    public static final int WITH_FIRST_TIME_SEEN_FIELD_NUMBER = 12;
    public static final int WITH_IN_CONTACT_FIELD_NUMBER = 21;
    public static final int WITH_L30_USER_FIELD_NUMBER = 17;
    public static final int WITH_RENDERED_BEFORE_LAST_ADDED_SUGGESTION_FIELD_NUMBER = 11;
    public static final int WITH_SAMPLED_USER_FIELD_NUMBER = 18;
    /**
     * Declared before the static block, and static initializers run in textual order, so it exists
     * when that block registers it.
     */
    public static final SuggestedFriendEvent DEFAULT_INSTANCE = new SuggestedFriendEvent();
    /**
     * String fields start non-null; the long, int, double and boolean fields keep Java's zero
     * defaults.
     */
    public String algorithm_ = "";
    public long experimentId_;
    public String featureJson_ = "";
    public String friendUserGuid_ = "";
    public String friendUserId_ = "";
    public long impressionId_;
    public long index_;
    public int location_;
    public long modelDeploymentTs_;
    public String modelId_ = "";
    public String otherParams_ = "";
    public String pageMap_ = "";
    public String placement_ = "";
    public long rankingGenerationTs_;
    public double score_;
    public String suggestReason_ = "";
    public int suggestedFriendEventType_;
    public String treatment_ = "";
    public boolean withAdded_;
    public boolean withFirstTimeSeen_;
    public boolean withInContact_;
    public boolean withL30User_;
    public boolean withRenderedBeforeLastAddedSuggestion_;
    public boolean withSampledUser_;

    static {
        // Puts the default instance into GeneratedMessageLite's shared map under this class when
        // the class loads.
        GeneratedMessageLite.defaultInstanceMap.put(SuggestedFriendEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts its state from DEFAULT_INSTANCE and declares no setters, so only the base Builder's
     * methods act on it.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SuggestedFriendEvent, Builder> implements EventMarker {
        public Builder() {
            super(SuggestedFriendEvent.DEFAULT_INSTANCE);
        }
    }

    // Dispatches on the ordinal of the requested operation
    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                // Returns the boxed Byte 1 for every instance, whatever its field values.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Names run mostly by field number, suggestedFriendEventType_ first and
                // friendUserGuid_ last, rather than in declaration order.
                Object[] objects = {"suggestedFriendEventType_", "suggestReason_", "featureJson_", "modelId_",
                        "experimentId_", "modelDeploymentTs_", "rankingGenerationTs_", "impressionId_",
                        "withAdded_", "withRenderedBeforeLastAddedSuggestion_", "withFirstTimeSeen_", "index_",
                        "placement_", "location_", "treatment_", "", "withSampledUser_", "otherParams_",
                        "pageMap_", "withInContact_", "score_", "algorithm_", "friendUserId_", "friendUserGuid_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SuggestedFriendEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the unsynchronized read skips the lock once PARSER is
                // set, and the re-read inside the lock stops two threads from both creating and
                // storing a parser.
                Parser<SuggestedFriendEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (SuggestedFriendEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Reached for any ordinal above 6.
                throw new UnsupportedOperationException();
        }
    }
}
