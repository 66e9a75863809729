/*
 * Message type holding a nested KitEvent2 base and an int type value. invoke is the dispatch point
 * the GeneratedMessage runtime calls to create instances and builders, get schema info, and fetch
 * the default instance or the lazily created parser. A static block builds the default instance
 * and registers it by class, and every builder is seeded from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LogKitEvent extends GeneratedMessage<LogKitEvent,
    LogKitEvent.LogKitEventBuilder> implements
    LogKitEventOrBuilder {
  public LogKitEvent() {
  }

  public static final int LOG_KIT_EVENT_BASE_FIELD_NUMBER = 1;

  /**
   * Nested message field; it stays null until set.
   */
  public KitEvent2 logKitEventBase_;

  public static final int VERIFY_KIT_EVENT_TYPE_FIELD_NUMBER = 2;

  /**
   * The type value is held as a plain int.
   */
  public int verifyKitEventType_;

  @java.lang.Override
  public final java.lang.Object invoke(
      MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LogKitEvent();
      }
      case NEW_BUILDER: {
        return new LogKitEventBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "logKitEventBase_",
            "verifyKitEventType_",
          };
          java.lang.String info = "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created at most once under the class lock; the volatile field lets later
        // callers skip the lock.
        MessageParser<LogKitEvent> parser = PARSER;
        if (parser == null) {
          synchronized (LogKitEvent.class) {
            parser = PARSER;
            if (parser == null) {
               parser =
                   new DefaultInstanceParser<
                       LogKitEvent>(DEFAULT_INSTANCE);
               PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always answers 1, and the setter case keeps no state.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  public static final LogKitEvent DEFAULT_INSTANCE;
  static {
    // The same object becomes DEFAULT_INSTANCE and the map entry, so lookups by class return this
    // exact instance.
    LogKitEvent defaultInstance = new LogKitEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.defaultInstanceMap.put(
      LogKitEvent.class, defaultInstance);
  }

  public static volatile MessageParser<LogKitEvent> PARSER;

  /** Builder class for {@link LogKitEvent} */
  public static final class LogKitEventBuilder
      extends
        GeneratedMessage.Builder<LogKitEvent, LogKitEventBuilder> implements
          LogKitEventOrBuilder {
    public LogKitEventBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
