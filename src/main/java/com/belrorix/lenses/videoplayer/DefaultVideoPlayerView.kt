/*
 * A TextureView that drives a video player from a stream of models and keeps its own scale and
 * rotation matched to the video. Models passed to accept are paired with the model before them,
 * and each change becomes a batch of player actions such as swapping the source, seeking, pausing
 * or playing. runOnPlayer posts each action to a dedicated worker looper, so all player calls come
 * from that one thread. Other streams combine aspect ratio with rotation to transform the view on
 * the main thread, and combine progress with the model to seek back to the start. One
 * DisposableBag holds every subscription plus the player release and view detach, so dispose tears
 * all of it down together.
 */
package com.belrorix.lenses.videoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.TextureView
import android.view.ViewGroup
import com.belrorix.camerakit.internal.Completion
import com.belrorix.camerakit.internal.CompletionEmitterImpl
import com.belrorix.camerakit.internal.CompletionSubject
import com.belrorix.camerakit.internal.ControlAppearancePresenter
import com.belrorix.camerakit.internal.DisposableBag
import com.belrorix.camerakit.internal.DisposableFactory
import com.belrorix.camerakit.internal.DisposableResource
import com.belrorix.camerakit.internal.DisposedState
import com.belrorix.camerakit.internal.EventStream
import com.belrorix.camerakit.internal.ImageRotation
import com.belrorix.camerakit.internal.InitialModelProvider
import com.belrorix.camerakit.internal.LooperFactory
import com.belrorix.camerakit.internal.PauseAction
import com.belrorix.camerakit.internal.PausedModel
import com.belrorix.camerakit.internal.PlayAction
import com.belrorix.camerakit.internal.PlayerAction
import com.belrorix.camerakit.internal.PlayerStateListener
import com.belrorix.camerakit.internal.PlayingModel
import com.belrorix.camerakit.internal.ProgressUpdater
import com.belrorix.camerakit.internal.RemoveListenerAction
import com.belrorix.camerakit.internal.SeekAction
import com.belrorix.camerakit.internal.SetFlagAction
import com.belrorix.camerakit.internal.StreamCombiner
import com.belrorix.camerakit.internal.UserAgentDataSourceFactory
import com.belrorix.camerakit.internal.ValueSubject
import com.belrorix.camerakit.internal.VideoPlayerFactory
import com.belrorix.camerakit.internal.VideoPlayerModel
import com.belrorix.camerakit.internal.VideoPlayerView
import com.belrorix.camerakit.internal.VideoPlayerViewListener
import com.belrorix.camerakit.internal.VideoSourceFactory
import com.belrorix.camerakit.internal.VideoSourceSetter
import com.belrorix.camerakit.internal.plusAssign

import java.util.ArrayList

