/*
 * Builds a new start-button background on each invoke: a LayerDrawable with an oval gradient
 * running top to bottom from dark blue to blue, under an OutlineDrawable sized by the view's
 * outlineWidth.
 */
package com.belrorix.camerakit.internal;

import unnamed.NoArgFunction;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import com.belrorix.camerakit.R;
import com.belrorix.lenses.camera.startbutton.DefaultStartButtonView;

// @formatter:off
public final class StartButtonBackgroundFactory extends AbstractFunction implements NoArgFunction {
    /**
     * The gradient is layer 0 and is drawn first, so the outline is painted over it. setShape(1)
     * is GradientDrawable.OVAL, and both colours are resolved against the view at call time.
     */
    @Override
    public final Object invoke() { DefaultStartButtonView lensStartButtonView = this.view; int e = lensStartButtonView.outlineWidth; int color1 = StartButtonUtils.getColor(lensStartButtonView, R.color.v11_dark_blue); GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color1, StartButtonUtils.getColor(this.view, R.color.v11_blue)}); gradientDrawable.setShape(1); Drawable layerDrawable = new OutlineDrawable(e, -1); return new LayerDrawable(new Drawable[]{gradientDrawable, layerDrawable}); }
    public StartButtonBackgroundFactory(DefaultStartButtonView view) { super(0); this.view = view; }
    public final DefaultStartButtonView view;
}
// @formatter:on
