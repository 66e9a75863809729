/*
 * Message type describing an external app, with an id, a name, a string-to-string vendor data map,
 * a hints config and a third-party flag. Its single method a answers the base class's requests for
 * schema info, fresh instances and builders, the shared default instance, and a parser that is
 * created lazily once. The default instance is registered under its class when the class loads.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ExternalApp extends tw<ExternalApp, ExternalApp.ExternalAppBuilder> implements ExternalAppOrBuilder {
   public static final ExternalApp DEFAULT_INSTANCE = new ExternalApp();
   public static final int CONTENT_FIELD_NUMBER = 4;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int IS_THIRD_PARTY_FIELD_NUMBER = 5;
   public static final int NAME_FIELD_NUMBER = 2;
   public static volatile ey<ExternalApp> PARSER;
   public static final int VENDOR_DATA_FIELD_NUMBER = 3;
   public HintsConfig content_;
   public String id_ = "";
   public boolean isThirdParty_;
   public String name_ = "";
   public tx<String, String> vendorData_ = tx.a;

   static {
      tw.defaultInstanceMap.put(ExternalApp.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object a(tw.g method) {
      switch (method) {
         case GET_MEMOIZED_IS_INITIALIZED:
            // Always reports the message as initialised, and storing the memo does nothing.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         case BUILD_MESSAGE_INFO:
            // The vendor data map's entry is followed by its default entry, which carries the key
            // and value types used for the map.
            return new jy(DEFAULT_INSTANCE, "", new Object[]{"", "name_", "vendorData_", ExternalApp.VendorDataDefaults.defaultEntry, "content_", "isThirdParty_"});
         case NEW_MUTABLE_INSTANCE:
            return new ExternalApp();
         case NEW_BUILDER:
            return new ExternalApp.ExternalAppBuilder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            ey parser = PARSER;
            // Double-checked locking on the volatile PARSER creates a single parser even when
            // several threads race here.
            if (parser == null) {
               synchronized (ExternalApp.class) {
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

   public static final class ExternalAppBuilder extends tw.a<ExternalApp, ExternalApp.ExternalAppBuilder> implements ExternalAppOrBuilder {
      public ExternalAppBuilder() {
         super(ExternalApp.DEFAULT_INSTANCE);
      }
   }

   public abstract static class VendorDataDefaults {
      /**
       * Default map entry with a string key and a string value, each defaulting to empty.
       */
      public static final sx<String, String> defaultEntry = new sx<>(oz.b.STRING, "", oz.b.STRING, "");
   }
}
