/*
 * Observer wrapper over store events. It forwards ReturnSelfFunction stores unchanged and rewraps
 * each TouchHandlerStore so that its touch handler goes through a TouchDispatchFunction bound to
 * this filter. Every other store is dropped.
 */
package unnamed;

import android.view.View;

public final class TouchEventFilter implements ResultObserver4 {
    public final ResultObserver4 downstream;
    public final View view;

    public TouchEventFilter(ResultObserver4 resultObserver4, View view) {
        this.downstream = resultObserver4;
        this.view = view;
    }

    @Override
    public final void accept(FeatureBase obj) {
        // An input that is not an AbstractStore throws ClassCastException here.
        AbstractStore abstractStore = (AbstractStore) obj;
        if (abstractStore instanceof ReturnSelfFunction) {
            this.downstream.accept(abstractStore);
            return;
        }
        if (abstractStore instanceof TouchHandlerStore) {
            TouchHandlerStore touchStore = (TouchHandlerStore) abstractStore;
            // The copy carries a TouchDispatchFunction that wraps the original handler; the
            // original store is passed to the copy helper, not downstream.
            TouchHandlerStore copied = TouchHandlerStore.copy(touchStore, new TouchDispatchFunction(this, touchStore.touchHandler), null, 2);
            this.downstream.accept(copied);
        }
    }
}
