/*
 * Shows a list of log items in a RecyclerView, inflating one DefaultLogItemView per row and
 * binding the LogItem at each position into it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrorix.lenses.camera.debug.DefaultLogItemView
import com.belrorix.lenses.core.camera.R

class LogItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * items is a plain property, so assigning a new list does not by itself notify the
     * RecyclerView.
     */
    var items : List<LogItem> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The inflated root
        // must be a DefaultLogItemView, or the cast throws.
        return LogItemViewHolder(
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.lenses_logs_item_view, parent, false) as DefaultLogItemView
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LogItemViewHolder
        // position must lie within items, otherwise get throws IndexOutOfBoundsException.
        val logItem: LogItem = items.get(position)
        viewHolder.logItemView.bind(logItem)
    }

    override fun getItemCount(): Int = items.size
}
