package com.peldador.autorap.feed

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldador.android.logging.Log
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.NetworkResponseCallback
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.autorap.feed.voting.VotingResultsWithExtra
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.livedata.Outcome

@Suppress("PrivatePropertyName", "CanBeParameter")
class PerformanceRepository private constructor(private val performanceManager: PerformanceManager) {

    private val primaryOutcome: MutableLiveData<Event<Outcome<Unit>>> = MutableLiveData()
    fun getSendOutcome() = sendOutcome
    private val sendOutcome: MutableLiveData<Event<Outcome<Unit>>> = MutableLiveData()
    fun getCancelOutcome() = cancelOutcome
    private val cancelOutcome: MutableLiveData<Event<Outcome<Unit>>> = MutableLiveData()
    fun getVotingResults() = votingResults
    private val votingResults: MutableLiveData<VotingResultsWithExtra> = MutableLiveData()
    fun getVotingInProgress() = votingInProgress
    private val votingInProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Every call returns the same primaryOutcome, so an observer sees the result of whichever
     * request finished last.
     */
    fun requestPerformance(performanceKey: String): LiveData<Event<Outcome<Unit>>> {
        performanceManager.c(performanceKey, object : NetworkResponseCallback() {
            override fun handleResponse(response: NetworkResponse) {
                if (response.c()) {
                    primaryOutcome.b(Event(Outcome.Success(Unit)))
                }
                else {
                    primaryOutcome.b(Event(Outcome.Error(response.m)))
                }
            }
        } )
        return primaryOutcome
    }

    fun submitScore(performanceKey: String, score: Long) {
        PerformanceManager.a().a(performanceKey, score, object : NetworkResponseCallback() {
            override fun handleResponse(response: NetworkResponse) {
                if (response.c()) {
                    sendOutcome.b(Event(Outcome.Success(Unit)))
                }
                else {
                    // On failure the payload is the score as text, not a server message.
                    sendOutcome.b(Event(Outcome.Error(score.toString())))
                }
            }
        } )
    }

    fun removeScore(performanceKey: String, score: Long) {
        PerformanceManager.a().a(performanceKey, object : NetworkResponseCallback() {
            override fun handleResponse(response: NetworkResponse) {
                if (response.c()) {
                    cancelOutcome.b(Event(Outcome.Success(Unit)))
                }
                else {
                    cancelOutcome.b(Event(Outcome.Error(score.toString())))
                }
            }
        } )
    }

    fun pollVotingResults(performanceKey: String, dataSetPosition: Int, artistOneAccountId: Long, artistTwoAccountId: Long) {
        // Clears every pending callback on the shared handler, so a new call replaces any running
        // loop, even one for another performance.
        mainHandler.removeCallbacksAndMessages(null)
        votingInProgress.b(true)
        PerformanceManager.a().a(performanceKey, object: PerformanceManager.VotingResultsResponseCallback() {
            override fun handleResponse(battleInformationResponse: PerformanceManager.VotingResultsResponse) {
                votingInProgress.b(false)
                if (battleInformationResponse.a()) {
                    val ret = VotingResultsWithExtra(dataSetPosition, performanceKey, battleInformationResponse.votingResults,
                            artistOneAccountId, artistTwoAccountId)
                    votingResults.a(ret)
                    // Keep polling until voting is done
                    if (!ret.isVotingEnded()) {
                        // Polls again once the reported remaining time has passed. A failed
                        // response schedules nothing, so polling stops there.
                        mainHandler.postDelayed({
                            pollVotingResults(performanceKey, dataSetPosition, artistOneAccountId, artistTwoAccountId)
                        }, ret.getTimeRemainingMillis())
                    }
                } else {
                    Log.e("PerformanceRepository", "Could not get voting information from server")
                }
            }
        })
    }

    companion object {
        private lateinit var performanceRepository: PerformanceRepository

        fun getInstance(performanceManager: PerformanceManager): PerformanceRepository {
            // The first call fixes the manager. The argument of any later call is ignored.
            if (!::performanceRepository.isInitialized) {
                performanceRepository = PerformanceRepository(performanceManager)
            }
            return performanceRepository
        }

        /**
         * Built without a Looper argument, so it binds to the Looper of the thread that first
         * loads the companion. Delayed polls run on that thread.
         */
        private val mainHandler: Handler = Handler()

    }
}
