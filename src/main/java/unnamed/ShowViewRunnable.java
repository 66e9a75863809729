/*
 * When run, makes the given collections hint view visible, so showing it can be handed to anything
 * that runs a Runnable.
 */
package unnamed;

import android.view.View;

import com.belrorix.lenses.camera.collections.hint.DefaultCollectionsCtaHintView;

public final class ShowViewRunnable implements Runnable {
    public final DefaultCollectionsCtaHintView view;

    public ShowViewRunnable(DefaultCollectionsCtaHintView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setVisibility(View.VISIBLE);
    }
}
