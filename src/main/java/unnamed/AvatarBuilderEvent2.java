/*
 * Holds one avatar-builder event as a ten-field message whose wire numbers are the *_FIELD_NUMBER
 * constants, read and written through the GeneratedMessageLite base class. One DEFAULT_INSTANCE is
 * created and registered when the class loads. dynamicMethod then answers the base class's
 * requests by ordinal, returning that instance, fresh instances, builders, the field layout or a
 * shared parser created on first demand. Builder starts from the default instance, so a new
 * builder sees every field at its default value.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AvatarBuilderEvent2 extends GeneratedMessageLite<AvatarBuilderEvent2, AvatarBuilderEvent2.Builder> implements LensRequestHandler {
   public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 3;
   public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 6;
   public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 10;
   public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
   public static final int AVATAR_OPTION_IDS_FIELD_NUMBER = 7;
   public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int EXIT_TRAIT_FIELD_NUMBER = 4;
   public static final int OUTFIT_ID_FIELD_NUMBER = 5;
   /**
    * Volatile so that a parser published inside the synchronized block of dynamicMethod is seen
    * fully built by threads that read it without taking the lock.
    */
   public static volatile Parser<AvatarBuilderEvent2> PARSER;
   public static final int WITH_MIRROR_FIELD_NUMBER = 9;
   public static final int WITH_SELFIE_FIELD_NUMBER = 8;
   public int avatarBuilderFlowMode_;
   public int avatarBuilderSource_;
   public int avatarBuilderType_;
   public int avatarGender_;
   public BitmojiAppDeviceInfo bitmojiAppEventBase_;
   public int exitTrait_;
   public boolean withMirror_;
   public boolean withSelfie_;
   public static final AvatarBuilderEvent2 DEFAULT_INSTANCE;
   public String outfitId_ = "";
   public String avatarOptionIds_ = "";

   static {
      AvatarBuilderEvent2 defaultInstance = new AvatarBuilderEvent2();
      DEFAULT_INSTANCE = defaultInstance;
      // Registering the instance in defaultInstanceMap under its Class lets the base class look up
      // this type's default.
      GeneratedMessageLite.defaultInstanceMap.put(AvatarBuilderEvent2.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      // Ordinals 0 through 6 each select one request from the base class; any other ordinal throws
      // UnsupportedOperationException.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The names are listed in field-number order, from the event base field (number 1)
         // through avatarBuilderType_ (number 10), matching the constants declared above.
         Object[] fieldNames = new Object[]{"bitmojiAppEventBase_", "avatarGender_", "avatarBuilderFlowMode_", "exitTrait_", "outfitId_", "avatarBuilderSource_", "avatarOptionIds_", "withSelfie_", "withMirror_", "avatarBuilderType_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
         return new AvatarBuilderEvent2();
      case 4:
         return new Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the unlocked read skips the monitor once a parser exists, and
         // the second read inside the lock stops two racing first callers from each creating one.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(AvatarBuilderEvent2.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<AvatarBuilderEvent2, AvatarBuilderEvent2.Builder> implements LensRequestHandler {
      public Builder() {
         super(AvatarBuilderEvent2.DEFAULT_INSTANCE);
      }
   }
}
