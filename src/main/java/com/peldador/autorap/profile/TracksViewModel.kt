/*
 * Keeps a paged list of one account's performances for a grid screen and exposes it as LiveData,
 * along with a loading state and single-value play, delete and profile requests. Creating the
 * object fetches the first page. After that, loadMoreIfNeeded asks for more pages as the grid
 * nears its end, while isFetching blocks overlapping requests and paginationTracker carries the
 * offset from one fetch to the next. Each page is filtered and appended to one mutable list, which
 * deletePerformance later removes from. The list is re-posted after each change so observers see
 * it.
 */
package com.peldador.autorap.profile

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.EventLogger2
import com.peldador.android.magicui.lists.adapters.MagicDataSource
import com.peldador.android.network.api.PerformancesAPI
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.AutoRapApplication
import com.peldador.autorap.R
import com.peldador.autorap.Util
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.livedata.Outcome
import com.peldador.autorap.profile.data.ProfileRepository
import com.peldador.autorap.profile.data.ProfileTracksDataSource
import com.peldador.autorap.utils.AnalyticsHelper

class TracksViewModel(val accountId: Long, val position: Int): ViewModel() {

    /**
     * Position 0 asks for the ACTIVESEED fill status, and any other position passes null.
     */
    private val dataSource = ProfileTracksDataSource(accountId, if (position == 0) PerformancesAPI.FillStatus.ACTIVESEED else null)

    private val repository = ProfileRepository.getInstance()

    /**
     * Replaced by the tracker returned from each successful fetch, so the next request continues
     * after the last page.
     */
    private var paginationTracker = MagicDataSource.OffsetPaginationTracker()
    /**
     * Only loadMoreIfNeeded sets this, and both fetch callbacks clear it; the first fetch from
     * init does not set it.
     */
    private var isFetching = false

    val isOwnAccount = MutableLiveData(accountId == UserManager.getInstance().accountId)

    val performances = MutableLiveData<MutableList<PerformanceV2>>()

    val progressState = MutableLiveData(ProgressStates.LOADING)

    private val _playRequest = MutableLiveData<Event<Int>>()
    val playRequest: LiveData<Event<Int>>
        get() = _playRequest
    val deleteRequest = MutableLiveData<Event<Int>>()
    val profileRequest = MutableLiveData<Event<Long>>()

    init {
        fetchNextPage()
    }

    private fun onDeleteResponse(perf: PerformanceV2, response: NetworkResponse) {
        if (response.isSuccess()) {
            progressState.value = ProgressStates.READY

            // The list is changed in place, so the same instance is posted again to notify
            // observers.
            performances.value!!.remove(perf)
            performances.postValue(performances.value)

            EventLogger2.getInstance().logEvent(
                "perf_delete", null,
                AnalyticsHelper.getCurrentReferrer().name,
                null,
                perf.arrKey,
                AutoRapApplication.getInstance().versionName,
                Analytics.Ensemble.SOLO.value,
                false
            )
        } else {
            AutoRapApplication.getInstance().showToastResource(R.string.profile_failed_deleting, Toast.LENGTH_LONG)
        }
    }

    fun deletePerformance(position: Int) {
        // The object is read by position before the asynchronous delete, so the callback removes
        // that exact performance even if positions shift.
        val perf = performances.value!![position]
        repository.deletePerformance(perf.performanceKey) {
            onDeleteResponse(perf, it)
        }
    }

    fun loadMoreIfNeeded(layoutManager: GridLayoutManager) {
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        if (!isFetching) {
            // For example, a first visible item of 8 plus 12 children against 20 items gives 20 >=
            // 20, so a page loads; a negative first position means nothing is visible and skips
            // loading.
            if (layoutManager.childCount + firstVisibleItem >= layoutManager.itemCount && firstVisibleItem >= 0) {
                if (paginationTracker.hasMore()) {
                    isFetching = true
                    fetchNextPage()
                }
            }
        }
    }

    fun fetchNextPage() {
        ProfileRepository.loadTracks(dataSource, paginationTracker, object: MagicDataSource.FetchDataCallback<PerformanceV2, MagicDataSource.OffsetPaginationTracker> {
            override fun onDataFetched(
                data: List<PerformanceV2>,
                paginationTracker: MagicDataSource.OffsetPaginationTracker
            ) {
                this@TracksViewModel.paginationTracker = paginationTracker
                isFetching = false
                progressState.value = ProgressStates.READY

                // Battles are kept only when deletable with recent tracks, or when not removed
                val filteredList = mutableListOf<PerformanceV2>()
                // For example, a battle with removalCode 3 that is not locked but has no recent
                // tracks is dropped.
                data.forEach { p1 ->
                    if (p1.ensembleType != "BATTLE") {
                        filteredList.add(p1)
                    } else if ((isDeletable(p1) && hasRecentTracks(p1)) || p1.removalCode == 0) {
                        filteredList.add(p1)
                    }
                }

                // Later pages are appended to the existing list and re-posted; a missing or empty
                // list is replaced by the new page.
                if (performances.value != null && performances.value!!.isNotEmpty()) {
                    performances.value!!.addAll(filteredList)
                    performances.postValue(performances.value!!)
                } else {
                    performances.value = filteredList
                }
            }

            override fun onDataFetchError() {
                isFetching = false
                // EMPTY is set only if no page has ever loaded; an error on a later page leaves
                // the list and state as they are.
                if (performances.value == null) {
                    progressState.value = ProgressStates.EMPTY
                }
            }
        })
    }

    fun isDeletable(perf: PerformanceV2): Boolean {
        // A removalCode of 0 or a locked performance makes it not deletable.
        return perf.removalCode!=0 && !perf.isLocked()
    }

    fun hasRecentTracks(perf: PerformanceV2): Boolean {
        return perf.recentTracks.size > 0
    }

    fun requestPlay(position: Int) {
        _playRequest.value = Event(position)
    }

    /**
     * Returns the repository's LiveData for this performance key, and callers observe its Outcome.
     */
    fun renderPerformance(perf: PerformanceV2): MutableLiveData<Outcome<Unit>> {
        return repository.loadPerformance(perf.performanceKey)
    }
}
