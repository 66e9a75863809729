/*
 * Clips each onDraw canvas to the union of rounded rectangles covering the RecyclerView's attached
 * child views, using a corner radius read from a dimension resource. The path and rectangle are
 * fields reused on every draw, so the path is reset first and the rectangle is overwritten for
 * each child.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class RoundedChildClipDecoration extends RecyclerView.ItemDecoration {
    public final Path clipPath;
    public final float cornerRadius;
    public final RectF childBounds;

    public RoundedChildClipDecoration(Context context, int i) {
        super();
        // i is a dimension resource id; getDimension returns its value in pixels, which is used
        // for both corner radii.
        this.cornerRadius = context.getResources().getDimension(i);
        this.clipPath = new Path();
        this.childBounds = new RectF();
    }

    // Clips the canvas to the rounded bounds of all children
    @Override
    public final void onDraw(Canvas canvas, RecyclerView parentRecyclerView, RecyclerView.State state) {
        this.clipPath.reset();
        // Collects children by index from 0 up to the child count, so only views currently
        // attached are covered. With no children the path stays empty, and clipping to it leaves
        // no drawable area.
        Iterable indices = RangeUtils.rangeUntil(0, parentRecyclerView.getChildCount());
        ArrayList arrayList = new ArrayList(Preconditions2.collectionSizeOrDefault(indices, 10));
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            arrayList.add(parentRecyclerView.getChildAt(((RangeIterator) it).advance()));
        }
        Path path = this.clipPath;
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            float f = this.cornerRadius;
            View view = (View) it2.next();
            // The bounds come from the view's layout position in parent coordinates, so
            // translation or other transforms on the view are not included.
            this.childBounds.set((float) view.getLeft(), (float) view.getTop(), (float) view.getRight(), (float) view.getBottom());
            path.addRoundRect(childBounds, f, f, Path.Direction.CW);
        }
        canvas.clipPath(path);
        super.onDraw(canvas, parentRecyclerView, state);
    }
}
