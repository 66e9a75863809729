/*
 * Keeps one process-wide campaign engine: it fetches campaigns from a REST service, matches each
 * logged event against campaign triggers and conditions, and shows the chosen campaign's HTML in
 * an activity. init must run first, because it fills the lateinit player, services and loader that
 * every other path uses. Control runs from logEvent through findMatchingCampaignCandidates and
 * pickCampaignByPriority to loadAndShowHtmlCampaign, which shows the campaign, parks it in
 * pendingCampaignInfo, or discards it, depending on the muted counter. Fetches and backgrounding
 * raise that counter. The unmute call that brings it back to zero retries the pending campaign,
 * and each successful fetch resets the per-session shown sets.
 */
package com.peldador.iris.android

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.peldador.iris.android.model.Campaign
import com.peldador.iris.android.model.PendingCampaign
import com.peldador.iris.android.model.Player
import com.peldador.iris.android.model.id
import com.peldador.iris.android.presentation.IrisHtmlActivity
import com.peldador.iris.android.service.BusinessEventsService
import com.peldador.iris.android.service.CampaignService
import com.peldador.iris.android.service.rest.RestBusinessEventsServiceImpl
import com.peldador.iris.android.service.rest.RestCampaignServiceImpl
import com.peldador.iris.app.App
import com.peldador.iris.condition.Expression
import com.peldador.iris.core.condition.CampaignConditionVar
import com.peldador.iris.core.condition.CampaignFunction
import com.peldador.iris.core.condition.EvalVisitor
import com.peldador.iris.core.condition.IrisClock
import com.peldador.iris.core.condition.UnsupportedAstException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

object Iris:IrisService{
    private val TAG = "Iris"
    /**
     * Compared against a difference of SystemClock.elapsedRealtime values, so it is 600000 ms of
     * background time.
     */
    private val BACKGROUND_TIME_THRESHOLD_NEW_SESSION = 10 * 60 * 1000  // 10 minutes
    /**
     * Used as both the total and the tick interval, so the timer does its work only in onFinish,
     * after this much continuous foreground time.
     */
    private val FOREGROUND_TIME_REFRESH_THRESHOLD = 10 * 60 * 1000L  // 10 minutes
    /**
     * How long init waits before the first campaign fetch.
     */
    private val LOGIN_UPDATE_CAMPAIGNS_DELAY = 2000L  // Milliseconds

    private val mainLooperHandler = Handler(Looper.getMainLooper())
    /**
     * Campaigns keyed by id. Replacement in updateCampaigns and the snapshot in logEvent both lock
     * on this map.
     */
    internal val userCampaigns: MutableMap<Long, Campaign> = mutableMapOf()
    /**
     * Triggers that already produced a shown or control-group campaign in this session. A matching
     * event for one of them is reported as exhausted.
     */
    private val shownTriggers: MutableSet<Campaign.Trigger> = mutableSetOf()
    /**
     * Ids of campaigns shown in this session. findMatchingCampaignCandidates skips them until
     * resetSessionState clears them after the next fetch.
     */
    private val shownCampaigns: MutableSet<Long> = mutableSetOf()
    /**
     * Mute nesting count. Each mute adds one, unmute subtracts one only while it is positive, and
     * loadAndShowHtmlCampaign shows a campaign only when it reads zero.
     */
    private val muted: AtomicInteger = AtomicInteger(0)
    /**
     * Set on ON_STOP, so that ON_START undoes only the mute added by backgrounding and not one
     * from another caller.
     */
    private var isOnBackground = false
    private lateinit var player: Player
    internal lateinit var config: IrisConfig
    private lateinit var campaignService: CampaignService
    internal lateinit var eventService: EventService
    /**
     * elapsedRealtime of the last ON_STOP. It is null before the first backgrounding and again
     * after a new session starts.
     */
    private var backgroundedTime: Long? = null
    /**
     * Replayed by onCampaignsUpdated, so an event logged before or during a fetch is matched again
     * against the fresh campaigns.
     */
    private var lastReceivedEvent: IrisEvent? = null
    /**
     * Buffers a push click that arrives before init has built eventService. Only the latest such
     * click is kept.
     */
    private var pendingPushClkEvent: PendingPushClickEvent? = null
    /**
     * At most one delayed campaign is kept. A newer delay or a newly triggered campaign replaces
     * it.
     */
    private var pendingCampaignInfo: PendingCampaign? = null
    private lateinit var foregroundRefreshTimer: CountDownTimer
    private lateinit var applicationContext: Context
    private lateinit var htmlCampaignLoader: HtmlCampaignLoader

