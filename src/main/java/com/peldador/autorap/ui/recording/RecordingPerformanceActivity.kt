/*
 * Runs the recording screen. It links a view model to the layout, the record button, the rap/talk
 * switch, a camera preview surface and an audio visualizer surface. When camera permission is
 * granted, it also sets up a carousel of lenses from a camera kit session. The view model
 * publishes LiveData and one-shot events, and the observers registered in onCreate show, hide or
 * animate views in response; user taps go back into view model calls. A lens is chosen by
 * scrolling the carousel: the snap listener calls applySnappedLens, which hands the lens to the
 * session's processor, and the processor's events are posted back through the main-thread handler.
 * Resources are released in lifecycle order: camera connections on pause, the lens query on stop,
 * and processor events and the session on destroy.
 */
package com.peldador.autorap.ui.recording

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.peldador.android.crm.Crm
import com.peldador.android.utils.NotificationCenter
import com.peldador.android.video.CameraUtils
import com.peldador.android.video.utils.LayoutUtils
import com.peldador.autorap.R
import com.peldador.autorap.databinding.ActivityRecordingPerformanceBinding
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.ui.AutorapAlert
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.ui.recording.custom_view.CircularProgressBar
import com.peldador.autorap.ui.recording.custom_view.LyricsUIHandler
import com.peldador.autorap.ui.recording.custom_view.PointerLocation
import com.peldador.autorap.ui.recording.custom_view.RecordingButton
import com.peldador.autorap.ui.recording.custom_view.RecordingButtonListener
import com.peldador.autorap.ui.recording.snap.AdaptableLens
import com.peldador.autorap.ui.recording.snap.CenterZoomLayoutManager
import com.peldador.autorap.ui.recording.snap.EmptyLens
import com.peldador.autorap.ui.recording.snap.ExcludeDecorationSnapHelper
import com.peldador.autorap.ui.recording.snap.LensItemDecoration
import com.peldador.autorap.ui.recording.snap.LensListAdapter
import com.peldador.autorap.ui.recording.snap.PlaceHolderLens
import com.peldador.autorap.ui.recording.snap.SnapOnScrollListener
import com.peldador.autorap.ui.recording.snap.tutorial.ViewHint
import com.peldador.autorap.ui.recording.snap.tutorial.ViewHintManager
import com.peldador.autorap.utils.BattleSong
import com.belrorix.camerakit.Session
import com.belrorix.camerakit.newSession
import com.belrorix.camerakit.lenses.LensesComponent
import java.io.Closeable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecordingPerformanceActivity : BaseActivity() {

    companion object {
        // Extras/Params
        private const val KEY_EXTRA_PREMIUM_PLAY_DEDUCTED = "KEY_EXTRA_PREMIUM_PLAY_DEDUCTED"
        private const val KEY_EXTRA_BATTLE = "KEY_EXTRA_BATTLE"

        private const val NOTIFICATION_HEADPHONES_PLUGGED_IN_STATUS_CHANGED = "NOTIFICATION_HEADPHONES_PLUGGED_IN_STATUS_CHANGED"

        /**
         * Packs both launch values into one bundle. The battle may be null; when it is present,
         * onCreate greys out the rap/talk switch and its label and removes the switch's click
         * listener.
         */
        @JvmStatic
        fun createIntent(callerContext: Context, isPremiumPlayDeducted: Boolean, battle: BattleSong?): Intent {
            val bundle = Bundle()
            bundle.putBoolean(KEY_EXTRA_PREMIUM_PLAY_DEDUCTED, isPremiumPlayDeducted)
            bundle.putParcelable(KEY_EXTRA_BATTLE, battle)
            val intent = Intent(callerContext, RecordingPerformanceActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * With a single value, the animator runs translationY from its current value to offset, so
         * offset is an absolute position, not a delta.
         */
        private fun translationAnimator(target: View, offset: Float): ObjectAnimator = ObjectAnimator.ofFloat(target, "translationY", offset)
    }

    /**
     * Assigned in onCreate before any observer or listener is registered; the headphone
     * notification observer reads it as well.
     */
    internal lateinit var viewModel: RecordingPerformanceViewModel
    private lateinit var lyricsUIHandler: LyricsUIHandler
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set once in onCreate and passed to the camera manager each time the camera preview starts.
     */
    private lateinit var watermark: Bitmap

    /**
     * Non-null only when the activity is being recreated; showCameraPreview turns it into the
     * startNow flag.
     */
    private var savedState: Bundle? = null

    // region Snap Lens Properties

    internal var snapSession: Session? = null
    /**
     * These start as no-op closers, so the close calls in onPause, onStop and onDestroy do nothing
     * until real subscriptions are assigned.
     */
    private var availableLensesQuery: Closeable = Closeable {}
    private var lensesProcessorEvents: Closeable = Closeable {}
    /**
     * The input and output connections are closed together by closeConnections, both on pause and
     * before moving to post-recording.
     */
    internal var cameraKitOutputConnection: Closeable = Closeable {}
    internal var cameraKitInputConnection: Closeable = Closeable {}

    // endregion

    // region Tutorial Properties
    private var rapOrTalkHintManager: ViewHintManager? = null
    /**
     * Created only when camera permission is granted; otherwise it stays null and the ?. calls on
     * it do nothing.
     */
    private var lensHintManager: ViewHintManager? = null

    //This is used to avoid the guide message hiding under the View Hints
    private var onHintDismissed: () -> Unit = {}
    /**
     * Both callbacks start as no-ops and are replaced by setInitialGuide before any hint manager
     * starts showing hints.
     */
    private var onFirstHintShown: () -> Unit = {}
    // endregion

    private val notificationObserver =
            java.util.Observer { _, arg ->
                val model = viewModel
                // The argument is cast but its value is not branched on, so a headphone change in
                // either direction interrupts through onInterrupted.
                arg as Boolean
                model.onInterrupted()
            }

    /**
     * Order matters: the view model must exist before the switch, lifecycle observers and carousel
     * are set up, and the carousel must exist before observers such as lensesList cast the
     * RecyclerView's adapter to LensListAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val song = intent.getParcelableExtra<BattleSong>(KEY_EXTRA_BATTLE)
        val binding = DataBindingUtil.setContentView<ActivityRecordingPerformanceBinding>(
                this, R.layout.activity_recording_performance
        )

        Crm.mute()

        // Use Data Binding
        binding.lifecycleOwner = this

        // Create a ViewModel the first time the system calls an activity's onCreate() method.
        viewModel = ViewModelProvider(this, RecordingPerformanceViewModelFactory(
                application,
                song,
                intent.getBooleanExtra(KEY_EXTRA_PREMIUM_PLAY_DEDUCTED, false),
                checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        )).get(RecordingPerformanceViewModel::class.java)
        // Inside this block, this is the view model, so startCountdown, audioManager,
        // lyricsViewModel and cameraManager all resolve to it, and the activity has to be named as
        // this@RecordingPerformanceActivity.
        viewModel.apply {

            // A tap on the rap/talk switch flips the audio mode (startCountdown(false) does the
            // flip and its countdown).
            findViewById<View>(R.id.rapOrTalkSwitch).setOnClickListener { startCountdown(false) }

            // The posted block runs after the listener above has been set. When a battle song is
            // present, it tints the switch grey, swaps in the disabled icons and clears that
            // listener, which leaves the switch inert.
            findViewById<View>(R.id.rapOrTalkSwitch).post {
                song?.let {
                    findViewById<View>(R.id.rapOrTalkSwitch).apply {
                        background.setTintList(AppCompatResources.getColorStateList(this@RecordingPerformanceActivity, R.color.body_text_grey))
                        findViewById<ImageView>(R.id.autoRapOff).setImageResource(R.drawable.autorap_off_disabled)
                        findViewById<ImageView>(R.id.autoRapOn).setImageResource(R.drawable.autorap_on_disabled)
                        setOnClickListener(null)
                    }
                }
            }
            findViewById<TextView>(R.id.autoRapText).post {
                song?.let {
                    findViewById<TextView>(R.id.autoRapText).setTextColor(ContextCompat.getColor(this@RecordingPerformanceActivity, R.color.body_text_grey))
                }
            }

            // Consume recording audio info
            audioManager.value?.also { manager ->
                manager.setSongDuration(findViewById<ProgressBar>(R.id.progressBarRecording).max)
            }

            // The handler wraps the view model's lyricsViewModel and is registered below as a
            // lifecycle observer, so it follows the activity's lifecycle.
            lyricsUIHandler = LyricsUIHandler(this@RecordingPerformanceActivity, this.lyricsViewModel)

            // this is the view model here, so the view model itself receives the activity's
            // lifecycle callbacks, as do its camera manager and, when present, its audio manager.
            lifecycle.addObserver(this)
            lifecycle.addObserver(cameraManager)
            audioManager.value?.also { manager ->
                lifecycle.addObserver(manager)
            }
            lifecycle.addObserver(lyricsUIHandler)
            // Bind model to the view
            binding.viewModel = this
        }
        savedState = savedInstanceState
        // Watermark, or a transparent 1x1 bitmap when the drawable is missing
        val dummyBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).also { it.eraseColor(0x00000000) }
        // When the watermark drawable is missing, the fully transparent 1x1 bitmap keeps watermark
        // initialised, so startRecording always receives a bitmap.
        watermark = ContextCompat.getDrawable(this, R.drawable.ic_watermark)?.toBitmap() ?: dummyBitmap

        // Set up the lens carousel only when the camera can be used
        if (viewModel.cameraManager.hasCameraPermission()) {
            //SnapCameraKit view
            snapSession = Session.newSession(this)
            val centerZoomLayoutManager = CenterZoomLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val snapHelper = ExcludeDecorationSnapHelper()
            snapHelper.attachToRecyclerView(findViewById(R.id.rvLens))
            // The two placeholders fill the carousel until cameraManager.lensesList submits the
            // real list. They carry distinct ids, and applySnappedLens ignores them.
            val placeHolderEmptyLens = PlaceHolderLens("-2")
            val placeHolder = AdaptableLens(placeHolderEmptyLens, null)
            val placeHolderEmptyLens2 = PlaceHolderLens("-3")
            val placeHolder2 = AdaptableLens(placeHolderEmptyLens2, null)
            val lensListAdapter = LensListAdapter().apply {
                submitList(mutableListOf(placeHolder, placeHolder2))
                // A tap does not apply the lens directly. It scrolls the tapped item by the
                // distance the snap helper computes to its snap position, and the lens is applied
                // from the snap listener.
                setOnLensClickListener { position: Int, _: AdaptableLens ->
                    val recyclerView = findViewById<RecyclerView>(R.id.rvLens)
                    // Returns without scrolling when the RecyclerView has no layout manager yet or
                    // when the tapped position has no laid-out view.
                    val layoutManager = recyclerView.layoutManager ?: return@setOnLensClickListener
                    val itemView = layoutManager.findViewByPosition(position) ?: return@setOnLensClickListener
                    snapHelper.calculateDistanceToFinalSnap(layoutManager, itemView)?.let { distance ->
                        recyclerView.smoothScrollBy(distance[0], distance[1])
                    }
                }
            }
            // getOrNull skips positions outside the current list; for example, a position of -1
            // (RecyclerView.NO_POSITION) finds no item and applies nothing.
            val onSnapPosChanged = { _: Int, snapPosition: Int ->
                lensListAdapter.setSelectedPosition(snapPosition)
                lensListAdapter.currentList.getOrNull(snapPosition)?.let { applySnappedLens(it.snapLens) }
                Unit
            }
            val lensCarouselSize = resources.getDimension(R.dimen.base_60).toInt()//Divide recycler view padding in two
            // The side padding lets the first and last items reach the screen centre. For example,
            // with a 1080 px wide screen and a 180 px item, each side gets 540 - 90 = 450 px.
            val recyclerViewPadding = (resources.displayMetrics.widthPixels / 2) - (lensCarouselSize / 2)
            with(findViewById<RecyclerView>(R.id.rvLens)) {
                setHasFixedSize(false)
                layoutManager = centerZoomLayoutManager
                adapter = lensListAdapter
                addItemDecoration(LensItemDecoration(this@RecordingPerformanceActivity))
                setPaddingRelative(recyclerViewPadding,0,recyclerViewPadding,0)
                addOnScrollListener(SnapOnScrollListener(snapHelper, onSnapPosChanged))
            }
            // Query the lenses available for this group id; each result is handed to
            // the view model's handleLensResponse.
            val lensesQueryCriteria = LensesComponent.Repository.QueryCriteria.Available(setOf("5757464578359296"))
            // The returned closer is kept so that onStop can end this repository subscription.
            availableLensesQuery = snapSession!!.lenses.getRepository().observe(lensesQueryCriteria, LensesRepositoryResultConsumer(this))
            // Keeps a live subscription to the lens processor events.
            lensesProcessorEvents = snapSession!!.lenses.getProcessor().observe { event ->
                mainHandler.post {
                    hideLensOverlay()
                    if (event is LensesComponent.Processor.Event.Applied) {
                        onLensCarouselReady()
                    }
                }
            }

            // The lens hint is only queued here; it starts showing when isProcessing turns false.
            val lensHint = ViewHint.Builder(findViewById<View>(R.id.ivLenses))
                    .message("Tap here\nto use a lens")
                    .addMotionEventActions(1)
                    .offset(0, - resources.getDimensionPixelSize(R.dimen.base_12))
                    .size(resources.getDimensionPixelSize(R.dimen.base_117), resources.getDimensionPixelSize(R.dimen.base_55))
                    .build()
            // Sets the guide callbacks before the hint manager is created, so the first hint shown
            // already moves the guide text.
            setInitialGuide()
            lensHintManager = ViewHintManager("LensTutorial", this).enqueue(lensHint)
        }

        viewModel.resetEvent.observe(this, EventObserver {
            resetUi()
        })

        // The lens button is enabled only while nothing is processing, and the end of processing
        // is what starts the queued lens hints. Without camera permission, neither happens.
        viewModel.isProcessing.observe(this, Observer { showOrHide ->
            if (viewModel.cameraManager.hasCameraPermission()) {
                findViewById<ImageView>(R.id.ivLenses).isEnabled = !showOrHide
                if (!showOrHide) {
                    lensHintManager?.startShowingHints(onFirstHintShown, onHintDismissed)
                }
            }
        })

        viewModel.tutorialEvent.observe(this, EventObserver { showRapOrTalkTutorial() })

        // The carousel opens only when a camera kit session exists, meaning camera permission was
        // granted at creation.
        viewModel.openCarouselEvent.observe(this, EventObserver {
            snapSession?.let {
                dismissRapOrTalkTutorial()
            }
        })

        // Any value other than true, including null, removes the preview surface; removing it
        // destroys the surface, which finishes the camera recording through the surface callback.
        viewModel.cameraActive.observe(this, Observer { active ->
            if (active == true) showCameraPreview() else removeCameraPreview()
        })

        viewModel.showTooShort.observe(this, Observer { showOrHide ->
            if (showOrHide) {
                // The 300 ms delayed reset can be cancelled by resetUi or onDestroy, because both
                // clear all of mainHandler's pending callbacks.
                mainHandler.postDelayed({
                    setCarouselAndRecordVisibility()
                }, 300L)
            }
        })

        viewModel.goToPostRecordingEvent.observe(this, EventObserver {
            // The camera kit connections are closed before the post-recording step runs.
            closeConnections()
            RecordingPerformanceActivityAddObservers7(this).invoke(it)
        })

        viewModel.recordingDoneEvent.observe(this, EventObserver {
            resetCameraAndLenses()
        })

        viewModel.exitDialogEvent.observe(this, EventObserver(RecordingPerformanceActivityAddObservers9(this)))
        // applySnappedLens sets this to true when a lens starts applying and posts false from the
        // processor callback, so the overlay covers exactly the time spent applying.
        viewModel.cameraManager.processingLiveData.observe(this, Observer { showOrHide ->
            if (showOrHide) showLensApplying() else hideLensOverlay()
        })

        viewModel.cameraManager.previewInput.observe(this, EventObserver(RecordingPerformanceActivityAddObservers12(this)))

        viewModel.cameraManager.drawingOutput.observe(this, EventObserver(RecordingPerformanceActivityAddObservers13(this)))
        // The submitted list replaces the two placeholder lenses installed in onCreate.
        viewModel.cameraManager.lensesList.observe(this, EventObserver { lenses ->
            (findViewById<RecyclerView>(R.id.rvLens).adapter as LensListAdapter).submitList(lenses)
        })

        viewModel.modeChanged.observe(this, RapOrTalkSwitchObserver(this))
        viewModel.closeCarouselEvent.observe(this, EventObserver {
            setCarouselAndRecordVisibility()
        })

        // The granted result goes to setCameraPermissionResult, which hides the lens button and
        // starts playback with that flag.
        viewModel.cameraPermissionGranted.observe(this, Observer { granted ->
            setCameraPermissionResult(granted)
        })

        viewModel.audioBarsVisible.observe(this, RecordingPerformanceActivityAddObservers6(this))

        // The record button follows the view model's play state (idle, playing, sweeping).
        viewModel.playButtonState.observe(this, PlayButtonStateObserver(this))

        // bind to the AudioManager level change data stream
        viewModel.audioManager.value?.progress!!.observe(this, Observer { level ->
            findViewById<ProgressBar>(R.id.progressBarRecording).progress = level.toInt()
        })
        // Add button touch listeners
        findViewById<RecordingButton>(R.id.buttonRecording)
                .setListener(object : RecordingButtonListener {
                    override fun onPlay() {
                        // Playback is told whether the record button currently carries a lens.
                        viewModel.startPlayback(findViewById<RecordingButton>(R.id.buttonRecording).hasLens())
                    }

                    override fun onSweepAnimationEnded() {
                        viewModel.resumePlayback()
                    }

                    override fun onPause() {
                        viewModel.onPauseTapped()
                    }

                    // An interrupted sweep cancels it in the view model, restores the default UI
                    // and removes any applied lens.
                    override fun onSweepAnimationInterrupted(hasLens: Boolean) {
                        viewModel.cancelSweep()
                        resetUi()
                        clearLensSelection()
                    }
                })

        findViewById<AppCompatImageButton>(R.id.buttonRecordingBack).setOnClickListener {
            viewModel.handleExit(true, ExitDialogErrorType.CLOSE_FROM_X)
        }
        // Opening the carousel first closes the lens hint, then dismissRapOrTalkTutorial shows the
        // carousel before the state is tracked.
        findViewById<ImageView>(R.id.ivLenses).setOnClickListener {
            lensHintManager?.dismissCurrentHint()
            dismissRapOrTalkTutorial()
            viewModel.trackCarouselState(viewModel.openCarouselLabel)
        }
        // Closing the carousel clears the applied lens effect, hides the carousel and lens button,
        // and brings back the record button.
        findViewById<ImageView>(R.id.ivCloseLensCarousel).setOnClickListener {
            resetCameraAndLenses()
            viewModel.trackCarouselState(viewModel.closeCarouselLabel)
        }
    }

    /**
     * Both tutorial callbacks are rebuilt from this activity each time a hint manager is about to
     * start, replacing the previous ones.
     */
    private fun setInitialGuide() {
        onFirstHintShown = TutorialTranslateAction(this)

        onHintDismissed = TutorialResetAction(this)
    }

    private fun hideLensOverlay(){
        findViewById<ProgressBar>(R.id.pbLensApply).visibility = View.GONE
        findViewById<ImageView>(R.id.ivLensOverlay).visibility = View.GONE
    }

    /**
     * Called from onPause and before leaving for post-recording; it only closes, and never
     * reopens, the two connections.
     */
    internal fun closeConnections() {
        cameraKitInputConnection.close()
        cameraKitOutputConnection.close()
    }

    override fun onBackPressed() {
        viewModel.apply {
            // Back first minimizes the expanded lyrics panel; only when it is not expanded does
            // it open the exit dialog as an interruption.
            if (lyricsViewModel.isMaximized()) {
                lyricsViewModel.minimizeLyrics()
            } else {
                handleExit(true, ExitDialogErrorType.INTERRUPTION)
            }
        }
    }

    /**
     * Hide Lens CTA.
     */
    private fun hideLensButton() {
        // Disables the button as well as hiding it, so no click reaches it until
        // onLensCarouselReady enables it again.
        findViewById<ImageView>(R.id.ivLenses).isEnabled = false
        findViewById<ImageView>(R.id.ivLenses).visibility = View.GONE
    }

    /**
     * The lens button comes back only when the camera is active and permission is held. The lens
     * progress ring is then reset to 0 with a 0 ms duration, so it jumps there at once. The play
     * button is shown in every case.
     */
    private fun onLensCarouselReady(){
        if(viewModel.cameraActive.value == true && viewModel.cameraManager.hasCameraPermission()){
            findViewById<ImageView>(R.id.ivLenses).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivLenses).isEnabled = true
            findViewById<RecordingButton>(R.id.buttonRecording)
                .findViewById<CircularProgressBar>(R.id.progressLensRecordButton).animateProgress(0f, 0L)
        }
        viewModel.showPlayButton.value = true
    }

    /**
     * Keeping the screen on and the headphone subscription both start here and are both undone in
     * onPause, so they last only while the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        NotificationCenter.getInstance().addObserver(NOTIFICATION_HEADPHONES_PLUGGED_IN_STATUS_CHANGED, notificationObserver)
    }

    /**
     * Stops playback in the view model and also stops the button's playing state, so the UI does
     * not keep showing playback.
     */
    override fun onAudioFocusLost() {
        super.onAudioFocusLost()
        viewModel.stopPlayback()
        findViewById<RecordingButton>(R.id.buttonRecording).stopPlaying()
    }

    /**
     * The recording button is stopped on every pause, not only on loss of audio focus.
     */
    override fun onPause() {
        super.onPause()
        findViewById<RecordingButton>(R.id.buttonRecording).stopPlaying()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        NotificationCenter.getInstance().removeObserver(NOTIFICATION_HEADPHONES_PLUGGED_IN_STATUS_CHANGED, notificationObserver)

        // Release the Snap camera connections.
        closeConnections()

    }

    /**
     * Ends the lens repository query that onCreate started.
     */
    override fun onStop() {
        super.onStop()
        availableLensesQuery.close()
    }

    /**
     * Order matters: processor events are closed first, then the pending handler callbacks are
     * dropped so that posted overlay or button updates cannot run after teardown. Finally the
     * session is closed and nulled, so any later snapSession?. call does nothing.
     */
    override fun onDestroy() {
        lensesProcessorEvents.close()
        mainHandler.removeCallbacksAndMessages(null)
        snapSession?.close()
        snapSession = null
        super.onDestroy()
    }

    /**
     * A new SurfaceView is created only when the root is empty, so repeated cameraActive=true
     * values reuse the existing surface. Its destruction ends the camera recording.
     */
    private fun showCameraPreview() {
        // Configure the Surface if not already

        if (findViewById<FrameLayout>(R.id.frameRecordingCameraSurfaceRoot).childCount == 0) {
            SurfaceView(this)
                    .apply {
                        this@RecordingPerformanceActivity.findViewById<FrameLayout>(R.id.frameRecordingCameraSurfaceRoot).addView(this)
                        holder.addCallback(object : SurfaceHolder.Callback {
                            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                            }

                            override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
                            }

                            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                                viewModel.cameraManager.finishRecording()
                            }
                        })
                    }
        }

        // Start the camera preview
        viewModel.cameraManager.run {
            // The camera draws into the last child of the root, which is the surface added above.
            // startNow is true only when the activity was recreated from a saved state.
            this.startRecording(
                    (findViewById<FrameLayout>(R.id.frameRecordingCameraSurfaceRoot).let { it.getChildAt(it.childCount - 1) }) as SurfaceView,

                    watermark,
                    CameraUtils.getCameraDisplayOrientation(this@RecordingPerformanceActivity),
                    LayoutUtils.getRealScreenSize(windowManager.defaultDisplay),
                    startNow = savedState != null
            )
        }
    }

    /**
     * Removing the surface view destroys its surface, which calls finishRecording through the
     * callback added in showCameraPreview.
     */
    private fun removeCameraPreview() {
        findViewById<FrameLayout>(R.id.frameRecordingCameraSurfaceRoot).removeAllViews()
    }

    /**
     * Reuses the last child surface if one exists; otherwise it creates one. The audio manager is
     * attached on both surface creation and surface change, so it also picks up a resized surface.
     */
    internal fun showAudioVisualizer() {
        with(findViewById<FrameLayout>(R.id.frameRecordingAudioVisualizerSurfaceRoot)) {
            val viewAlreadyExist = childCount != 0

            val audioVisualizerSurfaceView = when (viewAlreadyExist) {
                true -> getChildAt(childCount - 1) as SurfaceView
                else -> SurfaceView(this@RecordingPerformanceActivity)
            }

            audioVisualizerSurfaceView
                    .apply {
                        holder.addCallback(object : SurfaceHolder.Callback {
                            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                                viewModel.audioManager.value?.also { manager ->
                                    manager.attach(audioVisualizerSurfaceView)
                                }
                            }

                            override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
                                viewModel.audioManager.value?.also { manager ->
                                    manager.attach(audioVisualizerSurfaceView)
                                }
                            }

                            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                            }
                        })
                    }
            // The new view is added only after its callback is registered, so the callback
            // receives surfaceCreated.
            if (!viewAlreadyExist) {
                addView(audioVisualizerSurfaceView)
            }
        }
    }

    internal fun removeAudioVisualizer() {
        findViewById<FrameLayout>(R.id.frameRecordingAudioVisualizerSurfaceRoot).removeAllViews()
    }

    /**
     * Titles and actions are kept as pairs, and the tapped index i runs action i. For example,
     * with canSaveEarly true and canBeCanceled false, the items are Retry, Delete and Save early,
     * and index 2 runs the end-recording action.
     */
    internal fun showExitDialog(data: ExitDialogData) {

        val buttonsTitlesToFunctionsList: MutableList<Pair<String, () -> Unit>> = mutableListOf(
                Pair(getString(R.string.recording_dialog_cancel_button_retry), ExitDialogCompleteAction(this)),
                Pair(getString(R.string.recording_dialog_cancel_button_delete_recording), ExitDialogSessionCloseAction(this))
        )
        val iconIds: MutableList<Int> = mutableListOf(
                R.drawable.ic_recording_dialog_cancel_retry,
                R.drawable.ic_recording_dialog_cancel_delete_recording
        )

        // Add Save early button if allowed
        if (data.canSaveEarly) {
            buttonsTitlesToFunctionsList.add(Pair(
                    getString(R.string.recording_dialog_cancel_button_save_early), ExitDialogEndRecordingAction(this)
            ))
            iconIds.add(R.drawable.ic_recording_dialog_cancel_save)
        }

        // Add Cancel button if allowed
        if (data.canBeCanceled) {
            buttonsTitlesToFunctionsList.add(Pair(
                    getString(R.string.recording_dialog_cancel_button_cancel)
            ) {
                viewModel.startPlayback(PlayButtonState.Playing.usingLenses)
            }
            )
        }

        AutorapAlert.Builder(this)
                // A list dialog shows only its title above the items, so the message goes there.
                .setTitleTextSize(resources.getDimensionPixelSize(R.dimen.text_size_caption))
                .apply {
                    // Types other than INTERRUPTION and PREPARING, such as CLOSE_FROM_X, leave the
                    // dialog without a title.
                    when (data.exitDialogErrorType) {
                        ExitDialogErrorType.INTERRUPTION -> {
                            setTitle(R.string.recording_performance_interruption_error)
                        }
                        ExitDialogErrorType.PREPARING    -> {
                            setTitle(R.string.recording_performance_processing_error)
                        }
                        else                             -> Unit
                    }
                }
                .setItems(buttonsTitlesToFunctionsList.map { it.first }.toTypedArray(), iconIds.toIntArray()
                ) { _, i ->
                    buttonsTitlesToFunctionsList.map { it.second }[i].invoke()
                }.create().show()

    }


    /**
     * The switch is disabled for the length of the slide so that taps cannot start a second
     * animation.
     */
    internal fun slideRapOrTalkSwitch() {

        findViewById<View>(R.id.rapOrTalkSwitch).apply { isEnabled = false }


        val positionDefaultX = IntArray(2)
        findViewById<View>(R.id.rapOrTalkSwitch).findViewById<ImageView>(R.id.autoRapOff)
                .getLocationInWindow(positionDefaultX)

        val positionNewX = IntArray(2)
        findViewById<View>(R.id.rapOrTalkSwitch).findViewById<ImageView>(R.id.autoRapOn)
                .getLocationInWindow(positionNewX)

        // The slide distance is the horizontal gap between the two icons in window coordinates.
        // For example, with the off icon at x=100 and the on icon at x=160, xTo is 60.
        val xTo = positionNewX[0] - positionDefaultX[0]

        // When the mode is off, the off icon slides +xTo toward the on position; when it is on,
        // the on icon slides -xTo back. The !! requires modeToggle to be set before the slide.
        when (viewModel.modeToggle.value!!) {
            false -> {
                val anim = TranslateAnimation(0f,
                        xTo.toFloat(), 0f, 0f)
                anim.duration = 200L
                findViewById<View>(R.id.rapOrTalkSwitch).findViewById<ImageView>(R.id.autoRapOff).startAnimation(anim)
            }
            true  -> {
                val anim = TranslateAnimation(0f,
                        -xTo.toFloat(), 0f, 0f)
                anim.duration = 200L
                findViewById<View>(R.id.rapOrTalkSwitch).findViewById<ImageView>(R.id.autoRapOn).startAnimation(anim)
            }
        }
        //Re-enable the switch once the animation finishes
        lifecycleScope.launch {
            delay(200)
            findViewById<View>(R.id.rapOrTalkSwitch).apply { isEnabled = true }
        }
    }

    private fun clearLensSelection() {
        // Removes the effect from the camera, resets the view model's lens to the empty lens and
        // blanks the title text and its icons.
        snapSession?.lenses?.getProcessor()?.clear()
        viewModel.lens = EmptyLens()
        findViewById<TextView>(R.id.tvLensTitle).text = ""
        findViewById<TextView>(R.id.tvLensTitle).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * The lens the carousel settles on goes to the camera: the empty lens clears the current one,
     * the placeholders shown before the real list arrives do nothing, and any other lens is applied
     * with the applying overlay shown until the processor reports back.
     */
    private fun applySnappedLens(lens: LensesComponent.Lens) {
        when (lens) {
            is EmptyLens -> clearLensSelection()
            is PlaceHolderLens -> Unit
            else -> snapSession?.let { session ->
                viewModel.cameraManager.processingLiveData.value = true
                // The value is set directly because this runs on the main thread. The callback
                // uses postValue, which LiveData accepts from any thread.
                viewModel.lens = lens
                session.lenses.getProcessor().apply(lens) { applied ->
                    viewModel.cameraManager.processingLiveData.postValue(false)
                    viewModel.lensApplied.postValue(applied)
                }
            }
        }
    }

    /**
     * Shows the progress spinner and the overlay, and stops any animation still running on the
     * overlay.
     */
    private fun showLensApplying() {
        findViewById<ProgressBar>(R.id.pbLensApply).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivLensOverlay).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivLensOverlay).clearAnimation()
    }

    /**
     * Also stops the button's playing state and re-enables it, since dismissRapOrTalkTutorial
     * leaves it invisible and disabled.
     */
    private fun showRecordButton() {
        findViewById<RecordingButton>(R.id.buttonRecording).visibility = View.VISIBLE
        findViewById<RecordingButton>(R.id.buttonRecording).stopPlaying()
        findViewById<RecordingButton>(R.id.buttonRecording).isEnabled = true
        findViewById<ProgressBar>(R.id.progressBarRecording).visibility = View.VISIBLE
    }

    /**
     * Lens clicks are switched off together with hiding the group, so the hidden carousel ignores
     * taps; the safe cast skips that step if the adapter is not a LensListAdapter.
     */
    private fun hideLensCarousel() {
        findViewById<RecyclerView>(R.id.rvLens).adapter
                .let {
                    (it as? LensListAdapter)?.clickEnabled = false
                    findViewById<Group>(R.id.lensCarouselGroup).visibility = View.GONE
                }

    }

    /**
     * Unlike setCarouselAndRecordVisibility, this also clears the lens effect and hides the lens
     * button.
     */
    private fun resetCameraAndLenses() {
        snapSession?.lenses?.getProcessor()?.clear()
        hideLensCarousel()
        hideLensButton()
        showRecordButton()
    }

    private fun setCarouselAndRecordVisibility() {
        hideLensCarousel()
        showRecordButton()
    }


    /**
     * Hides the lens button and starts playback.
     */
    private fun setCameraPermissionResult(granted: Boolean) {
        hideLensButton()
        viewModel.showPlayButton.value = false
        // The permission result goes in the same argument position that onPlay fills with the
        // button's hasLens value.
        viewModel.startPlayback(granted)
    }

    /**
     * Shows the lens carousel in place of the record button.
     */
    private fun dismissRapOrTalkTutorial() {
        rapOrTalkHintManager?.dismissCurrentHint()
        (findViewById<RecyclerView>(R.id.rvLens).adapter as LensListAdapter).clickEnabled = true
        findViewById<Group>(R.id.lensCarouselGroup).visibility = View.VISIBLE
        hideLensButton()
        // Moves the switch beside the close-carousel button and hides its label.
        setRapOrTalkSwitchPosition(isToggleChecked = true)
        with(findViewById<RecordingButton>(R.id.buttonRecording)) {
            visibility = View.INVISIBLE
            isEnabled = false
        }
        findViewById<ProgressBar>(R.id.progressBarRecording).visibility = View.GONE
        // Setting cameraActive to true makes the cameraActive observer call showCameraPreview.
        viewModel.cameraActive.value = true
    }

    private fun showRapOrTalkTutorial() {
        val hint = ViewHint.Builder(findViewById<View>(R.id.rapOrTalkSwitch))
                .message(resources.getString(R.string.hint_text_auto_rap))
                .addMotionEventActions(1)
                .offset(0, -resources.getDimensionPixelSize(R.dimen.base_13))
                .pointerLocation(PointerLocation.ON_THE_BOTTOM)
                .size(resources.getDimensionPixelSize(R.dimen.base_118), resources.getDimensionPixelSize(R.dimen.base_55))
                .build()
        // Rebuilds the tutorial callbacks so this hint moves the guide text and resets it on
        // dismissal.
        setInitialGuide()
        // The current hint is dismissed and the passed flag reset before the hint is added, so the
        // tutorial shows again on every tutorialEvent.
        val hintManager = ViewHintManager("RapOrTalkTutorial", this).apply {
            dismissCurrentHint()
            resetTutorialPassed()
            enqueue(hint).startShowingHints(onFirstHintShown, onHintDismissed)
        }
        // Kept so that opening the carousel can dismiss this hint.
        rapOrTalkHintManager = hintManager
    }

    /**
     * Resets the UI elements to their default state.
     */
    private fun resetUi() {
        // Drops pending main-handler work first, including the 300 ms carousel reset and posted
        // processor events, so none of it can undo the reset.
        mainHandler.removeCallbacksAndMessages(null)
        hideLensCarousel()
        showRecordButton()
        // Runs while cameraActive still holds its old value, so the lens button reappears if the
        // camera was active; the camera is deactivated two lines later.
        onLensCarouselReady()
        hideLensOverlay()
        viewModel.cameraActive.value = false
        setRapOrTalkSwitchPosition(isToggleChecked = false)
    }

    /**
     * The switch is re-anchored by rewriting its constraint parameters; startToEnd is cleared
     * first because only the unchecked layout sets it. Assigning layoutParams back triggers a new
     * layout pass.
     */
    private fun setRapOrTalkSwitchPosition(isToggleChecked: Boolean) {
        val rapOrTalkSwitch = findViewById<View>(R.id.rapOrTalkSwitch)
        (rapOrTalkSwitch.layoutParams as ConstraintLayout.LayoutParams)
                .let {
                    it.startToEnd = ConstraintLayout.LayoutParams.UNSET
                    when (isToggleChecked) {
                        // Checked means the carousel layout: the switch is pinned to the root's
                        // end with a 16 dp margin and centred vertically on the close-carousel
                        // button.
                        true -> {
                            findViewById<TextView>(R.id.autoRapText).visibility = View.INVISIBLE
                            it.endToEnd = findViewById<ConstraintLayout>(R.id.recordingRoot).id
                            it.bottomToBottom = findViewById<ImageView>(R.id.ivCloseLensCarousel).id
                            it.topToTop = findViewById<ImageView>(R.id.ivCloseLensCarousel).id
                            it.marginEnd = resources.getDimension(R.dimen.base_16).toInt()
                            rapOrTalkSwitch.layoutParams = it
                        }
                        else -> {
                            it.endToEnd = findViewById<ConstraintLayout>(R.id.recordingRoot).id
                            it.bottomToBottom = findViewById<RecordingButton>(R.id.buttonRecording).id
                            it.startToEnd = findViewById<RecordingButton>(R.id.buttonRecording).id
                            it.topToTop = findViewById<RecordingButton>(R.id.buttonRecording).id
                            it.marginEnd = 0
                            rapOrTalkSwitch.layoutParams = it
                            lifecycleScope.launch {
                                delay(200)
                                findViewById<TextView>(R.id.autoRapText).visibility = View.VISIBLE
                            }
                        }
                    }
                }
    }


    /**
     * Moves the guide text, its background and the additional message together to translationY fl
     * over 250 ms with an accelerating curve, keeping the three views aligned.
     */
    internal fun setGuideTranslation(fl: Float){
        findViewById<TextView>(R.id.textViewRecordingRecordingTextInitialGuide).let { textView ->
            val textGuideAnim = translationAnimator(textView, fl)
            val background = findViewById<View>(R.id.viewRecordingRecordingInitialGuideBackground)
            val backgroundGuideAnim = translationAnimator(background, fl)
            val additionalMessage = findViewById<TextView>(R.id.textViewRecordingRecordingTextInitialGuideAdditionalMessage)
            val additionalMessageAnim = translationAnimator(additionalMessage, fl)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(textGuideAnim, backgroundGuideAnim, additionalMessageAnim)
            animatorSet.interpolator = AccelerateInterpolator()
            animatorSet.duration = 250
            animatorSet.start()
        }
    }

}
