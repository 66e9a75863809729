/*
 * Protobuf-lite style message for a content fetch, with ten fields: a nested timer event, payload
 * type and size, download hostname, a cfPop value, a cache-hit flag, HTTP status code, protocol
 * and method, and a path. The runtime reaches it only through dynamicMethod. That method makes
 * instances and builders, names the fields, and returns the shared default instance or a parser it
 * creates lazily. The static block builds and registers the default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ContentFetchEvent extends GeneratedMessageLite {
  public static final int BITMOJI_APP_TIMER_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int PAYLOAD_TYPE_FIELD_NUMBER = 2;
  public static final int DOWNLOAD_HOSTNAME_FIELD_NUMBER = 3;
  public static final int CF_POP_FIELD_NUMBER = 4;
  public static final int IS_CF_CACHE_HIT_FIELD_NUMBER = 5;
  public static final int HTTP_STATUS_CODE_FIELD_NUMBER = 6;
  public static final int HTTP_PROTOCOL_FIELD_NUMBER = 7;
  public static final int PAYLOAD_SIZE_BYTES_FIELD_NUMBER = 8;
  public static final int HTTP_METHOD_FIELD_NUMBER = 9;
  public static final int PATH_FIELD_NUMBER = 10;
  /**
   * Nested message field; the constructor leaves it null.
   */
  private NetworkTimerEvent bitmojiAppTimerEventBase_;
  private int payloadType_;
  private String downloadHostname_;
  private String cfPop_;
  private boolean isCfCacheHit_;
  /**
   * Status code and payload size are stored as long, while type, protocol and method are int
   * values.
   */
  private long httpStatusCode_;
  private int httpProtocol_;
  private long payloadSizeBytes_;
  private int httpMethod_;
  private String path_;

  /**
   * String fields start as empty strings rather than null, so an unset message yields non-null
   * strings.
   */
  public ContentFetchEvent() {
    downloadHostname_ = "";
    cfPop_ = "";
    path_ = "";
  }

  public static ContentFetchEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final Object dynamicMethod(MethodType mode) {
    switch (mode) {
      case NEW_MUTABLE_INSTANCE:
        return new ContentFetchEvent();
      case NEW_BUILDER:
        return new EventBuilder();
      case BUILD_MESSAGE_INFO:
        {
          // Names follow the field numbers 1 to 10 declared above, one entry per field.
          Object[] objects =
              new Object[] {
                "bitmojiAppTimerEventBase_",
                "payloadType_",
                "downloadHostname_",
                "cfPop_",
                "isCfCacheHit_",
                "httpStatusCode_",
                "httpProtocol_",
                "payloadSizeBytes_",
                "httpMethod_",
                "path_",
              };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          // Lazy, thread-safe parser creation: the volatile read skips the lock once PARSER is
          // set, and the re-check inside the lock keeps a single parser even when threads race.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ContentFetchEvent.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports initialized; SET_MEMOIZED_IS_INITIALIZED therefore stores nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Runs at class load, so DEFAULT_INSTANCE is set before any static or dynamicMethod call
    // returns it.
    DEFAULT_INSTANCE = new ContentFetchEvent();
    GeneratedMessageLite.a(ContentFetchEvent.class, ContentFetchEvent.DEFAULT_INSTANCE);
  }

  private static volatile MessageParser PARSER;
  private static final ContentFetchEvent DEFAULT_INSTANCE;
}
