/*
 * Animator listener that sets the slug view's content view clickable when the animation it listens
 * to is cancelled. Only cancellation is handled; a normal end does nothing here.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belrorix.lenses.camera.slug.DefaultSponsoredSlugView;

public final class SponsoredSlugCancelListener extends AnimatorListenerAdapter {

    public final DefaultSponsoredSlugView slugView;

    @Override
    public final void onAnimationCancel(Animator animator) {
        DefaultSponsoredSlugView.getContentView(this.slugView).setClickable(true);
    }

    public SponsoredSlugCancelListener(DefaultSponsoredSlugView slugView) {
        this.slugView = slugView;
    }
}
