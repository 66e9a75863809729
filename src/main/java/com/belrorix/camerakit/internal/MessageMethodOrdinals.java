/*
 * Fills a lookup table once, at class load, that maps seven MethodToInvoke constants to the
 * numbers 1 through 7.
 */
package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessage.MethodToInvoke;

public abstract class MessageMethodOrdinals {
   // Maps each MessageMethod ordinal to its switch case index
   public static final int[] ORDINALS = new int[MethodToInvoke.values().length];

   static {
      // Each assignment has its own try, so a constant missing at run time raises a
      // NoSuchFieldError that is caught. That slot stays 0 and the other entries are still filled.
      try {
         ORDINALS[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ORDINALS[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ORDINALS[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ORDINALS[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ORDINALS[MethodToInvoke.GET_PARSER.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         ORDINALS[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         ORDINALS[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
