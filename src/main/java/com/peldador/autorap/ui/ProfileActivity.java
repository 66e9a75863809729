/*
 * Shows the signed-in user's saved raps in an expandable list and lets them play, share, love or
 * delete each one; when signed out it shows a claim-name prompt that leads to login instead.
 * ProfileAdapter supplies the rows and calls back into PerformanceInteractionListener, and each
 * callback looks up the Song by row index before acting. A DataSetObserver on the adapter sets
 * mDataLoaded and calls updateView, so the spinner and the empty-state layout follow the adapter's
 * data. Sharing either uses an existing remote URL, creates a performance in ShareToSNPTask, or
 * uploads in SongShareTask, and then hands the link to SharingUtils. One LivePlayer serves all
 * previews; it is stopped on pause or before a delete and reset on destroy.
 */
package com.peldador.autorap.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Pair;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.crittercism.app.Crittercism;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.UiThread;
import com.googlecode.androidannotations.annotations.ViewById;
import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkResponseCallback;
import com.peldador.android.network.managers.PerformanceManager;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.AutoRapApiClient;
import com.peldador.autorap.AutoRapApplication;
import com.peldador.autorap.LivePlayer;
import com.peldador.autorap.MagicMediaPlayer;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.SongDbHelper;
import com.peldador.autorap.Util;
import com.peldador.autorap.dialogs.AutorapBusyDialog;
import com.peldador.autorap.dialogs.BusyDialog;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.BattleSong;
import com.peldador.autorap.utils.MiscUtils;
import com.peldador.autorap.utils.NavigationUtils;
import com.peldador.autorap.utils.SharingUtils;
import com.peldador.autorap.utils.TypefaceUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@EActivity (R.layout.profile)
public class ProfileActivity extends Activity {
    private static String TAG = ProfileActivity.class.getSimpleName();

    @ViewById(R.id.listSavedSongs)
    ExpandableListView mSavedSongsList;

    @ViewById(R.id.loading_progress)
    ProgressBar mProgressBar;

    @ViewById(R.id.none_saved_text)
    TextView mNoneSavedText;
    @ViewById(R.id.none_saved_instructions)
    TextView mNoneSavedInstructions;

    @ViewById(R.id.default_header)
    TextView mDefaultListHeader;

    @ViewById(R.id.claimNameButton)
    Button mLoginButton;

    @ViewById(R.id.nav_bar_layout)
    protected NavBarLayout_ mNavBarLayout;

    // Created in afterViewsCreated before the first updateView call, which is required because
    // updateView reads its count.
    private ProfileAdapter mListAdapter;
    // Created in afterViewsCreated; onPause, onDestroy and the delete dialog all dereference it,
    // so they rely on that method having run.
    private LivePlayer mLivePlayer;
    // Holds the row index last passed to playPerformance; -1 means no row has been played yet.
    int mLastRowClicked = -1;
    // Stays false until the adapter first reports a change, and is cleared again by
    // updateViewAndReloadSongs, so the empty-state message never shows while songs are still
    // loading.
    private boolean mDataLoaded = false;

