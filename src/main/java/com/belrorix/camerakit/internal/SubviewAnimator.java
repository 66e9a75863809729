/*
 * Shows and hides one inflated subview inside a container, using scale and fade animations.
 * Whether it is shown is tracked by a state object that carries the current animator. show reuses
 * the current child when the same ViewBinder is already shown. Otherwise it clears the inner
 * container, inflates the binder's layout, binds and adds it, and then lets the caller adjust the
 * view. Every state change goes through setState, which cancels the old animator and starts the
 * new one. When ViewCompat.X(container) is false, the show state is posted, and the container
 * stays transparent until then.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import unnamed.*;

public final class SubviewAnimator {
  public final ViewGroup container;
  /**
   * Read through getValue and cast to ViewGroup at every use.
   */
  public final y28 subviewContainer = LazyFactory.a(new SubviewContainerFactory(this));
  /**
   * Starts as a HideState with no animator. setState calls getClass on the old state, so this must
   * never be null.
   */
  public SubviewState state;
  public final AccelerateDecelerateInterpolator interpolator;

  public final void show(ViewBinder subview, SingleParamFunction block) {
    SubviewState currentState = this.state;
    ShowState showState = null;
    if (currentState instanceof ShowState) {
      showState = (ShowState) currentState;
    }

    View subviewView;
    // A view is reused only when the state is a ShowState and IntrinsicChecks.a accepts its
    // subview against this one.
    if (showState == null || !IntrinsicChecks.a(showState.getSubview(), subview)) {
      subviewView = null;
    } else {
      // The same subview is already shown: reuse its view.
      ViewGroup subviewParent = (ViewGroup) this.subviewContainer.getValue();
      // An empty inner container makes subviewView null, which throws below even on the reuse
      // path.
      if (subviewParent.getChildCount() <= 0) {
        subviewParent = null;
      }
      subviewView = subviewParent != null ? subviewParent.getChildAt(0) : null;
      if (subviewView == null) {
        throw new ClassCastException("Wrong view type");
      }
    }

    // Removing all views first keeps the inner container at one child at most, which the reuse
    // path reads at index 0.
    if (subviewView == null) {
      ((ViewGroup) this.subviewContainer.getValue()).removeAllViews();

      // attachToRoot is false, so the parent only supplies layout params. The view is added after
      // bindView.
      subviewView = LayoutInflater.from(container.getContext()).inflate(subview.getLayoutId(),
          (ViewGroup) this.subviewContainer.getValue(), false);

      if (subviewView == null) {
        throw new ClassCastException("Wrong view type");
      }

      subview.bindView(subviewView);
      ViewGroup subviewParent = (ViewGroup) this.subviewContainer.getValue();
      subviewParent.addView(subviewView);
    }

    // block runs on every show, for a reused or new view, before any state change.
    block.a(subviewView);
    y28 animatorDelegate = LazyFactory.a(new EnterAnimatorFactory(this));
    if (ViewCompat.X(this.container)) {
      this.setState(new ShowState(subview, (Animator) animatorDelegate.getValue()));
    } else {
      // Alpha 0 hides the container until the posted ShowState starts the enter set, whose alpha
      // runs from 0 to 1.
      this.container.setAlpha(0.0F);
      this.container.post(() -> showAfterLayout(this, subview, animatorDelegate));
    }

    // 0 is View.VISIBLE. It is set in both branches, right after the state change or the post.
    this.container.setVisibility(0);
  }

  public final void hide() {
    ViewGroup container = this.container;
    // The pivot is bottom centre, so the shrink moves toward the bottom edge. For example, a 200
    // by 100 container pivots at (100, 100).
    container.setPivotX(container.getWidth() / 2.0F);
    container.setPivotY(container.getHeight());
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(container, "scaleX", new float[]{1.0F, 0.5F});
    // All three hide animators last 133 ms and run together, shrinking to half size while fading
    // out.
    scaleX.setDuration(133L);
    scaleX.setInterpolator(this.interpolator);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(container, "scaleY", new float[]{1.0F, 0.5F});
    scaleY.setDuration(133L);
    scaleY.setInterpolator(this.interpolator);
    ObjectAnimator alpha = ObjectAnimator.ofFloat(container, "alpha", new float[]{1.0F, 0.0F});
    alpha.setDuration(133L);
    alpha.setInterpolator(this.interpolator);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(scaleX, scaleY, alpha);
    // HideEndCallback is attached to the end of the set. setState then cancels any running enter
    // animator and starts this one.
    Animator hideAnimator = Animators.doOnEnd(animatorSet, new HideEndCallback(this));
    this.setState(new HideState(hideAnimator));
  }

  public final void setState(SubviewState value) {
    SubviewStateBase oldState = this.state;
    this.state = value;
    // Animators are swapped when the az6.a class values differ or the new state has an animator.
    // For example, HideState(null) over HideState(null) does nothing, while ShowState over
    // ShowState with an animator cancels the old one and starts the new one.
    if (!IntrinsicChecks.a(az6.a(value.getClass()), az6.a(oldState.getClass())) || value.getAnimator() != null) {
      Animator oldAnimator = oldState.getAnimator();
      if (oldAnimator != null) {
        oldAnimator.cancel();
      }

      Animator newAnimator = value.getAnimator();
      if (newAnimator != null) {
        newAnimator.start();
      }
    }

  }

  public SubviewAnimator(LinearLayout parent) {
    this.container = parent;
    this.state = new HideState(null);
    this.interpolator = new AccelerateDecelerateInterpolator();
  }

  /**
   * In the posted path, animatorDelegate.getValue is reached only here, after the Runnable runs.
   */
  public static final void showAfterLayout(SubviewAnimator subviewAnimator, ViewBinder subview, LazyInstance animatorDelegate) {
    subviewAnimator.setState(new ShowState(subview, (Animator) animatorDelegate.getValue()));
  }

  public static final AnimatorSet createEnterAnimator(SubviewAnimator subviewAnimator) {
    ViewGroup container = subviewAnimator.container;
    container.setPivotX(container.getWidth() / 2.0F);
    container.setPivotY(container.getHeight());
    // Scale overshoots from 0.75 to 1.04, settles to 0.98 and ends at 1.0 over 336 ms. Alpha
    // finishes fading in at 167 ms because all three start together.
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(container, "scaleX", new float[]{0.75F, 1.04F, 0.98F, 1.0F});
    scaleX.setDuration(336L);
    scaleX.setInterpolator(subviewAnimator.interpolator);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(container, "scaleY", new float[]{0.75F, 1.04F, 0.98F, 1.0F});
    scaleY.setDuration(336L);
    scaleY.setInterpolator(subviewAnimator.interpolator);
    ObjectAnimator alpha = ObjectAnimator.ofFloat(container, "alpha", new float[]{0.0F, 1.0F});
    alpha.setDuration(167L);
    alpha.setInterpolator(subviewAnimator.interpolator);
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(scaleX, scaleY, alpha);
    return animatorSet;
  }

}
