package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Function applied to a RecyclerView that returns UnitValue. DEFAULT_ACTION is
 * PageTransformers.INSTANCE.
 */
public interface RecyclerViewAction extends ResultFunction<RecyclerView, UnitValue> {
   PageTransformers DEFAULT_ACTION = PageTransformers.INSTANCE;
}
