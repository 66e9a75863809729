/*
 * Shows performances as a vertical, full-screen, one-item-per-page list whose data comes from one
 * of two view models, chosen by how the screen was opened. onCreate reads the intent extras, picks
 * the view model, sets up the RecyclerView with a PagerSnapHelper, and then observes the view
 * model's LiveData and one-shot events. Those observers refresh the adapter, show dialogs, open
 * the action sheet, comments and vote fragments, and start other screens. Work on the item on
 * screen goes through runOnViewHolderAt. The shared fields currentPosition and hintManager link
 * the comments dismissal and the scroll listeners back to those events, and Crm is muted on entry
 * and unmuted on each exit path.
 */
package com.peldador.autorap.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.peldador.android.crm.Crm
import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.AutoRapApplication
import com.peldador.autorap.R
import com.peldador.autorap.deeplinking.forwarding.IntentForwardingActivity
import com.peldador.autorap.dialogs.CustomAlertDialog
import com.peldador.autorap.dialogs.TextAlertDialog
import com.peldador.autorap.feed.comments.BottomSheetDismissEventListener
import com.peldador.autorap.feed.comments.CommentsDialogFragment
import com.peldador.autorap.feed.voting.CloseVotingFragmentListener
import com.peldador.autorap.feed.voting.VoteFragment
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.livedata.Outcome
import com.peldador.autorap.profile.ProfileActivity
import com.peldador.autorap.songbook.SongbookActivity
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.ui.battle_challenge_preview.BattleChallengePreviewActivity
import com.peldador.autorap.ui.recording.custom_view.PointerLocation
import com.peldador.autorap.ui.recording.snap.SnapOnScrollListener
import com.peldador.autorap.ui.recording.snap.tutorial.ViewHint
import com.peldador.autorap.ui.recording.snap.tutorial.ViewHintManager
import com.peldador.autorap.utils.AnalyticsHelper
import com.peldador.autorap.utils.AutoRapAnalytics
import java.util.ArrayList
import kotlin.math.abs
import kotlinx.android.synthetic.main.activity_feeds.*

class VideoScrollableActivity : BaseActivity(), BottomSheetDismissEventListener, CloseVotingFragmentListener {

