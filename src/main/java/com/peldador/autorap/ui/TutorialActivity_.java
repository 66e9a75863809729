package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.peldador.android.runtimepermissions.RunTimePermissionsRequest;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequester;
import com.peldador.autorap.Song;
import com.peldador.autorap.utils.BattleSong;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Activity subclass that restores saved state, binds layout views to fields, wires their listeners
 * and keeps a per-type bean map.
 */
public final class TutorialActivity_ extends TutorialActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Per-activity notifier; each setContentView overload fires it so onViewChanged rebinds every
     * view field against the current layout.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void setIntent(Intent newIntent)
    {
        // Re-reads the extras so tutorialMode follows the replacement intent, not the one the
        // activity was created with.
        super.setIntent(newIntent);
        restartRecording();
    }

    /**
     * Copies "isTutorial" into tutorialMode. With no extras or no such key, tutorialMode keeps its
     * current value.
     */
    private void restartRecording()
    {
        android.os.Bundle extras_ = getIntent().getExtras();
        if(extras_ != null)
        {
            if(extras_.containsKey("isTutorial"))
            {
                tutorialMode = extras_.getBoolean("isTutorial");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Views injected while the layout is set are reported to this activity
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras and saved state are applied before super.onCreate so the superclass already sees
        // restored fields.
        restartRecording();
        if(savedInstanceState != null)
        {
            // Each key here must match the key written in onSaveInstanceState. The keys differ
            // from the field names, so rename both sides together.
            viewPhase = (com.peldador.autorap.ui.TutorialActivity.ViewPhase)savedInstanceState.getSerializable("mPhase");
            // Stored with putBoolean, so it is read back with getBoolean; a missing key reads as
            // false.
            touchToggled = savedInstanceState.getBoolean("mPlaybackPaused");
            isTalkMode = (Boolean)savedInstanceState.getSerializable("mIsTalkMode");
            busyDialogShowing = (Boolean)savedInstanceState.getSerializable("mWaitingForM4aCompression");
            isBattle = (Boolean)savedInstanceState.getSerializable("mIsBattle");
            savedSongId = (Long)savedInstanceState.getSerializable("mSavedSongId");
            cachedBattleSong = (BattleSong)savedInstanceState.getParcelable("mBattleSong");
            hasSavedPlayback = (Boolean)savedInstanceState.getSerializable("mPlayDeducted");
            battle = (BattleSong)savedInstanceState.getParcelable("mBattle");
        }
        super.onCreate(savedInstanceState);
        // Restored only after super.onCreate, so registrations made during the superclass setup
        // reach this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Runs last: it fires onViewChanged, which needs the fields restored above.
        setContentView(com.peldador.autorap.R.layout.talk_rap_play);
    }

    @Override
    public final void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id)
    {
        // Unchecked cast; a wrong target type fails only when the caller uses the result.
        return (T)findViewById(id);
    }

    public static IntentBuilder_ intentBuilder(Context context)
    {
        return new IntentBuilder_(context);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        // Every value written here is read back in onCreate under the same key and with the
        // matching get method.
        super.onSaveInstanceState(outState);
        outState.putSerializable("mPhase", viewPhase);
        outState.putBoolean("mPlaybackPaused", touchToggled);
        outState.putSerializable("mIsTalkMode", isTalkMode);
        outState.putSerializable("mWaitingForM4aCompression", busyDialogShowing);
        outState.putSerializable("mIsBattle", isBattle);
        outState.putSerializable("mSavedSongId", savedSongId);
        outState.putParcelable("mBattleSong", cachedBattleSong);
        outState.putSerializable("mPlayDeducted", hasSavedPlayback);
        outState.putParcelable("mBattle", battle);
    }

    @Override
    public final void onViewChanged(HasViews hasViews)
    {
        // An id absent from the current layout leaves its field null, which is why each listener
        // below is attached only after a null check.
        talkRapSelector = (TalkRapSelector)hasViews.internalFindViewById(com.peldador.autorap.R.id.talkRapSelector);
        optionsContainer = (LinearLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.optionsScreen);
        rootLayout = (RelativeLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.containerLayout3);
        recordButtonView = (RecordButtonView)hasViews.internalFindViewById(com.peldador.autorap.R.id.recordButton);
        surfaceView = (SurfaceView)hasViews.internalFindViewById(com.peldador.autorap.R.id.visualiserSurface);
        renderProgressBar = (ProgressBar)hasViews.internalFindViewById(com.peldador.autorap.R.id.recordProgressBar);
        talkListLayout = (LinearLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.tutorialOptionsText);
        titleText = (AutoResizeTextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.processingText);
        coverImage = (ImageView)hasViews.internalFindViewById(com.peldador.autorap.R.id.recordView);
        playbackLayout = (LinearLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.previewScreen);
        playbackProgressBar = (ProgressBar)hasViews.internalFindViewById(com.peldador.autorap.R.id.previewProgressBar);
        recordImageButton = (ImageButton)hasViews.internalFindViewById(com.peldador.autorap.R.id.closeButton);
        countdownText = (TextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.getReadyText);
        finishText = (AutoResizeTextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.tutorialPreviewText);
        retryButton = (Button)hasViews.internalFindViewById(com.peldador.autorap.R.id.solo_button);
        nextButtonSecondary = (Button)hasViews.internalFindViewById(com.peldador.autorap.R.id.battle_button);
        freshText = (AutoResizeTextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.tutorialRecordingText);
        promptTextTop = (AutoResizeTextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.tutorialHowToText);
        promptTextBottom = (AutoResizeTextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.tutorialWelcomeText);
        nextButton = (ImageButton)hasViews.internalFindViewById(com.peldador.autorap.R.id.retryButton);
        finishButton = (Button)hasViews.internalFindViewById(com.peldador.autorap.R.id.tutorialDoneButton);
        battleReplyLayout = (RelativeLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.single_button_container);
        overlayView = hasViews.internalFindViewById(com.peldador.autorap.R.id.headphonesIcon);
        rootView = hasViews.internalFindViewById(android.R.id.content);
        leftProfileImage = (ImageView)hasViews.internalFindViewById(com.peldador.autorap.R.id.battleChallengerAvatar);
        leftNameText = (TextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.battleChallengerName);
        rightProfileImage = (ImageView)hasViews.internalFindViewById(com.peldador.autorap.R.id.battleOpponentAvatar);
        rightNameText = (TextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.battleOpponentName);
        battleInfoLayout = (LinearLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.battleRibbon);
        ratingLayout = (LinearLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.saveOptions);
        battleReplyButton = (Button)hasViews.internalFindViewById(com.peldador.autorap.R.id.battleReplyButton);
        saveAsRuleLayout = (LinearLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.saveAsRule);
        if(nextButton != null)
        {
            nextButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    restartIfPlayingBack();
                }
            });
        }
        if(recordImageButton != null)
        {
            recordImageButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onBackPressed();
                }
            });
        }
        if(recordButtonView != null)
        {
            recordButtonView.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onRecordClick();
                }
            });
        }
        if(retryButton != null)
        {
            retryButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onSaveClicked();
                }
            });
        }
            if(nextButtonSecondary != null)
            {
                nextButtonSecondary.setOnClickListener(new android.view.View.OnClickListener()
                {

                    public void onClick(View view)
                    {
                        onBattleReplyClicked();
                    }
                });
        }

        if(battleReplyButton != null)
        {
            battleReplyButton.setOnClickListener(new android.view.View.OnClickListener()
            {

                public void onClick(View view)
                {
                    onInviteClicked();
                }
            });
        }


        if(finishButton != null)
        {
            finishButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    goToSongbook();
                }
            });
        }
            if(coverImage != null)
            {
                // Returning true consumes every touch event on the image, so no click or
                // long-click handling reaches it.
                coverImage.setOnTouchListener(new android.view.View.OnTouchListener() {

                    public boolean onTouch(View view, MotionEvent motionEvent)
                    {
                        onTouchRecord(motionEvent);
                        return true;
                    }
                });
            }

                // Runs on every view change, after the listeners are attached.
                abandonAudioFocus2();
        }

    @Override
    final void dismissBusyDialog()
    {
        // The superclass call is wrapped in a Runnable handed to UiThreadExecutor instead of being
        // run directly.
        UiThreadExecutor.runTask("", new Runnable()
        {

            public void run()
            {
                com.peldador.autorap.ui.TutorialActivity_.super.dismissBusyDialog();
            }
        }, 0L);
    }

    @Override
    final void saveSongToSnp(final Song song)
    {
        // song is final so the Runnable can capture it for the superclass call.
        UiThreadExecutor.runTask("", new Runnable()
        {

            public void run()
            {
                com.peldador.autorap.ui.TutorialActivity_.super.saveSongToSnp(song);
            }
        }, 0L);
    }

    @Override
    public final <T> T getBean(Class<T> type)
    {
        // Lookup is by exact Class key, so a bean stored under a supertype is not found by its
        // subtype. Returns null when nothing is stored.
        return (T)beanMap.get(type);
    }

    @Override
    public final <T> void putBean(Class<T> type, T bean)
    {
        beanMap.put(type, bean);
    }

    private final Map<Class<?>, Object> beanMap = new HashMap();

    @Override
    public final void requestPermissions(RunTimePermissionsRequest permissionRequest, RunTimePermissionsRequester.ResultCallback resultCallback, RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback) throws IllegalStateException {
        // The BackgroundExecutor call comes before the superclass request.
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(permissionRequest, resultCallback, goToSettingsCallback);
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest permissionRequest, RunTimePermissionsRequester.ResultCallback resultCallback) {
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(permissionRequest, resultCallback);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * Uses the "isTutorial" key, which restartRecording reads back into tutorialMode.
         */
        public final IntentBuilder_ withTutorial()
        {
            return super.a("isTutorial");
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // Launch precedence: support fragment, then platform fragment, then an Activity
            // context, then a plain context.
            if(supportFragment != null)
            {
                supportFragment.startActivityForResult(intent, requestCode);
            } else
            if(fragment != null)
            {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else
            if(context instanceof Activity)
            {
                ActivityCompat.startActivityForResult((Activity)context, intent, requestCode, lastOptions);
            } else
            {
                // A non-Activity context has no result channel, so requestCode is dropped and no
                // result comes back.
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder_(Context context)
        {
            super(context, com.peldador.autorap.ui.TutorialActivity_.class);
        }
    }


}
