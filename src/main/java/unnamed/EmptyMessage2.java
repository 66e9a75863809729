/*
 * Message type with no fields, built on the generated-message runtime, which asks invoke for each
 * part it needs: the default instance, a new instance, a builder, schema info and a parser. A
 * static block creates the one default instance and registers it by class in the shared map. The
 * parser is created from that instance on first request.
 */
package unnamed;

public final class EmptyMessage2 extends GeneratedMessage<
    EmptyMessage2, EmptyMessage2.Builder> implements
    EmptyMessage2OrBuilder {
  public static final class Builder extends
      GeneratedMessage.Builder<EmptyMessage2, Builder> implements
      EmptyMessage2OrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  public final Object invoke(GeneratedMessage.MethodToInvoke method) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        // The message always reports itself as initialized, and requests to store that state
        // return null.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
        return new SchemaInfo(DEFAULT_INSTANCE, "\0\0", null);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new EmptyMessage2();
      }
      case NEW_BUILDER: {
        return new EmptyMessage2.Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile read avoids the lock once the parser exists, and
        // the recheck under the class lock keeps concurrent first callers from publishing two
        // parsers.
        Parser2<EmptyMessage2> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Any other request kind is rejected.
    throw new UnsupportedOperationException();
  }

  public static final EmptyMessage2 DEFAULT_INSTANCE;
  static {
    EmptyMessage2 defaultInstance = new EmptyMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.defaultInstanceMap.put(
      EmptyMessage2.class, defaultInstance);
  }

  public static volatile Parser2<EmptyMessage2> PARSER;
}
