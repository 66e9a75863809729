package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The default action on a carousel's list: it leaves the list as it is. */
public enum PageTransformers implements RecyclerViewAction {
    INSTANCE;

    @Override
    public final UnitValue apply(RecyclerView recyclerView) {
        return UnitValue.INSTANCE;
    }
}
