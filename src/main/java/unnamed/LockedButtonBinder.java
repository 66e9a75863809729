/*
 * Combines a locked button view with a second view. It attaches to the button a ViewTouchListener
 * built from the second view with a false flag, then returns the button so it continues
 * downstream.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;

public final class LockedButtonBinder<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        View view = (View) obj2;
        // The first argument must be a DefaultLockedButtonView, or this cast fails.
        AppCompatImageView buttonView = (DefaultLockedButtonView) obj;
        buttonView.setOnTouchListener(new ViewTouchListener(view, false));
        return buttonView;
    }
}
