/*
 * Stateless carousel state for the hidden carousel, shared as HIDDEN.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;

public final class HiddenCarouselState extends AbstractBaseFeature implements AnimatorProvider {

  public static final HiddenCarouselState HIDDEN = new HiddenCarouselState();

  public HiddenCarouselState() {
    super(0);
  }

  @Override
  public final Animator createAnimator() {
    return null;
  }

  @Override
  public final String toString() {
    return "CarouselViewState.Hidden";
  }

}
