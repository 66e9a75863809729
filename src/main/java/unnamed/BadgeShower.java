/*
 * Runnable that makes the lens button's badge view visible; if the badge was never set, it reports
 * "badge" as uninitialized through Preconditions.throwUninitialized instead.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.onboarding.lensbutton.NgsLabelLensButtonView;

public final class BadgeShower implements Runnable {

    @Override
    public final void run() {
        View badge = lensButtonView.badgeView;
        if (badge == null) {
            Preconditions.throwUninitialized("badge");
            throw null;
        }

        badge.setVisibility(View.VISIBLE);
    }

    public BadgeShower(NgsLabelLensButtonView ngsLabelLensButtonView) {
        this.lensButtonView = ngsLabelLensButtonView;
    }

    public final NgsLabelLensButtonView lensButtonView;

}
