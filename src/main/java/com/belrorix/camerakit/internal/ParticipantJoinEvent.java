/*
 * Protobuf-lite style message recording a participant join: a participant id, SDK type and
 * version, OS version, device model and join time in milliseconds. Field numbers run from 2 to 7,
 * and no field 1 is declared. dynamicMethod serves instances, builders, field names, the default
 * instance and a lazily built MessageHolder parser. The static block creates and registers the
 * default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ParticipantJoinEvent extends GeneratedMessageLite {
  public static final int PARTICIPANT_ID_FIELD_NUMBER = 2;
  public static final int SDK_TYPE_FIELD_NUMBER = 3;
  public static final int SDK_VERSION_FIELD_NUMBER = 4;
  public static final int OS_VERSION_FIELD_NUMBER = 5;
  public static final int DEVICE_MODEL_FIELD_NUMBER = 6;
  public static final int JOIN_TIMESTAMP_MS_FIELD_NUMBER = 7;
  private long participantId_;
  private int sdkType_;
  private String sdkVersion_;
  private String osVersion_;
  private String deviceModel_;
  private long joinTimestampMs_;

  /**
   * String fields start empty rather than null, while the numeric fields start at zero.
   */
  public ParticipantJoinEvent() {
    sdkVersion_ = "";
    osVersion_ = "";
    deviceModel_ = "";
  }

  public static ParticipantJoinEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke mode) {
    switch (mode) {
      case NEW_MUTABLE_INSTANCE:
        return new ParticipantJoinEvent();
      case NEW_BUILDER:
        return new ParticipantJoinEventBuilder();
      case BUILD_MESSAGE_INFO:
        {
          // Names follow the field numbers 2 through 7 in order.
          Object[] objects =
              new Object[] {
                "participantId_",
                "sdkType_",
                "sdkVersion_",
                "osVersion_",
                "deviceModel_",
                "joinTimestampMs_",
              };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          // The volatile read skips the lock once PARSER is set, and the re-check under the lock
          // keeps a single MessageHolder even when threads race.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (ParticipantJoinEvent.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new MessageHolder(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports initialized, so the SET_MEMOIZED_IS_INITIALIZED request returns null
        // without storing anything.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // Assigned at class load so getDefaultInstance never returns null.
    DEFAULT_INSTANCE = new ParticipantJoinEvent();
    GeneratedMessageLite.a(ParticipantJoinEvent.class, ParticipantJoinEvent.DEFAULT_INSTANCE);
  }

  private static volatile MessageParser PARSER;
  private static final ParticipantJoinEvent DEFAULT_INSTANCE;
}
