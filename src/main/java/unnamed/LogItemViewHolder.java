/*
 * View holder that keeps its row view typed as DefaultLogItemView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorix.lenses.camera.debug.DefaultLogItemView;

public final class LogItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * This field hides the inherited itemView; both refer to the same view passed to the
     * constructor.
     */
    public final DefaultLogItemView itemView;

    public LogItemViewHolder(DefaultLogItemView itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
