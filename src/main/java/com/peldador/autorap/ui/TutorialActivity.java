/*
 * Runs a record-then-play-back screen where the user talks or raps over the current song, moving
 * through five phases: choosing options, waiting for the lead-in, recording, processing and
 * playing back. Every phase change goes through setPhase, which rebuilds the visible views, the
 * keep-screen-on flag and the sound manager calls for the new phase. Events from the native sound
 * manager arrive through an observer that is registered in onResume and removed in onPause, and
 * they advance the phase when recording or rendering ends. If a phase change comes while the
 * activity is not resumed, the target phase is written to preferences and applied on the next
 * resume. Saving shows a busy dialog and polls until WAV-to-M4A encoding ends, then runs a stored
 * action that saves a solo song, creates a battle or uploads a battle reply. In tutorial mode most
 * controls are hidden and the flow ends in the songbook.
 */
package com.peldador.autorap.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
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

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.peldador.android.base.prefs.MagicPreferencesV2;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.api.PerformancesAPI;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.ArrangementVersion;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.ImageUtils;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.autorap.AudioHelper;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.NdkLib;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.SongDbHelper;
import com.peldador.autorap.Util;
import com.peldador.autorap.dialogs.AutorapBusyDialog;
import com.peldador.autorap.songbook.SongbookActivity;
import com.peldador.autorap.task.SaveToSNPTask;
import com.peldador.autorap.ui.recording.RecordingPerformanceRepository;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.AutoRapAnalytics;
import com.peldador.autorap.utils.BattleSong;
import com.peldador.autorap.utils.GraphicUtils;
import com.peldador.autorap.utils.NavigationUtils;
import com.peldador.autorap.utils.PerformanceCreator;
import com.peldador.autorap.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.jetbrains.annotations.NotNull;

@EActivity(R.layout.talk_rap_play)
public class TutorialActivity extends BaseActivity {
    /**
     * Applied to the root view at the start of every setPhase call, so each phase begins on this
     * background.
     */
    private static int backgroundRes = R.drawable.bg_singingscreen;
    /**
     * Replaces the default background only in the playback phase; the next setPhase call puts the
     * default back.
     */
    private static int playbackBackgroundRes = R.drawable.bg_playback_rap;
    private static final String TAG = TutorialActivity.class.getSimpleName();
    /**
     * Action run by isEncodingFinished once encoding completes without cancellation;
     * showCompressingDialog sets it before polling starts.
     */
    private Runnable finishAction;
    /**
     * Filled in initViews from the "battle" extra, or null for a solo recording; a non-null value
     * switches the ribbon, the reply button, the analytics events and the live-mode argument (16
     * instead of 32).
     */
    @InstanceState
    protected BattleSong battleSong;

    @ViewById(android.R.id.content)
    View contentView;
    @ViewById(R.id.talkRapSelector)
    TalkRapSelector talkRapSelector;
    @ViewById(R.id.containerLayout3)
    RelativeLayout containerLayout;
    @ViewById(R.id.recordButton)
    RecordButtonView recordButton;
    @ViewById(R.id.optionsScreen)
    LinearLayout optionsScreen;
    @ViewById(R.id.visualiserSurface)
    SurfaceView visualiserSurface;
    @ViewById(R.id.recordProgressBar)
    ProgressBar recordProgressBar;
    @ViewById(R.id.closeButton)
    ImageButton closeButton;
    @ViewById(R.id.previewProgressBar)
    ProgressBar previewProgressBar;
    @ViewById(R.id.tutorialOptionsText)
    LinearLayout tutorialOptionsText;
    @ViewById(R.id.getReadyText)
    TextView getReadyText;
    @ViewById(R.id.recordView)
    ImageView recordView;
    @ViewById(R.id.processingText)
    AutoResizeTextView processingText;
    @ViewById(R.id.previewScreen)
    LinearLayout previewScreen;
    @ViewById(R.id.tutorialPreviewText)
    AutoResizeTextView tutorialPreviewText;
    @ViewById(R.id.solo_button)
    Button soloButton;
    @ViewById(R.id.battle_button)
    Button battleButton;
    @ViewById(R.id.tutorialRecordingText)
    AutoResizeTextView tutorialRecordingText;
    @ViewById(R.id.tutorialHowToText)
    AutoResizeTextView tutorialHowToText;
    @ViewById(R.id.tutorialWelcomeText)
    AutoResizeTextView tutorialWelcomeText;
    @ViewById(R.id.retryButton)
    ImageButton retryButton;
    @ViewById(R.id.tutorialDoneButton)
    Button tutorialDoneButton;
    @ViewById(R.id.single_button_container)
    RelativeLayout singleButtonContainer;
    @ViewById(R.id.headphonesIcon)
    View headphonesIcon;

    /**
     * Shared native sound manager singleton, fetched in initViews; nearly every phase transition
     * and analytics call reads from it.
     */
    NdkSoundManager soundManager;

    /**
     * Comes from the "isTutorial" intent extra; when true, back navigation and the close button
     * are suppressed and playback offers only the done button.
     */
    @Extra("isTutorial")
    boolean isTutorial = false;
    /**
     * True only between onResume and onPause; code that finishes asynchronously checks it to
     * decide between changing phase now and storing a phase override for the next resume.
     */
    boolean resumed = false;
    /**
     * Created by showCompressingDialog and passed to the save tasks, which report results through
     * it; dismissBusyDialog sets it back to null, and playback re-creates it while compressing is
     * still set.
     */
    AutorapBusyDialog busyDialog;
    /**
     * Restored on recreation; onResume passes it back into setPhase so the views match it again.
     */
    @InstanceState
    ViewPhase phase = ViewPhase.PHASE_CHOOSING_OPTIONS;
    /**
     * Set when the user cancels the busy dialog; checkRunnable stops polling and
     * isEncodingFinished skips finishAction while it is true.
     */
    private boolean cancelled;
    /**
     * Prevents a second background processing task when setPhase(PHASE_PROCESSING) runs again, for
     * example when onResume replays the processing phase; cleared when the task's result is
     * handled.
     */
    private boolean processingStarted = false;

    /**
     * Phase names are written to preferences with name() and read back with valueOf, so renaming a
     * constant makes a stored override unreadable.
     */
    @Keep
    public enum ViewPhase {
        PHASE_CHOOSING_OPTIONS,
        PHASE_WAITING_FOR_START,
        PHASE_RECORDING,
        PHASE_PROCESSING,
        PHASE_PLAYING_BACK,
    }