    //region properties
    companion object {
        /**
         * CalledAs.valueOf throws IllegalArgumentException when calledAs is not an enum name, so
         * only valid modes reach the bundle. A null intKey becomes 0, the first item. onCreate
         * reads the list only in PROFILE and SEARCH modes.
         */
        @JvmStatic
        fun createIntent(callerContext: Context, calledAs: String, intKey: Int?, perfList: ArrayList<PerformanceV2>): Intent {
            val bundle = Bundle()
            bundle.putString("KEY_CALLED_AS", CalledAs.valueOf(calledAs).name)
            bundle.putInt("KEY_SCROLL_TO", intKey ?: 0)
            bundle.putParcelableArrayList("KEY_PERFORMANCES_LIST", perfList)
            val intent = Intent(callerContext, VideoScrollableActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Carries a single performance key but no list and no scroll index, so onCreate falls back
         * to an empty list and index 0. In FEED and DEEP_LINK modes the key is passed on to
         * FeedsViewModelFactory.
         */
        @JvmStatic
        fun createIntent(callerContext: Context, calledAs: String, keyWhenShowingOnePerf: String): Intent {
            val bundle = Bundle()
            bundle.putString("KEY_CALLED_AS", CalledAs.valueOf(calledAs).name)
            bundle.putString("KEY_WHEN_SHOWING_ONE_PERFORMANCE", keyWhenShowingOnePerf)
            val intent = Intent(callerContext, VideoScrollableActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }

    // Set in onCreate to a label for the mode: "explore", "profile", "deep link" or "feed".
    lateinit var source: String

    lateinit var keyWhenShowingOnePerf: String

    // Holds a PerformanceViewModel for PROFILE and SEARCH, which is built from the passed list, or
    // a FeedsViewModel for FEED and DEEP_LINK, which is built from the key. Every observer below
    // uses only the BaseFullScreenDataModel type.
    lateinit var viewModel: BaseFullScreenDataModel

    private lateinit var snapHelper: SnapHelper
    // Stays null until showVotingHint runs, so the scroll listeners' safe calls do nothing before
    // then.
    private var hintManager: ViewHintManager? = null

    // Adapter index of the performance whose comments were last opened. It is -1 until
    // commentsSectionEvent sets it, and it is kept across recreation through the saved instance
    // state.
    private var currentPosition: Int = -1

    private lateinit var calledAs: CalledAs

    enum class CalledAs {
        PROFILE,
        SEARCH,
        FEED,
        DEEP_LINK
    }

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feeds)
        currentPosition = savedInstanceState?.getInt("KEY_CURRENT_POSITION", -1) ?: -1
        // A missing key becomes an empty string. showOneButtonOkDialog checks for emptiness to
        // pick between dismissing the dialog and leaving for the songbook.
        keyWhenShowingOnePerf = intent.getStringExtra("KEY_WHEN_SHOWING_ONE_PERFORMANCE") ?: ""
        // A missing mode defaults to FEED, while an unknown name throws.
        calledAs = CalledAs.valueOf(intent.getStringExtra("KEY_CALLED_AS") ?: CalledAs.FEED.name)
        // Only profile and search callers supply a list. Every other mode starts empty and loads
        // through FeedsViewModel.
        val list = if (calledAs == CalledAs.PROFILE || calledAs == CalledAs.SEARCH)
            intent.getSerializableExtra("KEY_PERFORMANCES_LIST") as ArrayList<PerformanceV2> else ArrayList()
        // Paired with Crm.unmute() in onBackPressed, openSongbook and the finish event. Every exit
        // path through those restores it.
        Crm.mute()
        // The when covers every enum value, so both lateinit fields are set before any observer
        // uses them. On recreation ViewModelProvider hands back the existing instance, so the
        // factory arguments only matter the first time.
        when (calledAs) {
            CalledAs.SEARCH -> {
                source = "explore"
                viewModel = ViewModelProvider(this, PerformanceViewModelFactory(this, list, application as AutoRapApplication)).get(PerformanceViewModel::class.java)
            }
            CalledAs.PROFILE -> {
                source = "profile"
                viewModel = ViewModelProvider(this, PerformanceViewModelFactory(this, list, application as AutoRapApplication)).get(PerformanceViewModel::class.java)
            }
            CalledAs.DEEP_LINK -> {
                source = "deep link"
                viewModel = ViewModelProvider(this, FeedsViewModelFactory(this, keyWhenShowingOnePerf, application as AutoRapApplication)).get(FeedsViewModel::class.java)
            }
            CalledAs.FEED -> {
                source = "feed"
                viewModel = ViewModelProvider(this, FeedsViewModelFactory(this, keyWhenShowingOnePerf, application as AutoRapApplication)).get(FeedsViewModel::class.java)
            }
        }

        my_recycler_view.setHasFixedSize(true)
        my_recycler_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter starts with the current list, or an empty one. The PagerSnapHelper then
        // makes each fling settle on exactly one full-screen item.
        my_recycler_view.adapter = FullScreenPlayerAdapter(viewModel.performanceList.value ?: ArrayList(), this, viewModel)
        snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(my_recycler_view)
        // A mutable local captured by the observer, so the initial scroll happens once. With
        // KEY_SCROLL_TO 3, an emission of 2 items does not scroll; a later one of 5 items scrolls
        // to 3 and sets index to -1, so later updates never jump back.
        var index = intent.getIntExtra("KEY_SCROLL_TO", 0)
        viewModel.performanceList.observe(this, Observer { items ->
            (my_recycler_view.adapter as FullScreenPlayerAdapter).items = items
            (my_recycler_view.adapter as FullScreenPlayerAdapter).notifyDataSetChanged()
            if (index >= 0 && items.size > index) {
                my_recycler_view.scrollToPosition(index)
                index = -1
            }
        })
        // Maps the loading state to the progress overlay. The error state opens the OK dialog,
        // whose button may leave for the songbook.
        viewModel.loadingStatus.observe(this, Observer {
            if (it == viewModel.errorState) {
                showOneButtonOkDialog(getString(R.string.error_prep_beat), getString(R.string.there_was_an_error_processing))
            } else if (it == viewModel.loadingState) {
                fullScreenProgress.visibility = View.VISIBLE
            } else if (it == viewModel.readyState) {
                fullScreenProgress.visibility = View.GONE
            }
        })
        // Any existing sheet with the tag is dismissed first, so at most one action sheet is
        // shown.
        viewModel.performanceKeyEvent.observe(this, EventObserver { performanceKey ->
            if ((supportFragmentManager.findFragmentByTag("TagActionSheet") != null)) {
                (supportFragmentManager.findFragmentByTag("TagActionSheet") as ActionSheetDialogFragment).dismiss()
            }
            ActionSheetDialogFragment.newInstance(performanceKey).show(supportFragmentManager, "TagActionSheet")

        })
        viewModel.battleReplyEvent.observe(this, EventObserver {
            startActivity(BattleChallengePreviewActivity.createIntent(this, it.battleSong, it.arragementVersionLite, AnalyticsHelper.Referrer.external.name))
        })
        // currentPosition is recorded before the dialog opens so that onDismiss can update the
        // matching item's comment count.
        viewModel.commentsSectionEvent.observe(this, EventObserver {
            AutoRapAnalytics.logCommentsOpened(it.performance.songUid, it.performance.arrKey)
            if (supportFragmentManager.findFragmentByTag("CommentFragmentTag") != null) {
                (supportFragmentManager.findFragmentByTag("CommentFragmentTag") as CommentsDialogFragment).dismiss()
            }
            currentPosition = it.currentPos
            CommentsDialogFragment.newInstance(it.performance).show(supportFragmentManager, "CommentFragmentTag")
        })
        // Results are routed by their dataset position. If that item is not bound, for example
        // after scrolling away, findViewHolderAt returns null and the update is skipped.
        viewModel.votingResults.observe(this, Observer { votingResults ->
            runOnViewHolderAt(votingResults.getDataSetPosition()) { displayedViewHolder ->
                displayedViewHolder.updateVoteResults(votingResults)
            }
        })
        viewModel.voteHintShown.observe(this, Observer { isSet ->
            if (isSet) {
                runOnViewHolderAt { displayedViewHolder ->
                    showVotingHint(displayedViewHolder)
                    displayedViewHolder.refreshVotes(true)
                }
            }
        })
        // A failed vote save is reported to the view model with the error code, which is null when
        // the outcome has none, and then a dialog is shown.
        viewModel.primaryOutcome.observe(this, EventObserver { outcome ->
            if (outcome is Outcome.Error) {
                viewModel.onVoteSaveFailed(outcome.code?.toLong())
                showOneButtonOkDialog(getString(R.string.something_went_wrong), getString(R.string.vote_not_counted))
            }
        })
        // Same handling as above, but for a failed vote removal.
        viewModel.secondaryOutcome.observe(this, EventObserver { outcome ->
            if (outcome is Outcome.Error) {
                viewModel.onVoteRemoveFailed(outcome.code?.toLong())
                showOneButtonOkDialog(getString(R.string.something_went_wrong), getString(R.string.vote_not_counted))
            }
        })
        // The profile image centres are read before the overlay fades out 100 ms later. The
        // adapter overlay stays disabled until closeVotingFragment turns it back on.
        // executePendingTransactions commits the add at once, so onBackPressed can find
        // "VoteFragment" immediately. The !! throws if either centre is null.
        viewModel.votingPerformanceEvent.observe(this, EventObserver { performance ->
            runOnViewHolderAt { displayedViewHolder ->
                val viewCenters = displayedViewHolder.getProfileImageCenters()
                Handler().postDelayed({
                    displayedViewHolder.fadeOutOverlay(true)
                }, 100)
                (my_recycler_view.adapter as FullScreenPlayerAdapter).setOverlayDisabled(true)
                supportFragmentManager.beginTransaction().add(R.id.clActivityFeeds, VoteFragment.newInstance(performance, viewCenters[0]!!, viewCenters[1]!!), "VoteFragment").commit()
                supportFragmentManager.executePendingTransactions()
            }
        })
        viewModel.accountIconClick.observe(this, EventObserver {
            val mode = if (calledAs == CalledAs.SEARCH) AutoRapAnalytics.ProfilePgViewContext.SEARCH.value else AutoRapAnalytics.ProfilePgViewContext.FEED.value
            startActivity(ProfileActivity.createIntent(this, it.accountId, mode))
        })
        // Runs the same unmute and endSession steps as onBackPressed before finishing.
        viewModel.finishEvent.observe(this, EventObserver {
            Crm.unmute()
            IntentForwardingActivity.endSession()
            finish()
        })

        my_recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Accumulates dy over the listener's whole life and is never reset.
            private var scrolled: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolls of under 10 px are only accumulated until the total reaches half the
                // screen height; after that, and for any single step of 10 px or more, the hint is
                // dismissed. On a 1920 px screen, steps of 5 px dismiss the hint only once the
                // total reaches 960.
                if (abs(dy) < 10 && scrolled < resources.displayMetrics.heightPixels / 2) {
                    scrolled += dy
                    return
                }
                hintManager?.dismissCurrentHint()
                scrolled += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, layout listeners are paused if both the content layout and
                // the poster are visible, and resumed otherwise. The non-short-circuit and
                // evaluates both checks.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    runOnViewHolderAt { displayedViewHolder ->
                        if ((displayedViewHolder.getBinding().contentLayout.visibility == View.VISIBLE) and (displayedViewHolder.getBinding().posterImage.visibility == View.VISIBLE))
                            hintManager?.pauseLayoutListeners()
                        else
                            hintManager?.resumeLayoutListeners()
                        displayedViewHolder.refreshVotes(false)
                    }
                }
            }
        })

        // This lambda's currentPosition parameter shadows the field of the same name; the field is
        // not changed here.
        my_recycler_view.addOnScrollListener(SnapOnScrollListener(snapHelper, onSnapPositionChanged = { lastPosition: Int, currentPosition: Int ->
            if (lastPosition == RecyclerView.NO_POSITION && currentPosition == 0) {
                return@SnapOnScrollListener
            } else {
                // No voting hint for the first snap onto the top item
                val currentHolder = findViewHolderAt(currentPosition)
                // Moves the active hint onto the new item's poster. Nothing happens if that holder
                // is not laid out yet or no hint exists.
                if (currentHolder != null) {
                    hintManager?.changeAnchor(currentHolder.getBinding().posterImage)
                }
            }
        }))

        (my_recycler_view.adapter as FullScreenPlayerAdapter).setItemClickListener(object : OnFullScreenPlayerItemClickListener {
            // Both clicks only hand the clicked adapter position to the view model.
            override fun onMoreButtonClick(clickedPos: Int) {
                viewModel.selectPerformance(clickedPos)
            }

            override fun onVoteClick(clickedPos: Int) {
                viewModel.sendPerformanceToVoting(clickedPos)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Posted through runOnViewHolderAt, so it acts on the first visible item after layout.
        runOnViewHolderAt { displayedViewHolder -> displayedViewHolder.fadeInOverlay(false) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("KEY_CURRENT_POSITION", currentPosition)
    }

    override fun onBackPressed() {
        // While the vote fragment is showing, back closes it with its fade instead of leaving the
        // screen.
        if (supportFragmentManager.findFragmentByTag("VoteFragment") != null) {
            (supportFragmentManager.findFragmentByTag("VoteFragment") as VoteFragment).fadeOutAndClose()
            return
        }
        Crm.unmute()
        IntentForwardingActivity.endSession()
        super.onBackPressed()
    }

    // An explicit position runs the action synchronously. The default -1 defers it with post so
    // that the layout exists first.
    private fun runOnViewHolderAt(position: Int = -1, action: (FullScreenPlayerAdapter.ViewHolder) -> Unit) {
        if (position < 0) {
            // A negative position means the currently displayed item
            my_recycler_view.post {
                // Throws if the layout manager is ever anything other than a LinearLayoutManager.
                val manager = my_recycler_view.layoutManager as? LinearLayoutManager ?: throw Exception("my_recycler_view is not LinearLayoutManager")
                // With full-screen snapped pages, this is the item on screen. An empty list gives
                // NO_POSITION, for which no holder is found and the action is skipped.
                val position = manager.findFirstVisibleItemPosition()
                val viewHolder = findViewHolderAt(position)
                if (viewHolder != null)
                    action(viewHolder)
            }
        } else {
            val viewHolder = findViewHolderAt(position)
            if (viewHolder != null)
                action(viewHolder)
        }
    }

    private fun findViewHolderAt(index: Int): FullScreenPlayerAdapter.ViewHolder? {
        // Returns null when the position is not bound or the holder is of another type.
        return (my_recycler_view.findViewHolderForAdapterPosition(index) as? FullScreenPlayerAdapter.ViewHolder)
    }

    // Reverses the voting event: the adapter overlay is re-enabled and the displayed item's
    // overlay fades back in.
    override fun closeVotingFragment() {
        runOnViewHolderAt { displayedViewHolder ->
            (my_recycler_view.adapter as FullScreenPlayerAdapter).setOverlayDisabled(false)
            displayedViewHolder.fadeInOverlay(true)
        }
    }

    // Writes the count as text into the item at currentPosition, the one the comments event last
    // recorded.
    override fun onDismiss(commentsCount: Int) {
        (my_recycler_view.adapter as FullScreenPlayerAdapter).items[currentPosition].getPerformanceCommentsCount().value = "$commentsCount"
    }

    //region AutoRap Dialogs
    private fun showOneButtonOkDialog(title: String, message: String) {
        val dialog: CustomAlertDialog = TextAlertDialog(this, title, message, true)
        dialog.prepareLayout()
        dialog.setButtonLabels(getString(R.string.core_ok), null)
        dialog.window?.setBackgroundDrawableResource(R.color.background_white)
        // Tapping outside closes the dialog without calling either listener method.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setListener(object : CustomAlertDialog.CustomAlertDialogListener {
            override fun onOkButton(textAlertDialog: CustomAlertDialog) {
                // With no single-performance key, OK just dismisses the dialog. Otherwise it leaves
                // for the songbook and finishes this screen.
                if (keyWhenShowingOnePerf.isEmpty()) dialog.dismiss()
                else
                    openSongbook()
            }

            // Back or cancel does nothing beyond the dialog's own closing.
            override fun onBackOrCancelButton(textAlertDialog: CustomAlertDialog) {
            }
        })
        dialog.show()
    }
    //endregion

    //region Voting ViewHint
    private fun showVotingHint(viewHolder: FullScreenPlayerAdapter.ViewHolder) {
        // The hint is anchored on the displayed item's poster image, with its pointer on the
        // right.
        val hint = ViewHint.Builder(viewHolder.getBinding().posterImage)
                .message(resources.getString(R.string.hint_text_voting))
                .offset(resources.getDimensionPixelSize(R.dimen.base_8), resources.getDimensionPixelSize(R.dimen.base_6))
                .pointerLocation(PointerLocation.ON_THE_RIGHT)
                .size(resources.getDimensionPixelSize(R.dimen.base_115), resources.getDimensionPixelSize(R.dimen.base_48))
                .build()
        // Each call builds a new manager under the "VotingTutorial" name and replaces the previous
        // reference.
        val manager = ViewHintManager("VotingTutorial", this)
        manager.enqueue(hint)
        manager.startShowingHints()
        hintManager = manager
    }
    //endregion

    private fun openSongbook() {
        val intent = Intent(this, SongbookActivity::class.java)
        // Unmutes before leaving, as the other exits do, and finish removes this screen from the
        // back stack. Unlike those exits, it does not call IntentForwardingActivity.endSession.
        Crm.unmute()
        startActivity(intent)
        finish()
    }
}
