/*
 * Binds an image picker list view by attaching its adapter and turning the view's scroll
 * observations into events for the relay. Three streams are derived from separate
 * RecyclerViewObservable subscriptions and read the view's LinearLayoutManager: a load-more
 * request, an end-reached signal and the first visible position. The load-more stream fires once,
 * then re-arms only when the loading factory emits. The merged stream is tied to the view's attach
 * state.
 */
package com.belrorix.camerakit.internal

import androidx.recyclerview.widget.LinearLayoutManager
import com.belrorix.camerakit.R
import com.belrorix.lenses.camera.carousel.imagepicker.ImagePickerListView
import unnamed.*

internal data class DefaultImagePickerView2(
    private val adapter: ImagePickerAdapter,
    private val relay: Factories<Any>,
    private val loading: Factories<Any>
) : LayoutBinder<ImagePickerListView>(R.layout.lenses_carousel_imagepicker_listview, 0) {

    override fun bindView(view: ImagePickerListView) {
        view.setAdapter(adapter)
        // The cast assumes the list view was given a LinearLayoutManager; any other manager throws
        // ClassCastException here.
        val layoutManager = view.layoutManager as LinearLayoutManager
        // Emits one load request, then waits for the loading stream before listening again.
        val shouldLoadMore = RecyclerViewObservable(view)
            .filter { layoutManager.shouldLoadMore() }
            .take(1)
            .repeatWhen { loading }
            .map { LoadMoreEvent }
        // Positions that are not the last index are filtered out before distinctUntilChanged, so
        // repeated scrolls at the end emit once; after the list grows from 10 to 20 items, index
        // 19 differs from 9 and emits again.
        val currentSelection = RecyclerViewObservable(view)
            .map { layoutManager.findLastVisiblePosition() }
            .filter { adapter.isLastItem(it) }
            .distinctUntilChanged()
            .map { EndReachedEvent }
        // Emits only when the first visible position differs from the previous one.
        val scrollToPosition = RecyclerViewObservable(view)
            .map { layoutManager.findFirstVisiblePosition() }
            .distinctUntilChanged()
            .map { FirstVisiblePositionEvent(it) }
        // Stops on detach and resubscribes on the next attach.
        Observable2.merge(shouldLoadMore, currentSelection, scrollToPosition)
            .takeUntil(ObservableHelper(view, false))
            .repeatWhen { ObservableHelper(view, true) }
            .subscribe(relay)
    }

    // Returns false while the adapter is loading, so no request is raised mid-load. With 20 items
    // the threshold is 17, so 17 passes and 16 does not; with fewer than three items the threshold
    // is negative.
    private fun LinearLayoutManager.shouldLoadMore(): Boolean {
        if (adapter.isLoading()) {
            return false
        }
        val lastVisible = a2()
        val threshold = adapter.getItemCount() - 3
        Loggers.forTag("DefaultImagePickerView")
        return lastVisible >= threshold
    }

    private fun LinearLayoutManager.findLastVisiblePosition() = a2()

    private fun LinearLayoutManager.findFirstVisiblePosition() = Y1()

    // A null position never equals the last index, so it yields false.
    private fun ImagePickerAdapter.isLastItem(position: Int?) = position == items.size - 1

    override fun toString(): String {
        return "ListView(adapter=" + this.adapter.toString() + ", relay=" + this.relay.toString() + ", loading=" + this.loading.toString() + ')'
    }

}
