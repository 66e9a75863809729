/*
 * Runs the post-recording screen by reading the song and its options from the intent, building a
 * PostRecordingViewModel through its factory, and turning the view model's one-shot events into
 * player, dialog and navigation actions. Playback state flows one way: the view model fires play
 * or pause, the activity drives ExoPlayer and polls its position back into the view model every
 * 100 ms. The player is prepared once in onCreate before remapping starts, then rebuilt from the
 * updated paths when remapDone fires. The cover screen is opened for a result, whose title extra
 * is written back into the view model.
 */
package com.peldador.autorap.postrecording

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.peldador.autorap.R
import com.peldador.autorap.Song
import com.peldador.autorap.battle.BattleCreationActivity
import com.peldador.autorap.battle.BattleSummaryActivity
import com.peldador.autorap.databinding.ActivityPostRecordingBinding
import com.peldador.autorap.extension.isTrue
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.ui.recording.VideoRenderStats
import com.peldador.autorap.utils.BattleSong

/**
 * Prefix for every extra key, so each key carries this class's full name.
 */
private val activityClassName = PostRecordingActivity::class.java.name

/**
 * The post-recording screen: plays the new recording back (the preview video with the recorded
 * audio), lets the user title it and upload it, share it, or save or discard it on exit. The
 * state lives in [PostRecordingViewModel]; the layout is bound to it.
 */
class PostRecordingActivity : BaseActivity() {

    private lateinit var viewModel: PostRecordingViewModel
    private lateinit var binding: ActivityPostRecordingBinding
    private var player: ExoPlayer? = null
    /**
     * Bound to the main looper, so progressTask runs on the UI thread, where the player and the
     * seek bar are touched.
     */
    private val progressHandler = Handler(Looper.getMainLooper())

