/*
 * Presents a battle challenge overview. It reads a BattleSong and a caller name from its intent,
 * creates a BattleChallengeOverviewViewModel through a factory, binds it to the layout and reacts
 * to its events. A song event hands the battle to AutoRapApplication and closes the screen. A
 * preview event opens BattleChallengePreviewActivity with the loaded arrangement version and then
 * closes. A deleted event shows an alert, and dismissing it leads to a song event. A back press
 * also goes through the view model, so it ends in the same song-event path.
 */
package com.peldador.autorap.ui.battle_challenge_overview

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.peldador.autorap.AutoRapApplication
import com.peldador.autorap.R
import com.peldador.autorap.databinding.ActivityBattleChallengeOverviewBinding
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.ui.AutorapAlert
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.ui.battle_challenge_preview.BattleChallengePreviewActivity
import com.peldador.autorap.utils.AnalyticsHelper
import com.peldador.autorap.utils.BattleSong

class BattleChallengeOverviewActivity : BaseActivity() {

    private lateinit var viewModel: BattleChallengeOverviewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required, and createIntent always writes both. If the activity is
        // started without them, onCreate fails at once with IllegalArgumentException.
        val battleSong = intent.getParcelableExtra<BattleSong>(KEY_BATTLE_SONG)
            ?: throw IllegalArgumentException("Missing KEY_BATTLE_SONG")
        val battleCaller = intent.getStringExtra(KEY_BATTLE_CALLER)
            ?: throw IllegalArgumentException("Missing KEY_BATTLE_CALLER")

        val binding: ActivityBattleChallengeOverviewBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_battle_challenge_overview
        )
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this
        val anonymousName = getString(R.string.battle_reply_anon)
        // The factory supplies the constructor arguments. ViewModelProvider keeps the same
        // instance across configuration changes, so the arrangement load started in its init runs
        // once per instance.
        val viewModel: BattleChallengeOverviewViewModel = ViewModelProvider(
            this,
            BattleChallengeOverviewViewModelFactory(anonymousName, battleSong, battleCaller)
        ).get(BattleChallengeOverviewViewModel::class.java)
        binding.setViewModel(viewModel)
        // The view model is kept in the field so onBackPressed can reach it.
        this.viewModel = viewModel

        viewModel.songEvents.observe(this, EventObserver {
            AutoRapApplication.getInstance().addBattleSong(it)
            finish()
        })

        viewModel.previewEvents.observe(this, EventObserver {
            // Precondition: the arrangement request must already have stored a version. Until then
            // the value is null and this throws.
            val arrangementVersion = viewModel.arrangementVersion.value
                ?: throw IllegalArgumentException("Required value was null.")

            startActivity(
                BattleChallengePreviewActivity.createIntent(
                    this,
                    viewModel.battle,
                    arrangementVersion,
                    viewModel.battleCaller
                )
            )

            finish()
        })

        // roundNumber is set only for rounds above 1, so the round label is written only then. For
        // round 3, for example, the string resource is formatted with 3.
        viewModel.roundNumber.observe(this, Observer<Int> {
            val battleOverviewRoundText =
                findViewById<TextView>(R.id.txtBattleChallengeOverviewRound)
            battleOverviewRoundText.text =
                getString(R.string.battle_challenge_overview_round, it)
        })

        // Dismissing the alert calls onAlertDismissed, which posts a song event, so the screen
        // closes the same way as after a back press.
        viewModel.deletedEvents.observe(this, EventObserver {
            AutorapAlert.Builder(this)
                .setMessage(getString(R.string.removed_content_body_deleted_arrangement))
                .setPositiveButton(getString(R.string.got_it)) { _, _ -> }
                .setOnDismissListener(DialogInterface.OnDismissListener {
                    viewModel.onAlertDismissed()
                })
                .setCancelable()
                .show()
        })
    }

    /**
     * This does not call super, so the activity closes only when the song-event observer hands the
     * battle back and calls finish.
     */
    override fun onBackPressed() {
        viewModel.emitBattleSong()
    }

    companion object {
        private const val KEY_BATTLE_SONG = "KEY_BATTLE_SONG"
        private const val KEY_BATTLE_CALLER = "KEY_BATTLE_CALLER"

        @JvmStatic
        fun createIntent(
            callerContext: Context,
            battle: BattleSong,
            referrer: AnalyticsHelper.Referrer?
        ): Intent {
            val bundle = Bundle()
            bundle.putParcelable(KEY_BATTLE_SONG, battle)
            // A null referrer is stored as the name of Referrer.unknown, so the caller extra is
            // always present.
            bundle.putString(KEY_BATTLE_CALLER, (referrer ?: AnalyticsHelper.Referrer.unknown).name)
            val intent = Intent(callerContext, BattleChallengeOverviewActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }
}
