/*
 * Data binding adapters for XML attributes: two set a view's visibility from the current value of
 * a LiveData<Boolean>, and two wrap a click listener, one through DebouncedOnClickListener and one
 * that fires at most once.
 */
package com.peldador.autorap.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.peldador.autorap.extension.visibleOrGone
import com.peldador.autorap.extension.visibleOrInvisible

@BindingAdapter(value = ["visibleOrGone"])
fun View.visibleOrGone(visibilityLiveData: LiveData<Boolean>) {
    // Only the current value is read; a null value leaves visibility unchanged.
    visibilityLiveData.value?.let {
        visibleOrGone(it)
    }
}

@BindingAdapter(value = ["visibleOrInvisible"])
fun View.visibleOrInvisible(visibilityLiveData: LiveData<Boolean>) {
    visibilityLiveData.value?.let {
        visibleOrInvisible(it)
    }
}

@BindingAdapter(value = ["onDebounceClick"], requireAll = false)
fun View.setOnDebounceClick(onClickListener: View.OnClickListener) {
    val debounceClickListener = object : DebouncedOnClickListener() {
        override fun onDebouncedClick(view: View) {
            onClickListener.onClick(view)
        }
    }

    // Replaces any click listener already set on the view.
    setOnClickListener(debounceClickListener)
}

@BindingAdapter(value = ["onClickOnce"], requireAll = true)
fun View.setOnClickOnce(onClickListener: View.OnClickListener) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(clickedView: View?) {
            // The listener is cleared before the callback runs, so later clicks reach nothing.
            clickedView?.setOnClickListener(null)
            onClickListener.onClick(clickedView)
        }
    })
}
