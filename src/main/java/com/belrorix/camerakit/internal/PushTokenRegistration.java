/*
 * Protobuf-lite message with three string fields, numbered 1 to 3, each starting as an empty
 * string rather than null. dynamicMethod serves the lite runtime's requests for new instances,
 * builders, schema info, the shared default instance and a parser created on first use.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushTokenRegistration extends
    GeneratedMessageLite
{
  public static final int DEVICE_TOKEN_HASH_FIELD_NUMBER = 1;
  /**
   * All three string fields start non-null, so an unset field reads as an empty string.
   */
  private String deviceTokenHash_ = "";

  public static final int REASON_FIELD_NUMBER = 2;
  private String reason_ = "";

  public static final int VOIP_DEVICE_TOKEN_HASH_FIELD_NUMBER = 3;
  private String voipDeviceTokenHash_ = "";

  @Override
  public final Object dynamicMethod(final MethodToInvoke l) {
    switch (l) {
      case NEW_MUTABLE_INSTANCE: {
        return new PushTokenRegistration();
      }
      case NEW_BUILDER: {
        return new PushTokenRegistrationBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // The runtime finds fields by these names, so they must match the declared field names;
          // they are listed in field-number order.
          Object[] os ={
              "deviceTokenHash_",
              "reason_",
              "voipDeviceTokenHash_",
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
        Parser parser = PARSER;
        if (parser == null) {
          // Only one parser is created even when threads race: the unlocked read is repeated under
          // the class lock before building.
          synchronized (PushTokenRegistration.class) {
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
      // Returns 1 every time, so this message always reports itself initialized, and the set
      // request below does nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
      default: {
        // Any request not handled above throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final PushTokenRegistration DEFAULT_INSTANCE;
  static {
    // Registering in the static initializer means the default instance exists before any
    // dynamicMethod call can return it.
    PushTokenRegistration defaultInstance = new PushTokenRegistration();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      PushTokenRegistration.class, defaultInstance);
  }

  public static PushTokenRegistration getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;
}
