/*
 * Plays a looping preview of a video, merged with a separate audio file when one is given, and
 * lets the user pick a start point on a thumbnail strip before the clip is trimmed and shared.
 * createIntent packs the title, message, paths and duration into extras. initViews reads them
 * back, wires the action bar, message and share button, and calls preparePlayback. The view model
 * gets seek positions from the thumbnail strip and runs the trim, and observeResults turns its
 * outcome into an activity result and closes the screen. The player field is only set inside
 * preparePlayback during onCreate, so the lifecycle callbacks that use it depend on onCreate
 * having finished.
 */
package com.peldador.autorap.ui.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.peldador.android.video.SimpleExoPlayerWrapper
import com.peldador.autorap.R
import com.peldador.autorap.databinding.VideoTrimLayoutBinding
import com.peldador.autorap.ui.BaseActivity
import kotlinx.android.synthetic.main.video_trim_layout.*
import java.io.File

class VideoTrimActivity : BaseActivity() {

    private lateinit var viewModel: VideoTrimViewModel
    private lateinit var player: SimpleExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataBinding: VideoTrimLayoutBinding =
                DataBindingUtil.setContentView(this, R.layout.video_trim_layout)
        dataBinding.lifecycleOwner = this
        val viewModelFactory = ViewModelProvider.AndroidViewModelFactory(this.application)
        viewModel = ViewModelProvider(this, viewModelFactory).get(VideoTrimViewModel::class.java)
        lifecycle.addObserver(viewModel)
        dataBinding.viewModel = viewModel
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initViews()
        observeResults()
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused while the screen is hidden; onResume turns it back on, which also
        // starts the first playback after prepare, since onResume follows onCreate.
        player.setPlayWhenReady(false)
    }

    override fun onResume() {
        super.onResume()
        player.setPlayWhenReady(true)
    }

    override fun onDestroy() {
        // The guard covers the case where onCreate threw before preparePlayback assigned the
        // player, for example on a missing video path.
        if (::player.isInitialized) {
            player.release()
        }
        super.onDestroy()
    }

    private fun initViews() {
        with(intent) {
            val title = getStringExtra(EXTRA_PARAM_TITLE)
            val message = getStringExtra(EXTRA_PARAM_MESSAGE)
            // The video path is required: without it the exception escapes onCreate and the
            // activity fails to start.
            val videoPath =
                    getStringExtra(EXTRA_PARAM_VIDEO_PATH)
                            ?: throw IllegalArgumentException("Missing $EXTRA_PARAM_VIDEO_PATH")
            val audioPath = getStringExtra(EXTRA_PARAM_AUDIO_PATH)
            // When the caller sets no duration, 10000 is used as the length of the trimmed
            // section.
            val durationMs = getLongExtra(EXTRA_PARAM_DURATION_MS, 10000L)
            videoTrimActionBar.setOnClickListener { view -> onBackClicked(view) }
            videoTrimActionBar.setTitle(title)
            videoTrimMessage.text = message
            preparePlayback(videoPath, audioPath, durationMs)
            shareButton.setOnClickListener { view ->
                onShareClicked(
                    videoPath,
                    audioPath,
                    durationMs,
                    view
                )
            }
        }
    }

    private fun preparePlayback(videoPath: String, audioPath: String?, durationMs: Long) {
        val player = SimpleExoPlayerWrapper(this)
        val source: LoopingMediaSource
        // With an audio path the preview plays the merged video and audio. In both branches the
        // source is wrapped so the preview loops.
        if (audioPath != null) {
            source = player.createLoopingSource(player.createMergedSource(videoPath, audioPath))
        } else {
            source = player.createLoopingSource(player.createVideoSource(videoPath))
        }
        exoPlayerView.requestFocus()
        // The local wrapper shadows the field, so the underlying ExoPlayer is stored through
        // this.player and later used by the lifecycle callbacks and the thumbnail strip.
        this.player = player.exoPlayerInstance
        this.player.prepare(source)
        exoPlayerView.player = this.player
        thumbs.setSeekListener(viewModel)
        // Loading thumbnails is deferred to the first global layout, when the strip has its size.
        // The listener removes itself first, so loadVideo runs once.
        thumbs.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                thumbs.viewTreeObserver.removeOnGlobalLayoutListener(this)
                thumbs.loadVideo(Uri.fromFile(File(videoPath)), durationMs, this@VideoTrimActivity.player)
            }
        })
    }

    private fun observeResults() {
        observe(viewModel.resultLiveData) { result ->
            when (result) {
                // Only SUCCESS and ERROR close the screen; the initial NOT_AVAILABLE value that
                // LiveData delivers on subscription is ignored.
                VideoTrimResult.SUCCESS -> finishWithResult(true)
                VideoTrimResult.ERROR -> finishWithResult(false)
                else -> {
                    // Do nothing.
                }
            }
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onShareClicked(
        videoPath: String,
        audioPath: String?,
        durationMs: Long,
        view: View
    ) {
        // The preview is stopped before the view model starts reading the same source file for
        // trimming.
        player.stop()
        viewModel.trimAndShare(videoPath, audioPath, durationMs)
    }

    private fun finishWithResult(success: Boolean) {
        with(Intent()) {
            // The trimmed path is put in the result even on failure; the caller tells success from
            // failure by the result code.
            putExtra(EXTRA_PARAM_VIDEO_PATH, viewModel.trimmedVideoPath)
            setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, this)
        }
        player.stop()
        player.release()
        finish()
    }

    companion object {

        private const val EXTRA_PARAM_TITLE = "EXTRA_PARAM_TITLE"
        private const val EXTRA_PARAM_MESSAGE = "EXTRA_PARAM_MESSAGE"
        private const val EXTRA_PARAM_VIDEO_PATH = "EXTRA_PARAM_VIDEO_PATH"
        private const val EXTRA_PARAM_AUDIO_PATH = "EXTRA_PARAM_AUDIO_PATH"
        private const val EXTRA_PARAM_DURATION_MS = "EXTRA_PARAM_DURATION_MS"
        
        @JvmStatic
        fun createIntent(
            callerContext: Context,
            title: String,
            message: String,
            videoPath: String,
            audioPath: String?,
            trimmedDuration: Long
        ): Intent {
            // audioPath may be null. The null is stored under its key and read back as null by
            // getStringExtra, which selects the video-only branches.
            val bundle = Bundle().apply {
                putString(EXTRA_PARAM_TITLE, title)
                putString(EXTRA_PARAM_MESSAGE, message)
                putString(EXTRA_PARAM_VIDEO_PATH, videoPath)
                putString(EXTRA_PARAM_AUDIO_PATH, audioPath)
                putLong(EXTRA_PARAM_DURATION_MS, trimmedDuration)
            }
            return Intent(callerContext, VideoTrimActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }
}
