/*
 * Extends TutorialActivity with the AndroidAnnotations runtime wiring it relies on: reading the
 * isTutorial extra, restoring and saving screen state, binding views and click handlers, hopping
 * to the main thread, and building launch intents. onCreate reads extras and any saved Bundle
 * before super.onCreate, then sets the layout. Each setContentView overload fires the notifier,
 * which calls onViewChanged to bind every view field and finish with initViews.
 * onSaveInstanceState writes the same keys onCreate reads back.
 */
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

public final class TutorialActivity_ extends TutorialActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Owned by this activity; it is made the current notifier only while super.onCreate runs, and
     * each setContentView overload fires it directly.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void setIntent(Intent newIntent)
    {
        // Re-reads the extras so isTutorial follows the replacement intent, not the one the
        // activity was created with.
        super.setIntent(newIntent);
        restartRecording();
    }

    /**
     * Copies the "isTutorial" extra into isTutorial. With no extras or no such key, isTutorial keeps its
     * current value.
     */
    private void restartRecording()
    {
        android.os.Bundle extras_ = getIntent().getExtras();
        if(extras_ != null)
        {
            if(extras_.containsKey("isTutorial"))
            {
                isTutorial = extras_.getBoolean("isTutorial");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Views injected while the layout is set are reported to this activity
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registers on the notifier just installed, so notifyViewChanged on onViewChangedNotifier_
        // reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs on every creation, including a restore; isTutorial is not in the saved Bundle, so
        // it always comes from the intent.
        restartRecording();
        // Restored before super.onCreate, so TutorialActivity's onCreate already sees these
        // fields. A key missing from the Bundle gives null for the boxed fields and false for
        // paused.
        if(savedInstanceState != null)
        {
            phase = (com.peldador.autorap.ui.TutorialActivity.ViewPhase)savedInstanceState.getSerializable("mPhase");
            paused = savedInstanceState.getBoolean("mPlaybackPaused");
            talkMode = (Boolean)savedInstanceState.getSerializable("mIsTalkMode");
            compressing = (Boolean)savedInstanceState.getSerializable("mWaitingForM4aCompression");
            battleMode = (Boolean)savedInstanceState.getSerializable("mIsBattle");
            performanceId = (Long)savedInstanceState.getSerializable("mSavedSongId");
            cachedBattleSong = (BattleSong)savedInstanceState.getParcelable("mBattleSong");
            recordingSaved = (Boolean)savedInstanceState.getSerializable("mPlayDeducted");
            battleSong = (BattleSong)savedInstanceState.getParcelable("mBattle");
        }
        super.onCreate(savedInstanceState);
        // Puts back whatever notifier was current before, so views created by other code are not
        // reported here; this activity's own notifier keeps working through the setContentView
        // overrides.
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // The layout is set only after super.onCreate, so every view field is still null while
        // TutorialActivity.onCreate runs.
        setContentView(com.peldador.autorap.R.layout.talk_rap_play);
    }

    @Override
    public final void setContentView(int layoutResID)
    {
        // Calls super first so the views exist before listeners look them up; the same order holds
        // in the other two overloads.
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

    /**
     * Unchecked cast: the type comes from the caller's assignment, so a wrong type fails there
     * with ClassCastException rather than here.
     */
    @Override
    public final <T extends View> T internalFindViewById(int id)
    {
        return (T)findViewById(id);
    }

    /**
     * Entry point for launching this screen, e.g. intent(ctx).prepare().start() for the tutorial
     * run.
     */
    public static IntentBuilder_ intent(Context context)
    {
        return new IntentBuilder_(context);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState)
    {
        // Key names must match those read in onCreate exactly; a key renamed in only one place
        // restores null or false silently.
        super.onSaveInstanceState(outState);
        outState.putSerializable("mPhase", phase);
        outState.putBoolean("mPlaybackPaused", paused);
        outState.putSerializable("mIsTalkMode", talkMode);
        outState.putSerializable("mWaitingForM4aCompression", compressing);
        outState.putSerializable("mIsBattle", battleMode);
        outState.putSerializable("mSavedSongId", performanceId);
        outState.putParcelable("mBattleSong", cachedBattleSong);
        outState.putSerializable("mPlayDeducted", recordingSaved);
        outState.putParcelable("mBattle", battleSong);
    }

    @Override
    public final void onViewChanged(HasViews hasViews)
    {
        // Looks up every view in whatever layout was just set; an id absent from that layout
        // leaves its field null, which the listener blocks below check for.
        talkRapSelector = (TalkRapSelector)hasViews.internalFindViewById(com.peldador.autorap.R.id.talkRapSelector);
        optionsScreen = (LinearLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.optionsScreen);
        containerLayout = (RelativeLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.containerLayout3);
        recordButton = (RecordButtonView)hasViews.internalFindViewById(com.peldador.autorap.R.id.recordButton);
        visualiserSurface = (SurfaceView)hasViews.internalFindViewById(com.peldador.autorap.R.id.visualiserSurface);
        recordProgressBar = (ProgressBar)hasViews.internalFindViewById(com.peldador.autorap.R.id.recordProgressBar);
        tutorialOptionsText = (LinearLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.tutorialOptionsText);
        processingText = (AutoResizeTextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.processingText);
        recordView = (ImageView)hasViews.internalFindViewById(com.peldador.autorap.R.id.recordView);
        previewScreen = (LinearLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.previewScreen);
        previewProgressBar = (ProgressBar)hasViews.internalFindViewById(com.peldador.autorap.R.id.previewProgressBar);
        closeButton = (ImageButton)hasViews.internalFindViewById(com.peldador.autorap.R.id.closeButton);
        getReadyText = (TextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.getReadyText);
        tutorialPreviewText = (AutoResizeTextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.tutorialPreviewText);
        soloButton = (Button)hasViews.internalFindViewById(com.peldador.autorap.R.id.solo_button);
        battleButton = (Button)hasViews.internalFindViewById(com.peldador.autorap.R.id.battle_button);
        tutorialRecordingText = (AutoResizeTextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.tutorialRecordingText);
        tutorialHowToText = (AutoResizeTextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.tutorialHowToText);
        tutorialWelcomeText = (AutoResizeTextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.tutorialWelcomeText);
        retryButton = (ImageButton)hasViews.internalFindViewById(com.peldador.autorap.R.id.retryButton);
        tutorialDoneButton = (Button)hasViews.internalFindViewById(com.peldador.autorap.R.id.tutorialDoneButton);
        singleButtonContainer = (RelativeLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.single_button_container);
        headphonesIcon = hasViews.internalFindViewById(com.peldador.autorap.R.id.headphonesIcon);
        // android.R.id.content is the platform's root content container, not a view from
        // talk_rap_play.
        contentView = hasViews.internalFindViewById(android.R.id.content);
        battleChallengerAvatar = (ImageView)hasViews.internalFindViewById(com.peldador.autorap.R.id.battleChallengerAvatar);
        battleChallengerName = (TextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.battleChallengerName);
        battleOpponentAvatar = (ImageView)hasViews.internalFindViewById(com.peldador.autorap.R.id.battleOpponentAvatar);
        battleOpponentName = (TextView)hasViews.internalFindViewById(com.peldador.autorap.R.id.battleOpponentName);
        battleRibbon = (LinearLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.battleRibbon);
        saveOptions = (LinearLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.saveOptions);
        battleReplyButton = (Button)hasViews.internalFindViewById(com.peldador.autorap.R.id.battleReplyButton);
        saveAsRule = (LinearLayout)hasViews.internalFindViewById(com.peldador.autorap.R.id.saveAsRule);
        // Each listener is attached only if its view exists in the current layout, so a layout
        // without a button simply loses that action.
        if(retryButton != null)
        {
            retryButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onRetryClick();
                }
            });
        }
        if(closeButton != null)
        {
            closeButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onBackClick();
                }
            });
        }
        if(recordButton != null)
        {
            recordButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onRecordClick();
                }
            });
        }
        if(saveAsRule != null)
        {
            saveAsRule.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onSaveClick();
                }
            });
        }
            if(battleButton != null)
            {
                battleButton.setOnClickListener(new android.view.View.OnClickListener()
                {

                    public void onClick(View view)
                    {
                        onBattleClick();
                    }
                });
        }

        if(battleReplyButton != null)
        {
            battleReplyButton.setOnClickListener(new android.view.View.OnClickListener()
            {

                public void onClick(View view)
                {
                    onBattleReplyClick();
                }
            });
        }


        if(tutorialDoneButton != null)
        {
            tutorialDoneButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onDoneClick();
                }
            });
        }
            if(recordView != null)
            {
                // Returning true consumes every touch event, so onPauseTouch sees each action
                // (down, move, up) and recordView does no other click or long-press handling.
                recordView.setOnTouchListener(new android.view.View.OnTouchListener() {

                    public boolean onTouch(View view, MotionEvent motionEvent)
                    {
                        onPauseTouch(motionEvent, view);
                        return true;
                    }
                });
            }

                // Runs last, after every field is bound and every listener attached, and again on
                // each later setContentView call.
                initViews();
        }

    @Override
    final void updateDialogProgress()
    {
        // Hands the call to the main thread through UiThreadExecutor with no delay, so callers on
        // a background thread can trigger the UI update.
        UiThreadExecutor.runTask("", new Runnable()
        {

            public void run()
            {
                com.peldador.autorap.ui.TutorialActivity_.super.updateDialogProgress();
            }
        }, 0L);
    }

    @Override
    final void saveSong(final Song song)
    {
        // Same main-thread hand-off for saving; song is final so the Runnable can capture it, and
        // the object is used as given when the task runs.
        UiThreadExecutor.runTask("", new Runnable()
        {

            public void run()
            {
                com.peldador.autorap.ui.TutorialActivity_.super.saveSong(song);
            }
        }, 0L);
    }

    @Override
    public final <T> T getBean(Class<T> type)
    {
        // Returns null for a class that was never put; the cast is unchecked and relies on putBean
        // having stored a matching type.
        return (T)beanMap.get(type);
    }

    @Override
    public final <T> void putBean(Class<T> type, T bean)
    {
        beanMap.put(type, bean);
    }

    /**
     * Holds one bean per class key; putBean with a class already present replaces the earlier
     * bean.
     */
    private final Map<Class<?>, Object> beanMap = new HashMap();

    @Override
    public final void requestPermissions(RunTimePermissionsRequest permissionRequest, RunTimePermissionsRequester.ResultCallback resultCallback, RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback) throws IllegalStateException {
        // Throws IllegalStateException when called off the main thread, before any permission
        // request starts.
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(permissionRequest, resultCallback, goToSettingsCallback);
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest permissionRequest, RunTimePermissionsRequester.ResultCallback resultCallback) {
        // Same main-thread check for the overload without a settings callback.
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(permissionRequest, resultCallback);
    }

    /**
     * Fluent builder for the intent that starts this class; extras added through it are read back
     * by restartRecording in the new activity.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * Runs the screen as the tutorial: sets "isTutorial", which restartRecording reads back.
         */
        public final IntentBuilder_ prepare()
        {
            return super.extra("isTutorial", true);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // Chooses the launcher in a fixed order: support fragment, then platform fragment,
            // then an Activity context. The first one present wins, so the result returns to that
            // component.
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
                // ActivityCompat passes lastOptions through on API levels that support start
                // options and drops them on older ones.
                ActivityCompat.startActivityForResult((Activity)context, intent, requestCode, lastOptions);
            } else
            {
                // A non-Activity context can only start the activity plainly: requestCode is
                // ignored and no result comes back to the caller.
                context.startActivity(intent, lastOptions);
            }
            // Returned so the caller can chain a transition animation on the same context.
            return new PostActivityStarter(context);
        }

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public IntentBuilder_(Context context)
        {
            // Targets TutorialActivity_ rather than the base class, so the started screen gets the
            // view binding and state handling above.
            super(context, com.peldador.autorap.ui.TutorialActivity_.class);
        }
    }


}
