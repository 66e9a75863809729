/*
 * Defines a message with three fields, a nested event plus disk cache size and capacity, on the
 * lite message runtime. That runtime calls dispatch to get new instances, builders, schema info,
 * the default instance and a parser. One default instance is created and registered when the class
 * loads, and the parser is created only on first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CacheStatsEvent extends MessageLiteBase {
  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
  private BitmojiAnalyticsEvent bitmojiAppEventBase_;

  public static final int DISK_CACHE_SIZE_BYTES_FIELD_NUMBER = 2;
  private long diskCacheSizeBytes_;

  public static final int DISK_CACHE_CAPACITY_BYTES_FIELD_NUMBER = 3;
  private long diskCacheCapacityBytes_;

  public static CacheStatsEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(MethodType methodToInvoke) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE: {
        return new CacheStatsEvent();
      }
      case NEW_BUILDER: {
        return new CacheStatsEventBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // The names list the private fields in field-number order.
          Object[] objects = new Object[] {
            "bitmojiAppEventBase_",
            "diskCacheSizeBytes_",
            "diskCacheCapacityBytes_",
          };
          String info =
            "";
          return new RawProtoInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without a lock, then checked again
        // under the class lock, so at most one parser is stored.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (CacheStatsEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // The message always reports itself as initialized, so setting the memoized flag stores
        // nothing and returns null.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
    // Any method type not handled above reaches this throw.
    throw new UnsupportedOperationException();
  }
  private static final CacheStatsEvent DEFAULT_INSTANCE;

  static {
    CacheStatsEvent defaultInstance = new CacheStatsEvent();

    DEFAULT_INSTANCE = defaultInstance;

    // The default instance is registered with the base class under this class when the class
    // loads.
    MessageLiteBase.registerDefaultInstance(CacheStatsEvent.class, defaultInstance);
  }

  private static volatile MessageParser PARSER;

}
