/*
 * Shows a screen where the user picks opponents for a song battle and sends them a challenge, with
 * an SMS invite as a second route. onCreate reads the song and the talk flag that createIntent
 * stored, gives them to the view model, and then subscribes to its streams. The opponent list
 * fills the recycler. Each selection adds a row, and each removal deletes a row by index. A
 * navigate event switches the screen to its sending state and calls inviteOpponents. The invite
 * result either closes the screen after a short pause or shows an error, and the SMS route closes
 * the screen when the messaging app returns.
 */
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
import com.peldador.android.network.models.AccountIcon
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R
import com.peldador.autorap.Song
import com.peldador.autorap.databinding.ActivityBattleInviteBinding
import com.peldador.autorap.dialogs.CustomAlertDialog
import com.peldador.autorap.dialogs.TextAlertDialog
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.utils.SharingUtils

class BattleInviteActivity : BaseActivity() {

    private lateinit var viewModel: BattleInviteViewModel
    private lateinit var binding: ActivityBattleInviteBinding
    private var opponentAdapter: BattleOpponentAdapter? = null
    private var layoutInflater: LayoutInflater? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The song extra is required: launching without it throws here, so the view model always
        // gets a song before anything else runs.
        val targetSong = intent.getParcelableExtra<Song>(INTENT_EXTRA_SONG) ?: throw IllegalArgumentException("Missing $INTENT_EXTRA_SONG")
        viewModel = ViewModelProvider(this).get(BattleInviteViewModel::class.java)
        viewModel.setSong(targetSong)
        // Added as a lifecycle observer so the view model receives this activity's lifecycle
        // callbacks.
        lifecycle.addObserver(viewModel)

        binding = DataBindingUtil.setContentView<ActivityBattleInviteBinding>(this, R.layout.activity_battle_invite)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding.battleOpponentList.layoutManager = LinearLayoutManager(this)
        // Talk mode defaults to false, so a missing extra is logged and reported as "rap".
        viewModel.isTalkMode = intent.getBooleanExtra(INTENT_EXTRA_TALK_MODE, false)
        EventLogger2.getInstance().logEvent("battle_invite_pgview", if (viewModel.isTalkMode) TALK else RAP, viewModel.getArrKey())
        // The spinner stays up until an opponent list arrives or an SMS event is handled, since
        // both observers hide it.
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadOpponents()
        viewModel.opponents.observe(this, androidx.lifecycle.Observer {
            binding.progressBar.visibility = View.GONE
            // Each emission builds a new adapter, so a new list replaces the old one entirely.
            opponentAdapter = BattleOpponentAdapter(this@BattleInviteActivity, viewModel, it)
            binding.battleOpponentList.adapter = opponentAdapter
        })

        viewModel.remoteUrlEvent.observe(this, EventObserver {
            binding.progressBar.visibility = View.GONE
            val smsUri = Uri.parse("smsto:")
            val smsIntent = Intent(Intent.ACTION_SENDTO, smsUri)
            smsIntent.putExtra("sms_body", SharingUtils.getBattleChallengeSms(this, it))
            // Before launching, this checks that some app handles "smsto:". If none does, a dialog
            // explains the problem and its OK button closes the screen.
            val resolved = packageManager.queryIntentActivities(smsIntent, 0)
            if (resolved.size > 0) {
                startActivityForResult(smsIntent, REQUEST_CODE_SMS)
            } else {
                TextAlertDialog(
                    this,
                    getString(R.string.invite_hold_up),
                    getString(R.string.invite_no_sms),
                    false
                ).apply {
                    setButtonLabels(getString(R.string.core_ok), null)
                        setCanceledOnTouchOutside(false)
                        setListener(object : CustomAlertDialog.CustomAlertDialogListener {
                            override fun onOkButton(textAlertDialog: CustomAlertDialog) {
                                finish()
                            }

                            // Does nothing here, so OK is the only dialog path that finishes the
                            // screen.
                            override fun onBackOrCancelButton(textAlertDialog: CustomAlertDialog) {
                            }

                        })
                    show()
                }
                }
        })

        // The same lambda serves live selections and the replay below, so rows look the same
        // either way. Rows are always appended, and removeViewAt uses the view model's index as a
        // child position, so row order must match the order of the picks.
        val addOpponentRow: (AccountIcon) -> Unit = {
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
            binding.layoutBattleOpponent.addView(row)
            binding.groupSendChallenge.visibility = View.VISIBLE
        }
        viewModel.selectedOpponent.observe(this, EventObserver(addOpponentRow))
        // A recreated screen starts with no rows, so the picks the view model kept are shown again.
        viewModel.selectedOpponents().forEach(addOpponentRow)

        // After the last row is removed the send group hides. For example, with two picks,
        // removing index 0 twice leaves childCount 0.
        viewModel.removedIndex.observe(this, EventObserver {
            binding.layoutBattleOpponent.removeViewAt(it)
            if (binding.layoutBattleOpponent.childCount == 0) {
                binding.groupSendChallenge.visibility = View.GONE
            }
        })

        // The send group is hidden before the invite starts, so it cannot be tapped again while
        // the request runs.
        viewModel.navigateEvent.observe(this, EventObserver {
            binding.groupSendChallenge.visibility = View.GONE
            binding.groupBattleChallenge.visibility = View.VISIBLE
            binding.battleChallengeProgress.visibility = View.VISIBLE
            viewModel.inviteOpponents()
        })

        viewModel.inviteSentEvent.observe(this, EventObserver {
            binding.battleChallengeProgress.visibility = View.GONE
            if (it) {
                binding.textViewChallenge.text = getString(R.string.challenge_sent)
                binding.imageViewCheck.visibility = View.VISIBLE
                // On success the screen waits 2000 ms so the check mark is visible, then logs an
                // "snp" invite and closes. Handler() binds to the current thread's looper, which
                // is the main thread here.
                Handler().postDelayed({
                    EventLogger2.getInstance().logEvent(
                        "perf_invite",
                        viewModel.getPerformanceKey(),
                        null,
                        "snp",
                        viewModel.getArrKey(),
                        if (viewModel.isTalkMode) TALK else RAP,
                        Analytics.Ensemble.BATTLE.value
                    )
                    finish()
                }, 2_000)
            } else {
                // On failure the screen stays open and shows the error group.
                binding.textViewChallenge.text = getString(R.string.something_went_wrong)
                binding.groupError.visibility = View.VISIBLE
            }
        })


        viewModel.finishEvent.observe(this, EventObserver {
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every return from the SMS activity, whatever its resultCode, is logged as an "sms"
        // invite and closes the screen.
        if (requestCode == REQUEST_CODE_SMS) {
            EventLogger2.getInstance().logEvent(
                "perf_invite",
                viewModel.getPerformanceKey(),
                null,
                "sms",
                viewModel.getArrKey(),
                if (viewModel.isTalkMode) TALK else RAP,
                Analytics.Ensemble.BATTLE.value
            )

            finish()
        }
    }

    companion object {
        private const val INTENT_EXTRA_SONG = "INTENT_EXTRA_SONG"
        private const val INTENT_EXTRA_TALK_MODE = "INTENT_EXTRA_TALK_MODE"
        /**
         * Only the SMS launch uses this code, which is how onActivityResult tells its result
         * apart.
         */
        private const val REQUEST_CODE_SMS = 35
        private const val TALK = "talk"
        private const val RAP = "rap"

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
