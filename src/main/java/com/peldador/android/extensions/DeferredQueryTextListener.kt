/*
 * Debounces search typing: each text change cancels the pending task and schedules changeAction on
 * the shared timer after delayMillis, posted to the SearchView's thread, while a submit calls
 * submitAction at once.
 */
package com.peldador.android.extensions

import androidx.appcompat.widget.SearchView
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class DeferredQueryTextListener : SearchView.OnQueryTextListener {
    var submitAction: ((String?) -> Unit)? = null

    lateinit var timerTaskRef: Ref.ObjectRef<TimerTask?>
    lateinit var timerRef: Ref.ObjectRef<Timer?>
    var delayMillis: Long = 0
    lateinit var searchView: SearchView
    lateinit var changeAction: (String?) -> Unit

    override fun onQueryTextChange(newText: String?): Boolean {
        timerTaskRef.element?.cancel()
        timerTaskRef.element = object : TimerTask() {
            override fun run() {
                searchView.post {
                    changeAction.invoke(newText)
                }
            }
        }
        timerRef.element?.schedule(timerTaskRef.element, delayMillis)
        // True marks the change as handled by this listener.
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        submitAction?.invoke(query)
        // False lets the SearchView still perform its default submit action.
        return false
    }
}
