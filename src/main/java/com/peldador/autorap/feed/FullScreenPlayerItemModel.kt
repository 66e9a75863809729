/*
 * Holds the display and playback state of one item in a full-screen performance player as LiveData
 * fields, and turns two of those fields into network and sharing actions. When the activity held
 * in context is a LifecycleOwner, the init block observes the liked and share flags. A liked flag
 * of true runs lovePerformance, which sends a love request and passes the reply to onLoveResponse.
 * Any change of the share flag runs sharePerformance. onLoveResponse raises the liked count and
 * records the key as loved, and lovePerformance checks that record first. Every getter simply
 * hands out its LiveData for callers to read or write.
 */
package com.peldador.autorap.feed

import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.EventLogger2
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.NetworkResponseCallback
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.utils.LocationUtils
import com.peldador.autorap.R
import com.peldador.autorap.Util
import com.peldador.autorap.utils.AnalyticsHelper
import com.peldador.autorap.utils.MiscUtils
import com.peldador.autorap.utils.NavigationUtils
import com.peldador.autorap.utils.SharingUtils

/**
 * Every state value is a constructor parameter with a default, so a model can be built from the
 * activity alone; counts are kept as strings and elapsed starts at "--:--". Because this is a data
 * class, copy() passes the same LiveData objects to a new instance, whose init block registers its
 * own observers on them.
 */
