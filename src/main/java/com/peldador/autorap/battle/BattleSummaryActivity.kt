/*
 * Shows the summary of a battle between a challenger and a joiner: cover art, both profile
 * pictures with VIP badges, and check marks for each round. The setup lives in abandonAudioFocus,
 * which reads the song and optional cover image from the launch intent, builds the view model,
 * logs a share-click event, and observes the view model's cover, joiner, challenger and rounds
 * data to fill the views. The companion's createIntent writes those extras under the same keys
 * abandonAudioFocus reads, so the two must stay in step.
 */
package com.peldador.autorap.battle

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.peldador.android.logging.Analytics
import com.peldador.android.logging.EventLogger2
import com.peldador.android.ui.roundedimageview.RoundedImageView
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R
import com.peldador.autorap.Util
import com.peldador.autorap.dialogs.ShareDialogActivity
import com.peldador.autorap.dialogs.ShareDialogActivity_
import com.peldador.autorap.extension.visibleOrGone
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.utils.AnalyticsHelper
import com.peldador.autorap.utils.BattleSong
import com.peldador.autorap.utils.SharingUtils
import com.peldador.autorap.utils.TypefaceUtils

open class BattleSummaryActivity : ShareDialogActivity() {


    /**
     * Assigned only in abandonAudioFocus; reading it before that call throws because it is
     * lateinit.
     */
    private lateinit var viewModel : BattleSummaryViewModel
    protected lateinit var actionButton: Button

    fun onDoneClicked() = finish()

    // a tap outside the dialog's content closes it; a tap on the content does nothing
    fun onRootContainerClicked() = onBackPressed()

    fun onContentContainerClicked() {}

