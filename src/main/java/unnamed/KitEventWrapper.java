/*
 * A lite message type wrapping one nested KitEventBase message as field 1. dynamicMethod returns
 * new instances, builders, field metadata naming kitEventBase_, the shared default instance or a
 * lazily created parser. The static block registers the default instance by class so the runtime
 * can look it up.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class KitEventWrapper extends GeneratedMessageLite<KitEventWrapper, KitEventWrapper.Builder>
    implements KitEventWrapperOrBuilder {

  public static final class Builder
      extends GeneratedMessageLite.Builder<KitEventWrapper, Builder>
      implements KitEventWrapperOrBuilder {
    public Builder() {
      // Referencing DEFAULT_INSTANCE makes sure the outer class's static block has run before the
      // builder copies from it.
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE: {
        return new KitEventWrapper();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "kitEventBase_",
          };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile read plus a re-check under the class lock means only one parser is ever
        // published.
        Parser<KitEventWrapper> parser = PARSER;
        if (parser == null) {
          synchronized (KitEventWrapper.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser<KitEventWrapper>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Initialization is reported as always satisfied, so the SET case stores nothing and returns
      // null.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
  }
  throw new UnsupportedOperationException();
}


  public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
  /**
   * No constructor assigns this field, so it is null in new instances and in the default instance.
   */
  public KitEventBase kitEventBase_;

  public static final KitEventWrapper DEFAULT_INSTANCE;
  static {
    KitEventWrapper defaultInstance = new KitEventWrapper();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.defaultInstanceMap.put(KitEventWrapper.class, defaultInstance);
  }

  public static volatile Parser<KitEventWrapper> PARSER;
}
