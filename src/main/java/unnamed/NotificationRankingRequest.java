/*
 * Protobuf-lite message with four string fields: notification id, user features JSON, server
 * ranking id and scoring model name, all starting as empty strings. The runtime works with it
 * through dynamicMethod, asking for new instances, builders, the field layout, the shared default
 * instance, and a parser that is created on first request. The static block registers the default
 * instance in defaultInstanceMap so lookups by class find it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NotificationRankingRequest extends GeneratedMessageLite<NotificationRankingRequest, NotificationRankingRequest.NotificationRankingRequestBuilder> implements NotificationRankingRequestOrBuilder {
    /**
     * Wire field numbers: notificationId is 1, userFeaturesJson 2, serverRankingId 3 and
     * scoringModelName 4, matching the order of names in BUILD_MESSAGE_INFO.
     */
    public static final int NOTIFICATION_ID_FIELD_NUMBER = 1;
    public static final NotificationRankingRequest DEFAULT_INSTANCE;
    public static volatile Parser<NotificationRankingRequest> PARSER;
    public static final int SCORING_MODEL_NAME_FIELD_NUMBER = 4;
    public static final int SERVER_RANKING_ID_FIELD_NUMBER = 3;
    public static final int USER_FEATURES_JSON_FIELD_NUMBER = 2;
    public String notificationId_ = "";
    public String scoringModelName_ = "";
    public String serverRankingId_ = "";
    public String userFeaturesJson_ = "";

    static {
        NotificationRankingRequest ranking_request = new NotificationRankingRequest();
        DEFAULT_INSTANCE = ranking_request;
        defaultInstanceMap.put(NotificationRankingRequest.class, ranking_request);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NotificationRankingRequest();
            case NEW_BUILDER:
                return new NotificationRankingRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // Member field names in field-number order, which the runtime pairs with the
                // message info to read and write the fields.
                Object[] objects = new Object[]{"notificationId_", "userFeaturesJson_", "serverRankingId_", "scoringModelName_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. PARSER is volatile, so the unlocked read sees a fully
                // built parser, and the second read under the class lock stops two threads from
                // each creating one.
                Parser<NotificationRankingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationRankingRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so initialization checks pass without inspecting any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is memoized, so the set request does nothing.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class NotificationRankingRequestBuilder extends GeneratedMessageLite.Builder<NotificationRankingRequest, NotificationRankingRequestBuilder> implements NotificationRankingRequestOrBuilder {
        /**
         * Each builder starts from the shared default instance.
         */
        public NotificationRankingRequestBuilder() {
            super(NotificationRankingRequest.DEFAULT_INSTANCE);
        }
    }
}