    fun abandonAudioFocus() {

        // A missing song is treated as a caller error and fails at once; the cover image extra may
        // be absent, in which case null goes to the factory.
        val song : BattleSong = intent.getParcelableExtra<BattleSong>(INTENT_EXTRA_SONG) ?: throw IllegalArgumentException("Missing $INTENT_EXTRA_SONG")


        // ViewModelProvider reuses the instance already held for this activity, so the factory's
        // song and cover values only matter when the view model is first created.
        this.viewModel = ViewModelProvider(this, BattleSummaryViewModelFactory(application, song, intent.getStringExtra(INTENT_EXTRA_COVER_IMAGE))).get(BattleSummaryViewModel::class.java)
        // Registering the view model lets it receive this activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)

        // Data is requested before the observers below are attached; LiveData still delivers the
        // latest value once an observer becomes active.
        viewModel.populateData()

        // The event records whether the performance is the user's own ("mine" or "other"), the
        // battle referrer, the performance key, the current audio route and the battle ensemble
        // value.
        EventLogger2.getInstance().logEvent(
            "perf_share_click",
            if (viewModel.isMine()) "mine" else "other",
            AnalyticsHelper.getBattleReferrer().name,
            null,
            viewModel.getPerformanceKey(),
            Util.getAudioRoute(),
            Analytics.Ensemble.BATTLE.value
        )


        viewModel.getCoverArtData().observe(this, EventObserver { coverArt ->


            if (viewModel.isHttpsUrl(coverArt)) {
                // An https value is loaded as a remote image; anything else is treated as a local
                // file path.
                ImageUtils.loadImage(coverArt, findViewById<ImageView>(R.id.imageViewCoverArt))
            } else {
                // decodeFile returns null when the path cannot be decoded, which leaves the image
                // view empty.
                val bitmap = BitmapFactory.decodeFile(coverArt)
                findViewById<ImageView>(R.id.imageViewCoverArt).setImageBitmap(bitmap)
            }

        })



        viewModel.getJoinerData().observe(this, EventObserver { userData ->

            userData.picUrl?.apply {
                // Only runs when a picture URL exists; otherwise the view keeps its current
                // drawable.
                ImageUtils.loadImage(userData.picUrl, findViewById<RoundedImageView>(R.id.imageViewJoiner), R.drawable.profile_icon, true, ContextCompat.getColor(this@BattleSummaryActivity, R.color.user_profile_border))
            }

            findViewById<ImageView>(R.id.imageViewVipJoiner).visibleOrGone(userData.isVip)

        })

        viewModel.getChallengerData().observe(this, EventObserver { userData ->

            userData.picUrl?.apply {
                ImageUtils.loadImage(userData.picUrl, findViewById<RoundedImageView>(R.id.imageViewChallenger), R.drawable.profile_icon, true, ContextCompat.getColor(this@BattleSummaryActivity, R.color.user_profile_border))
            }

            findViewById<ImageView>(R.id.imageViewVipChallenger).visibleOrGone(userData.isVip)

        })

        viewModel.getRoundsData().observe(this, EventObserver { rounds ->

            findViewById<View>(R.id.battleRoundOne).findViewById<TextView>(R.id.textViewRound).text = getString(R.string.notifications_round, 1)
            findViewById<View>(R.id.battleRoundTwo).findViewById<TextView>(R.id.textViewRound).text = getString(R.string.notifications_round, 2)
            findViewById<View>(R.id.battleRoundThree).findViewById<TextView>(R.id.textViewRound).text = getString(R.string.notifications_round, 3)

            // Even indexes hold challenger checks and odd indexes hold joiner checks, two per
            // round in round order.
            val roundsCheckboxes : Array<View?> = arrayOf(
                findViewById<View>(R.id.battleRoundOne).findViewById<View>(R.id.imageViewCheckChallenger),
                findViewById<View>(R.id.battleRoundOne).findViewById<View>(R.id.imageViewCheckJoiner),
                findViewById<View>(R.id.battleRoundTwo).findViewById<View>(R.id.imageViewCheckChallenger),
                findViewById<View>(R.id.battleRoundTwo).findViewById<View>(R.id.imageViewCheckJoiner),
                findViewById<View>(R.id.battleRoundThree).findViewById<View>(R.id.imageViewCheckChallenger),
                findViewById<View>(R.id.battleRoundThree).findViewById<View>(R.id.imageViewCheckJoiner)
            )

            // show a check per performance; a round's label turns bold once its joiner check is shown
            for (i in 0..rounds){
                // The range 0..rounds is inclusive, so rounds + 1 checks are shown. For rounds =
                // 2, indexes 0, 1 and 2 show round one's two checks and round two's challenger
                // check, and round one's label turns bold at i = 1.
                roundsCheckboxes[i]?.visibleOrGone(true)
                if(i == 1) findViewById<View>(R.id.battleRoundOne).findViewById<TextView>(R.id.textViewRound).typeface = TypefaceUtils.getOpenSansExtraboldFont(this)
                if(i == 3) findViewById<View>(R.id.battleRoundTwo).findViewById<TextView>(R.id.textViewRound).typeface = TypefaceUtils.getOpenSansExtraboldFont(this)
                if(i == 5) findViewById<View>(R.id.battleRoundThree).findViewById<TextView>(R.id.textViewRound).typeface = TypefaceUtils.getOpenSansExtraboldFont(this)
            }

        })

    }

    companion object {
        private const val INTENT_EXTRA_SONG = "INTENT_EXTRA_SONG"
        private const val INTENT_EXTRA_COVER_IMAGE = "INTENT_EXTRA_COVER_IMAGE"

        @JvmStatic
        fun createIntent(context: Context, song: BattleSong, coverArt : String?): Intent {

            val bundle = Bundle().apply {
                putParcelable((INTENT_EXTRA_SONG), song)
                putString((INTENT_EXTRA_COVER_IMAGE), coverArt)
            }


            //start from the share dialog intent, then point it at this activity and add the bundle
            val intent =  ShareDialogActivity.createIntent(context, song,
                true, song.isUsersBattle,
                SharingUtils.toShortUrl(song.getRemoteUrl())).apply {

                // Keeps the share dialog's extras but redirects the intent to
                // BattleSummaryActivity_.
                setComponent(ComponentName(context, BattleSummaryActivity_::class.java))
                // Adds the song and cover path under the keys read back in abandonAudioFocus.
                putExtras(bundle)

            }

            return intent

        }

    }

}