    init {
        // The timer is built in a runnable on the main looper, so it belongs to the main thread.
        // Later posts from setupForegroundTimer are queued after this runnable, so the lateinit
        // field is set before they use it.
        mainLooperHandler.post {
            foregroundRefreshTimer = object:CountDownTimer(FOREGROUND_TIME_REFRESH_THRESHOLD,FOREGROUND_TIME_REFRESH_THRESHOLD){
                override fun onFinish() {
                    Log.i(TAG,"Application was foreground for enough time to refresh campaigns")
                    // updateCampaigns restarts this timer in its finally block, so campaigns keep
                    // refreshing every ten minutes while the app stays in the foreground.
                    updateCampaigns()
                }
                override fun onTick(millisUntilFinished:Long) {}
            }
        }
    }

    fun logPushClickEvent(pushType: String, campaignId: String, groupId: String, url: String?){
        // Checks the lateinit field rather than a flag, because the click can arrive before init.
        if (!::eventService.isInitialized) {
            pendingPushClkEvent = PendingPushClickEvent(
                pushType,
                campaignId,
                groupId,
                url
            )
        } else {
            eventService.pushClickEvent(pushType, campaignId, groupId, url)
        }
    }
    private fun fetchCampaignsDelayed(){
        val ts = CoroutineScope(Dispatchers.Default)
        // Runs in a new scope that nothing keeps or cancels, so the delayed fetch still happens
        // even if other work starts meanwhile.
        ts.launch {
            delay(LOGIN_UPDATE_CAMPAIGNS_DELAY)
            updateCampaigns()
        }
    }

    override fun init(config: IrisConfig,listener:IrisListenerAdapter?){
        Log.d(
            TAG,
            "Received init command. Called from: " + config.appName
            + ", version: " + config.appVersionString
            + ", using playerId: " + config.playerId
            + ". \nIris library: version: name=1.4.18, code=29"
        )
        Iris.config = config
        Iris.applicationContext = config.applicationContext
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleListener)

