/*
 * Protocol-buffer lite message for a share session: duration, source, chosen destination, two
 * URLs, a status, and lists of available and seen destinations. dynamicMethod answers the
 * runtime's requests for instances, builders, schema info and the parser, all anchored on one
 * registered default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;
import unnamed.ProtoUtil.ProtoList;

public final class ShareSessionEvent extends GeneratedMessageLite {
  /**
   * Strings start empty and repeated fields start as shared empty int lists, so a fresh instance
   * has no null fields.
   */
  public ShareSessionEvent() {
    deepLinkUrl_ = "";
    webPageUrl_ = "";
    destinationsAvailable_ = GeneratedMessageLite.emptyIntList();
    destinationsSeen_ = GeneratedMessageLite.emptyIntList();
  }

  public static final int SESSION_TIME_SEC_FIELD_NUMBER = 1;

  private long sessionTimeSec_;
  public static final int SOURCE_FIELD_NUMBER = 2;

  private int source_;
  public static final int DESTINATION_SELECTED_FIELD_NUMBER = 3;

  private int destinationSelected_;
  public static final int DEEP_LINK_URL_FIELD_NUMBER = 4;

  private String deepLinkUrl_;
  public static final int WEB_PAGE_URL_FIELD_NUMBER = 5;

  private String webPageUrl_;
  public static final int SHARE_STATUS_FIELD_NUMBER = 6;

  private int shareStatus_;
  public static final int DESTINATIONS_AVAILABLE_FIELD_NUMBER = 7;

  private ProtoList destinationsAvailable_;
  public static final int DESTINATIONS_SEEN_FIELD_NUMBER = 8;

  private ProtoList destinationsSeen_;

  private static final EnumListConverter destinationsAvailable_converter_ =
      new DestinationsAvailableConverter();
  private int destinationsAvailableMemoizedSerializedSize;

  private static final EnumListConverter destinationsSeen_converter_ =
      new DestinationsSeenConverter();
  private int destinationsSeenMemoizedSerializedSize;

  public static ShareSessionEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ShareSessionEvent();
      case NEW_BUILDER:
        return new ShareSessionEventBuilder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case BUILD_MESSAGE_INFO:
        // Field names listed in field-number order, 1 to 8, matching the constants above.
        Object[] objects = {
          "sessionTimeSec_",
          "source_",
          "destinationSelected_",
          "deepLinkUrl_",
          "webPageUrl_",
          "shareStatus_",
          "destinationsAvailable_",
          "destinationsSeen_"
        };
        String info = "";
        return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      case GET_PARSER:
        MessageParser parser = PARSER;
        // Double-checked lazy creation: the volatile PARSER is read without locking and then
        // checked again under the class lock, so only one parser is ever stored.
        if (parser == null) {
          synchronized (ShareSessionEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reports initialized in every case, and SET_MEMOIZED_IS_INITIALIZED stores nothing.
        return Byte.valueOf((byte) 1);
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final ShareSessionEvent DEFAULT_INSTANCE = new ShareSessionEvent();

  static {
    // Registers the default instance with the runtime when the class loads.
    GeneratedMessageLite.registerDefaultInstance(ShareSessionEvent.class, DEFAULT_INSTANCE);
  }

  private static volatile MessageParser PARSER;
}
