/*
 * Feeds a RecyclerView with picker items, plus one trailing loading row while showLoading is set.
 * Each item view gets the current component, and its focus events are filtered and mapped into
 * subject until the parent's visibility stream emits. onEvent swaps the component only for views
 * created afterwards.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrorix.camerakit.internal.*
import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerItemView
import com.belrorix.lenses.core.camera.R

/**
 * Adapter for image picker carousel items, optionally followed by a single loading item.
 */
class ImagePickerAdapter : RecyclerView.Adapter<BaseViewHolder>(), EventListener {
  var items: List<ImagePickerItem> = emptyList()

  /**
   * Show loading indicator.
   */
  var showLoading: Boolean = false

  val subject = EventSubject<ImagePickerSelection>()

  var component: AbstractNamespace = NoOpNamespace

  override fun getItemCount(): Int = items.size + if (showLoading) 1 else 0

  /**
   * The parameter is a position despite its name. The loading row gets Long.MAX_VALUE as a fixed
   * id, and item rows use their item's hashCode, so two equal items share an id.
   */
  override fun getItemId(itemViewType: Int) = if (getItemViewType(itemViewType) == ViewType.LOADING_VIEW_TYPE) {
    Long.MAX_VALUE
  } else {
    items[itemViewType].hashCode().toLong()
  }

  /**
   * With 3 items and showLoading true, positions 0 to 2 are item rows and position 3 is the
   * loading row.
   */
  override fun getItemViewType(type: Int): Int {
    // Single loading view in last position
    if (showLoading && type == items.size) {
      return ViewType.LOADING_VIEW_TYPE
    }

    return ViewType.ITEM_VIEW_TYPE
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    // Create base view holder for requested view type; anything but an item view type gets a loading view
    val holder = when {
      viewType != ViewType.ITEM_VIEW_TYPE -> LoadingViewHolder(LayoutInflater.from(parent.context)
          .inflate(R.layout.lenses_carousel_imagepicker_item_loading, parent, false))

      else -> {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.lenses_carousel_imagepicker_itemview, parent, false) as DefaultImagePickerItemView
        itemView.setComponent(component)
        ImagePickerItemViewHolder(itemView)
            .also {
              val focus = observeViewFocus(itemView)
              focus.takeUntil(observeViewVisibility(parent))
                  .filter(ViewGroupMapper(parent))
                  .map(IndexedItemMapper(this, it))
                  .subscribe(subject)
            }
      }
    }

    return holder
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    // Loading holders need no binding; only item holders receive the item at their position.
    when (holder) {
      is ImagePickerItemViewHolder -> holder.pickerView.bind(items[position])
    }
  }

  override fun onEvent(component: AbstractNamespace) {
    this.component = component
  }

  private object ViewType {
    const val ITEM_VIEW_TYPE = 1
    const val LOADING_VIEW_TYPE = 2
  }
}
