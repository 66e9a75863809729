/*
 * Lite generated message holding one nested LensUsageEvent at field number 1, with a default
 * instance registered at class load and a parser created on first request.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEventMessage2 extends GeneratedMessageLite<LensStudioEventMessage2, LensStudioEventMessage2.Builder> implements CaptionSource {
   public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
   public static final LensStudioEventMessage2 DEFAULT_INSTANCE;
   /**
    * Volatile so the parser installed inside the synchronized block is seen fully built by threads
    * that skip the lock.
    */
   public static volatile Parser<LensStudioEventMessage2> PARSER;
   public LensUsageEvent lensStudioEventBase_;

   static {
      LensStudioEventMessage2 defaultInstance = new LensStudioEventMessage2();
      DEFAULT_INSTANCE = defaultInstance;
      // Putting the default in the runtime's shared map lets it be found by class rather than only
      // through this field.
      GeneratedMessageLite.defaultInstanceMap.put(LensStudioEventMessage2.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      // Dispatch is by MethodToInvoke ordinal, so reordering that enum's constants would change
      // which branch runs.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"lensStudioEventBase_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new LensStudioEventMessage2();
      case 4:
         return new LensStudioEventMessage2.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<LensStudioEventMessage2> parser = PARSER;
         if(parser == null) {
            // The lock is taken only while PARSER is still null; re-reading it inside keeps
            // creation to a single parser.
            synchronized(LensStudioEventMessage2.class) {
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

   public static final class Builder extends GeneratedMessageLite.Builder<LensStudioEventMessage2, LensStudioEventMessage2.Builder> implements CaptionSource {
      public Builder() {
         super(LensStudioEventMessage2.DEFAULT_INSTANCE);
      }
   }
}
