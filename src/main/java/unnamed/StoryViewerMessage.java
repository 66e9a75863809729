/*
 * Protocol buffer lite message for a story view record with a timestamp, three string ids and
 * three boolean flags. The base class calls dynamicMethod with a method ordinal to get the
 * initialization status, message info, new instances, builders, the default instance or the
 * parser. The default instance is registered in the shared map when the class loads.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryViewerMessage extends GeneratedMessageLite<StoryViewerMessage, StoryViewerMessage.Builder> implements StoryViewerMessageOrBuilder {
   /**
    * These are wire field numbers. The fieldNames list in dynamicMethod follows them in ascending
    * order, and 7 is not used.
    */
   public static final int IS_FRIEND_FIELD_NUMBER = 4;
   public static final int IS_OFFICIAL_FIELD_NUMBER = 6;
   public static final int IS_PUBLIC_FIELD_NUMBER = 5;
   public static volatile MessageParser<StoryViewerMessage> PARSER = null;
   public static final int STORY_ID_FIELD_NUMBER = 2;
   public static final int TIMESTAMP_FIELD_NUMBER = 1;
   public static final int VIEWER_GUID_FIELD_NUMBER = 8;
   public static final int VIEWER_ID_FIELD_NUMBER = 3;
   public static final StoryViewerMessage DEFAULT_INSTANCE = new StoryViewerMessage();
   public boolean isFriend_;
   public boolean isOfficial_;
   public boolean isPublic_;
   public long timestamp_;
   /**
    * String fields start as empty strings rather than null.
    */
   public String storyId_ = "";
   public String viewerId_ = "";
   public String viewerGuid_ = "";

   static {
      GeneratedMessageLite.defaultInstanceMap.put(StoryViewerMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      switch (method.ordinal()) {
         case 0:
            // Ordinal 0 returns the byte 1, and ordinal 1 returns null.
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            // The names must match the field declarations exactly and appear in field-number
            // order.
            Object[] fieldNames = {"timestamp_", "storyId_", "viewerId_", "isFriend_", "isPublic_", "isOfficial_",
                  "viewerGuid_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
         }
         case 3:
            return new StoryViewerMessage();
         case 4:
            return new Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Double-checked locking on the class, with PARSER volatile, builds the parser once
            // even when the first calls are concurrent.
            MessageParser<StoryViewerMessage> parser = PARSER;
            if (parser == null) {
               synchronized (StoryViewerMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         default:
            // Any other ordinal is rejected.
            throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<StoryViewerMessage, Builder> implements StoryViewerMessageOrBuilder {
      public Builder() {
         super(StoryViewerMessage.DEFAULT_INSTANCE);
      }
   }
}
