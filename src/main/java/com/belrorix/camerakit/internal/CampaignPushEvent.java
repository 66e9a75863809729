/*
 * Holds one campaign push event as a lite protocol buffer message of 24 fields: seventeen strings,
 * two doubles, four ints and one boolean. Every runtime request goes through a(), which switches
 * on the MessageMethod to create an empty instance or builder, supply field metadata, return the
 * shared default instance, or lazily build one parser shared by all threads. The default instance
 * is built once in the static initializer.
 */
package com.belrorix.camerakit.internal;

public final class CampaignPushEvent extends GeneratedLiteMessage {
  /**
   * Field numbers run from 1 to 24 with no gaps, one for each field declared below, and the names
   * array in a() follows the same order.
   */
  public static final int CAMPAIGN_EVENT_TYPE_FIELD_NUMBER = 1;
  public static final int CAMPAIGN_NAME_FIELD_NUMBER = 11;
  public static final int CHAT_TEAMSNAP_ID_FIELD_NUMBER = 19;
  public static final int CONTENT_IDENTIFIER_FIELD_NUMBER = 24;
  public static final int EXPERIMENT_ID_FIELD_NUMBER = 10;
  public static final int FILTER_LENS_ID_FIELD_NUMBER = 20;
  public static final int FRIEND_GHOST_IDS_FIELD_NUMBER = 21;
  public static final int GROWTH_NOTIFICATION_CHANNEL_TYPE_FIELD_NUMBER = 22;
  public static final int LAST_APP_OPEN_TS_FIELD_NUMBER = 12;
  public static final int LAST_KNOWN_COUNTRY_FIELD_NUMBER = 16;
  public static final int LAST_STORY_VIEW_TS_FIELD_NUMBER = 13;
  public static final int NOTIFICATION_ID_FIELD_NUMBER = 3;
  public static final int NOTIFICATION_METADATA_FIELD_NUMBER = 14;
  public static final int NOTIFICATION_RESULT_FIELD_NUMBER = 4;
  /**
   * Created lazily by GET_PARSER; it is volatile so that a parser stored under the lock is seen
   * fully built by threads that read it without locking.
   */
  private static volatile LiteMessageParser PARSER = null;
  public static final int PUSH_TYPE_FIELD_NUMBER = 5;
  public static final int RANKING_MODE_FIELD_NUMBER = 8;
  public static final int SAMPLING_TAG_FIELD_NUMBER = 6;
  public static final int SNAP_TEAMSNAP_ID_FIELD_NUMBER = 18;
  public static final int STORY_PUSH_TYPE_FIELD_NUMBER = 17;
  public static final int STUDY_NAME_FIELD_NUMBER = 9;
  public static final int TARGET_STATUS_FIELD_NUMBER = 2;
  public static final int TRANSIENT_EVENT_ID_FIELD_NUMBER = 23;
  public static final int UNINSTALLED_APP_PLATFORM_FIELD_NUMBER = 15;
  public static final int WITH_UNIVERSAL_HOLDOUT_FIELD_NUMBER = 7;
  private static final CampaignPushEvent DEFAULT_INSTANCE;
  private int growthNotificationChannelType_;
  private double lastAppOpenTs_;
  private double lastStoryViewTs_;
  private int notificationResult_;
  private int rankingMode_;
  private int storyPushType_;
  private boolean withUniversalHoldout_;
  private String campaignEventType_ = "";
  private String targetStatus_ = "";
  private String notificationId_ = "";
  private String pushType_ = "";
  private String samplingTag_ = "";
  private String studyName_ = "";
  private String experimentId_ = "";
  private String campaignName_ = "";
  private String notificationMetadata_ = "";
  private String uninstalledAppPlatform_ = "";
  private String lastKnownCountry_ = "";
  private String snapTeamsnapId_ = "";
  private String chatTeamsnapId_ = "";
  private String filterLensId_ = "";
  private String friendGhostIds_ = "";
  private String transientEventId_ = "";
  private String contentIdentifier_ = "";

  @Override
  public final Object a(MessageMethod methodType) {
    switch (methodType) {
      case NEW_MUTABLE_INSTANCE:
        return new CampaignPushEvent();
      case NEW_BUILDER:
        return new DefaultSchemaProvider();
      case BUILD_MESSAGE_INFO:
        {
          // Names are listed by field number, from campaignEventType_ (1) to contentIdentifier_
          // (24); adding, removing or reordering a field must keep this list, the constants and
          // the field declarations in step.
          Object[] fieldNames = {"campaignEventType_", "targetStatus_", "notificationId_", "notificationResult_", "pushType_", "samplingTag_", "withUniversalHoldout_", "rankingMode_", "studyName_", "experimentId_", "campaignName_", "lastAppOpenTs_", "lastStoryViewTs_", "notificationMetadata_", "uninstalledAppPlatform_", "lastKnownCountry_", "storyPushType_", "snapTeamsnapId_", "chatTeamsnapId_", "filterLensId_", "friendGhostIds_", "growthNotificationChannelType_", "transientEventId_", "contentIdentifier_"};
          return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          // Double-checked locking: the first read skips the lock once a parser exists, and the
          // second read inside the lock stops two racing threads from each creating one.
          LiteMessageParser parser = PARSER;
          if (parser == null) {
            synchronized (CampaignPushEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reports the message as already initialized every time, and the matching set request
        // below stores nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // DEFAULT_INSTANCE is assigned before registration because BUILD_MESSAGE_INFO and GET_PARSER
    // both hand it out.
    CampaignPushEvent instance = new CampaignPushEvent();
    DEFAULT_INSTANCE = instance;
    GeneratedLiteMessage.a(CampaignPushEvent.class, instance);
  }

  public static CampaignPushEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
