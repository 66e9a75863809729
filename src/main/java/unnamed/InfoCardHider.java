/*
 * Zero-argument callback that hides the given info card button with View.GONE, which also releases
 * its layout space, and returns the unit value.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.infocardbutton.DefaultInfoCardButtonView;

public final class InfoCardHider extends AbstractLambda implements ResultSupplier {
    public final DefaultInfoCardButtonView button;

    public InfoCardHider(DefaultInfoCardButtonView button) {
        super(0);
        this.button = button;
    }

    @Override
    public final Object invoke() {
        this.button.setVisibility(View.GONE);
        return UnitValue.INSTANCE;
    }
}