data class FullScreenPlayerItemModel(
    private val context: MutableLiveData<VideoScrollableActivity>,
    private val perfV2: MutableLiveData<PerformanceV2> = MutableLiveData(),
    private val performanceKey: MutableLiveData<String> = MutableLiveData(""),
    private val performanceEnsembleType: MutableLiveData<String> = MutableLiveData(""),
    private val performanceIsBattle: MutableLiveData<Boolean> = MutableLiveData(false),
    private val performanceClosed: MutableLiveData<Boolean> = MutableLiveData(true),
    private val performanceBattleRound: MutableLiveData<Int> = MutableLiveData(0),
    private val performanceActiveToJoin: MutableLiveData<Boolean> = MutableLiveData(false),
    var originalPerformanceName: String = "",
    private val performanceName: MutableLiveData<String> = MutableLiveData(""),
    private val arrangementName: MutableLiveData<String> = MutableLiveData(""),
    private val arrangementAuthor: MutableLiveData<String> = MutableLiveData(""),
    private val isArrangementDownloaded: MutableLiveData<Boolean> = MutableLiveData(false),
    private val performerNameA: MutableLiveData<String> = MutableLiveData(""),
    private val isAVIP: MutableLiveData<Boolean> = MutableLiveData(false),
    private val isBVIP: MutableLiveData<Boolean> = MutableLiveData(false),
    private val performerNameB: MutableLiveData<String> = MutableLiveData(""),
    private val performerAImage: MutableLiveData<String> = MutableLiveData(""),
    private val performerBImage: MutableLiveData<String> = MutableLiveData(""),
    private val performanceStyle: MutableLiveData<String> = MutableLiveData(""),
    private val offerValid: MutableLiveData<Boolean> = MutableLiveData(true),
    private val performanceLikedCount: MutableLiveData<String> = MutableLiveData("0"),
    private val performanceCommentsCount: MutableLiveData<String> = MutableLiveData("0"),
    private val performanceShareCount: MutableLiveData<String> = MutableLiveData("0"),
    private val performanceCover: MutableLiveData<String> = MutableLiveData(""),
    private val performanceHasVideo: MutableLiveData<Boolean> = MutableLiveData(false),
    private val performanceUri: MutableLiveData<String> = MutableLiveData(""),
    private val createdAt: MutableLiveData<String> = MutableLiveData(""),
    private val performanceLiked: MutableLiveData<Boolean> = MutableLiveData(false),
    private val performanceShare: MutableLiveData<Boolean> = MutableLiveData(false),
    private val totalListens: MutableLiveData<String> = MutableLiveData(""),
    private val webUrl: MutableLiveData<String> = MutableLiveData(""),
    private val seed: MutableLiveData<Boolean> = MutableLiveData(false),
    private val recentJoiners: MutableLiveData<Boolean> = MutableLiveData(false),
    private val isFollowing: MutableLiveData<Boolean> = MutableLiveData(false),
    private val recentJoinersNames: MutableLiveData<ArrayList<String>> = MutableLiveData(
        arrayListOf()
    ),
    var arrangementVersionLite: ArrangementVersionLite? = null,
    private val currentPosition: MutableLiveData<Int> = MutableLiveData(0),
    private val playing: MutableLiveData<Boolean> = MutableLiveData(false),
    private val played: MutableLiveData<Int> = MutableLiveData(0),
    private val buffered: MutableLiveData<Int> = MutableLiveData(0),
    private val elapsed: MutableLiveData<String> = MutableLiveData("--:--"),
    private val openBattleHistory: MutableLiveData<Boolean> = MutableLiveData(false)
) {

    // The actions are @JvmStatic and take the model explicitly, so Java callers can reach them as
    // statics and the init observers can pass this.
    companion object {

        @JvmStatic
        fun onLoveResponse(model: FullScreenPlayerItemModel, networkResponse: NetworkResponse?) {
            // A null response is handled like a failed one and only shows the failure toast.
            if (networkResponse != null && networkResponse.ok()) {
                // A performance that is not loaded yet is logged as "other".
                val isMine = model.perfV2.value?.isMine() == true
                EventLogger2.getInstance()
                    .logEvent(
                        "perf_love_success",
                        if (isMine) "mine" else "other",
                        AnalyticsHelper.getBattleReferrer().name,
                        null,
                        "",
                        Util.getAudioRoute(),
                        model.performanceEnsembleType.value
                    )
                // The count string is parsed and incremented, with a null count treated as 0: "12"
                // becomes "13", and null becomes "1".
                model.performanceLikedCount.value =
                    ((model.performanceLikedCount.value?.toInt() ?: 0) + 1).toString()
                // The new string is assigned directly and then posted again, so observers can
                // receive the same value a second time from the main thread.
                model.performanceLikedCount.postValue(model.performanceLikedCount.value)
                // Recording the key here makes lovePerformance skip later requests for this
                // performance; a failed request records nothing, so the user can try again.
                MiscUtils.markLoved(model.performanceKey.value)
            } else {
                Toast.makeText(model.context.value, R.string.profile_performance_loved_failed, Toast.LENGTH_SHORT)
                    .show()
            }
        }

        @JvmStatic
        fun lovePerformance(model: FullScreenPlayerItemModel) {
            // Already-loved keys return at once, so a repeated true on the liked flag sends
            // nothing once a success has been recorded.
            if (!MiscUtils.isLoved(model.performanceKey.value)) {
                // Coordinates start at fallbackCoordinate and are replaced only when a location is
                // available. With no location the request carries (0.0, 0.0); with one, latitude
                // and longitude are narrowed from Double to Float.
                var lat = model.fallbackCoordinate
                var lon = model.fallbackCoordinate
                val loc = LocationUtils.getLocation()
                if (loc != null)
                {
                    lat = loc.latitude.toFloat()
                    lon = loc.longitude.toFloat()
                }
                // The request is wrapped so it can either run now or be handed to NavigationUtils;
                // the coordinates were read before it was built, and its callback routes the reply
                // to onLoveResponse.
                val runnable = Runnable {
                    PerformanceManager.getInstance()
                        .lovePerformance(model.getPerformanceKey().value, lat, lon,
                            NetworkResponseCallback { NetworkResponse ->
                                onLoveResponse(
                                    model,
                                    NetworkResponse
                                )
                            })

                }
                val um = UserManager.getInstance()
                // A logged-in user sends the request immediately on the calling thread; otherwise
                // the runnable goes with the activity to NavigationUtils.runIfConnected, and what
                // happens to it is up to that call.
                if (um.isLoggedIn()) {
                    runnable.run()
                } else {
                    NavigationUtils.runIfConnected(model.context.value, runnable)
                }
            }
        }

        @JvmStatic
        fun sharePerformance(model: FullScreenPlayerItemModel) {
            // Sharing needs both a loaded performance and a share flag of true; the init observer
            // calls this on every change of the flag, so writing false, or sharing before the
            // performance is set, does nothing.
            if (model.perfV2.value != null && model.performanceShare.value == true) {
                val performance = model.perfV2.value ?: PerformanceV2()
                // The event carries the performance's own key and always the solo ensemble value,
                // whereas the love event uses the model's ensemble type.
                EventLogger2.getInstance()
                    .logEvent(
                        "perf_share_click",
                        if (performance.isMine()) "mine" else "other",
                        AnalyticsHelper.getBattleReferrer().name,
                        null,
                        performance.performanceKey,
                        Util.getAudioRoute(),
                        Analytics.Ensemble.SOLO.value
                    )
                // The link passed to SharingUtils comes from the PerformanceV2 object, not from
                // the model's own webUrl field.
                SharingUtils.sharePerformance(
                    model.context.value,
                    performance,
                    performance.isMine(),
                    performance.webUrl
                )
            }
        }

        /**
         * Target of the openBattleHistory observer, so changes to that flag trigger nothing.
         */
        @JvmStatic
        fun noOp() {
            // nothing to do here
        }
    }

    // lovePerformance uses this for both latitude and longitude when LocationUtils returns no
    // location.
    private var fallbackCoordinate = 0f

    // Observers are attached only when context already holds a LifecycleOwner, and they follow its
    // lifecycle; with no activity set, writing the flags starts nothing. A flag constructed as
    // true is delivered once the owner becomes active, so a liked flag of true sends a love
    // request.
    init {
        (context.value as? LifecycleOwner)?.let { owner ->
            performanceLiked.observe(owner, Observer { liked ->
                if (liked == true) lovePerformance(this)
            })
            // Fires on every value, including the initial false; sharePerformance itself filters
            // for true.
            performanceShare.observe(owner, Observer { shared ->
                sharePerformance(this)
            })
            openBattleHistory.observe(owner, Observer { shared ->
                noOp()
            })
        }
    }

    // This getter returns the MutableLiveData itself, so callers can both observe and write it.
    fun getPerformance(): MutableLiveData<PerformanceV2> {
        return perfV2
    }

    // lovePerformance reads the key through this getter when it builds the request.
    fun getPerformanceKey(): MutableLiveData<String> {
        return performanceKey
    }

    fun getEnsembleType(): MutableLiveData<String> {
        return performanceEnsembleType
    }

    fun isBattle(): MutableLiveData<Boolean> {
        return performanceIsBattle
    }

    fun isClosed(): MutableLiveData<Boolean> {
        return performanceClosed
    }

    fun getBattleRound(): MutableLiveData<Int> {
        return performanceBattleRound
    }

    fun isActiveToJoin(): MutableLiveData<Boolean> {
        return performanceActiveToJoin
    }

    fun getPerformanceStyle(): MutableLiveData<String> {
        return performanceStyle
    }

    fun getPerformanceName(): MutableLiveData<String> {
        return performanceName
    }

    fun getArrangementName(): MutableLiveData<String> {
        return arrangementName
    }

    fun getArrangementAuthor(): MutableLiveData<String> {
        return arrangementAuthor
    }

    fun isArrangementDownloaded(): MutableLiveData<Boolean> {
        return isArrangementDownloaded
    }

    fun getPerformerNameA(): MutableLiveData<String> {
        return performerNameA
    }

    fun isAVip(): MutableLiveData<Boolean> {
        return isAVIP
    }

    fun isBVip(): MutableLiveData<Boolean> {
        return isBVIP
    }

    fun getPerformerNameB(): MutableLiveData<String> {
        return performerNameB
    }

    fun getPerformerAImage(): MutableLiveData<String> {
        return performerAImage
    }

    fun getPerformerBImage(): MutableLiveData<String> {
        return performerBImage
    }

    fun getOfferValid(): MutableLiveData<Boolean> {
        return offerValid
    }

    // onLoveResponse parses this string with toInt, so it has to hold a decimal number for the
    // increment to work.
    fun getPerformanceLikedCount(): MutableLiveData<String> {
        return performanceLikedCount
    }

    fun getPerformanceCommentsCount(): MutableLiveData<String> {
        return performanceCommentsCount
    }

    fun getPerformanceShareCount(): MutableLiveData<String> {
        return performanceShareCount
    }

    fun getPerformanceCover(): MutableLiveData<String> {
        return performanceCover
    }

    fun hasVideo(): MutableLiveData<Boolean> {
        return performanceHasVideo
    }

    fun getPerformanceUri(): MutableLiveData<String> {
        return performanceUri
    }

    fun getCreatedAt(): MutableLiveData<String> {
        return createdAt
    }

    // Writing true to this LiveData starts a love request, through the observer set up in init.
    fun isLiked(): MutableLiveData<Boolean> {
        return performanceLiked
    }

    // Writing true here starts sharing through the init observer, provided the performance has
    // been set.
    fun isShared(): MutableLiveData<Boolean> {
        return performanceShare
    }

    fun getTotalListens(): MutableLiveData<String> {
        return totalListens
    }

    fun getRecentJoiners(): MutableLiveData<Boolean> {
        return recentJoiners
    }

    fun isFollowing(): MutableLiveData<Boolean> {
        return isFollowing
    }

    fun getCurrentPosition(): MutableLiveData<Int> {
        return currentPosition
    }

    fun isPlaying(): MutableLiveData<Boolean> {
        return playing
    }

    fun getPlayed(): MutableLiveData<Int> {
        return played
    }

    fun getBuffered(): MutableLiveData<Int> {
        return buffered
    }

    fun getElapsed(): MutableLiveData<String> {
        return elapsed
    }

    // The only observer of this flag calls noOp.
    fun getOpenBattleHistory(): MutableLiveData<Boolean> {
        return openBattleHistory
    }
}
