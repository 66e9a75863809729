/*
 * Protocol-buffer-lite message describing one suggested-friend impression: the event type, model
 * and ranking details, the suggested friend's identifiers, flags about the user and the
 * suggestion, and search-query attributes. Field numbers skip 2, 25, 27, 28, 30, 31, 36 and 37. As
 * with the other messages, dynamicMethod supplies instances, a DefaultLensRequestBuilder, the
 * schema, the default instance and a lazily created MessageHolder parser. The static initializer
 * registers the default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SuggestedFriendImpressionEvent extends GeneratedMessageLite {
    private static final SuggestedFriendImpressionEvent DEFAULT_INSTANCE;
    /**
     * Each *_FIELD_NUMBER constant is the wire tag of the field declared right after it, and the
     * two must stay paired.
     */
    public static final int SUGGESTED_FRIEND_EVENT_TYPE_FIELD_NUMBER = 1;
    private int suggestedFriendEventType_;
    public static final int SUGGEST_REASON_FIELD_NUMBER = 3;
    /**
     * The string fields start non-null, so reading an unset one never yields null.
     */
    private String suggestReason_ = "";
    public static final int FEATURE_JSON_FIELD_NUMBER = 4;
    private String featureJson_ = "";
    public static final int MODEL_ID_FIELD_NUMBER = 5;
    private String modelId_ = "";
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 6;
    /**
     * The long fields start at 0 and the booleans at false, so an unset field reads the same as
     * one explicitly set to 0 or false.
     */
    private long experimentId_;
    public static final int MODEL_DEPLOYMENT_TS_FIELD_NUMBER = 7;
    private long modelDeploymentTs_;
    public static final int RANKING_GENERATION_TS_FIELD_NUMBER = 8;
    private long rankingGenerationTs_;
    public static final int IMPRESSION_ID_FIELD_NUMBER = 9;
    private long impressionId_;
    public static final int WITH_ADDED_FIELD_NUMBER = 10;
    private boolean withAdded_;
    public static final int WITH_RENDERED_BEFORE_LAST_ADDED_SUGGESTION_FIELD_NUMBER = 11;
    private boolean withRenderedBeforeLastAddedSuggestion_;
    public static final int WITH_FIRST_TIME_SEEN_FIELD_NUMBER = 12;
    private boolean withFirstTimeSeen_;
    public static final int INDEX_FIELD_NUMBER = 13;
    private long index_;
    public static final int PLACEMENT_FIELD_NUMBER = 14;
    private String placement_ = "";
    public static final int LOCATION_FIELD_NUMBER = 15;
    private int location_;
    public static final int TREATMENT_FIELD_NUMBER = 16;
    private String treatment_ = "";
    public static final int WITH_L30_USER_FIELD_NUMBER = 17;
    private boolean withL30User_;
    public static final int WITH_SAMPLED_USER_FIELD_NUMBER = 18;
    private boolean withSampledUser_;
    public static final int OTHER_PARAMS_FIELD_NUMBER = 19;
    private String otherParams_ = "";
    public static final int PAGE_MAP_FIELD_NUMBER = 20;
    private String pageMap_ = "";
    public static final int WITH_IN_CONTACT_FIELD_NUMBER = 21;
    private boolean withInContact_;
    public static final int SCORE_FIELD_NUMBER = 22;
    /**
     * score_ is the only floating-point field and defaults to 0.0.
     */
    private double score_;
    public static final int ALGORITHM_FIELD_NUMBER = 23;
    private String algorithm_ = "";
    public static final int FRIEND_USER_ID_FIELD_NUMBER = 24;
    private String friendUserId_ = "";
    public static final int FRIEND_USER_GUID_FIELD_NUMBER = 26;
    private String friendUserGuid_ = "";
    public static final int INFERENCE_ID_FIELD_NUMBER = 29;
    private String inferenceId_ = "";
    public static final int QUERY_TYPE_FIELD_NUMBER = 32;
    private String queryType_ = "";
    public static final int IS_QUERY_IN_REG_FIELD_NUMBER = 33;
    private boolean isQueryInReg_;
    public static final int TOTAL_HITS_FIELD_NUMBER = 34;
    private long totalHits_;
    public static final int NUM_HOP_FIELD_NUMBER = 35;
    private long numHop_;
    public static final int IS_RANDOM_FIELD_NUMBER = 38;
    private boolean isRandom_;
    private static volatile MessageParser PARSER;

    public static SuggestedFriendImpressionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new SuggestedFriendImpressionEvent();
            case NEW_BUILDER:
                return new DefaultLensRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // Entries follow ascending field number, which matches the declaration order
                // above; adding a field means inserting its name at the matching position.
                Object[] objects = {"suggestedFriendEventType_", "suggestReason_", "featureJson_", "modelId_", "experimentId_", "modelDeploymentTs_", "rankingGenerationTs_", "impressionId_", "withAdded_", "withRenderedBeforeLastAddedSuggestion_", "withFirstTimeSeen_", "index_", "placement_", "location_", "treatment_", "", "withSampledUser_", "otherParams_", "pageMap_", "withInContact_", "score_", "algorithm_", "friendUserId_", "friendUserGuid_", "inferenceId_", "queryType_", "isQueryInReg_", "totalHits_", "", "isRandom_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER ensures concurrent first callers
                // share one MessageHolder.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SuggestedFriendImpressionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports 1, meaning initialized; the SET case below stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs once at class initialization, so getDefaultInstance never returns null after the
        // class is loaded.
        SuggestedFriendImpressionEvent defaultInstance = new SuggestedFriendImpressionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SuggestedFriendImpressionEvent.class, defaultInstance);
    }
}
