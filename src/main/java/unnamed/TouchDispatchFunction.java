/*
 * Two-argument touch function that asks handler first, then dispatches the event to the filter's
 * view if handler declined; it returns true on every path, so the event is always reported as
 * consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchDispatchFunction extends AbstractLambda implements BiResultFunction {

    public final TouchEventFilter view;
    public final BiResultFunction handler;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View p1 = (View) obj;
        MotionEvent p2 = (MotionEvent) obj2;
        // handler must return a non-null Boolean, or the cast or unboxing throws.
        if (((Boolean) this.handler.invoke(p1, p2)).booleanValue()) {
            return Boolean.valueOf(true);
        }
        if (this.view.view.dispatchTouchEvent(p2)) {
            return Boolean.valueOf(true);
        }
        return Boolean.valueOf(true);
    }


    public TouchDispatchFunction(TouchEventFilter touchEventFilter, BiResultFunction biResultFunction) {
        super(2);
        this.view = touchEventFilter;
        this.handler = biResultFunction;
    }
}
