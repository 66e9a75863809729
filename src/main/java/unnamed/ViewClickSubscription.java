/*
 * Bridges a View's clicks into an observer. Each click sends UnitValue.INSTANCE while not
 * disposed, and runOnMain clears the view's click listener.
 */
package unnamed;

import android.view.View;

public final class ViewClickSubscription extends DisposableTask implements View.OnClickListener {
    public final View view;
    public final Observer3<? super UnitValue> observer;

    public ViewClickSubscription(View view, Observer3<? super UnitValue> observer3) {
        super();
        this.view = view;
        this.observer = observer3;
    }

    @Override
    public final void onClick(View view) {
        // Clicks that arrive after disposal but before the listener is cleared are dropped here.
        if (!disposed.get()) {
            this.observer.onNext(UnitValue.INSTANCE);
        }
    }

    @Override
    public final void runOnMain() {
        this.view.setOnClickListener(null);
    }
}
