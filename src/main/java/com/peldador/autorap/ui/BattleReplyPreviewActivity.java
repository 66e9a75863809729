/*
 * Shows a battle snippet before the user replies to it, keeping the screen on while it plays, and
 * offers either a reply or a share action. initViews reads the parcelled battle from the intent,
 * decides whether a reply is allowed, fills the name, avatar and round views, and prepares the
 * player and media URI. onResume then plays the snippet. Replying, by button or automatically when
 * playback completes, fetches the arrangement, downloads it, asks for microphone access and hands
 * the battle to TutorialActivity_. The destroyed and resumed flags let those asynchronous
 * callbacks tell whether the screen is still alive and in the foreground.
 */
package com.peldador.autorap.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.logging.Log;
import com.peldador.android.network.managers.ArrangementManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.LivePlayer;
import com.peldador.autorap.MagicMediaPlayer;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.Util;
import com.peldador.autorap.runtimepermissions.AutoRapPermissionRequests;
import com.peldador.autorap.task.SongDownloadTask;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.BattleSong;
import com.peldador.autorap.utils.MiscUtils;
import com.peldador.autorap.utils.SharingUtils;
import com.peldador.autorap.utils.TypefaceUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Set;

/**
 * Class for previewing a BattleSong before performing it
 */
public class BattleReplyPreviewActivity extends BaseActivity {

    /**
     * Log tag, used when the arrangement fetch fails.
     */
    private static final String TAG = BattleReplyPreviewActivity.class.getSimpleName();

    protected ImageView albumArtView;

    protected TextView titleView;
    protected TextView vsNamesView;

    protected Button replyButton;
    protected Button shareButton;

    protected TextView roundText;
    protected TextView timeoutText;

    protected ImageView challengerAvatar;
    protected TextView challengerName;

    protected ImageView opponentAvatar;
    protected TextView opponentName;

    protected LinearLayout replyInfoLayout;


    /**
     * Set only in initViews, which finishes the activity when it is missing, so later methods read
     * it without null checks.
     */
    private BattleSong battleSong;

    /**
     * Created in continueBattle; the download callbacks dismiss it, and onDestroy dismisses it if
     * it is still showing.
     */
    private ProgressDialog progressDialog;

    /**
     * Set at the end of onDestroy so that late download callbacks return early; it also serves as
     * the isDestroyed answer on platforms below API 17.
     */
    boolean destroyed = false;
    /**
     * True only between onResume and onPause; the download callbacks use it to skip the permission
     * prompt or toast while the screen is in the background.
     */
    boolean resumed = false;

    /**
     * onPrepared can fire on every play, since onResume replays the snippet each time, so this
     * keeps the page-view event to one per activity instance.
     */
    private boolean pageViewLogged = false;
    /**
     * Computed once in initViews; it decides which buttons show and whether finishing playback
     * starts the reply on its own.
     */
    private boolean canContinue = false;

    private LivePlayer livePlayer;
    private Uri mediaUri;
    private String referer;

    /**
     * Passed to livePlayer.play in onResume; all three callbacks come from that player.
     */
    private final MagicMediaPlayer.MagicMediaPlayerListener playerListener = new MagicMediaPlayer.MagicMediaPlayerListener() {
        @Override
        public void onPrepared() {
            // A process mode of 0 is logged as "talk"; any other value is logged as "rap".
            if (!pageViewLogged) {
                EventLogger2.getInstance().logEvent("battle_reply_pgview",
                        battleSong.getProcessMode() == 0 ? "talk" : "rap",
                        referer, battleSong.getBattleKey(), battleSong.getArrKey(), Util.getAudioRoute(),
                        battleSong.getPerformanceKey());
                pageViewLogged = true;
            }
        }

        @Override
        public void onCompletion() {
            // Drops the keep-screen-on flag that onResume set, because nothing is playing any
            // more.
            releaseScreenOn();
            // When a reply is allowed, the end of the snippet starts the reply flow without a tap.
            // The liveness check stops it from starting a dialog and network work on a screen that
            // is being torn down.
            if (canContinue && !isFinishing() && !isDestroyed())
                continueBattle();
        }

        @Override
        public void onError() {
            // A playback error also releases the screen flag so the device can sleep again.
            releaseScreenOn();
        }
    };



