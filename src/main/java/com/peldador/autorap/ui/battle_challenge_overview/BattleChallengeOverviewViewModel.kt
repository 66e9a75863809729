/*
 * Prepares what a battle challenge overview screen shows: a round number, two player slots
 * (avatar, name, verified flag) and the arrangement behind the battle. The constructor fills the
 * player slots at once and starts a single arrangement lookup, whose callback later sets
 * arrangementFound, arrangementVersion and arrangementTitle or emits a deleted event. Requests to
 * open the song or a preview reach the screen as one-shot Event values on LiveData.
 */
package com.peldador.autorap.ui.battle_challenge_overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.peldador.android.network.managers.AccessManager
import com.peldador.android.network.managers.ArrangementManager
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.utils.BattleSong

class BattleChallengeOverviewViewModel(
    anonymousHandle: String,
    val battle: BattleSong,
    val battleCaller: String
) : ViewModel() {

    /**
     * Both emitBattleSong and onAlertDismissed post to this, each wrapping the same battle.
     */
    val songEvents = MutableLiveData<Event<BattleSong>>()
    val previewEvents = MutableLiveData<Event<Unit>>()
    val roundNumber = MutableLiveData<Int>()
    val leftPicUrl = MutableLiveData<String>()
    val leftName = MutableLiveData<String>()
    val leftVerified = MutableLiveData(false)
    val rightPicUrl = MutableLiveData<String>()
    val rightName = MutableLiveData<String>()
    val rightVerified = MutableLiveData(false)
    val arrangementFound = MutableLiveData(false)
    val deletedEvents = MutableLiveData<Event<Unit>>()
    val arrangementVersion = MutableLiveData<ArrangementVersionLite>()
    val arrangementTitle = MutableLiveData<String>()

    init {
        // Update the label if it's round 2 or greater
        if (battle.round > 1) {
            // For round 1 or lower roundNumber stays unset, so observers receive no value.
            roundNumber.value = battle.round
        }

        //Load Current user info
        val currentUserPicUrl = UserManager.getInstance().picUrl

        var currentUserHandle = UserManager.getInstance().handle
        // A null or empty handle falls back to anonymousHandle, so the user's slot always has a
        // name.
        if (currentUserHandle.isNullOrEmpty()) {
            currentUserHandle = anonymousHandle
        }

        val currentUserVIP = AccessManager.isSubscribed()

        //Load opponent info
        val enemyPicUrl = battle.opponent?.picUrl
        // With no opponent the handle becomes empty, VIP false and the picture URL null.
        val enemyHandle = battle.opponent?.handle ?: ""
        val enemyVIP = battle.opponent?.isVip() ?: false

        // The current user takes the left slot only when this is the user's own battle; otherwise
        // the opponent is on the left. In both branches each verified flag follows its name.
        if (battle.isUsersBattle()) {
            leftPicUrl.value = currentUserPicUrl
            leftName.value = currentUserHandle
            leftVerified.value = currentUserVIP

            rightPicUrl.value = enemyPicUrl ?: null
            rightName.value = enemyHandle
            rightVerified.value = enemyVIP
        } else {
            leftPicUrl.value = enemyPicUrl ?: null
            leftName.value = enemyHandle
            rightVerified.value = currentUserVIP

            rightPicUrl.value = currentUserPicUrl
            rightName.value = currentUserHandle
            leftVerified.value = enemyVIP
        }

        var arrangementKey = battle.arrKey
        // A null or empty arrKey makes the key come from the parent performance's arrangement
        // instead.
        if (arrangementKey.isNullOrEmpty()) {
            arrangementKey = battle.parentPerformance.arrangementVersion.arrangement.key
        }
        loadArrangement(arrangementKey)
    }

    fun emitBattleSong() {
        songEvents.value = Event(battle)
    }

    fun requestPreview() {
        previewEvents.value = Event(Unit)
    }

    fun onAlertDismissed() {
        songEvents.value = Event(battle)
    }

    private fun loadArrangement(arrangementKey: String) {
        val keysList = ArrayList<String>()
        keysList.add(arrangementKey)

        ArrangementManager.getInstance().getArrangementVersionLites(
            keysList,
            object : ArrangementManager.ArrangementVersionLiteListResponseCallback {
                override fun handleResponse(resp: ArrangementManager.ArrangementVersionLiteListResponse) {
                    // A failed request only clears arrangementFound; a deleted event fires only
                    // when the request succeeds with an empty list.
                    if (!resp.ok()) {
                        arrangementFound.value = false
                    } else if (resp.mArrangementVersionLites.isEmpty()) {
                        arrangementFound.value = (false)
                        deletedEvents.value = (Event(Unit))
                    } else {
                        arrangementFound.value = true
                        // Clears any earlier deleted event so it is not replayed.
                        deletedEvents.value = null
                        val item: ArrangementVersionLite = resp.mArrangementVersionLites.get(0)
                        arrangementVersion.value = item

                        //Set the title
                        val title =
                            if (battle.title == item.title) "" else battle.title
                        // If the battle title equals the arrangement title, for example both "X",
                        // the value is "" and only the arrangement's own title is meant to show.
                        arrangementTitle.value = title
                    }
                }
            })
    }
}
