/*
 * Supplies carousel items to a RecyclerView by inflating one DefaultCarouselItemView layout for
 * each holder and binding items to it. Each bound holder subscribes to its view's focus
 * observations, maps them through SessionLookupMapper and feeds them into viewEvents. Holder
 * disposables are handled both on rebind and on recycle.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belrorix.camerakit.internal.*
import com.belrorix.lenses.camera.carousel.DefaultCarouselItemView

public class CarouselAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>,
    EventListener<AbstractNamespace> {
    @JvmField
    public val layoutRes: Int

    @JvmField
    public var items: List<AbstractTask> = hb7.a_3

    @JvmField
    public val viewEvents: r97<ItemSelectedEvent> = r97()

    /**
     * This listener is passed to views only in onCreateViewHolder, so one set through onEvent
     * reaches views created afterwards, not views already inflated.
     */
    @JvmField
    public var itemListener: AbstractNamespace = AnonymousPlatform.INSTANCE

    public constructor(discriminator: Int) : super() {
        layoutRes = discriminator
        this.c()
    }

    public fun getItem(position: Int): AbstractTask? = ReadOnlyCollections.a(items, position)

    override fun onEvent(event: AbstractNamespace) {
        itemListener = event
    }

    override fun getItemCount(): Int = items.size

    /**
     * The id is the item context's hash widened to Long, so a context hashing to 42 gives id 42L.
     */
    override fun getItemId(position: Int): Long = items[position].context.hashCode().toLong()

    /**
     * Three types are reported (0, 1 and 2), yet onCreateViewHolder ignores viewType and inflates
     * layoutRes for all of them. An item of any other class throws NoMatchingBranchException.
     */
    override fun getItemViewType(position: Int): Int =
        when (
            ReadOnlyCollections.a(items, position)
                ?: throw IllegalArgumentException("RecyclerView asks for unknown position!")
        ) {
            is OriginalLens -> 0
            is Placeholder, is CarouselLensModel, is UtilityLens -> 1
            is ActionButton -> 2
            else -> {
                throw NoMatchingBranchException()
            }
        }

    override fun onCreateViewHolder(
        view: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflate =
            LayoutInflater.from(view.getContext()).inflate(layoutRes, view, false)
        val carouselItemView = inflate as DefaultCarouselItemView
        carouselItemView.setItemListener(itemListener)
        return CarouselItemViewHolder(carouselItemView)
    }

    override fun onBindViewHolder(
        data: RecyclerView.ViewHolder,
        cursor: Int,
    ) {
        val response = data as CarouselItemViewHolder
        response.carouselItemView.bind(items[cursor])

        val disposables = response.disposables
        // This runs the same a() call that onViewRecycled makes, before a new observer is added,
        // so a reused holder's earlier registrations are handled before it is rebound.
        disposables.a()
        val mapped =
            LensesUtils
                .observeViewFocus(response.view)
                .h(SessionLookupMapper(this, response))
        val observer = k87(viewEvents)
        mapped.a(observer)
        disposables.c(observer)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder as CarouselItemViewHolder)
        holder.disposables.a()
    }
}
