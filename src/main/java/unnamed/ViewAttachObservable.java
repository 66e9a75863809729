/*
 * Observable that reports attach-state changes of one view through an AttachStateListener built
 * with the emitInitialState flag.
 */
package unnamed;

import android.view.View;

public final class ViewAttachObservable extends Observable2<UnitValue> {
    public final View view;
    public final boolean emitInitialState;

    public ViewAttachObservable(View view, boolean emitInitialState) {
        this.view = view;
        this.emitInitialState = emitInitialState;
    }

    @Override
    public final void subscribeActual(final Observer3<? super UnitValue> observer) {
        // Off the main thread the subscription stops here, and no listener is registered.
        if (!LensesUtils.checkMainThread(observer)){
            return;
        }


        final AttachStateListener listener = new AttachStateListener(this.view, this.emitInitialState, observer);
        // The observer gets the listener as its disposable before it is registered, so it can
        // dispose before any callback.
        observer.onSubscribe(listener);
        this.view.addOnAttachStateChangeListener(listener);
    }

}
