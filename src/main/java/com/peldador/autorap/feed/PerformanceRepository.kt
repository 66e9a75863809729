/*
 * Wraps PerformanceManager calls for fetching, reporting, voting on and unvoting performances, and
 * turns each network response into a posted LiveData value. getInstance hands out one shared
 * instance, so the primary, send and cancel outcomes, the voting results and the in-progress flag
 * are shared by every caller, and one caller's results reach all observers. reportAbuse instead
 * returns a new LiveData per call. pollVotingResults reschedules itself on a shared Handler, and
 * each new poll clears any poll already scheduled.
 */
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

    /**
     * Shared by all requestPerformance calls: each call returns this same LiveData, so observers
     * of an earlier call also receive later outcomes.
     */
    private val primaryOutcome: MutableLiveData<Event<Outcome<Unit>>> = MutableLiveData()
    fun getSendOutcome() = sendOutcome
    private val sendOutcome: MutableLiveData<Event<Outcome<Unit>>> = MutableLiveData()
    fun getCancelOutcome() = cancelOutcome
    private val cancelOutcome: MutableLiveData<Event<Outcome<Unit>>> = MutableLiveData()
    fun getVotingResults() = votingResults
    private val votingResults: MutableLiveData<VotingResultsWithExtra> = MutableLiveData()
    fun getVotingInProgress() = votingInProgress
    /**
     * Starts false; pollVotingResults sets it true before each request and false when the response
     * arrives, whether or not it succeeded.
     */
    private val votingInProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    fun requestPerformance(performanceKey: String): LiveData<Event<Outcome<Unit>>> {
        performanceManager.getPerformance(performanceKey, object : PerformanceManager.PerformanceResponseCallback {
            override fun handleResponse(response: PerformanceManager.PerformanceResponse) {
                if (response.ok()) {
                    primaryOutcome.postValue(Event(Outcome.Success(Unit)))
                }
                else {
                    // The error message is null when the response carries no mResponse.
                    primaryOutcome.postValue(Event(Outcome.Error(response.mResponse?.message)))
                }
            }
        } )
        return primaryOutcome
    }

    /** Reports the performance as abusive; the returned LiveData gets the outcome once. */
    fun reportAbuse(performanceKey: String): LiveData<Event<Outcome<Unit>>> {
        val outcome = MutableLiveData<Event<Outcome<Unit>>>()
        performanceManager.reportAbuse(performanceKey, NetworkResponseCallback { response ->
            if (response.ok()) {
                outcome.postValue(Event(Outcome.Success(Unit)))
            } else {
                outcome.postValue(Event(Outcome.Error(response.message)))
            }
        })
        return outcome
    }

    fun submitScore(performanceKey: String, score: Long) {
        PerformanceManager.getInstance().vote(performanceKey, score, object : NetworkResponseCallback {
            override fun handleResponse(response: NetworkResponse) {
                if (response.ok()) {
                    sendOutcome.postValue(Event(Outcome.Success(Unit)))
                }
                else {
                    // On failure the score, not a server message, is posted as the error text, so
                    // observers learn which score was not sent.
                    sendOutcome.postValue(Event(Outcome.Error(score.toString())))
                }
            }
        } )
    }

    fun removeScore(performanceKey: String, score: Long) {
        // score is not sent to the server here; it only fills the error text on failure.
        PerformanceManager.getInstance().unvote(performanceKey, object : NetworkResponseCallback {
            override fun handleResponse(response: NetworkResponse) {
                if (response.ok()) {
                    cancelOutcome.postValue(Event(Outcome.Success(Unit)))
                }
                else {
                    cancelOutcome.postValue(Event(Outcome.Error(score.toString())))
                }
            }
        } )
    }

    fun pollVotingResults(performanceKey: String, dataSetPosition: Int, artistOneAccountId: Long, artistTwoAccountId: Long) {
        // Clears every pending callback on the shared handler, so starting a poll for one
        // performance cancels a reschedule pending for any other.
        mainHandler.removeCallbacksAndMessages(null)
        votingInProgress.postValue(true)
        PerformanceManager.getInstance().getVotingResults(performanceKey, object: PerformanceManager.VotingResultsResponseCallback {
            override fun handleResponse(battleInformationResponse: PerformanceManager.VotingResultsResponse) {
                votingInProgress.postValue(false)
                if (battleInformationResponse.ok()) {
                    val ret = VotingResultsWithExtra(dataSetPosition, performanceKey, battleInformationResponse.votingResults,
                            artistOneAccountId, artistTwoAccountId)
                    votingResults.value = ret
                    // Keep polling until voting is done (isVotingActive() is true once it has ended)
                    if (!ret.isVotingActive()) {
                        // postDelayed reads getTimeRemaining() as milliseconds; e.g. a value of
                        // 5000 runs this same poll again five seconds later.
                        mainHandler.postDelayed({
                            pollVotingResults(performanceKey, dataSetPosition, artistOneAccountId, artistTwoAccountId)
                        }, ret.getTimeRemaining())
                    }
                } else {
                    Log.e("PerformanceRepository", "Could not get voting information from server")
                }
            }
        })
    }

    companion object {
        private lateinit var performanceRepository: PerformanceRepository

        /**
         * Only the first call's performanceManager is used; later arguments are ignored and the
         * stored instance is returned.
         */
        fun getInstance(performanceManager: PerformanceManager): PerformanceRepository {
            if (!::performanceRepository.isInitialized) {
                performanceRepository = PerformanceRepository(performanceManager)
            }
            return performanceRepository
        }

        /**
         * Created without a Looper argument, so it posts to the looper of the thread that first
         * loads the companion object.
         */
        private val mainHandler: Handler = Handler()

    }
}
