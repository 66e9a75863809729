/*
 * Animator listener for DefaultStartButtonView. When the animation ends, it hides two of the
 * view's child views by setting them to GONE. If the animation is cancelled, it removes every
 * listener from the held animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.belrorix.lenses.camera.snappables.startbutton.DefaultStartButtonView;

public final class StartButtonAnimatorListener extends AnimatorListenerAdapter {

    public final Animator animator;
    public final DefaultStartButtonView view;

    public StartButtonAnimatorListener(Animator animator, DefaultStartButtonView view) {
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Clears all listeners of the held animator, including this one, rather than only the one
        // for the cancelled animation.
        animator.removeAllListeners();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        DefaultStartButtonView.a(view).setVisibility(View.GONE);
        DefaultStartButtonView.b(view).setVisibility(View.GONE);
    }
}
