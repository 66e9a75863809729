/*
 * Message type that pairs a story id with the time left in milliseconds. Method a serves the base
 * class's requests for schema info, a new instance or builder, the shared default instance, and a
 * parser that is created lazily and cached in PARSER.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryTimeLeft extends tw<StoryTimeLeft, StoryTimeLeft.Builder> implements ScanListenerFactory {
   public static final StoryTimeLeft DEFAULT_INSTANCE = new StoryTimeLeft();
   public static final int STORY_ID_FIELD_NUMBER = 1;
   public static final int TIME_LEFT_MILLIS_FIELD_NUMBER = 2;
   public String storyId_ = "";
   /**
    * Defaults to 0 until it is set.
    */
   public long timeLeftMillis_;
   public static volatile ey<StoryTimeLeft> PARSER;

   static {
      tw.defaultInstanceMap.put(StoryTimeLeft.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object a(tw.g method) {
      switch (method) {
         // Always answers initialised.
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         case BUILD_MESSAGE_INFO:
            // Field numbers 1 and 2 match this order: storyId_, then timeLeftMillis_.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"storyId_", "timeLeftMillis_"});
         case NEW_MUTABLE_INSTANCE:
            return new StoryTimeLeft();
         case NEW_BUILDER:
            return new StoryTimeLeft.Builder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            ey parser = PARSER;
            // Double-checked locking, where the volatile read avoids the lock once the parser
            // exists.
            if (parser == null) {
               synchronized (StoryTimeLeft.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new tw.b<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends tw.a<StoryTimeLeft, StoryTimeLeft.Builder> implements ScanListenerFactory {
      public Builder() {
         super(StoryTimeLeft.DEFAULT_INSTANCE);
      }
   }
}
