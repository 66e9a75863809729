/*
 * Observable bound to a View that registers a GlobalLayoutListener on the view's tree observer for
 * each subscriber.
 */
package unnamed;

import android.view.View;

public final class GlobalLayoutObservable extends Observable2<UnitValue> {
    public final View view;

    public GlobalLayoutObservable(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void subscribeActual(Observer3<? super UnitValue> observer) {
        // Subscription proceeds only when the main-thread check passes; otherwise nothing is
        // registered.
        if (!LensesUtils.checkMainThread(observer)) {
            return;
        }
        GlobalLayoutListener listener = new GlobalLayoutListener(view, observer);
        // onSubscribe comes before registration, so the observer holds the listener as its
        // Disposable before any layout callback.
        observer.onSubscribe(listener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
