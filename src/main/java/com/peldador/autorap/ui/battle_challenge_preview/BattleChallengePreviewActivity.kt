/*
 * Previews a battle performance before the user records against it. The activity reads a battle
 * song, an arrangement version and a caller from its intent and builds a view model from them. It
 * plays the view model's rendered URL in an ExoPlayer, and a seek bar is animated to follow
 * playback. The player is created in onResume and released in onPause. Its window index and
 * position are kept in fields and in the saved bundle, so playback resumes where it stopped. View
 * model events drive navigation: a selected battle is handed to the application, a finished
 * download opens pre-recording, and a not-ready event shows a dialog.
 */
package com.peldador.autorap.ui.battle_challenge_preview

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.video.SimpleExoPlayerWrapper
import com.peldador.autorap.AutoRapApplication
import com.peldador.autorap.PreferencesHelper
import com.peldador.autorap.R
import com.peldador.autorap.Song
import com.peldador.autorap.databinding.ActivityBattleChallengePreviewBinding
import com.peldador.autorap.databinding.bindImageUrl
import com.peldador.autorap.extension.visibleOrGone
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.ui.AutorapAlert
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.ui.PreRecordingRouter
import com.peldador.autorap.utils.AnalyticsHelper
import com.peldador.autorap.utils.BattleSong

class BattleChallengePreviewActivity : BaseActivity() {

	private lateinit var viewModel: BattleChallengePreviewViewModel
	/**
	 * Player window index and position in milliseconds; captured in onPause, restored from the
	 * saved bundle, and used by onResume to seek the new player.
	 */
	private var playerWindowIndex: Int = 0

	private var playerPosition: Long = 0

	private lateinit var exoPlayerWrapper: SimpleExoPlayerWrapper
	/**
	 * Assigned on every onResume and released in onPause; being lateinit, any read before the
	 * first onResume throws UninitializedPropertyAccessException.
	 */
	private lateinit var simpleExoPlayer: SimpleExoPlayer

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val intent = intent

		val battle = intent.getParcelableExtra<BattleSong>(KEY_BATTLE_SONG)

		val version = intent.getParcelableExtra<ArrangementVersionLite>(KEY_ARRANGEMENT_VERSION)

		val caller = intent.getStringExtra(KEY_BATTLE_CALLER)

		// Each check throws IllegalArgumentException with its message if the extra is absent;
		// createIntent always fills all three.
		requireNotNull(battle) { "Missing $KEY_BATTLE_SONG" }
		requireNotNull(version) { "Missing $KEY_ARRANGEMENT_VERSION" }
		requireNotNull(caller) { "Missing $KEY_BATTLE_CALLER" }

		val binding: ActivityBattleChallengePreviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_battle_challenge_preview)

		binding.lifecycleOwner = this

		val viewModelFactory = BattleChallengePreviewViewModelFactory(application, battle, version, caller)
		viewModel = ViewModelProvider(this, viewModelFactory).get(BattleChallengePreviewViewModel::class.java)
		// Registering the view model as a lifecycle observer lets it react to this activity's
		// lifecycle events alongside the calls made from here.
		lifecycle.addObserver(viewModel)

		binding.setViewModel(viewModel)

		// EventObserver delivers each event's content to the handler; a chosen battle is stored on
		// the application before the screen closes.
		viewModel.battleSelectedEvent.observe(this, EventObserver { battleSong ->
			AutoRapApplication.getInstance().addBattleSong(battleSong)
			finish()
		})

		viewModel.downloadCompleteEvent.observe(this, EventObserver {
			openPreRecording()
		})

		// A null value is ignored. Video hides the cover art so the player view shows, and
		// audio-only shows the cover art loaded from coverUrl.
		viewModel.performanceType.observe(this, Observer { performanceType ->
			performanceType ?: return@Observer

			when (performanceType) {
				is PerformanceType.Video -> {
					findViewById<ImageView>(R.id.imgBattleChallengePreviewCoverArt).visibleOrGone(false)
				}
				is PerformanceType.AudioOnly -> with(performanceType) {
					findViewById<ImageView>(R.id.imgBattleChallengePreviewCoverArt).visibleOrGone(true)

					findViewById<ImageView>(R.id.imgBattleChallengePreviewCoverArt).bindImageUrl(coverUrl, R.drawable.bg_recording_flow_top_bottom_overlay, false, null)
				}
			}
		})

		viewModel.notReadyEvent.observe(this, EventObserver {
			showPerformanceNotReadyDialog()
		})

		exoPlayerWrapper = SimpleExoPlayerWrapper(this)
		findViewById<SimpleExoPlayerView>(R.id.exoPlayerBattleChallengePreview).requestFocus()

		// Touching the bar cancels the running animation so it does not move the thumb under the
		// finger. On release the player seeks to the progress, which is in milliseconds because
		// max is set to the duration.
		findViewById<SeekBar>(R.id.seekBarBattleChallengePreview).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

			override fun onStartTrackingTouch(seekBar: SeekBar) {
				cancelSeekAnimation()
			}

			override fun onStopTrackingTouch(seekBar: SeekBar) {
				simpleExoPlayer.seekTo(seekBar.progress.toLong())
			}
		})
	}

	/**
	 * Stores the values last captured in onPause.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.apply {
			putInt(KEY_BUNDLE_EXO_PLAYER_CURRENT_WINDOWS_INDEX, playerWindowIndex)
			putLong(KEY_BUNDLE_EXO_PLAYER_PLAYBACK_POSITION, playerPosition)
		}
	}

	/**
	 * These values are used by onResume's seekTo, because restore runs before onResume.
	 */
	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		super.onRestoreInstanceState(savedInstanceState)
		playerWindowIndex = savedInstanceState.getInt(KEY_BUNDLE_EXO_PLAYER_CURRENT_WINDOWS_INDEX)
		playerPosition = savedInstanceState.getLong(KEY_BUNDLE_EXO_PLAYER_PLAYBACK_POSITION)
	}

	/**
	 * Null whenever no progress animation is running.
	 */
	private var seekAnimator: ObjectAnimator? = null

	private fun cancelSeekAnimation() {
		seekAnimator?.cancel()
		seekAnimator = null
	}

	/**
	 * Back does not finish directly; it runs the view model's start action, so leaving depends on
	 * the events that action emits.
	 */
	override fun onBackPressed() {
		viewModel.onStartClicked()
	}

	override fun onResume() {
		super.onResume()
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		// A new player is taken for each resume because the previous one was released in onPause.
		// It is prepared with the rendered URL and starts as soon as it is ready.
		simpleExoPlayer = exoPlayerWrapper.exoPlayerInstance.apply {
			prepare(exoPlayerWrapper.createMediaSource(viewModel.renderedUrl))
			playWhenReady = true
			addListener(object : ExoPlayerEventListenerDefault() {
				override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
					// The spinner shows only while the player is idle or buffering.
					findViewById<ProgressBar>(R.id.pbBattleChallengePreviewSourceLoading).visibleOrGone(playbackState == ExoPlayer.STATE_IDLE || playbackState == ExoPlayer.STATE_BUFFERING)

					// While playing, the bar gets max equal to the duration and progress equal to
					// the position, then animates to the end. For example, a duration of 60000 and
					// a position of 15000 run a 45000 ms animation. Any other state stops the bar
					// where it is.
					if (playbackState == ExoPlayer.STATE_READY && playWhenReady) {

						findViewById<SeekBar>(R.id.seekBarBattleChallengePreview).apply {
							max = simpleExoPlayer.duration.toInt()
							progress = simpleExoPlayer.currentPosition.toInt()
						}
						animateSeekBar(simpleExoPlayer.duration)

					} else {
						cancelSeekAnimation()
					}

					viewModel.onPlayerStateChanged(playWhenReady, playbackState)
				}
			})
		}

		findViewById<SimpleExoPlayerView>(R.id.exoPlayerBattleChallengePreview).apply {
			player = simpleExoPlayer
		}

		// On the first resume both saved values are 0, so playback starts from the beginning.
		findViewById<SeekBar>(R.id.seekBarBattleChallengePreview).apply {
			progress = playerPosition.toInt()
		}

		simpleExoPlayer.seekTo(playerWindowIndex, playerPosition)
	}

	override fun onPause() {
		super.onPause()
		window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		// The position is read before release, because the player is discarded right after.
		playerWindowIndex = simpleExoPlayer.currentWindowIndex
		playerPosition = simpleExoPlayer.currentPosition
		simpleExoPlayer.release()
		cancelSeekAnimation()
	}

	private fun openPreRecording() {
		// Rap battle and rap solo songs use mode 1, all others mode 0
		if (viewModel.battle.processMode == Song.ProcessMode.RAP_BATTLE_MODE.ordinal ||
			viewModel.battle.processMode == Song.ProcessMode.RAP_SOLO_MODE.ordinal
		) {
			PreferencesHelper.setCurrentMode(1, this)
		} else {
			PreferencesHelper.setCurrentMode(0, this)
		}

		PreRecordingRouter()
		// Finishing afterwards removes the preview from the back stack once recording starts.
		PreRecordingRouter.startBattleRecording(this, viewModel.battle)

		finish()
	}

	/**
	 * Closing the dialog by OK or by cancel fires the dismiss listener, which tells the view
	 * model.
	 */
	private fun showPerformanceNotReadyDialog() {
		AutorapAlert.Builder(this)
			.setTitle(getString(R.string.notifications_unrendered_title))
			.setMessage(getString(R.string.notifications_unrendered_message))
			.setPositiveButton(getString(R.string.core_okay_caps)) { _, _ -> }
			.setOnDismissListener { viewModel.onPerformanceNotReadyDialogOkButtonClicked() }
			.setCancelable()
			.show()
	}

	/**
	 * The progress property runs from its current value to the duration over the remaining
	 * milliseconds, so the bar moves at playback speed. A duration of zero or less starts no
	 * animation.
	 */
	private fun animateSeekBar(duration: Long) {

		if (duration > 0) {

			val diff = duration - findViewById<SeekBar>(R.id.seekBarBattleChallengePreview).progress
			seekAnimator = ObjectAnimator.ofInt(findViewById<SeekBar>(R.id.seekBarBattleChallengePreview), "progress", findViewById<SeekBar>(R.id.seekBarBattleChallengePreview).progress, duration.toInt()).apply {
				setDuration(diff)
				interpolator = LinearInterpolator()
				start()
			}
		}
	}

	companion object {

		private const val KEY_BATTLE_SONG = "KEY_BATTLE_SONG"
		private const val KEY_ARRANGEMENT_VERSION = "KEY_ARRANGEMENT_VERSION"
		private const val KEY_BATTLE_CALLER = "KEY_BATTLE_CALLER"
		private const val KEY_BUNDLE_EXO_PLAYER_CURRENT_WINDOWS_INDEX = "KEY_BUNDLE_EXO_PLAYER_CURRENT_WINDOWS_INDEX"
		private const val KEY_BUNDLE_EXO_PLAYER_PLAYBACK_POSITION = "KEY_BUNDLE_EXO_PLAYER_PLAYBACK_POSITION"

		/**
		 * Packs the three extras that onCreate requires; a null caller is replaced by the name of
		 * the unknown referrer.
		 */
		@JvmStatic
		fun createIntent(
			callerContext: Context,
			battle: BattleSong,
			arrangementVersionLite: ArrangementVersionLite,
			caller: String?
		): Intent {
			Bundle().apply {
				putParcelable(KEY_BATTLE_SONG, battle)
				putParcelable(KEY_ARRANGEMENT_VERSION, arrangementVersionLite)
				putString(KEY_BATTLE_CALLER, caller ?: AnalyticsHelper.Referrer.unknown.name)
			}.let { bundle ->
				return Intent(callerContext, BattleChallengePreviewActivity::class.java).apply {
					putExtras(bundle)
				}
			}
		}
	}
}
