package com.belrorix.camerakit.internal;

import android.view.animation.Animation;

public final class AnimationEndListener extends AnimationListenerAdapter {
  
  public final AnimationBinding binding;
  
  public AnimationEndListener(AnimationBinding binding) {
    this.binding = binding;
  }
  
  @Override
  public final void onAnimationEnd(Animation animation) {
    Animation animation2 = this.binding.animation;
    this.binding.view.startAnimation(animation2);
  }
}
