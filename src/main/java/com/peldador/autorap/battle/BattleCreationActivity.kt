/*
 * Extends the share dialog screen with battle options: inviting others to a battle, or returning
 * to the songbook. The companion builds the launch intent by taking the share dialog's own intent,
 * pointing it at the generated subclass and adding battle extras. setupViewModel reads those
 * extras into a view model, logs a share event, and binds two events to the battle group's
 * visibility and the cover art. Both click handlers read the view model, so setupViewModel must
 * run before any click.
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

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.peldador.android.crm.Crm
import com.peldador.android.logging.EventLogger2
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.AutoRapApplication
import com.peldador.autorap.R
import com.peldador.autorap.Song
import com.peldador.autorap.Util
import com.peldador.autorap.dialogs.ShareDialogActivity
import com.peldador.autorap.dialogs.ShareDialogActivity_
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.songbook.SongbookActivity
import com.peldador.autorap.utils.AnalyticsHelper
import com.peldador.autorap.utils.SharingUtils

import org.androidannotations.annotations.Click

open class BattleCreationActivity : ShareDialogActivity() {
    companion object {
        // no @JvmStatic: a static of that signature would clash with ShareDialogActivity.createIntent
        fun createIntent(context: Context, song: Song,  allowReplies: Boolean, isCover: Boolean, coverImage: String?): Intent {
            // The cover image key is only added when non-null, so getStringExtra later yields null
            // for it.
            val bundle = Bundle()
            bundle.putParcelable("INTENT_EXTRA_SONG", song)
            bundle.putBoolean("INTENT_EXTRA_ALLOW_REPLIES", allowReplies)
            bundle.putBoolean("INTENT_EXTRA_TALK_MODE", isCover)
            if(coverImage != null) {
                bundle.putString("INTENT_EXTRA_COVER_IMAGE", coverImage);
            }
            // Build the share dialog intent, then redirect it to BattleCreationActivity_.
            val shareDialogIntent = ShareDialogActivity.createIntent(
                context,
                song,
                true,
                song.isBattle,
                SharingUtils.toShortUrl(song.remoteUrl)
            )
            // Changing the component keeps the share dialog extras but opens the generated
            // subclass; putExtras then merges the battle extras on top, replacing any extras with
            // the same names.
            shareDialogIntent.setComponent(ComponentName(context, BattleCreationActivity_::class.java))
            shareDialogIntent.putExtras(bundle)
            return shareDialogIntent
        }
    }

    /**
     * Set only in setupViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BattleCreationViewModel

    protected lateinit var inviteButton: Button
    protected lateinit var songbookButton: Button

    @Click(R.id.inviteButton)
    fun onInviteClick(view: View) {
        startActivity(
            BattleInviteActivity.createIntent(
                this,
                viewModel.song,
                viewModel.isTalkMode
            )
        )
    }

    @Click(R.id.songbookButton)
    fun onSongbookClick(view: View) {
        AutoRapApplication.getInstance().loadNotifications(null, true, null)

        Crm.forceUnmute(true)

        val songbookIntent = Intent(this, SongbookActivity::class.java)
        // With CLEAR_TOP, if a songbook activity is already in the task, the activities above it
        // are removed, and finish() also closes this screen.
        songbookIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(songbookIntent)
        finish()
    }

    fun setupViewModel() {
        // A missing song fails fast, while the other extras fall back to null or false.
        val song = intent.getParcelableExtra<Song>("INTENT_EXTRA_SONG")
            ?: throw IllegalArgumentException("Missing INTENT_EXTRA_SONG")
        // ViewModelProvider hands back the existing view model after a configuration change, so
        // the factory arguments only take effect when it is first created.
        viewModel =  ViewModelProvider(this, BattleCreationViewModelFactory(
        song,
        intent.getStringExtra("INTENT_EXTRA_COVER_IMAGE"),
        intent.getBooleanExtra("INTENT_EXTRA_ALLOW_REPLIES", false),
        intent.getBooleanExtra("INTENT_EXTRA_TALK_MODE", false)
        )).get(BattleCreationViewModel::class.java)
        viewModel.publishInitialState()

        // The referrer is set before logging so that the logged referrer name is perf_share.
        AnalyticsHelper.setReferrer(AnalyticsHelper.Referrer.perf_share)
        EventLogger2.getInstance().logEvent("perf_share_click", "mine", AnalyticsHelper.getReferrer().name, null, viewModel.arrKey, Util.getAudioRoute(), viewModel.ensembleType)

        // True shows the enabled group with white text, and false shows the disabled group with
        // gray text; INVISIBLE keeps each group's layout space.
        viewModel.battleEnabled.observe(this, EventObserver { isBattle ->
            if(isBattle) {
                findViewById<Group>(R.id.battleGroupDisabled).visibility = View.INVISIBLE
                findViewById<Group>(R.id.battleGroupEnabled).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textViewCreateBattle).setTextColor(ContextCompat.getColor(this, R.color.white))
            } else {
                findViewById<Group>(R.id.battleGroupDisabled).visibility = View.VISIBLE
                findViewById<Group>(R.id.battleGroupEnabled).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.textViewCreateBattle).setTextColor(ContextCompat.getColor(this, R.color.gray_text))
            }
        })

        viewModel.coverArtEvent.observe(this, EventObserver { coverUrl ->
            if(viewModel.isHttpsUrl(coverUrl)) {
                ImageUtils.loadImage(coverUrl, findViewById<View>(R.id.imageViewCoverArt) as ImageView)
            } else {
                val scaledBitmap = BitmapFactory.decodeFile(coverUrl)
                findViewById<ImageView>(R.id.imageViewCoverArt).setImageBitmap(scaledBitmap)
            }
        })
    }
}
