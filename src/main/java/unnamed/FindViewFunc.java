package unnamed;

import android.view.View;

// Emits the child view with the given id, or nothing when it is absent.
public final class FindViewFunc<T, R> implements ThrowingFunction {
    public final int viewId;

    @Override
    public final Object apply(Object obj) {
        // A missing id gives an empty observable instead of an error, so nothing is emitted for
        // that view.
        View view = ((View) obj).findViewById(this.viewId);
        if (view != null) {
            Observable2 found = Observable2.just(view);
            if (found != null) {
                return found;
            }
        }
        return Preconditions2.onAssembly(EmptyObservable2.EMPTY);
    }

    public FindViewFunc(int viewId) {
        this.viewId = viewId;
    }
}