    /** Hands the player's position to the view model while it plays. */
    private val progressTask = object : Runnable {
        // Reschedules itself until removed by the pause event or onDestroy; e.g. position 50000 of
        // duration 200000 gives progress 25, while the seek bar gets the raw 50000 ms. A duration
        // of 0 gives 0 instead of dividing by zero.
        override fun run() {
            val current = player ?: return
            val duration = viewModel.duration
            val position = current.currentPosition
            val progress = if (duration > 0) (position * 100 / duration).toInt() else 0
            binding.seekBarPlayback.progress = position.toInt()
            viewModel.updateProgress(progress, position)
            progressHandler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The song is required; without it the screen fails at once rather than opening empty.
        val song = intent.getParcelableExtra<Song>(EXTRA_SONG)
            ?: throw IllegalArgumentException("Missing $EXTRA_SONG")
        val battleSong = intent.getParcelableExtra<BattleSong>(EXTRA_BATTLE_SONG)
        // Talk mode is off when the caller did not set it.
        val talkMode = intent.getBooleanExtra(EXTRA_TALK_MODE, false)
        val videoRenderStats = intent.getParcelableExtra<VideoRenderStats>(EXTRA_VIDEO_RENDER_STATS)
        val lensId = intent.getStringExtra(EXTRA_LENS_ID)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_recording)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this

        // The factory carries the intent values into the view model; the provider reuses an
        // existing instance, so the factory only builds the first one.
        viewModel = ViewModelProvider(this,
            PostRecordingViewModelFactory(application, song, battleSong, talkMode, videoRenderStats, lensId))
            .get(PostRecordingViewModel::class.java)
        lifecycle.addObserver(viewModel)
        binding.viewModel = viewModel

        viewModel.playEvent.observe(this, EventObserver {
            player?.play()
            // Polling starts with the playback and runs until the pause event removes it.
            progressHandler.post(progressTask)
        })
        viewModel.pauseEvent.observe(this, EventObserver {
            player?.pause()
            progressHandler.removeCallbacks(progressTask)
        })
        // remapDone starts out holding null, which EventObserver does not take.
        viewModel.remapDone.observe(this) { event ->
            event?.contentIfNotHandled?.let { preparePlayer() }
        }
        // the cover screen, on the cover chosen so far; its answer comes back in onActivityResult
        viewModel.shareSong.observe(this, EventObserver {
            startActivityForResult(CoverImageActivity.createIntent(this, it, viewModel.title), REQUEST_COVER_IMAGE)
        })
        viewModel.uploadError.observe(this, EventObserver {
            Toast.makeText(this, R.string.post_recording_upload_failed, Toast.LENGTH_LONG).show()
        })
        // once uploaded, a reply goes on to its battle's summary, a new performance to its share
        // and invite screen
        viewModel.songSaved.observe(this, EventObserver { song ->
            val repliedBattle = viewModel.battleReplyEvent.value?.contentIfNotHandled
            if (repliedBattle != null) {
                startActivity(BattleSummaryActivity.createIntent(this, repliedBattle, viewModel.title))
            } else if (viewModel.isCreateMode.isTrue()) {
                startActivity(BattleCreationActivity.createIntent(this, song, song.isBattle, viewModel.isTalkMode,
                    viewModel.title))
            }
            // The caller gets RESULT_OK whether or not another screen was started.
            setResult(Activity.RESULT_OK)
            finish()
        })
        viewModel.exitDialog.observe(this, EventObserver {
            showExitDialog(it)
        })
        viewModel.saveSongEvent.observe(this, EventObserver {
            finish()
        })
        viewModel.discardEvent.observe(this, EventObserver {
            finish()
        })

        binding.seekBarPlayback.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The seek bar counts milliseconds, as the player's position does.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The player moves only when the drag ends, not on every progress change.
                player?.seekTo(seekBar.progress.toLong())
            }
        })

        preparePlayer()
        // Playback can start on the paths known now; remapDone later rebuilds the player on the
        // remapped ones.
        viewModel.startPreviewVideoRemapping()
    }

    /** The preview video and the recorded audio play together; either may be missing. */
    private fun preparePlayer() {
        // Called again on remapDone, so the previous player is released before a new one replaces
        // it.
        player?.release()
        val factory = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(this))
        // Missing paths are dropped, keeping the video before the audio.
        val sources = listOfNotNull(viewModel.videoPath, viewModel.audioPath).map {
            factory.createMediaSource(MediaItem.fromUri(Uri.parse(it)))
        }
        val newPlayer = ExoPlayer.Builder(this).build()
        // At the end the preview goes back to its start, paused.
        newPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    // Going through the view model fires the pause event, which also stops the
                    // progress polling.
                    viewModel.pause()
                    newPlayer.seekTo(0)
                }
            }
        })
        binding.ivAlbumArt.player = newPlayer
        // With neither path the player is still attached but is given no media.
        if (sources.isNotEmpty()) {
            // Two sources are merged so the video and the recorded audio play as one timeline.
            newPlayer.setMediaSource(if (sources.size == 1) sources[0] else MergingMediaSource(*sources.toTypedArray<MediaSource>()))
            newPlayer.prepare()
        }
        player = newPlayer
    }

    /**
     * The error type only changes the title; both buttons save or discard the same way.
     */
    private fun showExitDialog(type: ExitDialogType) {
        AlertDialog.Builder(this)
            .setTitle(if (type == ExitDialogType.ERROR) R.string.post_recording_exit_error_title else R.string.post_recording_exit_title)
            .setPositiveButton(R.string.post_recording_save) { _, _ -> viewModel.save() }
            .setNegativeButton(R.string.post_recording_discard) { _, _ -> viewModel.discard() }
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back does not finish directly; the view model decides whether to show the exit dialog or
        // leave.
        viewModel.exit()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cover image screen answers with the path of the cover it saved.
        if (resultCode == Activity.RESULT_OK && data?.hasExtra(EXTRA_TITLE) == true) {
            viewModel.title = data.getStringExtra(EXTRA_TITLE)
        }
    }

    override fun onDestroy() {
        // Polling is stopped before the player goes, so no run touches a released player.
        progressHandler.removeCallbacks(progressTask)
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 100L
        private const val REQUEST_COVER_IMAGE = 1
        private val EXTRA_SONG = "$activityClassName.EXTRA_SONG"
        private val EXTRA_BATTLE_SONG = "$activityClassName.EXTRA_BATTLE_SONG"
        private val EXTRA_TALK_MODE = "$activityClassName.EXTRA_TALK_MODE"
        private val EXTRA_VIDEO_RENDER_STATS = "$activityClassName.EXTRA_VIDEO_RENDER_STATS"
        private val EXTRA_LENS_ID = "$activityClassName.EXTRA_LENS_ID"
        private val EXTRA_TITLE = "$activityClassName.EXTRA_TITLE"

        /** Opens the screen for a new recording; a battle song makes it a battle reply. */
        @JvmStatic
        fun createIntent(context: Context, song: Song, talkMode: Boolean, battleSong: BattleSong?,
                         videoRenderStats: VideoRenderStats?, lensId: String?): Intent =
            Intent(context, PostRecordingActivity::class.java).apply {
                putExtra(EXTRA_SONG, song)
                putExtra(EXTRA_TALK_MODE, talkMode)
                // Absent values are not put, so the reading side gets null for them.
                battleSong?.let { putExtra(EXTRA_BATTLE_SONG, it) }
                videoRenderStats?.let { putExtra(EXTRA_VIDEO_RENDER_STATS, it) }
                lensId?.let { putExtra(EXTRA_LENS_ID, it) }
            }

        /** The answer a screen opened from here gives back: the title (the cover path) it chose. */
        @JvmStatic
        fun createResultIntent(title: String?): Intent =
            Intent().putExtra(EXTRA_TITLE, title)
    }
}
