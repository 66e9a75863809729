/*
 * Declares a message type with no fields whose single default instance is created and registered
 * in a shared map at class load; invoke answers base-class requests by ordinal with that instance,
 * new instances, builders or one shared parser.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage<ProtoMessage, ProtoMessage.Builder> implements Handler2 {
  public static final ProtoMessage DEFAULT_INSTANCE;
  public static volatile Parser2<ProtoMessage> PARSER;

  public static final class Builder extends
      GeneratedMessage.Builder<ProtoMessage, ProtoMessage.Builder> implements
      Handler2 {
    public Builder() {
      super(ProtoMessage.DEFAULT_INSTANCE);
    }

  }

  @Override
  public final Object invoke(GeneratedMessage.MethodToInvoke method) {
    // Cases follow the enum's ordinal order, and any ordinal above 6 throws
    // UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        return new MessageInfo(DEFAULT_INSTANCE, "\0\0", null);
      }
      case 3: {
        return new ProtoMessage();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: the volatile field makes a finished parser visible without the
        // lock, and the second read inside the lock stops two threads from each creating one.
        Parser2<ProtoMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    DEFAULT_INSTANCE = new ProtoMessage();
    GeneratedMessage.defaultInstanceMap.put(ProtoMessage.class, DEFAULT_INSTANCE);
  }
}
