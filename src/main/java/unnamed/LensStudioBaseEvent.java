/*
 * Protocol Buffers lite message holding a single LensUsageEvent in field 1. The protobuf runtime
 * drives it through dynamicMethod, which answers each request kind with the default instance, a
 * new instance or builder, the field layout, or a shared parser. The static block registers
 * DEFAULT_INSTANCE in the runtime's default-instance map when the class loads, so lookups by class
 * can find it before any instance is parsed. Any request kind not listed throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioBaseEvent extends GeneratedMessageLite<LensStudioBaseEvent, LensStudioBaseEvent.LensStudioBaseEventBuilder> implements LensStudioBaseEventOrBuilder {
   public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
   public static volatile Parser<LensStudioBaseEvent> PARSER;
   public static final LensStudioBaseEvent DEFAULT_INSTANCE = new LensStudioBaseEvent();
   public LensUsageEvent lensStudioEventBase_;
   
   static {
      GeneratedMessageLite.defaultInstanceMap.put(LensStudioBaseEvent.class, LensStudioBaseEvent.DEFAULT_INSTANCE);
   }
   
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      switch(method){
         case GET_MEMOIZED_IS_INITIALIZED:
            // Returns 1 unconditionally, so every instance counts as initialized, and storing the
            // memo is ignored.
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         case BUILD_MESSAGE_INFO: {
            // The runtime resolves fields by these names, so the string has to match the Java
            // field lensStudioEventBase_ exactly; renaming the field means changing this array
            // too.
            Object[] fields = new Object[]{"lensStudioEventBase_"};
            return new RawMessageInfo(LensStudioBaseEvent.DEFAULT_INSTANCE, "", fields);
         }
         case NEW_MUTABLE_INSTANCE:
            return new LensStudioBaseEvent();
         case NEW_BUILDER:
            return new LensStudioBaseEvent.LensStudioBaseEventBuilder();
         case GET_DEFAULT_INSTANCE:
            return LensStudioBaseEvent.DEFAULT_INSTANCE;
         case GET_PARSER: {
            // Double-checked locking: the volatile PARSER is read once without the lock and again
            // inside it, so only one parser is created even when several threads ask for it first
            // at once.
            Parser<LensStudioBaseEvent> parser = LensStudioBaseEvent.PARSER;
            if(parser == null) {
               synchronized(LensStudioBaseEvent.class){
                  parser = LensStudioBaseEvent.PARSER;
                  if(parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(LensStudioBaseEvent.DEFAULT_INSTANCE);
                     LensStudioBaseEvent.PARSER = parser;
                  }
               }
            }
            return parser;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }
   
   public static final class LensStudioBaseEventBuilder extends GeneratedMessageLite.Builder<LensStudioBaseEvent, LensStudioBaseEvent.LensStudioBaseEventBuilder> implements LensStudioBaseEventOrBuilder {
      public LensStudioBaseEventBuilder() {
         super(LensStudioBaseEvent.DEFAULT_INSTANCE);
      }
   }
}
