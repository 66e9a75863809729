/*
 * Message wrapping one nested LensUsageEvent at field number 1, built on the lite
 * generated-message runtime with a registered default instance and a lazily made parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEventEnvelope extends GeneratedMessageLite<LensStudioEventEnvelope, LensStudioEventEnvelope.Builder> implements ProcessingStage {
   public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
   public static final LensStudioEventEnvelope DEFAULT_INSTANCE;
   /**
    * Volatile so a parser created under the lock is fully visible to threads that read it without
    * locking.
    */
   public static volatile Parser<LensStudioEventEnvelope> PARSER;
   public LensUsageEvent lensStudioEventBase_;

   static {
      // Registered in the runtime's class map so the default instance can be looked up by class.
      LensStudioEventEnvelope defaultInstance = new LensStudioEventEnvelope();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.defaultInstanceMap.put(LensStudioEventEnvelope.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      // Each case keys on the ordinal of MethodToInvoke, so this mapping depends on that enum's
      // constant order.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"lensStudioEventBase_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new LensStudioEventEnvelope();
      case 4:
         return new LensStudioEventEnvelope.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<LensStudioEventEnvelope> parser = PARSER;
         if(parser == null) {
            // Double-checked: the re-read under the class lock stops two threads that both saw
            // null from each installing a parser.
            synchronized(LensStudioEventEnvelope.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<LensStudioEventEnvelope, LensStudioEventEnvelope.Builder> implements ProcessingStage {
      public Builder() {
         super(LensStudioEventEnvelope.DEFAULT_INSTANCE);
      }
   }
}
