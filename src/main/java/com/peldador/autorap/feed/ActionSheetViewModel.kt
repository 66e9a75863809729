/*
 * Turns the sheet's two user steps into one-shot events: requestAbuseDialog asks the fragment to
 * show a confirmation, and confirmReport triggers the abuse report whose outcome the fragment
 * observes.
 */
package com.peldador.autorap.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.livedata.Outcome

class ActionSheetViewModel(
    private val performanceRepository: PerformanceRepository,
    private val performanceKey: String
) : ViewModel() {

    private val dialogRequests = MutableLiveData<Event<Unit>>()
    val dialogEvents: LiveData<Event<Unit>> = dialogRequests

    private val reportRequests = MutableLiveData<Event<Unit>>()
    /**
     * Each confirm swaps in a fresh reportAbuse call for this key, and nothing is sent until
     * reportOutcome has an observer.
     */
    val reportOutcome: LiveData<Event<Outcome<Unit>>> = reportRequests.switchMap {
        performanceRepository.reportAbuse(performanceKey)
    }

    fun requestAbuseDialog() {
        dialogRequests.value = Event(Unit)
    }

    fun confirmReport() {
        reportRequests.value = Event(Unit)
    }
}
