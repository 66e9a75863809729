/*
 * Protobuf-lite message with one nested message field, number 1. dynamicMethod serves the lite
 * runtime's requests for new instances, builders, schema info, the shared default instance and a
 * parser created on first use.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent extends
    GeneratedMessageLite
{
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  private BitmojiAnalyticsEvent bitmojiAppEventBase_;

  @Override
  public final Object dynamicMethod(final MethodToInvoke l) {
    switch (l) {
      case NEW_MUTABLE_INSTANCE: {
        return new BitmojiAppEvent();
      }
      case NEW_BUILDER: {
        return new BitmojiAppEventBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // These field names go with the schema string to RawMessageInfo, which maps them onto
          // the message's declared fields, so they must match those fields.
          Object[] os ={
              "bitmojiAppEventBase_",
          };
          final String info =
              "";
          return new RawMessageInfo(
              DEFAULT_INSTANCE, info, os);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read once without the lock, then read
        // again under the class lock, so racing threads create only one parser.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (BitmojiAppEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceParser(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Returns 1 every time, so the message always reports itself initialized, and the matching
      // set request below does nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final BitmojiAppEvent DEFAULT_INSTANCE;
  static {
    // The static initializer registers the default instance with the runtime, so it exists before
    // any dynamicMethod call returns it.
    BitmojiAppEvent defaultInstance = new BitmojiAppEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BitmojiAppEvent.class, defaultInstance);
  }

  public static BitmojiAppEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;
}
