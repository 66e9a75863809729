/*
 * Bound reference to DefaultCarouselItemView.setLocked that shows or hides the locked overlay,
 * inflating its stub the first time locked is true.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

import com.belrorix.lenses.camera.carousel.DefaultCarouselItemView;

public final class SetLockedAction extends FunctionReference implements ResultFunction {
    public SetLockedAction(DefaultCarouselItemView view) {
        super(1, view, DefaultCarouselItemView.class, "setLocked", "setLocked(Z)V", 0);
    }

    @Override
    public final Object apply(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        DefaultCarouselItemView itemView = (DefaultCarouselItemView) this.receiver;
        // Inflation happens only when locking. If the stub is null, lockedView stays null and a
        // later locking call tries again.
        if (itemView.lockedView == null && booleanValue) {
            View view = null;
            ViewStub viewStub = itemView.lockedStub;
            if (viewStub != null) {
                view = viewStub.inflate();
            }
            itemView.lockedView = view;
        }
        View view2 = itemView.lockedView;
        if (view2 != null) {
            view2.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
        }
        // Returns the unit value, because the reference has no other result to produce.
        return UnitValue.INSTANCE;
    }
}
