/*
 * Wraps a single view so that equality goes through the held view, not the wrapper's identity, and
 * the hash is the view's own hash, or 0 when no view is held.
 */
package unnamed;

import android.view.View;

/** Holds a view. */
public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ViewWrapper && NullSafeEquals.a(view, ((ViewWrapper) other).view));
    }

    @Override
    public int hashCode() {
        // A null view gives 0, so a wrapper of no view can still be hashed.
        return view == null ? 0 : view.hashCode();
    }

    @Override
    public String toString() {
        return "ViewWrapper(view=" + view + ")";
    }
}
