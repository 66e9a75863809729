/*
 * Defines a lite protobuf-style message with a single nested field at field number 1, served to
 * the message runtime through dynamicMethod. dynamicMethod returns new instances, a
 * LoggingSchemaAdapter builder, the one-field layout, the shared default instance or a lazily
 * created parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensStudioEvent5 extends GeneratedMessageLite {
  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;

  private static final LensStudioEvent5 DEFAULT_INSTANCE = new LensStudioEvent5();

  private static volatile Parser PARSER;

  private AppSessionEvent lensStudioEventBase_;

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual order.
    GeneratedMessageLite.a(LensStudioEvent5.class, DEFAULT_INSTANCE);
  }

  public final Object dynamicMethod(MethodType method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        {
          return new LensStudioEvent5();
        }
      case NEW_BUILDER:
        return new LoggingSchemaAdapter();
      case BUILD_MESSAGE_INFO:
        {
          // The layout names only lensStudioEventBase_, matching the single field-number constant.
          return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"lensStudioEventBase_"});
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          // The volatile field plus the recheck under the class lock means racing threads share
          // one parser instead of each building their own.
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (LensStudioEvent5.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        {
          // Reports byte 1 no matter whether the nested field is set.
          return Byte.valueOf((byte) 1);
        }
      case SET_MEMOIZED_IS_INITIALIZED:
        {
          // Nothing is stored; the request is accepted and ignored.
          return null;
        }
    }
    // Any MethodType not handled above throws here.
    throw new UnsupportedOperationException();
  }

  public static LensStudioEvent5 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
