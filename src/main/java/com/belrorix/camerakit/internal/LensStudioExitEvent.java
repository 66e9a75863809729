/*
 * Protocol-buffer-style message with three fields: an event base, a page view time and an exit
 * type. The runtime asks dispatch for new instances, builders, schema info and the parser, and the
 * static block registers the default instance so that lookups by class find it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensStudioExitEvent extends ProtoMessage {
  public static final int EXIT_TYPE_FIELD_NUMBER = 3;
  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int PAGE_VIEW_TIME_FIELD_NUMBER = 2;
  private static volatile MessageParser PARSER;
  private static final LensStudioExitEvent DEFAULT_INSTANCE = new LensStudioExitEvent();
  private int exitType_;
  private LensStudioEventBase lensStudioEventBase_;
  private double pageViewTime_;

  static {
    ProtoMessage.registerDefaultInstance(LensStudioExitEvent.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(ProtoMethod method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new LensStudioExitEvent();
      case NEW_BUILDER:
        return new LensStudioExitEventBuilder();
      case BUILD_MESSAGE_INFO:
        {
          // Field names are listed in field-number order 1, 2, 3, matching the constants above.
          Object[] fields = {"lensStudioEventBase_", "pageViewTime_", "exitType_"};
          LensStudioExitEvent defaultInstance = DEFAULT_INSTANCE;
          return new MessageSchemaInfo(defaultInstance, "", fields);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          // Double-checked locking on the volatile PARSER builds a single parser lazily, even
          // under concurrent calls.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (LensStudioExitEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reports the message as always initialized, so no required-field check runs.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static LensStudioExitEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
