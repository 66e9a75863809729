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

class FullScreenPlayerAdapter(
    var items: List<FullScreenPlayerItemModel>,
    private val context: VideoScrollableActivity,
    private val viewModel: BaseFullScreenDataModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by all holders, so pausing one item also makes the next prepared item stay paused
     * until play is pressed.
     */
    private var shouldAutoPlay: Boolean = true
    private var parentWidth: Int = 0
    private var parentHeight: Int = 0
    private var overlayDisabled: Boolean = false
    private var itemClickListener: OnFullScreenPlayerItemClickListener? = null

    /**
     * Shared by the whole adapter and replaced each time any item's player is prepared.
     */
    private lateinit var performanceListenReporter: PerformanceListenReporter

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        parentWidth = parent.measuredWidth
        parentHeight = parent.measuredHeight
        val fullscreenPlayerItemBinding = FullscreenPlayerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        fullscreenPlayerItemBinding.setLifecycleOwner(context)
        // Each item fills the whole height of the list
        parent.post {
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

    inner class ViewHolder(private val binding: FullscreenPlayerItemBinding) :
        RecyclerView.ViewHolder(binding.root), MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnInfoListener, View.OnAttachStateChangeListener, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
        private var metadataLoaded: Boolean = false
        private var progressTimer: TimerTask? = null
        private var seekTarget: Float = 0.toFloat()
        /**
         * Created on the thread that builds the holder (`onCreateViewHolder`), so `hideRunnable`
         * runs there.
         */
        private val handler = Handler()
        private val progressPeriodMs = 500L
        private val hideDelaySeconds = 5L
        private val hideRunnable = Runnable { fadeOutOverlay(false) }
        private val overlayViews = HashSet<View>()
        private val excludedIds = hashSetOf(
            binding.imageViewVipFirstUser.id,
            binding.imageViewVipSecondUser.id,
            binding.cardViewProfileImageA.id,
            binding.cardViewProfileImageB.id
        )
        private val childViews = HashSet<View>()

        init {

            binding.playerContainer.setOnClickListener(this)
            binding.coverImageView.setOnClickListener(this)
            binding.playPauseFullScreen.setOnClickListener(this)
            binding.videoPlayerView.setOnClickListener(this)
            binding.battleAction.setOnClickListener(this)
            binding.cardViewBattle.setOnClickListener(this)
            binding.voteButton.setOnClickListener(this)
            binding.likeButton.setOnClickListener(this)
            binding.shareButton.setOnClickListener(this)
            binding.moreButton.setOnClickListener(this)
            binding.buttonFollow.setOnClickListener(this)
            binding.imageButtonCheck.setOnClickListener(this)
            binding.commentButton.setOnClickListener(this)
            binding.cardViewProfileImageA.setOnClickListener(this)
            binding.cardViewProfileImageB.setOnClickListener(this)
            binding.textViewFirstUserName.setOnClickListener(this)
            binding.textViewSecondUserName.setOnClickListener(this)
            binding.imageButtonBack.setOnClickListener(this)
            binding.videoPlayerView.addOnAttachStateChangeListener(this)
        }

        fun getBinding(): FullscreenPlayerItemBinding {
            return binding
        }

        fun bind(item: FullScreenPlayerItemModel) {
            // Reset on every bind, so play analytics are sent once per bound item, on its first
            // play.
            metadataLoaded = false
            binding.model = item
            binding.loading.visibility = View.VISIBLE
            // The more-options button is hidden for the viewer's own performance.
            binding.moreButton.visibleOrGone(!binding.model?.perfV2?.value!!.isMine)
            // Battling needs both flags set, and the performance must belong to another account.
            binding.battleAction.isEnabled =
                item.battleAllowed.value!! && item.battleFlag.value!! && (item.perfV2.value?.accountIcon?.accountId != UserManager.getInstance().userId)

            if (binding.model?.perfV2?.value?.isVideo == true) {
                val headers: MutableMap<String, String> = HashMap()
                // Asks for the video without cached copies.
                headers["Cache-control"] = "no-cache"
                binding.videoPlayerView.setVideoURI(Uri.parse(binding.model?.videoUrl?.value), headers)
            } else {
                // Performances that are not video get only an alert; no URI is set on the player.
                AutorapAlert.Builder(context)
                    .setTitle(context.resources.getString(R.string.notifications_unrendered_title))
                    .setMessage(context.resources.getString(R.string.notifications_unrendered_message))
                    .setPositiveButton(context.resources.getString(R.string.core_okay_caps)) { dialog, id ->
                    }
                    .create()
                    .show()
            }
            ImageUtils.loadImage(
                binding.model?.profileImageUrl?.value,
                binding.coverImageView
            )
            ImageUtils.loadImage(
                binding.model?.secondProfileImageUrl?.value,
                binding.profileImageA
            )

            if (binding.model?.isVip?.value == true) {
                ImageUtils.loadImage(
                    binding.model?.coverUrl?.value,
                    binding.profileImageB
                )
            }

            binding.executePendingBindings()

            binding.videoPlayerView.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                pauseVideo()
                // Position and progress are reset so the next play starts from 0.
                binding.model?.currentPosition?.value = 0
                binding.model?.progress?.value = 0
                stopProgressTimer()
            })

            binding.videoPlayerView.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                performanceListenReporter =
                    PerformanceListenReporter(binding.model?.perfV2?.value?.performanceKey!!)
                binding.seekBar.setOnSeekBarChangeListener(this)
                it.setOnBufferingUpdateListener(this)
                it.setOnInfoListener(this)
                if (shouldAutoPlay) {
                    playVideo()
                } else {
                    pauseVideo()
                }
                binding.loading.visibility = View.GONE
                // Registered after the first play or pause, so any later seek resumes playback.
                it.setOnSeekCompleteListener {
                    playVideo()
                }
            })

            // Children outside the excluded ids are animated on their own; all children on a full fade
            for (i in 0 until binding.feedOverlay.childCount) {
                // Both sets are HashSets, so rebinding the same holder does not add a view twice.
                val overlayChild = binding.feedOverlay.getChildAt(i)
                // The excluded VIP badges and profile cards are left out of voting-only fades, but
                // they still fade with everything else.
                if (!excludedIds.contains(overlayChild.id)) {
                    overlayViews.add(overlayChild)
                }
                childViews.add(overlayChild)
            }

            // Applied after the player is set up, so a bound item does not start playing while
            // playback is not allowed.
            if (!viewModel.isPlayingAllowed.value!!) {
                viewModel.pauseAll()
            }
        }

        override fun onClick(p0: View?) {
            val clickedId = p0?.id
            when (clickedId) {
                binding.playPauseFullScreen.id -> {
                    if (binding.model?.isPlaying?.value == true) {
                        pauseVideo()
                    } else {
                        playVideo()
                    }
                    binding.executePendingBindings()
                }
                binding.videoPlayerView.id -> {
                    fadeInOverlay(false)
                }
                binding.likeButton.id -> {
                    // Liking only ever sets the flag; this button never clears it.
                    if (binding.model?.liked?.value != true) {
                        binding.model?.liked?.value = true
                    }
                }
                binding.shareButton.id -> {
                    binding.model?.shared?.value = true
                }
                binding.moreButton.id -> {
                    itemClickListener?.onMoreButtonClick(adapterPosition)
                }
                binding.voteButton.id -> {
                    itemClickListener?.onVoteClick(adapterPosition)
                }
                binding.battleAction.id -> {
                    if (binding.model?.lite != null) {
                        viewModel.onBattle(
                            binding.model?.lite!!,
                            binding.model?.perfV2?.value
                        )
                    }
                }
                binding.buttonFollow.id -> {
                    binding.model?.followed?.value = true
                    // Follow and unfollow make the same call; only the `followed` flag set just
                    // before differs.
                    BaseFullScreenDataModel.follow(binding.model?.perfV2?.value?.accountIcon!!)
                }
                binding.imageButtonCheck.id -> {
                    binding.model?.followed?.value = false
                    BaseFullScreenDataModel.follow(binding.model?.perfV2?.value?.accountIcon!!)
                }
                binding.commentButton.id -> {
                    pauseVideo()
                    viewModel.comment(adapterPosition, binding.model?.perfV2?.value!!)
                }
                binding.cardViewProfileImageA.id -> {
                    onFirstUserClick()
                }
                binding.textViewFirstUserName.id -> {
                    onFirstUserClick()
                }
                binding.cardViewProfileImageB.id -> {
                    onSecondUserClick()
                }
                binding.textViewSecondUserName.id -> {
                    onSecondUserClick()
                }
                binding.imageButtonBack.id -> {
                    viewModel.back()
                }
                binding.cardViewBattle.id -> {
                    binding.model?.battle?.value = true
                }
                else -> {
                    fadeInOverlay(false)
                }
            }
            // Every click restarts the hide countdown, but only while playing, so a paused video
            // keeps its overlay up.
            cancelHideCallback()
            if (binding.model?.isPlaying?.value == true) {
                scheduleHide()
            }
        }

        private fun onFirstUserClick() {
            // Uses the first recent track's account when one exists, otherwise the performance
            // owner.
            var icon =
                if (binding.model?.perfV2?.value?.recentTracks?.size!! > 0)
                    binding.model?.perfV2?.value!!.recentTracks[0].accountIcon else binding.model?.perfV2?.value!!.accountIcon
            viewModel.showProfile(icon)
        }

        private fun onSecondUserClick() {
            // The second user exists only when there are at least two recent tracks; otherwise the
            // click does nothing.
            if (binding.model?.perfV2?.value?.recentTracks?.size!! > 1) {
                viewModel.showProfile(binding.model?.perfV2?.value!!.recentTracks[1].accountIcon)
            }
        }

        private fun sendPerformanceAnalytics(performance: PerformanceV2) {
            var segmentId: Int? = null
            try {
                // A segment that cannot be read is reported as 0.
                segmentId = performance.performanceSegment.id
            } catch (e: Exception) {
            }
            AutoRapAnalytics.logPerformancePlay(
                performance.performanceKey,
                AutoRapAnalytics.getPerformanceType(performance),
                performance.songUid,
                if (performance.isMine) "mine" else "other",
                performance.joinCount == 0,
                segmentId ?: 0,
                performance.arrKey,
                if (performance.video) Analytics.VideoStatusType.VIDEO else Analytics.VideoStatusType.NOT_VIDEO,
                performance.ensembleType,
                performance.boost
            )
        }

        fun updateVoteResults(votingResultsWithExtra: VotingResultsWithExtra) {
            // Results may arrive for a performance this holder no longer shows, and those are
            // ignored.
            val currentKey = items[adapterPosition].performanceKey.value
            if (currentKey == votingResultsWithExtra.performanceKey) {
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

                binding.textViewFirstUserVoteCount.text = votingText
                binding.textViewSecondUserVoteCount.text = coopVotingText

                if ((votingResultsWithExtra.votingResults.voteScores[0].viewingAccountVoted ||
                            votingResultsWithExtra.votingResults.voteScores[1].viewingAccountVoted)
                ) {
                    binding.voteButton.setImageResource(R.drawable.ic_crown_colorfull)
                } else {
                    binding.voteButton.setImageResource(R.drawable.ic_crown_white)
                }

                // Both counts are dimmed first, then the winner's count is turned yellow. When
                // neither artist is the winner, both stay dimmed.
                if (votingResultsWithExtra.isWinnerKnown) {
                    // A decided battle with no votes hides the vote views. `animateVoteViews`
                    // returns early for the same case, so they stay hidden.
                    if (votingNumber + coopVotingNumber == 0) {
                        hideVoteViews()
                    }
                    binding.textViewFirstUserVoteCount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white_transparent_60
                        )
                    )
                    binding.textViewSecondUserVoteCount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white_transparent_60
                        )
                    )
                    if (votingResultsWithExtra.isArtistOneWinner) {
                        binding.textViewFirstUserVoteCount.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.primary_yellow
                            )
                        )
                    } else if (votingResultsWithExtra.isArtistTwoWinner) {
                        binding.textViewSecondUserVoteCount.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.primary_yellow
                            )
                        )
                    }
                }

                animateVoteViews(
                    votingNumber, coopVotingNumber,
                    votingResultsWithExtra.isWinnerKnown
                )
            }
        }

        fun refreshVotes(forceRefresh: Boolean) {
            val current = viewModel.votingInformation.value?.performanceKey

            // Reuses the cached voting data when it belongs to this performance, unless a refresh
            // is forced.
            if (items[adapterPosition].performanceKey.value == current && !forceRefresh) {
                if (viewModel.votingInformation.value != null) {
                    // `animateVoteViews` only uses the sum of the two counts, so the order of the
                    // arguments does not change the result.
                    animateVoteViews(
                        viewModel.votingInformation.value!!.getArtistTwoVotesScores()!!.totalVotes,
                        viewModel.votingInformation.value!!.getArtistOneVotesScores()!!.totalVotes,
                        viewModel.votingInformation.value!!.isWinnerKnown
                    )
                }
            } else {
                // Only VIP battles fetch votes. Both the first and second recent tracks must
                // exist, since their account ids are read directly.
                if (items[adapterPosition].battleAllowed.value!! && items[adapterPosition].isVip.value!!) {
                    viewModel.refreshVote(
                        items[adapterPosition].performanceKey.value!!, adapterPosition,
                        items[adapterPosition].perfV2.value!!.recentTracks[0].accountIcon.accountId,
                        items[adapterPosition].perfV2.value!!.recentTracks[1].accountIcon.accountId
                    )
                }
            }
        }

        private fun hideVoteViews() {
            binding.textViewFirstUserVoteCount.visibility = View.GONE
            binding.textViewSecondUserVoteCount.visibility = View.GONE
            binding.voteButton.visibility = View.GONE
            binding.voteText.visibility = View.GONE
        }

        private fun animateVoteViews(votingNumber: Int, coopVotingNumber: Int, winnerKnown: Boolean){
            // Leaves hidden views alone when the battle is decided with zero votes in total.
            if (votingNumber + coopVotingNumber == 0 && winnerKnown){
                return
            }

            val fadeIn: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_200)
            binding.textViewFirstUserVoteCount.startAnimation(fadeIn)
            binding.textViewSecondUserVoteCount.startAnimation(fadeIn)
            binding.voteButton.startAnimation(fadeIn)
            binding.voteText.startAnimation(fadeIn)
            binding.textViewFirstUserVoteCount.visibility = View.VISIBLE
            binding.textViewSecondUserVoteCount.visibility = View.VISIBLE
            binding.voteButton.visibility = View.VISIBLE
            binding.voteText.visibility = View.VISIBLE
        }

        fun getProfileImageCenters(): Array<Point?> {
            val centers = arrayOfNulls<Point>(2)
            centers[0] = getViewCenter(binding.profileImageA)
            centers[1] = getViewCenter(binding.profileImageB)
            return centers
        }

        private fun getViewCenter(view: View): Point? {
            val arr = IntArray(2)
            view.getLocationInWindow(arr)
            val point = Point(arr[0], arr[1])
            // Converts the top-left corner in window coordinates to the center. A view at (100,
            // 300) that is 80×80 gives (140, 340).
            point.set(point.x + (view.width / 2), point.y + (view.height / 2))
            return point
        }

        private fun pauseVideo() {
            shouldAutoPlay = false
            // The shared auto-play flag and the item's playing state are kept equal.
            binding.model?.isPlaying?.value = shouldAutoPlay
            fadeInOverlay(false)
            binding.videoPlayerView.pause()
            stopProgressTimer()
            // Cancelling the hide keeps the overlay visible for as long as playback is paused.
            cancelHideCallback()
        }

        private fun playVideo() {
            // Analytics go out on the first play after each bind, not on every resume.
            if (!metadataLoaded) {
                val performanceV2 = binding.model?.perfV2?.value
                if (null != performanceV2) {
                    sendPerformanceAnalytics(performanceV2)
                }
                metadataLoaded = true
            }
            shouldAutoPlay = true
            binding.model?.isPlaying?.value = shouldAutoPlay
            binding.videoPlayerView.start()
            // The cover stays visible over items without video.
            binding.coverImageView.visibility =
                if (binding.model?.hasVideo?.value == true) View.GONE else View.VISIBLE
            startProgressTimer()
            scheduleHide()
        }

        private fun startProgressTimer() {
            val player = binding.videoPlayerView
            val timer = Timer()

            val duration = player.duration
            // Runs every 500 ms on the Timer's own thread, not the main thread. `duration` is read
            // once here, so the check below compares against the duration known when playback
            // started.
            progressTimer = timer.schedule(progressPeriodMs, progressPeriodMs) {
                try {
                    if (duration > 0) {
                        // Allows up to one tick past the end. With duration 60000, position 60400
                        // passes (60000 > 59900), but 60600 does not, so progress resets to 0 and
                        // the task cancels itself.
                        if (duration.toLong() > player.currentPosition - progressPeriodMs) {
                            performanceListenReporter.onPlayBack(player.currentPosition, duration)
                            // UI updates must run on the main thread
                            Handler(Looper.getMainLooper()).post {
                                val currentPosition = player.currentPosition.toFloat()
                                val totalDuration = player.duration.toFloat()
                                val progress: Float = currentPosition / totalDuration
                                var timeText = "--:--:--"
                                timeText = formatTime(binding.videoPlayerView.duration - binding.videoPlayerView.currentPosition)
                                binding.model?.progress?.value = (progress * 100).toInt()
                                binding.model?.timeText?.value = timeText
                                binding.model?.isPlaying?.value = binding.videoPlayerView.isPlaying
                            }
                        } else {
                            Handler(Looper.getMainLooper()).post {
                                binding.model?.progress?.value = 0
                                binding.executePendingBindings()
                            }
                            progressTimer?.cancel()
                        }
                    }
                } catch (e: Exception) {
                    // Any failure inside the tick, including a reporter that has not been created
                    // yet, stops the progress updates instead of retrying every tick.
                    progressTimer?.cancel()
                }
            }
        }

        /**
         * Hours are dropped and only minutes and seconds are shown. 125000 ms gives "02:05", and
         * 3725000 ms also gives "02:05".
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
            progressTimer?.cancel()
        }

        private fun cancelHideCallback() {
            handler.removeCallbacks(hideRunnable)
        }

        private fun scheduleHide() {
            handler.postDelayed(hideRunnable, (hideDelaySeconds * 1000))
        }

        fun fadeInOverlay(onlyVotingViews: Boolean){
            // Does nothing when overlays are disabled or already visible, so repeated taps do not
            // restart the fade.
            if (this@FullScreenPlayerAdapter.isOverlayDisabled()) return

            if (binding.feedOverlay.visibility != View.VISIBLE) {
                val fadeIn: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_500)
                binding.feedOverlay.visibility = View.VISIBLE
                animateOverlay(fadeIn, onlyVotingViews)
            }
        }

        fun fadeOutOverlay(onlyVotingViews: Boolean){
            val fadeOut: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_out_500)
            // Unlike fading in, this runs even when overlays are disabled, and visibility changes
            // before the animation starts.
            binding.feedOverlay.visibility = View.GONE
            animateOverlay(fadeOut, onlyVotingViews)
        }

        private fun animateOverlay(animation: Animation, onlyVotingViews: Boolean) {
            if (onlyVotingViews) {
                for (overlayView in overlayViews) {
                    overlayView.startAnimation(animation)
                }
            } else {
                // Only full fades restart the hide countdown; voting-only fades leave it
                // untouched.
                cancelHideCallback()
                if (binding.model?.isPlaying?.value == true) {
                    scheduleHide()
                }

                for (overlayView in childViews) {
                    overlayView.startAnimation(animation)
                }
            }
        }

        override fun onProgressChanged(seekBar: SeekBar?, position: Int, p2: Boolean) {
            val player = binding.videoPlayerView
            val duration = player.duration
            // Treats the seek bar position as a percentage of the duration. Position 25 with a
            // 200000 ms video gives 50000 ms. It is recomputed on every change, whether or not the
            // user made it.
            seekTarget = (position.toFloat() / 100.toFloat()) * duration
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            Log.d(javaClass.simpleName, "onStartTrackingTouch")
            pauseVideo()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (binding.model?.isPlaying?.value == false) {
                // `onStartTrackingTouch` has already paused, so the seek normally happens on
                // release. The seek-complete listener set in `onPrepared` then resumes playback.
                binding.videoPlayerView.seekTo(seekTarget.toInt())
                Log.d(javaClass.simpleName, "onStopTrackingTouch called $seekTarget")
            }
        }

        override fun onInfo(p0: MediaPlayer?, what: Int, p2: Int): Boolean {
            return when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    binding.loading.visibility = View.VISIBLE
                    true
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    binding.loading.visibility = View.GONE
                    true
                }
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    // Restores the stored position once frames start rendering. The completion
                    // listener resets that position to 0, so a finished video restarts from the
                    // beginning.
                    p0?.seekTo(binding.model?.currentPosition?.value ?: 0)
                    binding.loading.visibility = View.GONE
                    true
                }
                else -> false
            }
        }

        override fun onBufferingUpdate(mp: MediaPlayer?, bufferProgress: Int) {
            mp?.let {
                binding.model?.bufferedPosition?.value = bufferProgress
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            hideVoteViews()
            progressTimer?.cancel()
            // Loads the next page when the second-to-last item leaves the window. With 20 items,
            // that is position 18.
            if (adapterPosition == itemCount - 2) {
                context.viewModel.loadMore()
            }
        }

        override fun onViewAttachedToWindow(v: View) {

        }
    }

    fun setItemClickListener(listener: OnFullScreenPlayerItemClickListener?) {
        this.itemClickListener = listener
    }
}
