/*
 * Drives the full-screen record-and-playback flow for a talk or rap performance on the song held
 * by the native sound manager. A ViewPhase state machine in setPhase moves the screen from
 * choosing options through an optional count-in, recording, background processing and playback.
 * For each phase it swaps the visible views and starts the native audio work that phase needs.
 * Native sound events arrive through a NotificationCenter observer that is registered in onResume
 * and removed in onPause; they update progress bars and advance phases. When the activity is not
 * resumed, the next phase is stored as a preferences override and applied on resume. Saving polls
 * ogg compression on a Handler behind a busy dialog, stores a Song record, uploads it when the
 * user is logged in, then opens the share screen.
 */
package com.peldador.autorap.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Extra;
import com.googlecode.androidannotations.annotations.InstanceState;
import com.googlecode.androidannotations.annotations.Touch;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.api.StoreAPI;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.managers.BalanceManager;
import com.peldador.android.network.managers.StoreManager;
import com.peldador.android.network.managers.SubscriptionManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.ListingV2;
import com.peldador.android.network.models.ArrangementVersion;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.autorap.AudioHelper;
import com.peldador.autorap.NdkLib;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.SongDbHelper;
import com.peldador.autorap.Util;
import com.peldador.autorap.dialogs.AutorapBusyDialog;
import com.peldador.autorap.dialogs.BusyDialog;
import com.peldador.autorap.songbook.SongbookActivity;
import com.peldador.autorap.task.SaveToSNPTask;
import com.peldador.autorap.ui.recording.RecordingPerformanceRepository;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.TypefaceUtils;
import com.peldador.autorap.utils.GraphicUtils;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;

@EActivity(R.layout.talk_rap_play)
public class TalkRapPlayActivity extends Activity {
	/**
	 * Usual path is CHOOSING_OPTIONS, then WAITING_FOR_START (rap mode only), RECORDING,
	 * PROCESSING and PLAYING_BACK; retry and processing failures return to CHOOSING_OPTIONS.
	 */
	public static enum ViewPhase {
		PHASE_CHOOSING_OPTIONS, PHASE_WAITING_FOR_START, PHASE_RECORDING, PHASE_PROCESSING, PHASE_PLAYING_BACK
	}

	private static final String TAG = TalkRapPlayActivity.class.getSimpleName();
	/**
	 * SING_BACKGROUND is applied at the start of every setPhase call; PLAYBACK_BACKGROUND replaces
	 * it only in PHASE_PLAYING_BACK.
	 */
	private static int SING_BACKGROUND = R.drawable.bg_singingscreen;
	private static int PLAYBACK_BACKGROUND = R.drawable.bg_playback_rap;

	@ViewById(R.id.optionsScreen)
	LinearLayout mOptionsScreen;

	@ViewById(R.id.previewScreen)
	LinearLayout mPreviewScreen;

	@ViewById(R.id.processingText)
	AutoResizeTextView mProcessingText;

	@ViewById(R.id.visualiserSurface)
	SurfaceView mVisualizer;

	@ViewById(R.id.containerLayout3)
	RelativeLayout containerLayout3;

	@ViewById(R.id.talkRapSelector)
	TalkRapSelector mTalkRapSelector;

	@ViewById(R.id.recordView)
	ImageView mRecordView;

	@ViewById(R.id.recordProgressBar)
	ProgressBar mRecordProgressBar;

	/**
	 * Playback position bar; its max is the scale used both by the playback progress event and by
	 * the seek listener when converting back to a performance position.
	 */
	@ViewById(R.id.previewProgressBar)
	ProgressBar mPreviewSeekBar;

	@ViewById(R.id.recordButton)
	RecordButtonView mRecordButton;

	@ViewById(android.R.id.content)
	View mRootView;

	@ViewById(R.id.closeButton)
	ImageButton mCloseBtn;

	@ViewById(R.id.saveButton)
	Button mSaveButton;

	@ViewById(R.id.retryButton)
	ImageButton mRetryButton;

	@ViewById(R.id.headphonesIcon)
	View mHeadPhonesIcon;

	@ViewById(R.id.getReadyText)
	TextView mGetReadyText;

	@ViewById(R.id.tutorialWelcomeText)
	AutoResizeTextView mTutorialWelcomeText;

	@ViewById(R.id.tutorialHowToText)
	AutoResizeTextView mTutorialHowToText;

	@ViewById(R.id.tutorialRecordingText)
	AutoResizeTextView mTutorialRecordingText;

	@ViewById(R.id.tutorialPreviewText)
	AutoResizeTextView mTutorialPreviewText;

	@ViewById(R.id.tutorialOptionsText)
	LinearLayout mTutorialOptionsText;

	@ViewById(R.id.tutorialDoneButton)
	Button mTutorialDoneButton;

	/**
	 * Restored after recreation, and onResume re-applies it through setPhase so the views and
	 * audio match the saved phase.
	 */
	@InstanceState
	ViewPhase mPhase = ViewPhase.PHASE_CHOOSING_OPTIONS;

	@InstanceState
	boolean mPlaybackPaused = false;

	/**
	 * Null until the first onResume, which seeds it from the stored mode (0 means talk); true is
	 * talk, false is rap, and the selector updates it afterwards.
	 */
	@InstanceState
    Boolean mIsTalkMode = null;