    @ViewById(R.id.battleRibbon)
    protected LinearLayout battleRibbon;
    @ViewById(R.id.battleChallengerAvatar)
    protected ImageView battleChallengerAvatar;
    @ViewById(R.id.battleChallengerName)
    protected TextView battleChallengerName;
    @ViewById(R.id.battleOpponentAvatar)
    protected ImageView battleOpponentAvatar;
    @ViewById(R.id.battleOpponentName)
    protected TextView battleOpponentName;
    @ViewById(R.id.saveOptions)
    protected LinearLayout saveOptions;
    @ViewById(R.id.battleReplyButton)
    protected Button battleReplyButton;
    @ViewById(R.id.saveAsRule)
    protected LinearLayout saveAsRule;

    /**
     * Toggled by touching the disc; when true, audio processing is stopped and the disc rotation
     * is cancelled.
     */
    @InstanceState
    boolean paused = false;
    /**
     * Null until onResume reads the stored mode preference; true means talk mode, and false means
     * rap mode, which needs live audio processing set up.
     */
    @InstanceState
    Boolean talkMode = null;
    /**
     * True while the busy dialog waits for encoding; because it survives recreation, entering
     * playback with no dialog shows the dialog again.
     */
    @InstanceState
    Boolean compressing = false;
    /**
     * Chooses between the battle and solo save paths in onSaveRequested; the battle buttons set it
     * and the save button clears it.
     */
    @InstanceState
    Boolean battleMode = false;
    /**
     * Id of the solo song inserted into the database by getSong; once set, getSong reloads that
     * row instead of moving the temp files again. Entering the options phase clears it.
     */
    @InstanceState
    Long performanceId = null;
    /**
     * Battle song built from the temp files on the first battle save; later getSong calls reuse
     * it, with its performance key cleared.
     */
    @InstanceState
    BattleSong cachedBattleSong = null;
    /**
     * Set once the arrangement purchase has been requested on the first entry into playback; this
     * class never sets it back to false, so later playbacks skip the request.
     */
    @InstanceState
    Boolean recordingSaved = false;

    /**
     * True while the user drags the preview bar, so playback position events do not move the thumb
     * under their finger.
     */
    boolean seeking = false;

    // Seeks the playback to the position the user dragged the bar to
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int barProgress = seekBar.getProgress();
            long playbackLength = soundManager.getPerformanceLength();

            // barProgress is multiplied by a long, so the product cannot overflow int; for
            // example, progress 250 on a bar with max 1000 and a 40000 length gives 250 * 40000 /
            // 1000 = 10000.
            long newPosition = barProgress * playbackLength / (long) previewProgressBar.getMax();
            soundManager.seekRenderedState(newPosition);
            // Dropping the thumb at the very end seeks there but does not restart playback or the
            // disc spin.
            if(newPosition < playbackLength){
                soundManager.startPlayback();
                startRotation();
            }

