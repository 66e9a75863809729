/*
 * Message type for a screenshot event, with a timestamp, story id, privacy value, screenshot count
 * and file path. Method a serves the base class with schema info, new instances and builders, the
 * default instance, and a parser built lazily on the first request. The default instance is
 * registered under its class when the class loads.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ScreenshotEvent extends tw<ScreenshotEvent, ScreenshotEvent.Builder> implements ExtendedOptions {
   public static final ScreenshotEvent DEFAULT_INSTANCE = new ScreenshotEvent();
   public static final int PATH_FIELD_NUMBER = 5;
   public static final int PRIVACY_FIELD_NUMBER = 3;
   public static volatile ey<ScreenshotEvent> PARSER;
   public static final int SCREENSHOT_COUNT_FIELD_NUMBER = 4;
   public static final int STORY_ID_FIELD_NUMBER = 2;
   public static final int TIMESTAMP_FIELD_NUMBER = 1;
   public String path_ = "";
   public String privacy_ = "";
   public long screenshotCount_;
   public String storyId_ = "";
   public long timestamp_;

   static {
      tw.defaultInstanceMap.put(ScreenshotEvent.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object a(tw.g method) {
      switch (method) {
         case GET_MEMOIZED_IS_INITIALIZED:
            // Reports initialised in every case, and the set request has nothing to store.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         case BUILD_MESSAGE_INFO:
            // The names follow field numbers 1 to 5 in order, from timestamp_ to path_.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"timestamp_", "storyId_", "privacy_", "screenshotCount_", "path_"});
         case NEW_MUTABLE_INSTANCE:
            return new ScreenshotEvent();
         case NEW_BUILDER:
            return new ScreenshotEvent.Builder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            ey parser = PARSER;
            // The check is repeated under the class lock so that only one parser is created and
            // published through the volatile field.
            if (parser == null) {
               synchronized (ScreenshotEvent.class) {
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

   public static final class Builder extends tw.a<ScreenshotEvent, ScreenshotEvent.Builder> implements ExtendedOptions {
      public Builder() {
         super(ScreenshotEvent.DEFAULT_INSTANCE);
      }
   }
}
