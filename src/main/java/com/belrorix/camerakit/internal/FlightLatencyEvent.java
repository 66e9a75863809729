package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FlightLatencyEvent extends MessageLiteBase {
  public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
  private FlightModeEvent cheeriosFlightBaseServerEvent_;

  public static final int TOTAL_LATENCY_MS_FIELD_NUMBER = 2;
  private long totalLatencyMs_;

  public static FlightLatencyEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(MethodType methodToInvoke) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE: {
        return new FlightLatencyEvent();
      }
      case NEW_BUILDER: {
        return new FlightLatencyEventBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "cheeriosFlightBaseServerEvent_",
            "totalLatencyMs_",
          };
          String info =
            "";
          return new RawProtoInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (FlightLatencyEvent.class) {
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
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
    throw new UnsupportedOperationException();
  }
  private static final FlightLatencyEvent DEFAULT_INSTANCE;

  static {
    FlightLatencyEvent defaultInstance = new FlightLatencyEvent();

    DEFAULT_INSTANCE = defaultInstance;

    MessageLiteBase.registerDefaultInstance(FlightLatencyEvent.class, defaultInstance);
  }

  private static volatile MessageParser PARSER;

}
