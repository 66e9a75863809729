/*
 * Subclass of BattleCreationActivity that wires its state, views and threading through the
 * AndroidAnnotations runtime. onCreate fills the fields first from the launching intent's extras
 * and then from any saved state, runs the parent's onCreate, and inflates activity_create_battle.
 * That inflation fires onViewChanged, which binds the share widgets, attaches their click handlers
 * and calls configureButtons and setupViewModel. onSaveInstanceState writes the same fields back
 * under the keys onCreate reads. shareToTwitter and configureButtons are queued onto the main
 * thread, both requestPermissions overloads refuse to run off it, and IntentBuilder_ builds the
 * launching intent and starts the activity.
 */
package com.peldador.autorap.battle;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;

import com.peldador.android.runtimepermissions.RunTimePermissionsRequest;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequester;
import com.peldador.autorap.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public final class BattleCreationActivity_ extends BattleCreationActivity
    implements BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Per-instance notifier that every setContentView overload fires, so onViewChanged rebinds the
     * fields whenever the content view is replaced.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Beans stored by type through putBean; getBean yields null for a type that was never put.
     */
    private final Map<Class<?> ,Object> beanMap = new HashMap<Class<?> ,Object>();

    /**
     * The order matters: extras, then saved state, then the parent's onCreate, then the layout, so
     * the parent sees the restored fields but no bound views yet.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier the current one while the parent's onCreate runs, so
        // listeners registered there attach here; the previous notifier is put back afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Intent extras are read first so that the saved state applied next overrides them; for
        // example, an extra SHARE_LINK of a and a saved shareLink of b leave shareLink as b.
        hasVideo();
        // Only on recreation. Bundle getters return null or false for keys that were not saved,
        // and those results then replace the values taken from the extras.
        if (savedInstanceState!= null) {
            awaitingFacebookLogin = savedInstanceState.getBoolean("mConnectAndRequestPublish");
            youtubeIntent = savedInstanceState.getParcelable("mYouTubeShareIntent");
            instagramIntent = savedInstanceState.getParcelable("mInstagramShareIntent");
            performance = ((com.peldador.android.network.models.PerformanceV2) savedInstanceState.getParcelable("performance"));
            song = ((com.peldador.autorap.Song) savedInstanceState.getParcelable("song"));
            isBattle = ((Boolean) savedInstanceState.getSerializable("isBattle"));
            isMyPerformance = ((Boolean) savedInstanceState.getSerializable("isMyPerf"));
            shareLink = savedInstanceState.getString("shareLink");
            // The saved key isTalkMode feeds videoReady, which matches the INTENT_EXTRA_TALK_MODE
            // extra read in hasVideo.
            videoReady = ((Boolean) savedInstanceState.getSerializable("isTalkMode"));
            // videoDownloaded comes only from saved state; no extra sets it.
            videoDownloaded = savedInstanceState.getBoolean("mVideoDownloaded");
        }
        super.onCreate(savedInstanceState);
        // Restored before setContentView, so the inflation below notifies only this activity's own
        // notifier field.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Inflating the layout triggers onViewChanged through the overridden setContentView.
        setContentView(R.layout.activity_create_battle);
    }

    /**
     * Lets the notifier's listeners look up views in this activity's content.
     */
    @Override
    public final <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Each overload notifies after the base call, so the views already exist when onViewChanged
     * looks them up.
     */
    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * The unchecked cast holds as long as putBean is the only writer, since it ties each value to
     * its own class key.
     */
    @Override
    public final <T> T getBean(Class<T> beanClass) {
        @SuppressWarnings("unchecked")
        T result = ((T) beanMap.get(beanClass));
        return result;
    }

    /**
     * A later put for the same class replaces the earlier bean.
     */
    @Override
    public final <T> void putBean(Class<T> beanClass, T bean) {
        beanMap.put(beanClass, bean);
    }

    /**
     * Runs after each content change: it looks up every widget by id, sets click handlers on those
     * found, then configures the buttons and the view model.
     */
    @Override
    public final void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Any id missing from the layout leaves its field null, and the null checks below then
        // skip that listener.
        buttonContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.shareIconsContainerLayout));
        contentGroup = ((Group) hasViews.internalFindViewById(R.id.shareContainerParentGroup));
        facebookButton = ((TextView) hasViews.internalFindViewById(R.id.textViewFacebook));
        twitterButton = ((TextView) hasViews.internalFindViewById(R.id.textViewTwitter));
        lineButton = ((TextView) hasViews.internalFindViewById(R.id.textViewLine));
        messengerButton = ((TextView) hasViews.internalFindViewById(R.id.textViewMessenger));
        whatsAppButton = ((TextView) hasViews.internalFindViewById(R.id.textViewWhatsapp));
        snapchatButton = ((TextView) hasViews.internalFindViewById(R.id.textViewSnapchat));
        smsButton = ((TextView) hasViews.internalFindViewById(R.id.textViewSms));
        emailButton = ((TextView) hasViews.internalFindViewById(R.id.textViewEmail));
        youtubeButton = ((TextView) hasViews.internalFindViewById(R.id.textViewYoutube));
        instagramButton = ((TextView) hasViews.internalFindViewById(R.id.textViewInstagram));
        copyLinkButton = ((TextView) hasViews.internalFindViewById(R.id.textViewCopyLink));
        genericButton = ((TextView) hasViews.internalFindViewById(R.id.textViewMore));
        progressGroup = ((Group) hasViews.internalFindViewById(R.id.videoDownloadProgressGroup));
        progressText = ((TextView) hasViews.internalFindViewById(R.id.textViewVideodDownloadProgress));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.videoDownLoadProgressBar));
        loadingView = ((TextView) hasViews.internalFindViewById(R.id.textViewDownloadDescription));
        inviteButton = ((Button) hasViews.internalFindViewById(R.id.buttonCreateBattle));
        songbookButton = ((Button) hasViews.internalFindViewById(R.id.buttonDone));
        {
            // The cancel button is not kept in a field; it gets a handler only when the layout
            // contains it.
            View view = hasViews.internalFindViewById(R.id.buttonCancel);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        BattleCreationActivity_.this.finishAfterTokenRefresh();
                    }

                }
                );
            }
        }
        if (facebookButton!= null) {
            facebookButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onFacebookClick(view);
                }

            }
            );
        }
        if (twitterButton!= null) {
            twitterButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onTwitterClick(view);
                }

            }
            );
        }
        if (whatsAppButton!= null) {
            whatsAppButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onWhatsAppClick(view);
                }

            }
            );
        }
        if (lineButton!= null) {
            lineButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onLineClick(view);
                }

            }
            );
        }
        if (messengerButton!= null) {
            messengerButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onMessengerClick(view);
                }

            }
            );
        }
        if (smsButton!= null) {
            smsButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onSmsClick(view);
                }

            }
            );
        }
        if (emailButton!= null) {
            emailButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onEmailClick(view);
                }

            }
            );
        }
        if (copyLinkButton!= null) {
            copyLinkButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onCopyLinkClick(view);
                }

            }
            );
        }
        if (genericButton!= null) {
            genericButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onGenericClick(view);
                }

            }
            );
        }
        if (instagramButton!= null) {
            instagramButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onInstagramClick(view);
                }

            }
            );
        }
        if (snapchatButton!= null) {
            snapchatButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onSnapchatClick(view);
                }

            }
            );
        }
        if (youtubeButton!= null) {
            youtubeButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onYoutubeClick(view);
                }

            }
            );
        }
        if (inviteButton!= null) {
            inviteButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onInviteClick(view);
                }

            }
            );
        }
        if (songbookButton!= null) {
            songbookButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onSongbookClick(view);
                }

            }
            );
        }
        // configureButtons only queues the parent's version on the main thread, so that version
        // runs after this method, and thus after setupViewModel, has returned.
        configureButtons();
        setupViewModel();
    }

    /**
     * Copies each recognised extra into its field. Absent keys leave the field as it was, and a
     * missing extras bundle changes nothing.
     */
    private void hasVideo() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("PERFORMANCE")) {
                performance = ((com.peldador.android.network.models.PerformanceV2) extras_.getParcelable("PERFORMANCE"));
            }
            if (extras_.containsKey("SONG")) {
                song = ((com.peldador.autorap.Song) extras_.getParcelable("SONG"));
            }
            if (extras_.containsKey("IS_BATTLE")) {
                isBattle = ((Boolean) extras_.getSerializable("IS_BATTLE"));
            }
            if (extras_.containsKey("IS_MY_PERF")) {
                isMyPerformance = ((Boolean) extras_.getSerializable("IS_MY_PERF"));
            }
            if (extras_.containsKey("SHARE_LINK")) {
                shareLink = extras_.getString("SHARE_LINK");
            }
            if (extras_.containsKey("INTENT_EXTRA_TALK_MODE")) {
                videoReady = ((Boolean) extras_.getSerializable("INTENT_EXTRA_TALK_MODE"));
            }
        }
    }

    /**
     * Re-reads the extras whenever the intent is replaced, so the fields follow the newest intent;
     * saved state is not consulted again.
     */
    @Override
    public final void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        hasVideo();
    }

    /**
     * Keys here must match those read in onCreate; renaming one on only one side silently drops
     * that value across recreation.
     */
    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("mConnectAndRequestPublish", awaitingFacebookLogin);
        savedInstanceState.putParcelable("mYouTubeShareIntent", youtubeIntent);
        savedInstanceState.putParcelable("mInstagramShareIntent", instagramIntent);
        savedInstanceState.putParcelable("performance", performance);
        savedInstanceState.putParcelable("song", song);
        savedInstanceState.putSerializable("isBattle", isBattle);
        savedInstanceState.putSerializable("isMyPerf", isMyPerformance);
        savedInstanceState.putString("shareLink", shareLink);
        savedInstanceState.putSerializable("isTalkMode", videoReady);
        savedInstanceState.putBoolean("mVideoDownloaded", videoDownloaded);
    }

    /**
     * Queued to the main thread with no delay, so it can be called from any thread; the parent's
     * version runs on a later main-thread turn.
     */
    @Override
    protected final void shareToTwitter() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BattleCreationActivity_.super.shareToTwitter();
            }

        }, 0L);
    }

    /**
     * Queued the same way as shareToTwitter, so the parent's button setup never runs inline in the
     * caller.
     */
    @Override
    protected final void configureButtons() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BattleCreationActivity_.super.configureButtons();
            }

        }, 0L);
    }

    /**
     * Fails fast when called off the main thread, before the parent's request starts.
     */
    @Override
    public final void requestPermissions(RunTimePermissionsRequest permissionsRequest, RunTimePermissionsRequester.ResultCallback callb) {
        org.androidannotations.api.BackgroundExecutor.checkUiThread();
        super.requestPermissions(permissionsRequest, callb);
    }

    /**
     * Same main-thread check for the overload that also takes a go-to-settings callback.
     */
    @Override
    public final void requestPermissions(RunTimePermissionsRequest permissionsRequest, RunTimePermissionsRequester.ResultCallback callb, RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback)
        throws IllegalStateException
    {
        org.androidannotations.api.BackgroundExecutor.checkUiThread();
        super.requestPermissions(permissionsRequest, callb, goToSettingsCallback);
    }

    /**
     * Builds the intent that targets this activity; the extras placed on it are what hasVideo
     * reads at launch.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<BattleCreationActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(android.content.Context context) {
            super(context, BattleCreationActivity_.class);
        }

        /**
         * Picks who receives the result: the support fragment first, then the platform fragment,
         * then the context if it is an activity.
         */
        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // A context that is not an activity cannot receive a result, so the activity
                    // starts plainly and requestCode is dropped.
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Wraps the same context so callers can chain further steps after the start.
            return new PostActivityStarter(context);
        }

    }

}
