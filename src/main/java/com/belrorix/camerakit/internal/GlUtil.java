/*
 * Reports whether the default EGL display offers two extensions, first checking the platform level
 * that PlatformUtil.a gives.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.opengl.EGL14;

public abstract class GlUtil {
   /**
    * Below 17 this returns false without touching EGL.
    */
   public static boolean a() {
      int sdkInt = PlatformUtil.a;
      if (sdkInt < 17) {
         return false;
      } else {
         String extensions = EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.EGL_EXTENSIONS);
         return extensions != null && extensions.contains("EGL_KHR_surfaceless_context");
      }
   }

   /**
    * Below 24 this returns false, and below 26 it also returns false when PlatformUtil.c is
    * "samsung", when PlatformUtil.d is empty, or when the high-performance VR feature is missing.
    */
   public static boolean a(Context context) {
      if (PlatformUtil.a < 24) {
         return false;
      } else if (PlatformUtil.a < 26 && ("samsung".equals(PlatformUtil.c) || "".equals(PlatformUtil.d))) {
         return false;
      } else if (PlatformUtil.a < 26 && !context.getPackageManager().hasSystemFeature("android.hardware.vr.high_performance")) {
         return false;
      } else {
         String extensions = EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.EGL_EXTENSIONS);
         return extensions != null && extensions.contains("EGL_EXT_protected_content");
      }
   }
}