    // AA post-injection
    public final void initViews() {
        // Retrieve the BattleSong that we set before starting this Activity
        Intent in = getIntent();
        // Without a "battle" extra there is nothing to preview, so the activity closes before any
        // view or player is set up.
        if (in.getExtras() == null || !in.getExtras().containsKey("battle")) {
            finish();
            return;
        }

        // The key can be present but hold null; that case closes the activity as well.
        battleSong = in.getExtras().getParcelable("battle");
        if (battleSong == null) {
            finish();
            return;
        }

        // The referer only feeds the page-view event; it falls back to "unknown" so the event
        // always has a value.
        referer = in.getExtras().getString("referer");
        if (referer == null)
            referer = "unknown";

        ImageUtils.loadImage(battleSong.getAlbumArtPath(), albumArtView,
                R.drawable.album_art, true,
                getResources().getColor(R.color.dark_gray_background));

        replyButton.setTypeface(TypefaceUtils.getGothamBlackFont(getApplicationContext()));
        shareButton.setTypeface(TypefaceUtils.getGothamBlackFont(getApplicationContext()));

        
        // A reply is possible only for a battle that is not large, is the user's turn and has not
        // expired. For example, a battle on the user's turn that has expired shows only the share
        // button.
        canContinue = !battleSong.isLargeBattle() && battleSong.isUsersTurn() && !battleSong.isExpired();
        if (canContinue) {
            replyButton.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.INVISIBLE);
            replyInfoLayout.setVisibility(View.VISIBLE);
            // MessageFormat puts the round number into the placeholder of the localized string.
            roundText.setText( MessageFormat.format(getString(R.string.battle_reply_round),
                    battleSong.getRound()) );
            // The time left until expiry is formatted in short elapsed form before it is put into
            // the string.
            timeoutText.setText( MessageFormat.format(getString(R.string.battle_reply_time_left),
                    MiscUtils.formatElapsedShort( battleSong.getTimeUntilExpiry() )) );
        } else {
            // INVISIBLE hides these views but keeps their layout space, so the screen keeps the
            // same arrangement in both modes.
            replyInfoLayout.setVisibility(View.INVISIBLE);
            replyButton.setVisibility(View.INVISIBLE);
            shareButton.setVisibility(View.VISIBLE);
        }

        ImageView topAvatar;
        TextView topName;
        ImageView bottomAvatar;
        TextView bottomName;

        // The top slots always get the current user's name and avatar. In the user's own battle
        // those are the challenger views; otherwise the user is shown in the opponent views and
        // the other player in the challenger views.
        if (battleSong.isUsersBattle()) {
            topAvatar = challengerAvatar;
            topName = challengerName;
            bottomAvatar = opponentAvatar;
            bottomName = opponentName;
        } else {
            topAvatar = opponentAvatar;
            topName = opponentName;
            bottomAvatar = challengerAvatar;
            bottomName = challengerName;
        }

        // A null or empty handle is shown as the anonymous label.
        String ownHandle = UserManager.getInstance().getHandle();
        if (ownHandle == null || ownHandle.isEmpty())
            ownHandle = getString(R.string.battle_reply_anon);

        titleView.setText(battleSong.getTitle());
        // When there is no opponent object, the anonymous label is used in the "vs" line.
        String opponentHandle = battleSong.getOpponent() != null ? battleSong.getOpponent().handle : getString(R.string.battle_reply_anon);
        // The name order matches the avatar placement: in the user's own battle the user's handle
        // comes first, otherwise the opponent's does.
        String vs = battleSong.isUsersBattle() ? MessageFormat.format(getString(R.string.battle_vs), ownHandle, opponentHandle) :
                MessageFormat.format(getString(R.string.battle_vs), opponentHandle, ownHandle);
        vsNamesView.setText(vs);

        // Do we have an avatar image URL?
        String picUrl = UserManager.getInstance().getPicUrl() == null ? null : UserManager.getInstance().getPicUrl();
        // The avatar is only loaded for a non-empty URL; otherwise the image defined in the layout
        // stays.
        if (picUrl != null && !picUrl.isEmpty()) {
            ImageUtils.loadImage(picUrl, topAvatar, R.drawable.profile_icon, true,
                    getResources().getColor(R.color.user_profile_border));
        }
        topName.setText(ownHandle);

        // With no opponent, the bottom avatar and name keep their layout defaults.
        if (battleSong.getOpponent() != null) {
            picUrl = battleSong.getOpponent().picUrl == null ? null : battleSong.getOpponent().picUrl;
            if (picUrl != null && !picUrl.isEmpty()) {
                ImageUtils.loadImage(picUrl, bottomAvatar, R.drawable.profile_icon, true,
                        getResources().getColor(R.color.user_profile_border));
            }
            bottomName.setText(battleSong.getOpponent().handle);
        }

