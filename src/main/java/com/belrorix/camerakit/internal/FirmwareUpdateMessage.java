/*
 * Declares a protobuf-lite style message with three fields, a nested DeviceInfo message and two
 * strings, and serves the generated-message runtime through dynamicMethod. The static block
 * creates one default instance and registers it for the class. dynamicMethod hands out fresh
 * instances, a ContentBuilder, field metadata, and a single parser built from the default instance
 * when first requested.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FirmwareUpdateMessage extends GeneratedMessageLite {
  public static final int CHEERIOS_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
  private static final FirmwareUpdateMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER = null;
  public static final int TARGET_FW_VERSION_FIELD_NUMBER = 2;
  public static final int UPDATE_TYPE_FIELD_NUMBER = 3;
  private DeviceInfo cheeriosBaseServerEvent_;
  /**
   * Both string fields start as empty strings rather than null.
   */
  private String targetFwVersion_ = "";
  private String updateType_ = "";

  static {
    FirmwareUpdateMessage firmwareUpdateMessage = new FirmwareUpdateMessage();
    DEFAULT_INSTANCE = firmwareUpdateMessage;
    GeneratedMessageLite.registerDefaultInstance(FirmwareUpdateMessage.class, firmwareUpdateMessage);
  }

  public static FirmwareUpdateMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final Object dynamicMethod(MethodType methodType) {
    switch (methodType) {
      case NEW_MUTABLE_INSTANCE:
        return new FirmwareUpdateMessage();
      case NEW_BUILDER:
        return new ContentBuilder();
      case BUILD_MESSAGE_INFO:
        // Field names follow field-number order 1, 2, 3, matching the constants above.
        return new RawMessageInfo(
            DEFAULT_INSTANCE, "", new Object[]{"cheeriosBaseServerEvent_", "targetFwVersion_", "updateType_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without a lock, then read again
        // under the class lock, so concurrent first calls create only one parser.
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
          synchronized (FirmwareUpdateMessage.class) {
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
        // Always reports initialized (1), so the setter case below stores nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
