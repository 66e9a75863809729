package unnamed;

import android.view.animation.AccelerateInterpolator;

/**
 * The interpolators of a badge's scale animations: both accelerate, as the lens button's badge
 * does in DefaultLensButtonView.
 */
public final class BadgeInterpolators {
    /** Shared by every hide animation. */
    public static final AccelerateInterpolator HIDE = AccelerateInterpolatorHolder.INSTANCE;

    /** A new interpolator for one show animation. */
    public static AccelerateInterpolator createForShow() {
        return new AccelerateInterpolator();
    }
}
