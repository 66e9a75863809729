package com.belrorix.camerakit.internal;

public abstract class MessageMethodOrdinals {
   // Maps each MessageMethod ordinal to its switch case index
   public static final int[] ORDINALS = new int[MessageMethod.values().length];

   static {
      try {
         ORDINALS[MessageMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ORDINALS[MessageMethod.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ORDINALS[MessageMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ORDINALS[MessageMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ORDINALS[MessageMethod.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         ORDINALS[MessageMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         ORDINALS[MessageMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
