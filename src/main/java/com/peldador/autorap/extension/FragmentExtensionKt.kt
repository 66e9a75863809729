package com.peldador.autorap.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observers are bound to the view's lifecycle, not the fragment's, so they stop when the view is
 * destroyed and a recreated view does not stack duplicate observers.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, observer: Observer<T>) {
    liveData.observe(viewLifecycleOwner, observer)
}
