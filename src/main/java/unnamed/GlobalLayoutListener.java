/*
 * Passes each global layout of the view's tree to the observer as UnitValue.INSTANCE until
 * disposed; dispose takes the listener off the view's tree observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits to its observer on every global layout of the view's tree; disposing it stops listening.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener, Disposable {
    public final View view;
    public final Observer3<? super UnitValue> observer;
    private final AtomicBoolean disposed = new AtomicBoolean();

    public GlobalLayoutListener(View view, Observer3<? super UnitValue> observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        // A layout callback that arrives after dispose is dropped rather than passed on.
        if (!isDisposed()) {
            observer.onNext(UnitValue.INSTANCE);
        }
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first dispose call unregister, so repeated or racing calls
        // remove the listener once.
        if (disposed.compareAndSet(false, true)) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }
}