    // Runs once after view injection: it styles views, builds and wires the adapter, registers the
    // data observer, sets up the player and then draws the first state, with mDataLoaded still
    // false so the spinner shows.
    @AfterViews
    public void afterViewsCreated() {
        TextView loginText = (TextView)findViewById(R.id.claimNameText);
        loginText.setTypeface(TypefaceUtils.getGothamBlackFont(this));

        mLoginButton.setTypeface(TypefaceUtils.getGothamBlackFont(this));
        //No divider
        mSavedSongsList.setChildDivider(null);
        mSavedSongsList.setDivider(null);

        mListAdapter = new ProfileAdapter(this, mDefaultListHeader);
        mListAdapter.setListView(mSavedSongsList);

        // Each callback gets a row index and fetches its Song from the adapter; a null song is
        // reported as a handled exception and the action is dropped.
        mListAdapter.setPerformanceInteractionListener(new ProfileAdapter.PerformanceInteractionListener() {

            @Override
            public void sharePerformance(ImageButton shareButton, int index) {
                final Song song = mListAdapter.getItem(index);

                if (song == null) {
                    // fillInStackTrace records the current call site, so the handled-exception
                    // report points at this callback.
                    Crittercism.logHandledException(new NullPointerException("Attempt to share null song").fillInStackTrace());
                    return;
                } else {
                    // The registration referrer is set before the login gate, so a sign-up started
                    // by this share is attributed to a profile share.
                    AnalyticsHelper.setRegReferrer(AnalyticsHelper.Referrer.profile_share);
                    EventLogger2.getInstance()
                            .logEvent("perf_share_click", "mine",
                                    AnalyticsHelper.getPerfReferrer().name(),
                                    null,
                                    song.getArrKey(),
                                    Util.getAudioRoute(),
                                    song.getEnsembleType(),
                                    false);
                }

                // The share work goes into a Runnable passed to requireLogin, so it runs through
                // that login gate; song is final so the Runnable can still use it when it runs
                // later.
                NavigationUtils.requireLogin(ProfileActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        // reload songs - in case did a new login.
                        updateViewAndReloadSongs();

                        // execute
                        File localFile = song.getSongFile(ProfileActivity.this);
                        // Four routes to a shareable link. With a local file that is already
                        // uploaded, share its remote URL. With a local file not yet uploaded,
                        // create a performance first and share once that finishes. With no local
                        // file and no remote URL, upload through the API client. Otherwise share
                        // the stored remote URL. getRemoteUrl() is expected to be non-null here.
                        if (localFile.exists()) {
                            if (song.isUploaded()) {
                                shareUploadedSong(song.getRemoteUrl(), song.isBattle());
                            } else {
                                // mSong has to be assigned before execute, since doInBackground
                                // reads it at once; the constructor only takes the style name.
                                ShareToSNPTask task = new ShareToSNPTask(song.getStyleName());
                                task.mSong = song;
                                task.execute();
                            }
                        } else if (song.getRemoteUrl().isEmpty()) {
                            // m_song has to be set before execute; the constructor builds a
                            // ProgressDialog, so this task must be created on the UI thread.
                            SongShareTask task = new SongShareTask(ProfileActivity.this);
                            task.m_song = song;
                            task.execute();
                        } else {
                            shareUploadedSong(song.getRemoteUrl(), song.isBattle());
                        }
                    }
                }, true);
                // reset row, play button
                mListAdapter.setSelectedState(ProfileAdapter.SelectedState.STOPPED);
            }

            // A song whose performance key is already marked loved sends no request. Otherwise the
            // love request runs at once for a logged-in user, or after the login gate.
            @Override
            public void lovePerformance(ToggleButton loveButton, int index) {
                final Song song = mListAdapter.getItem(index);
                if (song == null) {
                    Crittercism.logHandledException(new NullPointerException("Attempt to love null song").fillInStackTrace());
                } else if (!MiscUtils.isLoved(song.getPerformanceKey())) {
                    Runnable regCb = new Runnable() {
                        @Override
                        public void run() {
                            // The response goes to lovedPerformance, which is @UiThread, so toasts
                            // and adapter changes happen on the main thread whatever thread this
                            // callback arrives on.
                            PerformanceManager.getInstance().lovePerformance(song.getPerformanceKey(), 0, 0, new NetworkResponseCallback() {
                                @Override
                                public void handleResponse(NetworkResponse response) {
                                    lovedPerformance(response, song);
                                }
                            });
                        }
                    };

                    if (UserManager.getInstance().isLoggedIn()) {
                        regCb.run();
                    } else {
                        // update view so number of songs is reflected
                        updateViewAndReloadSongs();
                        NavigationUtils.requireLogin(ProfileActivity.this, regCb, true);
                    }
                }
            }

            // Flag taps are accepted and ignored.
            @Override
            public void flagPerformance(ToggleButton flagButton, int index) {
            }

            // Battles open their preview screen with the Song as an extra, which requires Song to
            // be Serializable or Parcelable; other songs play in place in the shared LivePlayer.
            @Override
            public void playPerformance(Song song, int index, boolean play) {
                if (song instanceof BattleSong) {
                    final Intent intent = new Intent(ProfileActivity.this, BattleReplyPreviewActivity_.class);
                    intent.putExtra("battle", song);
                    intent.putExtra("referer", "rappertoire");
                    startActivity(intent);
                } else {
                    // Maps player events onto the adapter row state: LOADING when play is
                    // requested, PLAYING on prepare, STOPPED on completion or error. An error also
                    // shows a toast and stops the player.
                    MagicMediaPlayer.MagicMediaPlayerListener listener = new MagicMediaPlayer.MagicMediaPlayerListener() {
                        @Override
                        public void onPrepared() {
                            mListAdapter.setSelectedState(ProfileAdapter.SelectedState.PLAYING);
                        }

                        @Override
                        public void onCompletion() {
                            mListAdapter.setSelectedState(ProfileAdapter.SelectedState.STOPPED);
                        }

                        @Override
                        public void onError() {
                            mListAdapter.setSelectedState(ProfileAdapter.SelectedState.STOPPED);
                            AutoRapApplication.getInstance().showToastResource(R.string.style_load_failed, Toast.LENGTH_SHORT);
                            mLivePlayer.stop();
                        }
                    };

                    if (play) {
                        mListAdapter.setSelectedState(ProfileAdapter.SelectedState.LOADING);
                        // The song's local URL is parsed into a Uri and played together with its
                        // performance key.
                        mLivePlayer.play(Uri.parse(song.getLocalUrl()), song.getPerformanceKey(), listener);
                    } else {
                        mListAdapter.setSelectedState(ProfileAdapter.SelectedState.STOPPED);
                        mLivePlayer.pause();
                    }

                    // The selected row is updated for both play and pause, after the state change,
                    // so the adapter draws the new state on the tapped row.
                    mListAdapter.setSelectedRow(index);
                    mLastRowClicked = index;
                }
            }

            @Override
            public void deletePerformance(View row, int index) {
                row.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                deleteSavedSongClicked(row, index);
            }
        });
        // Setup adapter.
        mSavedSongsList.setAdapter(mListAdapter);

        // The spinner stays on until the observer's first onChanged sets mDataLoaded and
        // updateView hides it.
        mProgressBar.setVisibility(View.VISIBLE);

        // Any adapter change counts as loaded, including the notifyDataSetChanged sent after a
        // failed love; each change redraws the empty state and the spinner.
        mListAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                mDataLoaded = true;
                updateView();
            }
        });

        mNoneSavedText.setTypeface(TypefaceUtils.getGothamBlackFont(this));
        mDefaultListHeader.setTypeface(TypefaceUtils.getGothamBlackFont(this));
        mNoneSavedInstructions.setTypeface(TypefaceUtils.getGothamBookFont(this));

        mLivePlayer = new LivePlayer();
        mLivePlayer.setContext(this);
        // Turns off the player's listen-reporting flag for playback started on this screen.
        mLivePlayer.setShouldReportListen(false);
        // Make it so hardware volume buttons control music volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The first draw, made with mDataLoaded false: spinner shown and empty layout hidden.
        updateView();
    }

    /**
     * Update UI.
     */
    private void updateView() {

        // if logged in, show logged in view; otherwise show claim name view and wait for user to click button
        final View claimView = findViewById(R.id.claimName);
        // This is the same view as mLoginButton, since both use claimNameButton.
        final View claimButton = findViewById(R.id.claimNameButton);
        final View profileView = findViewById(R.id.profileView);

        // The login state is read afresh on each call, so calling this after a login switches the
        // claim view over to the profile view.
        if (UserManager.getInstance().isLoggedIn()) {
            claimView.setVisibility(View.GONE);
            profileView.setVisibility(View.VISIBLE);
            // user image
            ImageView pic = (ImageView) profileView.findViewById(R.id.profilePicture);
            ImageUtils.loadImage(UserManager.getInstance().getPicUrl(), pic, R.drawable.profile_icon, true, getResources().getColor(R.color.user_profile_border));
            // listener on picture
            profileView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent intent = new Intent(ProfileActivity.this, SettingsActivity_.class);
                    startActivity(intent);
                }
            });
            // user handle in top bar as well
            mNavBarLayout.setHeaderText(UserManager.getInstance().getHandle());
            // Possible that user just finished authing so update handle if needed.
            mNavBarLayout.updateUserName();
        } else {
            profileView.setVisibility(View.GONE);
            claimView.setVisibility(View.VISIBLE);
            // register a handler on the claim button so that when user clicks, login is required
            claimButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsHelper.setRegReferrer(AnalyticsHelper.Referrer.profile_claim);
                    NavigationUtils.requireLogin(ProfileActivity.this, new Runnable() {
                        @Override
                        public void run() {
                            ((AutoRapApplication) getApplication()).loadNotifications(null, true, null);
                            updateViewAndReloadSongs();
                        }
                    }, true);
                }
            });
        }

        LinearLayout noSavedRapsLayout = (LinearLayout)findViewById(R.id.no_song_layout);
        RelativeLayout backgroundLayout = (RelativeLayout)findViewById(R.id.main_layout);
        // Both checks are needed. For example, on the first draw the count is 0 but mDataLoaded is
        // false, so the empty layout stays hidden, the background is cod_gray and the spinner is
        // visible. After a load that returns no songs, the empty layout shows on mine_shaft.
        if (mListAdapter.getCount() == 0 && mDataLoaded) {
            noSavedRapsLayout.setVisibility(View.VISIBLE);
            backgroundLayout.setBackgroundColor(this.getResources().getColor(R.color.mine_shaft));
        } else {
            noSavedRapsLayout.setVisibility(View.GONE);
            backgroundLayout.setBackgroundColor(this.getResources().getColor(R.color.cod_gray));
        }

        mProgressBar.setVisibility(mDataLoaded ? View.GONE : View.VISIBLE);
    }

    // Loved and flagged state is loaded on start and saved on stop, keeping isLoved in
    // line with changes made by other screens.
    @Override
    protected void onStart() {
        super.onStart();
        MiscUtils.loadPerformanceLists();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MiscUtils.savePerformanceLists();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops preview playback when the screen leaves the foreground, so audio does not keep
        // going behind other screens.
        if (mLivePlayer.isPlaying()) {
            mLivePlayer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reset analytics referrers.
        AnalyticsHelper.setMenuReferrer(AnalyticsHelper.Referrer.profile);
        // Referrers are reset on every resume, because other screens overwrite these shared values
        // while this one is hidden.
        AnalyticsHelper.setPerfReferrer(AnalyticsHelper.Referrer.profile);
        AnalyticsHelper.setBattleReferrer(AnalyticsHelper.Referrer.rappertoire);

        mNavBarLayout.resetChoices();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed; it is never used again after this.
        mLivePlayer.reset();
    }

    /**
     * Shows an alert to confirm deleting the clicked saved song from
     * persistent storage. If user confirms, deletes it.
     *
     * @param view
     * @param index row of the song to delete
     */
    public void deleteSavedSongClicked(View view, final int index) {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        // The row is looked up when the dialog opens, and the same index is used again on confirm
        // in deleteSavedSong.
        final Song song = mListAdapter.getItem(index);

        if (song == null) {
            Crittercism.logHandledException(new NullPointerException("Attempt to delete null song").fillInStackTrace());
            return;
        }
        String bodyText;
        // Battles get their own confirmation text; every other song uses the general delete
        // message.
        if (song.isBattle()) {
            bodyText = getString(R.string.profile_delete_battle_forever);
        } else {
            bodyText = getString(R.string.profile_delete_forever);
        }
        AutorapAlert.Builder builder = new AutorapAlert.Builder(this)
                .setTitle(R.string.profile_delete_song)
                .setMessage(bodyText)
                .setPositiveButton(R.string.core_delete_caps,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Only the positive button deletes, and a playing preview is
                                // stopped first so the file being deleted is not in use.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // In case user wants to delete the song being played, first stop it
                                    if (mLivePlayer.isPlaying()) {
                                        mLivePlayer.stop();
                                    }

                                    // Go ahead and delete the saved song
                                    deleteSavedSong(index);
                                }
                            }
                        })
                .setNegativeButton(R.string.core_cancel_caps,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        });
        builder.setCancelable().show();
    }

    // An index outside 0..count-1 deletes nothing, but the empty-state layout below is still
    // refreshed. For a valid row the local database entry is always removed first.
    public void deleteSavedSong(int selectedRow) {
        // Check if something wrong
        if (0 <= selectedRow &&
                selectedRow < mListAdapter.getCount()) {
            final Song songToDelete = mListAdapter.getItem(selectedRow);
            SongDbHelper.getInstance(this).deleteSong(songToDelete);
            // Uploaded songs that have a performance key are deleted on the server, and the list
            // reloads in the callback. Songs that were never uploaded go through the API client
            // and reload at once.
            if (songToDelete.isUploaded()) {
                if (songToDelete.getPerformanceKey() != null) {
                    PerformanceManager.getInstance().deletePerformance(songToDelete.getPerformanceKey(), new NetworkResponseCallback() {
                        @Override
                        public void handleResponse(NetworkResponse response) {
                            // The reload happens whatever the result, since the local row is
                            // already gone; reloadSongs is @UiThread, so calling it from this
                            // callback is allowed.
                            reloadSongs();
                            // A null response counts as a failure and shows the failure toast.
                            if (response != null && response.ok()) {
                                Log.i(TAG, "Performance " + songToDelete.getPerformanceKey() + " deleted");
                                // The ensemble is logged as SOLO whatever the song's own ensemble
                                // type is.
                                EventLogger2.getInstance().logEvent(
                                        "perf_delete",
                                        null,
                                        AnalyticsHelper.getPerfReferrer().name(),
                                        null,
                                        songToDelete.getArrKey(),
                                        Util.getAudioRoute(),
                                        Analytics.Ensemble.SOLO.getValue(),
                                        false);
                            } else {
                                AutoRapApplication.getInstance().showToastResource(R.string.profile_failed_deleting, Toast.LENGTH_LONG);
                            }
                        }
                    });
                }
            } else {
                // Delete through the API client
                AutoRapApiClient.DeleteSong deleter = new AutoRapApiClient.DeleteSong(ProfileActivity.this);
                deleter.deleteSong(songToDelete);
                // Log event
                EventLogger2.getInstance().logEvent(
                        "perf_delete",
                        null,
                        AnalyticsHelper.getPerfReferrer().name(),
                        null,
                        songToDelete.getArrKey(),
                        Util.getAudioRoute(),
                        Analytics.Ensemble.SOLO.getValue(),
                        false);
                mListAdapter.reload();
            }
        }

        // Set from the adapter count as it stands at this moment; the DataSetObserver sets it
        // again when a reload reports a change.
        LinearLayout noSavedRapsLayout = (LinearLayout)findViewById(R.id.no_song_layout);
        if (mListAdapter.getCount() == 0) {
            noSavedRapsLayout.setVisibility(View.VISIBLE);
        } else {
            noSavedRapsLayout.setVisibility(View.GONE);
        }
    }

    @UiThread
    protected void lovedPerformance(NetworkResponse response, Song song) {
        // Runs on the UI thread, since it is @UiThread. For example, a normal song logs "mine", a
        // battle the user started logs "mine", and any other battle logs "other".
        if (response.ok()) {
            final boolean isMine = !song.isBattle() || ((BattleSong) song).isUsersBattle();
            final String listenStatus = isMine ? "mine" : "other";
            EventLogger2.getInstance()
                    .logEvent("perf_love_success", listenStatus,
                            AnalyticsHelper.getPerfReferrer().name(), null, "", Util.getAudioRoute(), song.getEnsembleType(), false);

            // The like count is raised locally and the key is marked loved, so a later tap on this
            // song sends no second request.
            song.setLikes(song.getLikes() + 1);
            MiscUtils.markLoved(song.getPerformanceKey());
            AutoRapApplication.getInstance().showToast(getString(R.string.profile_performance_loved), Toast.LENGTH_SHORT);
        } else {
            AutoRapApplication.getInstance().showToast(getString(R.string.profile_performance_loved_failed), Toast.LENGTH_SHORT);
            // The song state is left unchanged on failure, and notifying the adapter redraws the
            // rows from that state.
            mListAdapter.notifyDataSetChanged();
        }
    }

    public String getPlayerUrl(String source) {
        // A null source gives null. Otherwise the first literal prefix becomes the second, and
        // each ".mp3" becomes "&v2" because String.replace changes every match; for example
        // "x/a.mp3" becomes "x/a&v2".
        return source != null ? (source.replace("http://khu.music.s3.amazonaws.com", "http://khu.sh")).replace(".mp3", "&v2") : null;
    }

    /**
     * Update view and reload songs.
     */
    @UiThread
    protected void updateViewAndReloadSongs() {
        // The flag is cleared before redrawing, so the spinner shows and the empty layout stays
        // hidden until the reload fires onChanged.
        mDataLoaded = false;
        updateView();
        mListAdapter.reload();
    }

    private void shareUploadedSong(String soundFileLink, boolean isBattle) {
        // The stored link is rewritten by getPlayerUrl before the share chooser opens.
        String songLinkToShare = getPlayerUrl(soundFileLink);
        SharingUtils.shareViaChooser(this, true, isBattle, songLinkToShare);
    }

    ///////////////////////////////////////////////
    /// @Background/@UiThread helpers          ///
    ///////////////////////////////////////////////

    @UiThread
    protected void reloadSongs() {
        // Marked @UiThread so network callbacks on other threads can ask for a reload.
        mListAdapter.reload();
    }

    // Synchronous network call; only called from ShareToSNPTask.doInBackground, off the UI thread.
    private PerformanceManager.PerformanceResponse createPerformance(final Song song) {
        // The current mode 1 sends RAP_SOLO_MODE's ordinal and any other mode sends TALK_MODE's
        // ordinal, so reordering Song.ProcessMode would change the value sent.
        Map<String, Object> options = new HashMap<String, Object>();
        options.put("processMode", PreferencesHelper.getCurrentMode() == 1 ?
                Song.ProcessMode.RAP_SOLO_MODE.ordinal() : Song.ProcessMode.TALK_MODE.ordinal());
        // This is a blocking call, which is why it runs only from ShareToSNPTask's background
        // step; the song's file path is passed as its File string.
        return PerformanceManager.getInstance().createPerformance(song.getSongFile(this).toString(),
                song.getArrKey(),
                song.getTitle(),
                "",
                (long) 0,
                false,
                0,
                0,
                "SOLO",
                options);
    }

    ///////////////////////////////////////////////
    /// ShareToSNPTask to create performance and  ///
    ///       share URL                        ///
    ///////////////////////////////////////////////
    class ShareToSNPTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Created in onPreExecute and then either dismissed or reused to show the failure text in
         * onPostExecute.
         */
        AutorapBusyDialog dialog;
        private Song mSong;
        String mSongUid;
        /**
         * Set only after a successful create; it becomes the song's remote URL.
         */
        String mUrlToShare;

        public ShareToSNPTask(String songUid) {
            mSongUid = songUid;
        }

        @Override
        protected void onPreExecute() {
            // The caller sets mSong on the UI thread before work starts, so doInBackground updates
            // that song even if the selection changes meanwhile.
            dialog = new AutorapBusyDialog(ProfileActivity.this, getString(R.string.saving_performance));
            // Cancelling the dialog calls cancel(true) on the task; once cancelled, AsyncTask
            // skips onPostExecute, so no share happens.
            dialog.setCancelable(true);
            dialog.setListener(new BusyDialog.BusyDialogListener() {
                @Override
                public void onCancel() {
                    ShareToSNPTask.this.cancel(true);
                }
            });
            dialog.showDialog(true);
        }

        protected Boolean doInBackground(Void... args) {
            PerformanceManager.PerformanceResponse performanceResponse = createPerformance(mSong);
            Log.i(TAG, "Upload response : " + performanceResponse);

            // Success needs a non-null response, a non-null inner response and an ok status;
            // anything else leaves the song unchanged and returns false.
            boolean uploaded = performanceResponse != null && performanceResponse.mResponse != null && performanceResponse.mResponse.ok();
            if (uploaded) {
                mUrlToShare = performanceResponse.mPerformance.webUrl;
                // The new URL and performance key are written to the song and saved in the
                // database on this background thread, so a later share finds it uploaded.
                mSong.setRemoteId(-1);
                mSong.setRemoteUrl(mUrlToShare);
                mSong.setPerformanceKey(performanceResponse.mPerformance.performanceKey);
                SongDbHelper.getInstance(ProfileActivity.this).updateSong(mSong);
            }
            return uploaded;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The result is never null, because doInBackground returns an autoboxed boolean.
            if (result) {
                dialog.dismiss();
                // Now that upload is done, share url
                shareUploadedSong(mSong.getRemoteUrl(), mSong.isBattle());
            } else {
                // On failure the dialog stays open and shows the failure message in place of the
                // progress text.
                dialog.showResult((String) getText(R.string.saving_performance_failed));
            }
        }
    }

    ///////////////////////////////////////////////
    ///    SongShareTask (to upload song)      ///
    ///////////////////////////////////////////////

    private class SongShareTask extends AsyncTask<Void, Void, Pair<Integer, String>> {
        private Context m_context;
        private ProgressDialog m_dialog;
        private Song m_song;

        /**
         * The activity is kept as the context for the dialogs and the database helper; the
         * progress dialog is built here, ahead of onPreExecute.
         */
        public SongShareTask(Activity activity1) {
            m_context = activity1;
            m_dialog = new ProgressDialog(m_context);
        }

        // can use UI thread here
        @Override
        protected void onPreExecute() {
            m_dialog.setMessage(getString(R.string.profile_uploading_rap));
            m_dialog.show();
        }

        // automatically done on worker thread (separate from UI thread)
        @Override
        protected Pair<Integer, String> doInBackground(final Void... args) {
            // Any exception from the upload is logged and turned into null, which onPostExecute
            // treats as an upload error.
            try {
                final AutoRapApiClient.CreateSong createSongAction = new AutoRapApiClient.CreateSong(ProfileActivity.this);
                return createSongAction.upload(m_song);
            } catch (Exception e) {
                Log.e("tag", "error", e);
                return null;
            }
        }

        // can use UI thread here
        @Override
        protected void onPostExecute(final Pair<Integer, String> newSongInfo) {
            // Dismissed only if it is still showing, so the call is skipped if the dialog was
            // already closed.
            if (m_dialog.isShowing()) {
                m_dialog.dismiss();
            }
            if (newSongInfo != null) {
                // The pair's first value is the remote id and its second is the remote URL; both
                // are saved before the URL is shared.
                m_song.setRemoteId(newSongInfo.first);
                m_song.setRemoteUrl(newSongInfo.second);
                SongDbHelper.getInstance(m_context).updateSong(m_song);
                shareUploadedSong(newSongInfo.second, m_song.isBattle());
            } else { // upload got an error

                // The error alert cannot be cancelled, and its OK button only closes it; the song
                // is left as it was.
                AlertDialog.Builder builder = new AlertDialog.Builder(m_context);
                builder.setMessage(getString(R.string.profile_error_uploading))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.core_ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                    }
                                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }
}
