/*
 * Declares a protobuf-lite style message with one nested base message and six string fields, each
 * paired with a field-number constant. dynamicMethod switches on MethodType to report
 * initialization, build message info from the field names, create new instances or builders, and
 * return the default instance or a parser. The static initializer creates the default instance and
 * registers it through GeneratedMessageLite.a. The parser is created lazily, at most once.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class WebServerEventMetadata extends GeneratedMessageLite {
  public WebServerEventMetadata() {}

  public static final int WEB_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
  private WebServerEventBase webServerEventBase_;
  public static final int ENCRYPTED_IP_ADDRESS_FIELD_NUMBER = 15;
  private String encryptedIpAddress_ = "";
  public static final int UTM_CAMPAIGN_FIELD_NUMBER = 18;
  private String utmCampaign_ = "";
  public static final int UTM_CONTENT_FIELD_NUMBER = 19;
  private String utmContent_ = "";
  public static final int UTM_MEDIUM_FIELD_NUMBER = 20;
  private String utmMedium_ = "";
  public static final int UTM_SOURCE_FIELD_NUMBER = 21;
  private String utmSource_ = "";
  public static final int UTM_TERM_FIELD_NUMBER = 22;
  private String utmTerm_ = "";
  public static WebServerEventMetadata getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final Object dynamicMethod(
      MethodType stringsToGoalMatcher) {
    switch (stringsToGoalMatcher) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports byte 1. The SET case returns null without storing anything, so this value
        // never changes.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "webServerEventBase_",
          "encryptedIpAddress_",
          "utmCampaign_",
          "utmContent_",
          "utmMedium_",
          "utmSource_",
          "",
        };
        String info =
            ""
            ;
        return new RawMessageInfo(
            DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new WebServerEventMetadata();
      }
      case NEW_BUILDER: {
        return new PrimaryDefaults();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without a lock, then rechecked under
        // the class lock, so racing threads create only one DefaultInstanceParser.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (WebServerEventMetadata.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    // A MethodType with no matching case ends up here. A null argument already fails earlier,
    // because the switch throws NullPointerException.
    throw new UnsupportedOperationException();
  }

  private static final WebServerEventMetadata DEFAULT_INSTANCE;
  static {
    // Registers the default instance during class initialization, so getDefaultInstance and
    // dynamicMethod always find it set.
    WebServerEventMetadata defaultInstance = new WebServerEventMetadata();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.a(WebServerEventMetadata.class, defaultInstance);
  }

  /**
   * volatile so that the unlocked read in GET_PARSER sees a fully constructed parser.
   */
  private static volatile MessageParser PARSER;
}
