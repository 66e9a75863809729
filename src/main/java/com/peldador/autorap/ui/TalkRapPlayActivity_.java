/*
 * Extends the play activity by filling its view fields, attaching its click and touch handlers,
 * reading a tutorial flag from the launching intent, and keeping several playback fields across
 * recreation. On create, the intent extras and any saved state are applied before the parent's
 * onCreate runs. Setting the layout then looks up every view and wires the handlers, and only
 * after that calls afterViewsInjected. IntentBuilder_ builds the launch intent and sets the same
 * extra key that injectExtras_ reads. A Handler made when the activity is built lets
 * copyOggFileAndShare be called from any thread.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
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

import com.googlecode.androidannotations.api.SdkVersionHelper;
import com.peldador.autorap.R;

public final class TalkRapPlayActivity_
    extends TalkRapPlayActivity
{

    /**
     * Created with the no-argument constructor while the activity is being built, so it is tied to
     * that thread's looper, normally the main thread, and work posted to it runs there.
     */
    private Handler handler_ = new Handler();

    public static IntentBuilder_ intent( Context context ) {
        return new IntentBuilder_( context );
    }

    /**
     * Runs after each setContentView overload. findViewById returns null for ids missing from the
     * layout, which leaves that field null. A view of another type than its cast throws
     * ClassCastException.
     */
    private void afterSetContentView_() {
        mTutorialHowToText = ((AutoResizeTextView) findViewById( R.id.tutorialHowToText ));
        mRecordButton = ((RecordButtonView) findViewById( R.id.recordButton ));
        mTalkRapSelector = ((TalkRapSelector) findViewById( R.id.talkRapSelector ));
        mTutorialWelcomeText = ((AutoResizeTextView) findViewById( R.id.tutorialWelcomeText ));
        mVisualizer = ((SurfaceView) findViewById( R.id.visualiserSurface ));
        mTutorialRecordingText = ((AutoResizeTextView) findViewById( R.id.tutorialRecordingText ));
        mProcessingText = ((AutoResizeTextView) findViewById( R.id.processingText ));
        mPreviewSeekBar = ((ProgressBar) findViewById( R.id.previewProgressBar ));
        mTutorialOptionsText = ((LinearLayout) findViewById( R.id.tutorialOptionsText ));
        mHeadPhonesIcon = findViewById( R.id.headphonesIcon );
        mRecordView = ((ImageView) findViewById( R.id.recordView ));
        mCloseBtn = ((ImageButton) findViewById( R.id.closeButton ));
        mRecordProgressBar = ((ProgressBar) findViewById( R.id.recordProgressBar ));
        mTutorialPreviewText = ((AutoResizeTextView) findViewById( R.id.tutorialPreviewText ));
        // The framework container that holds the inflated layout, rather than the layout's own top
        // view.
        mRootView = findViewById( android.R.id.content );
        mOptionsScreen = ((LinearLayout) findViewById( R.id.optionsScreen ));
        mTutorialDoneButton = ((Button) findViewById( R.id.tutorialDoneButton ));
        mGetReadyText = ((TextView) findViewById( R.id.getReadyText ));
        mSaveButton = ((Button) findViewById( R.id.saveButton ));
        mRetryButton = ((ImageButton) findViewById( R.id.retryButton ));
        containerLayout3 = ((RelativeLayout) findViewById( R.id.containerLayout3 ));
        mPreviewScreen = ((LinearLayout) findViewById( R.id.previewScreen ));
        {
            View view = findViewById( R.id.retryButton );
            if( view!= null ) {
                view.setOnClickListener( new View.OnClickListener() {

                    @Override
                    public void onClick( View view ) {
                        retryTapped();
                    }
                } );
            }
        }
        {
            View view = findViewById( R.id.closeButton );
            if( view!= null ) {
                view.setOnClickListener( new View.OnClickListener() {

                    @Override
                    public void onClick( View view ) {
                        closeTapped();
                    }
                } );
            }
        }
        {
            View view = findViewById( R.id.recordButton );
            if( view!= null ) {
                view.setOnClickListener( new View.OnClickListener() {

                    @Override
                    public void onClick( View view ) {
                        recordButtonTapped();
                    }
                } );
            }
        }
        {
            View view = findViewById( R.id.tutorialDoneButton );
            if( view!= null ) {
                view.setOnClickListener( new View.OnClickListener() {

                    @Override
                    public void onClick( View view ) {
                        tutorialDone();
                    }
                } );
            }
        }
        {
            View view = findViewById( R.id.saveButton );
            if( view!= null ) {
                view.setOnClickListener( new View.OnClickListener() {

                    @Override
                    public void onClick( View view ) {
                        saveTapped();
                    }
                } );
            }
        }
        {
            View view = findViewById( R.id.recordView );
            if( view!= null ) {
                // Returning true consumes every event, including down, move and up, so
                // recordDiscTapped sees the whole gesture and no click listener on this view would
                // fire.
                view.setOnTouchListener( new View.OnTouchListener() {

                    @Override
                    public boolean onTouch( View view, MotionEvent motionEvent ) {
                        recordDiscTapped( motionEvent, view );
                        return true;
                    }
                } );
            }
        }
        // Called last, so the parent's setup code can rely on all fields and handlers being set.
        afterViewsInjected();
    }

    /**
     * Extras are read first and saved state second; they touch different fields, so the order only
     * matters if that changes.
     */
    private void init_( Bundle savedInstanceState ) {
        injectExtras_();
        restoreSavedInstanceState_( savedInstanceState );
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras, or no "isTutorial" key, mIsTutorial keeps its initial value. A value of
        // the wrong type is logged and also leaves the field unchanged.
        if( extras_!= null ) {
            if( extras_.containsKey( "isTutorial" ) ) {
                try {
                    mIsTutorial = ((Boolean) extras_.get( "isTutorial" ));
                } catch( ClassCastException e ) {
                    Log.e( "TalkRapPlayActivity_", "Could not cast extra to expected type, the field is left to its default value", e );
                }
            }
        }
    }

    private void restoreSavedInstanceState_( Bundle savedInstanceState ) {
        // Null on a first launch, so the fields keep their initial values. The boxed fields come
        // back through getSerializable, while mPlaybackPaused uses getBoolean, which gives false
        // when the key is absent.
        if( savedInstanceState!= null ) {
            mPlayDeducted = ((Boolean) savedInstanceState.getSerializable( "mPlayDeducted" ));
            mSavedSongId = ((Long) savedInstanceState.getSerializable( "mSavedSongId" ));
            mPhase = ((ViewPhase) savedInstanceState.getSerializable( "mPhase" ));
            mWaitingForOggCompression = ((Boolean) savedInstanceState.getSerializable( "mWaitingForOggCompression" ));
            mIsTalkMode = ((Boolean) savedInstanceState.getSerializable( "mIsTalkMode" ));
            mPlaybackPaused = savedInstanceState.getBoolean( "mPlaybackPaused" );
        }
    }

    @Override
    public void copyOggFileAndShare() {
        // Returns at once and runs the parent's implementation later on the handler's thread. A
        // RuntimeException thrown there is logged instead of reaching the caller or crashing the
        // app.
        handler_.post( new Runnable() {

            @Override
            public void run() {
                try {
                    TalkRapPlayActivity_.super.copyOggFileAndShare();
                } catch( RuntimeException e ) {
                    Log.e( "TalkRapPlayActivity_", "A runtime exception was thrown while executing code in a runnable", e );
                }
            }
        } );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        // Runs before super.onCreate so the parent's onCreate already sees the tutorial flag and
        // any restored phase. setContentView then triggers all view binding.
        init_( savedInstanceState );
        super.onCreate( savedInstanceState );
        setContentView( R.layout.talk_rap_play );
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        // From SDK level 5 on, the framework calls onBackPressed itself. Below that, the first
        // back key event (repeat count 0) calls it here. For example, on level 4 a single back
        // press calls onBackPressed, and the event still goes on to super.onKeyDown.
        if( ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK))&&(event.getRepeatCount() == 0) ) {
            onBackPressed();
        }
        return super.onKeyDown( keyCode, event );
    }

    @Override
    public void onSaveInstanceState( Bundle savedInstanceState ) {
        super.onSaveInstanceState( savedInstanceState );
        // These keys must match the ones read in restoreSavedInstanceState_. A renamed key
        // silently stops that field from being restored.
        savedInstanceState.putSerializable( "mPlayDeducted", mPlayDeducted );
        savedInstanceState.putSerializable( "mSavedSongId", mSavedSongId );
        savedInstanceState.putSerializable( "mPhase", mPhase );
        savedInstanceState.putSerializable( "mWaitingForOggCompression", mWaitingForOggCompression );
        savedInstanceState.putSerializable( "mIsTalkMode", mIsTalkMode );
        savedInstanceState.putBoolean( "mPlaybackPaused", mPlaybackPaused );
    }

    @Override
    public void setContentView( int layoutResID ) {
        super.setContentView( layoutResID );
        afterSetContentView_();
    }

    @Override
    public void setContentView( View view ) {
        super.setContentView( view );
        afterSetContentView_();
    }

    @Override
    public void setContentView( View view, ViewGroup.LayoutParams params ) {
        super.setContentView( view, params );
        afterSetContentView_();
    }

    @Override
    public void setIntent( Intent newIntent ) {
        super.setIntent( newIntent );
        injectExtras_();
    }

    public static class IntentBuilder_ {

        private Context context_;
        private final Intent intent_;

        public IntentBuilder_(Context context) {
            context_ = context;
            // Targets this subclass explicitly, so the extras, binding and state handling above
            // run for every activity this builder starts.
            intent_ = new Intent( context_, TalkRapPlayActivity_.class );
        }

        public IntentBuilder_ flags( int flags ) {
            intent_.setFlags( flags );
            return this;
        }

        public Intent get() {
            return intent_;
        }

        public IntentBuilder_ mIsTutorial( boolean isTutorial ) {
            // The key is the one injectExtras_ checks for, so the launched activity assigns it to
            // mIsTutorial.
            intent_.putExtra( "isTutorial", isTutorial);
            return this;
        }

        public void start() {
            // Starting an activity from a context that is not an Activity usually needs
            // FLAG_ACTIVITY_NEW_TASK, which can be set through flags() before calling this.
            context_.startActivity( intent_ );
        }

        public void startForResult( int requestCode ) {
            // Without an Activity context, it falls back to a plain start: requestCode is ignored
            // and no result comes back.
            if( context_ instanceof Activity ) {
                Activity activity_ = ((Activity) context_);
                activity_.startActivityForResult( intent_, requestCode );
            } else {
                context_.startActivity( intent_ );
            }
        }
    }
}
