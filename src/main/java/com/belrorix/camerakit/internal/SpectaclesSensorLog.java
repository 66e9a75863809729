/*
 * Protocol-buffers lite message holding a sensor log record. It has one nested DeviceInfo2 event,
 * two long values and five string logs, numbered 1 to 8. dynamicMethod is the single dispatch
 * point the lite runtime calls to create instances and builders, obtain the schema and parser, and
 * query initialization. A static default instance is created and registered at class load, and the
 * parser is created lazily on first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SpectaclesSensorLog extends GeneratedMessageLite {
  public SpectaclesSensorLog() {
    // String fields start empty rather than null, matching the protobuf default for unset strings.
    activityLog_ = "";
    alsLog_ = "";
    batteryLog_ = "";
    chargeLog_ = "";
    wearLog_ = "";
  }
  public static final int SPECTACLES_TRACKED_SERVER_EVENT_FIELD_NUMBER = 1;
  private DeviceInfo2 spectaclesTrackedServerEvent_;

  public static final int TIME_OF_CAPTURE_FIELD_NUMBER = 2;
  private long timeOfCapture_;

  public static final int UTC_OFFSET_SECONDS_FIELD_NUMBER = 3;
  private long utcOffsetSeconds_;

  public static final int ACTIVITY_LOG_FIELD_NUMBER = 4;
  private String activityLog_;

  public static final int ALS_LOG_FIELD_NUMBER = 5;
  private String alsLog_;

  public static final int BATTERY_LOG_FIELD_NUMBER = 6;
  private String batteryLog_;

  public static final int CHARGE_LOG_FIELD_NUMBER = 7;
  private String chargeLog_;

  public static final int WEAR_LOG_FIELD_NUMBER = 8;
  private String wearLog_;

  @Override
  public final Object dynamicMethod(MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SpectaclesSensorLog();
      }
      case NEW_BUILDER: {
        return new SpectaclesSensorLogBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names are listed in field-number order, 1 to 8, and must match the declared
          // field names.
          Object[] objects = new Object[] {
            "spectaclesTrackedServerEvent_",
            "timeOfCapture_",
            "utcOffsetSeconds_",
            "activityLog_",
            "alsLog_",
            "batteryLog_",
            "chargeLog_",
            "wearLog_",
          };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER makes concurrent first calls share a
        // single parser instance.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SpectaclesSensorLog.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // The memoized value 1 reports the message as initialized, since no required fields are
      // checked here.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    // Any MethodToInvoke not handled above is rejected.
    throw new UnsupportedOperationException();
  }

  private static final SpectaclesSensorLog DEFAULT_INSTANCE;
  static {
    // The default instance must exist and be registered before parsing or GET_DEFAULT_INSTANCE can
    // use it.
    DEFAULT_INSTANCE = new SpectaclesSensorLog();
    GeneratedMessageLite.registerDefaultInstance(
      SpectaclesSensorLog.class, DEFAULT_INSTANCE);
  }

  public static SpectaclesSensorLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;
}
