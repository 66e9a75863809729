package com.belrorix.camerakit.internal;

import android.content.Context;
import android.opengl.EGL14;

public abstract class t14 {
   public static boolean a() {
      int sdkInt = sj8.a;
      if (sdkInt < 17) {
         return false;
      } else {
         String extensions = EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.EGL_EXTENSIONS);
         return extensions != null && extensions.contains("EGL_KHR_surfaceless_context");
      }
   }

   public static boolean a(Context context) {
      if (sj8.a < 24) {
         return false;
      } else if (sj8.a < 26 && ("samsung".equals(sj8.c) || "".equals(sj8.d))) {
         return false;
      } else if (sj8.a < 26 && !context.getPackageManager().hasSystemFeature("android.hardware.vr.high_performance")) {
         return false;
      } else {
         String extensions = EGL14.eglQueryString(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY), EGL14.EGL_EXTENSIONS);
         return extensions != null && extensions.contains("EGL_EXT_protected_content");
      }
   }
}
