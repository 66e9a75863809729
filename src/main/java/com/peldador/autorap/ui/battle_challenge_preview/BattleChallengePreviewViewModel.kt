/*
 * Prepares the screen that previews a battle before the user replies to it. It picks a rendered
 * URL, sets time-ago text and a video or audio-only type, and talks to the screen through one-shot
 * Event LiveData. Play, start, a failed download and the not-ready dialog all end in
 * battleSelectedEvent carrying the battle. startDownload stores the arrangement key and mode,
 * downloads the arrangement, and fires downloadCompleteEvent when it succeeds. A page-view event
 * is logged once, the first time the player is ready and set to play.
 */
package com.peldador.autorap.ui.battle_challenge_preview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.peldador.android.network.api.PerformancesAPI
import com.peldador.android.network.core.NetworkResponseCallback
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.autorap.PreferencesHelper
import com.peldador.autorap.Song
import com.peldador.autorap.Util
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.task.SongDownloadTask
import com.peldador.autorap.utils.AutoRapAnalytics
import com.peldador.autorap.utils.BattleSong
import com.peldador.autorap.utils.MiscUtils

class BattleChallengePreviewViewModel(application: Application, val battle: BattleSong, val arrangementVersionLite: ArrangementVersionLite, private val battleCaller: String) : AndroidViewModel(application),
    LifecycleObserver {
    /**
     * Makes sure onPlayerStateChanged logs the page view only once for each view model instance.
     */
    private var analyticsSent: Boolean = false

    /**
     * Uses the long-term video URL when hasRenderedVideo is true and the short-term URL otherwise;
     * if the chosen URL is null, the result is the empty string.
     */
    val renderedUrl: String
        get() = if (battle.parentPerformance.hasRenderedVideo()) {
            battle.parentPerformance.videoRenderedUrl
        } else {
            battle.parentPerformance.shortTermRenderedUrl
        } ?: ""

    val durationText = MutableLiveData<String>()

    val battleSelectedEvent = MutableLiveData<Event<BattleSong>>()

    val downloadCompleteEvent = MutableLiveData<Event<Unit>>()

    val loading = MutableLiveData(false)

    val performanceType: MutableLiveData<PerformanceType> = MutableLiveData()

    val notReadyEvent = MutableLiveData<Event<Unit>>()

    /**
     * Runs during construction and uses setValue, so the view model has to be built on the main
     * thread.
     */
    init {
        if (!battle.parentPerformance.isRendered()) {
            notReadyEvent.value = Event(Unit)
        }
        durationText.value = MiscUtils.getTimeAgo(battle.creationTime)
        // The cover URL may be null; AudioOnly passes it on unchanged.
        performanceType.value = if (battle.parentPerformance.video) PerformanceType.Video else PerformanceType.AudioOnly((battle.parentPerformance.coverUrl))
    }

    fun onPlayClicked() {
        openBattle()
    }

    fun onStartClicked() {
        openBattle()
    }

    private fun openBattle() {
        // postValue can be called from any thread, including the download-failure callback; if
        // several posts happen before the main thread runs, only the last one is delivered.
        battleSelectedEvent.postValue(Event(battle))
    }

    fun startDownload() {
        AutoRapAnalytics.logBattleReplyContinue(
            Song.modeName(battle.processMode),
            battleCaller,
            battle.battleKey,
            battle.arrKey,
            battle.performanceKey
        )
        loading.value = true
        // The arrangement key and the battle's mode are saved as current before the download
        // starts.
        PreferencesHelper.setCurrentArrKey(arrangementVersionLite.key, getApplication())
        PreferencesHelper.setCurrentMode(battle.processMode, getApplication())
        SongDownloadTask.startDownload(getApplication(), arrangementVersionLite)
        // The first runnable runs on success and the second on failure, for this arrangement key.
        SongDownloadTask.whenDownloaded(arrangementVersionLite.key, object : Runnable {
            override fun run() {
                onDownloadComplete()
            }

        }, object : Runnable {
            override fun run() {
                onDownloadFailed()
            }

        })
    }

    private fun onDownloadComplete() {
        // Uses setValue, so the success runnable has to run on the main thread.
        downloadCompleteEvent.value = Event(Unit)
    }

    private fun onDownloadFailed() {
        // If the download fails, the battle is opened anyway, the same way a play click opens it.
        openBattle()
    }

    fun onPerformanceNotReadyDialogOkButtonClicked() {
        // Asks for a VIDEO render for video performances and a MAIN render otherwise; the callback
        // is empty, so the battle opens without waiting for a result.
        val type = if (battle.parentPerformance.video) PerformancesAPI.RenderType.VIDEO else PerformancesAPI.RenderType.MAIN
        PerformanceManager.getInstance().requestPerformanceRender(battle.performanceKey, type, NetworkResponseCallback {  })
        openBattle()
    }

    fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // 3 is the player's ready state
        if (!analyticsSent && playWhenReady && playbackState == 3) {
            // The flag is set before logging, so later ready callbacks from pausing and resuming
            // are ignored.
            analyticsSent = true
            AutoRapAnalytics.logBattleReplyPageView(Song.modeName((battle.processMode)), battleCaller, battle.battleKey, battle.arrKey, Util.getAudioRoute(), battle.performanceKey)
        }
    }
}
