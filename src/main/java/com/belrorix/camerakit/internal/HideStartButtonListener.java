/*
 * Animator listener tied to a DefaultStartButtonView. When the animation ends, it sets the view's
 * start and glare child views to GONE, in that order. On cancel, it removes every listener from
 * the animator stored at construction.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.belrorix.lenses.camera.startbutton.DefaultStartButtonView;

public final class HideStartButtonListener extends AnimatorListenerAdapter {

    public final DefaultStartButtonView view;
    public final Animator animator;

    public HideStartButtonListener(ValueAnimator valueAnimator, DefaultStartButtonView defaultStartButtonView) {
        this.animator = valueAnimator;
        this.view = defaultStartButtonView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.animator.removeAllListeners();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        IntrinsicChecks.c(animator, "animation");
        View view = this.view.start;
        if (view != null) {
            view.setVisibility(View.GONE);
            // Glare is only checked after start is already GONE, so a missing glare leaves start
            // hidden before the failure.
            View view2 = this.view.glare;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
                return;
            }
            IntrinsicChecks.b("glare");
            throw null;
        }
        // An unset view goes to IntrinsicChecks.b with the field's name, and the following throw
        // null raises NullPointerException if b returns.
        IntrinsicChecks.b("start");
        throw null;
    }
}