            seeking = false;
        }
    };

    /**
     * Receives the sound manager's NOTIFICATION events as a map with an "ev" code and an optional
     * "param"; codes that are not handled here are ignored.
     */
    Observer progressObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            final Map<String, Object> args = (Map<String, Object>) data;
            int ev = (int) args.get("ev");
            switch (ev) {
                case 1: // recording ended
                    // The end-of-recording event only counts during recording, so it cannot
                    // re-trigger processing after the user has already stopped by tapping.
                    if (phase == ViewPhase.PHASE_RECORDING) {
                        logRecordingStopped();
                        setPhase(ViewPhase.PHASE_PROCESSING);
                    }
                    break;

                case 7: // performance ended
                    if (phase == ViewPhase.PHASE_PROCESSING) {
                        // While paused, the playback phase is saved as an override instead of
                        // being applied to views the user cannot see; onResume applies it.
                        if (resumed) {
                            setPhase(ViewPhase.PHASE_PLAYING_BACK);
                        } else {
                            storePhaseOverride(ViewPhase.PHASE_PLAYING_BACK);
                        }
                    }
                    break;

                case 3: // recorder position changed
                    Integer param = (Integer) args.get("param");
                    // Uses double math so max * param cannot overflow int; with max 100, param
                    // 15000 and a max record length of 60000, the bar is set to 25.
                    recordProgressBar.setProgress((int) ((double) recordProgressBar.getMax() * param / soundManager.getMaxRecordLength()));
                    break;

                case 6: // playback position changed
                    if (!seeking) {
                        Integer playbackParam = (Integer) args.get("param");
                        int playbackLength = soundManager.getPerformanceLength();
                        // Same scaling as the recorder bar, applied against the rendered
                        // performance's length.
                        previewProgressBar.setProgress((int) ((double) previewProgressBar.getMax() * playbackParam / playbackLength));
                    }
                    break;
            }
        }
    };

    Handler handler = new Handler();
    /**
     * Polls encoding every 400 ms while the screen is resumed and not cancelled. The check itself
     * has side effects, since isEncodingFinished runs finishAction once encoding is done; a pause
     * stops the loop without running it.
     */
    Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            if (resumed && !cancelled && !isEncodingFinished()) {
                handler.postDelayed(checkRunnable, 400);
            }
        }
    };


    /**
     * Runs once the views are injected. It binds the visualiser surface to the native renderer,
     * sizes the disc, loads the cover art and fills the battle ribbon; it finishes at once if no
     * song is loaded.
     */
    @AfterViews
    public void initViews() {
        Log.i(TAG, "afterViewsInjected");

        soundManager = NdkSoundManager.getInstance();
        if (soundManager.getCurrentSong() == null) {
            finish();
            return;
        }

        SurfaceHolder holder = visualiserSurface.getHolder();
        holder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The native side draws the visualiser into this surface; passing null when the
                // surface is destroyed keeps it from drawing into a released surface.
                NdkLib.setGlSurface(visualiserSurface.getHolder().getSurface(), visualiserSurface.getContext().getAssets());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                NdkLib.setGlSurface(null, null);

            }
        });
        // Places the visualiser surface above the window with a transparent pixel format, so only
        // the drawn visualisation covers the layout.
        visualiserSurface.setZOrderOnTop(true);
        visualiserSurface.getHolder().setFormat(PixelFormat.TRANSPARENT);

        //Set the recording disc's size
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The disc is the smaller of half the screen height and three quarters of its width; on a
        // 1080x1920 screen that is min(960, 810) = 810 pixels square.
        int ry = metrics.heightPixels / 2;
        int rx = metrics.widthPixels * 3 / 4;
        int size = Math.min(ry, rx);
        // recordButtonLP is the same params object that getLayoutParams returns, so both
        // dimensions end up on one object.
        ViewGroup.LayoutParams recordButtonLP = recordView.getLayoutParams();
        recordView.getLayoutParams().width = size;
        recordButtonLP.height = size;

        // The tutorial always uses a fixed bundled image; otherwise the disc shows the current
        // song's cover art URL, with the disc drawable as placeholder.
        String artFile = isTutorial ? "drawable://2131230819" : soundManager.getCurrentSong().getCoverArt().url;
        GraphicUtils.loadImage(artFile, recordView, R.drawable.bg_playback_disc, 500, null);

        Intent intent = getIntent();
        // Battle state comes only from the launching intent, so it is re-read on every view
        // injection.
        if (intent.getExtras() != null && intent.getExtras().containsKey("battle")) {
            battleSong = intent.getExtras().getParcelable("battle");
        } else {
            battleSong = null;
        }

        talkRapSelector.setOnSelectListener(isTalk -> setTalkMode(isTalk));

        TypefaceUtils.applyTypefaceRecursively(contentView, TypefaceUtils.getGothamBookFont(getApplicationContext()));
        if (isTutorial) {
            tutorialRecordingText.setTypeface(TypefaceUtils.getGothamBoldFont(getApplicationContext()));
            tutorialPreviewText.setTypeface(TypefaceUtils.getGothamBoldFont(getApplicationContext()));
            tutorialHowToText.setTypeface(TypefaceUtils.getGothamBoldFont(getApplicationContext()));
            tutorialWelcomeText.setTypeface(TypefaceUtils.getGothamBoldFont(getApplicationContext()));
        }
        // Tells the native layer whether this is a tutorial run before any recording starts.
        soundManager.setTutorial(isTutorial);
        if (battleSong != null) {
            ImageView userAvatar;
            TextView userName;
            ImageView opponentAvatar;
            TextView opponentName;

            // In the user's own battle the user sits in the challenger slots; when replying to
            // someone else's battle, the user takes the opponent slots.
            if (battleSong.isUsersBattle()) {
                userAvatar = battleChallengerAvatar;
                userName = battleChallengerName;
                opponentAvatar = battleOpponentAvatar;
                opponentName = battleOpponentName;
            } else {
                userAvatar = battleOpponentAvatar;
                userName = battleOpponentName;
                opponentAvatar = battleChallengerAvatar;
                opponentName = battleChallengerName;
            }
            String picUrl = UserManager.getInstance().getPicUrl() == null ? null : UserManager.getInstance().getPicUrl();

            if (picUrl != null && !picUrl.isEmpty()) {
                // The avatar is loaded only when the user has a non-empty picture URL; otherwise
                // the layout's default image stays.
                ImageUtils.loadImage(picUrl, userAvatar, R.drawable.profile_icon, true, getResources().getColor(R.color.user_profile_border));
            }
            String handle = UserManager.getInstance().getHandle();
            if (handle != null && !handle.isEmpty()) {
                userName.setText(handle);
            } else {
                // Users without a handle are shown with the anonymous reply label.
                userName.setText(getString(R.string.battle_reply_anon));
            }
            if (battleSong.getOpponent() != null) {
                picUrl = null;
                if (battleSong.getOpponent().picUrl != null) {
                    picUrl = battleSong.getOpponent().picUrl;
                }
                if (picUrl != null && !picUrl.isEmpty()) {
                    ImageUtils.loadImage(picUrl, opponentAvatar, R.drawable.profile_icon, true, getResources().getColor(R.color.user_profile_border));
                }
                // The opponent's picture and handle are filled in only when the battle carries an
                // opponent.
                opponentName.setText(battleSong.getOpponent().handle);
            }
            battleRibbon.setVisibility(View.VISIBLE);
        } else {
            battleRibbon.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the save as a battle and, once login is satisfied, starts the
     * compress-then-create-battle flow.
     */
    @Click(R.id.battle_button)
    public void onBattleClick() {
        battleMode = true;
        NavigationUtils.requireLogin(this, () -> startSaveAsBattle(), true);
    }

    /**
     * Posted to the UI thread because the finish actions that call it may run from the polling
     * loop; it only changes the dialog text when the dialog is still showing.
     */
    @UiThread
    void updateDialogProgress() {
        if (null != busyDialog && busyDialog.isShowing()) {
            busyDialog.showSavingMessage();
        }
    }

    /**
     * Rap mode (false) sets up live processing with 32 for a solo recording or 16 for a battle,
     * while talk mode stops audio processing.
     */
    private void setTalkMode(boolean newMode) {
        if (!newMode) {
            soundManager.setupLiveMode(AudioHelper.getInstance(), battleSong == null ? 32 : 16);
        } else {
            soundManager.stopAudioProcessing();
        }
        talkMode = newMode;
    }

    /**
     * Starts the label transparent at five times its size and shrinks it to normal while it fades
     * in. setListener(null) removes the listener left by animateGetReadyOut, whose end callback
     * would otherwise hide the label.
     */
    void animateGetReady() {
        getReadyText.setVisibility(View.VISIBLE);
        getReadyText.setAlpha(0.0f);
        getReadyText.setScaleX(5.0f);
        getReadyText.setScaleY(5.0f);
        getReadyText
                .animate()
                .alpha(1.0f)
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setInterpolator(null)
                .setListener(null)
                .start();
    }

    /**
     * The tutorial shows its instruction text in place of the talk/rap selector.
     */
    void updateOptionsVisibility() {
        if (isTutorial) {
            tutorialOptionsText.setVisibility(View.VISIBLE);
            talkRapSelector.setVisibility(View.GONE);
        } else {
            talkRapSelector.setVisibility(View.VISIBLE);
            tutorialOptionsText.setVisibility(View.GONE);
        }

    }

    void showHeadphones() {
        headphonesIcon.setVisibility(View.VISIBLE);
    }

    void hideHeadphones() {
        headphonesIcon.setVisibility(View.GONE);
    }

    /**
     * Keeps the options screen as the container but leaves only the processing text visible; the
     * tutorial also shows its own caption and hides the close button so the user cannot leave.
     */
    void showProcessing() {
        optionsScreen.setVisibility(View.VISIBLE);
        previewScreen.setVisibility(View.GONE);

        processingText.setVisibility(View.VISIBLE);
        hideVisualiser();
        hideOptionsViews();
        hideRecordProgress();

        if (isTutorial) {
            tutorialRecordingText.setVisibility(View.VISIBLE);
            tutorialRecordingText.setText(R.string.fresh_caps);
            hideCloseButton();
        } else {
            showCloseButton();
        }
    }

    /**
     * Shows the visualiser and the record progress bar, and hides the close button so a recording
     * cannot be closed by that button.
     */
    void showRecording() {
        optionsScreen.setVisibility(View.VISIBLE);
        previewScreen.setVisibility(View.GONE);

        hideOptionsViews();
        hideCloseButton();
        showVisualiser();
        showRecordProgress();
        if (isTutorial) {
            tutorialRecordingText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the options screen for the preview screen and starts the disc spinning; the buttons
     * shown depend on tutorial, battle and solo mode.
     */
    void showPlayback() {
        hideVisualiser();
        hideOptionsViews();
        optionsScreen.setVisibility(View.GONE);

        recordView.setVisibility(View.INVISIBLE);
        // Positions are read only after the preview screen is laid out; the disc then slides up
        // from below to its laid-out Y and the solo button slides down from above its own.
        // Removing the listener limits this to the first layout pass.
        previewScreen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                float recordY = recordView.getY();
                recordView.setY(previewScreen.getHeight());
                recordView.setVisibility(View.VISIBLE);
                recordView.bringToFront();
                recordView.animate().y(recordY);
                if(!isTutorial) {
                    float rapBtnY = soloButton.getY();
                    soloButton.setY(-soloButton.getHeight());
                    soloButton.setVisibility(View.VISIBLE);
                    soloButton.animate().y(rapBtnY);
                }
                previewScreen.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // Making the preview screen visible and requesting layout is what fires the layout
        // listener registered above.
        previewScreen.setVisibility(View.VISIBLE);
        previewScreen.requestLayout();

        startRotation();
        paused = false;

        if (isTutorial) {
            singleButtonContainer.setVisibility(View.VISIBLE);
            tutorialDoneButton.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.GONE);
            saveOptions.setVisibility(View.GONE);

            tutorialPreviewText.setVisibility(View.VISIBLE);
            // Reads a float resource through TypedValue, since that dimen holds a line-spacing
            // multiplier rather than a size.
            TypedValue typedValue = new TypedValue();
            getResources().getValue(R.dimen.lets_finish_line_spacing_multiplier, typedValue, true);
            tutorialPreviewText.setLineSpacing(0, typedValue.getFloat());
            hideCloseButton();
        } else {
            retryButton.setVisibility(View.VISIBLE);
            saveOptions.setVisibility(View.VISIBLE);
            tutorialDoneButton.setVisibility(View.GONE);
            showCloseButton();
        }
        // A battle reply replaces the save options with the single reply button and logs the page
        // view with the recording length and battle keys.
        if (!isTutorial && battleSong != null) {
            singleButtonContainer.setVisibility(View.VISIBLE);
            battleReplyButton.setVisibility(View.VISIBLE);
            saveOptions.setVisibility(View.GONE);
            EventLogger2.getInstance().logEvent("battle_reply_complete_pgview", talkMode ? "talk" : "rap", Long.toString(soundManager.getPerformanceLength()), battleSong.getBattleKey(), soundManager.getCurrentSong().arrangement.key, Util.getAudioRoute(), battleSong.getEnsembleType());
        } else {
            battleReplyButton.setVisibility(View.GONE);
        }
        // The single-button container stays visible only for a battle or the tutorial; a plain
        // solo playback hides it.
        if (battleSong != null || isTutorial) {
        } else {
            singleButtonContainer.setVisibility(View.GONE);
        }
    }

    void showVisualiser() {
        visualiserSurface.setVisibility(View.VISIBLE);
    }

    void hideVisualiser() {
        visualiserSurface.setVisibility(View.GONE);
    }

    void showRecordProgress() {
        recordProgressBar.setVisibility(View.VISIBLE);
    }

    void hideRecordProgress() {
        recordProgressBar.setVisibility(View.GONE);
    }

    void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    void hideCloseButton() {
        closeButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Called at the start of every setPhase, so each phase starts with the captions, disc, reply
     * button and headphones icon hidden and shows only what it needs.
     */
    void hideRecordingViews() {
        tutorialRecordingText.setVisibility(View.GONE);
        tutorialOptionsText.setVisibility(View.GONE);
        tutorialPreviewText.setVisibility(View.GONE);
        processingText.setVisibility(View.GONE);
        recordView.setVisibility(View.GONE);
        battleReplyButton.setVisibility(View.GONE);
        hideHeadphones();
    }

    /**
     * Returns to the option controls, stops the disc spin and sets up live mode again, because
     * recording or playback may have stopped audio processing.
     */
    void showOptions() {
        updateOptionsVisibility();
        optionsScreen.setVisibility(View.VISIBLE);
        previewScreen.setVisibility(View.GONE);
        cancelRotation();

        hideVisualiser();
        paused = false;
        updateLiveMode();

        if (isTutorial) {
            hideCloseButton();
        } else {
            showCloseButton();
        }
    }

    /**
     * Reverses the get-ready animation, growing the label to five times its size while fading it,
     * and sets it to GONE only once the animation ends.
     */
    void animateGetReadyOut() {
        getReadyText.setScaleX(1.0f);
        getReadyText.setScaleY(1.0f);
        getReadyText.setAlpha(1.0f);
        getReadyText.animate().alpha(0).scaleX(5.0f).scaleY(5.0f).setInterpolator(null).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getReadyText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();
    }

    void hideOptionsViews() {
        talkRapSelector.setVisibility(View.GONE);
        tutorialOptionsText.setVisibility(View.GONE);
    }

    /**
     * Back is ignored while waiting for the lead-in. From the options phase it closes the screen
     * only outside the tutorial, and the later phases open the pause dialog.
     */
    @Override
    public void onBackPressed() {
        switch (phase) {
            case PHASE_RECORDING:
            case PHASE_PROCESSING:
            case PHASE_PLAYING_BACK:
                showBackDialog();
                break;
            case PHASE_CHOOSING_OPTIONS:
                if (!isTutorial) {
                    finish();
                }
                break;
            case PHASE_WAITING_FOR_START:
                break;
            default:
                setPhase(ViewPhase.PHASE_CHOOSING_OPTIONS);
                break;
        }
    }

    /**
     * The tutorial gets no pause dialog. During recording, audio processing is stopped first so
     * nothing is captured while the dialog is open.
     */
    private void showBackDialog() {
        if (isTutorial) {
            return;
        }
        if (phase == ViewPhase.PHASE_RECORDING) {
            soundManager.stopAudioProcessing();
        }

        final String[] options = { getString(R.string.core_retry_caps), getString(R.string.trp_change_beat_caps), getString(R.string.core_cancel_caps) };
        final int[] optionIcons = { R.drawable.pause_btn_retry, R.drawable.pause_btn_beats, R.drawable.pause_btn_cancel };

        final AutorapAlert.Builder builder = new AutorapAlert.Builder(this);
        builder.setTitle(R.string.not_enough_plays);
        builder.setItems(options, optionIcons, (dialog, which) -> onBackDialogClick(dialog, which));

        builder.create().show();
    }

    /**
     * Item 0 retries, item 1 cancels rendering and closes the screen to change the beat, and any
     * other item (cancel) resumes audio processing.
     */
    private void onBackDialogClick(DialogInterface dialog, int i) {
        if (i == 0) {
            retryRecording();
        } else if (i == 1) {
            soundManager.cancelRendering();
            finish();
        } else {
            soundManager.startAudioProcessing();
        }
    }

    /**
     * Shown when processing reports the recording as too short; by then the phase has already gone
     * back to options.
     */
    private void showTooShortDialog() {
        final AutorapAlert.Builder builder = new AutorapAlert.Builder(this);

        final DialogInterface.OnClickListener clickListener = (dialog, which) -> onTooShortClick(dialog, which);
        builder
                .setTitle(R.string.too_short_header)
                .setMessage(R.string.recording_too_short_tutorial)
                .setPositiveButton(R.string.try_again, clickListener)
                .setNegativeButton(R.string.skip_step, clickListener)
                .show();
    }

    /**
     * Trying again only closes the dialog, since the options phase is already showing; skipping
     * ends the tutorial as if it were completed.
     */
    private void onTooShortClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                dialog.dismiss();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                onDoneClick();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A finishing screen never resumes, so a pending override is cleared with it.
        if (isFinishing()) {
            // Cleared only when the activity is finishing, so a recreated activity can still pick
            // up a pending override.
            storePhaseOverride(null);
        }

        // Releases the disc image so its bitmap is not held by the destroyed view.
        recordView.setImageDrawable(null);
        System.gc();
    }

    /**
     * Stops audio and unregisters the event observer, so sound events during a pause cannot change
     * phases; the disc spin and any busy dialog are dropped as well.
     */
    @Override
    public void onPause() {
        super.onPause();
        soundManager.onPause();
        resumed = false;
        soundManager.stopAudioProcessing();
        NotificationCenter.getInstance().removeObserver(NdkSoundManager.NOTIFICATION, progressObserver);

        cancelRotation();
        dismissBusyDialog();
    }

    private void dismissBusyDialog() {
        if (null != busyDialog && busyDialog.isShowing()) {
            busyDialog.dismiss();
        }
        busyDialog = null;
    }

    /**
     * Applies a stored phase override in place of the restored phase and clears it so it is used
     * only once. setPhase runs before the observer is registered again, so the views are rebuilt
     * before new events arrive.
     */
    @Override
    public void onResume() {
        super.onResume();

        soundManager.onResume();
        resumed = true;

        if (talkMode == null) {
            // A stored mode of 0, or no stored value, selects talk mode.
            talkMode = MagicPreferencesV2.getInstance().getInt("autorap.styles", "currentMode", 0) == 0;
        }
        switch (phase) {
            case PHASE_WAITING_FOR_START:
                // Waiting for the lead-in in rap mode needs live processing, which onPause
                // stopped, so it is set up again here.
                if (!talkMode) {
                    updateLiveMode();
                }
                break;
            default:
                break;
        }
        ViewPhase override = getPhaseOverride();
        ViewPhase targetPhase = phase;
        if (override != null) {
            targetPhase = override;
            storePhaseOverride(null);
        }
        setPhase(targetPhase);
        NotificationCenter.getInstance().addObserver(NdkSoundManager.NOTIFICATION, progressObserver);
        AutoRapAnalytics.trackResume();
    }

    /**
     * Returns null when no override is stored; valueOf throws IllegalArgumentException on a name
     * that matches no constant.
     */
    private ViewPhase getPhaseOverride() {
        String phaseName = MagicPreferencesV2.getInstance().getString("autorap.styles", "PHASE_OVERRIDE", null);
        if (phaseName != null) {
            return ViewPhase.valueOf(phaseName);
        }
        return null;
    }

    /**
     * Writing null clears the override so the next resume falls back to the restored phase.
     */
    private void storePhaseOverride(ViewPhase viewPhase) {
        if (viewPhase == null) {
            MagicPreferencesV2.getInstance().putString("autorap.styles", "PHASE_OVERRIDE", null);
        } else {
            MagicPreferencesV2.getInstance().putString("autorap.styles", "PHASE_OVERRIDE", viewPhase.name());
        }
    }

    /**
     * Talk mode records at once, while rap mode first waits for the beat's lead-in. A tap while
     * recording stops it and starts processing, and taps in other phases do nothing.
     */
    @Click(R.id.recordButton)
    public void onRecordClick() {
        switch (phase) {
            case PHASE_CHOOSING_OPTIONS:
                logRecordingStarted();
                if (talkMode) {
                    setPhase(ViewPhase.PHASE_RECORDING);
                } else {
                    setPhase(ViewPhase.PHASE_WAITING_FOR_START);
                }
                break;
            case PHASE_RECORDING:
                logRecordingStopped();
                setPhase(ViewPhase.PHASE_PROCESSING);
                break;
        }
    }

    /**
     * Logs the stop with mode, battle and tutorial flags, audio route, song keys and the input
     * duration taken from the sound manager at this moment.
     */
    private void logRecordingStopped() {
        AutoRapAnalytics.logRecordingStop(
                talkMode,
                battleSong != null,
                isTutorial,
                getBattleSongKey(),
                Util.getAudioRoute(),
                getSongAnalyticsKey(),
                String.valueOf(soundManager.getInputDuration()),
                soundManager.getCurrentSong().arrangement.key,
                getBattleVideo(),
                false,
                false);
    }

    private void logRecordingStarted() {
        AutoRapAnalytics.logRecordingStart(
                talkMode,
                battleSong != null,
                isTutorial,
                getBattleSongKey(),
                Util.getAudioRoute(),
                getSongAnalyticsKey(),
                soundManager.getCurrentSong().arrangement.key,
                getBattleVideo(),
                false,
                false);
    }

    @Nullable
    private Boolean getBattleVideo() {
        // Null outside a battle, so analytics can tell a solo recording apart from a battle
        // without video.
        return battleSong != null ? battleSong.getParentPerformance().video : null;
    }

    @Nullable
    private String getBattleSongKey() {
        return battleSong != null ? battleSong.getParentPerformance().performanceKey : null;
    }

    private String getSongAnalyticsKey() {
        return Analytics.getSongUidForAnalytics(soundManager.getCurrentSong());
    }

    /**
     * Reacts only to ACTION_DOWN, so each touch toggles pause once however many move or up events
     * follow.
     */
    @Touch(R.id.recordView)
    public void onPauseTouch(MotionEvent event, View v) {
        if(event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        if (paused) {
            soundManager.startAudioProcessing();
            startRotation();
        } else {
            cancelRotation();
            soundManager.stopAudioProcessing();
        }
        paused = !paused;
    }

    /**
     * Does the same as setTalkMode for the current talkMode, and also moves the selector to match
     * it, since this is called without user input on the selector.
     */
    private void updateLiveMode() {
        if (!talkMode) {
            soundManager.setupLiveMode(AudioHelper.getInstance(), battleSong == null ? 32 : 16);
        } else {
            soundManager.stopAudioProcessing();
        }
        talkRapSelector.setTalkMode(talkMode);
    }

    /**
     * Each transition first clears the keep-screen-on flag, hides the overlays and resets the
     * background, then applies the new phase; oldPhase is kept so playback can tell a real entry
     * from a replay.
     */
    private void setPhase(ViewPhase viewPhase) {
        clearKeepScreenOn();
        Log.d(TAG, "setPhase : " + viewPhase + " : isTalkMode : " + talkMode);
        hideRecordingViews();
        GraphicUtils.setBackground(contentView, backgroundRes);

        ViewPhase oldPhase = phase;
        phase = viewPhase;
        switch (viewPhase) {
            case PHASE_CHOOSING_OPTIONS:
                if (!talkMode)
                    showHeadphones();
                performanceId = null;
                recordButton.startPlaying();
                hideRecordProgress();
                showOptions();
                break;
            case PHASE_WAITING_FOR_START:
                keepScreenOn();
                // The lead-in is started here; the disc rotation receives the negated current
                // performance time as its start and calls startRecording when it completes.
                soundManager.breakLeadIn();
                optionsScreen.setVisibility(View.VISIBLE);
                previewScreen.setVisibility(View.GONE);
                hideVisualiser();
                hideOptionsViews();
                hideCloseButton();
                hideRecordProgress();
                animateGetReady();
                float startTime = -soundManager.getCurrentPerformanceTime();
                recordButton.startRotation(startTime, () -> startRecording());
                break;
            case PHASE_RECORDING:
                keepScreenOn();
                recordButton.startRecording();
                // Talk mode records raw input with startRecord, while rap mode records through the
                // live audio processing that was set up earlier.
                if (talkMode) {
                    soundManager.startRecord();
                } else {
                    soundManager.startAudioProcessing();
                }
                showRecording();
                break;
            case PHASE_PROCESSING:
                showProcessing();
                recordButton.startProgressAnimation();
                // Recording is stopped before processing; the processing task is started only if
                // one is not already running.
                soundManager.stopRecord();
                if (!processingStarted) {
                    processingStarted = true;
                    new AsyncTask<Void, Void, Integer>() {

                        @Override
                        protected Integer doInBackground(Void... params) {
                            return soundManager.processRecording();
                        }

                        @Override
                        protected void onPostExecute(Integer result) {
                            super.onPostExecute(result);
                            // 1: recording too short
                            if (result == 1) {
                                if (isTutorial) {
                                    EventLogger2.getInstance().logEvent("ftux_process_fail", null, null, AnalyticsHelper.tooShortStatus, soundManager.getCurrentSong().arrangement.key, Util.getAudioRoute(), Analytics.Ensemble.SOLO.getValue());
                                } else {
                                    EventLogger2.getInstance().logEvent("rap_process_fail", Song.modeName(talkMode), null, AnalyticsHelper.tooShortStatus, soundManager.getCurrentSong().arrangement.key, Util.getAudioRoute());
                                }
                                showTooShortDialog();
                            }
                            // A cancelled render ends the task's handling here and resets the
                            // guard without changing phase, since the cancelling code has already
                            // changed it.
                            if (soundManager.renderingCanceled()) {
                                Log.i(TAG, "Rendering canceled.");
                                EventLogger2.getInstance().logEvent("rap_process_fail", Song.modeName(talkMode), null, AnalyticsHelper.renderingCanceledStatus, soundManager.getCurrentSong().arrangement.key, Util.getAudioRoute());
                                processingStarted = false;
                                return;
                            }

                            // 0 and 2 mean the recording is ready for playback; 0 also needs encoding
                            if (result == 0 || result == 2) {
                                if (result == 0) {
                                    soundManager.encodeWavFilesToM4a();
                                }
                                // The phase moves only if the screen is still processing, so a
                                // retry or cancel during processing is not overridden.
                                if (ViewPhase.PHASE_PROCESSING == phase) {
                                    if (resumed) {
                                        setPhase(ViewPhase.PHASE_PLAYING_BACK);
                                    } else {
                                        storePhaseOverride(ViewPhase.PHASE_PLAYING_BACK);
                                    }
                                }
                            } else if (result == 1) {
                                // The too-short dialog was already shown above
                                setPhase(ViewPhase.PHASE_CHOOSING_OPTIONS);
                            } else {
                                // Any other result is a processing error, logged as a tutorial,
                                // battle or solo failure before returning to options.
                                if (isTutorial) {
                                    EventLogger2.getInstance().logEvent("ftux_process_fail", null, null, AnalyticsHelper.processingErrorStatus, soundManager.getCurrentSong().arrangement.key, Util.getAudioRoute(), Analytics.Ensemble.SOLO.getValue());
                                } else {
                                    if (battleMode) {
                                        EventLogger2.getInstance().logEvent("battle_create_error", Song.modeName(talkMode), null, String.valueOf(soundManager.getInputDuration()), soundManager.getCurrentSong().arrangement.key, "encoding");
                                    } else {
                                        EventLogger2.getInstance().logEvent("rap_process_fail", Song.modeName(talkMode), null, AnalyticsHelper.processingErrorStatus, soundManager.getCurrentSong().arrangement.key, Util.getAudioRoute());
                                    }
                                }
                                setPhase(ViewPhase.PHASE_CHOOSING_OPTIONS);
                            }
                            processingStarted = false;
                        }

                    }.execute(null, null, null);
                }
                break;
            case PHASE_PLAYING_BACK:
                keepScreenOn();
                // The disc's spin animator is kept in its view tag; it is stopped here before
                // showPlayback starts a fresh one.
                ObjectAnimator animator = (ObjectAnimator) recordView.getTag();
                if (animator != null) {
                    animator.cancel();
                }
                if (!isTutorial) {
                    EventLogger2.getInstance().logEvent("playback_restartsave_pgview", Song.modeName(talkMode), null, String.valueOf(soundManager.getInputDuration()), soundManager.getCurrentSong().arrangement.key, Util.getAudioRoute());
                }

                GraphicUtils.setBackground(contentView, playbackBackgroundRes);

                recordButton.startPlaying();
                showPlayback();
                soundManager.startPlayback();

                // After recreation during compression there is no dialog, so it is shown again
                // with onSaveRequested as the finish action.
                if (compressing && busyDialog == null) {
                    showCompressingDialog(() -> onSaveRequested());
                }
                // Requested only on a real entry into playback, not on a replay by onResume, and
                // never for the tutorial.
                if (oldPhase != ViewPhase.PHASE_PLAYING_BACK && !recordingSaved && !isTutorial) {
                    RecordingPerformanceRepository repository = new RecordingPerformanceRepository();
                    ArrangementVersion arrangementVersion = NdkSoundManager.getInstance().getCurrentSong();
                    RecordingPerformanceRepository.Companion.purchaseArrangement(arrangementVersion, battleMode);
                    recordingSaved= true;
                }
                break;
        }
    }

    /**
     * Finish action for a new battle: updates the dialog text, then creates the battle from a
     * battle-type song.
     */
    private void saveAsBattle() {
        updateDialogProgress();
        createBattle(getSong(Analytics.Ensemble.BATTLE.getValue()));
    }

    /**
     * Finish action for a battle reply: uploads the recording as a turn in the current battle.
     */
    private void startBattleUpload() {
        updateDialogProgress();
        uploadBattle(getSong(Analytics.Ensemble.BATTLE.getValue()));

    }

    /**
     * Finish action for a solo save.
     */
    private void startSoloSave() {
        updateDialogProgress();
        saveSong(getSong(Analytics.Ensemble.SOLO.getValue()));
    }

    /**
     * Used when the dialog is shown again after recreation, where the original finish action is
     * gone; it picks the same path from battleMode and battleSong.
     */
    private void onSaveRequested() {
        if (battleMode) {
            if (battleSong == null) {
                createBattle(getSong(Analytics.Ensemble.BATTLE.getValue()));
            } else {
                uploadBattle(getSong(Analytics.Ensemble.BATTLE.getValue()));
            }
        } else {
            saveSong(getSong(Analytics.Ensemble.SOLO.getValue()));
        }
    }

    /**
     * First save builds the song from the stored arrangement key, moves the temp recording files
     * into it and copies the metadata. A solo song is inserted into the database and its id kept,
     * so later calls reload that row. A battle song is kept in cachedBattleSong and returned again
     * with its performance key cleared.
     */
    private Song getSong(String type) {
        Song song = null;
        if (performanceId == null) {
            if (cachedBattleSong != null) {
                song = cachedBattleSong;
                cachedBattleSong.setPerformanceKey(null);
            } else {
                String arrKey = MagicPreferencesV2.getInstance().getString("autorap.styles", "currentArrKey", "122477_122477");
                if (type != null && type.equals(Analytics.Ensemble.BATTLE.getValue())) {
                    song = cachedBattleSong = BattleSong.fromSongs(arrKey, type);
                } else {
                    song = Song.create(arrKey, type);
                }
                ArrangementVersion arrangementVersion = NdkSoundManager.getInstance().getCurrentSong();
                song.setDuration((int) soundManager.getCurrentRecordingDuration());
                song.setTitle(arrangementVersion.arrangement.getTitle());
                Song.moveTempFiles(TutorialActivity.this, song);
                Util.copyFile(song.getSourceMetadataFile(TutorialActivity.this), song.getMetadataFile(this));
                if (song.getEnsembleType() == Analytics.Ensemble.SOLO.getValue()) {
                    song.setLocalUrl(Uri.fromFile(song.getSongFile(this)).toString());
                    SongDbHelper.getInstance(TutorialActivity.this).insertSong(song);
                    performanceId = song.getId();
                }
            }
        } else {
            song = SongDbHelper.getInstance(TutorialActivity.this).getSongById(performanceId);
        }
        return song;
    }

    private void startBattleReply() {
        showCompressingDialog(() -> startBattleUpload());
    }

    /**
     * Called by the disc rotation when the lead-in ends; ignored if the screen was paused
     * meanwhile, so recording never starts in the background.
     */
    private void startRecording() {
        if (!resumed) {
            return;
        }
        showCloseButton();
        recordButton.startRecording();
        animateGetReadyOut();
        setPhase(ViewPhase.PHASE_RECORDING);
    }

    /**
     * Opens the songbook with the tutorial-done flag, the input duration and the arrangement key,
     * then closes this screen.
     */
    @Click(R.id.tutorialDoneButton)
    public void onDoneClick() {
        Log.i(TAG, "Done tutorial");
        Intent intent = new Intent(this, SongbookActivity.class);
        intent.putExtra(SongbookActivity.EXTRA_TUTORIAL_DONE, true);
        intent.putExtra(SongbookActivity.EXTRA_INPUT_DURATION, soundManager.getInputDuration());
        intent.putExtra(SongbookActivity.EXTRA_ARR_KEY, soundManager.getCurrentSong().arrangement.key);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Logs the cancel and sets cancelled, which stops the polling and skips finishAction. Clearing
     * compressing stops playback from showing the dialog again.
     */
    private void onCompressCancelled() {
        if (battleMode) {
            EventLogger2.getInstance().logEvent("battle_preparesong_cancel", Song.modeName(talkMode), null, null, soundManager.getCurrentSong().arrangement.key, Util.getAudioRoute());
        } else {
            EventLogger2.getInstance().logEvent("playback_save_quit", Song.modeName(talkMode), null, String.valueOf(soundManager.getInputDuration()), MagicPreferencesV2.getInstance().getString("autorap.styles", "currentArrKey", "122477_122477"), Util.getAudioRoute(), false);
        }
        cancelled = true;
        compressing = false;
    }

    /**
     * cancelled is reset before the first check is posted, because checkRunnable stops at once
     * while it is still true from an earlier cancel. The first check runs after 300 ms and later
     * ones every 400 ms.
     */
    public void showCompressingDialog(Runnable finishAction) {
        this.finishAction = finishAction;
        busyDialog = new AutorapBusyDialog(this, getString(R.string.trp_compressing_performance));
        compressing = true;
        busyDialog.setListener(() -> onCompressCancelled());
        cancelled = false;
        Log.i(TAG, "Showing dialog!");
        busyDialog.showDialog(true);
        handler.postDelayed(checkRunnable, 300);
    }

    private void clearKeepScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * Encoding done: runs finishAction, or after a cancel just dismisses the dialog. Still
     * encoding: keeps polling. Neither: cancels the dialog and stops polling unless rendering is
     * still running. A true result ends the polling loop.
     */
    private boolean isEncodingFinished() {
        if (soundManager.wavFilesEncoded()) {
            if (!cancelled) {
                EventLogger2.getInstance().logEvent("playback_save_complete", Song.modeName(talkMode), null, String.valueOf(soundManager.getInputDuration()), MagicPreferencesV2.getInstance().getString("autorap.styles", "currentArrKey", "122477_122477"), Util.getAudioRoute(), Analytics.Ensemble.SOLO.getValue(), false);
                finishAction.run();
            } else if (!isFinishing() && busyDialog.isShowing()) {
                busyDialog.dismiss();
            }
            compressing = false;
            return true;
        } else if (soundManager.wavFilesEncoding()) {
            Log.i(TAG, "Still compressing m4a...");
            return false;
        } else {
            if (!soundManager.isRendering()) {
                busyDialog.cancel();
                return true;
            }
            return false;
        }
    }

    /**
     * Uploads through SaveToSNPTask; on success it opens the invite screen with the song, its
     * remote URL and arrangement key, and on failure it logs a network error and shows the failure
     * in the busy dialog.
     */
    private void createBattle(final Song song) {
        new SaveToSNPTask(this, !talkMode, busyDialog) {
            @Override
            protected void onSaveFinished(Boolean b) {
                if (b) {
                    Intent intent = new Intent(TutorialActivity.this, InviteActivity_.class);
                    intent.putExtra("REMOTE_URL_EXTRA", song.getRemoteUrl());
                    intent.putExtra("PERFORMANCE_EXTRA", song);
                    intent.putExtra("SONG_ARR_KEY_EXTRA", song.getArrKey());
                    intent.putExtra("IS_TALK_EXTRA", talkMode);
                    startActivity(intent);
                } else {
                    EventLogger2.getInstance().logEvent("battle_create_error", Song.modeName(talkMode), null, String.valueOf(soundManager.getInputDuration()), soundManager.getCurrentSong().arrangement.key, "network");
                    busyDialog.setOnDismissListener(dialog -> onSaveDismissed(dialog));
                    busyDialog.showResult((String) getText(R.string.battle_spawn_failed));
                }
            }

            private void onSaveDismissed(DialogInterface dialog) {
            }
        }.save(song);
    }

    /**
     * Uploads the recording as a JOIN to the current battle. Every failure callback shows the same
     * failure text in the busy dialog, and success dismisses it, updates the stored battle and
     * opens the battle rounds screen.
     */
    private void uploadBattle(final Song song) {

        PerformanceCreator performanceCreator = PerformanceCreator.INSTANCE;
        PerformanceCreator.PerformanceCreateListener listener = new PerformanceCreator.PerformanceCreateListener() {
            private void showFailure() {
                busyDialog.setOnDismissListener(dialog -> onDismissed(dialog));
                busyDialog.showResult((String) getText(R.string.battle_reply_failed));
            }

            @Override
            public void onPreuploadFailed(@NotNull NetworkResponse networkResponse) {
                showFailure();
            }

            private void onDismissed(DialogInterface dialogInterface) {

            }

            @Override
            public void onMetaDataCreateFailed(@NotNull Exception e) {
                showFailure();
            }

            @Override
            public void onPerfCreateStarted(@NotNull ArrayList<PerformanceManager.PerformanceResourceInfo> arrayList) {
            }

            @Override
            public void onPerfCreateFailed(@NotNull NetworkResponse networkResponse) {
                showFailure();
            }

            @Override
            public void onPerfCreateDone(@NotNull PerformanceV2 performance) {
                if (busyDialog != null && busyDialog.isShowing()) {
                    busyDialog.dismiss();
                }
                ((AutoRapApplication) getApplication()).getBattleManager().updateBattle(battleSong);
                Intent intent = new Intent(TutorialActivity.this, BattleRoundsActivity_.class);
                intent.putExtra("battle", battleSong);
                startActivity(intent);
            }
        };
        performanceCreator.uploadPerformance(
                song,
                battleSong,
                PerformancesAPI.UploadType.JOIN,
                false,
                talkMode,
                listener,
                null
        );
    }

    /**
     * Logged-in users get an upload first, and the share screen opens after success or once the
     * failure dialog is dismissed. Logged-out users go straight to sharing the local song.
     */
    @UiThread
    void saveSong(final Song song) {
        if (UserManager.getInstance().isLoggedIn()) {
            final Song savedSong = song;
            new SaveToSNPTask(this, !talkMode, busyDialog) {
                @Override
                protected void onSaveFinished(Boolean b) {
                    if (b) {
                        openShare(savedSong);
                    } else {
                        busyDialog.setOnDismissListener(dialog -> onSaveDismissed(dialog));
                        busyDialog.showResult((String) getText(R.string.saving_performance_failed));
                    }
                }

                private void onSaveDismissed(DialogInterface dialog) {
                    openShare(savedSong);
                }
            }.save(song);
        } else {
            openShare(song);
        }
    }

    /**
     * The busy dialog is dismissed before this screen finishes, so it is not left attached to a
     * closed window.
     */
    private void openShare(Song song) {
        dismissBusyDialog();
        new PerformanceShareActivity_.IntentBuilder_(TutorialActivity.this)
                .songId(song.getId())
                .talkMode(talkMode)
                .start();
        finish();
    }

    /**
     * Clears the battle state so getSong builds a solo song, then waits for encoding before
     * saving.
     */
    @Click(R.id.saveAsRule)
    public void onSaveClick() {
        EventLogger2.getInstance().logEvent("playback_save", Song.modeName(talkMode), null, String.valueOf(soundManager.getInputDuration()), soundManager.getCurrentSong().arrangement.key, Util.getAudioRoute());
        battleMode = false;
        cachedBattleSong = null;
        showCompressingDialog(() -> startSoloSave());
    }

    @Click(R.id.retryButton)
    public void onRetryClick() {
        if (phase == ViewPhase.PHASE_PLAYING_BACK)
            retryRecording();
    }

    /**
     * Spins the disc one full turn every 5000 ms from its current angle, repeating without end; a
     * null interpolator gives a constant speed. The animator is stored in the view tag so it can
     * be found and stopped later.
     */
    private void startRotation() {
        cancelRotation();
        float start = recordView.getRotation();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(recordView, "rotation", start, start + 360);
        objectAnimator.setDuration(5000);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setInterpolator(null);
        objectAnimator.start();
        recordView.setTag(objectAnimator);
    }

    /**
     * Clears the tag after cancelling, so a second call finds no animator and does nothing.
     */
    private void cancelRotation() {
        ObjectAnimator tag = (ObjectAnimator) recordView.getTag();
        if (tag != null) {
            tag.cancel();
            recordView.setTag(null);
        }
    }

    /**
     * Logs a battle or solo retry, cancels any rendering in progress and returns to the options
     * phase.
     */
    private void retryRecording() {
        if(battleSong != null) {
            EventLogger2.getInstance().logEvent("battle_reply_tryagain", Song.modeName(talkMode), String.valueOf(soundManager.getInputDuration()), battleSong.getBattleKey(), soundManager.getCurrentSong().arrangement.key, Util.getAudioRoute(), battleSong.getEnsembleType());
        } else {
            EventLogger2.getInstance().logEvent("playback_restart", Song.modeName(talkMode), null, String.valueOf(soundManager.getInputDuration()), soundManager.getCurrentSong().arrangement.key, Util.getAudioRoute());
        }
        soundManager.cancelRendering();
        setPhase(ViewPhase.PHASE_CHOOSING_OPTIONS);
    }

    /**
     * Does nothing outside a battle; otherwise it requires login and then waits for encoding
     * before uploading the reply.
     */
    @Click(R.id.battleReplyButton)
    public void onBattleReplyClick() {
        if (battleSong == null)
            return;
        battleMode = true;
        NavigationUtils.requireLogin(this, () -> startBattleReply(), true);
    }

    /**
     * Wraps the battle creation in the compress-and-wait flow.
     */
    private void startSaveAsBattle() {
        showCompressingDialog(() -> saveAsBattle());
    }

    /**
     * The close button follows the same phase rules as the system back key.
     */
    @Click(R.id.closeButton)
    public void onBackClick() {
        onBackPressed();
    }
}
