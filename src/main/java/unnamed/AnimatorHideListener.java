/*
 * Animator listener that hides a DefaultStartButtonView with View.GONE when an animation ends, and
 * detaches listeners from its stored animator when an animation is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belrorix.lenses.camera.snappables.startbutton.DefaultStartButtonView;

public final class AnimatorHideListener extends AnimatorListenerAdapter {
    public final Animator animator;
    public final DefaultStartButtonView view;

    public AnimatorHideListener(Animator animator, DefaultStartButtonView view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Clears every listener on the stored animator, this one included; the stored animator
        // need not be the animation passed in.
        this.animator.removeAllListeners();
    }
}