	/**
	 * Saved across recreation so that re-entering PHASE_PLAYING_BACK restarts the compression wait
	 * and its busy dialog.
	 */
	@InstanceState
    Boolean mWaitingForOggCompression = false;

	/**
	 * Row id of the Song created on the first save of this take; later saves reload that row
	 * instead of inserting another, and entering PHASE_CHOOSING_OPTIONS clears it so a new take
	 * gets a new row.
	 */
	@InstanceState
	Long mSavedSongId = null;

	/**
	 * Only ever set to true and kept in instance state, so deductPremiumPlay runs at most once for
	 * this screen, even across recreation.
	 */
	@InstanceState
    Boolean mPlayDeducted = false;

	/**
	 * Tutorial mode hides the close, save and retry buttons, shows tutorial texts, blocks back on
	 * the options screen and logs ftux events instead of rap events.
	 */
	@Extra("isTutorial")
	boolean mIsTutorial = false;

    /**
     * True between onResume and onPause; asynchronous callbacks check it before changing the phase
     * and otherwise store a phase override.
     */
    boolean mResumed = false;

	/**
	 * Stops a second processing task from starting when PHASE_PROCESSING is entered again, for
	 * example when onResume re-applies it while the first task still runs.
	 */
	private boolean mRenderingTaskAlive = false;
	/**
	 * Set when the busy dialog is cancelled; it stops the compression poll and makes
	 * checkOggCompressed dismiss the dialog instead of sharing.
	 */
	private boolean mSaveCancelled;

	NdkSoundManager mSoundNdk;

	/**
	 * While the user drags the bar, playback progress events leave it alone so the thumb does not
	 * jump under the finger.
	 */
	boolean mIsTrackTouched = false;

	AutorapBusyDialog mBusyDialog;

	SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {

		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		};

		public void onStartTrackingTouch(SeekBar seekBar) {
			mIsTrackTouched = true;
		};

