/*
 * A lite message of memories search options with eight fields. Fields 1 to 4 are booleans
 * (flashback, trip, monthly review, specs), fields 5 and 6 are gallery collection strings, and
 * fields 7 and 8 are longs for item position and story count. Method a answers the runtime's
 * requests through one switch, the parser is built lazily with double-checked locking, and the
 * static block registers the default instance at class load.
 */
package com.belrorix.camerakit.internal;

public final class MemoriesSearchOptions extends GeneratedLiteMessage {
   public static final int WITH_FLASHBACK_FIELD_NUMBER = 1;
   public static final int WITH_TRIP_FIELD_NUMBER = 2;
   public static final int WITH_MONTHLY_REVIEW_FIELD_NUMBER = 3;
   public static final int WITH_SPECS_FIELD_NUMBER = 4;
   public static final int GALLERY_COLLECTION_CATEGORY_FIELD_NUMBER = 5;
   public static final int GALLERY_COLLECTION_ID_FIELD_NUMBER = 6;
   public static final int ITEM_POS_FIELD_NUMBER = 7;
   public static final int STORY_COUNT_FIELD_NUMBER = 8;
   private static final MemoriesSearchOptions DEFAULT_INSTANCE = new MemoriesSearchOptions();
   /**
    * The booleans default to false and the longs to 0.
    */
   private boolean withFlashback_;
   private boolean withTrip_;
   private boolean withMonthlyReview_;
   private boolean withSpecs_;
   /**
    * The strings start as "" rather than null.
    */
   private String galleryCollectionCategory_ = "";
   private String galleryCollectionId_ = "";
   private long itemPos_;
   private long storyCount_;
   /**
    * Volatile, so the unlocked read in GET_PARSER cannot see a partly built parser.
    */
   private static volatile LiteMessageParser PARSER;

   @Override
   public final Object a(MessageMethod method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new MemoriesSearchOptions();
      case NEW_BUILDER:
         return new DefaultRequestParser();
      case BUILD_MESSAGE_INFO:
         // The names are in field-number order, 1 through 8. The list must match the declared
         // fields exactly, or fields would be mapped to the wrong wire numbers.
         Object[] fields = new Object[]{"withFlashback_", "withTrip_", "withMonthlyReview_", "withSpecs_", "galleryCollectionCategory_", "galleryCollectionId_", "itemPos_", "storyCount_"};
         return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Read once without a lock, then checked again under the class lock, so at most one
         // parser is installed even when the first calls race.
         LiteMessageParser parser = PARSER;
         if (parser == null) {
            synchronized(MemoriesSearchOptions.class) {
               parser = PARSER;
               if (PARSER == null) {
                  parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always 1, because there are no fields to validate.
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      // Any MessageMethod not listed above is rejected.
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static MemoriesSearchOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Registers the default instance for this class when it loads.
      GeneratedLiteMessage.a(MemoriesSearchOptions.class, DEFAULT_INSTANCE);
   }
}
