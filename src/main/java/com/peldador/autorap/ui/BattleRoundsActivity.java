/*
 * Shows the two players of a battle and a three-round progress grid, marking finished turns and
 * the next one. initViews reads the BattleSong from the "battle" extra, puts the user's avatar and
 * handle in the top slots and the other player in the bottom ones, then sets checkmarks and a next
 * marker from the parent performance's performer count. Back and Done both return to
 * SongbookActivity with the activities above it cleared, while Share hands the battle's remote
 * recording to the sharing helper.
 */
package com.peldador.autorap.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldador.android.logging.Analytics;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.R;
import com.peldador.autorap.Util;
import com.peldador.autorap.songbook.SongbookActivity;
import com.peldador.autorap.utils.AnalyticsHelper;
import com.peldador.autorap.utils.BattleSong;
import com.peldador.autorap.utils.SharingUtils;

/**
 * Activity that shows the various rounds of the battle
 */
public class BattleRoundsActivity extends BaseActivity {

    protected ImageView challengerAvatar;
    protected TextView challengerName;

    protected ImageView opponentAvatar;
    protected TextView opponentName;

    protected LinearLayout roundOneRow;
    protected LinearLayout roundTwoRow;
    protected LinearLayout roundThreeRow;

    /**
     * Read from the launch intent in initViews; shareBattle depends on it being set.
     */
    private BattleSong battleSong;

    // AA post-injection
    public final void initViews() {
        // Retrieve the BattleSong that we set before starting this Activity
        Intent in = getIntent();
        // A missing extra or a null parcel closes the activity before any view is filled.
        if (in.getExtras() == null || !in.getExtras().containsKey("battle")) {
            finish();
            return;
        }

        battleSong = in.getExtras().getParcelable("battle");
        if (battleSong == null) {
            finish();
            return;
        }

        // Show the challenger and opponent avatars & handles
        ImageView topAvatar;
        TextView topName;
        ImageView bottomAvatar;
        TextView bottomName;
        if (battleSong.isUsersBattle()) {
            // The user is the challenger
            topAvatar = challengerAvatar;
            topName = challengerName;
            bottomAvatar = opponentAvatar;
            bottomName = opponentName;
        } else {
            // The user is the opponent
            topAvatar = opponentAvatar;
            topName = opponentName;
            bottomAvatar = challengerAvatar;
            bottomName = challengerName;
        }
        // The top avatar is loaded only when the user has a non-empty picture URL.
        String picUrl = UserManager.getInstance().getPicUrl() == null ? null : UserManager.getInstance().getPicUrl();
        if (picUrl != null && !picUrl.isEmpty()) {
            ImageUtils.loadImage(picUrl, topAvatar, R.drawable.profile_icon, true,
                    getResources().getColor(R.color.user_profile_border));
        }
        topName.setText(UserManager.getInstance().getHandle());

        // The bottom avatar and name are filled only when the battle carries an opponent.
        if (battleSong.getOpponent() != null) {
            picUrl = battleSong.getOpponent().picUrl == null ? null : battleSong.getOpponent().picUrl;
            if (picUrl != null && !picUrl.isEmpty()) {
                ImageUtils.loadImage(picUrl, bottomAvatar, R.drawable.profile_icon, true,
                        getResources().getColor(R.color.user_profile_border));
            }
            bottomName.setText(battleSong.getOpponent().handle);
        }

        // Each round row reuses the same child ids, so lookups are scoped to the row to get its
        // own views.
        TextView roundNumber = roundOneRow.findViewById(R.id.roundNumber);
        roundNumber.setText(R.string.battle_round_1);
        roundNumber = roundTwoRow.findViewById(R.id.roundNumber);
        roundNumber.setText(R.string.battle_round_2);
        roundNumber = roundThreeRow.findViewById(R.id.roundNumber);
        roundNumber.setText(R.string.battle_round_3);

        View left, right;
        // Sides are stored in turn order, left then right for rounds one to three, so index i is
        // turn i+1.
        View [] sides = new View[6];
        left = roundOneRow.findViewById(R.id.leftSide);
        right = roundOneRow.findViewById(R.id.rightSide);
        sides[0] = left;
        sides[1] = right;
        left = roundTwoRow.findViewById(R.id.leftSide);
        right = roundTwoRow.findViewById(R.id.rightSide);
        sides[2] = left;
        sides[3] = right;
        left = roundThreeRow.findViewById(R.id.leftSide);
        right = roundThreeRow.findViewById(R.id.rightSide);
        sides[4] = left;
        sides[5] = right;

        // Every marker starts hidden, so only those set below are shown.
        for (final View side : sides) {
            side.findViewById(R.id.checkmark).setVisibility(View.INVISIBLE);
            side.findViewById(R.id.next).setVisibility(View.INVISIBLE);
        }

        // One finished turn per existing performer plus one: totalPerformers 2 gives 3, so sides 0
        // to 2 (both sides of round one and round two's left) get checkmarks.
        int doneRounds = battleSong.getParentPerformance().totalPerformers + 1;
        for (int i = 0; i < doneRounds; i++) {
            sides[i].findViewById(R.id.checkmark).setVisibility(View.VISIBLE);
        }
        // In the same example side 3, round two's right side, gets the next marker; when all six
        // sides are checked there is no next turn to mark.
        if (doneRounds < sides.length)
            sides[doneRounds].findViewById(R.id.next).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        openSongbook();
    }

    // button click handlers

    protected final void onDoneClicked() {
        openSongbook();
    }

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

    private void openSongbook() {
        Intent i = new Intent(this, SongbookActivity.class);
        // CLEAR_TOP brings an existing songbook forward and removes the activities above it, and
        // finish closes this one as well.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }
}
