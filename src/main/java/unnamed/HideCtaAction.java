/*
 * Zero-argument action that hides the held DefaultCtaView and returns UnitValue.INSTANCE.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.cta.DefaultCtaView;

public final class HideCtaAction extends AbstractLambda implements ResultSupplier {

	public final DefaultCtaView view;

	public HideCtaAction(DefaultCtaView defaultCtaView) {
		super(0);
		this.view = defaultCtaView;
	}

	@Override
	public final Object invoke() {
		// GONE also removes the view from layout, so it takes no space, unlike INVISIBLE.
		this.view.setVisibility(View.GONE);
		return UnitValue.INSTANCE;
	}
}
