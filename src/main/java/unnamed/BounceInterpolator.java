/*
 * Shapes an animation curve from three accelerate-decelerate segments: a rise to slightly past the
 * end value, a dip slightly below it, then settling at exactly 1.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * An interpolator for animations that doesn't do a full bounce, only a partial bounce
 */
public class BounceInterpolator implements Interpolator {
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public final float overshoot;
    public final float undershoot;

    public BounceInterpolator() {
        overshoot = 1.03f;
        undershoot = 0.98f;
    }

    @Override
    public float getInterpolation(float t) {
        float u;
        float k;
        final float nine = 0.9f;
        final float eight = 0.79999995f;

        // Below just under 0.8 the curve climbs from 0 to overshoot; from there to 0.9 it falls to
        // undershoot; the last tenth rises to 1. Example: t = 0.85 becomes local 0.5, which eases
        // to 0.5, giving 1.03 - 0.025 = 1.005.
        if (t < eight) {
            t = t / eight;
            u = 0;
            k = overshoot;
        } else if (t < nine) {
            t = (t - eight) / 0.1f;
            u = overshoot;
            k = undershoot - overshoot;
        } else {
            t = (t - nine) / 0.1f;
            u = undershoot;
            k = 1 - undershoot;
        }

        // Each segment rescales t to 0..1, eases it, scales the result by k and adds the segment's
        // start value u.
        return interpolator.getInterpolation(t) * k + u;
    }
}
