/*
 * Runnable that calls setVisibility(0) on the hint view given at construction; 0 is the Android
 * View.VISIBLE value.
 */
package unnamed;

import com.belrorix.lenses.camera.collections.hint.DefaultCollectionsCtaHintView;

public final class ShowViewRunnable implements Runnable {
    public final DefaultCollectionsCtaHintView view;

    public ShowViewRunnable(DefaultCollectionsCtaHintView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setVisibility(0);
    }
}
