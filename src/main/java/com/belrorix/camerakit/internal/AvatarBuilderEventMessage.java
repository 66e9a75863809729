/*
 * Declares a protobuf-lite style message with two fields, a nested event base message and an int
 * builder type, and serves the generated-message runtime through dynamicMethod. The static block
 * builds one default instance and registers it for the class. dynamicMethod then hands out fresh
 * instances, a TrackingEventBuilder, field metadata, and one parser built from that default
 * instance and created on first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AvatarBuilderEventMessage extends GeneratedMessageLite {
  public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 2;
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  private static final AvatarBuilderEventMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER = null;
  private int avatarBuilderType_;
  private AppEventBase bitmojiAppEventBase_;

  static {
    AvatarBuilderEventMessage avatarBuilderEventMessage = new AvatarBuilderEventMessage();
    DEFAULT_INSTANCE = avatarBuilderEventMessage;
    GeneratedMessageLite.registerDefaultInstance(AvatarBuilderEventMessage.class, avatarBuilderEventMessage);
  }

  public static AvatarBuilderEventMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final Object dynamicMethod(MethodType methodType) {
    switch (methodType) {
      case NEW_MUTABLE_INSTANCE:
        return new AvatarBuilderEventMessage();
      case NEW_BUILDER:
        return new TrackingEventBuilder();
      case BUILD_MESSAGE_INFO:
        // Field names are listed in field-number order, 1 then 2.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "avatarBuilderType_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read once without a lock and read again
        // under the class lock, so concurrent callers create only one parser.
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
          synchronized (AvatarBuilderEventMessage.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports initialized (1), so the matching setter case below has nothing to store.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
