/*
 * Contract exposing a layout id and a method to bind a View.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public interface ViewBinder {
   void bind(View view);

   int getLayoutId();
}
