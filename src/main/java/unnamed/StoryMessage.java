/*
 * Message type with one string field, built on the generated-message runtime, which asks invoke
 * for each part it needs: the default instance, a new instance, a builder, schema info and a
 * parser. A static block creates the default instance and registers it by class in the shared map,
 * and the parser is created from that instance on first request.
 */
package unnamed;

public final class StoryMessage extends GeneratedMessage<
    StoryMessage, StoryMessage.Builder> implements
    StoryMessageOrBuilder {
  public static final int STORY_TYPE_FIELD_NUMBER = 1;
  /**
   * Holds the value of field number 1; it starts as an empty string rather than null.
   */
  public String storyType_ = "";

  public static final class Builder extends
      GeneratedMessage.Builder<StoryMessage, Builder> implements
      StoryMessageOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  public final Object invoke(GeneratedMessage.MethodToInvoke method) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
        // Names the storage field so the runtime's schema can reach storyType_ by name.
        Object[] objects = new Object[] {
          "storyType_",
        };
        return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new StoryMessage();
      }
      case NEW_BUILDER: {
        return new StoryMessage.Builder();
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER means only one parser is published, even
        // when several threads make the first request at once.
        Parser2<StoryMessage> parser = PARSER;
        if (parser == null) {
          synchronized (StoryMessage.class) {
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

  public static final StoryMessage DEFAULT_INSTANCE;
  static {
    StoryMessage defaultInstance = new StoryMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.defaultInstanceMap.put(
      StoryMessage.class, defaultInstance);
  }

  public static volatile Parser2<StoryMessage> PARSER;
}
