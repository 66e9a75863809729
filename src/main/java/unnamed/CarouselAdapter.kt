/*
 * Shows items in a looping carousel: every lookup takes the position modulo the list size, and
 * each bound view's clicks are mapped and pushed into the shared `clicks` subject. `getItemCount`
 * reports the real size only below `maxItems`, otherwise `Integer.MAX_VALUE`. Each holder's
 * subscription lives in its `disposables`, cleared on rebind and in `a`.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrorix.lenses.camera.carousel.DefaultCarouselItemView

public class CarouselAdapter(
    val layoutResId: Int,
    var maxItems: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), EventListener4 {

    var itemListener: AbstractNamespace = AnonymousPlatform.DEFAULT
    var items: List<AbstractTask> = emptyList()

    val clicks = PublishSubject3<ItemSelectedEvent>()

    init {
        c()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)

        // Throws if the layout's root view is not a `DefaultCarouselItemView`.
        val itemView = view as DefaultCarouselItemView
        itemView.setItemListener(itemListener)
        return CarouselItemViewHolder(itemView)
    }

    override fun a(holder: RecyclerView.ViewHolder) {
        super.a(holder)
        (holder as CarouselItemViewHolder).disposables.clear()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CarouselItemViewHolder

        // With 3 items, position 7 binds `items[1]`.
        holder.carouselItemView.bind(items[position % items.size])
        // Drops the previous binding's subscription so a recycled holder emits only for its
        // current item.
        holder.disposables.clear()
        val clickEvents = ViewEvents.clicks(holder.clickTarget)
            .map(RandomItemSelector(this, holder))
        val observer = SubjectObserver(clicks)
        clickEvents.subscribe(observer)
        holder.disposables.add(observer)
    }

    override fun getItemViewType(position: Int): Int {
        // `getItem` returns null only when the index is out of range.
        return when (getItem(position % items.size)) {
            is OriginalLens -> 0

            null -> throw IllegalArgumentException("RecyclerView asks for unknown position!")

            is Placeholder,
            is CarouselLensModel,
            is UtilityLens -> 1

            is ActionButton -> 2
            else -> throw UnknownTypeException()
        }
    }

    override fun getItemId(position: Int): Long {
        // Items whose context hashes collide get the same id.
        return items[position % items.size].getContext().hashCode().toLong()
    }

    override fun getItemCount(): Int {
        val currentItems = items.size

        // With `maxItems` 10, 4 items give 4 and 10 items give `Integer.MAX_VALUE`.
        return if (currentItems in 0 until maxItems) {
            items.size
        } else {
            Integer.MAX_VALUE
        }
    }

    fun getItem(position: Int): AbstractTask? =
        items.getOrNull(position)

    /**
     * Only holders created after this call get the new listener.
     */
    override fun onEvent(b: AbstractNamespace) {
        itemListener = b
    }
}
