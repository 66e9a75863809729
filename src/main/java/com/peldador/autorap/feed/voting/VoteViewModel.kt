/*
 * Holds the voting screen state for one performance: three text LiveData values set by the UI, a
 * countdown that posts tick events, and voting results and loading state read from the repository.
 * vote and unvote first log an analytics event and then call the repository. vote also changes the
 * results object locally and re-posts it, so observers redraw before submitScore is called.
 * removeLocalVote does only that local step. onCleared stops the countdown.
 */
package com.peldador.autorap.feed.voting

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.feed.PerformanceRepository
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.utils.AutoRapAnalytics

class VoteViewModel(
    performanceRepository: PerformanceRepository,
    private val performance: PerformanceV2
) : ViewModel() {

    private val repository: PerformanceRepository = performanceRepository

    /**
     * Set only by startTimer; callers can read it but not replace it.
     */
    var timer: CountDownTimer? = null
        private set

    fun getPerformance(): PerformanceV2 {
        return performance
    }

    private val primaryText = MutableLiveData<String>()

    private val secondaryText = MutableLiveData<String>()

    private val tertiaryText = MutableLiveData<String>()

    private val tickEvents = MutableLiveData<Event<Long>>()

    private val performanceLiveData = MutableLiveData(performance)

    /**
     * Read from the repository on every access; the ViewModel keeps no copy of its own.
     */
    val results: LiveData<VotingResultsWithExtra>
        get() = repository.getVotingResults()

    val votingLoading: LiveData<Boolean>
        get() = repository.getVotingInProgress()

    fun getPrimaryText(): LiveData<String> {
        return primaryText
    }

    fun getSecondaryText(): LiveData<String> {
        return secondaryText
    }

    fun getTertiaryText(): LiveData<String> {
        return tertiaryText
    }

    fun setPrimaryText(text: String) {
        primaryText.value = (text)
    }

    fun setSecondaryText(text: String) {
        secondaryText.value = (text)
    }

    fun setTertiaryText(text: String) {
        tertiaryText.value = (text)
    }

    fun getTickEvents(): LiveData<Event<Long>> {
        return tickEvents
    }

    fun trackVotingClick(perfKey: String, isTalkMode: Boolean, isVotingOver: Boolean, whereIsClickedFrom : String, arrangementKey: String) {
        AutoRapAnalytics.logVotingClick(perfKey, isTalkMode, isVotingOver, whereIsClickedFrom, arrangementKey)
    }

    /**
     * Cancels any running countdown first, so only one timer posts ticks. Ticks come about every
     * 1000 ms, so 5000 gives ticks near 5000, 4000, 3000, 2000 and 1000; onFinish posts nothing.
     */
    fun startTimer(periodOfMills: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(periodOfMills, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick is wrapped in a new Event object.
                tickEvents.value = (Event(millisUntilFinished))
            }

            override fun onFinish() {}
        }
        timer!!.start()
    }

    fun unvote(performanceKey: String, unVoteForAccountId: Long) {
        AutoRapAnalytics.logVoteEvent(
            performanceKey,
            "unvote",
            if (performance.songUid != null && !performance.songUid?.isEmpty()!!)
                performance.songUid else "-",
            unVoteForAccountId,
            (performance.getArrangementVersion()==0),
            performance.arrKey
        )

        repository.removeScore(performanceKey, unVoteForAccountId)
    }

    fun vote(performanceKey: String, voteForAccountId: Long) {
        AutoRapAnalytics.logVoteEvent(
            performanceKey,
            "vote",
            if (performance.songUid != null && !performance.songUid?.isEmpty()!!)
                performance.songUid else "-",
            voteForAccountId,
            (performance.getArrangementVersion()==0),
            performance.arrKey
        )

        // Requires results to be loaded already, because the !! throws when the value is null.
        results.value!!.addVote(voteForAccountId)
        // Assigns the value to itself, because changing the object in place does not notify
        // observers.
        repository.getVotingResults().value = repository.getVotingResults().value
        repository.submitScore(performanceKey, voteForAccountId)
    }

    fun removeLocalVote(accountId: Long) {
        results.value!!.removeVote(accountId)
        repository.getVotingResults().value = repository.getVotingResults().value
    }

    /**
     * Cancels the countdown so it stops posting ticks once the ViewModel is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

}
