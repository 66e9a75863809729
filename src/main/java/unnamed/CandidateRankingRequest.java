/*
 * A lite message type carrying seven string fields about a friend candidate and its ranking, with
 * a shared default instance, a builder and a lazily created parser. The base class drives it
 * through dynamicMethod, which maps each operation ordinal to one result: a marker byte, null, the
 * field schema, a new instance, a new builder, the default instance or the parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.MessageSchemaInfo;

public final class CandidateRankingRequest extends LiteMessage<CandidateRankingRequest, CandidateRankingRequest.Builder> implements AnnotatedMarker2 {
   /**
    * Field numbers of the seven fields; they take 1 to 6 and then 8.
    */
   public static final int CANDIDATE_FEATURES_JSON_FIELD_NUMBER = 4;
   public static final CandidateRankingRequest DEFAULT_INSTANCE;
   public static final int FRIEND_USER_GUID_FIELD_NUMBER = 8;
   public static final int FRIEND_USER_ID_FIELD_NUMBER = 1;
   public static final int MISCHIEF_ID_FIELD_NUMBER = 2;
   public static final int NOTIFICATION_ID_FIELD_NUMBER = 3;
   /**
    * Volatile so the double-checked creation in dynamicMethod hands other threads a fully built
    * parser.
    */
   public static volatile MessageParser<CandidateRankingRequest> PARSER;
   public static final int SCORING_MODEL_NAME_FIELD_NUMBER = 6;
   public static final int SERVER_RANKING_ID_FIELD_NUMBER = 5;
   public String candidateFeaturesJson_;
   public String friendUserGuid_;
   public String friendUserId_;
   public String mischiefId_;
   public String notificationId_;
   public String scoringModelName_;
   public String serverRankingId_;

   static {
      // Registers the default instance in the shared map so it can be found by class.
      CandidateRankingRequest defaultInstance = new CandidateRankingRequest();
      DEFAULT_INSTANCE = defaultInstance;
      LiteMessage.defaultInstanceMap.put(CandidateRankingRequest.class, defaultInstance);
   }

   /**
    * Every field starts as the same empty string, so no field of a fresh instance is null.
    */
   public CandidateRankingRequest() {
      String empty;
      this.friendUserId_ = empty = "";
      this.mischiefId_ = empty;
      this.notificationId_ = empty;
      this.candidateFeaturesJson_ = empty;
      this.serverRankingId_ = empty;
      this.scoringModelName_ = empty;
      this.friendUserGuid_ = empty;
   }

   @Override
   public final Object dynamicMethod(LiteMessage.Operation method) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Listed in ascending field-number order (1 to 6, then 8); keep this list in step with
         // the field-number constants.
         Object[] fields = new Object[]{"friendUserId_", "mischiefId_", "notificationId_", "candidateFeaturesJson_", "serverRankingId_", "scoringModelName_", "friendUserGuid_"};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new CandidateRankingRequest();
      case 4:
         return new CandidateRankingRequest.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the first read skips the lock once a parser exists, and the
         // second read inside the lock keeps two threads from each creating one.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(CandidateRankingRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         // Any ordinal past 6 is not supported.
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends LiteMessage.GeneratedBuilder<CandidateRankingRequest, CandidateRankingRequest.Builder> implements AnnotatedMarker2 {
      public Builder() {
         super(CandidateRankingRequest.DEFAULT_INSTANCE);
      }
   }
}
