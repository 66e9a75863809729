/*
 * Runnable that makes the badge view of a DefaultLensButtonView visible when it runs.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.onboarding.lensbutton.DefaultLensButtonView;

public final class BadgeShowRunnable implements Runnable {
    public final DefaultLensButtonView button;

    public BadgeShowRunnable(DefaultLensButtonView defaultLensButtonView) {
        this.button = defaultLensButtonView;
    }

    @Override
    public final void run() {
        View view = this.button.badgeView;
        if (view != null) {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
        } else {
            // A missing badge is reported as the uninitialized "badge" property; the throw null
            // keeps the branch from falling through if the helper returns.
            Preconditions.throwUninitialized("badge");
            throw null;
        }
    }
}
