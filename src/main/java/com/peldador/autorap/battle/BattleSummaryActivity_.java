/*
 * Extends the battle summary screen with lifecycle glue: it reads launch extras and saved state
 * into the superclass fields, then inflates the share layout. Inflating the layout makes the
 * notifier call back into onViewChanged, which binds the share buttons, progress views and
 * containers, wires their click handlers to superclass methods, and then runs the screen setup.
 * Values flow into the same fields from three places: intent extras, the saved-state bundle, and
 * any later intent passed to setIntent. A class-keyed bean map and two main-thread wrappers
 * complete the hooks the base class relies on.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class BattleSummaryActivity_ extends BattleSummaryActivity
        implements BeanHolder, HasViews, OnViewChangedListener {
    /**
     * Owned by this activity; made the active notifier during onCreate so that listener
     * registration in init_ lands here, and fired by every setContentView overload.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Holds one bean per class key; a second putBean with the same class replaces the first, and
     * getBean returns null for a class never stored.
     */
    private final Map<Class<?>, Object> beanMap = new HashMap<Class<?>, Object>();

    /**
     * Builds the launch intent for this screen and starts it from whichever host has been set on
     * it.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        private Fragment fragment1;
        private androidx.fragment.app.Fragment fragment;

        /**
         * Chooses the host in a fixed order: androidx fragment, then platform fragment, then an
         * Activity context, then any other context. The androidx path passes no options bundle.
         * The last path uses startActivity, so requestCode is dropped and no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (fragment1 != null) {
                fragment1.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Passes a null context and a null target class to the base builder.
         */
        protected IntentBuilder_() {
            super(null, (Class<?>) null);
        }
    }

    /**
     * The order here matters: extras and saved state are read before super.onCreate, so the
     * superclass already sees them when it runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The active notifier is global, so it is swapped in only for the duration of init_ and
        // super.onCreate and then put back as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This comes after the notifier is restored. It triggers onViewChanged, which binds views
        // and then calls setupContent and abandonAudioFocus.
        setContentView(R.layout.activity_battle_summary);
    }

    /**
     * readExtras_ runs before restoreState, so a saved value wins over the launch extra. For
     * example, if the intent carries IS_BATTLE true and the saved bundle holds isBattle false, the
     * field ends up false.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras_();
        restoreState(savedInstanceState);
    }

    /**
     * The keys written here must match the keys read in restoreState; they are not the same as the
     * intent extra keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // awaitingFacebookLogin, the two share intents and videoDownloaded come only from saved
        // state; no launch extra sets them.
        outState.putBoolean("mConnectAndRequestPublish", awaitingFacebookLogin);
        outState.putParcelable("mYouTubeShareIntent", youtubeIntent);
        outState.putParcelable("mInstagramShareIntent", instagramIntent);
        outState.putParcelable("performance", performance);
        outState.putParcelable("song", song);
        outState.putSerializable("isBattle", isBattle);
        outState.putSerializable("isMyPerf", isMyPerformance);
        outState.putString("shareLink", shareLink);
        // videoReady is stored under the key "isTalkMode" and restored from that same key.
        outState.putSerializable("isTalkMode", videoReady);
        outState.putBoolean("mVideoDownloaded", videoDownloaded);
    }

    /**
     * Hands the superclass body to the UI-thread executor with no delay, so the Twitter share work
     * runs on the main thread whichever thread calls it.
     */
    @Override
    protected void shareToTwitter() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BattleSummaryActivity_.super.shareToTwitter();
            }
        }, 0L);
    }

    /**
     * Runs the superclass button configuration on the main thread, the same way as shareToTwitter.
     */
    @Override
    protected void configureButtons() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BattleSummaryActivity_.super.configureButtons();
            }
        }, 0L);
    }

    /**
     * Runs only on re-creation. Every field listed is overwritten, and a key missing from the
     * bundle yields null for the object reads and false for the boolean reads.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        awaitingFacebookLogin = savedInstanceState.getBoolean("mConnectAndRequestPublish");
        youtubeIntent = (Intent) savedInstanceState.getParcelable("mYouTubeShareIntent");
        instagramIntent = (Intent) savedInstanceState.getParcelable("mInstagramShareIntent");
        performance = (PerformanceV2) savedInstanceState.getParcelable("performance");
        song = (Song) savedInstanceState.getParcelable("song");
        isBattle = (Boolean) savedInstanceState.getSerializable("isBattle");
        isMyPerformance = (Boolean) savedInstanceState.getSerializable("isMyPerf");
        shareLink = savedInstanceState.getString("shareLink");
        videoReady = (Boolean) savedInstanceState.getSerializable("isTalkMode");
        videoDownloaded = savedInstanceState.getBoolean("mVideoDownloaded");
    }

    /**
     * Stops with an error when called off the main thread, before the request reaches the
     * superclass.
     */
    @Override
    public void requestPermissions(@NonNull RunTimePermissionsRequest request, @Nullable RunTimePermissionsRequester.ResultCallback resultCallback) {
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(request, resultCallback);
    }

    /**
     * Applies the same main-thread check as the two-argument overload, then forwards the settings
     * callback as well.
     */
    @Override
    public void requestPermissions(@NonNull RunTimePermissionsRequest request, @Nullable RunTimePermissionsRequester.ResultCallback resultCallback, @Nullable RunTimePermissionsRequester.GoToSettingsCallback goToSettingsCallback) throws IllegalStateException {
        BackgroundExecutor.checkUiThread();
        super.requestPermissions(request, resultCallback, goToSettingsCallback);
    }

    /**
     * Each field changes only when its key is present, so a missing extra keeps whatever value the
     * field already holds. An intent with no extras changes nothing.
     */
    private void readExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ == null) {
            return;
        }
        if (extras_.containsKey("PERFORMANCE")) {
            performance = (PerformanceV2) extras_.getParcelable("PERFORMANCE");
        }
        if (extras_.containsKey("SONG")) {
            song = (Song) extras_.getParcelable("SONG");
        }
        if (extras_.containsKey("IS_BATTLE")) {
            isBattle = (Boolean) extras_.getSerializable("IS_BATTLE");
        }
        if (extras_.containsKey("IS_MY_PERF")) {
            isMyPerformance = (Boolean) extras_.getSerializable("IS_MY_PERF");
        }
        if (extras_.containsKey("SHARE_LINK")) {
            shareLink = extras_.getString("SHARE_LINK");
        }
        if (extras_.containsKey("INTENT_EXTRA_TALK_MODE")) {
            videoReady = (Boolean) extras_.getSerializable("INTENT_EXTRA_TALK_MODE");
        }
    }

    /**
     * Every setContentView overload fires the notifier after the view is set, so each call rebinds
     * all views and runs setupContent and abandonAudioFocus again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * A new intent is read with the same rules as at launch: keys it carries overwrite the fields,
     * and keys it lacks leave the earlier values in place.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readExtras_();
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beanMap.put(beanClass, bean);
    }

    /**
     * The cast is unchecked; the map only holds the right type when putBean was called with the
     * matching class.
     */
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beanMap.get(beanClass);
    }

    /**
     * Each lookup returns null when the current layout lacks that id. The click wiring below
     * therefore attaches a listener only to views that were found.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        buttonContainer = (ViewGroup) hasViews.internalFindViewById(R.id.shareIconsContainerLayout);
        contentGroup = (Group) hasViews.internalFindViewById(R.id.shareContainerParentGroup);
        facebookButton = (TextView) hasViews.internalFindViewById(R.id.textViewFacebook);
        twitterButton = (TextView) hasViews.internalFindViewById(R.id.textViewTwitter);
        lineButton = (TextView) hasViews.internalFindViewById(R.id.textViewLine);
        messengerButton = (TextView) hasViews.internalFindViewById(R.id.textViewMessenger);
        whatsAppButton = (TextView) hasViews.internalFindViewById(R.id.textViewWhatsapp);
        snapchatButton = (TextView) hasViews.internalFindViewById(R.id.textViewSnapchat);
        smsButton = (TextView) hasViews.internalFindViewById(R.id.textViewSms);
        emailButton = (TextView) hasViews.internalFindViewById(R.id.textViewEmail);
        youtubeButton = (TextView) hasViews.internalFindViewById(R.id.textViewYoutube);
        instagramButton = (TextView) hasViews.internalFindViewById(R.id.textViewInstagram);
        copyLinkButton = (TextView) hasViews.internalFindViewById(R.id.textViewCopyLink);
        genericButton = (TextView) hasViews.internalFindViewById(R.id.textViewMore);
        progressGroup = (Group) hasViews.internalFindViewById(R.id.videoDownloadProgressGroup);
        progressText = (TextView) hasViews.internalFindViewById(R.id.textViewVideodDownloadProgress);
        progressBar = (ProgressBar) hasViews.internalFindViewById(R.id.videoDownLoadProgressBar);
        loadingView = (TextView) hasViews.internalFindViewById(R.id.textViewDownloadDescription);
        actionButton = (Button) hasViews.internalFindViewById(R.id.buttonDone);
        // The cancel button and the two containers are kept only as locals, because they are
        // needed just for their click handlers.
        View view_buttonCancel = hasViews.internalFindViewById(R.id.buttonCancel);
        View view_contentContainer = hasViews.internalFindViewById(R.id.contentContainer);
        View view_rootContainer = hasViews.internalFindViewById(R.id.rootContainer);
        if (view_buttonCancel != null) {
            view_buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cancel button routes through finishAfterTokenRefresh instead of a plain
                    // finish.
                    BattleSummaryActivity_.this.finishAfterTokenRefresh();
                }
            });
        }
        if (facebookButton != null) {
            facebookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onFacebookClick(view);
                }
            });
        }
        if (twitterButton != null) {
            twitterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onTwitterClick(view);
                }
            });
        }
        if (whatsAppButton != null) {
            whatsAppButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onWhatsAppClick(view);
                }
            });
        }
        if (lineButton != null) {
            lineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onLineClick(view);
                }
            });
        }
        if (messengerButton != null) {
            messengerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onMessengerClick(view);
                }
            });
        }
        if (smsButton != null) {
            smsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onSmsClick(view);
                }
            });
        }
        if (emailButton != null) {
            emailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onEmailClick(view);
                }
            });
        }
        if (copyLinkButton != null) {
            copyLinkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onCopyLinkClick(view);
                }
            });
        }
        if (genericButton != null) {
            genericButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onGenericClick(view);
                }
            });
        }
        if (instagramButton != null) {
            instagramButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onInstagramClick(view);
                }
            });
        }
        if (snapchatButton != null) {
            snapchatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onSnapchatClick(view);
                }
            });
        }
        if (youtubeButton != null) {
            youtubeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onYoutubeClick(view);
                }
            });
        }
        // The content container and the root container get separate handlers, so a tap on the
        // content area is told apart from a tap elsewhere on the screen.
        if (view_contentContainer != null) {
            view_contentContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onContentContainerClicked();
                }
            });
        }
        if (view_rootContainer != null) {
            view_rootContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onRootContainerClicked();
                }
            });
        }
        if (actionButton != null) {
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BattleSummaryActivity_.this.onDoneClicked();
                }
            });
        }
        // setupContent runs only after every field is bound and every listener is attached, and
        // abandonAudioFocus runs last.
        setupContent();
        abandonAudioFocus();
    }

    /**
     * The cast to T is unchecked. If a layout id points to a different widget type, the
     * ClassCastException appears at the assignment in onViewChanged, not here.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
