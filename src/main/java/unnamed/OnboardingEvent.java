/*
 * Protocol Buffers lite message with a LensUsageEvent in field 1 and a string onboarding session
 * id in field 2, which starts as an empty string rather than null. The runtime reaches the message
 * through dynamicMethod for its default instance, new instances and builders, field layout and
 * parser. The static block registers DEFAULT_INSTANCE with the runtime's default-instance map when
 * the class loads.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class OnboardingEvent extends GeneratedMessageLite<OnboardingEvent, OnboardingEvent.OnboardingEventBuilder> implements OnboardingEventOrBuilder {
   public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int ONBOARDING_SESSION_ID_FIELD_NUMBER = 2;
   public static volatile Parser<OnboardingEvent> PARSER;
   public static final OnboardingEvent DEFAULT_INSTANCE = new OnboardingEvent();
   public LensUsageEvent lensStudioEventBase_;
   public String onboardingSessionId_ = "";
   
   static {
      GeneratedMessageLite.defaultInstanceMap.put(OnboardingEvent.class, DEFAULT_INSTANCE);
   }
   
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      switch (method){
         case GET_MEMOIZED_IS_INITIALIZED:
            // Returns 1 unconditionally, so every instance is treated as initialized, and storing
            // the memo is ignored.
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         case BUILD_MESSAGE_INFO: {
            // Lists both Java field names, lensStudioEventBase_ first and onboardingSessionId_
            // second, matching field numbers 1 and 2; the runtime finds the fields by these names,
            // so renaming either field means changing this array too.
            Object[] fields = new Object[]{"lensStudioEventBase_", "onboardingSessionId_"};
            return new RawMessageInfo(OnboardingEvent.DEFAULT_INSTANCE, "", fields);
         }
         case NEW_MUTABLE_INSTANCE:
            return new OnboardingEvent();
         case NEW_BUILDER:
            return new OnboardingEvent.OnboardingEventBuilder();
         case GET_DEFAULT_INSTANCE:
            return OnboardingEvent.DEFAULT_INSTANCE;
         case GET_PARSER: {
            // Double-checked locking on the volatile PARSER: a fast unlocked read, then a second
            // read under the class lock, so concurrent first callers share one parser.
            Parser<OnboardingEvent> parser = OnboardingEvent.PARSER;
            if(parser == null) {
               synchronized(OnboardingEvent.class){
                  parser = OnboardingEvent.PARSER;
                  if(parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(OnboardingEvent.DEFAULT_INSTANCE);
                     OnboardingEvent.PARSER = parser;
                  }
               }
            }
            return parser;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }
   
   public static final class OnboardingEventBuilder extends GeneratedMessageLite.Builder<OnboardingEvent, OnboardingEvent.OnboardingEventBuilder> implements OnboardingEventOrBuilder {
      public OnboardingEventBuilder() {
         super(OnboardingEvent.DEFAULT_INSTANCE);
      }
   }
}
