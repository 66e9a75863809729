/*
 * Attaches a LongPressClickListener, built from the view given second and true, to the start
 * button view given first, and returns that same button.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.belrorix.lenses.camera.snappables.startbutton.DefaultStartButtonView;

public final class TouchListenerBinder<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object first, Object second) {
        View deviceMotionAdapter = (View) second;
        FrameLayout it = (DefaultStartButtonView) first;
        it.setOnTouchListener(new LongPressClickListener(deviceMotionAdapter, true));
        return it;
    }
}
