/*
 * Protocol Buffers lite message with a single message field, lensStudioEventBase_, under field
 * number 1. dynamicMethod serves the runtime's per-class operations, and Builder edits copies
 * seeded from the shared default instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEventBaseMessage extends
        GeneratedMessageLite<LensStudioEventBaseMessage, LensStudioEventBaseMessage.Builder> implements
        LensStudioEventBaseMessageOrBuilder {
  public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
  public static volatile Parser<LensStudioEventBaseMessage> PARSER;
  /**
   * Must be declared before the static block so the instance is non-null when it is registered.
   */
  public static final LensStudioEventBaseMessage DEFAULT_INSTANCE = new LensStudioEventBaseMessage();
  public LensUsageEvent lensStudioEventBase_;

  static {
    GeneratedMessageLite.defaultInstanceMap.put(LensStudioEventBaseMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
    // The requested operation is selected by its ordinal.
    switch (method.ordinal()) {
      // Ordinal 0 asks whether the message is initialized; returning 1 means it always is.
      case 0:
        return (byte) 1;
      case 1:
        return null;
      // The field-name array names the storage field that the runtime binds to field number 1.
      case 2: {
        Object[] objects = {"lensStudioEventBase_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new LensStudioEventBaseMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      // The parser is made only once: PARSER is volatile and re-checked under the class lock, so
      // racing threads share one instance.
      case 6: {
        Parser<LensStudioEventBaseMessage> parser = PARSER;
        if (parser == null) {
          synchronized (LensStudioEventBaseMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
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

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LensStudioEventBaseMessage, Builder> implements
      LensStudioEventBaseMessageOrBuilder {
    public Builder() {
      super(LensStudioEventBaseMessage.DEFAULT_INSTANCE);
    }
  }
}