		public void onStopTrackingTouch(SeekBar seekBar) {
			int progress = seekBar.getProgress();
			int pos = mSoundNdk.getPerformanceLength();
			// Maps bar progress back to a performance position, for example progress 50 of max 100
			// with length 8000 gives 4000; the long cast keeps progress times length from
			// overflowing int.
			long newPos = (long) progress * pos / mPreviewSeekBar.getMax();
			mSoundNdk.seekRenderedState(newPos);
			// A drag to the very end seeks without restarting playback or the disc spin.
			if (newPos < pos) {
				mSoundNdk.startPlayback();
				startRecordDiscRotation();
			}
			mIsTrackTouched = false;
		};
	};

	Observer mSoundEventObserver = new Observer() {

		@Override
		public void update(Observable observable, Object data) {
			// The payload is a map whose "ev" key holds the event code and whose "param" key holds
			// the event value.
			Map<String, Object> params = (Map<String, Object>) data;
			Integer event = (Integer) params.get("ev");

			switch (event) {
			case 3: // input progress update
				Integer record = (Integer) params.get("param");
				// Scales recorded length to the bar using doubles, for example max 1000 with 15000
				// of a 60000 maximum gives 250.
				mRecordProgressBar.setProgress((int) ((double) mRecordProgressBar.getMax() * record / mSoundNdk.getMaxRecordLength()));
				break;
			case 6: { // playback progress update
				if (!mIsTrackTouched) {
					Integer playback = (Integer) params.get("param");
					int pos = mSoundNdk.getPerformanceLength();
					mPreviewSeekBar.setProgress((int) ((double) mPreviewSeekBar.getMax() * playback / pos));
				}
				break;
			}
			// Mirrors a manual stop in recordButtonTapped, with the same log and the move to
			// processing; a late event arriving outside PHASE_RECORDING is ignored.
			case 1: // recording ended
				if (mPhase == ViewPhase.PHASE_RECORDING) {
					if (mIsTutorial) {
						EventLogger2.getInstance().logEvent("ftux_record_complete",
								null, null, String.valueOf(mSoundNdk.getInputDuration()),
								mSoundNdk.getCurrentSong().arrangement.key, Util.getAudioRoute(), Analytics.Ensemble.SOLO.getValue());
					} else {
						EventLogger2.getInstance().logEvent("rap_record_complete", getCurrentModeString(),
								null, String.valueOf(mSoundNdk.getInputDuration()), mSoundNdk.getCurrentSong().arrangement.key,
								Util.getAudioRoute());
					}
					setPhase(ViewPhase.PHASE_PROCESSING);
				}
				break;
			case 7: // playback ready
				// Only advances from processing; while paused, the target phase is stored as an
				// override that onResume consumes.
				if (mPhase == ViewPhase.PHASE_PROCESSING) {
                    if (mResumed) {
					    setPhase(ViewPhase.PHASE_PLAYING_BACK);
                    } else {
                        PreferencesHelper.setPhaseOverride(TalkRapPlayActivity.this, ViewPhase.PHASE_PLAYING_BACK);
                    }
				}
				break;
			default:
				break;

			}

		}
	};

	/**
	 * Buys the play of the current arrangement (free when it has no paywall); the balance is
	 * refreshed only for paid streams.
	 */
	public static void deductPremiumPlay() {
		RecordingPerformanceRepository.Companion.purchaseArrangement(NdkSoundManager.getInstance().getCurrentSong(), false);
	}

	@AfterViews
	public void afterViewsInjected() {
		Log.i(TAG, "afterViewsInjected");
		mSoundNdk = NdkSoundManager.getInstance();

		// Without a current song nothing can be recorded, so the screen closes before any views
		// are wired.
		if (mSoundNdk.getCurrentSong() == null) {
			finish();
		} else {

			// Hands the native renderer the surface and asset manager when the surface is created,
			// and passes nulls when it is destroyed to detach it.
			mVisualizer.getHolder().addCallback(new SurfaceHolder.Callback() {

				@Override
				public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				}

				@Override
				public void surfaceCreated(SurfaceHolder holder) {
					NdkLib.setGlSurface(mVisualizer.getHolder().getSurface(), mVisualizer.getContext().getAssets());
				}

				@Override
				public void surfaceDestroyed(SurfaceHolder holder) {
					NdkLib.setGlSurface(null, null);
				}
			});

			// Drawing on top with a transparent format lets the visualiser overlay the layout
			// while its background shows through.
			mVisualizer.setZOrderOnTop(true);
			mVisualizer.getHolder().setFormat(PixelFormat.TRANSPARENT);

			DisplayMetrics dm = getResources().getDisplayMetrics();
			// Square disc sized to the smaller of half the height and three quarters of the width,
			// for example 1920x1080 gives min(960, 810) = 810 pixels.
			int discSize = Math.min(dm.heightPixels / 2, dm.widthPixels * 3 / 4);
			ViewGroup.LayoutParams lp = mRecordView.getLayoutParams();
			// lp and getLayoutParams() are the same object, so both writes land on one
			// LayoutParams and make the disc square.
			mRecordView.getLayoutParams().width = discSize;
			lp.height = discSize;

			String uri;
			if (mIsTutorial) {
				// The tutorial uses a fixed drawable URI in place of the song's cover art.
				uri = "drawable://2130837505";
			} else {
				uri = mSoundNdk.getCurrentSong().getCoverArt().url;
			}
			GraphicUtils.loadSongRecordImage(uri, mRecordView, R.drawable.bg_playback_disc, 500, null);

			mTalkRapSelector.setOnSelectListener(new TalkRapSelector.OnSelectListener() {

				@Override
				public void onChange(boolean talkOrSing) {
					// false selects rap, which starts native live mode; true selects talk, which
					// stops audio processing.
					if (talkOrSing != true) {
						mSoundNdk.setupLiveMode(AudioHelper.getInstance(), 32);
					} else {
						mSoundNdk.stopAudioProcessing();
					}
					mIsTalkMode = talkOrSing;
				}
			});

			// The black font is applied to the whole view tree first, so the tutorial texts are
			// then overridden with the bold font.
			TypefaceUtils.applyTypefaceRecursively(mRootView, TypefaceUtils.getGothamBlackFont(this));
			if (mIsTutorial) {
				mTutorialRecordingText.setTypeface(TypefaceUtils.getGothamBoldFont(this));
				mTutorialPreviewText.setTypeface(TypefaceUtils.getGothamBoldFont(this));
				mTutorialHowToText.setTypeface(TypefaceUtils.getGothamBoldFont(this));
				mTutorialWelcomeText.setTypeface(TypefaceUtils.getGothamBoldFont(this));
			}

			mSoundNdk.setTutorial(mIsTutorial);

            // Makes the volume keys adjust the music stream while this screen is shown.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
		}
	}

	@Click(R.id.closeButton)
	public void closeTapped() {
		onBackPressed();
	}

	/**
	 * Runs on the main thread because it is reached from the compression poll and touches dialogs
	 * and views. Both a successful upload and a failed upload end on the share screen; a
	 * logged-out user goes there directly.
	 */
	@UiThread
	void copyOggFileAndShare() {
		// onPause may already have dismissed and cleared the dialog, hence the null check.
		if (mBusyDialog != null && mBusyDialog.isShowing()) {
			mBusyDialog.showSavingMessage();
		}

		Song song;
		if (mSavedSongId == null) {
			// Copy ogg/json files to external storage with a world
			// readable file.
			song = Song.create(PreferencesHelper.getCurrentArrKey(), Analytics.Ensemble.SOLO.getValue());
			ArrangementVersion songDetail = NdkSoundManager.getInstance().getCurrentSong();
			song.setDuration((int) mSoundNdk.getCurrentRecordingDuration());
			song.setTitle(songDetail.arrangement.getTitle());
			Song.moveTempFiles(this, song);
			song.setLocalUrl(Uri.fromFile(song.getSongFile(this)).toString());
			SongDbHelper.getInstance(this).insertSong(song);
			mSavedSongId = song.getId();
		} else {
			song = SongDbHelper.getInstance(this).getSongById(mSavedSongId);
		}

		if (UserManager.getInstance().isLoggedIn()) {
			Song[] arr = new Song[] { song };
			// The second argument is true in rap mode and false in talk mode.
			new SaveToSNPTask(this, mIsTalkMode == false, mBusyDialog) {
				@Override
				protected void onSaveFinished(Boolean result) {
					if (result) {
						navigateToShare(song);
					} else {
						// On failure the share screen opens only after the user dismisses the
						// failure message.
						mBusyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialog) {
								navigateToShare(song);
							}
						});
						mBusyDialog.showResult(
								(String) getText(R.string.saving_performance_failed));
					}
				}
			}.save(song);
		} else {
			navigateToShare(song);
		}
	}

	void hideCloseButton() {
		mCloseBtn.setVisibility(View.INVISIBLE);
	}

	void hideDefault() {
		// Called at the start of every setPhase, so each phase begins from the same hidden state
		// and shows only what it needs.
		mTutorialRecordingText.setVisibility(View.GONE);
		mTutorialOptionsText.setVisibility(View.GONE);
		mTutorialPreviewText.setVisibility(View.GONE);
		mProcessingText.setVisibility(View.GONE);
		mRecordView.setVisibility(View.GONE);
		hideHeadphones();
	}

	void hideGetReadyText() {
		// Resets scale and alpha before animating to transparent at five times the size; the view
		// becomes GONE only when the animation ends.
		mGetReadyText.setScaleX(1.0f);
		mGetReadyText.setScaleY(1.0f);
		mGetReadyText.setAlpha(1.0f);
		mGetReadyText.animate().alpha(0).scaleX(5.0f).scaleY(5.0f).setInterpolator(null).setListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				mGetReadyText.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		}).start();
	}

	void hideHeadphones() {
		mHeadPhonesIcon.setVisibility(View.GONE);
	}

	void hideOptions() {
		mTalkRapSelector.setVisibility(View.GONE);
		mTutorialOptionsText.setVisibility(View.GONE);
	}

	void hideRecordProgressBar() {
		mRecordProgressBar.setVisibility(View.GONE);
	}

	void hideVisualiser() {
		mVisualizer.setVisibility(View.GONE);
	}

	@Override
	public void onBackPressed() {
		// Back does nothing during the count-in. On the options screen it closes the activity
		// except in the tutorial. During recording, processing or playback it asks through the
		// pause dialog.
		switch (mPhase) {
		case PHASE_WAITING_FOR_START:
			break;
		case PHASE_CHOOSING_OPTIONS:
			if (!mIsTutorial) {
				finish();
			}
			break;
		case PHASE_PROCESSING:
		case PHASE_PLAYING_BACK:
		case PHASE_RECORDING:
			showConfirmationDialog();
			break;
		default:
			setPhase(ViewPhase.PHASE_CHOOSING_OPTIONS);
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A finishing screen never resumes, so a pending override is cleared with it.
		if (isFinishing()) {
			PreferencesHelper.setPhaseOverride(this, null);
		}
		// Drops the disc image reference before requesting a garbage collection.
		mRecordView.setImageDrawable(null);
		System.gc();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops native audio and unregisters the event observer, so events arriving while paused
		// are not handled; mResumed false also ends the compression poll at its next tick.
		mSoundNdk.onPause();
		mResumed = false;
		mSoundNdk.stopAudioProcessing();
		NotificationCenter.getInstance().removeObserver(NdkSoundManager.NOTIFICATION, mSoundEventObserver);
		stopRecordDiscRotation();

		// Dismisses the dialog and clears the reference, so a save in progress must restart
		// through waitForOggCompression.
		dismissBusyDialog();
	}

	@Override
	public void onResume() {
		super.onResume();
		mSoundNdk.onResume();
		mResumed = true;

        // Seeds the mode on the first resume; afterwards it comes from instance state or the
        // selector.
        if (mIsTalkMode == null) {
            mIsTalkMode = PreferencesHelper.getCurrentMode(this) == 0;
        }

		switch (mPhase) {
		case PHASE_WAITING_FOR_START:
			// In rap mode the count-in needs live audio again, because onPause stopped audio
			// processing.
			if (!mIsTalkMode) {
				updateMode();
			}
			break;
		default:
			break;
		}

		// An override stored while paused wins over the saved phase and is cleared so it applies
		// only once.
		ViewPhase newPhase = PreferencesHelper.getPhaseOverride(this, ViewPhase.class);
		ViewPhase targetPhase = mPhase;
		if (newPhase != null) {
			targetPhase = newPhase;
			PreferencesHelper.setPhaseOverride(this, null);
		}

		setPhase(targetPhase);

		// Registered after setPhase, so native events are handled only once the phase's views are
		// in place.
		NotificationCenter.getInstance().addObserver(NdkSoundManager.NOTIFICATION, mSoundEventObserver);
	}

	@Click(R.id.recordButton)
	public void recordButtonTapped() {
		// Talk mode records at once, while rap mode first runs the count-in; a tap during
		// recording stops it the same way the native end event does, and other phases ignore the
		// tap.
		switch (mPhase) {
		case PHASE_CHOOSING_OPTIONS:
			if (mIsTalkMode) {
				if (mIsTutorial) {
					EventLogger2.getInstance().logEvent("ftux_record_start", null, null, null,
							mSoundNdk.getCurrentSong().arrangement.key, Util.getAudioRoute(), Analytics.Ensemble.SOLO.getValue());
				} else {
					EventLogger2.getInstance().logEvent("rap_record_start", getCurrentModeString(), null, null,
							PreferencesHelper.getCurrentProductUid(), Util.getAudioRoute(), false);
				}
				setPhase(ViewPhase.PHASE_RECORDING);
			} else {
				EventLogger2.getInstance().logEvent("rap_record_start", getCurrentModeString(), null, null,
						PreferencesHelper.getCurrentProductUid(), Util.getAudioRoute(), false);
				setPhase(ViewPhase.PHASE_WAITING_FOR_START);
			}
			break;
		case PHASE_RECORDING:
			if (mIsTutorial) {
				EventLogger2.getInstance().logEvent("ftux_record_complete", null, null,
						String.valueOf(mSoundNdk.getInputDuration()), mSoundNdk.getCurrentSong().arrangement.key,
						Util.getAudioRoute(), Analytics.Ensemble.SOLO.getValue());
			} else {
				EventLogger2.getInstance().logEvent("rap_record_complete", getCurrentModeString(), null,
						String.valueOf(mSoundNdk.getInputDuration()), mSoundNdk.getCurrentSong().arrangement.key,
						Util.getAudioRoute());
			}
			setPhase(ViewPhase.PHASE_PROCESSING);
			break;
		default:
			break;
		}
	}

	@Touch(R.id.recordView)
	public void recordDiscTapped(MotionEvent event, View view) {
		// Only ACTION_DOWN toggles, so one touch gesture pauses or resumes once; native audio
		// processing and the disc spin are switched together.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			if (mPlaybackPaused) {
				mSoundNdk.startAudioProcessing();
				startRecordDiscRotation();
			} else {
				stopRecordDiscRotation();
				mSoundNdk.stopAudioProcessing();
			}
			mPlaybackPaused = !mPlaybackPaused;
		}
	}

	@Click(R.id.retryButton)
	public void retryTapped() {
		// Retry is accepted only during playback; in other phases it goes through the pause
		// dialog.
		if (mPhase == ViewPhase.PHASE_PLAYING_BACK) {
			retry();
		}
	}

	@Click(R.id.saveButton)
	public void saveTapped() {
		EventLogger2.getInstance().logEvent("playback_save", getCurrentModeString(), null,
				String.valueOf(mSoundNdk.getInputDuration()), mSoundNdk.getCurrentSong().arrangement.key, Util.getAudioRoute());
		// The save itself starts only once compression has finished, via the poll started here.
		waitForOggCompression();
	}

	void showCloseButton() {
		mCloseBtn.setVisibility(View.VISIBLE);
	}

	void showGetReadyText() {
		// Reverse of hideGetReadyText: starts transparent at five times the size and zooms in to
		// normal.
		mGetReadyText.setVisibility(View.VISIBLE);
		mGetReadyText.setAlpha(0.0f);
		mGetReadyText.setScaleX(5.0f);
		mGetReadyText.setScaleY(5.0f);
		// Clearing the listener removes any end listener from a previous hide, which would
		// otherwise set the text GONE.
		mGetReadyText.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setInterpolator(null).setListener(null).start();
	}

	void showHeadphones() {
		mHeadPhonesIcon.setVisibility(View.VISIBLE);
	}

	void showOptions() {
		// The tutorial shows its options text in place of the talk/rap selector.
		if (mIsTutorial) {
			mTutorialOptionsText.setVisibility(View.VISIBLE);
			mTalkRapSelector.setVisibility(View.GONE);
		} else {
			mTalkRapSelector.setVisibility(View.VISIBLE);
			mTutorialOptionsText.setVisibility(View.GONE);
		}
	}

	void showOptionsScreen() {
		showOptions();
		mOptionsScreen.setVisibility(View.VISIBLE);
		mPreviewScreen.setVisibility(View.GONE);
		stopRecordDiscRotation();
		hideVisualiser();
		mPlaybackPaused = false;
		// Re-applies the current talk/rap audio setup and syncs the selector with mIsTalkMode.
		updateMode();
		if (mIsTutorial) {
			hideCloseButton();
		} else {
			showCloseButton();
		}
	}

	void showPreviewScreen() {
		hideVisualiser();
		hideOptions();
		mOptionsScreen.setVisibility(View.GONE);
		// INVISIBLE rather than GONE keeps the disc and save button in the layout, so their final
		// positions can be read after the next layout pass.
		mRecordView.setVisibility(View.INVISIBLE);
		mSaveButton.setVisibility(View.INVISIBLE);
		// After layout, the disc is moved to the bottom edge and slides up to its laid-out Y, and
		// the save button starts above the top and slides down; the listener removes itself so
		// this runs once.
		mPreviewScreen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				float recordDiscY = mRecordView.getY();
				mRecordView.setY(mPreviewScreen.getHeight());
				mRecordView.setVisibility(View.VISIBLE);
				mRecordView.bringToFront();
				mRecordView.animate().y(recordDiscY);
				if (!mIsTutorial) {
					float saveY = mSaveButton.getY();
					mSaveButton.setY(-mSaveButton.getHeight());
					mSaveButton.setVisibility(View.VISIBLE);
					mSaveButton.animate().y(saveY);
				}
				mPreviewScreen.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});
		mPreviewScreen.setVisibility(View.VISIBLE);
		mPreviewScreen.requestLayout();
		startRecordDiscRotation();
		mPlaybackPaused = false;
		if (mIsTutorial) {
			mTutorialDoneButton.setVisibility(View.VISIBLE);
			mSaveButton.setVisibility(View.GONE);
			mRetryButton.setVisibility(View.GONE);
			mTutorialPreviewText.setVisibility(View.VISIBLE);
			hideCloseButton();
		} else {
			mRetryButton.setVisibility(View.VISIBLE);
			mSaveButton.setVisibility(View.VISIBLE);
			mTutorialDoneButton.setVisibility(View.GONE);
			showCloseButton();
		}
	}

	void showProcessingScreen() {
		// Processing reuses the options container with the processing text; the tutorial also
		// shows the fresh_caps text.
		mOptionsScreen.setVisibility(View.VISIBLE);
		mPreviewScreen.setVisibility(View.GONE);
		mProcessingText.setVisibility(View.VISIBLE);
		hideVisualiser();
		hideOptions();
		hideRecordProgressBar();
		if (mIsTutorial) {
			mTutorialRecordingText.setVisibility(View.VISIBLE);
			mTutorialRecordingText.setText(R.string.fresh_caps);
			hideCloseButton();
		} else {
			showCloseButton();
		}
	}

	void showRecordProgressBar() {
		mRecordProgressBar.setVisibility(View.VISIBLE);
	}

	void showRecordingScreen() {
		// Shows the visualiser and record progress, and hides options and the close button for the
		// length of the take.
		mOptionsScreen.setVisibility(View.VISIBLE);
		mPreviewScreen.setVisibility(View.GONE);
		hideOptions();
		hideCloseButton();
		showVisualiser();
		showRecordProgressBar();
		if (mIsTutorial) {
			mTutorialRecordingText.setVisibility(View.VISIBLE);
		}
	}

	void showVisualiser() {
		mVisualizer.setVisibility(View.VISIBLE);
	}

	@Click(R.id.tutorialDoneButton)
	public void tutorialDone() {
		// Marks the tutorial finished and opens the songbook with the take's duration and song
		// key; finish() keeps back from returning here.
		PreferencesHelper.setTutorialFinished(this);
		Log.i(TAG, "Done tutorial");
		Intent intent = new Intent(this, SongbookActivity.class);
		intent.putExtra(SongbookActivity.EXTRA_FROM_TUTORIAL, true);
		intent.putExtra(SongbookActivity.EXTRA_INPUT_DURATION, mSoundNdk.getInputDuration());
		intent.putExtra(SongbookActivity.EXTRA_SONG_UID, mSoundNdk.getCurrentSong().arrangement.key);
		startActivity(intent);
		finish();
	}

	private void clearKeepScreenOn() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private void dismissBusyDialog() {
		// The reference is always cleared, so later null checks treat the dialog as gone.
		if (mBusyDialog != null && mBusyDialog.isShowing()) {
			mBusyDialog.dismiss();
		}
		mBusyDialog = null;
	}

	/**
	 * Returns true when polling should stop. Encoded files lead to a share, or to a dismissal if
	 * the save was cancelled. Encoding still running keeps polling. If files are neither encoded
	 * nor encoding and rendering has stopped, the dialog is cancelled and polling ends; while
	 * rendering continues, polling goes on.
	 */
	private boolean checkOggCompressed() {
		boolean processingFinished = false;
		if (mSoundNdk.wavFilesEncoded()) {
			if (!mSaveCancelled) {
				EventLogger2.getInstance().logEvent("playback_save_complete",
						getCurrentModeString(), null, String.valueOf(mSoundNdk.getInputDuration()),
						PreferencesHelper.getCurrentProductUid(), Util.getAudioRoute(),
						Analytics.Ensemble.SOLO.getValue(), false);
				copyOggFileAndShare();
			} else if (!isFinishing() && mBusyDialog.isShowing()) {
				mBusyDialog.dismiss();
			}
			processingFinished = true;
			mWaitingForOggCompression = false;
		} else if (mSoundNdk.wavFilesEncoding()) {
			Log.i(TAG, "Still compressing ogg...");
		} else if (!mSoundNdk.isRendering()) {
			// Something went wrong, but we'll stop showing the busy
			// dialog here.
			mBusyDialog.cancel();
			processingFinished = true;
		}
		return processingFinished;
	}

	private String getCurrentModeString() {
		// Unboxes mIsTalkMode, so it needs the value seeded in onResume.
		return mIsTalkMode ? "talk" : "rap";
	}

	private void keepScreenOn() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private void navigateToShare(Song song) {
		// The dialog is dismissed before the share screen starts; finishing removes this screen
		// from the back stack.
		dismissBusyDialog();
		new PerformanceShareActivity_.IntentBuilder_(TalkRapPlayActivity.this).songId(song.getId())
				.talkMode(mIsTalkMode).start();
		finish();
	}

	private void retry() {
		EventLogger2.getInstance().logEvent("playback_restart", getCurrentModeString(), null,
				String.valueOf(mSoundNdk.getInputDuration()), mSoundNdk.getCurrentSong().arrangement.key, Util.getAudioRoute());
		// Cancels native rendering before returning to options, so a running processing task
		// reports the cancel instead of advancing.
		mSoundNdk.cancelRendering();
		setPhase(ViewPhase.PHASE_CHOOSING_OPTIONS);
	}

	private void setPhase(ViewPhase phase) {
		// Every call first clears keep-screen-on, hides shared views and resets the background,
		// and the phases that need them add them back; oldPhase is kept only to detect the first
		// entry into playback.
		clearKeepScreenOn();
		Log.d(TAG, "setPhase : " + phase + " : isTalkMode : " + mIsTalkMode);

		hideDefault();
		GraphicUtils.setBackground(mRootView, SING_BACKGROUND);
		ViewPhase oldPhase = mPhase;
		mPhase = phase;
		switch (mPhase) {
		case PHASE_WAITING_FOR_START:
			keepScreenOn();
			mSoundNdk.breakLeadIn();
			mOptionsScreen.setVisibility(View.VISIBLE);
			mPreviewScreen.setVisibility(View.GONE);
			hideVisualiser();
			hideOptions();
			hideCloseButton();
			hideRecordProgressBar();
			showGetReadyText();
			// The count-in length is the negated current performance time, for example a time of
			// -4.0 gives 4.0.
			float len = -mSoundNdk.getCurrentPerformanceTime();
			mRecordButton.startRotation(len, new Runnable() {

				@Override
				public void run() {
					// When not resumed, the phase stays WAITING_FOR_START and onResume restarts
					// the count-in by re-applying it.
					if (mResumed) {
						showCloseButton();
						mRecordButton.startRecording();
						hideGetReadyText();
						setPhase(ViewPhase.PHASE_RECORDING);
					}
				}
			});
			break;
		case PHASE_CHOOSING_OPTIONS:
			if (!mIsTalkMode) {
				showHeadphones();
			}
			// Clearing the saved id makes the next save insert a new Song row.
			mSavedSongId = null;
			mRecordButton.startPlaying();
			hideRecordProgressBar();
			showOptionsScreen();
			break;
		case PHASE_PROCESSING:
            showProcessingScreen();
            mRecordButton.startProgressAnimation();
            // Recording is stopped before the background processing below runs.
            mSoundNdk.stopRecord();

            if (!mRenderingTaskAlive) {
            	mRenderingTaskAlive = true;
				// processRecording runs off the main thread. Result 1 (too short) shows an alert
				// and returns to options without the error log. A cancel only logs and clears the
				// guard. Result 0 starts m4a encoding and then goes to playback, result 2 goes to
				// playback without encoding, and any other result logs a processing error and
				// returns to options.
				AsyncTask<Void, Void, Integer> task = new AsyncTask<Void, Void, Integer>() {
					@Override
					protected Integer doInBackground(Void... params) {
						return mSoundNdk.processRecording();
					}

					@Override
					protected void onPostExecute(Integer result) {
						super.onPostExecute(result);
						if (result == 1) { // too short
							if (mIsTutorial) {
								EventLogger2.getInstance().logEvent("ftux_process_fail", null, null,
										AnalyticsHelper.tooShortStatus, mSoundNdk.getCurrentSong().arrangement.key,
										Util.getAudioRoute(), Analytics.Ensemble.SOLO.getValue());
							} else {
								EventLogger2.getInstance().logEvent("rap_process_fail",
										getCurrentModeString(), null, AnalyticsHelper.tooShortStatus,
										mSoundNdk.getCurrentSong().arrangement.key, Util.getAudioRoute());
							}
							showRecordingTooShort();
						}

						if (mSoundNdk.renderingCanceled()) {
							Log.i(TAG, "Rendering canceled.");
							EventLogger2.getInstance().logEvent("rap_process_fail",
									getCurrentModeString(), null, AnalyticsHelper.renderingCanceledStatus,
									mSoundNdk.getCurrentSong().arrangement.key, Util.getAudioRoute());
							mRenderingTaskAlive = false;
						} else if (result == 0 || result == 2) {
							if (result == 0) {
								mSoundNdk.encodeWavFilesToM4a();
							}
							// Advances only if still processing, since a retry or exit may have
							// moved the phase meanwhile.
							if (ViewPhase.PHASE_PROCESSING == mPhase) {
								if (mResumed) {
									setPhase(ViewPhase.PHASE_PLAYING_BACK);
								} else {
									PreferencesHelper.setPhaseOverride(TalkRapPlayActivity.this,
											ViewPhase.PHASE_PLAYING_BACK);
								}
							}
							mRenderingTaskAlive = false;
						} else {
							if (result != 1) {
								if (mIsTutorial) {
									EventLogger2.getInstance().logEvent("ftux_process_fail", null, null,
											AnalyticsHelper.processingErrorStatus, mSoundNdk.getCurrentSong().arrangement.key,
											Util.getAudioRoute(), Analytics.Ensemble.SOLO.getValue());
								} else {
									EventLogger2.getInstance().logEvent("rap_process_fail", getCurrentModeString(), null,
											AnalyticsHelper.processingErrorStatus, mSoundNdk.getCurrentSong().arrangement.key, Util.getAudioRoute());
								}
							}
							setPhase(ViewPhase.PHASE_CHOOSING_OPTIONS);
							mRenderingTaskAlive = false;
						}
					}
				};
				task.execute(null, null, null);
            }
			break;

		case PHASE_PLAYING_BACK:
            keepScreenOn();
			// Cancels the disc animation stored in the tag; showPreviewScreen then starts a new
			// spin.
			ObjectAnimator animator = (ObjectAnimator) mRecordView.getTag();
			if (animator != null) {
				animator.cancel();
			}
			if (!mIsTutorial) {
				EventLogger2.getInstance().logEvent("playback_restartsave_pgview", getCurrentModeString(), null,
						String.valueOf(mSoundNdk.getInputDuration()), mSoundNdk.getCurrentSong().arrangement.key,
						Util.getAudioRoute());
			}
			GraphicUtils.setBackground(mRootView, PLAYBACK_BACKGROUND);
			mRecordButton.startPlaying();
			showPreviewScreen();
			mSoundNdk.startPlayback();
			// Resumes a save wait that was pending before recreation or pause.
			if (mWaitingForOggCompression) {
				waitForOggCompression();
			}
			// The first entry into playback deducts the play, and mPlayDeducted blocks any repeat.
			if (oldPhase != ViewPhase.PHASE_PLAYING_BACK && !mPlayDeducted) {
				deductPremiumPlay();
				mPlayDeducted = true;
			}
			break;

		case PHASE_RECORDING:
            keepScreenOn();
			mRecordButton.startRecording();
			// Talk mode starts recording directly; rap mode starts native audio processing on the
			// live setup made earlier.
			if (mIsTalkMode) {
				mSoundNdk.startRecord();
			} else {
				mSoundNdk.startAudioProcessing();
			}
			showRecordingScreen();
			break;
		}
	}

	private void showConfirmationDialog() {
		// In the tutorial no dialog appears, so back does nothing in these phases.
		if (!mIsTutorial) {
			if (mPhase == ViewPhase.PHASE_RECORDING) {
				// Audio processing is stopped while the dialog is open during recording; choosing
				// cancel restarts it.
				mSoundNdk.stopAudioProcessing();
			}

			String[] options = {getString(R.string.core_retry_caps), getString(R.string.trp_change_beat_caps),
					getString(R.string.core_cancel_caps)};
			int[] icons = {R.drawable.pause_btn_retry, R.drawable.pause_btn_beats, R.drawable.pause_btn_cancel};
			AutorapAlert.Builder builder = new AutorapAlert.Builder(this);
			builder.setTitle(R.string.not_enough_plays);
			builder.setItems(options, icons, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// 0 retries, 1 cancels rendering and leaves this screen, and any other choice
					// resumes audio processing.
					if (which == 0) {
						retry();
					} else if (which == 1) {
						mSoundNdk.cancelRendering();
						finish();
					} else {
						mSoundNdk.startAudioProcessing();
					}

				}
			});
			builder.create().show();
		}
	}

	private void showRecordingTooShort() {
		AutorapAlert.Builder builder = new AutorapAlert.Builder(this);
		// The OK button only closes the alert; the processing task has already sent the screen
		// back to options.
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			}
		};
		builder.setMessage(R.string.recording_too_short).setPositiveButton(R.string.core_okay, listener).show();
	}

	private void startRecordDiscRotation() {
		// Stopping first ensures only one animator spins the disc; starting from the current angle
		// makes a resume continue where the pause left off.
		stopRecordDiscRotation();
		float rotation = mRecordView.getRotation();
		ObjectAnimator animator = ObjectAnimator.ofFloat(mRecordView, "rotation", rotation, rotation + 360);
		// One turn every 5000 ms, repeating forever; a null interpolator makes the spin linear.
		animator.setDuration(5000);
		animator.setRepeatCount(ObjectAnimator.INFINITE);
		animator.setInterpolator(null);
		animator.start();
		// The animator is kept in the view's tag so stopRecordDiscRotation and PHASE_PLAYING_BACK
		// can find and cancel it.
		mRecordView.setTag(animator);
	}

	private void stopRecordDiscRotation() {
		ObjectAnimator animator = (ObjectAnimator) mRecordView.getTag();
		if (animator != null) {
			animator.cancel();
			mRecordView.setTag(null);
		}
	}

	private void updateMode() {
		// Talk mode needs no live audio; rap mode sets up live monitoring. The selector is then
		// synced either way.
		if (mIsTalkMode)
			mSoundNdk.stopAudioProcessing();
		else
			mSoundNdk.setupLiveMode(AudioHelper.getInstance(), 32);
		mTalkRapSelector.setTalkMode(mIsTalkMode);
	}

	public void waitForOggCompression() {
		// Creates a fresh dialog on each call, because dismissBusyDialog clears the previous one.
		mBusyDialog = new AutorapBusyDialog(this, getString(R.string.trp_compressing_performance));
		mWaitingForOggCompression = true;
		mBusyDialog.setListener(new BusyDialog.BusyDialogListener() {
			@Override
			public void onCancel() {
				EventLogger2.getInstance().logEvent("playback_save_quit",
						getCurrentModeString(), null, String.valueOf(mSoundNdk.getInputDuration()),
						PreferencesHelper.getCurrentProductUid(), Util.getAudioRoute(), false);
				mSaveCancelled = true;
				mWaitingForOggCompression = false;
			}
		});
		mSaveCancelled = false;
		Log.i(TAG, "Showing dialog!");
		mBusyDialog.showDialog(true);
		// The first check comes after 300 ms, and each later check is 400 ms after the previous
		// one.
		mHandler.postDelayed(mOggCompressionCheck, 300);
	}

	/**
	 * Created with the activity on the main thread, so posted checks run there.
	 */
	Handler mHandler = new Handler();

	Runnable mOggCompressionCheck = new Runnable() {
		/*
		 * Keeps polling while the activity is resumed and the save has not
		 * been cancelled, until the ogg compression has finished.
		 */
		@Override
		public void run() {
			// checkOggCompressed runs only while resumed and not cancelled, and another check is
			// scheduled only while it returns false.
			if (mResumed && !mSaveCancelled && !checkOggCompressed()) {
				mHandler.postDelayed(mOggCompressionCheck, 400);
			}
		}
	};

}
