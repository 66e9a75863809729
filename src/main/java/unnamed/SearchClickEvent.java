/*
 * Message class for a search click record with nine string fields and two long positions, each
 * tied to a field number. dynamicMethod dispatches on the MethodToInvoke ordinal. It supplies the
 * initialized flag, the schema description, fresh instances and builders, the default instance and
 * a lazily built shared parser. Any other ordinal throws.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SearchClickEvent extends GeneratedMessageLite<SearchClickEvent, SearchClickEvent.SearchClickEventBuilder> implements FacesOptions {
   /**
    * Numbers 1 to 9 run in order, then jump to 11 and 14.
    */
   public static final int USER_ID_FIELD_NUMBER = 1;
   public static final int SEARCH_SESSION_ID_FIELD_NUMBER = 2;
   public static final int QUERY_ID_FIELD_NUMBER = 3;
   public static final int SECTION_NAME_FIELD_NUMBER = 4;
   public static final int SECTION_POSITION_FIELD_NUMBER = 5;
   public static final int ITEM_ID_FIELD_NUMBER = 6;
   public static final int ITEM_POSITION_FIELD_NUMBER = 7;
   public static final int PROPERTIES_FIELD_NUMBER = 8;
   public static final int CORRESPONDENT_ID_FIELD_NUMBER = 9;
   public static final int USER_GUID_FIELD_NUMBER = 11;
   public static final int CORRESPONDENT_GUID_FIELD_NUMBER = 14;
   public static volatile Parser<SearchClickEvent> PARSER;
   /**
    * String fields start as empty strings rather than null, and the two longs start at 0.
    */
   public String userId_ = "";
   public String searchSessionId_ = "";
   public String queryId_ = "";
   public String sectionName_ = "";
   public long sectionPosition_;
   public String itemId_ = "";
   public long itemPosition_;
   public String properties_ = "";
   public String correspondentId_ = "";
   public String userGuid_ = "";
   public String correspondentGuid_ = "";
   public static final SearchClickEvent DEFAULT_INSTANCE = new SearchClickEvent();

   static {
      // This block comes after DEFAULT_INSTANCE in textual order, so the instance it registers is
      // already built.
      GeneratedMessageLite.defaultInstanceMap.put(SearchClickEvent.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The eleven names appear in the same order as the field-number constants.
         Object[] objects = new Object[]{"userId_", "searchSessionId_", "queryId_", "sectionName_", "sectionPosition_", "itemId_", "itemPosition_", "properties_", "correspondentId_", "userGuid_", "correspondentGuid_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new SearchClickEvent();
      case 4:
         return new SearchClickEvent.SearchClickEventBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // The parser is created at most once, under the class lock. The volatile field lets later
         // calls return it without locking.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(SearchClickEvent.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class SearchClickEventBuilder extends GeneratedMessageLite.Builder<SearchClickEvent, SearchClickEvent.SearchClickEventBuilder> implements FacesOptions {
      public SearchClickEventBuilder() {
         super(SearchClickEvent.DEFAULT_INSTANCE);
      }
   }
}
