/*
 * Declares a protobuf-lite style message holding a latitude and a longitude as doubles, and serves
 * the generated-message runtime through dynamicMethod. The static block creates and registers a
 * single default instance. dynamicMethod hands out fresh instances, a ProfileBuilder, field
 * metadata, and one parser built from that default instance the first time it is asked for.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class GeoPointMessage extends GeneratedMessageLite {
  public static final int LATITUDE_FIELD_NUMBER = 1;
  public static final int LONGITUDE_FIELD_NUMBER = 2;
  private static final GeoPointMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER = null;
  private double latitude_;
  private double longitude_;

  static {
    GeoPointMessage geoPointMessage = new GeoPointMessage();
    DEFAULT_INSTANCE = geoPointMessage;
    GeneratedMessageLite.registerDefaultInstance(GeoPointMessage.class, geoPointMessage);
  }

  public static GeoPointMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final Object dynamicMethod(MethodType methodType) {
    switch (methodType) {
      case NEW_MUTABLE_INSTANCE:
        return new GeoPointMessage();
      case NEW_BUILDER:
        return new ProfileBuilder();
      case BUILD_MESSAGE_INFO:
        // Names follow field numbers: latitude_ is 1, longitude_ is 2.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"latitude_", "longitude_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER ensures concurrent callers create only one
        // parser.
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
          synchronized (GeoPointMessage.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports initialized (1), so the setter case stores nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
