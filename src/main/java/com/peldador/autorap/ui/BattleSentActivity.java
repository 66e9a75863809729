/*
 * Shows the confirmation screen after a battle performance is sent. It sizes a circular cover
 * image for the current song and fills it, builds a title and a description that state the battle
 * timeout, offers sharing, and sends the user to the songbook on back. A subclass fills the
 * protected view and extra fields before abandonAudioFocus2 runs, and sharePerformance relies on
 * arrangement having been set there.
 */
package com.peldador.autorap.ui;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.models.ArrangementVersion;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.R;
import com.peldador.autorap.Song;
import com.peldador.autorap.Util;
import com.peldador.autorap.songbook.SongbookActivity;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.GraphicUtils;
import com.peldador.autorap.utils.SharingUtils;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

/**
 * User has submitted a song for battle
 */
public class BattleSentActivity extends BaseActivity {

    private final static String logTag = BattleSentActivity.class.getSimpleName();

    /**
     * Filled from the launching intent's extras; remoteSnp picks the SNP or SMS wording, and
     * remoteUrl and performance are used only when sharing.
     */
    protected boolean remoteSnp;
    protected String remoteUrl;
    protected Song performance;

    protected ImageView recordView;

    protected View contentView;

    protected TextView titleText;

    protected TextView descriptionText;

    private ArrangementVersion arrangement;


    // Called once the views have been bound
    final public void abandonAudioFocus2() {
        // check that we have a current song to display - if not, exit
        arrangement = NdkSoundManager.getInstance().getCurrentSong();
        // Without a current song there is no cover art or song id to use, so the screen closes
        // before touching any view.
        if (arrangement == null) {
            Log.e(logTag, "No current song. Exiting activity.");
            finish();
            return;
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int maxWidth = metrics.widthPixels;
        int maxHeight = metrics.heightPixels / 2;
        int size = Math.min(maxWidth * 3 / 4, maxHeight);
        // The compound assignment truncates back to int; e.g. 1080x1920 pixels gives min(810, 960)
        // = 810, then 607.
        size *= 0.75;


        ViewGroup.LayoutParams params = recordView.getLayoutParams();
        recordView.getLayoutParams().width = size;
        // Width and height get the same size so the circular cover is drawn in a square.
        params.height = size;


        GraphicUtils.displayCircularImage(arrangement.getCoverArt().url, recordView, size);

        long battleTimeout = getResources().getInteger(R.integer.battle_timeout);
        String timeoutStr;
        // toDays truncates and the test is strictly greater than 1, so a 36-hour timeout gives 1
        // day and is shown as 36 hours, while 48 hours shows as 2 days.
        if (TimeUnit.MILLISECONDS.toDays(battleTimeout) > 1)
            timeoutStr = MessageFormat.format(getString(R.string.days_formatted), TimeUnit.MILLISECONDS.toDays(battleTimeout));
        else
            timeoutStr = MessageFormat.format(getString(R.string.hours_formatted), TimeUnit.MILLISECONDS.toHours(battleTimeout));

        String title;
        String description;
        if (remoteSnp) {
            title = getString(R.string.sent_battle_title_snp);
            description = MessageFormat.format(getString(R.string.sent_battle_description_snp), timeoutStr);
        } else {
            title = getString(R.string.sent_battle_title_sms);
            description = MessageFormat.format(getString(R.string.sent_battle_description_sms), timeoutStr);
        }
        titleText.setText(title);
        descriptionText.setText(description);
    }

    public void sharePerformance() {

        AnalyticsHelper.setProfileReferrer(AnalyticsHelper.Referrer.perf_share);
        // arrangement is read here, so this must only run after abandonAudioFocus2 has set it.
        EventLogger2.getInstance().logEvent("perf_share_click", "mine",
                AnalyticsHelper.getBattleReferrer().name(), null, arrangement.arrangement.songId, Util.getAudioRoute(), Analytics.Ensemble.BATTLE.getValue());

        SharingUtils.shareSong(this, performance, true, true,
                SharingUtils.toShortUrl(remoteUrl));
    }

    @Override
    public void onBackPressed() {
        // Back goes to the songbook rather than returning to this screen.
        startActivity(new Intent(this, SongbookActivity.class));
        // finish removes this screen so it is not left on the back stack under the songbook.
        finish();
    }
}
