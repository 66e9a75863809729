/*
 * Message with one string field, failReason_, numbered 1. dynamicMethod answers the runtime's
 * requests by kind: new instances and builders, message info naming the field, the shared default
 * instance, and a parser created on first request. The default instance is built and registered
 * when the class initializes.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StatusMessage extends GeneratedMessageLite<StatusMessage, StatusMessageBuilder> {
  public static final int FAIL_REASON_FIELD_NUMBER = 1;

  private String failReason_ = "";

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE: {
        return new StatusMessage();
      }
      case NEW_BUILDER: {
        return new StatusMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects=new Object[] {
            "failReason_",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE,
              "",
              objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: the volatile PARSER is read without a lock, then re-read under
        // the class lock so concurrent first calls create only one parser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (com.belrorix.camerakit.internal.StatusMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new MessageHolder(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports 1 and set requests return null, so no initialization state is stored.
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Reached only for a kind not handled above.
    throw new UnsupportedOperationException();
  }

  private static final com.belrorix.camerakit.internal.StatusMessage DEFAULT_INSTANCE;
  static {
    StatusMessage defaultInstance = new StatusMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration lets lookups by class find this default instance.
    GeneratedMessageLite.registerDefaultInstance(com.belrorix.camerakit.internal.StatusMessage.class, defaultInstance);
  }

  public static com.belrorix.camerakit.internal.StatusMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser PARSER;

}
