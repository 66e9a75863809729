package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Layout measures of views. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** The center of the view in its parent, along the given RecyclerView orientation. */
    public static float centerAlong(View view, int orientation) {
        return orientation == RecyclerView.HORIZONTAL
                ? (view.getLeft() + view.getRight()) / 2f
                : (view.getTop() + view.getBottom()) / 2f;
    }
}
