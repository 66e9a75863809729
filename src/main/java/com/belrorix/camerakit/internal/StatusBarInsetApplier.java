/*
 * Moves a view's content below the status bar by adding the status bar height to its top padding.
 * The height is looked up in the platform resources on first use and cached in statusBarHeight for
 * later calls.
 */
package com.belrorix.camerakit.internal;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public final class StatusBarInsetApplier {
   /**
    * 0 means not yet resolved; if the lookup itself yields 0, it is repeated on every call.
    */
   public int statusBarHeight;
   public final Context context;


   public StatusBarInsetApplier(Application context) {
      this.context = context;
   }

   public final void applyStatusBarPadding(View view) {
      int paddingStart = view.getPaddingStart();
      int paddingTop = view.getPaddingTop();
      if (this.statusBarHeight == 0) {
         Resources resources = this.context.getResources();
         // getIdentifier returns 0 when the resource is absent, which selects the 25dp fallback;
         // at density 2.0 that is 50 pixels.
         int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
         // falls back to 25dp when the system dimension is missing
         this.statusBarHeight = identifier > 0 ? resources.getDimensionPixelSize(identifier)
               : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0F, this.context.getResources().getDisplayMetrics());
      }
      // Each call adds the height to the view's current top padding, so applying it twice to one
      // view adds the height twice.
      view.setPadding(paddingStart, this.statusBarHeight + paddingTop, view.getPaddingEnd(), view.getPaddingBottom());
   }

   public static void initialize() {
      // reading the holder forces its initialization
      StatusBarInsetApplier applier = StatusBarInsetApplierHolder.INSTANCE;
   }
}
