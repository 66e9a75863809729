/*
 * Injects a share screen's inputs from the launching Intent's extras and from saved state, then
 * binds its layout views and click handlers once content is set. In onCreate, extras are read
 * first and saved-state values second, so a restored instance overwrites them, and only then does
 * the parent's onCreate run. Each setContentView override tells the notifier that views changed,
 * and the notifier calls onViewChanged, which looks up views, wires share buttons to the parent's
 * handlers and finally calls setupContent. Two parent methods are run through the UI-thread
 * executor. Two permission requests check the thread first. A nested builder creates the Intent
 * that starts this activity.
 */
package com.peldador.autorap.dialogs;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;

import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequest;
import com.peldador.android.runtimepermissions.RunTimePermissionsRequester;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;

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

public final class ShareDialogActivity_
        extends ShareDialogActivity
        implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Notifier that receives view-change events from the setContentView overrides and passes them
     * to its registered listener, which is this activity.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Map from class to object backing getBean and putBean; each class has at most one entry.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is made current before the parent's onCreate runs, so the registration
        // below attaches to it and any setContentView call made there triggers onViewChanged. The
        // previous notifier is put back once onCreate ends.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Extras are copied into the fields first, and the saved-state block then overwrites them,
        // so a recreated activity keeps its saved values and not the original Intent's.
        abandonAudioFocus2();
        if (savedInstanceState!= null) {
            awaitingFacebookLogin = savedInstanceState.getBoolean("mConnectAndRequestPublish");
            youtubeIntent = savedInstanceState.getParcelable("mYouTubeShareIntent");
            instagramIntent = savedInstanceState.getParcelable("mInstagramShareIntent");
            performance = ((PerformanceV2) savedInstanceState.getParcelable("performance"));
            song = ((Song) savedInstanceState.getParcelable("song"));
            isBattle = ((Boolean) savedInstanceState.getSerializable("isBattle"));
            isMyPerformance = ((Boolean) savedInstanceState.getSerializable("isMyPerf"));
            shareLink = savedInstanceState.getString("shareLink");
            // The saved-state key "isTalkMode" holds videoReady, the value onSaveInstanceState
            // writes under that key. The extras path reads the same field from
            // "INTENT_EXTRA_TALK_MODE".
            videoReady = ((Boolean) savedInstanceState.getSerializable("isTalkMode"));
            videoDownloaded = savedInstanceState.getBoolean("mVideoDownloaded");
        }
        // Runs only after every field is filled, so the parent's onCreate already sees the
        // injected values.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller picks T, and a wrong type fails with a ClassCastException
        // where the result is used, not here.
        return ((T) findViewById(id));
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each setContentView overload runs the parent's call first, so the new hierarchy exists
        // when onViewChanged searches it.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    public <T> T getBean(Class<T> clazz) {
        // Returns null when no bean was stored for that class.
        return ((T) beans_.get(clazz));
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        // A second put for the same class replaces the earlier bean.
        beans_.put(clazz, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the current layout gives null. Each listener below is attached only
        // when its view is non-null, so a layout without some buttons still binds.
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
        // The cancel view is a local only and not stored in a field. A click on it calls
        // finishAfterTokenRefresh.
        View view_cancel = hasViews.internalFindViewById(R.id.buttonCancel);
        if (view_cancel!= null) {
            view_cancel.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.finishAfterTokenRefresh();
                }

            });
        }
        if (facebookButton!= null) {
            facebookButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.onFacebookClick(view);
                }

            });
        }
        if (twitterButton!= null) {
            twitterButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.onTwitterClick(view);
                }

            });
        }
        if (whatsAppButton!= null) {
            whatsAppButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.onWhatsAppClick(view);
                }

            });
        }
        if (lineButton!= null) {
            lineButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.onLineClick(view);
                }

            });
        }
        if (messengerButton!= null) {
            messengerButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.onMessengerClick(view);
                }

            });
        }
        if (smsButton!= null) {
            smsButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.onSmsClick(view);
                }

            });
        }
        if (emailButton!= null) {
            emailButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.onEmailClick(view);
                }

            });
        }
        if (copyLinkButton!= null) {
            copyLinkButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.onCopyLinkClick(view);
                }

            });
        }
        if (genericButton!= null) {
            genericButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.onGenericClick(view);
                }

            });
        }
        if (instagramButton!= null) {
            instagramButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.onInstagramClick(view);
                }

            });
        }
        if (snapchatButton!= null) {
            snapchatButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.onSnapchatClick(view);
                }

            });
        }
        if (youtubeButton!= null) {
            youtubeButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ShareDialogActivity_.this.onYoutubeClick(view);
                }

            });
        }
        // Called last, after every view field is assigned and every listener is attached, so
        // setupContent can use them.
        setupContent();
    }

    /**
     * Copies into fields only the keys that are present, so a key absent from the extras leaves
     * that field at its current value. When there are no extras at all, nothing changes.
     */
    private void abandonAudioFocus2() {
        Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("PERFORMANCE")) {
                performance = ((PerformanceV2) extras_.getParcelable("PERFORMANCE"));
            }
            if (extras_.containsKey("SONG")) {
                song = ((Song) extras_.getParcelable("SONG"));
            }
            if (extras_.containsKey("IS_BATTLE")) {
                // getSerializable is cast to Boolean here. An extra stored under this key as some
                // other Serializable type would throw a ClassCastException at this point.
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

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Replacing the Intent injects its extras again, so fields present in the new extras are
        // overwritten. Views are not rebound and setupContent is not called again.
        abandonAudioFocus2();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Each key written here is read back in onCreate under the same name. Renaming a key on
        // one side only loses that value after recreation.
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
     * The task is given an empty id and a zero delay, so it cannot be cancelled by id. The
     * parent's work may therefore still be pending when this method returns.
     */
    @Override
    protected void shareToTwitter() {
        // The parent implementation runs from a Runnable passed to UiThreadExecutor.runTask, not
        // directly in this call.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ShareDialogActivity_.super.shareToTwitter();
            }
        }, 0L);
    }

    /**
     * Deferred the same way as shareToTwitter. A caller that needs the buttons configured cannot
     * rely on that when this call returns.
     */
    @Override
    protected void configureButtons() {
        // The parent implementation runs from a Runnable passed to UiThreadExecutor.runTask, not
        // directly in this call.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                ShareDialogActivity_.super.configureButtons();
            }
        }, 0L);
    }

    @Override
    public void requestPermissions(RunTimePermissionsRequest request, RunTimePermissionsRequester.ResultCallback callback) {
        // Checks that the caller is on the UI thread before passing the request to the parent.
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(request, callback);
    }

    @Override
    public void requestPermissions(RunTimePermissionsRequest request, RunTimePermissionsRequester.ResultCallback callback, RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback) throws IllegalStateException {
        // Same UI-thread check as the two-argument form, before delegating with the settings
        // callback.
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(request, callback, goToSettingsCallback);
    }

    /**
     * Builds an Intent aimed at this activity class. Extras and options come from the
     * ActivityIntentBuilder base class.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<ShareDialogActivity_ .IntentBuilder_>
    {

        /**
         * Nothing in the shown code assigns this field or supportFragment_, so both stay null
         * unless the base class or other code sets them.
         */
        private Fragment fragment_;
        private androidx.fragment.app.Fragment supportFragment_;

        public IntentBuilder_(Context context) {
            super(context, ShareDialogActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Chooses how to start the activity: a support fragment first, then a platform
            // fragment, then an Activity context. Only these paths deliver a result for
            // requestCode.
            if (supportFragment_!= null) {
                supportFragment_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        // ActivityCompat forwards the options bundle, so lastOptions reaches the
                        // start request along with the Intent.
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so this is a
                        // plain start and requestCode is dropped.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned for every branch and built from the builder's context.
            return new PostActivityStarter(context);
        }

    }

}
