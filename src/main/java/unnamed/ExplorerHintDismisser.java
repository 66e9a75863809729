/*
 * Runnable that changes the explorer hint view's visibility and then resets both of its arrow
 * views.
 */
package unnamed;

import android.view.View;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.camera.onboarding.explorerhint.DefaultExplorerHintView;

public final class ExplorerHintDismisser implements Runnable {
    public final DefaultExplorerHintView view;

    public ExplorerHintDismisser(DefaultExplorerHintView defaultExplorerHintView) {
        this.view = defaultExplorerHintView;
    }

    /**
     * The arrows are checked in order. A null arrow1 is reported through Checks.throwUninitialized
     * before arrow2 is touched, and the throw after each check ends the method if that call
     * returns.
     */
    @Override
    public final void run() {
        this.view.setVisibility(8);
        View arrow1 = this.view.arrow1;
        if (arrow1 == null) {
            Checks.throwUninitialized("arrow1");
            throw null;
        }
        DefaultExplorerHintView.resetView(arrow1);
        View arrow2 = this.view.arrow2;
        if (arrow2 == null) {
            Checks.throwUninitialized("arrow2");
            throw null;
        }
        DefaultExplorerHintView.resetView(arrow2);
    }
}
