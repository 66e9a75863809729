/*
 * Protocol-buffer lite message for a lens usage event, with twelve fields numbered 1 to 12:
 * session and installation ids, a client timestamp, app type, event value, lens id and size, two
 * document ids, and GPU OpenGL version, family and vendor. dynamicMethod answers the runtime's
 * requests for instances, builders, schema info and the parser, and the static block registers the
 * default instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensUsageEvent
   extends GeneratedMessageLite<LensUsageEvent, LensUsageEvent.Builder>
   implements LensUsageEventOrBuilder {
   public static final int APP_SESSION_ID_FIELD_NUMBER = 1;
   public static final int INSTALLATION_ID_FIELD_NUMBER = 2;
   public static final int CLIENT_TS_FIELD_NUMBER = 3;
   public static final int APP_TYPE_FIELD_NUMBER = 4;
   public static final int EVENT_VALUE_FIELD_NUMBER = 5;
   public static final int LENS_ID_FIELD_NUMBER = 6;
   public static final int LENS_SIZE_FIELD_NUMBER = 7;
   public static final int DOCUMENT_ID_FIELD_NUMBER = 8;
   public static final int ORIGINAL_DOCUMENT_ID_FIELD_NUMBER = 9;
   public static final int GPU_OPENGL_VERSION_FIELD_NUMBER = 10;
   public static final int GPU_FAMILY_FIELD_NUMBER = 11;
   public static final int GPU_VENDOR_FIELD_NUMBER = 12;
   public static final LensUsageEvent DEFAULT_INSTANCE;
   public static volatile Parser<LensUsageEvent> PARSER;
   public String appSessionId_;
   public String installationId_;
   public long clientTs_;
   public String appType_;
   public String eventValue_;
   public String lensId_;
   public long lensSize_;
   public String documentId_;
   public String originalDocumentId_;
   public String gpuOpenglVersion_;
   public String gpuFamily_;
   public String gpuVendor_;

   public LensUsageEvent() {
      // Every string field starts as an empty string rather than null, and the two long fields
      // keep Java's default of 0.
      this.appSessionId_ = "";
      this.installationId_ = "";
      this.appType_ = "";
      this.eventValue_ = "";
      this.lensId_ = "";
      this.documentId_ = "";
      this.originalDocumentId_ = "";
      this.gpuOpenglVersion_ = "";
      this.gpuFamily_ = "";
      this.gpuVendor_ = "";
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      switch(method.ordinal()) {
      case 0:
         // Reports the message as initialized (1) on read, and the next case returns null for the
         // matching set request.
         return (byte)1;
      case 1:
         return null;
      case 2:
         // Field names appear in the same order as the field-number constants 1 to 12.
         return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"appSessionId_", "installationId_", "clientTs_", "appType_", "eventValue_", "lensId_", "lensSize_", "documentId_", "originalDocumentId_", "gpuOpenglVersion_", "gpuFamily_", "gpuVendor_"});
      case 3:
         return new LensUsageEvent();
      case 4:
         return new Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile PARSER: the unlocked read is the fast path, and
         // the second read under the class lock ensures only one parser is ever stored.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(LensUsageEvent.class) {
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

   static {
      LensUsageEvent instance = new LensUsageEvent();
      DEFAULT_INSTANCE = instance;
      // Registering in defaultInstanceMap lets the runtime find this default by class, and it runs
      // once, when the class is initialised.
      GeneratedMessageLite.defaultInstanceMap.put(LensUsageEvent.class, DEFAULT_INSTANCE);
   }

   public static final class Builder
      extends GeneratedMessageLite.Builder<LensUsageEvent, LensUsageEvent.Builder>
      implements LensUsageEventOrBuilder {
      public Builder() {
         // Starts from the shared default instance, which class initialisation has already set by
         // the time any Builder exists.
         super(LensUsageEvent.DEFAULT_INSTANCE);
      }
   }
}
