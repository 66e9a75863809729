/*
 * A RecyclerView adapter that shows each performance as a page as tall as the list, with a video
 * player and a fading overlay of controls and vote counts. onCreateViewHolder stretches each row
 * to the parent's height, and bind loads the model, sets the video source and wires the player
 * listeners. Playback state moves through the binding model's live values: a Timer ticks every 500
 * ms on its own thread and posts progress back to the main looper. The adapter-level
 * shouldAutoPlay flag is shared by all holders, so pausing one page makes pages prepared later
 * start paused. The overlay appears on taps and fades out 5 seconds after the last interaction
 * while playing, and vote totals arrive from the view model through updateVoteResults and
 * refreshVotes.
 */
package com.peldador.autorap.feed

import android.graphics.Point
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldador.android.logging.Analytics
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.PerformanceListenReporter
import com.peldador.autorap.R
import com.peldador.autorap.databinding.FullscreenPlayerItemBinding
import com.peldador.autorap.extension.visibleOrGone
import com.peldador.autorap.feed.voting.VotingResultsWithExtra
import com.peldador.autorap.ui.AutorapAlert
import com.peldador.autorap.utils.AutoRapAnalytics
import java.text.MessageFormat
import java.util.HashMap
import java.util.HashSet
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.concurrent.schedule

/**
 * items is a plain var; assigning a new list does not notify the adapter, so callers must issue
 * the notify calls themselves.
 */