        // Matches the app name against enum names exactly. Any other name becomes UNKNOWN.
        val app: App = when(config.appName){
            App.AUTORAP_GOOG.name -> App.AUTORAP_GOOG
            App.SING_GOOGLE.name -> App.SING_GOOGLE
            else -> {App.UNKNOWN}
        }
        player = Player( config.accountId,config.playerId, app)
        campaignService = RestCampaignServiceImpl(config.okHttpClient,player,config.apiKey,config.appName, config.appVersionString)
        val businessEventsService: BusinessEventsService = RestBusinessEventsServiceImpl(config.okHttpClient,player,config.apiKey,config.appName, config.appVersionString)
        // A non-null listener must also implement IrisCallbacks, or this cast throws
        // ClassCastException.
        eventService = EventServiceImpl(listener as IrisCallbacks?,businessEventsService,player)
        // Delivers the click buffered by logPushClickEvent, then drops it so it is sent only once.
        pendingPushClkEvent?.let {
            eventService.pushClickEvent(it.pushType,it.campaignId,it.groupId,it.url)
            pendingPushClkEvent = null
        }
        htmlCampaignLoader = HtmlCampaignLoader(applicationContext)
        fetchCampaignsDelayed()
    }

    internal fun updateCampaigns(){
        val ts = CoroutineScope(Dispatchers.Default)
        // Mutes for the whole fetch, so campaigns triggered meanwhile are delayed or discarded.
        // The finally block unmutes and restarts the refresh timer even when the fetch fails.
        ts.launch {
        mute()
        Log.d(TAG, "Attempting campaigns fetch...")
        val startTime = SystemClock.elapsedRealtime()
        eventService.onCampaignsLoadingStart()
        try {
            // If this throws, the map has not been cleared yet, so the previous campaigns stay in
            // use.
            val campaign = campaignService.getCampaigns(player)
            synchronized(userCampaigns) {
                userCampaigns.clear()
                Log.d(TAG, "Retrieved " + campaign.size + " campaigns.")
                Log.v(TAG, "Retrieved campaigns: \n " + campaign.toString())
                // If two fetched campaigns share an id, the later one replaces the earlier one.
                campaign.forEach { userCampaigns[it.id] = it }
            }
            val requestTime = SystemClock.elapsedRealtime() - startTime
            Log.d(TAG, "Campaigns fetched. Took " + requestTime + "ms.")
            // Passes the live values view outside the lock.
            eventService.onCampaignsLoaded(userCampaigns.values)
            onCampaignsUpdated()
        } catch (e: Exception) {
            Log.e(TAG, "Exception: $e")
        } finally {
            unmute()
            setupForegroundTimer()
        }
    }
    }

    internal fun onCampaignsUpdated() {
        // Runs only after a successful fetch, so campaigns and triggers already used become
        // eligible again.
        resetSessionState()
        // notify the HTML campaign loader that it can load the campaigns which need to be preloaded
        htmlCampaignLoader.onCampaignsUpdated(userCampaigns.values)

        // let's preload those campaigns
        val campaignsToBePreloaded: List<Campaign> = userCampaigns.values.filter { it.loadType == Campaign.LoadType.Preload}
        // Preloads only campaigns whose loadType is Preload. Others are loaded when they are
        // triggered.
        preloadCampaigns(campaignsToBePreloaded)

        // let's see which of the pending campaigns cannot be displayed anymore
        if (pendingCampaignInfo != null && !userCampaigns.containsKey(pendingCampaignInfo!!.campaign.id)) {
            eventService.onPendingCampaignRemoved(pendingCampaignInfo!!.campaign, pendingCampaignInfo!!.trigger.id())
            pendingCampaignInfo = null
        }

        // let's also see whether any of the campaigns should be displayed, assuming we logged an event
        if (lastReceivedEvent != null) {
            // This runs before updateCampaigns unmutes, so any match here is decided by the mute
            // check in onLoaded.
            logEvent(lastReceivedEvent!!)
        }
    }

    private fun resetSessionState() {
        shownTriggers.clear()
        shownCampaigns.clear()
    }

    override fun mute() {
        Log.i(TAG, "Received mute command.")
        // getAndIncrement returns the value before the increment, so 0 means this call is the one
        // that muted.
        val mutedCount: Int = muted.getAndIncrement()
        when {
            mutedCount == 0 -> {
                Log.i(TAG, "Iris is now muted.")
            }
            mutedCount > 0 -> {
                Log.d(TAG, "Iris is already muted.")
            }
            else -> {
                Log.e(TAG, "Initial muted state was negative. Business logic at jeopardy.")
            }
        }
    }

    override fun unmute() {
        Log.i(TAG, "Received unmute command.")
        // The value returned is the one before the decrement. 0 means nothing changed.
        val mutedCount: Int = decrementMutedIfPositive()
        when {
            mutedCount == 0 -> {
                Log.d(TAG, "Iris is already unmuted.")
            }
            mutedCount > 0 -> {
                // For example, a count of 1 returns 1, remaining is 0, and the pending campaign is
                // retried. A count of 3 becomes 2 and nothing is retried.
                val remainingOps = mutedCount - 1
                if (remainingOps == 0) {
                    Log.i(TAG, "Iris is now unmuted.")
                    tryPendingCampaigns()
                }
            }
            else -> {
                Log.e(TAG, "Initial muted state was negative. Business logic at jeopardy.")
            }
        }
    }

    private fun decrementMutedIfPositive(): Int {
        while (true) {
            val current = muted.get()
            // Compare-and-set loop: it retries if another thread changed the count between get and
            // compareAndSet, so the count never drops below zero.
            if (current <= 0 || muted.compareAndSet(current, current - 1)) return current
        }
    }

    private val lifecycleListener = object: LifecycleObserver{
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            // The first ON_START after init finds this false, so it does not unmute anything.
            if (isOnBackground) {
                unmute()
                isOnBackground = false
            }

            Log.d(TAG, "Application returning to foreground.")
            backgroundedTime?.let {
                val backgroundedTime = it
                val timeElapsedSinceBackgrounded = SystemClock.elapsedRealtime() - backgroundedTime
                // For example, 660000 ms in background exceeds 600000 and starts a new session.
                // After 300000 ms only the refresh timer restarts, and backgroundedTime is
                // overwritten at the next stop.
                if (timeElapsedSinceBackgrounded > BACKGROUND_TIME_THRESHOLD_NEW_SESSION) {
                    Log.i(TAG, "Application was backgrounded for enough time to start a new session.")
                    updateCampaigns()
                    // Logged right away, so it matches the campaigns held now. It is then replayed
                    // as lastReceivedEvent once the fetch completes.
                    logEvent(IrisEvent.SessionStart)
                    Iris.backgroundedTime = null
                } else {
                    setupForegroundTimer()
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            Log.d(TAG, "Application moving to background.")
            isOnBackground = true
            Iris.mute()
            Iris.backgroundedTime = SystemClock.elapsedRealtime()
            // Stops refresh while in background. setupForegroundTimer later restarts it with a
            // full period.
            foregroundRefreshTimer.cancel()
        }
    }

    override fun forceUnmute(showPending:Boolean) {
        Log.i(TAG, "Force unmuted")
        // Drops every nested mute, including those from backgrounding or an in-flight fetch. Their
        // later unmute calls then land in the zero branch.
        muted.set(0)
        if(showPending)tryPendingCampaigns()
    }

    override fun logEvent(event: IrisEvent){
        Log.i(TAG, "Received event: $event")
        // Stored before matching, so it is replayed after the next fetch even if nothing matches
        // now.
        lastReceivedEvent = event
        val ts = CoroutineScope(Dispatchers.Default)
        ts.launch {
            // Copies the values under the lock, so a concurrent refresh cannot change the
            // collection while it is iterated.
            val matchingCandidates: List<Campaign> = findMatchingCampaignCandidates(synchronized(userCampaigns) { userCampaigns.values.toList() }, event)

            if (matchingCandidates.isNotEmpty()) {
                val campaignToHandle: Campaign = pickCampaignByPriority(matchingCandidates)

                // A trigger that already showed a campaign this session shows no other. The picked
                // campaign is reported as exhausted instead.
                if (shownTriggers.contains(event.trigger)) {
                    Log.i(TAG, "A campaign was already shown for this trigger: $event.")
                    eventService.onTriggerExhausted(campaignToHandle, event.trigger.id())
                } else {
                    // A fresh trigger replaces any delayed campaign, which is reported as
                    // replaced.
                    if (pendingCampaignInfo != null) {
                        eventService.onPendingCampaignReplaced(pendingCampaignInfo!!.campaign, pendingCampaignInfo!!.trigger.id())
                        pendingCampaignInfo = null
                    }
                    loadAndShowHtmlCampaign(campaignToHandle, event.trigger)
                    eventService.onCampaignTriggered(campaignToHandle, event.trigger.id())
                }
            }
        }
    }

    internal fun findMatchingCampaignCandidates(campaigns: Collection<Campaign>, event: IrisEvent): List<Campaign> {
        val matchingCandidates = mutableListOf<Campaign>()

        for (campaign in campaigns) {
            if (shownCampaigns.contains(campaign.id)) {
                Log.d(TAG, "Campaign with id ${campaign.id} was already shown.")
                continue
            }
            for (campaignTrigger in campaign.triggers) {
                // A campaign that lists the same trigger twice is added to the candidates twice.
                if (event.trigger == campaignTrigger) {
                    Log.d(TAG, "Found matching campaign: ${campaign.id} on trigger: ${event.trigger.name}")
                    val eventConditions: Expression? = campaign.conditions[event.trigger]
                    if (eventConditions != null) {
                        // When conditions exist but the event has no params, the campaign is not a
                        // candidate.
                        if(event.params != null) {
                            try {
                                val node = AndroidAstMapper.toNodeExpression(
                                    eventConditions,
                                    CampaignFunction,
                                    CampaignConditionVar
                                )
                                // see if we satisfy the event's condition
                                val evalVisitor = EvalVisitor(com.peldador.iris.core.condition.Context(event.params!!), object : IrisClock {
                                        override fun millis(): Long {
                                            return System.currentTimeMillis()
                                        }
                                    })
                                // Conditions are evaluated against the event params, with the wall
                                // clock as the time source.
                                if (evalVisitor.visit(node)) {
                                    Log.v(TAG, "Campaign (${campaign.id}) matched conditions.")
                                    matchingCandidates.add(campaign)
                                } else {
                                    Log.v(TAG, "Campaign (${campaign.id}) didn't match conditions.")
                                }
                            } catch (e: UnsupportedAstException) {
                                // An evaluation error excludes only this campaign. The loop goes
                                // on with the others.
                                Log.e(TAG, "UnsupportedAstException while evaluating expression: $e")
                            } catch (e: IllegalStateException) {
                                Log.e(TAG, "IllegalStateException while evaluating condition: $e")
                            }
                        }

                    } else {
                        // this campaign can be triggered by this event && no conditions for that event exist
                        matchingCandidates.add(campaign)
                    }
                }
            }
        }

        Log.i(TAG, "Matched ${matchingCandidates.size} campaigns on trigger: ${event.trigger.name}.")
        return matchingCandidates
    }

    internal fun loadAndShowHtmlCampaign(campaign: Campaign, trigger: Campaign.Trigger) {
        // The loader is always called on the main thread, and the listener callbacks below respond
        // to it.
        mainLooperHandler.post {
            htmlCampaignLoader.loadCampaign(
                campaign.id,
                campaign.content,
                object : IrisWebView.LoadStateListener {
                    override fun onLoaded() {
                        val ts = CoroutineScope(Dispatchers.Default)
                        ts.launch {
                            // The mute state is read when loading finishes, not when the event
                            // arrived.
                            if (muted.get() > 0) {
                                Log.i(TAG, "Iris is muted before showing the campaign.")
                                when (campaign.presentationChoice) {
                                    Campaign.PresentationChoice.Delay -> {
                                        // Overwrites any campaign already pending, without
                                        // reporting it.
                                        pendingCampaignInfo = PendingCampaign(campaign, trigger)
                                        eventService.onCampaignDelayed(campaign, trigger.id())
                                    }
                                    Campaign.PresentationChoice.Discard -> {
                                        eventService.onCampaignDiscarded(campaign, trigger.id())
                                    }
                                }
                            } else {
                                // Control-group users see nothing, but the campaign and trigger
                                // are still marked used and reported below.
                                if (campaign.isControl) {
                                    Log.i(TAG, "User is in campaign's control group.")
                                } else {
                                    Log.i(TAG, "Campaign ready for display. Showing...")

                                    withContext(Dispatchers.Main) {
                                        val intent = Intent(applicationContext, IrisHtmlActivity::class.java)
                                        // Starting an activity from the application context, not
                                        // from an activity, requires FLAG_ACTIVITY_NEW_TASK.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        intent.putExtra("IrisHtmlActivity#campaignId", campaign.id)
                                        intent.putExtra("IrisHtmlActivity#trigger", trigger)
                                        applicationContext.startActivity(intent)
                                    }
                                }

                                // mark the trigger and the campaign as used for this session
                                shownTriggers.add(trigger)
                                shownCampaigns.add(campaign.id)
                                // Reported for both shown and control-group campaigns.
                                eventService.onShowOrControlGroup(campaign, trigger.id())
                            }
                        }
                    }

                    override fun onLoadStarted() {
                        // Load starting at trigger time means a Preload campaign was not ready in
                        // advance.
                        if (campaign.loadType == Campaign.LoadType.Preload) {
                            eventService.onCampaignNotPrepared(campaign, trigger.id())
                        }
                    }

                    override fun onLoadFailed(errorMessage: String) {
                        Log.e(TAG, "Failed loading HTML campaign into a WebView.")
                        eventService.onShowFailed(campaign, trigger.id(), errorMessage)
                    }
                }
            )
        }
    }

    // Actions to be taken when updateCampaigns() is called
    private fun preloadCampaigns(campaigns: List<Campaign>) {
        Log.d(TAG, "${campaigns.size} campaigns need to be preloaded.")
        campaigns.forEach { campaignToPreload ->
            mainLooperHandler.post {
                // Loads without a listener, so preloading itself reports no outcome.
                htmlCampaignLoader.loadCampaign(campaignToPreload.id, campaignToPreload.content)
            }
        }
    }

    internal fun pickCampaignByPriority(campaigns: List<Campaign>): Campaign {
        // Takes the first candidate in iteration order, which follows the fetch order because
        // mutableMapOf keeps insertion order. It throws on an empty list, so logEvent calls it
        // only with candidates.
        return campaigns.first()
    }

    private fun tryPendingCampaigns() {
        val ts = CoroutineScope(Dispatchers.Default)
        ts.launch {
            // pendingCampaignInfo is cleared once it is handed to the loader. If Iris is muted
            // again by then, the loader delays it again.
            pendingCampaignInfo?.let { pendingCampaign ->
                if (shownTriggers.contains(pendingCampaign.trigger)) {
                    Log.i(TAG, "A campaign was already shown for this trigger: ${pendingCampaign.trigger}.")
                } else if (shownCampaigns.contains(pendingCampaign.campaign.id)) {
                    Log.i(TAG, "This campaign was already shown.")
                } else {
                    // Cleared before loading, so a mute at load time delays it again through
                    // onLoaded.
                    pendingCampaignInfo = null
                    loadAndShowHtmlCampaign(pendingCampaign.campaign, pendingCampaign.trigger)
                }
            }
        }
    }

    internal fun setupForegroundTimer() {
        mainLooperHandler.post {
            // Cancel then start always restarts the full ten-minute period.
            foregroundRefreshTimer.cancel()
            foregroundRefreshTimer.start()
        }
    }

    /**
     * Holds the arguments of a push click until init creates eventService.
     */
    private class PendingPushClickEvent(val pushType: String,
                        val campaignId:String,
                        val groupId:String,
                        val url:String?)
}
