/*
 * Parcelable wrapper around one performance's VotingResults and its two artists' account ids. It
 * reads vote totals, updates them locally and decides leader or tie. Scores are found by matching
 * each VoteScore's participant account id. isVotingActive returns false while status is ACTIVE and
 * the current time in seconds has not passed endTime, and true otherwise. The time remaining and
 * every comparison below depend on that result.
 */
package com.peldador.autorap.feed.voting

import android.os.Parcelable

import com.peldador.android.network.models.VoteScore
import com.peldador.android.network.models.VotingResults

import kotlinx.android.parcel.Parcelize

@Parcelize
class VotingResultsWithExtra
(
    private val dataSetPosition: Int,
    private val performanceKey: String,
    private var votingResults: VotingResults,
    private val artistOneAccountID: Long,
    private val artistTwoAccountID: Long
) : Parcelable {

    // Returns 0 when isVotingActive is true. Otherwise it converts the seconds left to
    // milliseconds: endTime 1000 and a current time of 940 s give 60000.
    fun getTimeRemaining(): Long {
        return if (isVotingActive()) {
            0
        } else {
            (votingResults.endTime - System.currentTimeMillis() / 1000) * 1000
        }
    }

    fun addVote(accountID: Long) {
        // An unknown account id changes nothing, and a null total stays null. For a match, the
        // VoteScore's viewingAccountVoted flag is then set.
        votingResults.voteScores.firstOrNull {
            it.participant.accountId == accountID
        }
            ?.also { vs ->
                vs.totalVotes = vs.totalVotes?.inc()

            }?.apply {
                viewingAccountVoted = true
            }
    }

    fun isArtistOneLeading(): Boolean {
        return if (!isVotingActive()) {
            false
        } else {
            // Throws if either artist has no score or has a null total.
            getArtistOneVotesScores()!!.totalVotes!! > getArtistTwoVotesScores()!!.totalVotes!!
        }
    }

    fun isArtistTwoLeading(): Boolean {
        return if (!isVotingActive()) {
            false
        } else {
            getArtistOneVotesScores()!!.totalVotes!! < getArtistTwoVotesScores()!!.totalVotes!!
        }
    }

    fun isTied(): Boolean {
        return if (!isVotingActive()) {
            false
        } else {
            // Compared without !!, so two null totals count as a tie.
            getArtistOneVotesScores()!!.totalVotes == getArtistTwoVotesScores()!!.totalVotes
        }
    }

    fun isVotingActive(): Boolean {
        return if (votingResults.status == "ACTIVE" && System.currentTimeMillis() / 1000 <= votingResults.endTime) false else true
    }

    fun removeVote(accountID: Long) {
        votingResults.voteScores.firstOrNull {
            it.participant.accountId == accountID
        }?.also { vs ->
            vs.totalVotes = vs.totalVotes?.dec()
        }?.apply {
            viewingAccountVoted = false
        }
    }

    fun getLeadingAccountId(): Long? {
        return if (!isVotingActive()) {
            null
        } else {
            // A tie returns artist two's id, because isArtistOneLeading is false when the totals
            // are equal.
            if (isArtistOneLeading()) getArtistOneVotesScores()?.participant?.accountId else getArtistTwoVotesScores()?.participant?.accountId
        }
    }

    fun getArtistOneVotesScores(): VoteScore? {
        return votingResults.voteScores.firstOrNull { it.participant.accountId == artistOneAccountID }
    }

    fun getArtistTwoVotesScores(): VoteScore? {
        return votingResults.voteScores.firstOrNull { it.participant.accountId == artistTwoAccountID }
    }

    fun getDataSetPosition(): Int {
        return dataSetPosition
    }

    fun getPerformanceKey(): String {
        return performanceKey
    }

    fun getVotingResults(): VotingResults {
        return votingResults;
    }
}
