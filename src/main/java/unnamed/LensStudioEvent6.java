/*
 * A protobuf-lite style message with one message field, lensStudioEventBase_, numbered 1. The
 * static block creates the shared default instance and registers it in GeneratedMessage's
 * default-instance map before any Builder can use it. invoke answers framework requests by the
 * request's ordinal, returning the default instance, new instances, builders, schema info or a
 * lazily built parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEvent6 extends GeneratedMessage<LensStudioEvent6, LensStudioEvent6.Builder> implements LensStudioEventOrBuilder {

  public static final class Builder extends GeneratedMessage.Builder<LensStudioEvent6, LensStudioEvent6.Builder> implements LensStudioEventOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    LensStudioEvent6 defaultInstance = new LensStudioEvent6();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.defaultInstanceMap.put(LensStudioEvent6.class, defaultInstance);
  }

  public LensStudioEvent6() {
  }

  @Override
  public final Object invoke(MethodToInvoke methodToInvoke) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The schema lists the single field by its Java field name.
        Object[] initRawValue = { "lensStudioEventBase_" };
        LensStudioEvent6 lensStudioEvent4 = DEFAULT_INSTANCE;

        return new SchemaInfo(lensStudioEvent4, "", initRawValue);

      case 3:
        return new LensStudioEvent6();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          Parser2<LensStudioEvent6> parserForType = PARSER;
          if (parserForType == null) {
            // Double-checked locking on the class, together with the volatile PARSER, builds at
            // most one parser even under concurrent calls.
            synchronized (LensStudioEvent6.class) {
              parserForType = PARSER;
              if (parserForType == null) {
                parserForType = new DefaultInstanceParser<LensStudioEvent6>(DEFAULT_INSTANCE);
                PARSER = parserForType;
              }
            }
          }
          return parserForType;
        }
      default:
        // Any ordinal above 6 throws.
        throw new UnsupportedOperationException();
    }
  }

  public static final LensStudioEvent6 DEFAULT_INSTANCE;
  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
  public LensUsageEvent lensStudioEventBase_;
  public static volatile Parser2<LensStudioEvent6> PARSER;
}
