/*
 * Draws and measures spanned text in a given Typeface, applying the same steps for drawing and for
 * measuring so the two agree. Where the paint's previous typeface was bold or italic and the new
 * one is not, that style is faked with fake-bold text or a -0.25 skew.
 */
package com.peldador.autorap.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan  extends TypefaceSpan {

  private final Typeface typeface;

  public CustomTypefaceSpan(String family, Typeface typeface) {
    super(family);
    this.typeface = typeface;
  }

  private static void applyTypeface(Paint paint, Typeface tf) {
    Typeface old = paint.getTypeface();
    // A paint with no typeface counts as plain style, so nothing is faked.
    int oldStyle = (old == null) ? 0 : old.getStyle();

    // styles the old typeface had that the new one lacks are faked
    int need = oldStyle & ~tf.getStyle();

    // For example, an old bold-italic typeface with a new plain one leaves both bits set in need,
    // so both fakes are applied.
    if ((need & Typeface.BOLD) != 0) {
      paint.setFakeBoldText(true);
    }

    if ((need & Typeface.ITALIC) != 0) {
      paint.setTextSkewX(-0.25f);
    }

    paint.setTypeface(tf);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    applyTypeface(ds, typeface);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    applyTypeface(paint, typeface);
  }
}
