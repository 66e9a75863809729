/*
 * An event source built from a view observable and a scheduler provider, with GestureDetector
 * objects made by a factory from a Context and a gesture listener. Its observable is t.a applied
 * to this source. Its disposable comes from schedulerProvider.b() chained through i with an s70
 * holding this source, then d().
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

public final class GestureEventSource implements DisposableEventSource {
    public final BridgedObservable<View> viewSource;
    public final nb1 schedulerProvider;
    public final TwoArgFunction<Context, GestureDetector.OnGestureListener, GestureDetector> gestureDetectorFactory;

    public GestureEventSource(
            BridgedObservable viewSource,
            nb1 schedulerProvider
    ) {
        this.viewSource = viewSource;
        this.schedulerProvider = schedulerProvider;
        // The detector factory is always m70.a, because the constructor takes no factory.
        this.gestureDetectorFactory = m70.a;
    }

    @Override
    public final BridgedObservable<Object> a() {
        return t.a(this);
    }

    @Override
    public final DisposableResource b() {
        return schedulerProvider.b()
                .i(new s70(this))
                .d();
    }
}
