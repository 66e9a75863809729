/*
 * Shows a full-screen sheet of share buttons for a performance or a song passed in the launch
 * intent, and sends each button to its channel. The channels are a Facebook link dialog, a Twitter
 * flow, text intents, a clipboard copy, a chooser, or a download followed by an app intent.
 * configureButtons first removes buttons whose apps are unavailable or whose channel needs a video
 * the item lacks, then reorders the rest by saved ranks. Video shares go through downloadAndShare,
 * which downloads once per activity and hands off to shareAfterDownload. Snapchat clips may first
 * be trimmed, either by the view model observed in onCreate or in a trim screen whose result
 * returns through onActivityResult. Clicked button tags are collected, and onDestroy lowers their
 * ranks and saves the sorted list so often-used buttons appear earlier next time.
 */
package com.peldador.autorap.dialogs;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.peldador.android.facebook.MagicFacebook;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.managers.TracksManager;
import com.peldador.android.network.models.PerformanceV2;
import com.peldador.android.utils.JsonUtils;
import com.peldador.android.utils.Toaster;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.deeplinking.SharingChannel;
import com.peldador.autorap.preference.MagicPreferences;
import com.peldador.autorap.share.twitter.TwitterShareContext;
import com.peldador.autorap.ui.BaseActivity;
import com.peldador.autorap.ui.TwitterOAuthActivity_;
import com.peldador.autorap.ui.video.VideoTrimViewModel;
import com.peldador.autorap.utils.AutoRapAnalytics;
import com.peldador.autorap.utils.MiscUtils;
import com.peldador.autorap.utils.SharingUtils;
import com.peldador.autorap.video.VideoUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@EActivity
public class ShareDialogActivity extends BaseActivity {
    /**
     * Also serves as the clip label in copyToClipboard.
     */
    private final static String logTag = ShareDialogActivity.class.getName();

    @ViewById(R.id.share_btn_facebook)
    protected TextView facebookButton;

    @ViewById(R.id.share_btn_twitter)
    protected TextView twitterButton;

    @ViewById(R.id.share_btn_line)
    protected TextView lineButton;

    @ViewById(R.id.share_btn_messenger)
    protected TextView messengerButton;

    @ViewById(R.id.share_btn_whatsapp)
    protected TextView whatsAppButton;

    @ViewById(R.id.share_btn_snapchat)
    protected TextView snapchatButton;

    @ViewById(R.id.share_btn_sms)
    protected TextView smsButton;

    @ViewById(R.id.share_btn_email)
    protected TextView emailButton;

    @ViewById(R.id.share_btn_youtube)
    protected TextView youtubeButton;

    @ViewById(R.id.share_btn_instagram)
    protected TextView instagramButton;

    @ViewById(R.id.share_btn_link)
    protected TextView copyLinkButton;

    @ViewById(R.id.share_btn_more)
    protected TextView genericButton;

    /**
     * Shown over the buttons while a download runs; contentGroup is hidden at the same moment and
     * shown again when the download reports a result.
     */
    @ViewById(R.id.progress_group)
    protected Group progressGroup;

    @ViewById(R.id.tvDownloadProgress)
    protected TextView progressText;

    @ViewById(R.id.pbShareProgress)
    protected ProgressBar progressBar;

    @ViewById(R.id.tvLoading)
    protected TextView loadingView;

    @ViewById(R.id.main_group)
    protected Group contentGroup;

    /**
     * Holds the share buttons, each identified by its view tag; configureButtons removes children
     * from it and reorderButtons re-adds them in rank order.
     */
    @ViewById(R.id.ll_button_container)
    protected ViewGroup buttonContainer;

    /**
     * The public createIntent overloads set exactly one of this and song; wherever the code picks
     * between them, performance is checked first.
     */
    @Extra("PERFORMANCE")
    protected PerformanceV2 performance;

    @Extra("SONG")
    protected Song song;

    @Extra("IS_MY_PERF")
    protected Boolean isMyPerformance;

    @Extra("IS_BATTLE")
    protected Boolean isBattle;

    @Extra("SHARE_LINK")
    protected String shareLink;

    /**
     * Built in configureButtons only when hasVideo() is true; when it is false the Instagram
     * button is removed from the container.
     */
    protected Intent instagramIntent;

    /**
     * Null when there is no video or when the builder returns null; onYoutubeClick does nothing
     * while it is null.
     */
    protected Intent youtubeIntent;

    /**
     * Set once the first download succeeds; later shares in this activity skip downloading and go
     * straight to shareAfterDownload.
     */
    protected boolean videoDownloaded = false;

    protected Boolean videoReady;

    protected boolean awaitingFacebookLogin;

    /**
     * Receives every activity result that the request-code branches in onActivityResult do not
     * consume, which is how Facebook login and share callbacks fire.
     */
    private CallbackManager callbackManager;

