/*
 * Holds the state of a search results screen for one fixed search term, in either global or
 * profile context. For global search it builds the category list at creation and hands out paged
 * result streams per category. Each stream is paired with its own outcome LiveData, which
 * getResultsForCategory returns. Global typing is debounced so that an exit event is posted 500 ms
 * after the last keystroke. For profile search each text change starts a fresh people query whose
 * pages reach profileResults through a forever observer, detached on the next change and in
 * onCleared.
 */
package com.peldador.autorap.songbook.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Analytics.SearchTarget
import com.peldador.android.network.managers.SongbookManager.Category
import com.peldador.android.network.models.AccountIcon
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.livedata.Outcome
import com.peldador.autorap.songbook.search.data.SearchRepository
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class SearchResultsViewModel(
    application: Application,
    val searchTerm: String,
    private val searchExecuteContext: Analytics.SearchExecuteContext?,
    private val searchContext: SearchContext,
) : AndroidViewModel(application) {

    private val repository = SearchRepository()
    /**
     * A cancelled Timer cannot schedule again, so scheduleSearch replaces it with a new instance
     * before every schedule.
     */
    private var debounceTimer = Timer()
    private val debounceDelayMs = 500L

    var lastBeatsId: Long? = null
    var lastPeopleId: Long? = null
    var lastBattlesId: Long? = null
    var searchStartTime: Long? = null
    var resultCount: Int? = null

    private val beatsResults = MutableLiveData<Outcome<Int>>()
    private val battlesResults = MutableLiveData<Outcome<Int>>()
    private val rapsResults = MutableLiveData<Outcome<Int>>()
    private val peopleResults = MutableLiveData<Outcome<Int>>()

    private var searchObserver: Observer<PagedList<AccountIcon>>? = null
    private var searchSource: LiveData<PagedList<AccountIcon>>? = null



    val searchOutcome = MutableLiveData<Outcome<Int>>()
    val searchContextState = MutableLiveData(searchContext)

    val profileResults = MutableLiveData<PagedList<AccountIcon>>()
    val categories = MutableLiveData<List<Category>>()

    val exitEvent = MutableLiveData<Event<Boolean>>()
    val performanceEvents = MutableLiveData<Event<List<PerformanceV2?>>>()
    val selectedIdEvents = MutableLiveData<Event<Long>>()

    init {
        // Populate the categories for global search
        if (searchContextState.value == SearchContext.GLOBAL && categories.value == null) {
            // Only global search shows categories; each SearchCategory entry becomes a Category
            // with its id and localized name, in enum order.
            val cpList = arrayListOf<Category>()
            SearchCategory.values().forEach {
                val category = Category()
                cpList.add(category.apply {
                    id = it.id
                    displayName = getApplication<Application>()
                        .getString(it.nameResId)
                })
            }
            categories.value = cpList
        }
    }


    fun onTextChanged(s: CharSequence) {
        val context = searchContextState.value ?: return

        when (context) {
            SearchContext.GLOBAL -> {
                // Cancels the pending debounce task; scheduleSearch must be called after this to
                // arm a new one, so a stream of keystrokes fires only once.
                debounceTimer.cancel()
            }
            SearchContext.PROFILE -> {
                searchStartTime = Date().time
                // observeForever is not tied to a lifecycle, so the previous query's observer is
                // detached before a new source replaces it; otherwise stale pages would keep
                // overwriting profileResults.
                searchObserver?.let { searchSource?.removeObserver(it) }
                searchObserver = object : Observer<PagedList<AccountIcon>> {
                    override fun onChanged(t: PagedList<AccountIcon>) {
                        profileResults.value = t
                    }
                }
                // Uses the typed text, not searchTerm, and reports the query's outcome through the
                // shared searchOutcome.
                searchSource = repository.searchPeople(s.toString(), searchOutcome).apply {
                    observeForever(searchObserver!!)
                }
            }
            else -> {}
        }
    }

    fun scheduleSearch(s: CharSequence) {
        if (searchContextState.value == SearchContext.GLOBAL) {
            debounceTimer = Timer()
            debounceTimer.schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the timer's background thread, hence postValue rather than setting
                    // the value directly.
                    exitEvent.postValue(Event(false))

                }
            }, debounceDelayMs)
        }
    }

    /**
     * Each category search uses the constructor's searchTerm and feeds the outcome LiveData that
     * getResultsForCategory returns for that category.
     */
    fun searchBeats(): LiveData<PagedList<ArrangementVersionLite>> {
        return repository.searchBeats(searchTerm, beatsResults)

    }

    fun searchRaps(): LiveData<PagedList<PerformanceV2>> {
        return repository.searchSolos(searchTerm, rapsResults)
    }

    fun searchPeople(): LiveData<PagedList<AccountIcon>> {
        return repository.searchPeople(searchTerm, peopleResults)
    }

    fun searchBattles(): LiveData<PagedList<PerformanceV2>> {
        return repository.searchBattles(searchTerm, battlesResults)
    }

    /**
     * The parameter shadows the searchStartTime property; elapsed time is truncated to whole
     * seconds, e.g. a start 2700 ms ago logs 2.
     */
    fun logSearchExecuted(searchTarget: SearchTarget, selectedIndex: Int, searchStartTime: Long) {
        Analytics.logSearchExecute(
            searchTarget,
            searchExecuteContext,
            selectedIndex,
            searchTerm,
            searchTerm,
            TimeUnit.MILLISECONDS.toSeconds(Date().time - searchStartTime)
        )
    }

    /**
     * Unknown ids throw IllegalStateException, so callers must pass an id from SearchCategory.
     */
    fun getResultsForCategory(categoryId: Long): MutableLiveData<Outcome<Int>> {
        return when {
            categoryId == SearchCategory.BEATS.id -> {
                beatsResults
            }
            categoryId == SearchCategory.PEOPLE.id -> {
                peopleResults
            }
            categoryId == SearchCategory.BATTLES.id -> {
                battlesResults
            }
            categoryId == SearchCategory.RAPS.id -> {
                rapsResults
            }
            else -> throw IllegalStateException()
        }
    }

    fun postExitEvent() {
        exitEvent.value = Event(true)
    }

    override fun onCleared() {
        super.onCleared()

        // Stops any pending debounce task and releases the forever observer so the repository
        // source no longer holds this view model.
        debounceTimer.cancel()
        searchObserver?.let {
            searchSource?.removeObserver(it)
        }
    }

    /** Follows the account, or leaves it when it is followed already. */
    fun toggleFollow(accountIcon: AccountIcon) {
        SearchRepository.toggleFollow(accountIcon.accountId, FollowUpdateCallBack(accountIcon))
    }

    fun postSelectedId(id: Long) {
        selectedIdEvents.value = Event(id)
    }

}
