/*
 * Binds an image picker list view to an adapter and feeds load-more results into a relay. bind
 * sends the view's size and visibility changes through a LoadMoreChecker built on the view's
 * layout manager, then delivers the mapped results to relay. Equality, hashing and text form are
 * based on the three constructor values.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerView
import com.belrorix.lenses.camera.carousel.imagepicker.ImagePickerListView
import com.belrorix.lenses.core.camera.R

class ImagePickerListItem(
    val adapter: ImagePickerAdapter?,
    val relay: SourceObserver<ImagePickerItem>?,
    val loading: BridgedObservable<*>?
) : DefaultImagePickerView.LayoutItem(
    R.layout.lenses_carousel_imagepicker_listview
) {
    override fun bind(view: View) {
        // The bound view must be an ImagePickerListView with a LinearLayoutManager, or these casts
        // throw ClassCastException.
        val view = view as ImagePickerListView
        view.setAdapter(adapter)
        val llm = view.getLayoutManager() as LinearLayoutManager
        // A new checker is made on every bind, from this item and the current layout manager.
        val loadMoreChecker = LoadMoreChecker(
            this,
            llm
        )
        // Changes in the view's size or visibility drive the chain, which ends by delivering into
        // relay; the value the chain returns is not kept.
        LensesUtils.observeViewSize(view)
            .j(LensesUtils.observeViewVisibility(view))
            .g(ImagePickerViewMapper(view))
            .a(ConditionPredicate(loadMoreChecker))
            .a(1L)
            .g(ValueExtractor7(this))
            .e(EmptyResultMapper3.INSTANCE)
            .a(relay)
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImagePickerListItem) return false
        if (adapter != other.adapter) return false
        if (relay != other.relay) return false
        if (loading != other.loading) return false
        return true
    }

    /**
     * Uses a 31-multiplier hash with null counted as 0, so three null values give 0. It reads the
     * same three values that equals compares, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = adapter?.hashCode() ?: 0
        result = 31 * result + (relay?.hashCode() ?: 0)
        result = 31 * result + (loading?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        StringBuilder("ListView(adapter=").append(adapter).append(", relay=")
            .append(relay).append(", loading=").append(loading).append(")").toString()
}
