/*
 * Base ViewModel for a full-screen, paged performance player. Subclasses own performanceList and
 * decide how pages are fetched, then pass each fetched page to assignPageData, which turns
 * PerformanceV2 records into FullScreenPlayerItemModel rows appended to that list. A page is
 * published, and loadingStatus moves to readyState, only inside the arrangement lookup callback,
 * or at once when the page is empty. User actions such as profile taps, comments, battle replies,
 * voting and leaving are exposed as Event LiveData for the screen to observe. Voting results and
 * send/cancel outcomes are read directly from the PerformanceRepository, which also polls them.
 */
package com.peldador.autorap.feed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.peldador.android.logging.Analytics
import com.peldador.android.network.managers.ArrangementManager
import com.peldador.android.network.managers.FollowManager
import com.peldador.android.network.models.AccountIcon
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.video.log.Log
import com.peldador.autorap.R
import com.peldador.autorap.Song
import com.peldador.autorap.feed.voting.VotingResultsWithExtra
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.livedata.Outcome
import com.peldador.autorap.utils.BattleSong
import com.peldador.autorap.utils.MiscUtils
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The context must be a VideoScrollableActivity, because assignPageData casts it to one for every
 * item it builds.
 */
abstract class BaseFullScreenDataModel(
    private val performanceRepository: PerformanceRepository,
    private val context: Context
) : ViewModel() {

    abstract fun reload()

    /** Asks for the page after the last one shown; a fixed list has none. */
    open fun loadMore() {}

    /**
     * These three strings are the values loadingStatus is compared against; within this class it
     * only moves from loadingState to readyState, in publishData.
     */
    val loadingState = "FULL_SCREEN_LOADING"

    val readyState = "FULL_SCREEN_DATA_READY"

    val errorState = "FULL_SCREEN_ERROR"

    /**
     * Starts at loadingState, so the screen shows loading until the first page is published.
     */
    val loadingStatus = MutableLiveData<String>(loadingState)

    /**
     * assignPageData adds items to the current value through a cast to MutableList; if the value
     * is null or the cast fails, no item is added.
     */
    abstract val performanceList: MutableLiveData<List<FullScreenPlayerItemModel>>

    /**
     * Each read asks the repository again, so observers get whatever LiveData the repository
     * returns at that moment.
     */
    val votingResults: LiveData<VotingResultsWithExtra>
        get() = performanceRepository.getVotingResults()

    val primaryOutcome: LiveData<Event<Outcome<Unit>>>
        get() = performanceRepository.getSendOutcome()

    val secondaryOutcome: LiveData<Event<Outcome<Unit>>>
        get() = performanceRepository.getCancelOutcome()

    private val mutableLoadingFlag = MutableLiveData<Boolean>(false)
    /**
     * Set to true by showLoading; nothing in this class sets it back to false.
     */
    val loadingFlag: LiveData<Boolean> get() = mutableLoadingFlag

    private val mutablePerformanceKeyEvent =
        MutableLiveData<Event<String>>()
    val performanceKeyEvent: LiveData<Event<String>> get() = mutablePerformanceKeyEvent

    private val mutableBattleReplyEvent =
        MutableLiveData<Event<BattleReplyParams>>()
    val battleReplyEvent: LiveData<Event<BattleReplyParams>> get() = mutableBattleReplyEvent

    private val mutableCommentsSectionEvent =
        MutableLiveData<Event<CommentsSectionParams>>()
    val commentsSectionEvent: LiveData<Event<CommentsSectionParams>> get() = mutableCommentsSectionEvent

    private val mutableVotingPerformanceEvent =
        MutableLiveData<Event<PerformanceV2>>()
    val votingPerformanceEvent: LiveData<Event<PerformanceV2>> get() = mutableVotingPerformanceEvent

    /** Set once a page is shown, so the screen offers the voting hint on the displayed item. */
    val voteHintShown = MutableLiveData<Boolean>(false)

    private val mutableAccountIconClick = MutableLiveData<Event<AccountIcon>>()
    val accountIconClick: LiveData<Event<AccountIcon>> get() = mutableAccountIconClick

    private val mutableFinishEvent = MutableLiveData<Event<Unit>>()
    val finishEvent: LiveData<Event<Unit>> get() = mutableFinishEvent

    /** False while the player must stay paused; a newly bound item then pauses every item. */
    val isPlayingAllowed = MutableLiveData<Boolean>(true)

    /** Marks every listed item as not playing. */
    fun pauseAll() {
        // Uses setValue on each item's LiveData, so it must run on the main thread.
        performanceList.value?.forEach { it.isPlaying().value = false }
    }

    /** Opens the profile of a performer shown on an item. */
    fun showProfile(accountIcon: AccountIcon) {
        mutableAccountIconClick.value = Event(accountIcon)
    }

    /** Leaves the full-screen player. */
    fun back() {
        mutableFinishEvent.value = Event(Unit)
    }

    /**
     * Only logs; a null errorCode is printed as "null".
     */
    fun onVoteSaveFailed(errorCode: Long?) {
        Log.error("BaseFullScreenModel", "Vote was not saved, error code $errorCode")
    }

    fun onVoteRemoveFailed(errorCode: Long?) {
        Log.error("BaseFullScreenModel", "Vote was not removed, error code $errorCode")
    }

    /**
     * Throws if the list is not loaded, the index is out of range or the item has no key.
     */
    fun selectPerformance(clicked: Int) {
        val album = performanceList.value!![clicked]
        val key = album.getPerformanceKey().value!!
        this.mutablePerformanceKeyEvent.value =
            Event(key)
    }

    fun showLoading() {
        mutableLoadingFlag.value = true
    }

    /**
     * The performance object is changed in place: songUid is copied from the item's
     * arrangementVersionLite, which is null until the arrangement lookup has matched this item.
     */
    fun sendPerformanceToVoting(clicked: Int) {
        val performance = performanceList.value!![clicked].getPerformance().value
        if (performance != null) {
            performance.songUid = performanceList.value!![clicked].arrangementVersionLite?.songId
            this.mutableVotingPerformanceEvent.value = Event(performance)
        } else {
            Log.error("BaseFullScreenModel", "Could not pass performance to voting because of null pointer")
        }
    }

    fun postBattleReply(
        arragementVersionLite: ArrangementVersionLite, performance: PerformanceV2?
    ): Unit {
        // The cast throws unless Song.fromPerformance returns a non-null BattleSong; postValue
        // lets this run off the main thread.
        val battleSong = Song.fromPerformance(performance) as BattleSong
        this.mutableBattleReplyEvent.postValue(
            Event(
                BattleReplyParams(
                    battleSong, arragementVersionLite
                )
            )
        )
    }

    fun postCommentsSection(currentPos: Int, performance: PerformanceV2): Unit {
        this.mutableCommentsSectionEvent.value = Event(
            CommentsSectionParams(
                currentPos, performance
            )
        )
    }

    /**
     * time is in epoch seconds; multiplying by 1000L widens to Long before the multiplication.
     * Example: 30 minutes ago gives 0 hours and the minutes string, 5 hours ago gives the hours
     * string with 5, and 50 hours ago gives 2 days. Zero or negative input, or any exception,
     * gives the unknown string.
     */
    private fun formatTimeAgo(time: Int): String {
        if (time > 0) {
            try {
                val actualDate = Date(time * 1000L)
                val now = Date()
                val diffInHours = TimeUnit.MILLISECONDS.toHours(now.getTime() - actualDate.getTime())
                if (diffInHours < 24) {
                    return if (diffInHours == 0L) context.getString(R.string.full_screen_minutes_ago) else String.format(Locale.getDefault(), context.getString(R.string.full_screen_hours_ago), diffInHours, null)
                }
                val diffInDays = TimeUnit.MILLISECONDS.toDays(now.getTime() - actualDate.getTime())
                return String.format(Locale.getDefault(), context.getString(R.string.full_screen_days_ago), diffInDays)
            } catch (e: Exception) {
                return context.getString(R.string.full_screen_unknown_ago)
            }
        }

        return context.getString(R.string.full_screen_unknown_ago)
    }


    /**
     * Builds one item per fetched performance, appends it to aggregatedOutputList and collects the
     * distinct arrangement keys. It then starts the follow-state refresh and one arrangement
     * lookup for the page. Publishing happens in the lookup callback, independent of the follow
     * refresh.
     */
    protected fun assignPageData(
        fetchedPerformances: List<PerformanceV2>,
        aggregatedOutputList: MutableLiveData<List<FullScreenPlayerItemModel>>
    ) {
        var newItems = 0
        val arrangementKeys = mutableSetOf<String>()
        for(performance in fetchedPerformances) {
            // Throws ClassCastException if the context is not a VideoScrollableActivity.
            val item = FullScreenPlayerItemModel(MutableLiveData(context as VideoScrollableActivity))

            item.getPerformance().value = performance

            item.getPerformanceKey().value = performance.performanceKey

            // Upper-casing with Locale.ROOT matches "battle" in any letter case; a null
            // ensembleType is not a battle.
            item.isBattle().value = performance.ensembleType?.uppercase(Locale.ROOT) == "BATTLE"

            item.getEnsembleType().value = performance.ensembleType

            // Joinable only for a seed that is neither closed nor expired.
            item.isActiveToJoin().value = !performance.isExpired() && !performance.closed && performance.seed

            // Written only when closed, so an open performance keeps the item's default.
            if(performance.closed) item.isClosed().value = performance.closed

            item.getBattleRound().value = performance.rounds.size

            // A null title becomes "", which the arrangement step later compares with the
            // arrangement title.
            item.originalPerformanceName = performance.title ?: ""

            // Performer A is the first recent track's account when there is one, otherwise the
            // performance owner; image and VIP flag come from that same account.
            item.getPerformerNameA().value = if(performance.recentTracks.size > 0) {
                item.getPerformerAImage().value = performance.recentTracks[0].accountIcon.picUrl
                item.isAVip().value = performance.recentTracks[0].accountIcon.isVip()
                performance.recentTracks[0].accountIcon.handle
            } else {
                item.isAVip().value = performance.accountIcon.isVip()
                item.getPerformerAImage().value = performance.accountIcon.picUrl
                performance.accountIcon.handle
            }

            // Performer B exists only with two or more recent tracks; otherwise the name is "" and
            // the B image, VIP flag and recent-joiners flag stay unset.
            item.getPerformerNameB().value = if(performance.recentTracks.size > 1) {
                item.getRecentJoiners().value = true
                item.isBVip().value = performance.recentTracks[1].accountIcon.isVip()
                item.getPerformerBImage().value = performance.recentTracks[1].accountIcon.picUrl
                performance.recentTracks[1].accountIcon.handle
            } else {
                ""
            }

            item.getPerformanceLikedCount().value = performance.totalLoves.toString()
            item.getPerformanceCommentsCount().value = performance.totalComments.toString()
            item.hasVideo().value = MiscUtils.isLoved(performance.performanceKey)
            item.getPerformanceStyle().value = ""
            item.isShared().value = false

            item.getPerformanceCover().value = (performance.coverUrl ?: "")

            item.getOfferValid().value = performance.video

            // Prefers the fully rendered video and falls back to the short-term render.
            item.getPerformanceUri().value =
                if (performance.hasRenderedVideo()) {
                    performance.videoRenderedUrl
                } else {
                    performance.shortTermRenderedUrl
                }

            item.getCreatedAt().value = formatTimeAgo(performance.createdAt.toInt())

            item.getTotalListens().value = performance.totalListens.toString()

            (aggregatedOutputList.value as? MutableList<FullScreenPlayerItemModel>)?.add(item)

            // arrKey takes priority over the nested arrangement key; the matching step below uses
            // the same priority. The set drops duplicate keys.
            if(performance.arrKey != null) {
                arrangementKeys.add(performance.arrKey)
            } else {
                arrangementKeys.add(performance.arrangementVersion.arrangement.key)
            }

            // Counts the items built in this call, so the callback can find them at the tail of
            // the list.
            newItems++
        }

        // An empty page needs no lookups, so it is published at once and loading still ends.
        if(newItems == 0) {
            publishData(aggregatedOutputList)
            return
        }

        // Refresh follow states of all listed performers, then post each one's state
        FollowManager.getInstance().refreshFollowStates(
            aggregatedOutputList.value!!.map { p -> p.getPerformance().value?.accountIcon?.accountId }
        ) {
            // Walks the whole list, not just this page; accountId!! throws for an item without an
            // account id. postValue lets the callback run on any thread.
            aggregatedOutputList.value?.let {
                for (performance in it) {
                    val followManager = FollowManager.getInstance()
                    val accountId = performance.getPerformance().value?.accountIcon?.accountId
                    performance.isFollowing().postValue(followManager.isFollowing(accountId!!))
                }
            }
        }

        // One request covers every distinct arrangement key of the page.
        ArrangementManager.getInstance()
            .getArrangementVersionLites(arrangementKeys.toList(), object : ArrangementManager.ArrangementVersionLiteListResponseCallback {
            override fun handleResponse(response: ArrangementManager.ArrangementVersionLiteListResponse) {
                // A failed or empty response still publishes, leaving the new items without
                // arrangement data.
                if (response.ok() && response.mArrangementVersionLites.isNotEmpty()) {
                    aggregatedOutputList.value?.let { list ->
                        // Only the items added by this page are matched with their arrangements
                        for (performance in list.subList(list.size - newItems, list.size)) {
                            var arrangementVersionLite: ArrangementVersionLite? = null
                            // Linear search for the first arrangement whose key matches the item's
                            // key.
                            for (arr in response.mArrangementVersionLites) {
                                if (arr.key == (performance.getPerformance().value?.arrKey
                                        ?: performance.getPerformance().value?.arrangementVersion?.arrangement?.key)) {
                                    arrangementVersionLite = arr
                                    break
                                }
                            }
                            if (arrangementVersionLite != null) {
                                var originalPerformanceName = performance.originalPerformanceName
                                // Example: title "X" with arrangement title "X" gives an empty
                                // performance name and arrangement name "X"; a different title is
                                // kept.
                                if (originalPerformanceName == arrangementVersionLite.title) {
                                    originalPerformanceName = ""
                                }

                                performance.arrangementVersionLite = arrangementVersionLite

                                performance.getPerformanceName().value = originalPerformanceName

                                performance.getArrangementAuthor().value = arrangementVersionLite.artist

                                performance.getArrangementName().value = arrangementVersionLite.title

                                performance.isArrangementDownloaded().value = true
                            }
                        }
                        // Items with no match keep their defaults and are published as they are.
                        publishData(aggregatedOutputList)
                    }
                }
                else publishData(aggregatedOutputList)
            }
        })
    }

    /**
     * The results object is changed in place, then the same value is assigned back so observers
     * are notified. A null option does nothing; a non-null one throws if no results have loaded
     * yet.
     */
    fun addVote(libraryOption: Long?) {
        if(libraryOption != null) {
            val votingResult = votingResults.value!!
            votingResult.addVote(libraryOption)
            performanceRepository.getVotingResults().value =
                performanceRepository.getVotingResults().value
        }
    }

    /**
     * Mirrors addVote: removes in place, then reassigns to notify observers.
     */
    fun removeVote(libraryOption: Long?) {
        if(libraryOption != null) {
            val votingResult = votingResults.value!!
            votingResult.removeVote(libraryOption)
            performanceRepository.getVotingResults().value =
                performanceRepository.getVotingResults().value
        }
    }

    /**
     * Passes its arguments unchanged to the repository's polling.
     */
    fun loadPerformancePage(
        performanceKey: String,
        i: Int,
        voteCount: Long,
        voteDeadlineMillis: Long
    ) {
        performanceRepository.pollVotingResults(performanceKey, i, voteCount, voteDeadlineMillis)
    }

    /**
     * Re-posting the same list notifies observers of items changed in place, then marks the data
     * ready and allows the vote hint.
     */
    private fun publishData(b: MutableLiveData<List<FullScreenPlayerItemModel>>) {
        b.postValue(b.value)
        loadingStatus.postValue(readyState)
        voteHintShown.postValue(true)
    }

    companion object {
        @JvmStatic
        fun trackFollowToggle(accountIcon: AccountIcon) {
            val listener = object : FollowManager.ToggleFollowStateListener {
                override fun onFollowStateChanged(succeeded: Boolean, isFollowing: Boolean, networkError: Boolean) {
                    val followType: Analytics.FollowType = if (isFollowing) Analytics.FollowType.FOLLOW else Analytics.FollowType.UNFOLLOW
                    if (succeeded) Analytics.logFollow(followType, accountIcon.accountId)
                }
            }
            FollowManager.getInstance().toggleFollow((accountIcon.accountId as Long), listener)
        }
    }

}
