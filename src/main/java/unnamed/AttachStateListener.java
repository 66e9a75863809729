/*
 * Bridges view attach and detach callbacks to an observer. Only the event chosen by onAttach emits
 * a unit value, and nothing is emitted once the listener is disposed. This class never registers
 * itself with the view. Disposal unregisters it exactly once.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits to its observer when the view is attached to its window ({@code onAttach}) or detached
 * from it (otherwise); disposing it stops listening.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener, Disposable {
    public final View view;
    public final boolean onAttach;
    public final Observer3<? super UnitValue> observer;
    private final AtomicBoolean disposed = new AtomicBoolean();

    public AttachStateListener(View view, boolean onAttach, Observer3<? super UnitValue> observer) {
        this.view = view;
        this.onAttach = onAttach;
        this.observer = observer;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (onAttach && !isDisposed()) {
            observer.onNext(UnitValue.INSTANCE);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (!onAttach && !isDisposed()) {
            observer.onNext(UnitValue.INSTANCE);
        }
    }

    @Override
    public void dispose() {
        // compareAndSet ensures that repeated or concurrent dispose calls remove the listener only
        // once.
        if (disposed.compareAndSet(false, true)) {
            view.removeOnAttachStateChangeListener(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }
}
