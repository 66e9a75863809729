package com.peldador.autorap.ui.recording.custom_view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.peldador.autorap.R
import com.peldador.autorap.dialogs.CustomAlertDialog
import com.peldador.autorap.dialogs.TextAlertDialog
import com.peldador.autorap.extension.OnSwipeListener
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.ui.recording.LyricsViewModel
import com.peldador.autorap.ui.recording.LyricsViewState
import com.peldador.autorap.ui.recording.RecordingPerformanceActivity
import com.peldador.autorap.utils.MiscUtils
import com.peldador.autorap.utils.SoftInputAdjustResizeHelper

/**
 * handles most view stuffs related to lyrics panel
 */
class LyricsUIHandler (
    private val activity: RecordingPerformanceActivity,
    private val viewModel: LyricsViewModel
    ) : LifecycleObserver {


    /**
     * Built from the recording root view when the handler is constructed, so the activity's layout
     * must already be set by then; onResume attaches it and onPause detaches it, so it acts only
     * while the screen is in the foreground.
     */
    private val softInputHelper: SoftInputAdjustResizeHelper = SoftInputAdjustResizeHelper(activity.findViewById(R.id.recordingRoot))
    /**
     * Assigned in onCreate after the LiveData observers are registered; they read it safely
     * because LiveData only delivers once the activity is started, which is after ON_CREATE has
     * run.
     */
    private lateinit var bottomSheetBehaviorLyrics: BottomSheetBehavior<View>
    /**
     * Last sheet state that one of the state handlers acted on. It stays null until the first
     * handler runs, so the first expand or collapse always passes its guard. Hidden is also
     * recorded, so a later collapse from hidden animates again.
     */
    private var lastBottomSheetState: Int? = null
    /**
     * Target bottom margin for the lyrics scroll view on collapse. It stays 0 until an expand
     * animation finishes and computeLyricsBottomMargin measures it, so a collapse before any
     * expand animates the margin to 0.
     */
    private var collapsedBottomMargin: Int = 0
    /**
     * True while the sheet shows its collapsed look. onSlide sets it false when it applies the
     * expanded background and elevations, so that work runs once per upward drag; the collapse and
     * hide handlers set it true again.
     */
    private var backgroundUpdatePending = true

    /**
     * The four elevations are read once from dimension resources and used in pairs:
     * setViewsElevationLyricsExpanded applies the two expanded values and updateElevations applies
     * the two collapsed values.
     */
    private var recordingExpandedElevation = activity.resources.getDimension(R.dimen.elevation_recording_recording_views_lyrics_expanded)
    private var recordingCollapsedElevation = activity.resources.getDimension(R.dimen.elevation_recording_recording_views_lyrics_collapsed)
    private var lyricsExpandedElevation = activity.resources.getDimension(R.dimen.elevation_recording_lyrics_views_lyrics_expanded)
    private var lyricsCollapsedElevation = activity.resources.getDimension(R.dimen.elevation_recording_lyrics_views_lyrics_collapsed)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        softInputHelper.detach()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        softInputHelper.attach()
    }

    /**
     * Fades the panel header; alpha 0 alone leaves the buttons touchable, which is why
     * setControlsClickable is toggled separately by the state handlers.
     */
    private fun setControlsAlpha(alpha: Float) {
        activity.findViewById<AppCompatImageButton>(R.id.buttonRecordingLyricsClose).alpha = alpha
        activity.findViewById<TextView>(R.id.textViewRecordingLyricsTitle).alpha = alpha
        activity.findViewById<AppCompatImageButton>(R.id.buttonRecordingLyricsDelete).alpha = alpha
        activity.findViewById<AppCompatImageButton>(R.id.buttonRecordingLyricsSave).alpha = alpha

    }

    /**
     * The drag indicator is always given the inverse of the header alpha, so one of the two is
     * visible at any sheet position.
     */
    private fun setIndicatorAlpha(alpha: Float) {
        activity.findViewById<View>(R.id.viewBottomSheetLyricsIndicator).alpha = alpha
    }

    /**
     * Covers only the three buttons; the title text is faded with them but not made clickable.
     */
    private fun setControlsClickable(clickable: Boolean) {
        activity.findViewById<AppCompatImageButton>(R.id.buttonRecordingLyricsClose).isClickable = clickable
        activity.findViewById<AppCompatImageButton>(R.id.buttonRecordingLyricsDelete).isClickable = clickable
        activity.findViewById<AppCompatImageButton>(R.id.buttonRecordingLyricsSave).isClickable = clickable
    }

    /**
     * Applies the collapsed elevation pair, posted through runOnUiThread because it is called from
     * an animator end listener and from the hidden handler.
     */
    private fun updateElevations() {
        activity.runOnUiThread {
            setRecordingElevation(recordingCollapsedElevation)
            activity.findViewById<CoordinatorLayout>(R.id.coordinatorLyrics).elevation = lyricsCollapsedElevation
        }
    }

    /**
     * Every recording-screen view that must change stacking order against the lyrics sheet
     * receives the same elevation value.
     */
    private fun  setRecordingElevation(elevation: Float) {
        activity.findViewById<RecordingButton>(R.id.buttonRecording).elevation = elevation
        activity.findViewById<ProgressBar>(R.id.progressBarRecording).elevation = elevation
        activity.findViewById<TextView>(R.id.textViewRecordingRecordingText).elevation = elevation
        activity.findViewById<AppCompatImageButton>(R.id.buttonRecordingSave).elevation = elevation
        activity.findViewById<TextView>(R.id.textViewRecordingRecordingTextTalkLonger).elevation = elevation
        activity.findViewById<TextView>(R.id.textViewRecordingRecordingTextInitialGuide).elevation = elevation
        activity.findViewById<TextView>(R.id.textViewRecordingRecordingTextInitialGuideAdditionalMessage).elevation = elevation
        activity.findViewById<View>(R.id.viewRecordingRecordingInitialGuideBackground).elevation = elevation
        activity.findViewById<Group>(R.id.lensCarouselGroup).elevation = elevation
        activity.findViewById<ImageView>(R.id.ivLenses).elevation = elevation
    }

    /**
     * base on current area on screen for both
     * textViewRecordingRecordingText and nestedScrollViewRecordingLyricsEditText
     * to compute how much margin is need in order to see
     * textViewRecordingRecordingText always on screen and
     * scrolling is active inside nestedScrollViewRecordingLyricsEditText
     */
    private fun computeLyricsBottomMargin(): Int {

        //compute Y coordinate for textViewRecordingRecordingText
        val textLocationY = IntArray(2)
        // getLocationOnScreen fills the array with [x, y]; only the y entry, the text's top edge
        // on screen, is used below.
        activity.findViewById<TextView>(R.id.textViewRecordingRecordingText).getLocationOnScreen(textLocationY)

        //compute Y coordinate for nestedScrollViewRecordingLyricsEditText
        val scrollViewLocationY = IntArray(2)
        activity.findViewById<NestedScrollView>(R.id.nestedScrollViewRecordingLyricsEditText).getLocationOnScreen(scrollViewLocationY)
        // Offsets the scroll view's top by half the display height, the same amount used as the
        // sheet's peek height in onCreate.
        val scrollViewCenterLocationY  = scrollViewLocationY[1] + activity.resources.displayMetrics.heightPixels / 2

        // Reduces to scrollTop + H/2 + scrollHeight − textTop. With display height 2000, scroll
        // view top 1000, height 600 and text top 1800: 1000 + 1000 + 600 − 2000 + 200 = 800
        // pixels.
        val scrollViewMarginBottom = scrollViewCenterLocationY + activity.findViewById<NestedScrollView>(R.id.nestedScrollViewRecordingLyricsEditText).height - activity.resources.displayMetrics.heightPixels + (activity.resources.displayMetrics.heightPixels - textLocationY[1])
        return scrollViewMarginBottom

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {

        // Maps view-model states onto sheet states and throws on any other value. Setting the
        // state triggers the callback below, which reports back to the view model; the
        // lastBottomSheetState guards keep a repeated state from being handled twice.
        viewModel.viewState.observe(activity, {
            val bottomSheetState = when(it) {
                LyricsViewState.MINIMIZED -> BottomSheetBehavior.STATE_COLLAPSED
                LyricsViewState.MAXIMIZED -> BottomSheetBehavior.STATE_EXPANDED
                LyricsViewState.GONE -> BottomSheetBehavior.STATE_HIDDEN
                else -> throw IllegalArgumentException("Unsupported lyrics view state")
            }

            bottomSheetBehaviorLyrics.state = bottomSheetState
        })

        // Each scrollEvent from the view model opens the delete-lyrics confirmation dialog.
        viewModel.scrollEvent.observe(activity, EventObserver {
            showDeleteLyricsConfirmationDialog()
        })
        // A hideEvent only closes the soft keyboard and leaves the sheet state unchanged.
        viewModel.hideEvent.observe(activity, EventObserver {
            MiscUtils.hideSoftKeyboard(activity.findViewById(R.id.etRecordingLyrics))
        })

        // The sheet starts hidden. Its peek height is half the display, so the collapsed sheet
        // covers the lower half of the screen.
        bottomSheetBehaviorLyrics = BottomSheetBehavior.from(activity.findViewById(R.id.bottomSheetLyrics))
        bottomSheetBehaviorLyrics.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehaviorLyrics.peekHeight = activity.resources.displayMetrics.heightPixels / 2
        bottomSheetBehaviorLyrics.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // slideOffset runs from 0 at collapsed to 1 at expanded and goes negative toward
            // hidden. Clamping means an offset of −0.4 gives header alpha 0 and indicator alpha 1,
            // while 0.3 gives 0.3 and 0.7.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                setControlsAlpha(slideOffset.coerceIn(0f, 1f))
                setIndicatorAlpha(1 - slideOffset.coerceIn(0f, 1f))

                // Any positive offset means the sheet has moved up from collapsed. The
                // expanded look is applied on the first such frame only.
                if (slideOffset > 0f && backgroundUpdatePending) {
                    backgroundUpdatePending = false
                    activity.findViewById<ConstraintLayout>(R.id.bottomSheetLyrics)
                        .setBackgroundColor(ContextCompat.getColor(activity,
                            R.color.lyrics_recording_background_expanded
                        ))
                    setViewsElevationLyricsExpanded()
                }
            }

            // Dragging and settling states fall through the when without effect; half-expanded is
            // handled exactly like collapsed.
            override fun onStateChanged(bottomSheet: View, newState: Int) {

                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> handleLyricsBottomSheetStateExpanded()

                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED ->
                        handleLyricsBottomSheetStateCollapsed()

                    BottomSheetBehavior.STATE_HIDDEN -> handleLyricsBottomSheetStateHidden()
                }
            }
        })

        //on drag down, close lyrics panel
        val detector = GestureDetector(activity, object : OnSwipeListener() {
            // A downward swipe moves the sheet down one level: collapsed or half-expanded goes to
            // hidden, and expanded goes to collapsed. Every other direction is also reported as
            // handled but changes nothing.
            override fun onSwipe(direction: Direction): Boolean {
                return if (direction == Direction.DOWN) {
                    //hide lyrics
                    if (bottomSheetBehaviorLyrics.state == BottomSheetBehavior.STATE_COLLAPSED ||
                        bottomSheetBehaviorLyrics.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        bottomSheetBehaviorLyrics.state = BottomSheetBehavior.STATE_HIDDEN
                    } else if (bottomSheetBehaviorLyrics.state == BottomSheetBehavior.STATE_EXPANDED) {
                        //minimize
                       bottomSheetBehaviorLyrics.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    true
                } else {
                    true
                }
            }
        })

        // The listener returns true, so every touch on the sheet container is consumed here after
        // being fed to the swipe detector.
        activity.findViewById<ConstraintLayout>(R.id.bottomSheetLyrics).setOnTouchListener{
                _, motionEvent -> detector.onTouchEvent(motionEvent)
            true
        }
    }


    /**
     * Builds a cancelable confirmation dialog. Only the OK button acts, clearing the lyrics
     * through the view model; back, cancel and outside taps just dismiss it.
     */
    private fun showDeleteLyricsConfirmationDialog() {
        val builder: CustomAlertDialog = TextAlertDialog(activity, activity.getString(R.string.recording_performance_lyrics_delete_dialog_title),
            activity.getString(R.string.recording_performance_lyrics_delete_dialog_description), true)
        builder.setButtonLabels(activity.getString(R.string.recording_performance_lyrics_delete_dialog_positive_button), activity.getString(R.string.recording_performance_lyrics_delete_dialog_negative_button))
        // Colors the positive button red to mark the action as destructive.
        builder.setOkButtonColor(R.color.button_dialog_red, null)
        builder.setCancelOnBackPress(true)
        builder.setDismissOnButton(true)
        builder.setCanceledOnTouchOutside(true)
        builder.setDialogListener(object : CustomAlertDialog.CustomAlertDialogListener {
            override fun onOkButton(textAlertDialog: CustomAlertDialog) {
                viewModel.clearLyrics()
            }

            override fun onBackOrCancelButton(textAlertDialog: CustomAlertDialog) {
            }
        })
        builder.show()
    }

    /**
     * Applies the expanded elevation pair; it is invoked from onSlide on the first upward frame,
     * not from the expanded state handler.
     */
    private fun setViewsElevationLyricsExpanded() {
        activity.runOnUiThread {

            setRecordingElevation(recordingExpandedElevation)
            activity.findViewById<CoordinatorLayout>(R.id.coordinatorLyrics).elevation = lyricsExpandedElevation
        }
    }

    /**
     * Runs its body only when entering expanded from some other state, so repeated expanded
     * callbacks cost nothing.
     */
    private fun handleLyricsBottomSheetStateExpanded() {

        if (lastBottomSheetState != BottomSheetBehavior.STATE_EXPANDED) {

            setControlsClickable(true)
            // The lyrics EditText is editable only while the sheet is expanded; the collapse
            // handler disables it again.
            activity.findViewById<EditText>(R.id.etRecordingLyrics).isEnabled = true

            // enable / disable scrolling of lyrics
            activity.findViewById<NestedScrollView>(R.id.nestedScrollViewRecordingLyricsEditText).setVerticalFadingEdgeEnabled(false)
            // Animates the scroll view's bottom margin down to 0 so it fills the panel, changing
            // the layout params in place and requesting a layout on each frame.
            val layoutParams = activity.findViewById<NestedScrollView>(R.id.nestedScrollViewRecordingLyricsEditText).layoutParams as ConstraintLayout.LayoutParams
            val animator = ValueAnimator.ofInt(layoutParams.bottomMargin, 0)
            animator.addUpdateListener { valueAnimator ->
                val interpolation = valueAnimator.animatedValue as Int
                layoutParams.bottomMargin = interpolation
                activity.findViewById<NestedScrollView>(R.id.nestedScrollViewRecordingLyricsEditText).requestLayout()
            }

            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Measured after the margin reaches 0 and the sheet is expanded, and this
                    // value is what the next collapse animates back to.
                    collapsedBottomMargin = computeLyricsBottomMargin()
                }
            })

            animator.duration = 150

            animator.start()

            // The state is recorded before the view model is told, so a viewState echo setting the
            // same state finds the guard already closed.
            lastBottomSheetState = bottomSheetBehaviorLyrics.state
            viewModel.maximizeLyrics()

        }
    }

    /**
     * The collapsed background and alphas are applied on every call, even when the guard below
     * skips the animation.
     */
    private fun handleLyricsBottomSheetStateCollapsed() {

        backgroundUpdatePending = true
        activity.findViewById<ConstraintLayout>(R.id.bottomSheetLyrics).setBackgroundColor(ContextCompat.getColor(activity,
            R.color.lyrics_recording_background_collapsed
        ))

        setControlsAlpha(0f)
        setIndicatorAlpha(1f)

        // Collapsed and half-expanded count as one state, so moving between them does not rerun
        // the animation or the minimizeLyrics call.
        if (lastBottomSheetState != BottomSheetBehavior.STATE_COLLAPSED &&
            lastBottomSheetState != BottomSheetBehavior.STATE_HALF_EXPANDED) {

            setControlsClickable(false)
            activity.findViewById<EditText>(R.id.etRecordingLyrics).isEnabled = false

            // enable / disable scrolling of lyrics
            activity.findViewById<NestedScrollView>(R.id.nestedScrollViewRecordingLyricsEditText).setVerticalFadingEdgeEnabled(true)
            val layoutParams = activity.findViewById<NestedScrollView>(R.id.nestedScrollViewRecordingLyricsEditText).layoutParams as ConstraintLayout.LayoutParams
            // Animates from the current margin to the margin last measured after expanding.
            val animator = ValueAnimator.ofInt(layoutParams.bottomMargin, collapsedBottomMargin)
            animator.addUpdateListener { valueAnimator ->
                val interpolation = valueAnimator.animatedValue as Int
                layoutParams.bottomMargin = interpolation
                activity.findViewById<NestedScrollView>(R.id.nestedScrollViewRecordingLyricsEditText).requestLayout()
            }

            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // The collapsed elevations are applied only once the margin animation has
                    // finished; in the skipped branch below they are applied at once.
                    updateElevations()
                }
            })

            animator.duration = 150

            animator.start()
            lastBottomSheetState = bottomSheetBehaviorLyrics.state
            viewModel.minimizeLyrics()
        } else {
            updateElevations()
        }
    }

    /**
     * Unlike the other handlers, hiding runs without a guard and resets the margin and fading edge
     * directly, with no animation.
     */
    private fun handleLyricsBottomSheetStateHidden() {
        backgroundUpdatePending = true
        activity.findViewById<ConstraintLayout>(R.id.bottomSheetLyrics).setBackgroundColor(ContextCompat.getColor(activity,
            R.color.lyrics_recording_background_collapsed
        ))
        updateElevations()

        val layoutParams = activity.findViewById<NestedScrollView>(R.id.nestedScrollViewRecordingLyricsEditText).layoutParams as ConstraintLayout.LayoutParams
        // Assigning the modified params back to the view is what requests the new layout here.
        layoutParams.bottomMargin = 0
        activity.findViewById<NestedScrollView>(R.id.nestedScrollViewRecordingLyricsEditText).layoutParams = layoutParams
        activity.findViewById<NestedScrollView>(R.id.nestedScrollViewRecordingLyricsEditText).setVerticalFadingEdgeEnabled(false)

        // Recording hidden makes the next collapse or expand pass its guard and animate from a
        // margin of 0.
        lastBottomSheetState = bottomSheetBehaviorLyrics.state
        viewModel.setLyricsGone()
        // The keyboard is closed because the lyrics EditText is no longer on screen.
        MiscUtils.hideSoftKeyboard(activity.findViewById(R.id.etRecordingLyrics))
    }

    companion object {

    }

}
