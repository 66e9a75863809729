/*
 * Message type holding six string fields numbered 1 to 6, built on tw like its siblings: a static
 * block registers the single default instance, and a(...) dispatches on the tw.g ordinal to hand
 * out schema info, new instances, builders, the default instance or one shared, lazily created
 * parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CampaignEventMessage extends tw<CampaignEventMessage, CampaignEventMessage.Builder> implements CampaignEventMessageOrBuilder {
   /**
    * Field numbers do not follow the declaration order of the fields below, and the schema array
    * in case 2 is ordered by these numbers.
    */
   public static final int CAMPAIGN_EVENT_TYPE_FIELD_NUMBER = 1;
   public static final int CAMPAIGN_LIST_FIELD_NUMBER = 3;
   public static final int CAMPAIGN_RANKING_METADATA_FIELD_NUMBER = 6;
   public static final CampaignEventMessage DEFAULT_INSTANCE;
   public static final int EXPERIMENT_ID_FIELD_NUMBER = 2;
   public static final int LAST_KNOWN_COUNTRY_FIELD_NUMBER = 5;
   public static volatile ey<CampaignEventMessage> PARSER;
   public static final int STUDY_LIST_FIELD_NUMBER = 4;
   public String campaignEventType_ = "";
   public String campaignList_ = "";
   public String campaignRankingMetadata_ = "";
   public String experimentId_ = "";
   public String lastKnownCountry_ = "";
   public String studyList_ = "";

   static {
      CampaignEventMessage instance = new CampaignEventMessage();
      DEFAULT_INSTANCE = instance;
      tw.defaultInstanceMap.put(CampaignEventMessage.class, instance);
   }

   @Override
   public final Object a(tw.g method) {
      switch (method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         // Names appear in field-number order, from campaignEventType_ (1) through
         // campaignRankingMetadata_ (6), not in declaration order.
         Object[] fields = new Object[]{"campaignEventType_", "experimentId_", "campaignList_", "studyList_", "lastKnownCountry_", "campaignRankingMetadata_"};
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new CampaignEventMessage();
      case 4:
         return new CampaignEventMessage.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         ey parser = PARSER;
         // Double-checked locking under the class monitor, with PARSER volatile, creates at most
         // one parser even when first calls race.
         if (parser == null) {
            synchronized (CampaignEventMessage.class) {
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

   public static final class Builder extends tw.a<CampaignEventMessage, CampaignEventMessage.Builder> implements CampaignEventMessageOrBuilder {
      public Builder() {
         super(CampaignEventMessage.DEFAULT_INSTANCE);
      }
   }
}
