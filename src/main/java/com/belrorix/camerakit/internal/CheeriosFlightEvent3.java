/*
 * Protobuf-lite style message with one field, cheeriosFlightBaseServerEvent_, at field number 1.
 * The runtime works with it through dynamicMethod, which creates instances and builders, lists the
 * field names, returns the shared default instance and lazily builds one parser. The static block
 * creates that default instance and registers it with GeneratedMessageLite before any of these
 * calls can run.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CheeriosFlightEvent3 extends GeneratedMessageLite {
  public static final int CHEERIOS_FLIGHT_BASE_SERVER_EVENT_FIELD_NUMBER = 1;
  private FlightModeEvent cheeriosFlightBaseServerEvent_;

  public CheeriosFlightEvent3() {}

  public static CheeriosFlightEvent3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final Object dynamicMethod(MethodType mode) {
    switch (mode) {
      case NEW_MUTABLE_INSTANCE:
        return new CheeriosFlightEvent3();
      case NEW_BUILDER:
        return new CheeriosFlightEventBuilder();
      case BUILD_MESSAGE_INFO:
        {
          Object[] objects =
              new Object[] {
                "cheeriosFlightBaseServerEvent_",
              };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          // Double-checked locking: PARSER is volatile, so the unlocked read is cheap once it is
          // set, and the second read inside the lock stops two threads from each creating a
          // parser.
          MessageParser parser = PARSER;
          if (parser == null) {
            synchronized (CheeriosFlightEvent3.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reports the message as always initialized, so SET_MEMOIZED_IS_INITIALIZED has nothing to
        // store and returns null.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // getDefaultInstance and dynamicMethod hand out DEFAULT_INSTANCE directly, so it has to be
    // assigned here before either is used.
    DEFAULT_INSTANCE = new CheeriosFlightEvent3();
    GeneratedMessageLite.a(CheeriosFlightEvent3.class, CheeriosFlightEvent3.DEFAULT_INSTANCE);
  }

  private static volatile MessageParser PARSER;
  private static final CheeriosFlightEvent3 DEFAULT_INSTANCE;
}
