/*
 * Defines a lite protobuf-style message holding one nested timer event, one string and three int
 * fields, and answers the message runtime through dynamicMethod. dynamicMethod maps each
 * MethodType request to a new instance, a builder, the field layout, the shared default instance
 * or a lazily built parser. The static block runs once when the class loads.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppTimerEvent extends GeneratedMessageLite {
  public static final int BITMOJI_APP_TIMER_EVENT_BASE_FIELD_NUMBER = 1;

  public static final int CACHE_STATE_FIELD_NUMBER = 5;

  private static final BitmojiAppTimerEvent DEFAULT_INSTANCE = new BitmojiAppTimerEvent();

  public static final int SHARE_ATTRIBUTION_FIELD_NUMBER = 2;

  public static final int STICKER_FORMAT_FIELD_NUMBER = 3;

  public static final int STICKER_SCALE_FIELD_NUMBER = 4;

  private static volatile Parser PARSER;
  private NetworkTimerEvent bitmojiAppTimerEventBase_;
  private int cacheState_;
  private int stickerFormat_;
  private int stickerScale_;
  /**
   * Starts as a non-null string, so reads before any assignment never return null.
   */
  private String shareAttribution_ = "";

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it is
    // passed here with the class.
    GeneratedMessageLite.a(BitmojiAppTimerEvent.class, DEFAULT_INSTANCE);
  }

  public final Object dynamicMethod(MethodType method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BitmojiAppTimerEvent();
      }
      case NEW_BUILDER:
        return new BitmojiAppTimerEventBuilder();
      case BUILD_MESSAGE_INFO: {
        // The field names are listed in the same order as the field-number constants 1 to 5: base,
        // share attribution, format, scale, cache state.
        return new RawMessageInfo(DEFAULT_INSTANCE,
                "",
                new Object[] {"bitmojiAppTimerEventBase_", "shareAttribution_", "stickerFormat_",
                        "stickerScale_", "cacheState_"});
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile read skips the lock once a parser exists, and the
        // second read inside the lock keeps two racing threads from each creating one.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (BitmojiAppTimerEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports byte 1, whatever the field values are.
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        // The memoized value is never stored; the request is accepted and ignored.
        return null;
      }
    }
    // Any MethodType not handled above ends here.
    throw new UnsupportedOperationException();
  }

  public static BitmojiAppTimerEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
