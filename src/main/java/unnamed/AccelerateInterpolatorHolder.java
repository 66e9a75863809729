/*
 * Keeps one shared AccelerateInterpolator, reachable through the INSTANCE field or through
 * getInstance().
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;

public abstract class AccelerateInterpolatorHolder {
    public static final AccelerateInterpolator INSTANCE = new AccelerateInterpolator();

    public static final AccelerateInterpolator getInstance() {
        return INSTANCE;
    }
}
