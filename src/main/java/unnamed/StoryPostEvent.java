/*
 * Message type for a story post event, holding a story id, a client-side story id, a media id and
 * type, a post time, a privacy value and a capture time. Method a answers the base class's
 * requests for schema info, new instances, builders, the shared default instance and a lazily
 * created parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryPostEvent extends tw<StoryPostEvent, StoryPostEvent.Builder> implements StoryPostEventOrBuilder {
   public static final StoryPostEvent DEFAULT_INSTANCE = new StoryPostEvent();
   public static final int CAPTURED_AT_FIELD_NUMBER = 7;
   public static final int MEDIA_ID_FIELD_NUMBER = 3;
   public static final int MEDIA_TYPE_FIELD_NUMBER = 4;
   public static volatile ey<StoryPostEvent> PARSER;
   public static final int POST_TS_FIELD_NUMBER = 5;
   public static final int PRIVACY_FIELD_NUMBER = 6;
   public static final int STORY_CLIENT_ID_FIELD_NUMBER = 2;
   public static final int STORY_ID_FIELD_NUMBER = 1;
   public long capturedAt_;
   public String mediaId_ = "";
   public String mediaType_ = "";
   public long postTs_;
   public String privacy_ = "";
   public String storyClientId_ = "";
   public String storyId_ = "";

   static {
      // Runs once at class load and registers the default instance under StoryPostEvent.class.
      tw.defaultInstanceMap.put(StoryPostEvent.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object a(tw.g method) {
      switch (method) {
         case GET_MEMOIZED_IS_INITIALIZED:
            // The initialised flag is the constant 1, and the set request stores nothing.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         case BUILD_MESSAGE_INFO:
            // The names map to field numbers 1 to 7 in order, with storyId_ first and capturedAt_
            // last.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"storyId_", "storyClientId_", "mediaId_", "mediaType_", "postTs_", "privacy_", "capturedAt_"});
         case NEW_MUTABLE_INSTANCE:
            return new StoryPostEvent();
         case NEW_BUILDER:
            return new StoryPostEvent.Builder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            ey parser = PARSER;
            // The first read takes no lock. Only a null result takes the class lock, where a
            // second check keeps two threads from each creating a parser.
            if (parser == null) {
               synchronized (StoryPostEvent.class) {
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

   public static final class Builder extends tw.a<StoryPostEvent, StoryPostEvent.Builder> implements StoryPostEventOrBuilder {
      public Builder() {
         super(StoryPostEvent.DEFAULT_INSTANCE);
      }
   }
}
