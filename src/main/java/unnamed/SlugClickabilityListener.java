/*
 * Animator listener that makes a view of the sponsored slug unclickable when an animation ends. It
 * calls setClickable(false) on the view obtained through a; on the platform, cancelled animations
 * also reach onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belrorix.lenses.camera.slug.DefaultSponsoredSlugView;

public final class SlugClickabilityListener extends AnimatorListenerAdapter {
    public final DefaultSponsoredSlugView view;

    public SlugClickabilityListener(DefaultSponsoredSlugView defaultSponsoredSlugView) {
        this.view = defaultSponsoredSlugView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        DefaultSponsoredSlugView.a(this.view).setClickable(false);
    }
}
