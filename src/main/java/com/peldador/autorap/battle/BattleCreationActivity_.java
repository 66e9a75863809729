/*
 * Concrete activity that fills in BattleCreationActivity's fields, views and click handlers around
 * the parent's logic. onCreate makes its own view-change notifier current and registers itself,
 * copies intent extras into fields, lets any saved state override them, runs the parent onCreate,
 * restores the earlier notifier, and then sets the layout. Setting the content view fires
 * onViewChanged, which looks up the views, attaches listeners that forward to the parent's
 * handlers, and then calls configureButtons and abandonAudioFocus. onSaveInstanceState writes the
 * same keys that onCreate reads back. IntentBuilder_ starts the activity for a result from a
 * fragment, an activity or another context.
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
     * Holds the listeners registered during onCreate. Each setContentView variant calls
     * notifyViewChanged on it, which reaches onViewChanged on this activity.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Backing store for getBean and putBean, keyed by class. A later putBean for the same class
     * replaces the earlier bean.
     */
    private final Map<Class<?> ,Object> beanMap = new HashMap<Class<?> ,Object>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this activity's notifier current and returns the previous one. The
        // registration that follows therefore lands on onViewChangedNotifier_.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before saved state, so values restored from the bundle win. For example,
        // if the intent has IS_BATTLE true but the saved bundle holds false for "isBattle", the
        // field ends up false.
        hasVideo();
        if (savedInstanceState!= null) {
            connectAndRequestPublish = savedInstanceState.getBoolean("mConnectAndRequestPublish");
            youTubeShareIntent = savedInstanceState.getParcelable("mYouTubeShareIntent");
            instagramShareIntent = savedInstanceState.getParcelable("mInstagramShareIntent");
            // These keys match those written in onSaveInstanceState. Renaming a key on one side
            // only would make restoration silently lose that value.
            performance = ((com.peldador.android.network.models.PerformanceV2) savedInstanceState.getParcelable("performance"));
            song = ((com.peldador.autorap.Song) savedInstanceState.getParcelable("song"));
            isBattle = ((Boolean) savedInstanceState.getSerializable("isBattle"));
            isMyPerf = ((Boolean) savedInstanceState.getSerializable("isMyPerf"));
            shareLink = savedInstanceState.getString("shareLink");
            isTalkMode = ((Boolean) savedInstanceState.getSerializable("isTalkMode"));
            videoDownloaded = savedInstanceState.getBoolean("mVideoDownloaded");
        }
        // The parent onCreate runs after the extras and saved fields are in place, so it sees
        // them.
        super.onCreate(savedInstanceState);
        // The earlier notifier is put back before the layout is set, so only registrations made
        // during this onCreate are tied to this activity's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The setContentView override below calls notifyViewChanged, which in turn runs
        // onViewChanged and binds all views.
        setContentView(R.layout.activity_create_battle);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        // Lets onViewChanged look views up through the HasViews interface without depending on the
        // activity type.
        return findViewById(id);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies after the parent has installed the view, so views
        // are rebound and listeners reattached whenever the content is replaced.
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

    @Override
    public final <T> T getBean(Class<T> beanClass) {
        // Unchecked cast of the stored bean. Returns null when no bean was put for that class.
        @SuppressWarnings("unchecked")
        T result = ((T) beanMap.get(beanClass));
        return result;
    }

    @Override
    public final <T> void putBean(Class<T> beanClass, T bean) {
        beanMap.put(beanClass, bean);
    }

    @Override
    public final void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Any lookup returns null if the current layout lacks that id. Each listener below is
        // attached only when its view is non-null, so a missing view is skipped rather than
        // failing.
        shareIconsContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.shareIconsContainerLayout));
        shareContainerGroup = ((Group) hasViews.internalFindViewById(R.id.shareContainerParentGroup));
        facebookText = ((TextView) hasViews.internalFindViewById(R.id.textViewFacebook));
        twitterText = ((TextView) hasViews.internalFindViewById(R.id.textViewTwitter));
        lineText = ((TextView) hasViews.internalFindViewById(R.id.textViewLine));
        messengerText = ((TextView) hasViews.internalFindViewById(R.id.textViewMessenger));
        whatsAppText = ((TextView) hasViews.internalFindViewById(R.id.textViewWhatsapp));
        snapchatText = ((TextView) hasViews.internalFindViewById(R.id.textViewSnapchat));
        smsText = ((TextView) hasViews.internalFindViewById(R.id.textViewSms));
        emailText = ((TextView) hasViews.internalFindViewById(R.id.textViewEmail));
        youtubeText = ((TextView) hasViews.internalFindViewById(R.id.textViewYoutube));
        instagramText = ((TextView) hasViews.internalFindViewById(R.id.textViewInstagram));
        copyLinkText = ((TextView) hasViews.internalFindViewById(R.id.textViewCopyLink));
        moreText = ((TextView) hasViews.internalFindViewById(R.id.textViewMore));
        progressGroup = ((Group) hasViews.internalFindViewById(R.id.videoDownloadProgressGroup));
        progressText = ((TextView) hasViews.internalFindViewById(R.id.textViewVideodDownloadProgress));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.videoDownLoadProgressBar));
        downloadDescriptionText = ((TextView) hasViews.internalFindViewById(R.id.textViewDownloadDescription));
        inviteButton = ((Button) hasViews.internalFindViewById(R.id.buttonCreateBattle));
        songbookButton = ((Button) hasViews.internalFindViewById(R.id.buttonDone));
        {
            // The cancel button is not kept in a field. It is found only to attach its listener.
            View view = hasViews.internalFindViewById(R.id.buttonCancel);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        BattleCreationActivity_.this.onCancelClick();
                    }

                }
                );
            }
        }
        if (facebookText!= null) {
            facebookText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onFacebookClick(view);
                }

            }
            );
        }
        if (twitterText!= null) {
            twitterText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onTwitterClick(view);
                }

            }
            );
        }
        if (whatsAppText!= null) {
            whatsAppText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onWhatsAppClick(view);
                }

            }
            );
        }
        if (lineText!= null) {
            lineText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onLineClick(view);
                }

            }
            );
        }
        if (messengerText!= null) {
            messengerText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onMessengerClick(view);
                }

            }
            );
        }
        if (smsText!= null) {
            smsText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onSmsClick(view);
                }

            }
            );
        }
        if (emailText!= null) {
            emailText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onEmailClick(view);
                }

            }
            );
        }
        if (copyLinkText!= null) {
            copyLinkText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onCopyLinkClick(view);
                }

            }
            );
        }
        // The "more" option is routed to the generic share handler rather than to a handler of its
        // own.
        if (moreText!= null) {
            moreText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onGenericClick(view);
                }

            }
            );
        }
        if (instagramText!= null) {
            instagramText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onInstagramClick(view);
                }

            }
            );
        }
        if (snapchatText!= null) {
            snapchatText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onSnapchatClick(view);
                }

            }
            );
        }
        if (youtubeText!= null) {
            youtubeText.setOnClickListener(new View.OnClickListener() {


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
        // buttonDone is stored as songbookButton, and its clicks go to onSongbookClick.
        if (songbookButton!= null) {
            songbookButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BattleCreationActivity_.this.onSongbookClick(view);
                }

            }
            );
        }
        // These run only after every field above is bound, and again on each content-view change,
        // so they can rely on the current views.
        configureButtons();
        abandonAudioFocus();
    }

    /**
     * Copies each extra only when its key is present, so an absent key leaves the field's existing
     * value unchanged. With no extras at all, nothing changes.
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
                // The Serializable is cast to Boolean. The extra must therefore have been put as a
                // Boolean, or the cast fails.
                isBattle = ((Boolean) extras_.getSerializable("IS_BATTLE"));
            }
            if (extras_.containsKey("IS_MY_PERF")) {
                isMyPerf = ((Boolean) extras_.getSerializable("IS_MY_PERF"));
            }
            if (extras_.containsKey("SHARE_LINK")) {
                shareLink = extras_.getString("SHARE_LINK");
            }
            if (extras_.containsKey("INTENT_EXTRA_TALK_MODE")) {
                isTalkMode = ((Boolean) extras_.getSerializable("INTENT_EXTRA_TALK_MODE"));
            }
        }
    }

    @Override
    public final void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so the fields follow the new intent. Keys missing from the new intent
        // keep their earlier values.
        hasVideo();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        // The parent saves its own state first. The fields restored in onCreate are then written
        // under the matching keys.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("mConnectAndRequestPublish", connectAndRequestPublish);
        savedInstanceState.putParcelable("mYouTubeShareIntent", youTubeShareIntent);
        savedInstanceState.putParcelable("mInstagramShareIntent", instagramShareIntent);
        savedInstanceState.putParcelable("performance", performance);
        savedInstanceState.putParcelable("song", song);
        savedInstanceState.putSerializable("isBattle", isBattle);
        savedInstanceState.putSerializable("isMyPerf", isMyPerf);
        savedInstanceState.putString("shareLink", shareLink);
        savedInstanceState.putSerializable("isTalkMode", isTalkMode);
        savedInstanceState.putBoolean("mVideoDownloaded", videoDownloaded);
    }

    @Override
    protected final void onUiResumed() {
        // The parent hook runs inside a Runnable handed to UiThreadExecutor.a instead of being
        // called directly. BattleCreationActivity_.super is needed because a plain super inside
        // the anonymous class would refer to the Runnable's superclass.
        UiThreadExecutor.a("", new Runnable() {


            @Override
            public void run() {
                BattleCreationActivity_.super.onUiResumed();
            }

        });
    }

    @Override
    protected final void onUiStopped() {
        // Same wrapping as onUiResumed, applied to the stop hook.
        UiThreadExecutor.a("", new Runnable() {


            @Override
            public void run() {
                BattleCreationActivity_.super.onUiStopped();
            }

        });
    }

    @Override
    public final void requestPermissions(RunTimePermissionsRequest permissionsRequest, RunTimePermissionsRequester.ResultCallback callb) {
        org.androidannotations.api.BackgroundExecutor.a();
        // Delegates with the same request and callback after the BackgroundExecutor.a call.
        super.requestPermissions(permissionsRequest, callb);
    }

    /**
     * This variant also passes a go-to-settings callback and declares IllegalStateException, which
     * propagates from the parent call.
     */
    @Override
    public final void requestPermissions(RunTimePermissionsRequest permissionsRequest, RunTimePermissionsRequester.ResultCallback callb, RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback)
        throws IllegalStateException
    {
        org.androidannotations.api.BackgroundExecutor.a();
        super.requestPermissions(permissionsRequest, callb, goToSettingsCallback);
    }

    /**
     * Builds the launch intent and starts the activity, using the builder's context, intent and
     * last options.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<BattleCreationActivity_.IntentBuilder_> {

        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragmentSupport_;

        protected IntentBuilder_() {
            // The base receives a null context and a null class here.
            super(null, (Class<?>) null);
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // A support fragment is tried first, then a framework fragment, then an Activity
            // context. Only the support-fragment path drops lastOptions.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot receive a result, so requestCode is not
                        // used and the activity is only started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned for every branch and wraps the builder's context, not the fragment.
            return new PostActivityStarter(context);
        }

    }

}
