/*
 * Shows a full-screen voting overlay for a two-performer battle and closes itself when the user
 * cancels or casts a vote. The two profile views fly in from screen points passed in by the caller
 * to their own centers, and they fly back out when the overlay closes. A VoteViewModel built from
 * the PerformanceV2 argument supplies the results LiveData. While isVotingActive() is false, that
 * data drives a countdown from tick events; while it is true, it drives the final tallies and
 * winner text. onCreateView must set performance and viewModel before onViewCreated reads them,
 * and fadeOutAndClose is guarded so the close path runs once.
 */
package com.peldador.autorap.feed.voting

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R
import com.peldador.autorap.databinding.FragmentBattleVotingBinding
import com.peldador.autorap.extension.observeEvent
import com.peldador.autorap.feed.VideoScrollableActivity
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.songbook.SongbookActivity
import java.text.MessageFormat
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_battle_voting.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoteFragment : Fragment() {
    /**
     * Start points for the fly-in and the targets of the fly-out. They are read from the arguments
     * in onViewCreated, so they must not be touched before then.
     */
    private lateinit var positionStartImageOne: Point
    private lateinit var positionStartImageTwo: Point
    private lateinit var viewModel : VoteViewModel
    lateinit var performance : PerformanceV2

    companion object {
        /**
         * Packs the performance and both start points into the arguments bundle, so the fragment
         * can be rebuilt from the same data after the system recreates it.
         */
        fun newInstance(performance: PerformanceV2, positionStartImageOne :Point, positionStartImageTwo :Point): VoteFragment {
            val fragment = VoteFragment()
            val args = Bundle()
            args.putParcelable("FRAGMENT_EXTRA_POSITION_IMAGE_1", positionStartImageOne)
            args.putParcelable("FRAGMENT_EXTRA_POSITION_IMAGE_2", positionStartImageTwo)
            args.putParcelable("FRAGMENT_EXTRA_ITEM", performance)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The arguments must hold the performance under this key; a missing value throws here
        // before any view exists.
        performance = arguments?.getParcelable<PerformanceV2?>("FRAGMENT_EXTRA_ITEM")!!

        val viewModelFactory = VoteViewModelFactory(performance)

        // The provider is scoped to this fragment, so the factory's performance is used only when
        // no VoteViewModel exists yet for this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(VoteViewModel::class.java)

        val binding = FragmentBattleVotingBinding.inflate(inflater, container, false)
        // Needed so the bound LiveData texts (primary, secondary, tertiary) refresh in the layout
        // as the view model sets them.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing starts first, so the observer may already have set texts and cleared listeners
        // when the code below reads results.value.
        observeViewModel()
        positionStartImageOne = arguments?.getParcelable<Point?>("FRAGMENT_EXTRA_POSITION_IMAGE_1")!!
        positionStartImageTwo = arguments?.getParcelable<Point?>("FRAGMENT_EXTRA_POSITION_IMAGE_2")!!

        // Posted so the view is laid out before getCenterPoint reads its window location and size;
        // run earlier, width and height would still be zero and the fly-in would start from a
        // wrong offset.
        profileImageRapperA.post {
            // Profile A always uses the first recent track and B the second, so recentTracks needs
            // at least two entries.
            val imageUrl = performance.recentTracks[0].accountIcon.picUrl
            ImageUtils.loadImage(imageUrl, profileImageRapperA.findViewById<ImageView>(R.id.profileImage), R.drawable.profile_icon)
            val centralPos = getCenterPoint(profileImageRapperA)
            animatePictureTransition(profileImageRapperA, positionStartImageOne, centralPos, true)
        }

        profileImageRapperB.post {
            val imageUrl = performance.recentTracks[1].accountIcon.picUrl
            ImageUtils.loadImage(imageUrl, profileImageRapperB.findViewById<ImageView>(R.id.profileImage), R.drawable.profile_icon)
            val centralPos = getCenterPoint(profileImageRapperB)
            animatePictureTransition(profileImageRapperB, positionStartImageTwo, centralPos, true)
        }

        // A single Animation instance is shared by all these views, so they fade in together.
        val currentAnim = AnimationUtils.loadAnimation(activity, R.anim.fade_in_500)
        imageBattleMics.startAnimation(currentAnim)
        backgroundView.startAnimation(currentAnim)
        cancelButton.startAnimation(currentAnim)
        textSmallVoting.startAnimation(currentAnim)
        textViewMain.startAnimation(currentAnim)
        imageViewCrown.startAnimation(currentAnim)
        imageBattleMics.startAnimation(currentAnim)

        // Requires results to already hold a value. The new-challenge button appears, 500 ms after
        // the rest, only when isVotingActive() is true and the current user took part.
        if (viewModel.results.value?.isVotingActive()!!) {
            if(viewModel.getPerformance().isCurrentUserParticipant()) {
                lifecycleScope.launch {
                    delay(500)
                    val currentAnim = AnimationUtils.loadAnimation(activity, R.anim.fade_in_500)
                    newChallengeButton.startAnimation(currentAnim)
                    newChallengeButton.visibility = View.VISIBLE
                }
            }
        }

        setupClickListeners()

        if (viewModel.results.value != null) {
            val performanceKey = performance.performanceKey
            // For example, totalPerformers 1 gives true and 2 gives false.
            val newPerformance = performance.totalPerformers <= 1
            val votingActive = viewModel.results.value!!.isVotingActive()
            // The hosting activity must be a VideoScrollableActivity, or this cast throws.
            val source = (activity as VideoScrollableActivity).source
            // Falls back to the arrangement's key when arrKey is null.
            val keyString = performance.arrKey ?: performance.arrangementVersion.arrangement.key
            viewModel.trackVotingClick(
                performanceKey, newPerformance, votingActive, source, keyString
            )
        }
    }

    private fun setupClickListeners() {

        cancelButton.setOnClickListener {
            fadeOutAndClose()
        }

        newChallengeButton.setOnClickListener{
            val intent = Intent(activity, SongbookActivity::class.java)
            startActivity(intent)
            activity?.finish()
        }

        profileImageRapperA.setOnClickListener {
            // The voted flags are read from the current results at tap time, so each tap acts on
            // the latest state rather than on the state when the listener was set.
            val newVoteAVal = viewModel.results.value!!.getArtistOneVotesScores()!!.viewingAccountVoted
            val otherArtistVoteVal = viewModel.results.value!!.getArtistTwoVotesScores()!!.viewingAccountVoted
            applyVotes(newVoteAVal, otherArtistVoteVal,
                    profileImageRapperA.findViewById<ImageView>(R.id.ivCircle),
                    profileImageRapperB.findViewById<ImageView>(R.id.ivCircle),
                    viewModel.getPerformance().recentTracks[0].accountIcon.accountId,
                    viewModel.getPerformance().recentTracks[1].accountIcon.accountId)
        }

        profileImageRapperB.setOnClickListener {
            val newVoteBVal = viewModel.results.value!!.getArtistTwoVotesScores()!!.viewingAccountVoted
            val otherArtistVoteVal = viewModel.results.value!!.getArtistOneVotesScores()!!.viewingAccountVoted
            applyVotes(newVoteBVal, otherArtistVoteVal,
                    profileImageRapperB.findViewById<ImageView>(R.id.ivCircle),
                    profileImageRapperA.findViewById<ImageView>(R.id.ivCircle),
                    viewModel.getPerformance().recentTracks[1].accountIcon.accountId,
                    viewModel.getPerformance().recentTracks[0].accountIcon.accountId)
        }
    }

    /**
     * Toggles the vote on the tapped artist. Unvoting leaves the overlay open for another tap.
     * Voting moves the local vote away from the other artist if it had one, locks both profiles,
     * and closes the overlay 800 ms later.
     */
    private fun applyVotes(isThisArtistPreviouslyVoted : Boolean, isOtherArtistPreviouslyVoted : Boolean,
                           thisArtistCircle: ImageView, otherArtistCircle : ImageView,
                           thisArtistAccountID : Long, otherArtistAccountID : Long) {

        val zoomInRing = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_ring_voting)
        val zoomOutRing = AnimationUtils.loadAnimation(activity, R.anim.zoom_out_ring_voting)

        if(isThisArtistPreviouslyVoted) {
            viewModel.removeLocalVote(thisArtistAccountID)
            // The local vote is removed before the unvote request, so the ring state on screen
            // does not wait for the network call.
            viewModel.unvote(viewModel.getPerformance().performanceKey, thisArtistAccountID)

            thisArtistCircle.startAnimation(zoomOutRing)
        } else {
            viewModel.vote(viewModel.getPerformance().performanceKey, thisArtistAccountID)

            thisArtistCircle.startAnimation(zoomInRing)
            if(isOtherArtistPreviouslyVoted) {
                // Only the other artist's local vote is removed here; no unvote request is sent
                // for it.
                viewModel.removeLocalVote(otherArtistAccountID)
                otherArtistCircle.startAnimation(zoomOutRing)
            }

            // Listeners are cleared before the delay, so further taps during the 800 ms cannot
            // start a second vote.
            clearProfileClickListeners()
            // The view lifecycle scope cancels this delayed close if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(800)
                fadeOutAndClose()
            }
        }
    }

    private fun observeViewModel() {
        // Every new results value either shows the final state or restarts the countdown with the
        // remaining time.
        viewModel.results.observe(viewLifecycleOwner){ results ->
            if (results.isVotingActive()) {
                // Once isVotingActive() is true, the profiles no longer take votes.
                clearProfileClickListeners()
                val formattedTextVotesArtistOne = MessageFormat.format(getString(R.string.votes_in_feed),
                    results.getArtistOneVotesScores()!!.totalVotes)
                val formattedTextVotesArtistTwo = MessageFormat.format(getString(R.string.votes_in_feed),
                    results.getArtistTwoVotesScores()!!.totalVotes)
                viewModel.setSecondaryText(formattedTextVotesArtistOne)
                viewModel.setTertiaryText(formattedTextVotesArtistTwo)
                // A tie is checked before the leader, so getLeadingAccountId is only read when the
                // scores differ.
                if (results.isTied()) {
                    textViewMain.text = getText(R.string.it_is_draw)
                    if (viewModel.getPerformance().isCurrentUserParticipant()) {
                        viewModel.setPrimaryText(getString(R.string.both_of_you_on_fire))
                    } else {
                        viewModel.setPrimaryText(getString(R.string.battle_has_ended))
                    }
                } else {
                    // The win text is shown only when the leading account is the signed-in user;
                    // anyone else, participant or viewer, sees the generic result.
                    if (UserManager.getInstance().getAccountId() == results.getLeadingAccountId()!!) {
                        textViewMain.text = getString(R.string.that_was_sorta_dope)
                        viewModel.setPrimaryText(getString(R.string.you_won_the_battle))
                    } else {
                        textViewMain.text = getText(R.string.voting_is_over)
                        viewModel.setPrimaryText(getString(R.string.here_is_the_winner))
                    }
                }
            } else {
                viewModel.startTimer(results.getTimeRemaining())
            }
        }

        // Tick events carry the remaining milliseconds, which updateCountdown turns into text.
        observeEvent(viewModel.getTickEvents(), EventObserver { milliseconds: Long -> updateCountdown(milliseconds) })
    }

    fun fadeOutAndClose() {
        // Runs once: the cancel button is disabled so that a second tap, a back press or the
        // delayed close after a vote cannot run a second fade-out, which would close the fragment
        // twice.
        if (!cancelButton.isEnabled) return
        cancelButton.isEnabled = false

        // Stops the countdown, so no more ticks update the text while the overlay fades out.
        viewModel.timer?.cancel()

        val currentAnimIntro = AnimationUtils.loadAnimation(activity, R.anim.fade_out_500)
        val otherAnimOutro = AnimationUtils.loadAnimation(activity, R.anim.fade_out_200)

        currentAnimIntro.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation) {

            }

            // The hosting activity must implement CloseVotingFragmentListener, or this throws;
            // after the callback, the fragment removes itself.
            override fun onAnimationEnd(animation: Animation) {
                (activity as? CloseVotingFragmentListener)?.closeVotingFragment()
                        ?: throw Exception("Hosting activity must implement CloseVotingFragmentListener")
                activity?.supportFragmentManager?.beginTransaction()?.remove(this@VoteFragment)?.commit()
            }

            // The fly-out starts together with the background fade, and posting keeps the same
            // measured-layout rule as the fly-in.
            override fun onAnimationStart(animation: Animation) {
                profileImageRapperA.post {
                    val centralPos = getCenterPoint(profileImageRapperA)
                    animatePictureTransition(profileImageRapperA, centralPos, positionStartImageOne, false)
                }

                profileImageRapperB.post {
                    val centralPos = getCenterPoint(profileImageRapperB)
                    animatePictureTransition(profileImageRapperB, centralPos, positionStartImageTwo, false)
                }
            }
        })

        backgroundView.startAnimation(currentAnimIntro)
        cancelButton.startAnimation(otherAnimOutro)
        textSmallVoting.startAnimation(otherAnimOutro)
        textViewMain.startAnimation(otherAnimOutro)
        imageViewCrown.startAnimation(otherAnimOutro)
        newChallengeButton.startAnimation(otherAnimOutro)
        imageBattleMics.startAnimation(otherAnimOutro)


    }

    /**
     * Moves and scales a profile view between two center points. On the way in, it starts offset
     * by start minus end and moves back to its place. On the way out, it moves by end minus start.
     * For example, start (100,900) and center (540,600) give an entry offset of (-440,300) that
     * shrinks to zero over 500 ms.
     */
    private fun animatePictureTransition(viewToAnimate : View, startPosition: Point, endPosition: Point, isStarting: Boolean) {
        // With false, each child animation keeps its own interpolator instead of sharing one.
        val animationSet = AnimationSet(false)
        val fadeAnim : Animation

        if(isStarting) {
            val xDelta = startPosition.x - endPosition.x
            val yDelta = startPosition.y - endPosition.y

            // The view is pre-shrunk to half size so it does not flash at full size before the
            // zoom-in takes effect; the delayed reset below restores the scale to 1.
            viewToAnimate.scaleX = 0.5f
            viewToAnimate.scaleY = 0.5f

            val translateAnimation = TranslateAnimation(xDelta.toFloat(), 0f, yDelta.toFloat(), 0f)
            val scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_picture_voting).apply {
                interpolator =  AccelerateInterpolator()
            }
            animationSet.addAnimation(scaleAnimation)
            translateAnimation.duration = 500
            animationSet.addAnimation(translateAnimation)
            fadeAnim = AnimationUtils.loadAnimation(activity, R.anim.fade_in_500).apply {
                interpolator = AccelerateInterpolator()
            }
        } else {
            val xDelta = endPosition.x - startPosition.x
            val yDelta = endPosition.y - startPosition.y
            val translateAnimation = TranslateAnimation(0f, xDelta.toFloat(), 0f, yDelta.toFloat())
            val scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.zoom_out_picture_voting).apply {
                interpolator =  DecelerateInterpolator()
            }
            animationSet.addAnimation(scaleAnimation)
            translateAnimation.duration = 500
            animationSet.addAnimation(translateAnimation)
            fadeAnim = AnimationUtils.loadAnimation(activity, R.anim.fade_out_500).apply {
                interpolator = DecelerateInterpolator()
            }
        }

        // Only decorations that are already visible fade, so hidden rings, crowns or labels do not
        // briefly appear; all of them share one fade instance.
        viewToAnimate.findViewById<ImageView>(R.id.ivCircle).apply {
            if(this.visibility == View.VISIBLE) this.startAnimation(fadeAnim)
        }
        viewToAnimate.findViewById<ImageView>(R.id.ivCrown).apply {
            if(this.visibility == View.VISIBLE) this.startAnimation(fadeAnim)
        }
        viewToAnimate.findViewById<TextView>(R.id.textWinner).apply {
            if(this.visibility == View.VISIBLE) this.startAnimation(fadeAnim)
        }
        viewToAnimate.findViewById<TextView>(R.id.tvNumberOfVotes).apply {
            if(this.visibility == View.VISIBLE) this.startAnimation(fadeAnim)
        }

        viewToAnimate.startAnimation(animationSet)
        // The 500 ms delay matches the translate duration. It clears the animation and restores
        // scale 1 and visibility, so the view rests in its laid-out state.
        Handler().postDelayed({
            viewToAnimate.clearAnimation()
            viewToAnimate.scaleX = 1f
            viewToAnimate.scaleY = 1f
            viewToAnimate.visibility = View.VISIBLE
        }, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Removes the vote handlers from both profiles; callers use this once voting is locked.
     */
    private fun clearProfileClickListeners() {
        profileImageRapperA.setOnClickListener(null)
        profileImageRapperB.setOnClickListener(null)
    }

    /**
     * Returns the view's center in window coordinates. For example, top-left (40,300) with size
     * 200x160 gives (140,380).
     */
    private fun getCenterPoint(viewToGetPosition : View): Point {
        val rappersPos = IntArray(2)
        viewToGetPosition.getLocationInWindow(rappersPos)
        val centralPos = Point(rappersPos[0], rappersPos[1])
        centralPos.set(centralPos.x+(viewToGetPosition.width/2), centralPos.y+(viewToGetPosition.height)/2)
        return centralPos
    }

    // Shows the remaining voting time as the primary text
    private fun updateCountdown(milliseconds: Long) {

        // Ticks can arrive after the fragment is detached, and getString would then throw, so
        // those ticks are dropped.
        if (!isAdded) {
            return
        }

        // Under a minute, only seconds are shown; for example, 45,000 ms shows 45 seconds.
        if(TimeUnit.MILLISECONDS.toMinutes(milliseconds) < 1){
            val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds)
            val textSeconds = MessageFormat.format(getString(R.string.seconds_formatted), seconds)
            viewModel.setPrimaryText(textSeconds + " " + getString(R.string.left))
        } else if (TimeUnit.MILLISECONDS.toHours(milliseconds) < 1){
            val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
            val seconds = TimeUnit
                .MILLISECONDS.toSeconds(milliseconds - TimeUnit.MINUTES.toMillis(minutes))
            val textMinutes = MessageFormat.format(getString(R.string.minutes_formatted), minutes)
            val textSeconds = MessageFormat.format(getString(R.string.seconds_formatted), seconds)
            viewModel.setPrimaryText(textMinutes + " " + textSeconds + " " + getString(R.string.left))
        } else if(TimeUnit.MILLISECONDS.toHours(milliseconds) in 1..23){
            val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
            val minutes = TimeUnit
                .MILLISECONDS.toMinutes(milliseconds - TimeUnit.HOURS.toMillis(hours))
            val textMinutes = MessageFormat.format(getString(R.string.minutes_formatted), minutes)
            val textHours = MessageFormat.format(getString(R.string.hours_formatted), hours)
            viewModel.setPrimaryText(textHours + " " + textMinutes + " " + getString(R.string.left))
        } else if (TimeUnit.MILLISECONDS.toHours(milliseconds) > 23) {
            val days = TimeUnit.MILLISECONDS.toDays(milliseconds)
            val hours = TimeUnit
                .MILLISECONDS.toHours(milliseconds - TimeUnit.DAYS.toMillis(days))
            val textHours = MessageFormat.format(getString(R.string.hours_formatted), hours)
            val textDays = MessageFormat.format(getString(R.string.days_formatted), days)
            viewModel.setPrimaryText(textDays + " " + textHours + " " + getString(R.string.left))
        }
    }
}
