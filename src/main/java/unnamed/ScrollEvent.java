package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** One scroll of a RecyclerView: the view and how far it moved on each axis. */
public final class ScrollEvent {
    public final RecyclerView view;
    public final int dx;
    public final int dy;

    public ScrollEvent(RecyclerView view, int dx, int dy) {
        this.view = view;
        this.dx = dx;
        this.dy = dy;
    }
}