class DefaultVideoPlayerView(
    context: Context,
    attrs: AttributeSet?
) : TextureView(context, attrs), VideoPlayerView, DisposableResource {
    companion object {
        private const val STATE_NONE = 0

        // Pairs every model with the one emitted before it, starting from the given model.
        private fun combineWithVideoModel(
            state: ValueSubject<VideoPlayerModel>,
            model: PlayingModel
        ): EventStream<Pair<VideoPlayerModel, VideoPlayerModel>> =
            state.scan(Pair<VideoPlayerModel, VideoPlayerModel>(model, model)) { pair, value ->
                Pair(pair.second, value)
            }
    }

    private val aspectRatioSubject: ValueSubject<Float> = ValueSubject.create()
    /**
     * Playback progress, compared against PlayingModel.endPosition in init and exposed read-only
     * as modelState.
     */
    private val playbackSubject = ValueSubject.create<Float>()
    /**
     * Fed by the model pipeline with the current rotation whenever a PlayingModel is applied.
     */
    private val rotationSubject = ValueSubject.create<ImageRotation>()
    private val modelSubject = ValueSubject.create<VideoPlayerModel>()
    private val listener = VideoPlayerViewListener(this)
    private val mediaSourceFactory =
        VideoSourceFactory(UserAgentDataSourceFactory(context, "DefaultVideoPlayerView"))
    /**
     * View properties such as scale and rotation are set through this handler on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Every player action, the release and the progress updater run on this looper, so player
     * calls execute one at a time in the order they were posted.
     */
    private val workerLooper: Looper = LooperFactory.create("DefaultVideoPlayerView")
    private val workerHandler = Handler(workerLooper)
    /**
     * Every access in this class happens inside runnables posted to workerHandler, so the player
     * is created lazily on the worker thread.
     */
    private val exoPlayer by lazy(VideoPlayerFactory(this))
    // State listener of the most recent source load, removed before the next source is set.
    private var sourceStateListener: PlayerStateListener? = null
    /**
     * Assigned once, at the end of init.
     */
    private val disposables: DisposableBag
    private val modelState: ControlAppearancePresenter<Float>

    /**
     * Pushes the model into modelSubject; the init pipeline compares it with the previous model to
     * decide which player actions to run.
     */
    override fun accept(model: VideoPlayerModel) {
        modelSubject.onNext(model)
    }

    // Runs the action on the worker thread and completes once it has run.
    private fun runOnPlayer(action: PlayerAction) =
        Completion.create { emitter ->
            workerHandler.post {
                // If the subscriber was disposed before this runnable ran, for example because
                // switchMapCompletable moved to a newer model, the action is skipped and never
                // touches the player.
                val createEmitter = emitter as CompletionEmitterImpl
                if (!createEmitter.isDisposed()) {
                    action.perform(exoPlayer)
                    // Completes the emitter unless it has already been disposed.
                    if (createEmitter.get() !== DisposedState.DISPOSED) {
                        // getAndSet marks the emitter disposed in one step, so onComplete fires at
                        // most once, and the finally block disposes the previous resource even if
                        // onComplete throws.
                        val previous = createEmitter.getAndSet(DisposedState.DISPOSED) as DisposableResource?
                        if (previous !== DisposedState.DISPOSED) {
                            try {
                                createEmitter.downstream.onComplete()
                            } finally {
                                previous?.dispose()
                            }
                        }
                    }
                }
            }
        }

    /**
     * Release runs after everything already queued on the worker, and quitSafely then stops the
     * looper once that release message has run.
     */
    private fun scheduleRelease() {
        workerHandler.post {
            exoPlayer.release()
            workerLooper.quitSafely()
        }
    }

    /**
     * Disposing the bag also schedules the player release and detaches the view, both registered
     * in init.
     */
    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.disposed

    /**
     * Center-crops the video. For example, a 1080x1920 view with ratio 16/9 and NORMAL rotation
     * gives viewRatio 0.5625 < 1.778, so the target is 3413x1920: scaleX ≈ 3.16 and scaleY = 1.
     */
    internal fun updateVideoTransform(screenRatio: Float, rotation: ImageRotation) {
        mainHandler.post {
            // For 90 and 270 degrees the content is turned, so the view's width and height are
            // swapped before comparing ratios.
            val viewSize: Pair<Float, Float> = when (rotation) {
                ImageRotation.NORMAL,
                ImageRotation.ROTATED_180 -> width.toFloat() to height.toFloat()
                else -> height.toFloat() to width.toFloat()
            }
            val viewRatio = viewSize.first / viewSize.second
            // Whichever side is too short is stretched to reach screenRatio while the other side
            // is kept, so the target always covers the view.
            val (targetWidth, targetHeight) = if (viewRatio < screenRatio) {
                val targetWidth = screenRatio * viewSize.second
                targetWidth to viewSize.second
            } else {
                val targetHeight = viewSize.first / screenRatio
                viewSize.first to targetHeight
            }
            // Scales are relative to the unrotated view size, so they are divided by width and
            // height rather than by viewSize.
            scaleX = targetWidth / width
            scaleY = targetHeight / height
            this.rotation = when (rotation) {
                ImageRotation.NORMAL -> 0F
                ImageRotation.ROTATED_90 -> 90F
                ImageRotation.ROTATED_180 -> 180F
                ImageRotation.ROTATED_270 -> 270F
            }
        }
    }

    init {
        val progressUpdater = ProgressUpdater(this)
        val disposables = DisposableBag()
        // combineLatest emits only after both an aspect ratio and a rotation have arrived, then
        // again on every later change of either.
        disposables += StreamCombiner.combineLatest(aspectRatioSubject, rotationSubject)
            .forEach { (videoAspectRatio, rotation) ->
                updateVideoTransform(videoAspectRatio, rotation)
            }
        // Seeks back to the start once playback reaches the end position.
        disposables += StreamCombiner.combineLatest(playbackSubject, modelSubject)
            .filter { (progress, model) ->
                model is PlayingModel && progress > model.endPosition - 0.01
            }
            .flatMapCompletable { (_, model) ->
                runOnPlayer(SeekAction((model as PlayingModel).startPosition))
            }
            .subscribe()
        // The first pair emitted is dropped by skip, and switchMapCompletable cancels the actions
        // of an older model that are still pending when a newer model arrives.
        disposables += combineWithVideoModel(modelSubject, InitialModelProvider.initialModel())
            .skip(1L)
            .switchMapCompletable { (previous, current) ->
                val completions = ArrayList<Completion>()
                if (previous.source != current.source) {
                    val source = current.source
                    // sourceReady is handed to the new listener, and the chain waits on it before
                    // removing that listener.
                    val sourceReady = CompletionSubject()
                    val stateListener = PlayerStateListener(sourceReady)
                    val staleListener = sourceStateListener
                    // The field is updated before any action runs, so the next source change
                    // removes this listener even if this chain is cancelled.
                    sourceStateListener = stateListener
                    val setSource = runOnPlayer(VideoSourceSetter(stateListener, this, source))
                    completions.add(
                        (if (staleListener != null) {
                            runOnPlayer(RemoveListenerAction(staleListener)).andThen(setSource)
                        } else {
                            setSource
                        })
                            .andThen(sourceReady)
                            .andThen(runOnPlayer(RemoveListenerAction(stateListener)))
                    )
                }
                // A paused model seeks to its position and then pauses.
                if (current is PausedModel) {
                    completions.add(runOnPlayer(SeekAction(current.position)))
                    completions.add(runOnPlayer(PauseAction.INSTANCE))
                } else if (current is PlayingModel) {
                    // The seek is skipped when a playing model follows another with the same
                    // startPosition. For example, only the flag changing leaves playback where it
                    // is.
                    if (previous !is PlayingModel || previous.startPosition != current.startPosition) {
                        completions.add(runOnPlayer(SeekAction(current.startPosition)))
                    }
                    completions.add(Completion.fromAction { rotationSubject.onNext(current.rotation) })
                    completions.add(runOnPlayer(SetFlagAction(current.flag)))
                    completions.add(runOnPlayer(PlayAction.INSTANCE))
                }
                // The merged completion finishes once every collected action has completed; with
                // no source change and neither model type, the list is empty.
                Completion.merge(completions)
            }
            .subscribe()
        disposables += DisposableFactory.fromAction { scheduleRelease() }
        disposables += DisposableFactory.fromAction {
            // Clears the surface texture listener and removes this view from its parent if that
            // parent is a ViewGroup.
            surfaceTextureListener = null
            (parent as? ViewGroup)?.removeView(this@DefaultVideoPlayerView)
        }
        // Starts the progress updater on the worker thread 50 ms after construction.
        workerHandler.postDelayed(progressUpdater, 50L)
        this.disposables = disposables
        // Exposes playback progress through hide() rather than handing out the subject itself.
        modelState = playbackSubject.hide()
    }
}
