/*
 * Shows a just-recorded performance and shares it, uploading it first when needed.
 * abandonAudioFocus2 needs songId and the view fields set beforehand. It fills the screen from the
 * sound manager's current arrangement and loads song from the database, finishing the activity if
 * either is missing. shareClicked logs the click and, through runIfConnected, calls shareSong,
 * which either shares the existing remote URL or saves the song with SaveToSNPTask and shares it
 * once the save succeeds.
 */
package com.peldador.autorap.ui;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.network.models.ArrangementVersion;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.SongDbHelper;
import com.peldador.autorap.Util;
import com.peldador.autorap.task.SaveToSNPTask;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.GraphicUtils;
import com.peldador.autorap.utils.NavigationUtils;
import com.peldador.autorap.utils.SharingUtils;
import com.peldador.autorap.utils.TypefaceUtils;

import java.io.File;

public class PerformanceShareActivity
        extends BaseActivity {
    private static final String TAG7 = PerformanceShareActivity.class.getSimpleName();

    // relevant intent payload params
    Long songId;

    /**
     * Also set from the extras; shareSong unboxes it for songs that are not yet uploaded.
     */
    Boolean talkMode;

    ImageView recordImage;

    TextView titleView;

    TextView usernameView;

    // information about the currently playing song
    ArrangementVersion arrangement;

    // Content view layout
    View contentView;

    Song song;

    public final void abandonAudioFocus2() {


        arrangement = NdkSoundManager.getInstance().getCurrentSong();
        if (arrangement == null) {
            Log.e(TAG7, "No current song. Exiting activity.");
            finish();
            return;
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The square's side is the smaller of half the screen height and three quarters of its
        // width: on 1080x1920 that gives min(960, 810) = 810 pixels.
        int reqWidth = Math.min(metrics.heightPixels / 2, metrics.widthPixels * 3 / 4);

        // Resize the record image view to a square
        ViewGroup.LayoutParams params = recordImage.getLayoutParams();
        params.width = reqWidth;
        params.height = reqWidth;

        GraphicUtils.displayCircularImage(arrangement.getCoverArt().url, recordImage, 500);
        titleView.setText(arrangement.arrangement.getTitle());
        usernameView.setText(UserManager.getInstance().getHandle());

        // The song row is looked up by the ID from the intent, and a missing row ends the
        // activity.
        song = SongDbHelper.getInstance(this).getSongById((long) songId);
        if (song == null) {
            Log.e(TAG7, "No song saved.");
            finish();
            return;
        }

        TypefaceUtils.applyTypefaceRecursively(contentView, TypefaceUtils.getGothamBlackFont(getApplicationContext()));

        Log.i(TAG7, "Current song : " + song);
    }

    public final void shareClicked() {
        // track share click
        AnalyticsHelper.setProfileReferrer(AnalyticsHelper.Referrer.perf_share);
        EventLogger2.getInstance().logEvent("perf_share_click", "mine", AnalyticsHelper.getBattleReferrer().name(),
                null, song.getArrKey(), Util.getAudioRoute(), Analytics.Ensemble.SOLO.getValue());

        // shareSong runs only through NavigationUtils.runIfConnected, because it may upload or use
        // a remote URL.
        NavigationUtils.runIfConnected(this, () -> {
            shareSong();
        });

    }

    private void shareSong() {
        File originalFile = song.getOriginalRecordingFile(this);
        // Without the local recording nothing is shared, and the method only logs.
        if (!originalFile.exists()) {
            Log.e(TAG7, "File does not exist : " + originalFile);
            return;
        }
        // An uploaded song is shared with the short form of its remote URL; otherwise it is saved
        // first, with !talkMode passed to the task.
        if (song.isUploaded()) {
            SharingUtils.shareSong(this, song, true, false, SharingUtils.toShortUrl(song.getRemoteUrl()));
        } else {
            new SaveToSNPTask(this, !talkMode, null) {
                @Override
                protected final void onSaveFinished(Boolean success) {
                    // The busy dialog is dismissed only on success; on failure it stays open and
                    // shows the error text.
                    if (success) {
                        busyDialog.dismiss();
                        SharingUtils.shareSong(PerformanceShareActivity.this, PerformanceShareActivity.this.song, true, false,
                                SharingUtils.toShortUrl(PerformanceShareActivity.this.song.getRemoteUrl()));
                    } else {
                        busyDialog.showResult((String) PerformanceShareActivity.this.getText(R.string.saving_performance_failed));
                    }

                }
            }.save(song);
        }
    }
}
