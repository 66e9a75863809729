/*
 * Chains animations: when the animation it listens to ends, it starts the binding's animation on
 * the binding's view.
 */
package com.belrorix.camerakit.internal;

import android.view.animation.Animation;

public final class AnimationEndListener extends AnimationListenerAdapter {
  
  public final AnimationBinding binding;
  
  public AnimationEndListener(AnimationBinding binding) {
    this.binding = binding;
  }
  
  @Override
  public final void onAnimationEnd(Animation animation) {
    this.binding.view.startAnimation(this.binding.animation);
  }
}