    private TwitterShareContext twitterShareContext;

    /**
     * Non-null while a download runs; onBackPressed cancels through it and onResult clears it.
     */
    private TracksManager.VideoDownloader videoDownloader;

    /**
     * Created on the first Facebook post and reused for every later ShareDialog.
     */
    protected FacebookCallback<Sharer.Result> facebookShareCallback;

    protected VideoTrimViewModel trimViewModel;

    /**
     * Performances are shared with isBattle false and no song.
     */
    public static Intent createIntent(Context context, PerformanceV2 performanceV2, boolean isMyPerformance, String shareLink) {
        return createIntent(context, performanceV2, null, isMyPerformance, false, shareLink);
    }

    /**
     * Song shares carry no performance, so hasVideo() is false for them and only Snapchat can use
     * the song's local video.
     */
    public static Intent createIntent(Context context, Song song, boolean isMyPerformance, boolean isBattle, String shareLink) {
        return createIntent(context, null, song, isMyPerformance, isBattle, shareLink);
    }

    private static Intent createIntent(Context context, PerformanceV2 performanceV2, Song song, boolean isMyPerformance, boolean isBattle, String shareLink) {
        Intent intent = new Intent(context, ShareDialogActivity_.class);
        intent.putExtra("PERFORMANCE", performanceV2);
        intent.putExtra("SONG", song);
        intent.putExtra("IS_BATTLE", isBattle);
        intent.putExtra("IS_MY_PERF", isMyPerformance);
        intent.putExtra("SHARE_LINK", shareLink);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Must exist before the login callback below or any share dialog registers on it.
        callbackManager = CallbackManager.Factory.create();
        trimViewModel = new ViewModelProvider(this, new ViewModelProvider
                .AndroidViewModelFactory(getApplication())).get(VideoTrimViewModel.class);
        // A successful login goes straight on to the link post, so a user who came through the
        // reconnect dialog lands in the share dialog; cancel shows the failure toast and errors
        // are only logged.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        if (isFacebookLoggedIn()) {
                            postLinkToFacebookWall();
                        }
                    }

                    @Override
                    public void onCancel() {
                        Toaster.show(ShareDialogActivity.this, getString(R.string.share_fail));
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.w(logTag, "Facebook Error", exception);
                    }
                });

        //Reuse an existing twitterShareContext if there is one
        if (twitterShareContext == null) {
            twitterShareContext = TwitterShareContext.create(
                    this,
                    performance,
                    song,
                    SharingUtils.getTwitterText(this, isMyPerformance, isBattle, shareLink));
        }

        // Drives the short-clip Snapchat path started in onSnapchatClick: SUCCESS shares the
        // trimmed file and hides the trim loading layout, while ERROR only logs.
        trimViewModel.getResultLiveData().observe(this, result -> {
            switch (result) {
                case SUCCESS:
                    final File videoFile = new File(trimViewModel.getTrimmedVideoPath());
                    shareVideoToSnapchat(videoFile);
                    showVideoTrimLoading(View.GONE);
                    break;
                case ERROR:
                    Log.e(logTag, "An error occurred while trimming video!");
                    break;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each button clicked this session moves 11 toward the front, once however many times it
        // was clicked, since clickedTags is a set. With defaults 0, 10, 20, clicking the third
        // gives 9, so after sorting it sits ahead of the second. The long arithmetic with Math.max
        // stops a rank already at Integer.MIN_VALUE, such as chat, from wrapping to a large
        // positive value.
        for (ButtonRank rank : buttonRanks) {
            if (clickedTags.contains(rank.tag)) {
                //if clicked, move it forward
                rank.nice = (int) Math.max(Integer.MIN_VALUE, (long) rank.nice - 11);
            }
        }

        // Sorting before saving stores the list in display order; Collections.sort is stable, so
        // equal ranks keep their previous order.
        Collections.sort(buttonRanks);
        //save for later
        try {
            // Written to the same file and key that loadButtonRanks reads. If setupContent
            // finished early, buttonRanks is still empty, and the next load replaces that empty
            // list with defaults whenever buttons are present.
            final String storedRanks = JsonUtils.getObjectMapper().writeValueAsString(buttonRanks);
            SharedPreferences prefs = getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("share_buttons_rank", storedRanks).apply();
        } catch (JsonProcessingException e) {
            Log.e(logTag, "Failed to save rankings", e);
        }
    }


    /**
     * Builds a link post with the hashtag string and opens the Facebook share dialog. The outcome
     * arrives through onActivityResult and callbackManager, and only a successful share is
     * recorded with SharingUtils.trackShare; cancel is silent.
     */
    private void postLinkToFacebookWall() {
        Log.d(logTag, "Facebook postLinkToFacebookWall");

        if (facebookShareCallback == null) {
            facebookShareCallback = new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    SharingUtils.trackShare(Analytics.SocialChannel.FACEBOOK, performance, song);
                    Toaster.show(ShareDialogActivity.this, getString(R.string.share_success));
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {
                    Toaster.show(ShareDialogActivity.this, getString(R.string.share_fail));
                }
            };
        }

        ShareHashtag shareHashtag = new ShareHashtag.Builder().setHashtag(getString(R.string.facebook_hashtag)).build();
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareLink))
                .setShareHashtag(shareHashtag)
                .build();
        ShareDialog dialog = new ShareDialog(this);
        dialog.registerCallback(callbackManager, facebookShareCallback);
        dialog.show(content);
    }

    /**
     * Starts a login only when none is active; the LoginManager callback set up in onCreate then
     * calls postLinkToFacebookWall.
     */
    public final void authenticateFacebook() {
        Log.d(logTag, "Facebook authenticate");
        if (!isFacebookLoggedIn()) {
            awaitingFacebookLogin = true;
            LoginManager.getInstance().logInWithReadPermissions(this, MagicNetwork.delegate().getFacebookReadPermissions());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // WhatsApp
        if (requestCode == 9428 && resultCode == Activity.RESULT_OK) {
            SharingUtils.trackShare(Analytics.SocialChannel.WHATSAPP, performance, song);
        }

        // Twitter authentication
        if (requestCode == 32487) {
            // Result of the Twitter login screen opened by shareToTwitter; success retries the
            // tweet.
            if (resultCode == Activity.RESULT_OK) {
                shareToTwitter();
            } else {
                Toaster.show(this, getString(R.string.share_fail));
            }
        } else if (requestCode == 101) {
            // Only a successful result shows a toast; other results with this code do nothing.
            if (resultCode == Activity.RESULT_OK) {
                Toaster.show(this, getString(R.string.share_success));
            }
        } else if (requestCode == 42405
                   && data != null
                   && data.hasExtra("EXTRA_PARAM_VIDEO_PATH")) {
            // Trim-screen result carrying the trimmed path; a cancelled or failed trim shows the
            // Snapchat error. Any result with this code but no data or no path extra falls to
            // callbackManager instead, whichever screen it came from.
            if (resultCode == Activity.RESULT_OK) {
                final String videoPath = data.getStringExtra("EXTRA_PARAM_VIDEO_PATH");
                final File videoFile = new File(videoPath);
                shareVideoToSnapchat(videoFile);
            } else {
                showSnapchatError();
            }
        } else {
            // Everything else, including Facebook login and share results, goes to the Facebook
            // callback manager.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first cancels a running download, then a visible trim, and only when neither is
        // active closes the activity.
        if (videoDownloader != null && !videoDownloader.isCancelled()) {
            videoDownloader.cancel(true);
            progressGroup.setVisibility(View.INVISIBLE);
        } else {
            final View videoLoadingView = findViewById(R.id.ltLoading);

            if (videoLoadingView != null && videoLoadingView.getVisibility() == View.VISIBLE) {
                trimViewModel.cancelTrim();
                videoLoadingView.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
    }

    @AfterViews
    public final void setupContent() {
        //make sure we got the extras
        if (performance == null && song == null) {
            finish();
            return;
        }
        configureButtons();
        progressGroup.setOnClickListener(null);
    }

    @Click(R.id.share_btn_cancel)
    protected final void finishAfterTokenRefresh() {
        // Tells the Twitter context the sheet is done, starts an asynchronous Facebook token
        // refresh and calls finish() right away; the callbacks check isFinishing() before
        // finishing.
        twitterShareContext.clickDoneButton();
        AccessToken.AccessTokenRefreshCallback tokenRefreshCallback = new AccessToken.AccessTokenRefreshCallback() {
            @Override
            public void OnTokenRefreshed(AccessToken accessToken) {
                if (!isFinishing() && (isFacebookLoggedIn() || isTwitterLoggedIn())) {
                    finish();
                }
            }

            @Override
            public void OnTokenRefreshFailed(FacebookException e) {
                if (!isFinishing() && (isFacebookLoggedIn() || isTwitterLoggedIn())) {
                    finish();
                }
            }
        };
        AccessToken.refreshCurrentAccessTokenAsync(tokenRefreshCallback);
        finish();
    }

    protected void shareToTwitter() {
        // Tweets through the stored context when Twitter is ready; otherwise opens the login
        // screen, whose result re-enters here through onActivityResult.
        if (MiscUtils.isTwitterReady()) {
            twitterShareContext.clickTweetButton();
        } else {
            Intent intent = new Intent(this, TwitterOAuthActivity_.class);
            startActivityForResult(intent, 32487);
        }
    }

    /**
     * Removal must come before loadButtonRanks, because a saved list is kept only when its size
     * equals the number of remaining buttons.
     */
    protected void configureButtons() {
        // With no package manager, no buttons are removed and only the reordering runs.
        if (getPackageManager() != null) {
            if (!SharingUtils.isChannelAvailable(SharingChannel.MESSENGER)) {
                buttonContainer.removeView(messengerButton);
            }

            if (!SharingUtils.isChannelAvailable(SharingChannel.LINE)) {
                buttonContainer.removeView(lineButton);
            }

            if (!SharingUtils.isChannelAvailable(SharingChannel.TEXT)) {
                buttonContainer.removeView(smsButton);
            }

            if (!SharingUtils.isChannelAvailable(SharingChannel.EMAIL)) {
                buttonContainer.removeView(emailButton);
            }

            if (!SharingUtils.isChannelAvailable(SharingChannel.WHATSAPP)) {
                buttonContainer.removeView(whatsAppButton);
            }

            if (!SharingUtils.isChannelAvailable(SharingChannel.INSTAGRAM)) {
                buttonContainer.removeView(instagramButton);
            }

            if (!SharingUtils.isChannelAvailable(SharingChannel.SNAPCHAT)) {
                buttonContainer.removeView(snapchatButton);
            }

            // setupContent already finishes before calling here in this case.
            if (performance == null && song == null) {
                //we don't have anything to share
                buttonContainer.removeView(instagramButton);
                // removeView on a view that is no longer a child does nothing, so removing the
                // same button under several conditions does not disturb the container.
                buttonContainer.removeView(youtubeButton);
                buttonContainer.removeView(snapchatButton);
            } else {
                // Only performances with video get Instagram and YouTube. getUriForFile does not
                // need the file to exist, and the video is downloaded only when one of these
                // buttons is clicked.
                if (hasVideo()) {
                    //set up instagram and youtube intents
                    final File file = SharingUtils.getVideoFile(this);
                    // The authority must match a FileProvider declared in the app manifest with
                    // this package name plus ".provider".
                    final Uri fileUri = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".provider",
                            file);
                    instagramIntent = SharingUtils.buildInstagramIntent(fileUri, hasVideo());
                    youtubeIntent = SharingUtils.buildYouTubeIntent(fileUri);
                    if (youtubeIntent == null) {
                        buttonContainer.removeView(youtubeButton);
                    }
                } else {
                    buttonContainer.removeView(youtubeButton);
                    buttonContainer.removeView(instagramButton);
                }

                // Snapchat also needs this package installed, checked by name, on top of the
                // channel check above.
                if (!SharingUtils.isThirdPartyPackageInstalled("com.dorberel.android")) {
                    buttonContainer.removeView(snapchatButton);
                }
            }
        }

        //load button ranks
        buttonRanks = loadButtonRanks();
        // Must follow loadButtonRanks, since it rebuilds the container from buttonRanks.
        reorderButtons();
    }

    private boolean hasVideo() {
        // Only a performance flagged with video counts; a song with a local video returns false
        // here and is handled separately in onSnapchatClick.
        return performance != null && performance.video;
    }

    @Click(R.id.share_btn_facebook)
    protected final void onFacebookClick(View view) {
        Log.d(logTag, "Facebook shareFacebook click");
        // Each click handler records the view tag for the rank update in onDestroy and logs the
        // click before the share runs, so these logs count attempts rather than finished shares.
        markButtonClicked((String) view.getTag());
        trackShare(Analytics.SocialChannel.FACEBOOK);
        if (isFacebookLoggedIn()) {
            postLinkToFacebookWall();
        } else {
            Log.d(logTag, "Facebook showFacebookReauthenticateDialog");
            String title = null;
            final CustomAlertDialog dialog = new TextAlertDialog(
                    this,
                    title,
                    getString(R.string.facebook_reconnect),
                    true);
            dialog.setButtonText(getString(R.string.core_ok), getString(R.string.core_cancel));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCustomAlertDialogListener(new CustomAlertDialog.CustomAlertDialogListener() {
                @Override
                public void onOkButton(CustomAlertDialog dialog) {
                    authenticateFacebook();
                }

                @Override
                public void onBackOrCancelButton(CustomAlertDialog dialog) {
                    Toaster.show(ShareDialogActivity.this, getString(R.string.share_fail));
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Click(R.id.share_btn_twitter)
    protected final void onTwitterClick(View view) {
        markButtonClicked((String) view.getTag());
        trackShare(Analytics.SocialChannel.TWITTER);
        shareToTwitter();
    }

    @Click(R.id.share_btn_whatsapp)
    protected final void onWhatsAppClick(View view) {
        markButtonClicked((String) view.getTag());
        trackShare(Analytics.SocialChannel.WHATSAPP);
        final Intent intent = SharingUtils.buildWhatsAppIntent(getShareMessage());
        // Started for a result so a RESULT_OK return can be tracked as a finished share in
        // onActivityResult.
        startActivityForResult(intent, 9428);
    }

    @Click(R.id.share_btn_line)
    protected final void onLineClick(View view) {
        markButtonClicked((String) view.getTag());
        trackShare(Analytics.SocialChannel.LINE);
        final Intent intent = SharingUtils.buildLineIntent(getShareMessage());
        startActivity(intent);
    }

    @Click(R.id.share_btn_messenger)
    protected final void onMessengerClick(View view) {
        markButtonClicked((String) view.getTag());
        trackShare(Analytics.SocialChannel.MESSENGER);
        final Intent intent = SharingUtils.buildMessengerIntent(getShareMessage());
        startActivity(intent);
    }

    @Click(R.id.share_btn_sms)
    protected final void onSmsClick(View view) {
        markButtonClicked((String) view.getTag());
        trackShare(Analytics.SocialChannel.SMS);
        final Intent intent = SharingUtils.buildSmsIntent(getShareMessage());
        startActivity(intent);
    }

    @Click(R.id.share_btn_email)
    protected final void onEmailClick(View view) {
        markButtonClicked((String) view.getTag());
        trackShare(Analytics.SocialChannel.EMAIL);
        // Email uses its own subject and the shorter email text, not getShareMessage.
        final Intent intent = SharingUtils.buildEmailIntent(
                SharingUtils.getEmailSubject(this, isMyPerformance, isBattle),
                SharingUtils.getLessEmailText(this, isMyPerformance, isBattle, shareLink));
        startActivity(intent);
    }

    @Click(R.id.share_btn_link)
    protected final void onCopyLinkClick(View view) {
        markButtonClicked((String) view.getTag());
        trackShare(Analytics.SocialChannel.COPY_LINK);
        final ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Needs performance or song to be set, as setupContent ensures; the title becomes the clip
        // label and the link the clip text.
        final String clipName = (performance != null) ? performance.title : song.getTitle();
        ClipData clip = ClipData.newPlainText(clipName, shareLink);
        clipboard.setPrimaryClip(clip);

        Toaster.show(this, getString(R.string.share_copy_toast));
    }

    @Click(R.id.share_btn_more)
    protected final void onGenericClick(View view) {
        markButtonClicked((String) view.getTag());
        trackShare(Analytics.SocialChannel.GENERIC);
        SharingUtils.shareViaChooser(this, isMyPerformance, isBattle, shareLink);
    }

    @Click(R.id.share_btn_instagram)
    protected final void onInstagramClick(View view) {
        markButtonClicked((String) view.getTag());
        trackShare(Analytics.SocialChannel.INSTAGRAM);
        loadingView.setVisibility(View.VISIBLE);
        // Uses the rendered video URL; shareAfterDownload copies the caption to the clipboard
        // before the app opens.
        shareRenderedVideo(Analytics.SocialChannel.INSTAGRAM);
    }

    @Click(R.id.share_btn_snapchat)
    protected final void onSnapchatClick(View view) {
        // Three sources, in this order: a performance's rendered video; the song's local video,
        // trimmed first; or else the cover or album art URL, downloaded and shared with hasVideo
        // false.
        markButtonClicked((String) view.getTag());
        trackShare(Analytics.SocialChannel.SNAPCHAT);
        loadingView.setVisibility(View.INVISIBLE);
        if (hasVideo()) {
            shareRenderedVideo(Analytics.SocialChannel.SNAPCHAT);
        } else if (song != null && song.hasLocalVideo()) {
            final Pair<String, String> shareFilePaths = SharingUtils.getShareFilePaths(getApplicationContext());
            // Duration is read from the second path. For example, 7000 is trimmed here through the
            // view model, while 15000 opens the trim screen.
            final long duration = VideoUtils.getDuration(shareFilePaths.second);
            // videos of up to 10 seconds are trimmed here, longer ones in the trim screen
            if (duration <= 10000L) {
                showVideoTrimLoading(View.VISIBLE);
                // The result comes back through the LiveData observer set in onCreate.
                trimViewModel.trimAndShare(shareFilePaths.second, shareFilePaths.first, duration);
            } else {
                final String title = getResources().getString(R.string.share_shapchat_title).toUpperCase();
                final String message = getResources().getString(R.string.snapchat_video_trim_message);
                final Intent intent = SharingUtils.buildVideoTrimIntent(this, title, message, shareFilePaths.second, shareFilePaths.first);
                // Returns with the trimmed path under this request code in onActivityResult.
                startActivityForResult(intent, 42405);
            }
        } else {
            final Analytics.SocialChannel channel = Analytics.SocialChannel.SNAPCHAT;
            final String videoUrl = (performance != null) ? performance.coverUrl : song.getAlbumArtPath();
            downloadAndShare(channel, videoUrl);
        }
    }

    private void showVideoTrimLoading(int visibility) {
        // Looked up on each call; onBackPressed checks the same view to decide whether back
        // cancels a trim.
        final View videoTrimProgressLayout = findViewById(R.id.ltLoading);
        if (videoTrimProgressLayout != null) {
            videoTrimProgressLayout.setVisibility(visibility);
        }
    }

    @Click(R.id.share_btn_youtube)
    protected final void onYoutubeClick(View view) {
        // Does nothing when no YouTube intent was built.
        if (youtubeIntent != null) {
            markButtonClicked((String) view.getTag());
            trackShare(Analytics.SocialChannel.YOUTUBE);
            loadingView.setVisibility(View.INVISIBLE);
            long count = MagicPreferences.getLong2(this, "SHARE_YOUTUBE_WARNING_COUNT_KEY");
            // The warning shows while the stored count is below 3: counts 0, 1 and 2 show it and
            // save 1, 2 and 3, after which it stops.
            if (count < 3L) {
                Toaster.show(this, getString(R.string.share_possible_error_toast, getString(R.string.share_youtube)));
                MagicPreferences.saveLong(this, "SHARE_YOUTUBE_WARNING_COUNT_KEY", count + 1);
            }
            shareRenderedVideo(Analytics.SocialChannel.YOUTUBE);
        }
    }

    private void shareRenderedVideo(Analytics.SocialChannel channel) {
        // Performances use their rendered video URL and songs their remote URL; both then go
        // through the single shared download.
        final String videoUrl = (performance != null) ? performance.videoRenderedUrl : song.getRemoteUrl();
        downloadAndShare(channel, videoUrl);
    }

    private void downloadAndShare(Analytics.SocialChannel channel, String videoUrl) {
        // Once videoDownloaded is set, the channel is shared at once and videoUrl is not used.
        if (videoDownloaded) {
            shareAfterDownload(channel);
        } else {
            // Resets the progress display and swaps the buttons for the progress group until
            // onResult.
            progressText.setText("0%");
            progressBar.setProgress(0);
            progressGroup.setVisibility(View.VISIBLE);
            contentGroup.setVisibility(View.INVISIBLE);
            videoDownloader = TracksManager
                    .getInstance()
                    .downloadVideo(
                        ShareDialogActivity.this.getApplicationContext(),
                        videoUrl,
                        new TracksManager.VideoDownloadCallback() {
                            @Override
                            public void onProgressUpdate(Long progress, Long total) {
                                // Callbacks can arrive after finish(); these isFinishing checks
                                // keep them from updating a closing activity.
                                if (isFinishing()) {
                                    return;
                                }

                                // The float cast avoids integer division, which would give 0 until
                                // the end; 512 of 2048 gives 0.25 * 100 = 25.
                                int percent = (int)(progress / (float)total * 100f);
                                progressText.setText(percent + "%");
                                progressBar.setProgress(percent);
                            }

                            @Override
                            public void onResult(int status) {
                                // Cleared before the finishing check so a later back press does
                                // not try to cancel a finished download.
                                videoDownloader = null;
                                if (isFinishing()) {
                                    return;
                                }

                                // Status 0 shares and 1 shows a dialog with no message; any other
                                // value shows the network error dialog. The default label sits
                                // before case 1, but Java still matches 1 to its own case.
                                switch (status) {
                                    case 0:
                                        // download succeeded
                                        progressGroup.setVisibility(View.INVISIBLE);
                                        // Set before sharing so a second button skips the
                                        // download.
                                        videoDownloaded = true;
                                        shareAfterDownload(channel);
                                        break;
                                    default:
                                        final String noConnectionMessage = getResources().getString(R.string.error_connecting_to_network);
                                        TextAlertDialog dlg = new TextAlertDialog(ShareDialogActivity.this, null, noConnectionMessage);
                                        dlg.setButtonText(null, getString(R.string.core_ok));
                                        dlg.setOkRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressGroup.setVisibility(View.INVISIBLE);

                                            }
                                        });
                                        dlg.setBackOrCancelRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressGroup.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                        dlg.show();
                                        progressGroup.setVisibility(View.INVISIBLE);
                                        break;
                                    case 1:
                                        dlg = new TextAlertDialog(ShareDialogActivity.this);
                                        dlg.setButtonText(null, getString(R.string.core_ok));

                                        dlg.setOkRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressGroup.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                        dlg.setBackOrCancelRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressGroup.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                        dlg.show();
                                        progressGroup.setVisibility(View.INVISIBLE);
                                        break;
                                }

                                // Restored for every status, failures included.
                                contentGroup.setVisibility(View.VISIBLE);
                            }
                        });
        }
    }

    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Labelled with the log tag, unlike onCopyLinkClick, which uses the title.
        ClipData clip = ClipData.newPlainText(logTag, text);
        clipboard.setPrimaryClip(clip);
    }

    private void shareAfterDownload(Analytics.SocialChannel channel)
    {
        // Only INSTAGRAM, YOUTUBE and SNAPCHAT are handled; any other channel does nothing here.
        switch (channel) {
            case INSTAGRAM:
                // Copied first so the caption can be pasted in the app, then the intent built in
                // configureButtons is launched under the trim request code.
                copyToClipboard(buildInstagramMessage());
                startActivityForResult(instagramIntent, 42405);
                break;
            case YOUTUBE:
                // The YouTube subject reuses the tweet text.
                youtubeIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        SharingUtils.getTwitterText(this, isMyPerformance, isBattle, shareLink));
                startActivityForResult(youtubeIntent, 42405);
                break;
            case SNAPCHAT:
                try {
                    final File file = SharingUtils.getVideoFile(this);
                    final boolean hasVideo = hasVideo();
                    if (hasVideo) {
                        final String filePath = file.getAbsolutePath();
                        final long videoDuration = VideoUtils.getDuration(filePath);
                        // videos of unknown length or longer than 10 seconds go to the trim screen first
                        if (videoDuration < 0 || videoDuration > 10000L) {
                            final String title = getString(R.string.share_shapchat_title).toUpperCase();
                            final String message = getString(R.string.snapchat_video_trim_message);
                            final Intent trimIntent = SharingUtils.buildVideoTrimIntent(this, title, message, filePath, null);
                            // performance is non-null here because hasVideo was true.
                            trimIntent.putExtra("EXTRA_PARAM_PERF_KEY", performance.performanceKey);
                            startActivityForResult(trimIntent, 42405);
                            break;
                        }
                    }
                    // Reached for a performance video of at most 10000 or for an item without
                    // video, in which case the downloaded still is shared with hasVideo false; any
                    // exception shows the Snapchat error.
                    SharingUtils.shareToSnapchat(file, shareLink,
                            (performance != null) ? performance.title : song.getTitle(), this, hasVideo);
                    // Recorded as a finished share, in addition to the click logged earlier.
                    SharingUtils.trackShare(Analytics.SocialChannel.SNAPCHAT, performance, song);
                } catch (Exception e) {
                    Log.e(logTag, "Sharing to snapchat failed.", e);
                    showSnapchatError();
                }
                break;
        }

    }

    /**
     * Shares a trimmed clip from either trimming path, with no title; it logs through trackShare
     * rather than SharingUtils.trackShare.
     */
    private void shareVideoToSnapchat(File videoFile) {
        try {
            trackShare(Analytics.SocialChannel.SNAPCHAT);
            SharingUtils.shareToSnapchat(videoFile, shareLink, null, this, true);
        } catch (Exception e) {
            showSnapchatError();
            Log.e(logTag, "Sharing to snapchat failed.", e);
        }
    }

    private void showSnapchatError() {
        final String title = getResources().getString(R.string.snapchat_error_title);
        final String message = getResources().getString(R.string.snapchat_error_body);
        final CustomAlertDialog dialog = new TextAlertDialog(this, title, message, false);
        dialog.setButtonText(getString(R.string.core_ok), null);
        dialog.show();
    }

    private String getShareMessage() {
        // WhatsApp, Line, Messenger and SMS all send this same text.
        return SharingUtils.getSmsText(this, isMyPerformance, isBattle, shareLink);
    }

    private String buildInstagramMessage() {
        // Joins title, caption and link with single spaces; a title of "Beat" gives "Beat", a
        // space, the caption, a space, then the link.
        return new StringBuilder()
                .append((performance != null) ? performance.title : song.getTitle())
                .append(' ')
                .append(getString(R.string.share_instagram_message))
                .append(' ')
                .append(shareLink)
                .toString();
    }

    private void trackShare(Analytics.SocialChannel socialChannel) {
        // Always logs the SUCCESS context, even though callers run it at click time.
        logShareAnalytics(socialChannel, AutoRapAnalytics.ShareExtClkContext.SUCCESS);
    }

    private void logShareAnalytics(Analytics.SocialChannel socialChannel,
                                   AutoRapAnalytics.ShareExtClkContext shareExtClkContext) {
        // The generic chooser counts as MORE and every other channel as BASIC.
        final Analytics.Share shareType = (socialChannel == Analytics.SocialChannel.GENERIC)
                ? Analytics.Share.MORE : Analytics.Share.BASIC;
        Analytics.PerformanceStatus status = null;
        Analytics.Ensemble ensemble;
        String performanceKey = null;
        boolean hasVideo;
        // Performances supply key, status, ensemble and video flag. Songs leave status null, take
        // ensemble from isBattle, and count as having video when a local video path exists.
        if (performance != null) {
            performanceKey = performance.performanceKey;
            status = AutoRapAnalytics.getPerformanceStatus(performance);
            ensemble = AutoRapAnalytics.getEnsembleType(performance);
            hasVideo = performance.video;
        } else {
            performanceKey = song.getPerformanceKey();
            ensemble = song.isBattle() ? Analytics.Ensemble.BATTLE : Analytics.Ensemble.SOLO;
            hasVideo = song.getLocalVideoFilePath() != null;
        }
        AutoRapAnalytics.logShareExtClick(
                performanceKey,
                shareExtClkContext,
                socialChannel,
                shareType,
                status,
                ensemble,
                hasVideo);
    }

    private static boolean isFacebookLoggedIn() {
        MagicFacebook.getInstance();
        return MagicFacebook.isLoggedIn();
    }

    private static boolean isTwitterLoggedIn() {
        // Needs both a Twitter object and the ready state; used only to decide whether a
        // token-refresh callback may finish.
        return MiscUtils.getTwitter() != null && MiscUtils.isTwitterReady();
    }

    //
    // button rankings
    //

    private Set<String> clickedTags = new HashSet<>();

    private void reorderButtons() {
        // Rebuilds the container in buttonRanks order, matching views by tag. A view whose tag has
        // no rank is left out and a rank with no view is skipped; with duplicate tags only the
        // last view is kept.
        Map<String, View> tagMap = new HashMap<>();
        final int buttonCount = buttonContainer.getChildCount();
        for (int i = 0; i < buttonCount; i++) {
            final View buttonChild = buttonContainer.getChildAt(i);
            tagMap.put((String) buttonChild.getTag(), buttonChild);
        }

        buttonContainer.removeAllViews();

        for (ButtonRank rank : buttonRanks) {
            final View dialogButton = tagMap.get(rank.tag);
            if (dialogButton != null) {
                buttonContainer.addView(dialogButton);
            }
        }
    }

    private void markButtonClicked(String tag) {
        // A set, so repeated clicks on one button count once in onDestroy.
        clickedTags.add(tag);
    }

    /**
     * Saved as JSON with tag and nice; a lower nice sorts earlier and appears higher in the sheet.
     * The no-argument constructor lets Jackson build instances when reading the list back.
     */
    public static class ButtonRank implements Comparable {
        @JsonProperty("tag")
        public String tag;
        @JsonProperty("nice")
        public int nice;

        public ButtonRank() {

        }

        public ButtonRank(String tag, int nice) {
            this.tag = tag;
            this.nice = nice;
        }

        @Override
        public int compareTo(Object other) {
            // The unchecked cast throws ClassCastException if compared with anything other than a
            // ButtonRank.
            int otherNice = ((ShareDialogActivity.ButtonRank)other).nice;
            if (this.nice < otherNice) {
                return -1;
            } else if (this.nice == otherNice) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /**
     * Empty until configureButtons loads it; onDestroy saves whatever it holds.
     */
    private List<ButtonRank> buttonRanks = new ArrayList<ButtonRank>();

    private List<ButtonRank> createDefaultRanks() {
        // Ranks follow the current child order with gaps of ten. A button at index 3 gets 30, and
        // one click in onDestroy (down to 19) lets it pass the button at index 2 (20). The chat
        // tag is pinned at Integer.MIN_VALUE, which the clamp in onDestroy keeps there.
        List<ButtonRank> defaultRanks = new ArrayList<ButtonRank>();
        final int buttonCount = buttonContainer.getChildCount();
        for (int i = 0; i < buttonCount; i++) {
            final View buttonChild = buttonContainer.getChildAt(i);
            final ButtonRank rank = new ButtonRank((String)buttonChild.getTag(), i * 10);
            //always place chat first
            if (rank.tag.equals("chat")) {
                rank.nice = Integer.MIN_VALUE;
            }
            defaultRanks.add(rank);
        }
        return defaultRanks;
    }

    private List<ButtonRank> loadButtonRanks() {
        // A parse failure falls back to an empty list, which then counts as out of sync and is
        // replaced by defaults.
        SharedPreferences prefs = getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        String storedRanks = prefs.getString("share_buttons_rank", "");
        List<ButtonRank> ranks = null;
        try {
            ranks = JsonUtils.parseJson(storedRanks, new TypeReference<List<ButtonRank>>() {});
        } catch (Exception e) {
            ranks = new ArrayList<ButtonRank>();
        }

        //are we out of sync?
        final int buttonCount = buttonContainer.getChildCount();

        // Only the length is compared, not the tags; for example 9 stored ranks against 8 buttons
        // left after a channel was removed rebuilds defaults from the current order.
        if (ranks.size() != buttonCount) {
            //start with defaults
            ranks = createDefaultRanks();
        }

        // reorder ranks based on nice levels
        Collections.sort(ranks);

        return ranks;
    }
}
