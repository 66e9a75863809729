/*
 * Message type with two string fields, exceptionMessage_ and cachedIdDetails_, which both start
 * empty. invoke is the single dispatch point the GeneratedMessage runtime calls to create
 * instances and builders, describe the schema, and return the shared default instance and parser.
 * The default instance is created and registered in the runtime's default-instance map during
 * class initialization, and every builder starts from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ExceptionDetails extends GeneratedMessage<ExceptionDetails,
    ExceptionDetails.ExceptionDetailsBuilder> implements
        ExceptionDetailsOrBuilder {
        public ExceptionDetails() {
    exceptionMessage_ = "";
    cachedIdDetails_ = "";
  }
  /**
   * Field numbers that identify each field in the serialized form.
   */
  public static final int EXCEPTION_MESSAGE_FIELD_NUMBER = 1;
  public java.lang.String exceptionMessage_;

  public static final int CACHED_ID_DETAILS_FIELD_NUMBER = 2;
  public java.lang.String cachedIdDetails_;

  @java.lang.Override
  public final java.lang.Object invoke(
      MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExceptionDetails();
      }
      case NEW_BUILDER: {
        return new ExceptionDetailsBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "exceptionMessage_",
            "cachedIdDetails_",
          };
          java.lang.String info = "";
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: PARSER is volatile, so the unsynchronized read sees a fully
        // built parser, and the second read inside the lock stops two threads from each creating
        // one.
        MessageParser<ExceptionDetails> parser = PARSER;
        if (parser == null) {
          synchronized (ExceptionDetails.class) {
            parser = PARSER;
            if (parser == null) {
               parser =
                   new DefaultInstanceParser<
                       ExceptionDetails>(DEFAULT_INSTANCE);
               PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Reports initialized as 1 without any check, and the setter case stores nothing.
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    // Any MethodToInvoke value without a case above ends here.
    throw new UnsupportedOperationException();
  }


  public static final ExceptionDetails DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExceptionDetails();
    GeneratedMessage.defaultInstanceMap.put(
      ExceptionDetails.class, DEFAULT_INSTANCE);
  }

  public static volatile MessageParser<ExceptionDetails> PARSER;

  /** Builder class for {@link ExceptionDetails} */
  public static final class ExceptionDetailsBuilder
      extends
        GeneratedMessage.Builder<ExceptionDetails, ExceptionDetailsBuilder> implements
        ExceptionDetailsOrBuilder {
    public ExceptionDetailsBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
