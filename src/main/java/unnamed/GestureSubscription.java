/*
 * Turns touch gestures on a view into events on an emitter: subscribe installs a touch listener
 * backed by a GestureDetector, then ties removal of that listener to the emitter's disposal.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

public final class GestureSubscription implements Loader {
    public final GestureHost host;
    public final View view;

    public GestureSubscription(GestureHost host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public void subscribe(EventEmitter emitter) {
        attachGestureDetector(emitter);
        attachDisposable(emitter);
    }

    private void attachGestureDetector(final EventEmitter emitter) {
        // The detector comes from the host's configured factory and reports to a listener bound to
        // this emitter.
        GestureDetector gestureDetector = this.host.component.config.gestureDetectorFactory.create(this.view.getContext(), new GestureEventListener(this, emitter));
        view.setOnTouchListener(new GestureDetectorTouchListener(gestureDetector));
    }

    private void attachDisposable(EventEmitter emitter) {
        Disposable disposable = Preconditions2.disposableOf((Runnable) () -> this.view.setOnTouchListener(null));
        // The cast requires the emitter to be a DisposableEmitter that is also an AtomicReference;
        // the registered runnable clears the view's touch listener.
        DisposableHelper.a((AtomicReference) (DisposableEmitter) emitter, disposable);
    }
}
