/*
 * Applied to a ViewStub, sets wrap-content layout params whose bottom margin is the carousel
 * widget margin dimension, resolved to pixels from the context's resources.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.R;
import unnamed.*;

public final class CarouselWidgetMarginSetter extends KotlinLambda implements SingleParamFunction {
  public final Context context;

  @Override
  public final Object a(Object obj) {
    // Any argument other than a ViewStub fails this cast with a ClassCastException.
    View view = (ViewStub) obj;
    IntrinsicChecks.c(view, "$this$attachToViewGroup");
    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    marginLayoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.lens_camera_carousel_widget_margin);
    // The new params replace any previous ones, so all other margins go back to zero.
    view.setLayoutParams(marginLayoutParams);
    return UnitSingleton.a;
  }

  public CarouselWidgetMarginSetter(Context context) {
    super(1);
    this.context = context;
  }
}
