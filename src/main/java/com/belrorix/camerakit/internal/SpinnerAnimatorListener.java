/*
 * Listener for a spinner's fade-out animation. When the animation ends, it hides the spinner view
 * with GONE. When the animation is cancelled, it removes every listener from the stored animator.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.belrorix.ui.view.PausableLoadingSpinnerView;

public final class SpinnerAnimatorListener extends AnimatorListenerAdapter {

    public final Animator animator;
    public final PausableLoadingSpinnerView spinnerView;

    public SpinnerAnimatorListener(ValueAnimator spinnerFadeOutAnimator, PausableLoadingSpinnerView spinner) {
        this.animator = spinnerFadeOutAnimator;
        this.spinnerView = spinner;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Acts on the stored animator, not on the animation argument passed to the callback.
        animator.removeAllListeners();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics2.checkNotNull(animation, "animation");
        spinnerView.setVisibility(View.GONE);
    }
}
