/*
 * Lite protobuf-style message that holds a nested event base and a sticker picker session duration
 * in milliseconds. Its single dispatch method answers the message runtime's requests: a new
 * instance, a new builder, the schema info, the shared default instance, or a parser that is built
 * lazily and then shared.
 */
package com.belrorix.camerakit.internal;

public final class BitmojiKitSessionEvent extends GeneratedLiteMessage {
  public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int STICKER_PICKER_SESSION_DURATION_MILLIS_FIELD_NUMBER = 2;
  private static final BitmojiKitSessionEvent DEFAULT_INSTANCE = new BitmojiKitSessionEvent();
  private static volatile LiteMessageParser PARSER;
  private BitmojiKitEventBase bitmojiKitEventBase_;
  private long stickerPickerSessionDurationMillis_;

  @Override
  public final Object a(MessageMethod methodType) {
    switch (methodType) {
      case NEW_MUTABLE_INSTANCE:
        return new BitmojiKitSessionEvent();
      case NEW_BUILDER:
        return new BitmojiKitSessionEventBuilder();
      case BUILD_MESSAGE_INFO:
        return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "stickerPickerSessionDurationMillis_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the class builds the parser at most once. PARSER is volatile,
        // so other threads see the instance only after it is fully built.
        LiteMessageParser messageParser = PARSER;
        if (messageParser == null) {
          synchronized (BitmojiKitSessionEvent.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized (1). The matching set request below stores
        // nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static BitmojiKitSessionEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Registers the default instance with the base message class when this class loads.
    GeneratedLiteMessage.a(BitmojiKitSessionEvent.class, DEFAULT_INSTANCE);
  }
}
