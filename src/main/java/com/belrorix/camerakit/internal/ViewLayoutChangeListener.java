package com.belrorix.camerakit.internal;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits to its observer {@link #b} on every layout change of the view {@link #a}; disposing it
 * stops listening.
 */
public class ViewLayoutChangeListener implements View.OnLayoutChangeListener, DisposableHandle {
    public final View a;
    public final ItemObserver b;
    private final AtomicBoolean disposed = new AtomicBoolean();

    public ViewLayoutChangeListener(View a, ItemObserver b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (!s()) {
            b.a(Unit2.INSTANCE);
        }
    }

    @Override
    public void d() {
        if (disposed.compareAndSet(false, true)) {
            a.removeOnLayoutChangeListener(this);
        }
    }

    @Override
    public boolean s() {
        return disposed.get();
    }
}