class FullScreenPlayerAdapter(
    var items: List<FullScreenPlayerItemModel>,
    private val context: VideoScrollableActivity,
    private val viewModel: BaseFullScreenDataModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every view holder: pauseVideo sets it to false and playVideo to true, and each
     * onPrepared callback reads it to decide whether the newly prepared video starts or stays
     * paused.
     */
    private var shouldAutoPlay: Boolean = true
    /**
     * Measured size of the RecyclerView, overwritten on every onCreateViewHolder call.
     */
    private var parentWidth: Int = 0
    private var parentHeight: Int = 0
    /**
     * When true, fadeInOverlay returns at once, but fadeOutOverlay still runs, so the overlay can
     * be hidden and not shown again.
     */
    private var overlayDisabled: Boolean = false
    /**
     * Null until setItemClickListener is called; clicks on commentIcon and posterImage are dropped
     * while it is null.
     */
    private var itemClickListener: OnFullScreenPlayerItemClickListener? = null

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type; the view
     * type is ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Read at creation time; if the parent has not been measured yet these are 0, and the
        // posted block below reads parentHeight later, after the latest creation has updated it.
        parentWidth = parent.measuredWidth
        parentHeight = parent.measuredHeight
        val fullscreenPlayerItemBinding = FullscreenPlayerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Lets LiveData-backed binding expressions update while the activity is active.
        fullscreenPlayerItemBinding.setLifecycleOwner(context)
        // Each item fills the whole height of the list
        parent.post {
            // Posting defers the resize until after the current layout pass; the safe call skips
            // the resize when the root has no layout params.
            fullscreenPlayerItemBinding.root.layoutParams?.height = parentHeight
            fullscreenPlayerItemBinding.root.requestLayout()
        }

        return ViewHolder(fullscreenPlayerItemBinding)
    }

    fun isOverlayDisabled(): Boolean {
        return this.overlayDisabled
    }

    fun setOverlayDisabled(value: Boolean) {
        this.overlayDisabled = value
    }

    /**
     * Declared inner so it can read the adapter's items, shouldAutoPlay, overlayDisabled and
     * itemClickListener; the holder is its own listener for clicks, seek bar, buffering, player
     * info and attach state.
     */
    inner class ViewHolder(private val binding: FullscreenPlayerItemBinding) :
        RecyclerView.ViewHolder(binding.root), MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnInfoListener, View.OnAttachStateChangeListener, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
        /**
         * Reset in every bind so the play analytics event is sent once, on the first playVideo
         * after each bind.
         */
        private var metadataLoaded: Boolean = false
        /**
         * The running progress task and the Timer that owns it; startProgressTimer replaces both,
         * stopProgressTimer cancels both.
         */
        private var progressTimer: TimerTask? = null
        private var progressTimerThread: Timer? = null
        /**
         * Created in onPrepared; the timer task dereferences it with !!, and the task's catch
         * cancels the task if it is still null.
         */
        private var listenReporter: PerformanceListenReporter? = null
        /**
         * Seek position in milliseconds, derived from the seek bar percentage in onProgressChanged
         * and used in onStopTrackingTouch.
         */
        private var seekTarget: Float = 0.toFloat()
        /**
         * A Handler built without a Looper binds to the looper of the constructing thread, which
         * is the thread that runs onCreateViewHolder.
         */
        private val handler = Handler()
        private val progressPeriodMs = 500L
        /**
         * scheduleHide multiplies by 1000, so the overlay hides 5000 ms after being scheduled.
         */
        private val hideDelaySeconds = 5L
        /**
         * Fades out every overlay child, not only the voting views.
         */
        private val hideRunnable = Runnable { fadeOutOverlay(false) }
        /**
         * Both sets are filled in bind; since the children of contentLayout are the same views on
         * every bind, the sets keep them from being added twice.
         */
        private val overlayViews = HashSet<View>()
        /**
         * These four views are left out of overlayViews, so a voting-only fade leaves them alone
         * while a full fade still animates them.
         */
        private val excludedIds = hashSetOf(
            binding.rewindButton.id,
            binding.likeIcon.id,
            binding.avatarCard.id,
            binding.thumbnailCard.id
        )
        private val childViews = HashSet<View>()

        /**
         * Listeners are registered once per holder, not per bind; bottomLayout and playIcon have
         * no case in onClick and reach its else branch.
         */
        init {

            binding.bottomLayout.setOnClickListener(this)
            binding.playIcon.setOnClickListener(this)
            binding.shareIcon.setOnClickListener(this)
            binding.videoView.setOnClickListener(this)
            binding.closeButton.setOnClickListener(this)
            binding.coverCard.setOnClickListener(this)
            binding.posterImage.setOnClickListener(this)
            binding.userAvatar.setOnClickListener(this)
            binding.actionIcon.setOnClickListener(this)
            binding.commentIcon.setOnClickListener(this)
            binding.actionButton.setOnClickListener(this)
            binding.playButton.setOnClickListener(this)
            binding.coverImage.setOnClickListener(this)
            binding.avatarCard.setOnClickListener(this)
            binding.thumbnailCard.setOnClickListener(this)
            binding.commentCountText.setOnClickListener(this)
            binding.descriptionText.setOnClickListener(this)
            binding.nextButton.setOnClickListener(this)
            binding.videoView.addOnAttachStateChangeListener(this)
        }

        fun getBinding(): FullscreenPlayerItemBinding {
            return binding
        }

        fun bind(item: FullScreenPlayerItemModel) {
            // Cleared so the analytics event fires again for the newly bound item.
            metadataLoaded = false
            binding.model = item
            binding.loadingBar.visibility = View.VISIBLE
            // Requires the model's performance value to be non-null; the comment icon is hidden
            // for the viewer's own performance.
            binding.commentIcon.visibleOrGone(!binding.model?.getPerformance()?.value!!.isMine)
            // Enabled only for a battle that is active to join and was not performed by the
            // current account; both flag values must be non-null.
            binding.closeButton.isEnabled =
                item.isBattle().value!! && item.isActiveToJoin().value!! && (item.getPerformance().value?.accountIcon?.accountId != UserManager.getInstance().accountId)

            // Only video performances get a source, with a no-cache header; otherwise an alert
            // whose OK button only dismisses it is shown and no source is set in this bind.
            if (binding.model?.getPerformance()?.value?.video == true) {
                val headers: MutableMap<String, String> = HashMap()
                headers["Cache-control"] = "no-cache"
                binding.videoView.setVideoURI(Uri.parse(binding.model?.getPerformanceUri()?.value), headers)
            } else {
                AutorapAlert.Builder(context)
                    .setTitle(context.resources.getString(R.string.notifications_unrendered_title))
                    .setMessage(context.resources.getString(R.string.notifications_unrendered_message))
                    .setPositiveButton(context.resources.getString(R.string.core_okay_caps)) { dialog, id ->
                    }
                    .create()
                    .show()
            }
            // Cover goes into playIcon and performer A's image into moreIcon; performer B's image
            // into badgeIcon only when recent joiners is true.
            ImageUtils.loadImage(
                binding.model?.getPerformanceCover()?.value,
                binding.playIcon
            )
            ImageUtils.loadImage(
                binding.model?.getPerformerAImage()?.value,
                binding.moreIcon
            )

            if (binding.model?.getRecentJoiners()?.value == true) {
                ImageUtils.loadImage(
                    binding.model?.getPerformerBImage()?.value,
                    binding.badgeIcon
                )
            }

            // Flushes pending binding updates so the views show the new model before the player
            // callbacks run.
            binding.executePendingBindings()

            // On completion the position and played percent are reset to 0; pauseVideo also sets
            // the shared autoplay flag to false.
            binding.videoView.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                pauseVideo()
                binding.model?.getCurrentPosition()?.value = 0
                binding.model?.getPlayed()?.value = 0
                stopProgressTimer()
            })

            // Runs once the source is prepared: a fresh reporter is made, the seek bar and player
            // listeners are registered, and play or pause follows the shared autoplay flag.
            binding.videoView.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                // The performance and its key must be non-null here or this callback throws.
                listenReporter =
                    PerformanceListenReporter(binding.model?.getPerformance()?.value?.performanceKey!!)
                binding.progressSeekBar.setOnSeekBarChangeListener(this)
                it.setOnBufferingUpdateListener(this)
                it.setOnInfoListener(this)
                if (shouldAutoPlay) {
                    playVideo()
                } else {
                    pauseVideo()
                }
                binding.loadingBar.visibility = View.GONE
                // Every finished seek resumes playback, both after onStopTrackingTouch and after
                // the seek done in onInfo when rendering starts.
                it.setOnSeekCompleteListener {
                    playVideo()
                }
            })

            // Children outside the excluded ids are animated on their own; all children on a full fade
            for (i in 0 until binding.contentLayout.childCount) {
                // childViews takes every child; overlayViews takes only children whose id is not
                // excluded.
                val overlayChild = binding.contentLayout.getChildAt(i)
                if (!excludedIds.contains(overlayChild.id)) {
                    overlayViews.add(overlayChild)
                }
                childViews.add(overlayChild)
            }

            // isPlayingAllowed must hold a value; when it is false all playback is paused through
            // the view model, though this page still prepares.
            if (!viewModel.isPlayingAllowed.value!!) {
                viewModel.pauseAll()
            }
        }

        /**
         * Routes each click by view id; after any branch the hide timer restarts, so the overlay
         * stays 5 seconds past the last tap while playing.
         */
        override fun onClick(p0: View?) {
            val clickedId = p0?.id
            when (clickedId) {
                // Toggles playback from the model's isPlaying value.
                binding.shareIcon.id -> {
                    if (binding.model?.isPlaying()?.value == true) {
                        pauseVideo()
                    } else {
                        playVideo()
                    }
                    binding.executePendingBindings()
                }
                binding.videoView.id -> {
                    fadeInOverlay(false)
                }
                binding.userAvatar.id -> {
                    // Only sets liked; a second tap does not clear it.
                    if (binding.model?.isLiked()?.value != true) {
                        binding.model?.isLiked()?.value = true
                    }
                }
                binding.actionIcon.id -> {
                    binding.model?.isShared()?.value = true
                }
                binding.commentIcon.id -> {
                    // adapterPosition can be RecyclerView.NO_POSITION while the holder is being
                    // removed.
                    itemClickListener?.onMoreButtonClick(adapterPosition)
                }
                binding.posterImage.id -> {
                    itemClickListener?.onVoteClick(adapterPosition)
                }
                binding.closeButton.id -> {
                    // The reply is posted only when arrangementVersionLite is present.
                    if (binding.model?.arrangementVersionLite != null) {
                        viewModel.postBattleReply(
                            binding.model?.arrangementVersionLite!!,
                            binding.model?.getPerformance()?.value
                        )
                    }
                }
                binding.actionButton.id -> {
                    // actionButton sets following and playButton clears it; both report the toggle
                    // with the performer's account icon, which must be non-null.
                    binding.model?.isFollowing()?.value = true
                    BaseFullScreenDataModel.trackFollowToggle(binding.model?.getPerformance()?.value?.accountIcon!!)
                }
                binding.playButton.id -> {
                    binding.model?.isFollowing()?.value = false
                    BaseFullScreenDataModel.trackFollowToggle(binding.model?.getPerformance()?.value?.accountIcon!!)
                }
                binding.coverImage.id -> {
                    // Playback is paused before the comments section opens.
                    pauseVideo()
                    viewModel.postCommentsSection(adapterPosition, binding.model?.getPerformance()?.value!!)
                }
                binding.avatarCard.id -> {
                    // avatarCard and commentCountText open the first user; thumbnailCard and
                    // descriptionText open the second.
                    onFirstUserClick()
                }
                binding.commentCountText.id -> {
                    onFirstUserClick()
                }
                binding.thumbnailCard.id -> {
                    onSecondUserClick()
                }
                binding.descriptionText.id -> {
                    onSecondUserClick()
                }
                binding.nextButton.id -> {
                    viewModel.back()
                }
                binding.coverCard.id -> {
                    binding.model?.getOpenBattleHistory()?.value = true
                }
                else -> {
                    // Views with no own case, such as bottomLayout and playIcon, only bring the
                    // overlay back.
                    fadeInOverlay(false)
                }
            }
            // Cancelling first keeps a single pending hide instead of stacking several.
            cancelHideCallback()
            if (binding.model?.isPlaying()?.value == true) {
                scheduleHide()
            }
        }

        private fun onFirstUserClick() {
            // With recent tracks, the first track's account icon is shown; with none, the
            // performance owner's icon is used instead; recentTracks must be non-null.
            var icon =
                if (binding.model?.getPerformance()?.value?.recentTracks?.size!! > 0)
                    binding.model?.getPerformance()?.value!!.recentTracks[0].accountIcon else binding.model?.getPerformance()?.value!!.accountIcon
            viewModel.showProfile(icon)
        }

        private fun onSecondUserClick() {
            // Needs at least two recent tracks; with zero or one the click does nothing.
            if (binding.model?.getPerformance()?.value?.recentTracks?.size!! > 1) {
                viewModel.showProfile(binding.model?.getPerformance()?.value!!.recentTracks[1].accountIcon)
            }
        }

        private fun sendPerformanceAnalytics(performance: PerformanceV2) {
            var segmentId: Int? = null
            // Any exception while reading the segment id is swallowed and 0 is reported instead.
            try {
                segmentId = performance.performanceSegment.id
            } catch (e: Exception) {
            }
            // A performance counts as solo when totalPerformers is 1 or less.
            AutoRapAnalytics.logPerformancePlay(
                performance.performanceKey,
                Analytics.getPerformanceType(performance),
                performance.songUid,
                if (performance.isMine) "mine" else "other",
                performance.totalPerformers <= 1,
                segmentId ?: 0,
                performance.arrKey,
                if (performance.video) Analytics.VideoStatusType.VIDEO else Analytics.VideoStatusType.NOT_VIDEO,
                performance.ensembleType,
                performance.boost
            )
        }

        fun updateVoteResults(votingResultsWithExtra: VotingResultsWithExtra) {
            // Results are applied only when they belong to the item at this holder's current
            // position.
            val currentKey = items[adapterPosition].getPerformanceKey().value
            if (currentKey == votingResultsWithExtra.getPerformanceKey()) {
                // Artist one's total goes to shareCountText and artist two's to tagText, both
                // formatted with the same string resource; both score objects must be non-null.
                val votingNumber = votingResultsWithExtra.getArtistOneVotesScores()!!.totalVotes
                val votingText = MessageFormat.format(
                    context.getString(
                        R.string.votes_in_feed
                    ), votingNumber
                )
                val coopVotingNumber = votingResultsWithExtra.getArtistTwoVotesScores()!!.totalVotes
                val coopVotingText = MessageFormat.format(
                    context.getString(
                        R.string.votes_in_feed
                    ), coopVotingNumber
                )

                binding.shareCountText.text = votingText
                binding.tagText.text = coopVotingText

                // Needs at least two vote score entries; the colored crown shows when the viewer
                // voted for either side.
                if ((votingResultsWithExtra.getVotingResults().voteScores[0].viewingAccountVoted ||
                            votingResultsWithExtra.getVotingResults().voteScores[1].viewingAccountVoted)
                ) {
                    binding.posterImage.setImageResource(R.drawable.ic_crown_colorfull)
                } else {
                    binding.posterImage.setImageResource(R.drawable.ic_crown_white)
                }

                // While voting is active both texts are reset to 60 percent white, then the leader
                // turns yellow; on a tie neither does, and a zero total hides the views.
                if (votingResultsWithExtra.isVotingActive()) {
                    if (votingNumber + coopVotingNumber == 0) {
                        hideVoteViews()
                    }
                    binding.shareCountText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white_transparent_60
                        )
                    )
                    binding.tagText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white_transparent_60
                        )
                    )
                    if (votingResultsWithExtra.isArtistOneLeading()) {
                        binding.shareCountText.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.primary_yellow
                            )
                        )
                    } else if (votingResultsWithExtra.isArtistTwoLeading()) {
                        binding.tagText.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.primary_yellow
                            )
                        )
                    }
                }

                // With voting active and 0 + 0 votes, animateVoteViews returns early, so the views
                // hidden just above stay hidden; with voting closed the same zero total is shown.
                animateVoteViews(
                    votingNumber, coopVotingNumber,
                    votingResultsWithExtra.isVotingActive()
                )
            }
        }

        /**
         * When the cached results already match this item and no refresh is forced, only the
         * animation reruns; otherwise the page is reloaded for battles with recent joiners.
         */
        fun refreshVotes(forceRefresh: Boolean) {
            val current = viewModel.votingResults.value?.getPerformanceKey()

            if (items[adapterPosition].getPerformanceKey().value == current && !forceRefresh) {
                if (viewModel.votingResults.value != null) {
                    // Artist two's total is passed first, but animateVoteViews only uses the sum,
                    // so the order does not change the outcome.
                    animateVoteViews(
                        viewModel.votingResults.value!!.getArtistTwoVotesScores()!!.totalVotes,
                        viewModel.votingResults.value!!.getArtistOneVotesScores()!!.totalVotes,
                        viewModel.votingResults.value!!.isVotingActive()
                    )
                }
            } else {
                // Both flag values must be non-null, and the reload reads the first two recent
                // tracks, so at least two must exist.
                if (items[adapterPosition].isBattle().value!! && items[adapterPosition].getRecentJoiners().value!!) {
                    viewModel.loadPerformancePage(
                        items[adapterPosition].getPerformanceKey().value!!, adapterPosition,
                        items[adapterPosition].getPerformance().value!!.recentTracks[0].accountIcon.accountId,
                        items[adapterPosition].getPerformance().value!!.recentTracks[1].accountIcon.accountId
                    )
                }
            }
        }

        /**
         * Used by updateVoteResults for a zero vote total and on detach, so a recycled page starts
         * with its vote views hidden.
         */
        private fun hideVoteViews() {
            binding.shareCountText.visibility = View.GONE
            binding.tagText.visibility = View.GONE
            binding.posterImage.visibility = View.GONE
            binding.captionText.visibility = View.GONE
        }

        /**
         * The flag is isVotingActive at both call sites; when it is true and the total is zero,
         * the views keep their current visibility.
         */
        private fun animateVoteViews(votingNumber: Int, coopVotingNumber: Int, winnerKnown: Boolean){
            if (votingNumber + coopVotingNumber == 0 && winnerKnown){
                return
            }

            // One Animation instance is shared by all four views so they fade in together.
            val fadeIn: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_200)
            binding.shareCountText.startAnimation(fadeIn)
            binding.tagText.startAnimation(fadeIn)
            binding.posterImage.startAnimation(fadeIn)
            binding.captionText.startAnimation(fadeIn)
            binding.shareCountText.visibility = View.VISIBLE
            binding.tagText.visibility = View.VISIBLE
            binding.posterImage.visibility = View.VISIBLE
            binding.captionText.visibility = View.VISIBLE
        }

        /**
         * Index 0 is the center of moreIcon and index 1 of badgeIcon, both in window coordinates.
         */
        fun getProfileImageCenters(): Array<Point?> {
            val centers = arrayOfNulls<Point>(2)
            centers[0] = getViewCenter(binding.moreIcon)
            centers[1] = getViewCenter(binding.badgeIcon)
            return centers
        }

        private fun getViewCenter(view: View): Point? {
            val arr = IntArray(2)
            view.getLocationInWindow(arr)
            val point = Point(arr[0], arr[1])
            // Example: a 40x60 view at window location (100, 200) gives center (120, 230).
            point.set(point.x + (view.width / 2), point.y + (view.height / 2))
            return point
        }

        private fun pauseVideo() {
            // Clearing the shared flag makes pages prepared later start paused too.
            shouldAutoPlay = false
            binding.model?.isPlaying()?.value = shouldAutoPlay
            fadeInOverlay(false)
            binding.videoView.pause()
            stopProgressTimer()
            // The overlay is shown and its hide cancelled, so it stays up while paused.
            cancelHideCallback()
        }

        private fun playVideo() {
            // Analytics are sent only on the first play after a bind, not on each resume.
            if (!metadataLoaded) {
                val performanceV2 = binding.model?.getPerformance()?.value
                if (null != performanceV2) {
                    sendPerformanceAnalytics(performanceV2)
                }
                metadataLoaded = true
            }
            shouldAutoPlay = true
            binding.model?.isPlaying()?.value = shouldAutoPlay
            binding.videoView.start()
            // playIcon stays visible only when the model has no video.
            binding.playIcon.visibility =
                if (binding.model?.hasVideo()?.value == true) View.GONE else View.VISIBLE
            startProgressTimer()
            scheduleHide()
        }

        private fun startProgressTimer() {
            val player = binding.videoView
            // The old Timer is cancelled before a new one replaces it, so at most one Timer per
            // holder is kept in these fields.
            progressTimerThread?.cancel()
            val timer = Timer()
            progressTimerThread = timer

            // Duration is read once, when the timer starts; if it is 0 or less, each tick does
            // nothing but the task keeps running.
            val duration = player.duration
            progressTimer = timer.schedule(progressPeriodMs, progressPeriodMs) {
                try {
                    if (duration > 0) {
                        // True until playback passes the duration by 500 ms; for example duration
                        // 60000 and position 30000 gives 60000 > 29500, so progress is reported.
                        if (duration.toLong() > player.currentPosition - progressPeriodMs) {
                            // Runs on the Timer thread; a null reporter throws here and the catch
                            // below cancels the task.
                            listenReporter!!.onPlayBack(player.currentPosition, duration)
                            // UI updates must run on the main thread
                            Handler(Looper.getMainLooper()).post {
                                val currentPosition = player.currentPosition.toFloat()
                                val totalDuration = player.duration.toFloat()
                                // Example: position 30000 of 60000 gives 0.5, so played becomes 50
                                // and elapsed shows the 30000 ms still remaining.
                                val progress: Float = currentPosition / totalDuration
                                var timeText = "--:--:--"
                                timeText = formatTime(binding.videoView.duration - binding.videoView.currentPosition)
                                binding.model?.getPlayed()?.value = (progress * 100).toInt()
                                binding.model?.getElapsed()?.value = timeText
                                binding.model?.isPlaying()?.value = binding.videoView.isPlaying
                            }
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                binding.model?.getPlayed()?.value = 0
                                binding.executePendingBindings()
                            }
                            // Only the task is cancelled; its Timer stays until stopProgressTimer
                            // or the next startProgressTimer cancels it.
                            progressTimer?.cancel()
                        }
                    }
                } catch (e: Exception) {
                    progressTimer?.cancel()
                }
            }
        }

        /**
         * Shows minutes and seconds within the hour, dropping hours: 65000 ms gives "01:05" and
         * 3725000 ms (1 h 2 min 5 s) gives "02:05".
         */
        private fun formatTime(millis: Int): String {
            return String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis.toLong()) - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millis.toLong())
                ),
                TimeUnit.MILLISECONDS.toSeconds(millis.toLong()) - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millis.toLong())
                )
            )
        }

        private fun stopProgressTimer() {
            // Cancelling the Timer also drops any tasks still queued on it; a tick already running
            // finishes.
            progressTimer?.cancel()
            progressTimerThread?.cancel()
        }

        private fun cancelHideCallback() {
            // Removes every pending post of hideRunnable from this holder's handler.
            handler.removeCallbacks(hideRunnable)
        }

        private fun scheduleHide() {
            handler.postDelayed(hideRunnable, (hideDelaySeconds * 1000))
        }

        /**
         * Returns without animating when the overlay is disabled or already visible, so repeated
         * taps do not restart the fade.
         */
        fun fadeInOverlay(onlyVotingViews: Boolean){
            if (this@FullScreenPlayerAdapter.isOverlayDisabled()) return

            if (binding.contentLayout.visibility != View.VISIBLE) {
                val fadeIn: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_500)
                binding.contentLayout.visibility = View.VISIBLE
                animateOverlay(fadeIn, onlyVotingViews)
            }
        }

        fun fadeOutOverlay(onlyVotingViews: Boolean){
            val fadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_500)
            // No visibility check here, so it can run again while the overlay is already hidden.
            binding.contentLayout.visibility = View.GONE
            animateOverlay(fadeOut, onlyVotingViews)
        }

        /**
         * The voting-only path animates overlayViews and leaves the hide timer alone; the full
         * path restarts the hide timer while playing and animates every child.
         */
        private fun animateOverlay(animation: Animation, onlyVotingViews: Boolean) {
            if (onlyVotingViews) {
                for (overlayView in overlayViews) {
                    overlayView.startAnimation(animation)
                }
            } else {
                cancelHideCallback()
                if (binding.model?.isPlaying()?.value == true) {
                    scheduleHide()
                }

                for (overlayView in childViews) {
                    overlayView.startAnimation(animation)
                }
            }
        }

        override fun onProgressChanged(seekBar: SeekBar?, position: Int, p2: Boolean) {
            val player = binding.videoView
            val duration = player.duration
            // Treats progress as a percentage of the duration: progress 25 of a 200000 ms video
            // gives a target of 50000 ms; the seek itself waits for onStopTrackingTouch.
            seekTarget = (position.toFloat() / 100.toFloat()) * duration
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            Log.d(javaClass.simpleName, "onStartTrackingTouch")
            // Pausing sets isPlaying to false, which lets onStopTrackingTouch perform the seek.
            pauseVideo()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // Seeks only when paused; the seek-complete listener set in onPrepared then resumes
            // playback.
            if (binding.model?.isPlaying()?.value == false) {
                binding.videoView.seekTo(seekTarget.toInt())
                Log.d(javaClass.simpleName, "onStopTrackingTouch called $seekTarget")
            }
        }

        override fun onInfo(p0: MediaPlayer?, what: Int, p2: Int): Boolean {
            return when (what) {
                // Returning true marks the buffering and rendering events as handled; other events
                // return false.
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    binding.loadingBar.visibility = View.VISIBLE
                    true
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    binding.loadingBar.visibility = View.GONE
                    true
                }
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    // Seeks to the model's stored position, or 0 when none is stored, which in
                    // turn triggers playVideo through the seek-complete listener.
                    p0?.seekTo(binding.model?.getCurrentPosition()?.value ?: 0)
                    binding.loadingBar.visibility = View.GONE
                    true
                }
                else -> false
            }
        }

        override fun onBufferingUpdate(mp: MediaPlayer?, bufferProgress: Int) {
            mp?.let {
                // Stores the buffered percentage only when a player is passed.
                binding.model?.getBuffered()?.value = bufferProgress
            }
        }

        /**
         * Playback is not paused here; only the vote views and the progress timer are reset.
         */
        override fun onViewDetachedFromWindow(v: View) {
            hideVoteViews()
            stopProgressTimer()
            // Loads more when the second-to-last page detaches: with 10 items, that is the page at
            // position 8.
            if (adapterPosition == itemCount - 2) {
                context.viewModel.loadMore()
            }
        }

        override fun onViewAttachedToWindow(v: View) {

        }
    }

    /**
     * Pass null to drop the listener; clicks that use it are then ignored.
     */
    fun setItemClickListener(listener: OnFullScreenPlayerItemClickListener?) {
        this.itemClickListener = listener
    }
}
