package com.peldador.autorap.battle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.EventLogger2
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R
import com.peldador.autorap.Song
import com.peldador.autorap.databinding.ActivityBattleInviteBinding
import com.peldador.autorap.dialogs.CustomAlertDialog
import com.peldador.autorap.dialogs.TextAlertDialog
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.utils.SharingUtils
import kotlinx.android.synthetic.main.activity_battle_invite.*

class BattleInviteActivity : BaseActivity() {

    private lateinit var viewModel: BattleInviteViewModel
    private var opponentAdapter: BattleOpponentAdapter? = null
    private var layoutInflater: LayoutInflater? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The song extra is required, and the activity throws on launch without it. createIntent
        // always puts it.
        val targetSong = intent.getParcelableExtra<Song>(INTENT_EXTRA_SONG) ?: throw IllegalArgumentException("Missing $INTENT_EXTRA_SONG")
        // ViewModelProvider hands back the same view model after a configuration change, so this
        // setup runs again on an instance that may already be built.
        viewModel = ViewModelProvider(this).get(BattleInviteViewModel::class.java)
        viewModel.buildSubComponentIfNeeded(targetSong)
        lifecycle.addObserver(viewModel)

        val binding = DataBindingUtil.setContentView<ActivityBattleInviteBinding>(this, R.layout.activity_battle_invite)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        battleOpponentList.layoutManager = LinearLayoutManager()
        // Talk mode must be set before the page-view log, because that log reads isTalkMode.
        viewModel.setTalkMode(intent.getBooleanExtra(INTENT_EXTRA_TALK_MODE, false))
        EventLogger2.a().c("battle_invite_pgview", if (viewModel.isTalkMode) TALK else RAP, viewModel.songId)
        progressBar.visibility = View.VISIBLE
        viewModel.loadBattleOpponents()
        viewModel.getBattleOpponents().observe(this, androidx.lifecycle.Observer {
            // The spinner stays up until the first list arrives. Each new list replaces the
            // adapter outright.
            progressBar.visibility = View.GONE
            opponentAdapter = BattleOpponentAdapter(this@BattleInviteActivity, viewModel, it)
            battleOpponentList.adapter = opponentAdapter
        })

        viewModel.showLink.observe(this, EventObserver {
            progressBar.visibility = View.GONE
            // An "smsto:" URI with no number leaves the recipient to the user and the messaging
            // app.
            val smsUri = Uri.parse("smsto:")
            val smsIntent = Intent(Intent.ACTION_SENDTO, smsUri)
            smsIntent.putExtra("sms_body", SharingUtils.getBattleChallengeSms(this, it))
            // Starting an intent that nothing can handle would throw, so the handlers are checked
            // first.
            val resolved = packageManager.queryIntentActivities(smsIntent, 0)
            if (resolved.size > 0) {
                startActivityForResult(smsIntent, REQUEST_CODE_SMS)
            } else {
                // With no SMS app the invite can't go out. OK closes the screen, while back or
                // cancel keeps it open.
                TextAlertDialog(
                    this,
                    getString(R.string.invite_hold_up),
                    getString(R.string.invite_no_sms),
                    false
                ).apply {
                    setButton(getString(R.string.core_ok), null)
                        setCanceledOnTouchOutside(false)
                        setListener(object : CustomAlertDialog.CustomAlertDialogListener {
                            override fun onOkButton(textAlertDialog: CustomAlertDialog) {
                                finish()
                            }

                            override fun onBackOrCancelButton(textAlertDialog: CustomAlertDialog) {
                            }

                        })
                    show()
                }
                }
        })

        viewModel.searchedOpponent.observe(this, Observer {
            val row = layoutInflater?.inflate(R.layout.battle_opponent_view, null)
            val avatar = row?.findViewById<View>(R.id.imageViewAvatar) as ImageView
            val name = row.findViewById<View>(R.id.textViewName) as TextView
            ImageUtils.loadImage(
                it.picUrl,
                avatar,
                R.drawable.profile_icon,
                true,
                ContextCompat.getColor(
                    this@BattleInviteActivity,
                    R.color.user_profile_border
                )
            )
            name.text = it.handle
            // Rows are appended in arrival order, so removal indexes from the view model must
            // follow that same order.
            layoutBattleOpponent.addView(row)
            groupSendChallenge.visibility = View.VISIBLE
        })

        viewModel.getRemovedSearchedOpponentIndex().observe(this, Observer {
            layoutBattleOpponent.removeViewAt(it)
            // The send controls are hidden once the last picked opponent is removed.
            if (layoutBattleOpponent.childCount == 0) {
                groupSendChallenge.visibility = View.GONE
            }
        })

        viewModel.sendingBattleInvite.observe(this, EventObserver {
            // The send controls are hidden while sending so the challenge can't be sent twice from
            // this screen.
            groupSendChallenge.visibility = View.GONE
            groupBattleChallenge.visibility = View.VISIBLE
            battleChallengeProgress.visibility = View.VISIBLE
            viewModel.startSendingEnsembleInvite()
        })

        viewModel.finishSendingInvite.observe(this, EventObserver {
            battleChallengeProgress.visibility = View.GONE
            if (it) {
                textViewChallenge.text = getString(R.string.challenge_sent)
                imageViewCheck.visibility = View.VISIBLE
                // The "sent" check stays visible for two seconds before the event is logged and
                // the screen closes.
                Handler().postDelayed({
                    EventLogger2.a().a(
                        "perf_invite",
                        viewModel.performanceKey,
                        null,
                        "snp",
                        viewModel.songId,
                        if (viewModel.isTalkMode) TALK else RAP,
                        Analytics.Ensemble.BATTLE.value
                    )
                    finish()
                }, 2_000)
            } else {
                // On failure the screen stays open and shows the error group.
                textViewChallenge.text = getString(R.string.something_went_wrong)
                groupError.visibility = View.VISIBLE
            }
        })


        viewModel.showSomethingWentWrong.observe(this, EventObserver {
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is ignored. Any return from the SMS app counts as an SMS invite and
        // closes the screen.
        if (requestCode == REQUEST_CODE_SMS) {
            EventLogger2.a().a(
                "perf_invite",
                viewModel.performanceKey,
                null,
                "sms",
                viewModel.songId,
                if (viewModel.isTalkMode) TALK else RAP,
                Analytics.Ensemble.BATTLE.value
            )

            finish()
        }
    }

    companion object {
        private const val INTENT_EXTRA_SONG = "INTENT_EXTRA_SONG"
        private const val INTENT_EXTRA_TALK_MODE = "INTENT_EXTRA_TALK_MODE"
        private const val REQUEST_CODE_SMS = 35
        private const val TALK = "talk"
        private const val RAP = "rap"

        /**
         * This makes createIntent callable from Java as a plain static method.
         */
        @JvmStatic
        fun createIntent(context: Context, song: Song, isTalk: Boolean): Intent {
            val bundle = Bundle()
            bundle.putParcelable(INTENT_EXTRA_SONG, song)
            bundle.putBoolean(INTENT_EXTRA_TALK_MODE, isTalk)
            return Intent(context, BattleInviteActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }
}
