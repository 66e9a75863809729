/*
 * Prepares the data for the battle summary screen from one BattleSong and an optional cover path.
 * populateData fills four LiveData holders, each value wrapped in an Event, which the activity
 * observes. Nothing is shown until it is called, and each call sets the values again. The getters
 * return the mutable holders themselves, and the remaining methods answer the activity's questions
 * about the song.
 */
package com.peldador.autorap.battle

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.peldador.android.network.managers.AccessManager
import com.peldador.android.network.managers.UserManager
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.utils.BattleSong

 class BattleSummaryViewModel(application: Application, private val performance : BattleSong, private val coverArt : String?) : AndroidViewModel(application), LifecycleObserver {


    /**
     * Each holder stays empty until populateData runs.
     */
    private val joinerLiveData : MutableLiveData<Event<UserData>> = MutableLiveData()
    private val challengerLiveData : MutableLiveData<Event<UserData>> = MutableLiveData()
    private val coverArtLiveData : MutableLiveData<Event<String>> = MutableLiveData()
    private val roundsLiveData : MutableLiveData<Event<Int>> = MutableLiveData()


    fun getJoinerData() : MutableLiveData<Event<UserData>> = joinerLiveData
    fun getChallengerData() : MutableLiveData<Event<UserData>> = challengerLiveData
    fun getCoverArtData() : MutableLiveData<Event<String>> = coverArtLiveData
    fun getRoundsData() : MutableLiveData<Event<Int>> = roundsLiveData

    fun populateData() {


        // A cover path passed in through the intent takes priority over the song's own album art
        // path.
        if (coverArt != null) {
            coverArtLiveData.value = Event(coverArt)
        }

        else {
            coverArtLiveData.value = Event(performance.albumArtPath)
        }



        val challengerUrl : String?
        val challengerIsVip : Boolean

        val joinerUrl : String?
        val joinerIsVip :  Boolean

        // When the battle is the current user's, the user is the challenger and the opponent the
        // joiner; otherwise the roles swap. The user's picture and subscription status come from
        // the user managers, and the opponent's from the song.
        if (performance.isUsersBattle) {

            challengerUrl = UserManager.getInstance().picUrl
            challengerIsVip = AccessManager.isSubscribed()
            // The !! requires the song to carry an opponent.
            joinerIsVip = performance.opponent!!.isVip
            joinerUrl = if (performance.opponent.picUrl != null) performance.opponent.picUrl else null

        } else {

            challengerUrl = if (performance.opponent.picUrl != null) performance.opponent.picUrl else null
            challengerIsVip = performance.opponent!!.isVip
            joinerUrl = UserManager.getInstance().picUrl
            joinerIsVip = AccessManager.isSubscribed()

        }

        challengerLiveData.value = Event(UserData(challengerUrl, challengerIsVip))
        joinerLiveData.value = Event(UserData(joinerUrl ,joinerIsVip))


        // The parent performance's total performer count decides how many round checks the
        // activity shows.
        roundsLiveData.value = Event(performance.parentPerformance.totalPerformers)


    }


     fun getPerformanceKey(): String {
        return performance.performanceKey
    }

    fun isHttpsUrl(coverUrl: String) : Boolean {
        return coverUrl.startsWith("HTTPS", true)
    }

    fun isMine(): Boolean {
        return performance.isUsersBattle
    }


}