        // The player and URI are made here, once, so that onResume can play and onStop can stop
        // the same instance on every foreground cycle.
        livePlayer = new LivePlayer();
        livePlayer.setContext(this);
        livePlayer.enableProgressReporting();
        mediaUri = Uri.parse(battleSong.getLocalUrl());
    }


    @Override
    protected void onResume() {
        // Each return to the foreground keeps the screen awake and restarts the snippet.
        super.onResume();

        // Prevent the screen from going into sleep mode
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Play the local snippet referenced in the BattleSong
        livePlayer.play(mediaUri, battleSong.getPerformanceKey(), playerListener);
        resumed = true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }


    @Override
    protected void onStop() {
        super.onStop();

        // Leaving the foreground releases the screen flag and stops playback, so the snippet does
        // not keep playing in the background.
        releaseScreenOn();

        livePlayer.stop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (progressDialog != null
                && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        destroyed = true;
    }

    // button click handlers

    protected final void continueBattle() {
        // Log the click event
        EventLogger2.getInstance().logEvent("battle_reply_continue", Song.modeName(battleSong.getProcessMode()),
                AnalyticsHelper.getSongReferrer().name(), battleSong.getBattleKey(), battleSong.getArrKey(),
                null, battleSong.getPerformanceKey());

        // Fetch the arrangement.
        progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so the user cannot act on the screen while the
        // arrangement is fetched and downloaded.
        progressDialog.setMessage(getString(R.string.notifications_loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

        battleSong.getParentPerformance();
        // Only this battle's single arrangement key is requested; onArrangementsFetched uses the
        // first entry of the reply.
        ArrayList<String> arrKeys = new ArrayList<>();
        arrKeys.add(battleSong.getArrKey());
        // The result arrives in onArrangementsFetched, which continues the chain.
        ArrangementManager.getInstance().getArrangementVersionLites(arrKeys, this::onArrangementsFetched);
    }


    /**
     * On success it stores the arrangement key and the battle's process mode as the current ones,
     * starts the download and waits for it. A failed reply or an empty list logs the error code
     * and closes the screen.
     */
    private void onArrangementsFetched(ArrangementManager.ArrangementVersionLiteListResponse result) {
        if (result.ok() && result.mArrangementVersionLites.size() > 0) {
            ArrangementVersionLite avl = result.mArrangementVersionLites.get(0);
            PreferencesHelper.setCurrentArrKey(avl.key, this);
            PreferencesHelper.setCurrentMode(battleSong.getProcessMode(), this);
            SongDownloadTask.startDownload(this, avl);

            // The key is read back from preferences right after being set to avl.key, so the wait
            // is registered for the download just started.
            SongDownloadTask.whenDownloaded(PreferencesHelper.getCurrentArrKey(this),
                    this::onDownloadComplete, this::onDownloadFailed);
        }
        else {
            Log.e(TAG, "Error fetching ArrangementVersionLites for Battle: " + battleSong.getArrKey()
                    + " with error code: " + result.mResponse.errorCode);
            finish();
        }
    }


    /**
     * Logs whether the battle is the user's own ("mine") or someone else's ("other"), then opens
     * sharing with the battle's remote URL.
     */
    protected final void shareBattle() {
        EventLogger2.getInstance().logEvent("perf_share_click",
                battleSong.isUsersBattle() ? "mine" : "other",
                AnalyticsHelper.getBattleReferrer().name(),
                null,
                battleSong.getPerformanceKey(),
                Util.getAudioRoute(),
                Analytics.Ensemble.BATTLE.getValue());
        SharingUtils.shareSong(this, battleSong, battleSong.isUsersBattle(), true,
                battleSong.getRemoteUrl());
    }


    /**
     * Runs when the download finishes. It does nothing after destruction, and it only clears the
     * dialog when the screen is paused, so no permission prompt appears in the background.
     */
    private void onDownloadComplete() {
        if (destroyed)
            return;

        // Dismiss "downloading" progress dialog
        if (progressDialog != null
                && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (!resumed)
            return;

        // Do we have microphone access permissions?
        requestPermissions(AutoRapPermissionRequests.micPermission, this::onPermissionResult);
    }

    /**
     * The tutorial receives the same battle under the "battle" key; if any permission is denied,
     * nothing is started.
     */
    private void onPermissionResult(boolean allPermissionsGranted, Set<String> permissionsDenied) {
        // Add the battle to the intent payload and start the tutorial activity
        if (allPermissionsGranted) {
            Intent i = new Intent(this, TutorialActivity_.class);
            i.putExtra("battle", battleSong);
            startActivity(i);
        }
        // finally, complete this activity regardless of how audio permissions go
        finish();
    }

    /**
     * Mirrors onDownloadComplete: it returns after destruction, clears the dialog, and only shows
     * the toast and finishes when the screen is in the foreground.
     */
    private void onDownloadFailed() {
        if (destroyed)
            return;

        // Dismiss "downloading" progress dialog
        if (progressDialog != null
                && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        if (!resumed)
            return;

        AutoRapApplication.getInstance().showToast(getString(R.string.battle_download_failed), Toast.LENGTH_LONG);

        finish();
    }

    /**
     * Releases the "keep screen on" flag
     */
    private void releaseScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * super.isDestroyed exists only from API 17; older platforms fall back to the flag set in
     * onDestroy.
     */
    @Override
    public boolean isDestroyed() {
        // Following method was only introduced in API level 17
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return super.isDestroyed();
        }
        return destroyed;
    }
}
