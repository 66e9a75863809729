package com.peldador.autorap.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.peldador.autorap.livedata.Event

/**
 * Observers are bound to the view's lifecycle, not the fragment's, so they stop when the view is
 * destroyed and a recreated view does not stack duplicate observers.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, observer: Observer<in T>) {
    liveData.observe(viewLifecycleOwner, observer)
}

/** Observes one-time events for as long as the fragment's view lives. */
fun <T> Fragment.observeEvent(liveData: LiveData<Event<T>>, observer: Observer<in Event<T>>) {
    liveData.observe(viewLifecycleOwner, observer)
}

/** Shows the dialog fragment, tagged with its class name. */
fun FragmentManager.showFragment(fragment: DialogFragment) {
    fragment.show(this, fragment.javaClass.simpleName)
}
